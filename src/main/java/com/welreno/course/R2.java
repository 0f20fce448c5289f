/*
 * Holds compile-time int constants that name Android resources, grouped into nested classes by
 * resource type: view ids, drawables, colours, dimensions, theme attributes, booleans and arrays.
 * Each constant carries the matching support-library resource annotation, so lint can flag, for
 * example, a view id passed where a drawable id is expected. Every field is static final with a
 * literal initializer, so javac inlines the value into each class that reads it, and the value is
 * legal in switch labels and annotation arguments; any class using a constant must be recompiled
 * after that value changes. Values appear in both hexadecimal and decimal notation, and all share
 * 0x7f as their top byte. The next byte differs between groups: 0x0c for ids, 0x09 for drawables,
 * 0x06 for colours, 0x08 for dimensions, 0x04 for attributes, 0x05 for booleans and 0x03 for
 * arrays, so a value from one group never equals a value from another.
 */
package com.welreno.course;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * R2 declares no fields or methods of its own; the nested classes only namespace the constants, so
 * one simple name can live in two groups with different values, as with color.f0 (0x7f0600df) and
 * drawable.f0 (2131296413, which is 0x7f09009d). Marking the class final blocks subclassing, but
 * with no constructor declared it still gets Java's implicit public no-argument constructor.
 */
public final class R2 {

	/**
	 * View id constants. Every value here, whether written in hex or decimal, has 0x7f0c in its
	 * top two bytes, and only the low 16 bits differ: ThreeBounce has entry 0x0015 and tv_title
	 * has entry 0x02b4. A lookup by one of these ids finds a view only when the inflated layout
	 * gave that view the same integer.
	 */
	public static final class id {

		/**
		 * Names sort in ASCII order and values rise with them. Uppercase letters sort before
		 * lowercase ones, so the capitalised ThreeBounce, WanderingCubes and Wave take 0x7f0c0015
		 * to 0x7f0c0017 before the lowercase action0 at 0x7f0c0018.
		 */
		@IdRes
		public static final int ThreeBounce=0x7f0c0015;
		@IdRes
		public static final int WanderingCubes=0x7f0c0016;
		@IdRes
		public static final int Wave=0x7f0c0017;
		/**
		 * Digits are ordered with the same text rule, so action0 (0x18) comes before action_bar
		 * (0x19) because the character '0' (0x30) sorts before '_' (0x5f).
		 */
		@IdRes
		public static final int action0=0x7f0c0018;
		@IdRes
		public static final int action_bar=0x7f0c0019;
		@IdRes
		public static final int action_bar_activity_content=0x7f0c001a;
		@IdRes
		public static final int action_bar_container=0x7f0c001b;
		@IdRes
		public static final int action_bar_right_clickable_textview=0x7f0c001c;
		@IdRes
		public static final int action_bar_root=0x7f0c001d;
		@IdRes
		public static final int action_bar_spinner=0x7f0c001e;
		@IdRes
		public static final int action_bar_subtitle=0x7f0c001f;
		@IdRes
		public static final int action_bar_title=0x7f0c0020;
		@IdRes
		public static final int action_container=0x7f0c0021;
		@IdRes
		public static final int action_context_bar=0x7f0c0022;
		@IdRes
		public static final int action_divider=0x7f0c0023;
		@IdRes
		public static final int action_image=0x7f0c0024;
		@IdRes
		public static final int action_menu_divider=0x7f0c0025;
		@IdRes
		public static final int action_menu_presenter=0x7f0c0026;
		@IdRes
		public static final int action_mode_bar=0x7f0c0027;
		@IdRes
		public static final int action_mode_bar_stub=0x7f0c0028;
		@IdRes
		public static final int action_mode_close_button=0x7f0c0029;
		@IdRes
		public static final int action_text=0x7f0c002a;
		/**
		 * actionbarLayoutId (0x2b) follows every action_ entry because '_' (0x5f) sorts before 'b'
		 * (0x62). By the same rule, actions at 0x2c comes right after it, since 's' follows 'b'.
		 */
		@IdRes
		public static final int actionbarLayoutId=0x7f0c002b;
		@IdRes
		public static final int actions=0x7f0c002c;
		@IdRes
		public static final int activity_chooser_view_content=0x7f0c002d;
		@IdRes
		public static final int add=0x7f0c002e;
		@IdRes
		public static final int alertTitle=0x7f0c002f;
		@IdRes
		public static final int all=0x7f0c0030;
		@IdRes
		public static final int always=0x7f0c0031;
		@IdRes
		public static final int app_bar_layout=0x7f0c0032;
		@IdRes
		public static final int app_video_box=0x7f0c0033;
		@IdRes
		public static final int app_video_brightness=0x7f0c0034;
		@IdRes
		public static final int app_video_brightness_box=0x7f0c0035;
		@IdRes
		public static final int app_video_brightness_icon=0x7f0c0036;
		@IdRes
		public static final int app_video_center=0x7f0c0037;
		@IdRes
		public static final int app_video_center_box=0x7f0c0038;
		@IdRes
		public static final int app_video_currentTime=0x7f0c0039;
		@IdRes
		public static final int app_video_currentTime_full=0x7f0c003a;
		@IdRes
		public static final int app_video_currentTime_left=0x7f0c003b;
		@IdRes
		public static final int app_video_endTime=0x7f0c003c;
		@IdRes
		public static final int app_video_endTime_full=0x7f0c003d;
		@IdRes
		public static final int app_video_endTime_left=0x7f0c003e;
		@IdRes
		public static final int app_video_fastForward=0x7f0c003f;
		@IdRes
		public static final int app_video_fastForward_all=0x7f0c0040;
		@IdRes
		public static final int app_video_fastForward_box=0x7f0c0041;
		@IdRes
		public static final int app_video_fastForward_target=0x7f0c0042;
		@IdRes
		public static final int app_video_finish=0x7f0c0043;
		@IdRes
		public static final int app_video_fullscreen=0x7f0c0044;
		@IdRes
		public static final int app_video_lift=0x7f0c0045;
		@IdRes
		public static final int app_video_loading=0x7f0c0046;
		@IdRes
		public static final int app_video_menu=0x7f0c0047;
		@IdRes
		public static final int app_video_netTie=0x7f0c0048;
		@IdRes
		public static final int app_video_netTie_icon=0x7f0c0049;
		@IdRes
		public static final int app_video_play=0x7f0c004a;
		@IdRes
		public static final int app_video_process_panl=0x7f0c004b;
		@IdRes
		public static final int app_video_replay=0x7f0c004c;
		@IdRes
		public static final int app_video_replay_icon=0x7f0c004d;
		@IdRes
		public static final int app_video_seekBar=0x7f0c004e;
		@IdRes
		public static final int app_video_speed=0x7f0c004f;
		@IdRes
		public static final int app_video_status_text=0x7f0c0050;
		@IdRes
		public static final int app_video_stream=0x7f0c0051;
		@IdRes
		public static final int app_video_title=0x7f0c0052;
		@IdRes
		public static final int app_video_top_box=0x7f0c0053;
		@IdRes
		public static final int app_video_volume=0x7f0c0054;
		@IdRes
		public static final int app_video_volume_box=0x7f0c0055;
		@IdRes
		public static final int app_video_volume_icon=0x7f0c0056;
		@IdRes
		public static final int async=0x7f0c0057;
		@IdRes
		public static final int auto=0x7f0c0058;
		@IdRes
		public static final int back=0x7f0c0059;
		@IdRes
		public static final int back_tiny=0x7f0c005a;
		@IdRes
		public static final int basic=0x7f0c005b;
		@IdRes
		public static final int battery_level=0x7f0c005c;
		@IdRes
		public static final int battery_time_layout=0x7f0c005d;
		@IdRes
		public static final int beginning=0x7f0c005e;
		@IdRes
		public static final int big=0x7f0c005f;
		@IdRes
		public static final int blocking=0x7f0c0060;
		@IdRes
		public static final int bottom=0x7f0c0061;
		@IdRes
		public static final int bottom_bar=0x7f0c0062;
		@IdRes
		public static final int bottom_progress=0x7f0c0063;
		@IdRes
		public static final int bottom_seek_progress=0x7f0c0064;
		@IdRes
		public static final int brightness_progressbar=0x7f0c0065;
		@IdRes
		public static final int btnClose=0x7f0c0066;
		@IdRes
		public static final int btn_back=0x7f0c0067;
		@IdRes
		public static final int btn_bind=0x7f0c0068;
		@IdRes
		public static final int btn_close=0x7f0c0069;
		@IdRes
		public static final int btn_del=0x7f0c006a;
		@IdRes
		public static final int btn_jia=0x7f0c006b;
		@IdRes
		public static final int btn_jian=0x7f0c006c;
		@IdRes
		public static final int btn_ok=0x7f0c006d;
		@IdRes
		public static final int btn_pause_play=0x7f0c006e;
		@IdRes
		public static final int btn_preview=0x7f0c006f;
		@IdRes
		public static final int btn_submit=0x7f0c0070;
		@IdRes
		public static final int buttonPanel=0x7f0c0071;
		@IdRes
		public static final int buttonSend=0x7f0c0072;
		@IdRes
		public static final int camera=0x7f0c0073;
		@IdRes
		public static final int cancel_action=0x7f0c0074;
		@IdRes
		public static final int cancel_btn=0x7f0c0075;
		@IdRes
		public static final int cb_check=0x7f0c0076;
		@IdRes
		public static final int cb_origin=0x7f0c0077;
		@IdRes
		public static final int center=0x7f0c0078;
		@IdRes
		public static final int center_horizontal=0x7f0c0079;
		@IdRes
		public static final int center_vertical=0x7f0c007a;
		@IdRes
		public static final int certificate=0x7f0c007b;
		@IdRes
		public static final int chains=0x7f0c007c;
		@IdRes
		public static final int checkView=0x7f0c007d;
		@IdRes
		public static final int checkbox=0x7f0c007e;
		@IdRes
		public static final int chronometer=0x7f0c007f;
		@IdRes
		public static final int circle=0x7f0c0080;
		@IdRes
		public static final int circle_progress=0x7f0c0081;
		@IdRes
		public static final int clarity=0x7f0c0082;
		@IdRes
		public static final int class_all=0x7f0c0083;
		@IdRes
		public static final int class_education=0x7f0c0084;
		@IdRes
		public static final int class_love=0x7f0c0085;
		@IdRes
		public static final int class_new=0x7f0c0086;
		@IdRes
		public static final int clip_horizontal=0x7f0c0087;
		@IdRes
		public static final int clip_vertical=0x7f0c0088;
		@IdRes
		public static final int collapseActionView=0x7f0c0089;
		@IdRes
		public static final int colorBarInput=0x7f0c008a;
		@IdRes
		public static final int colorBarScrawl=0x7f0c008b;
		@IdRes
		public static final int confirm_btn=0x7f0c008c;
		@IdRes
		public static final int container=0x7f0c008d;
		@IdRes
		public static final int content=0x7f0c008e;
		@IdRes
		public static final int contentPanel=0x7f0c008f;
		@IdRes
		public static final int coordinator=0x7f0c0090;
		@IdRes
		public static final int counselor=0x7f0c0091;
		@IdRes
		public static final int course_topic_rcv=0x7f0c0092;
		@IdRes
		public static final int cropable_image_view=0x7f0c0093;
		@IdRes
		public static final int cube_mints_base_block_menu_item_title=0x7f0c0094;
		@IdRes
		public static final int cube_mints_base_list_menu_item_title=0x7f0c0095;
		@IdRes
		public static final int cube_mints_content_frame_content=0x7f0c0096;
		@IdRes
		public static final int cube_mints_content_frame_title_header=0x7f0c0097;
		@IdRes
		public static final int cube_views_load_more_default_footer_text_view=0x7f0c0098;
		@IdRes
		public static final int current=0x7f0c0099;
		@IdRes
		public static final int custom=0x7f0c009a;
		@IdRes
		public static final int customPanel=0x7f0c009b;
		@IdRes
		public static final int custom_dialog_text_view=0x7f0c009c;
		@IdRes
		public static final int custom_tab_iv=0x7f0c009d;
		@IdRes
		public static final int custom_tab_text=0x7f0c009e;
		@IdRes
		public static final int cv_crop_image=0x7f0c009f;
		@IdRes
		public static final int de_frm_backgroud=0x7f0c00a0;
		@IdRes
		public static final int decor_content_parent=0x7f0c00a1;
		@IdRes
		public static final int default_activity_button=0x7f0c00a2;
		@IdRes
		public static final int design_bottom_sheet=0x7f0c00a3;
		@IdRes
		public static final int design_menu_item_action_area=0x7f0c00a4;
		@IdRes
		public static final int design_menu_item_action_area_stub=0x7f0c00a5;
		@IdRes
		public static final int design_menu_item_text=0x7f0c00a6;
		@IdRes
		public static final int design_navigation_view=0x7f0c00a7;
		@IdRes
		public static final int dialog_list_rcv=0x7f0c00a8;
		@IdRes
		public static final int disableHome=0x7f0c00a9;
		@IdRes
		public static final int divide=0x7f0c00aa;
		@IdRes
		public static final int divider_line=0x7f0c00ab;
		@IdRes
		public static final int duration_image_tip=0x7f0c00ac;
		@IdRes
		public static final int duration_progressbar=0x7f0c00ad;
		@IdRes
		public static final int easy_alert_dialog_layout=0x7f0c00ae;
		@IdRes
		public static final int easy_dialog_btn_divide_view=0x7f0c00af;
		@IdRes
		public static final int easy_dialog_list_view=0x7f0c00b0;
		@IdRes
		public static final int easy_dialog_message_2=0x7f0c00b1;
		@IdRes
		public static final int easy_dialog_message_text_view=0x7f0c00b2;
		@IdRes
		public static final int easy_dialog_negative_btn=0x7f0c00b3;
		@IdRes
		public static final int easy_dialog_positive_btn=0x7f0c00b4;
		@IdRes
		public static final int easy_dialog_title_button=0x7f0c00b5;
		@IdRes
		public static final int easy_dialog_title_text_view=0x7f0c00b6;
		@IdRes
		public static final int easy_dialog_title_view=0x7f0c00b7;
		@IdRes
		public static final int editText=0x7f0c00b8;
		@IdRes
		public static final int edit_button=0x7f0c00b9;
		@IdRes
		public static final int edit_content=0x7f0c00ba;
		@IdRes
		public static final int edit_des=0x7f0c00bb;
		@IdRes
		public static final int edit_packNum=0x7f0c00bc;
		@IdRes
		public static final int edit_query=0x7f0c00bd;
		@IdRes
		public static final int editorBar=0x7f0c00be;
		@IdRes
		public static final int end=0x7f0c00bf;
		@IdRes
		public static final int end_padder=0x7f0c00c0;
		@IdRes
		public static final int enterAlways=0x7f0c00c1;
		@IdRes
		public static final int enterAlwaysCollapsed=0x7f0c00c2;
		@IdRes
		public static final int etInput=0x7f0c00c3;
		@IdRes
		public static final int exitUntilCollapsed=0x7f0c00c4;
		@IdRes
		public static final int expand_activities_button=0x7f0c00c5;
		@IdRes
		public static final int expanded_menu=0x7f0c00c6;
		@IdRes
		public static final int fill=0x7f0c00c7;
		@IdRes
		public static final int fill_horizontal=0x7f0c00c8;
		@IdRes
		public static final int fill_vertical=0x7f0c00c9;
		@IdRes
		public static final int fixed=0x7f0c00ca;
		@IdRes
		public static final int flFunc=0x7f0c00cb;
		@IdRes
		public static final int flFuncDetails=0x7f0c00cc;
		@IdRes
		public static final int fl_main=0x7f0c00cd;
		@IdRes
		public static final int flow_layout=0x7f0c00ce;
		@IdRes
		public static final int footer_bar=0x7f0c00cf;
		@IdRes
		public static final int forever=0x7f0c00d0;
		@IdRes
		public static final int fragment_block_menu_block_list=0x7f0c00d1;
		@IdRes
		public static final int fragment_container=0x7f0c00d2;
		@IdRes
		public static final int frame_play=0x7f0c00d3;
		@IdRes
		public static final int fullWebView=0x7f0c00d4;
		@IdRes
		public static final int fullscreen=0x7f0c00d5;
		@IdRes
		public static final int ghost_view=0x7f0c00d6;
		@IdRes
		public static final int gifView=0x7f0c00d7;
		@IdRes
		public static final int grid_view=0x7f0c00d8;
		@IdRes
		public static final int head_img=0x7f0c00d9;
		@IdRes
		public static final int higher=0x7f0c00da;
		@IdRes
		public static final int home=0x7f0c00db;
		@IdRes
		public static final int homeAsUp=0x7f0c00dc;
		@IdRes
		public static final int icon=0x7f0c00dd;
		@IdRes
		public static final int icon_group=0x7f0c00de;
		@IdRes
		public static final int ifRoom=0x7f0c00df;
		@IdRes
		public static final int ijk_iv_rotation=0x7f0c00e0;
		@IdRes
		public static final int image=0x7f0c00e1;
		@IdRes
		public static final int imageView=0x7f0c00e2;
		@IdRes
		public static final int imageViewPreview=0x7f0c00e3;
		@IdRes
		public static final int img=0x7f0c00e4;
		@IdRes
		public static final int imgRichpushBtnBack=0x7f0c00e5;
		@IdRes
		public static final int imgView=0x7f0c00e6;
		@IdRes
		public static final int img_backgroud=0x7f0c00e7;
		@IdRes
		public static final int img_bg=0x7f0c00e8;
		@IdRes
		public static final int img_gif=0x7f0c00e9;
		@IdRes
		public static final int img_head=0x7f0c00ea;
		@IdRes
		public static final int img_music=0x7f0c00eb;
		@IdRes
		public static final int img_nav=0x7f0c00ec;
		@IdRes
		public static final int img_next=0x7f0c00ed;
		@IdRes
		public static final int img_play=0x7f0c00ee;
		@IdRes
		public static final int img_previous=0x7f0c00ef;
		@IdRes
		public static final int img_reddot=0x7f0c00f0;
		@IdRes
		public static final int img_tip=0x7f0c00f1;
		@IdRes
		public static final int index_viewGroup=0x7f0c00f2;
		@IdRes
		public static final int info=0x7f0c00f3;
		@IdRes
		public static final int invisible=0x7f0c00f4;
		@IdRes
		public static final int italic=0x7f0c00f5;
		@IdRes
		public static final int item_dialog_tv=0x7f0c00f6;
		@IdRes
		public static final int item_touch_helper_previous_elevation=0x7f0c00f7;
		@IdRes
		public static final int ivBack=0x7f0c00f8;
		@IdRes
		public static final int ivCropCancel=0x7f0c00f9;
		@IdRes
		public static final int ivCropConfirm=0x7f0c00fa;
		@IdRes
		public static final int ivCropRotate=0x7f0c00fb;
		@IdRes
		public static final int ivFuncDesc=0x7f0c00fc;
		@IdRes
		public static final int ivMosaicDesc=0x7f0c00fd;
		@IdRes
		public static final int ivRevoke=0x7f0c00fe;
		@IdRes
		public static final int ivSimpleSticker=0x7f0c00ff;
		@IdRes
		public static final int iv_alipay=0x7f0c0100;
		@IdRes
		public static final int iv_back=0x7f0c0101;
		@IdRes
		public static final int iv_close=0x7f0c0102;
		@IdRes
		public static final int iv_course_list_empty_view=0x7f0c0103;
		@IdRes
		public static final int iv_course_topic_head=0x7f0c0104;
		@IdRes
		public static final int iv_cover=0x7f0c0105;
		@IdRes
		public static final int iv_empty_view=0x7f0c0106;
		@IdRes
		public static final int iv_folder_check=0x7f0c0107;
		@IdRes
		public static final int iv_head=0x7f0c0108;
		@IdRes
		public static final int iv_icon=0x7f0c0109;
		@IdRes
		public static final int iv_left=0x7f0c010a;
		@IdRes
		public static final int iv_logo=0x7f0c010b;
		@IdRes
		public static final int iv_progress_icon=0x7f0c010c;
		@IdRes
		public static final int iv_right=0x7f0c010d;
		@IdRes
		public static final int iv_tab1=0x7f0c010e;
		@IdRes
		public static final int iv_tab2=0x7f0c010f;
		@IdRes
		public static final int iv_thumb=0x7f0c0110;
		@IdRes
		public static final int iv_title_bar_left=0x7f0c0111;
		@IdRes
		public static final int iv_title_divide=0x7f0c0112;
		@IdRes
		public static final int iv_trumb=0x7f0c0113;
		@IdRes
		public static final int iv_wechat=0x7f0c0114;
		@IdRes
		public static final int jtv_can_use_money=0x7f0c0115;
		@IdRes
		public static final int jtv_pay_money=0x7f0c0116;
		@IdRes
		public static final int jtv_should_pay=0x7f0c0117;
		@IdRes
		public static final int jtv_type=0x7f0c0118;
		@IdRes
		public static final int jump_course_info=0x7f0c0119;
		@IdRes
		public static final int jump_selectTime=0x7f0c011a;
		@IdRes
		public static final int jz_fullscreen_id=0x7f0c011b;
		@IdRes
		public static final int jz_tiny_id=0x7f0c011c;
		@IdRes
		public static final int largeLabel=0x7f0c011d;
		@IdRes
		public static final int last_btn=0x7f0c011e;
		@IdRes
		public static final int layerActionView=0x7f0c011f;
		@IdRes
		public static final int layerComposite=0x7f0c0120;
		@IdRes
		public static final int layerCropView=0x7f0c0121;
		@IdRes
		public static final int layerEditorParent=0x7f0c0122;
		@IdRes
		public static final int layerImageView=0x7f0c0123;
		@IdRes
		public static final int layerMosaicView=0x7f0c0124;
		@IdRes
		public static final int layerScrawlView=0x7f0c0125;
		@IdRes
		public static final int layerStickerView=0x7f0c0126;
		@IdRes
		public static final int layerTextPastingView=0x7f0c0127;
		@IdRes
		public static final int layoutCropDetails=0x7f0c0128;
		@IdRes
		public static final int layoutDragDelete=0x7f0c0129;
		@IdRes
		public static final int layout_background=0x7f0c012a;
		@IdRes
		public static final int layout_bottom=0x7f0c012b;
		@IdRes
		public static final int layout_progress=0x7f0c012c;
		@IdRes
		public static final int layout_progress_holder=0x7f0c012d;
		@IdRes
		public static final int layout_secondary_progress=0x7f0c012e;
		@IdRes
		public static final int layout_top=0x7f0c012f;
		@IdRes
		public static final int left=0x7f0c0130;
		@IdRes
		public static final int lin_age=0x7f0c0131;
		@IdRes
		public static final int lin_body=0x7f0c0132;
		@IdRes
		public static final int lin_boom=0x7f0c0133;
		@IdRes
		public static final int lin_des=0x7f0c0134;
		@IdRes
		public static final int lin_name=0x7f0c0135;
		@IdRes
		public static final int lin_numMore=0x7f0c0136;
		@IdRes
		public static final int lin_phone=0x7f0c0137;
		@IdRes
		public static final int lin_play_control=0x7f0c0138;
		@IdRes
		public static final int lin_progress=0x7f0c0139;
		@IdRes
		public static final int lin_zixun=0x7f0c013a;
		@IdRes
		public static final int line1=0x7f0c013b;
		@IdRes
		public static final int line3=0x7f0c013c;
		@IdRes
		public static final int line_view=0x7f0c013d;
		@IdRes
		public static final int listMode=0x7f0c013e;
		@IdRes
		public static final int listView=0x7f0c013f;
		@IdRes
		public static final int list_item=0x7f0c0140;
		@IdRes
		public static final int llFunc=0x7f0c0141;
		@IdRes
		public static final int llFuncMode=0x7f0c0142;
		@IdRes
		public static final int llMosaicDetails=0x7f0c0143;
		@IdRes
		public static final int ll_alipay=0x7f0c0144;
		@IdRes
		public static final int ll_bg=0x7f0c0145;
		@IdRes
		public static final int ll_bottom_bar=0x7f0c0146;
		@IdRes
		public static final int ll_can_use_money=0x7f0c0147;
		@IdRes
		public static final int ll_dir=0x7f0c0148;
		@IdRes
		public static final int ll_empty=0x7f0c0149;
		@IdRes
		public static final int ll_kefu=0x7f0c014a;
		@IdRes
		public static final int ll_left=0x7f0c014b;
		@IdRes
		public static final int ll_more=0x7f0c014c;
		@IdRes
		public static final int ll_no_net=0x7f0c014d;
		@IdRes
		public static final int ll_pay_type=0x7f0c014e;
		@IdRes
		public static final int ll_right=0x7f0c014f;
		@IdRes
		public static final int ll_select_pay=0x7f0c0150;
		@IdRes
		public static final int ll_should_pay=0x7f0c0151;
		@IdRes
		public static final int ll_tab1=0x7f0c0152;
		@IdRes
		public static final int ll_tab2=0x7f0c0153;
		@IdRes
		public static final int ll_title=0x7f0c0154;
		@IdRes
		public static final int ll_wechat=0x7f0c0155;
		@IdRes
		public static final int load_more_list_view_container=0x7f0c0156;
		@IdRes
		public static final int load_more_load_end_view=0x7f0c0157;
		@IdRes
		public static final int load_more_load_fail_view=0x7f0c0158;
		@IdRes
		public static final int load_more_loading_view=0x7f0c0159;
		@IdRes
		public static final int loading=0x7f0c015a;
		@IdRes
		public static final int loading_progress=0x7f0c015b;
		@IdRes
		public static final int loading_text=0x7f0c015c;
		@IdRes
		public static final int lv_content=0x7f0c015d;
		@IdRes
		public static final int ly_title_bar_center=0x7f0c015e;
		/**
		 * This is the last hexadecimal id in the group, at entry 0x015f. The decimal entries that
		 * follow carry the same 0x7f0c prefix, so they belong to the same id space; the first of
		 * them, volume_image_tip at 2131493545, is 0x7f0c02a9.
		 */
		@IdRes
		public static final int ly_title_bar_left=0x7f0c015f;

	/**
	 * View 的 Id 对应值。
	 */
	@android.support.annotation.IdRes
    public static final int volume_image_tip=2131493545;
	@android.support.annotation.IdRes
    public static final int volume_progressbar=2131493546;
	@android.support.annotation.IdRes
    public static final int vp_head_bar=2131493547;
	@android.support.annotation.IdRes
    public static final int webView=2131493548;
	@android.support.annotation.IdRes
    public static final int withText=2131493549;
	@android.support.annotation.IdRes
    public static final int wrap=2131493550;
	@android.support.annotation.IdRes
    public static final int wrap_content=2131493551;
	@android.support.annotation.IdRes
    public static final int wvPopwin=2131493552;
	/**
	 * 2131493553 is 0x7f0c02b1 (2131492864 plus 689), the highest decimal id in this group; the
	 * three hex entries below start at 0x7f0c02b2.
	 */
	@android.support.annotation.IdRes
    public static final int wv_content=2131493553;	
		/**
		 * Bound by CourseListItemView and defined by no other part, so they take the next free
		 * entries after wv_content.
		 */
		@IdRes
		public static final int tv_popularity=0x7f0c02b2;
		/**
		 * 0x7f0c02b3 is one above tv_popularity, and the three entries keep a one-step spacing.
		 * Any new id must take a value not already used in this class; otherwise two names would
		 * resolve to the same view.
		 */
		@IdRes
		public static final int tv_price=0x7f0c02b3;
		/**
		 * 0x7f0c02b4 is the highest id value in the class, one above tv_price.
		 */
		@IdRes
		public static final int tv_title=0x7f0c02b4;
	}

  /**
   * Drawable
   */
  public static final class drawable {
	  /**
	   * alert_cancel is declared first, yet its value 2131296351 (0x7f09005f) sits between
	   * abc_vector_test (0x7f09005e) and alert_selected (0x7f090060). Declaration order has no
	   * effect on a constant, so moving this line changes nothing at run time.
	   */
	  @android.support.annotation.DrawableRes
	  public static final int alert_cancel=2131296351;
	  
	  /**
	   * First abc_ drawable: 2131296257 is 0x7f090001, that is 2131296256 for 0x7f090000 plus one.
	   * It carries the 0x09 type byte that every value in this class shares, in hex or decimal.
	   */
	  @android.support.annotation.DrawableRes
	  public static final int abc_ab_share_pack_mtrl_alpha=2131296257;
    @android.support.annotation.DrawableRes
    public static final int abc_action_bar_item_background_material=2131296258;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_borderless_material=2131296259;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_check_material=2131296260;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=2131296261;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=2131296262;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_colored_material=2131296263;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_default_mtrl_shape=2131296264;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_radio_material=2131296265;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=2131296266;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=2131296267;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha=2131296268;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha=2131296269;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=2131296270;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=2131296271;
    @android.support.annotation.DrawableRes
    public static final int abc_cab_background_internal_bg=2131296272;
    @android.support.annotation.DrawableRes
    public static final int abc_cab_background_top_material=2131296273;
    @android.support.annotation.DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=2131296274;
    @android.support.annotation.DrawableRes
    public static final int abc_control_background_material=2131296275;
    @android.support.annotation.DrawableRes
    public static final int abc_dialog_material_background=2131296276;
    @android.support.annotation.DrawableRes
    public static final int abc_dialog_material_background_dark=2131296277;
    @android.support.annotation.DrawableRes
    public static final int abc_dialog_material_background_light=2131296278;
    @android.support.annotation.DrawableRes
    public static final int abc_edit_text_material=2131296279;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_ab_back_material=2131296280;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha=2131296281;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=2131296282;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_clear_material=2131296283;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_clear_mtrl_alpha=2131296284;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131296285;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_go_search_api_material=2131296286;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha=2131296287;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131296288;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=2131296289;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2131296290;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_overflow_material=2131296291;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131296292;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131296293;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=2131296294;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_search_api_material=2131296295;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha=2131296296;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_black_16dp=2131296297;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_black_36dp=2131296298;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_black_48dp=2131296299;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_half_black_16dp=2131296300;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_half_black_36dp=2131296301;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_half_black_48dp=2131296302;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_voice_search_api_material=2131296303;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha=2131296304;
    @android.support.annotation.DrawableRes
    public static final int abc_item_background_holo_dark=2131296305;
    @android.support.annotation.DrawableRes
    public static final int abc_item_background_holo_light=2131296306;
    @android.support.annotation.DrawableRes
    public static final int abc_list_divider_mtrl_alpha=2131296307;
    @android.support.annotation.DrawableRes
    public static final int abc_list_focused_holo=2131296308;
    @android.support.annotation.DrawableRes
    public static final int abc_list_longpressed_holo=2131296309;
    @android.support.annotation.DrawableRes
    public static final int abc_list_pressed_holo_dark=2131296310;
    @android.support.annotation.DrawableRes
    public static final int abc_list_pressed_holo_light=2131296311;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=2131296312;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=2131296313;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=2131296314;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_disabled_holo_light=2131296315;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_holo_dark=2131296316;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_holo_light=2131296317;
    @android.support.annotation.DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131296318;
    @android.support.annotation.DrawableRes
    public static final int abc_popup_background_mtrl_mult=2131296319;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_full_material=2131296320;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_indicator_material=2131296321;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_material=2131296322;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_small_material=2131296323;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=2131296324;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131296325;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131296326;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=2131296327;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=2131296328;
    @android.support.annotation.DrawableRes
    public static final int abc_seekbar_thumb_material=2131296329;
    @android.support.annotation.DrawableRes
    public static final int abc_seekbar_tick_mark_material=2131296330;
    @android.support.annotation.DrawableRes
    public static final int abc_seekbar_track_material=2131296331;
    @android.support.annotation.DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=2131296332;
    @android.support.annotation.DrawableRes
    public static final int abc_spinner_textfield_background_material=2131296333;
    @android.support.annotation.DrawableRes
    public static final int abc_switch_thumb_material=2131296334;
    @android.support.annotation.DrawableRes
    public static final int abc_switch_track_mtrl_alpha=2131296335;
    @android.support.annotation.DrawableRes
    public static final int abc_tab_indicator_material=2131296336;
    @android.support.annotation.DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=2131296337;
    @android.support.annotation.DrawableRes
    public static final int abc_text_cursor_material=2131296338;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=2131296339;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=2131296340;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=2131296341;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=2131296342;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=2131296343;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=2131296344;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=2131296345;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=2131296346;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=2131296347;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=2131296348;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_search_material=2131296349;
    @android.support.annotation.DrawableRes
    public static final int abc_vector_test=2131296350;
    /**
     * 2131296352 is 0x7f090060, one past alert_cancel, so the two stay adjacent even though they
     * are declared far apart.
     */
    @android.support.annotation.DrawableRes
    public static final int alert_selected=2131296352;
    @android.support.annotation.DrawableRes
    public static final int anim_heart=2131296353;
    @android.support.annotation.DrawableRes
    public static final int anim_heart_border=2131296354;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password=2131296355;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password_1=2131296356;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password_2=2131296357;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password_3=2131296358;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password=2131296359;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password_1=2131296360;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password_2=2131296361;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password_3=2131296362;
    @android.support.annotation.DrawableRes
    public static final int backydl2x=2131296363;
    @android.support.annotation.DrawableRes
    public static final int bg_bottom_panel=2131296364;
    @android.support.annotation.DrawableRes
    public static final int bg_btn_dis=2131296365;
    @android.support.annotation.DrawableRes
    public static final int bg_btn_nor=2131296366;
    @android.support.annotation.DrawableRes
    public static final int bg_btn_pre=2131296367;
    @android.support.annotation.DrawableRes
    public static final int bg_folder_item=2131296368;
    @android.support.annotation.DrawableRes
    public static final int bg_image_folder=2131296369;
    @android.support.annotation.DrawableRes
    public static final int bg_item_course_list=2131296370;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_black_80=2131296371;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_f3_10=2131296372;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_gray_20=2131296373;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_green_20=2131296374;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_green_5=2131296375;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_black=2131296376;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_gray=2131296377;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_green_20=2131296378;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_green_5=2131296379;
    @android.support.annotation.DrawableRes
    public static final int bg_select_green_black_line_5=2131296380;
    @android.support.annotation.DrawableRes
    public static final int crop_image_rotate_left=2131296381;
    @android.support.annotation.DrawableRes
    public static final int cube_mints_icon_top_back=2131296382;
    @android.support.annotation.DrawableRes
    public static final int cube_mints_update_progressbar=2131296383;
    @android.support.annotation.DrawableRes
    public static final int delete=2131296384;
    @android.support.annotation.DrawableRes
    public static final int design_bottom_navigation_item_background=2131296385;
    @android.support.annotation.DrawableRes
    public static final int design_fab_background=2131296386;
    @android.support.annotation.DrawableRes
    public static final int design_ic_visibility=2131296387;
    @android.support.annotation.DrawableRes
    public static final int design_ic_visibility_off=2131296388;
    @android.support.annotation.DrawableRes
    public static final int design_password_eye=2131296389;
    @android.support.annotation.DrawableRes
    public static final int design_snackbar_background=2131296390;
    @android.support.annotation.DrawableRes
    public static final int dialog_bg=2131296391;
    @android.support.annotation.DrawableRes
    public static final int dialog_list_bg=2131296392;
    @android.support.annotation.DrawableRes
    public static final int dot_seekbar=2131296393;
    @android.support.annotation.DrawableRes
    public static final int edit_image_brush_mosaic_btn=2131296394;
    @android.support.annotation.DrawableRes
    public static final int edit_image_brush_mosaic_btn_select=2131296395;
    @android.support.annotation.DrawableRes
    public static final int edit_image_cancel_btn=2131296396;
    @android.support.annotation.DrawableRes
    public static final int edit_image_cancel_btn_select=2131296397;
    @android.support.annotation.DrawableRes
    public static final int edit_image_confirm_btn=2131296398;
    @android.support.annotation.DrawableRes
    public static final int edit_image_confirm_btn_select=2131296399;
    @android.support.annotation.DrawableRes
    public static final int edit_image_crop_btn=2131296400;
    @android.support.annotation.DrawableRes
    public static final int edit_image_crop_btn_select=2131296401;
    @android.support.annotation.DrawableRes
    public static final int edit_image_emotion_btn=2131296402;
    @android.support.annotation.DrawableRes
    public static final int edit_image_emotion_btn_select=2131296403;
    @android.support.annotation.DrawableRes
    public static final int edit_image_mosaic_tool_btn=2131296404;
    @android.support.annotation.DrawableRes
    public static final int edit_image_mosaic_tool_btn_select=2131296405;
    @android.support.annotation.DrawableRes
    public static final int edit_image_pen_tool_btn=2131296406;
    @android.support.annotation.DrawableRes
    public static final int edit_image_pen_tool_btn_select=2131296407;
    @android.support.annotation.DrawableRes
    public static final int edit_image_revoke=2131296408;
    @android.support.annotation.DrawableRes
    public static final int edit_image_text_tool_btn=2131296409;
    @android.support.annotation.DrawableRes
    public static final int edit_image_text_tool_btn_select=2131296410;
    @android.support.annotation.DrawableRes
    public static final int edit_image_traditional_mosaic_btn=2131296411;
    @android.support.annotation.DrawableRes
    public static final int edit_image_traditional_mosaic_btn_select=2131296412;
	  /**
	   * Numeric suffixes sort as text, not as numbers: f0, f1, f10, f100 through f109, then f11
	   * take consecutive values, so f2 (2131296494) is larger than f170 (2131296491). Never derive
	   * one of these ids from another by reading its digits.
	   */
	  @android.support.annotation.DrawableRes
    public static final int f0=2131296413;
    @android.support.annotation.DrawableRes
    public static final int f1=2131296414;
    @android.support.annotation.DrawableRes
    public static final int f10=2131296415;
    @android.support.annotation.DrawableRes
    public static final int f100=2131296416;
    @android.support.annotation.DrawableRes
    public static final int f101=2131296417;
    @android.support.annotation.DrawableRes
    public static final int f102=2131296418;
    @android.support.annotation.DrawableRes
    public static final int f103=2131296419;
    @android.support.annotation.DrawableRes
    public static final int f104=2131296420;
    @android.support.annotation.DrawableRes
    public static final int f105=2131296421;
    @android.support.annotation.DrawableRes
    public static final int f106=2131296422;
    @android.support.annotation.DrawableRes
    public static final int f107=2131296423;
    @android.support.annotation.DrawableRes
    public static final int f108=2131296424;
    @android.support.annotation.DrawableRes
    public static final int f109=2131296425;
    @android.support.annotation.DrawableRes
    public static final int f11=2131296426;
    @android.support.annotation.DrawableRes
    public static final int f110=2131296427;
    @android.support.annotation.DrawableRes
    public static final int f111=2131296428;
    @android.support.annotation.DrawableRes
    public static final int f112=2131296429;
    @android.support.annotation.DrawableRes
    public static final int f113=2131296430;
    @android.support.annotation.DrawableRes
    public static final int f114=2131296431;
    @android.support.annotation.DrawableRes
    public static final int f115=2131296432;
    @android.support.annotation.DrawableRes
    public static final int f116=2131296433;
    @android.support.annotation.DrawableRes
    public static final int f117=2131296434;
    @android.support.annotation.DrawableRes
    public static final int f118=2131296435;
    @android.support.annotation.DrawableRes
    public static final int f119=2131296436;
    @android.support.annotation.DrawableRes
    public static final int f12=2131296437;
    @android.support.annotation.DrawableRes
    public static final int f120=2131296438;
    @android.support.annotation.DrawableRes
    public static final int f121=2131296439;
    @android.support.annotation.DrawableRes
    public static final int f122=2131296440;
    @android.support.annotation.DrawableRes
    public static final int f123=2131296441;
    @android.support.annotation.DrawableRes
    public static final int f124=2131296442;
    @android.support.annotation.DrawableRes
    public static final int f125=2131296443;
    @android.support.annotation.DrawableRes
    public static final int f126=2131296444;
    @android.support.annotation.DrawableRes
    public static final int f127=2131296445;
    @android.support.annotation.DrawableRes
    public static final int f128=2131296446;
    @android.support.annotation.DrawableRes
    public static final int f129=2131296447;
    @android.support.annotation.DrawableRes
    public static final int f13=2131296448;
    @android.support.annotation.DrawableRes
    public static final int f130=2131296449;
    @android.support.annotation.DrawableRes
    public static final int f131=2131296450;
    @android.support.annotation.DrawableRes
    public static final int f132=2131296451;
    @android.support.annotation.DrawableRes
    public static final int f133=2131296452;
    @android.support.annotation.DrawableRes
    public static final int f134=2131296453;
    @android.support.annotation.DrawableRes
    public static final int f136=2131296454;
    @android.support.annotation.DrawableRes
    public static final int f137=2131296455;
    @android.support.annotation.DrawableRes
    public static final int f138=2131296456;
    @android.support.annotation.DrawableRes
    public static final int f139=2131296457;
    @android.support.annotation.DrawableRes
    public static final int f14=2131296458;
    @android.support.annotation.DrawableRes
    public static final int f140=2131296459;
    @android.support.annotation.DrawableRes
    public static final int f141=2131296460;
    @android.support.annotation.DrawableRes
    public static final int f142=2131296461;
    @android.support.annotation.DrawableRes
    public static final int f143=2131296462;
    @android.support.annotation.DrawableRes
    public static final int f144=2131296463;
    @android.support.annotation.DrawableRes
    public static final int f145=2131296464;
    @android.support.annotation.DrawableRes
    public static final int f146=2131296465;
    @android.support.annotation.DrawableRes
    public static final int f147=2131296466;
    @android.support.annotation.DrawableRes
    public static final int f148=2131296467;
    @android.support.annotation.DrawableRes
    public static final int f149=2131296468;
    @android.support.annotation.DrawableRes
    public static final int f15=2131296469;
    @android.support.annotation.DrawableRes
    public static final int f150=2131296470;
    @android.support.annotation.DrawableRes
    public static final int f151=2131296471;
    @android.support.annotation.DrawableRes
    public static final int f152=2131296472;
    @android.support.annotation.DrawableRes
    public static final int f153=2131296473;
    @android.support.annotation.DrawableRes
    public static final int f154=2131296474;
    @android.support.annotation.DrawableRes
    public static final int f155=2131296475;
    @android.support.annotation.DrawableRes
    public static final int f156=2131296476;
    @android.support.annotation.DrawableRes
    public static final int f157=2131296477;
    @android.support.annotation.DrawableRes
    public static final int f158=2131296478;
    @android.support.annotation.DrawableRes
    public static final int f159=2131296479;
    @android.support.annotation.DrawableRes
    public static final int f16=2131296480;
    @android.support.annotation.DrawableRes
    public static final int f160=2131296481;
    @android.support.annotation.DrawableRes
    public static final int f161=2131296482;
    @android.support.annotation.DrawableRes
    public static final int f162=2131296483;
    @android.support.annotation.DrawableRes
    public static final int f163=2131296484;
    @android.support.annotation.DrawableRes
    public static final int f164=2131296485;
    @android.support.annotation.DrawableRes
    public static final int f165=2131296486;
    @android.support.annotation.DrawableRes
    public static final int f166=2131296487;
    @android.support.annotation.DrawableRes
    public static final int f167=2131296488;
    @android.support.annotation.DrawableRes
    public static final int f168=2131296489;
    @android.support.annotation.DrawableRes
    public static final int f169=2131296490;
    @android.support.annotation.DrawableRes
    public static final int f170=2131296491;
    @android.support.annotation.DrawableRes
    public static final int f18=2131296492;
    @android.support.annotation.DrawableRes
    public static final int f19=2131296493;
    @android.support.annotation.DrawableRes
    public static final int f2=2131296494;
    @android.support.annotation.DrawableRes
    public static final int f20=2131296495;
    @android.support.annotation.DrawableRes
    public static final int f21=2131296496;
    @android.support.annotation.DrawableRes
    public static final int f22=2131296497;
    @android.support.annotation.DrawableRes
    public static final int f23=2131296498;
    @android.support.annotation.DrawableRes
    public static final int f24=2131296499;
    @android.support.annotation.DrawableRes
    public static final int f25=2131296500;
    @android.support.annotation.DrawableRes
    public static final int f26=2131296501;
    @android.support.annotation.DrawableRes
    public static final int f27=2131296502;
    @android.support.annotation.DrawableRes
    public static final int f28=2131296503;
    @android.support.annotation.DrawableRes
    public static final int f29=2131296504;
    @android.support.annotation.DrawableRes
    public static final int f3=2131296505;
    @android.support.annotation.DrawableRes
    public static final int f30=2131296506;
    @android.support.annotation.DrawableRes
    public static final int f31=2131296507;
    @android.support.annotation.DrawableRes
    public static final int f32=2131296508;
    @android.support.annotation.DrawableRes
    public static final int f33=2131296509;
    @android.support.annotation.DrawableRes
    public static final int f34=2131296510;
    @android.support.annotation.DrawableRes
    public static final int f35=2131296511;
    @android.support.annotation.DrawableRes
    public static final int f36=2131296512;
    @android.support.annotation.DrawableRes
    public static final int f37=2131296513;
    @android.support.annotation.DrawableRes
    public static final int f38=2131296514;
    @android.support.annotation.DrawableRes
    public static final int f39=2131296515;
    @android.support.annotation.DrawableRes
    public static final int f4=2131296516;
    @android.support.annotation.DrawableRes
    public static final int f41=2131296517;
    @android.support.annotation.DrawableRes
    public static final int f42=2131296518;
    @android.support.annotation.DrawableRes
    public static final int f43=2131296519;
    @android.support.annotation.DrawableRes
    public static final int f46=2131296520;
    @android.support.annotation.DrawableRes
    public static final int f49=2131296521;
    @android.support.annotation.DrawableRes
    public static final int f5=2131296522;
    @android.support.annotation.DrawableRes
    public static final int f53=2131296523;
    /**
     * Last decimal drawable: 2131296524 is 0x7f09010c (2131296256 plus 268), so the hex run below
     * begins exactly one higher.
     */
    @android.support.annotation.DrawableRes
    public static final int f54=2131296524;

    @DrawableRes
    public static final int f55=0x7f09010d;
    @DrawableRes
    public static final int f56=0x7f09010e;
    @DrawableRes
    public static final int f57=0x7f09010f;
    @DrawableRes
    public static final int f59=0x7f090110;
    @DrawableRes
    public static final int f6=0x7f090111;
    @DrawableRes
    public static final int f60=0x7f090112;
    @DrawableRes
    public static final int f61=0x7f090113;
    @DrawableRes
    public static final int f63=0x7f090114;
    @DrawableRes
    public static final int f64=0x7f090115;
    @DrawableRes
    public static final int f66=0x7f090116;
    @DrawableRes
    public static final int f67=0x7f090117;
    @DrawableRes
    public static final int f69=0x7f090118;
    @DrawableRes
    public static final int f7=0x7f090119;
    @DrawableRes
    public static final int f74=0x7f09011a;
    @DrawableRes
    public static final int f75=0x7f09011b;
    @DrawableRes
    public static final int f76=0x7f09011c;
    @DrawableRes
    public static final int f77=0x7f09011d;
    @DrawableRes
    public static final int f78=0x7f09011e;
    @DrawableRes
    public static final int f79=0x7f09011f;
    @DrawableRes
    public static final int f8=0x7f090120;
    @DrawableRes
    public static final int f85=0x7f090121;
    @DrawableRes
    public static final int f86=0x7f090122;
    @DrawableRes
    public static final int f89=0x7f090123;
    @DrawableRes
    public static final int f9=0x7f090124;
    @DrawableRes
    public static final int f96=0x7f090125;
    @DrawableRes
    public static final int f97=0x7f090126;
    @DrawableRes
    public static final int f98=0x7f090127;
    @DrawableRes
    public static final int f99=0x7f090128;
    /**
     * Past the f entries, values keep rising in name order: green_line is 0x7f090129, one past f99
     * at 0x7f090128.
     */
    @DrawableRes
    public static final int green_line=0x7f090129;
    @DrawableRes
    public static final int head_place_hold_pic=0x7f09012a;
    @DrawableRes
    public static final int home_kefu=0x7f09012b;
    @DrawableRes
    public static final int ic_arrow_back=0x7f09012c;
    @DrawableRes
    public static final int ic_check_white_48dp=0x7f09012d;
    @DrawableRes
    public static final int ic_clear_white_48dp=0x7f09012e;
    @DrawableRes
    public static final int ic_close_orange_18dp=0x7f09012f;
    @DrawableRes
    public static final int ic_cover_shade=0x7f090130;
    @DrawableRes
    public static final int ic_default_image=0x7f090131;
    @DrawableRes
    public static final int ic_drag_to_delete=0x7f090132;
    @DrawableRes
    public static final int ic_error_outline_white_48dp=0x7f090133;
    @DrawableRes
    public static final int ic_info_outline_white_48dp=0x7f090134;
    @DrawableRes
    public static final int ic_music_not=0x7f090135;
    @DrawableRes
    public static final int ic_pop_home=0x7f090136;
    @DrawableRes
    public static final int ic_pop_kefu=0x7f090137;
    @DrawableRes
    public static final int ic_pop_news=0x7f090138;
    @DrawableRes
    public static final int ic_pop_phone=0x7f090139;
    @DrawableRes
    public static final int ic_vector_check=0x7f09013a;
    @DrawableRes
    public static final int ic_vector_delete=0x7f09013b;
    @DrawableRes
    public static final int ico_info=0x7f09013c;
    @DrawableRes
    public static final int icon_country=0x7f09013d;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back=0x7f09013e;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider=0x7f09013f;
    @DrawableRes
    public static final int jpush_richpush_btn_selector=0x7f090140;
    @DrawableRes
    public static final int jpush_richpush_progressbar=0x7f090141;
    @DrawableRes
    public static final int jz_add_volume=0x7f090142;
    @DrawableRes
    public static final int jz_back_normal=0x7f090143;
    @DrawableRes
    public static final int jz_back_pressed=0x7f090144;
    @DrawableRes
    public static final int jz_back_tiny_normal=0x7f090145;
    @DrawableRes
    public static final int jz_back_tiny_pressed=0x7f090146;
    @DrawableRes
    public static final int jz_backward_icon=0x7f090147;
    @DrawableRes
    public static final int jz_battery_level_10=0x7f090148;
    @DrawableRes
    public static final int jz_battery_level_100=0x7f090149;
    @DrawableRes
    public static final int jz_battery_level_30=0x7f09014a;
    @DrawableRes
    public static final int jz_battery_level_50=0x7f09014b;
    @DrawableRes
    public static final int jz_battery_level_70=0x7f09014c;
    @DrawableRes
    public static final int jz_battery_level_90=0x7f09014d;
    @DrawableRes
    public static final int jz_bottom_bg=0x7f09014e;
    @DrawableRes
    public static final int jz_bottom_progress=0x7f09014f;
    @DrawableRes
    public static final int jz_bottom_seek_progress=0x7f090150;
    @DrawableRes
    public static final int jz_bottom_seek_thumb=0x7f090151;
    @DrawableRes
    public static final int jz_brightness_video=0x7f090152;
    @DrawableRes
    public static final int jz_clarity_popwindow_bg=0x7f090153;
    @DrawableRes
    public static final int jz_click_back_selector=0x7f090154;
    @DrawableRes
    public static final int jz_click_back_tiny_selector=0x7f090155;
    @DrawableRes
    public static final int jz_click_pause_selector=0x7f090156;
    @DrawableRes
    public static final int jz_click_play_selector=0x7f090157;
    @DrawableRes
    public static final int jz_click_replay_selector=0x7f090158;
    @DrawableRes
    public static final int jz_click_share_selector=0x7f090159;
    @DrawableRes
    public static final int jz_close_volume=0x7f09015a;
    @DrawableRes
    public static final int jz_dialog_progress=0x7f09015b;
    @DrawableRes
    public static final int jz_dialog_progress_bg=0x7f09015c;
    @DrawableRes
    public static final int jz_enlarge=0x7f09015d;
    @DrawableRes
    public static final int jz_forward_icon=0x7f09015e;
    @DrawableRes
    public static final int jz_loading=0x7f09015f;
    @DrawableRes
    public static final int jz_loading_bg=0x7f090160;
    @DrawableRes
    public static final int jz_pause_normal=0x7f090161;
    @DrawableRes
    public static final int jz_pause_pressed=0x7f090162;
    @DrawableRes
    public static final int jz_play_normal=0x7f090163;
    @DrawableRes
    public static final int jz_play_pressed=0x7f090164;
    @DrawableRes
    public static final int jz_restart_normal=0x7f090165;
    @DrawableRes
    public static final int jz_restart_pressed=0x7f090166;
    @DrawableRes
    public static final int jz_seek_thumb_normal=0x7f090167;
    @DrawableRes
    public static final int jz_seek_thumb_pressed=0x7f090168;
    @DrawableRes
    public static final int jz_share_normal=0x7f090169;
    @DrawableRes
    public static final int jz_share_pressed=0x7f09016a;
    @DrawableRes
    public static final int jz_shrink=0x7f09016b;
    @DrawableRes
    public static final int jz_title_bg=0x7f09016c;
    @DrawableRes
    public static final int jz_volume_icon=0x7f09016d;
    @DrawableRes
    public static final int jz_volume_progress_bg=0x7f09016e;
    @DrawableRes
    public static final int layer_progress=0x7f09016f;
    @DrawableRes
    public static final int mine_next=0x7f090170;
    @DrawableRes
    public static final int more12r=0x7f090171;
    @DrawableRes
    public static final int more12x=0x7f090172;
    @DrawableRes
    public static final int more_green=0x7f090173;
    @DrawableRes
    public static final int msg_notification=0x7f090174;
    @DrawableRes
    public static final int navigation_empty_icon=0x7f090175;
    @DrawableRes
    public static final int nim_actionbar_dark_back_icon=0x7f090176;
    @DrawableRes
    public static final int nim_actionbar_dark_logo_icon=0x7f090177;
    @DrawableRes
    public static final int nim_actionbar_nest_dark_logo=0x7f090178;
    @DrawableRes
    public static final int nim_align_bottom_green_btn_selector=0x7f090179;
    @DrawableRes
    public static final int nim_list_item_selector=0x7f09017a;
    @DrawableRes
    public static final int nim_message_button_bottom_send_selector=0x7f09017b;
    @DrawableRes
    public static final int nim_message_input_send_normal=0x7f09017c;
    @DrawableRes
    public static final int nim_message_input_send_pressed=0x7f09017d;
    @DrawableRes
    public static final int nim_picker_preview_btn_selector=0x7f09017e;
    @DrawableRes
    public static final int nim_scrollbar_handle_holo_dark=0x7f09017f;
    @DrawableRes
    public static final int normaldialog_bg=0x7f090180;
    @DrawableRes
    public static final int normaldialog_btn=0x7f090181;
    @DrawableRes
    public static final int normaldialog_btn_select=0x7f090182;
    @DrawableRes
    public static final int normaldialog_check_btn=0x7f090183;
    @DrawableRes
    public static final int normaldialog_check_left_btn=0x7f090184;
    @DrawableRes
    public static final int normaldialog_check_right_btn=0x7f090185;
    @DrawableRes
    public static final int normaldialog_check_top_btn=0x7f090186;
    @DrawableRes
    public static final int normaldialog_layout_bg=0x7f090187;
    @DrawableRes
    public static final int normaldialog_left_btn=0x7f090188;
    @DrawableRes
    public static final int normaldialog_left_btn_select=0x7f090189;
    @DrawableRes
    public static final int normaldialog_right_btn=0x7f09018a;
    @DrawableRes
    public static final int normaldialog_right_btn_select=0x7f09018b;
    @DrawableRes
    public static final int normaldialog_top_btn=0x7f09018c;
    @DrawableRes
    public static final int normaldialog_top_btn_select=0x7f09018d;
    @DrawableRes
    public static final int notification_action_background=0x7f09018e;
    @DrawableRes
    public static final int notification_bg=0x7f09018f;
    @DrawableRes
    public static final int notification_bg_low=0x7f090190;
    @DrawableRes
    public static final int notification_bg_low_normal=0x7f090191;
    @DrawableRes
    public static final int notification_bg_low_pressed=0x7f090192;
    @DrawableRes
    public static final int notification_bg_normal=0x7f090193;
    @DrawableRes
    public static final int notification_bg_normal_pressed=0x7f090194;
    @DrawableRes
    public static final int notification_icon_background=0x7f090195;
    @DrawableRes
    public static final int notification_template_icon_bg=0x7f090196;
    @DrawableRes
    public static final int notification_template_icon_low_bg=0x7f090197;
    @DrawableRes
    public static final int notification_tile_bg=0x7f090198;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x7f090199;
    @DrawableRes
    public static final int ok_h=0x7f09019a;
    @DrawableRes
    public static final int ok_n=0x7f09019b;
    @DrawableRes
    public static final int pop_dongtai=0x7f09019c;
    @DrawableRes
    public static final int pop_pengyouquan=0x7f09019d;
    @DrawableRes
    public static final int pop_qq=0x7f09019e;
    @DrawableRes
    public static final int pop_qqzone=0x7f09019f;
    @DrawableRes
    public static final int pop_weixin=0x7f0901a0;
    @DrawableRes
    public static final int previous_icon=0x7f0901a1;
    @DrawableRes
    public static final int progress_hint_bg=0x7f0901a2;
    @DrawableRes
    public static final int progressbar_update_style=0x7f0901a3;
    @DrawableRes
    public static final int ptr_rotate_arrow=0x7f0901a4;
    @DrawableRes
    public static final int qcloud_player_icon_audio_vol=0x7f0901a5;
    @DrawableRes
    public static final int qcloud_player_icon_audio_vol_mute=0x7f0901a6;
    @DrawableRes
    public static final int qcloud_player_icon_brightness=0x7f0901a7;
    @DrawableRes
    public static final int retry_bg=0x7f0901a8;
    @DrawableRes
    public static final int round_corner_white_bg_red_line=0x7f0901a9;
    @DrawableRes
    public static final int round_left_green=0x7f0901aa;
    @DrawableRes
    public static final int round_left_white=0x7f0901ab;
    @DrawableRes
    public static final int round_right_green=0x7f0901ac;
    @DrawableRes
    public static final int round_right_white=0x7f0901ad;
    @DrawableRes
    public static final int sample_footer_loading=0x7f0901ae;
    @DrawableRes
    public static final int sample_footer_loading_progress=0x7f0901af;
    @DrawableRes
    public static final int selector_back_press=0x7f0901b0;
    @DrawableRes
    public static final int selector_edit_image_brush_mosaic=0x7f0901b1;
    @DrawableRes
    public static final int selector_edit_image_crop_tool=0x7f0901b2;
    @DrawableRes
    public static final int selector_edit_image_emotion_tool=0x7f0901b3;
    @DrawableRes
    public static final int selector_edit_image_mosaic_brush=0x7f0901b4;
    @DrawableRes
    public static final int selector_edit_image_mosaic_tool=0x7f0901b5;
    @DrawableRes
    public static final int selector_edit_image_mosaic_traditional=0x7f0901b6;
    @DrawableRes
    public static final int selector_edit_image_pen_tool=0x7f0901b7;
    @DrawableRes
    public static final int selector_edit_image_text_tool=0x7f0901b8;
    @DrawableRes
    public static final int selector_edit_image_traditional_mosaic=0x7f0901b9;
    @DrawableRes
    public static final int selector_grid_camera_bg=0x7f0901ba;
    @DrawableRes
    public static final int selector_item_checked=0x7f0901bb;
    @DrawableRes
    public static final int selector_pay_type=0x7f0901bc;
    @DrawableRes
    public static final int selector_top_ok=0x7f0901bd;
    @DrawableRes
    public static final int set=0x7f0901be;
    @DrawableRes
    public static final int shape_editor_complete=0x7f0901bf;
    @DrawableRes
    public static final int shape_red_bg=0x7f0901c0;
    @DrawableRes
    public static final int shape_round_gray_bored=0x7f0901c1;
    @DrawableRes
    public static final int shape_round_white=0x7f0901c2;
    @DrawableRes
    public static final int share=0x7f0901c3;
    @DrawableRes
    public static final int share_choose_bg=0x7f0901c4;
    @DrawableRes
    public static final int simple_player_arrow_white_24dp=0x7f0901c5;
    @DrawableRes
    public static final int simple_player_bg_normal=0x7f0901c6;
    @DrawableRes
    public static final int simple_player_bg_pressed=0x7f0901c7;
    @DrawableRes
    public static final int simple_player_brightness_6_white_36dp=0x7f0901c8;
    @DrawableRes
    public static final int simple_player_btn=0x7f0901c9;
    @DrawableRes
    public static final int simple_player_center_bg=0x7f0901ca;
    @DrawableRes
    public static final int simple_player_center_pause=0x7f0901cb;
    @DrawableRes
    public static final int simple_player_center_play=0x7f0901cc;
    @DrawableRes
    public static final int simple_player_chevron_left_white_36dp=0x7f0901cd;
    @DrawableRes
    public static final int simple_player_circle_outline_white_36dp=0x7f0901ce;
    @DrawableRes
    public static final int simple_player_control_disabled_holo=0x7f0901cf;
    @DrawableRes
    public static final int simple_player_control_focused_holo=0x7f0901d0;
    @DrawableRes
    public static final int simple_player_control_normal_holo=0x7f0901d1;
    @DrawableRes
    public static final int simple_player_control_pressed_holo=0x7f0901d2;
    @DrawableRes
    public static final int simple_player_control_selector_holo_dark=0x7f0901d3;
    @DrawableRes
    public static final int simple_player_icon_fullscreen_shrink=0x7f0901d4;
    @DrawableRes
    public static final int simple_player_icon_fullscreen_stretch=0x7f0901d5;
    @DrawableRes
    public static final int simple_player_icon_media_pause=0x7f0901d6;
    @DrawableRes
    public static final int simple_player_iv_rotation=0x7f0901d7;
    @DrawableRes
    public static final int simple_player_menu=0x7f0901d8;
    @DrawableRes
    public static final int simple_player_primary_holo=0x7f0901d9;
    @DrawableRes
    public static final int simple_player_progress_horizontal_holo_dark=0x7f0901da;
    @DrawableRes
    public static final int simple_player_secondary_holo=0x7f0901db;
    @DrawableRes
    public static final int simple_player_stop_white_24dp=0x7f0901dc;
    @DrawableRes
    public static final int simple_player_track_holo_dark=0x7f0901dd;
    @DrawableRes
    public static final int simple_player_volume_off_white_36dp=0x7f0901de;
    @DrawableRes
    public static final int simple_player_volume_up_white_36dp=0x7f0901df;
    @DrawableRes
    public static final int text_select_green_grey=0x7f0901e0;
    @DrawableRes
    public static final int tip_select=0x7f0901e1;
    @DrawableRes
    public static final int tip_unselect=0x7f0901e2;
    @DrawableRes
    public static final int titlebar_arrow_left_white=0x7f0901e3;
    @DrawableRes
    public static final int titlebar_back1=0x7f0901e4;
    @DrawableRes
    public static final int toast_frame=0x7f0901e5;
    @DrawableRes
    public static final int toolbar_back=0x7f0901e6;
    @DrawableRes
    public static final int tooltip_arrow_down=0x7f0901e7;
    @DrawableRes
    public static final int tooltip_arrow_down_left=0x7f0901e8;
    @DrawableRes
    public static final int tooltip_arrow_down_right=0x7f0901e9;
    @DrawableRes
    public static final int tooltip_arrow_left=0x7f0901ea;
    @DrawableRes
    public static final int tooltip_arrow_right=0x7f0901eb;
    @DrawableRes
    public static final int tooltip_arrow_up=0x7f0901ec;
    @DrawableRes
    public static final int tooltip_arrow_up_left=0x7f0901ed;
    @DrawableRes
    public static final int tooltip_arrow_up_right=0x7f0901ee;
    @DrawableRes
    public static final int tooltip_frame_dark=0x7f0901ef;
    @DrawableRes
    public static final int tooltip_frame_light=0x7f0901f0;
    @DrawableRes
    public static final int tooltip_no_arrow=0x7f0901f1;
    @DrawableRes
    public static final int transparent_bg=0x7f0901f2;
    @DrawableRes
    public static final int troangle_orange=0x7f0901f3;
    @DrawableRes
    public static final int umeng_socialize_back_icon=0x7f0901f4;
    @DrawableRes
    public static final int umeng_socialize_btn_bg=0x7f0901f5;
    @DrawableRes
    public static final int umeng_socialize_copy=0x7f0901f6;
    @DrawableRes
    public static final int umeng_socialize_copyurl=0x7f0901f7;
    @DrawableRes
    public static final int umeng_socialize_delete=0x7f0901f8;
    @DrawableRes
    public static final int umeng_socialize_edit_bg=0x7f0901f9;
    @DrawableRes
    public static final int umeng_socialize_fav=0x7f0901fa;
    @DrawableRes
    public static final int umeng_socialize_menu_default=0x7f0901fb;
    @DrawableRes
    public static final int umeng_socialize_more=0x7f0901fc;
    @DrawableRes
    public static final int umeng_socialize_qq=0x7f0901fd;
    @DrawableRes
    public static final int umeng_socialize_qzone=0x7f0901fe;
    @DrawableRes
    public static final int umeng_socialize_share_music=0x7f0901ff;
    @DrawableRes
    public static final int umeng_socialize_share_video=0x7f090200;
    @DrawableRes
    public static final int umeng_socialize_share_web=0x7f090201;
    @DrawableRes
    public static final int umeng_socialize_wechat=0x7f090202;
    @DrawableRes
    public static final int umeng_socialize_wxcircle=0x7f090203;
    @DrawableRes
    public static final int web_progressbar=0x7f090204;
    @DrawableRes
    public static final int wechat_for_pay=0x7f090205;
    /**
     * Highest drawable value here, 0x7f090206, which is entry 518.
     */
    @DrawableRes
    public static final int zhifubao=0x7f090206;
  }

    /**
     * Colour resource ids, each with type byte 0x06. These are ids, not ARGB values: the actual
     * colour comes from the platform's resource lookup with the id, so an id painted directly
     * would give an unrelated colour.
     */
    public static final class color {
        /**
         * Written in decimal: 2131099649 is 0x7f060001 (0x7f060000 is 2131099648), so ERROR_COLOR
         * at 0x7f060002 is the next entry.
         */
        @ColorRes
        public static final int BD = 2131099649;

        /**
         * Uppercase names sort first in ASCII, so ERROR_COLOR through WARNING_COLOR take 0x02 to
         * 0x10 before any name starting with '_' or a lowercase letter.
         */
        @ColorRes
        public static final int ERROR_COLOR = 0x7f060002;
        @ColorRes
        public static final int GreyWhite = 0x7f060003;
        /**
         * Grey_50 at 0x7f060008 falls between Grey_400 (0x07) and Grey_500 (0x09) because names
         * are compared as text: '4' precedes '5', and Grey_50 precedes Grey_500, which extends it.
         */
        @ColorRes
        public static final int Grey_100 = 0x7f060004;
        @ColorRes
        public static final int Grey_200 = 0x7f060005;
        @ColorRes
        public static final int Grey_300 = 0x7f060006;
        @ColorRes
        public static final int Grey_400 = 0x7f060007;
        @ColorRes
        public static final int Grey_50 = 0x7f060008;
        @ColorRes
        public static final int Grey_500 = 0x7f060009;
        @ColorRes
        public static final int Grey_600 = 0x7f06000a;
        @ColorRes
        public static final int Grey_700 = 0x7f06000b;
        @ColorRes
        public static final int Grey_800 = 0x7f06000c;
        @ColorRes
        public static final int Grey_900 = 0x7f06000d;
        @ColorRes
        public static final int INFO_COLOR = 0x7f06000e;
        @ColorRes
        public static final int SUCCESS_COLOR = 0x7f06000f;
        @ColorRes
        public static final int WARNING_COLOR = 0x7f060010;
        /**
         * '_' (0x5f) sorts after every uppercase letter and before every lowercase one, so _6, _8c
         * and _9 take 0x11 to 0x13, between WARNING_COLOR and a5.
         */
        @ColorRes
        public static final int _6 = 0x7f060011;
        @ColorRes
        public static final int _8c = 0x7f060012;
        @ColorRes
        public static final int _9 = 0x7f060013;
        @ColorRes
        public static final int a5 = 0x7f060014;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060015;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060016;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060017;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060018;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060019;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f06001a;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f06001b;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f06001c;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06001d;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06001e;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06001f;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060020;
        @ColorRes
        public static final int abc_search_url_text = 0x7f060021;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060022;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060023;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060024;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060025;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060026;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060027;
        @ColorRes
        public static final int abc_tint_default = 0x7f060028;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060029;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f06002a;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f06002b;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f06002c;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f06002d;
        @ColorRes
        public static final int accent_material_dark = 0x7f06002e;
        @ColorRes
        public static final int accent_material_light = 0x7f06002f;
        @ColorRes
        public static final int action_bar_tittle_color_555555 = 0x7f060030;
        @ColorRes
        public static final int aliceblue = 0x7f060031;
        @ColorRes
        public static final int antiquewhite = 0x7f060032;
        @ColorRes
        public static final int app_background = 0x7f060033;
        @ColorRes
        public static final int aqua = 0x7f060034;
        @ColorRes
        public static final int aquamarine = 0x7f060035;
        @ColorRes
        public static final int azure = 0x7f060036;
        @ColorRes
        public static final int baby_blue = 0x7f060037;
        @ColorRes
        public static final int background_content = 0x7f060038;
        @ColorRes
        public static final int background_dark = 0x7f060039;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06003a;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06003b;
        @ColorRes
        public static final int background_material_dark = 0x7f06003c;
        @ColorRes
        public static final int background_material_light = 0x7f06003d;
        @ColorRes
        public static final int beige = 0x7f06003e;
        @ColorRes
        public static final int bg_33 = 0x7f06003f;
        @ColorRes
        public static final int bg_alpha_33 = 0x7f060040;
        @ColorRes
        public static final int bg_black = 0x7f060041;
        @ColorRes
        public static final int bg_red_pocket = 0x7f060042;
        @ColorRes
        public static final int bg_top_msg = 0x7f060043;
        @ColorRes
        public static final int bisque = 0x7f060044;
        @ColorRes
        public static final int black = 0x7f060045;
        @ColorRes
        public static final int black_deep = 0x7f060046;
        @ColorRes
        public static final int blanchedalmond = 0x7f060047;
        @ColorRes
        public static final int blue = 0x7f060048;
        @ColorRes
        public static final int blue1 = 0x7f060049;
        @ColorRes
        public static final int blueviolet = 0x7f06004a;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06004b;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06004c;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06004d;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06004e;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06004f;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060050;
        @ColorRes
        public static final int brown = 0x7f060051;
        @ColorRes
        public static final int brown1 = 0x7f060052;
        @ColorRes
        public static final int brown2 = 0x7f060053;
        @ColorRes
        public static final int brown3 = 0x7f060054;
        @ColorRes
        public static final int burlywood = 0x7f060055;
        @ColorRes
        public static final int button_material_dark = 0x7f060056;
        @ColorRes
        public static final int button_material_light = 0x7f060057;
        @ColorRes
        public static final int c = 0x7f060058;
        @ColorRes
        public static final int cadetblue = 0x7f060059;
        @ColorRes
        public static final int chartreuse = 0x7f06005a;
        @ColorRes
        public static final int chocolate = 0x7f06005b;
        @ColorRes
        public static final int circle = 0x7f06005c;
        @ColorRes
        public static final int colorBackground = 0x7f06005d;
        @ColorRes
        public static final int colorDivider = 0x7f06005e;
        @ColorRes
        public static final int colorText = 0x7f06005f;
        @ColorRes
        public static final int colorTextDefault = 0x7f060060;
        @ColorRes
        public static final int color_aaaaaa_content_text = 0x7f060061;
        @ColorRes
        public static final int color_activity_blue_bg = 0x7f060062;
        @ColorRes
        public static final int color_b3b3b3 = 0x7f060063;
        @ColorRes
        public static final int color_background = 0x7f060064;
        @ColorRes
        public static final int color_black_333333 = 0x7f060065;
        @ColorRes
        public static final int color_black_b3000000 = 0x7f060066;
        @ColorRes
        public static final int color_black_ff333333 = 0x7f060067;
        @ColorRes
        public static final int color_black_ff666666 = 0x7f060068;
        @ColorRes
        public static final int color_black_ff999999 = 0x7f060069;
        @ColorRes
        public static final int color_blue_0888ff = 0x7f06006a;
        @ColorRes
        public static final int color_blue_3a9efb = 0x7f06006b;
        @ColorRes
        public static final int color_f0f0f0 = 0x7f06006c;
        @ColorRes
        public static final int color_gray_cbd0d8 = 0x7f06006d;
        @ColorRes
        public static final int color_gray_d9d9d9 = 0x7f06006e;
        @ColorRes
        public static final int color_green_00d3a9 = 0x7f06006f;
        @ColorRes
        public static final int color_green_disable = 0x7f060070;
        @ColorRes
        public static final int color_green_text_view_selector = 0x7f060071;
        @ColorRes
        public static final int color_grey_555555 = 0x7f060072;
        @ColorRes
        public static final int color_grey_888888 = 0x7f060073;
        @ColorRes
        public static final int color_grey_999999 = 0x7f060074;
        @ColorRes
        public static final int color_grey_ababab = 0x7f060075;
        @ColorRes
        public static final int color_grey_c8c8c8 = 0x7f060076;
        @ColorRes
        public static final int color_grey_d0d0d0 = 0x7f060077;
        @ColorRes
        public static final int color_grey_eaeaea = 0x7f060078;
        @ColorRes
        public static final int color_message_default_bg = 0x7f060079;
        @ColorRes
        public static final int color_picker_preview_selector = 0x7f06007a;
        @ColorRes
        public static final int color_red_ccfa3c55 = 0x7f06007b;
        @ColorRes
        public static final int color_red_f04c62 = 0x7f06007c;
        @ColorRes
        public static final int color_split_line_cccccc = 0x7f06007d;
        @ColorRes
        public static final int color_split_line_d9d9d9 = 0x7f06007e;
        @ColorRes
        public static final int color_yellow_796413 = 0x7f06007f;
        @ColorRes
        public static final int contact_letter_idx_bg = 0x7f060080;
        @ColorRes
        public static final int contact_list_hover = 0x7f060081;
        @ColorRes
        public static final int contacts_letters_color = 0x7f060082;
        @ColorRes
        public static final int coral = 0x7f060083;
        @ColorRes
        public static final int cornflowerblue = 0x7f060084;
        @ColorRes
        public static final int cornsilk = 0x7f060085;
        @ColorRes
        public static final int crimson = 0x7f060086;
        @ColorRes
        public static final int cube_holo_blue_bright = 0x7f060087;
        @ColorRes
        public static final int cube_holo_blue_dark = 0x7f060088;
        @ColorRes
        public static final int cube_holo_blue_light = 0x7f060089;
        @ColorRes
        public static final int cube_holo_green_dark = 0x7f06008a;
        @ColorRes
        public static final int cube_holo_green_light = 0x7f06008b;
        @ColorRes
        public static final int cube_holo_orange_dark = 0x7f06008c;
        @ColorRes
        public static final int cube_holo_orange_light = 0x7f06008d;
        @ColorRes
        public static final int cube_holo_purple = 0x7f06008e;
        @ColorRes
        public static final int cube_holo_red_dark = 0x7f06008f;
        @ColorRes
        public static final int cube_holo_red_light = 0x7f060090;
        @ColorRes
        public static final int cube_mints_333333 = 0x7f060091;
        @ColorRes
        public static final int cube_mints_4d90fe = 0x7f060092;
        @ColorRes
        public static final int cube_mints_666666 = 0x7f060093;
        @ColorRes
        public static final int cube_mints_999999 = 0x7f060094;
        @ColorRes
        public static final int cube_mints_app_base_background = 0x7f060095;
        @ColorRes
        public static final int cube_mints_base_font_color = 0x7f060096;
        @ColorRes
        public static final int cube_mints_black = 0x7f060097;
        @ColorRes
        public static final int cube_mints_cccccc = 0x7f060098;
        @ColorRes
        public static final int cube_mints_f1f1f1 = 0x7f060099;
        @ColorRes
        public static final int cube_mints_main_color = 0x7f06009a;
        @ColorRes
        public static final int cube_mints_white = 0x7f06009b;
        @ColorRes
        public static final int custom_progress_background = 0x7f06009c;
        @ColorRes
        public static final int custom_progress_blue_header = 0x7f06009d;
        @ColorRes
        public static final int custom_progress_blue_progress = 0x7f06009e;
        @ColorRes
        public static final int custom_progress_blue_progress_half = 0x7f06009f;
        @ColorRes
        public static final int custom_progress_green_header = 0x7f0600a0;
        @ColorRes
        public static final int custom_progress_green_progress = 0x7f0600a1;
        @ColorRes
        public static final int custom_progress_green_progress_half = 0x7f0600a2;
        @ColorRes
        public static final int custom_progress_orange_header = 0x7f0600a3;
        @ColorRes
        public static final int custom_progress_orange_progress = 0x7f0600a4;
        @ColorRes
        public static final int custom_progress_orange_progress_half = 0x7f0600a5;
        @ColorRes
        public static final int custom_progress_purple_header = 0x7f0600a6;
        @ColorRes
        public static final int custom_progress_purple_progress = 0x7f0600a7;
        @ColorRes
        public static final int custom_progress_purple_progress_half = 0x7f0600a8;
        @ColorRes
        public static final int custom_progress_red_header = 0x7f0600a9;
        @ColorRes
        public static final int custom_progress_red_progress = 0x7f0600aa;
        @ColorRes
        public static final int custom_progress_red_progress_half = 0x7f0600ab;
        @ColorRes
        public static final int cyan = 0x7f0600ac;
        @ColorRes
        public static final int dark_blue_03 = 0x7f0600ad;
        @ColorRes
        public static final int darkblue = 0x7f0600ae;
        @ColorRes
        public static final int darkcyan = 0x7f0600af;
        @ColorRes
        public static final int darkgoldenrod = 0x7f0600b0;
        @ColorRes
        public static final int darkgray = 0x7f0600b1;
        @ColorRes
        public static final int darkgreen = 0x7f0600b2;
        @ColorRes
        public static final int darkkhaki = 0x7f0600b3;
        @ColorRes
        public static final int darkmagenta = 0x7f0600b4;
        @ColorRes
        public static final int darkolivegreen = 0x7f0600b5;
        @ColorRes
        public static final int darkorange = 0x7f0600b6;
        @ColorRes
        public static final int darkorchid = 0x7f0600b7;
        @ColorRes
        public static final int darkred = 0x7f0600b8;
        @ColorRes
        public static final int darksalmon = 0x7f0600b9;
        @ColorRes
        public static final int darkseagreen = 0x7f0600ba;
        @ColorRes
        public static final int darkslateblue = 0x7f0600bb;
        @ColorRes
        public static final int darkslategrey = 0x7f0600bc;
        @ColorRes
        public static final int darkturquoise = 0x7f0600bd;
        @ColorRes
        public static final int darkviolet = 0x7f0600be;
        @ColorRes
        public static final int deep_gray = 0x7f0600bf;
        @ColorRes
        public static final int deep_gray_2 = 0x7f0600c0;
        @ColorRes
        public static final int deeppink = 0x7f0600c1;
        @ColorRes
        public static final int deepskyblue = 0x7f0600c2;
        @ColorRes
        public static final int default_button_bg = 0x7f0600c3;
        @ColorRes
        public static final int default_text_color = 0x7f0600c4;
        @ColorRes
        public static final int default_text_color_hint = 0x7f0600c5;
        @ColorRes
        public static final int defult_bg = 0x7f0600c6;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0600c7;
        @ColorRes
        public static final int design_error = 0x7f0600c8;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0600c9;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0600ca;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0600cb;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0600cc;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0600cd;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0600ce;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0600cf;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0600d0;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0600d1;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0600d2;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0600d3;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600d4;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600d5;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600d6;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600d7;
        @ColorRes
        public static final int dimgray = 0x7f0600d8;
        @ColorRes
        public static final int dimgrey = 0x7f0600d9;
        @ColorRes
        public static final int divide_color = 0x7f0600da;
        @ColorRes
        public static final int dodgerblue = 0x7f0600db;
        @ColorRes
        public static final int e = 0x7f0600dc;
        @ColorRes
        public static final int editor_line_space = 0x7f0600dd;
        @ColorRes
        public static final int error_color_material = 0x7f0600de;
        /**
         * This has the same simple name as drawable.f0 but a different value, 0x7f0600df against
         * 0x7f09009d. The nested class named in a reference decides which one it gets.
         */
        @ColorRes
        public static final int f0 = 0x7f0600df;
        @ColorRes
        public static final int f5f5f5 = 0x7f0600e0;
        @ColorRes
        public static final int f6 = 0x7f0600e1;
        @ColorRes
        public static final int fffaec = 0x7f0600e2;
        @ColorRes
        public static final int firebrick = 0x7f0600e3;
        @ColorRes
        public static final int floralwhite = 0x7f0600e4;
        @ColorRes
        public static final int fm_drag = 0x7f0600e5;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0600e6;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600e7;
        @ColorRes
        public static final int forestgreen = 0x7f0600e8;
        @ColorRes
        public static final int fuchsia = 0x7f0600e9;
        @ColorRes
        public static final int gainsboro = 0x7f0600ea;
        @ColorRes
        public static final int ghostwhite = 0x7f0600eb;
        @ColorRes
        public static final int gold = 0x7f0600ec;
        @ColorRes
        public static final int goldenrod = 0x7f0600ed;
        @ColorRes
        public static final int google_blue = 0x7f0600ee;
        @ColorRes
        public static final int google_green = 0x7f0600ef;
        @ColorRes
        public static final int google_green_dark = 0x7f0600f0;
        @ColorRes
        public static final int google_red = 0x7f0600f1;
        @ColorRes
        public static final int google_yellow = 0x7f0600f2;
        @ColorRes
        public static final int gray = 0x7f0600f3;
        @ColorRes
        public static final int gray1 = 0x7f0600f4;
        @ColorRes
        public static final int gray7 = 0x7f0600f5;
        @ColorRes
        public static final int green = 0x7f0600f6;
        @ColorRes
        public static final int green3 = 0x7f0600f7;
        @ColorRes
        public static final int green_34cd65 = 0x7f0600f8;
        @ColorRes
        public static final int green_4DC0A4 = 0x7f0600f9;
        @ColorRes
        public static final int green_btn = 0x7f0600fa;
        @ColorRes
        public static final int greenyellow = 0x7f0600fb;
        @ColorRes
        public static final int grey = 0x7f0600fc;
        @ColorRes
        public static final int grey_909599 = 0x7f0600fd;
        @ColorRes
        public static final int grey_white_has_alpha = 0x7f0600fe;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600ff;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060100;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f060101;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f060102;
        @ColorRes
        public static final int honeydew = 0x7f060103;
        @ColorRes
        public static final int hot_pink = 0x7f060104;
        @ColorRes
        public static final int hotpink = 0x7f060105;
        @ColorRes
        public static final int ic_back_press = 0x7f060106;
        @ColorRes
        public static final int im_list_select_hover = 0x7f060107;
        @ColorRes
        public static final int indianred = 0x7f060108;
        @ColorRes
        public static final int indigo = 0x7f060109;
        @ColorRes
        public static final int input_panel_text_color_757572 = 0x7f06010a;
        @ColorRes
        public static final int ip_camera_pre = 0x7f06010b;
        @ColorRes
        public static final int ip_color_accent = 0x7f06010c;
        @ColorRes
        public static final int ip_color_press = 0x7f06010d;
        @ColorRes
        public static final int ip_color_primary = 0x7f06010e;
        @ColorRes
        public static final int ip_color_primary_dark = 0x7f06010f;
        @ColorRes
        public static final int ip_color_primary_trans = 0x7f060110;
        @ColorRes
        public static final int ip_text_primary_inverted = 0x7f060111;
        @ColorRes
        public static final int ip_text_secondary_inverted = 0x7f060112;
        @ColorRes
        public static final int ivory = 0x7f060113;
        @ColorRes
        public static final int khaki = 0x7f060114;
        @ColorRes
        public static final int lavender = 0x7f060115;
        @ColorRes
        public static final int lavenderblush = 0x7f060116;
        @ColorRes
        public static final int lawngreen = 0x7f060117;
        @ColorRes
        public static final int lemonchiffon = 0x7f060118;
        @ColorRes
        public static final int light_black = 0x7f060119;
        @ColorRes
        public static final int light_gray = 0x7f06011a;
        @ColorRes
        public static final int lightblue = 0x7f06011b;
        @ColorRes
        public static final int lightcoral = 0x7f06011c;
        @ColorRes
        public static final int lightcyan = 0x7f06011d;
        @ColorRes
        public static final int lightgoldenrodyellow = 0x7f06011e;
        @ColorRes
        public static final int lightgray = 0x7f06011f;
        @ColorRes
        public static final int lightgreen = 0x7f060120;
        @ColorRes
        public static final int lightgrey = 0x7f060121;
        @ColorRes
        public static final int lightpink = 0x7f060122;
        @ColorRes
        public static final int lightsalmon = 0x7f060123;
        @ColorRes
        public static final int lightseagreen = 0x7f060124;
        @ColorRes
        public static final int lightskyblue = 0x7f060125;
        @ColorRes
        public static final int lightslategray = 0x7f060126;
        @ColorRes
        public static final int lightslategrey = 0x7f060127;
        @ColorRes
        public static final int lightsteelblue = 0x7f060128;
        @ColorRes
        public static final int lightyellow = 0x7f060129;
        @ColorRes
        public static final int lime = 0x7f06012a;
        @ColorRes
        public static final int limegreen = 0x7f06012b;
        @ColorRes
        public static final int line = 0x7f06012c;
        @ColorRes
        public static final int linen = 0x7f06012d;
        @ColorRes
        public static final int magenta = 0x7f06012e;
        @ColorRes
        public static final int main_bg_color = 0x7f06012f;

        /**
         * maroon at 0x7f060130 is one past main_bg_color at 0x7f06012f; the blank line above is
         * layout only and leaves no unused value.
         */
        @ColorRes
        public static final int maroon = 0x7f060130;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f060131;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f060132;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f060133;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f060134;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f060135;
        @ColorRes
        public static final int material_grey_100 = 0x7f060136;
        @ColorRes
        public static final int material_grey_300 = 0x7f060137;
        @ColorRes
        public static final int material_grey_50 = 0x7f060138;
        @ColorRes
        public static final int material_grey_600 = 0x7f060139;
        @ColorRes
        public static final int material_grey_800 = 0x7f06013a;
        @ColorRes
        public static final int material_grey_850 = 0x7f06013b;
        @ColorRes
        public static final int material_grey_900 = 0x7f06013c;
        @ColorRes
        public static final int mediumaquamarine = 0x7f06013d;
        @ColorRes
        public static final int mediumblue = 0x7f06013e;
        @ColorRes
        public static final int mediumorchid = 0x7f06013f;
        @ColorRes
        public static final int mediumpurple = 0x7f060140;
        @ColorRes
        public static final int mediumseagreen = 0x7f060141;
        @ColorRes
        public static final int mediumslateblue = 0x7f060142;
        @ColorRes
        public static final int mediumspringgreen = 0x7f060143;
        @ColorRes
        public static final int mediumturquoise = 0x7f060144;
        @ColorRes
        public static final int mediumvioletred = 0x7f060145;
        @ColorRes
        public static final int message_readed = 0x7f060146;
        @ColorRes
        public static final int mi_green = 0x7f060147;
        @ColorRes
        public static final int midnightblue = 0x7f060148;
        @ColorRes
        public static final int mintcream = 0x7f060149;
        @ColorRes
        public static final int mistyrose = 0x7f06014a;
        @ColorRes
        public static final int moccasin = 0x7f06014b;
        @ColorRes
        public static final int msg_bg_press = 0x7f06014c;
        @ColorRes
        public static final int msg_system_normal = 0x7f06014d;
        @ColorRes
        public static final int msg_system_press = 0x7f06014e;
        @ColorRes
        public static final int navajowhite = 0x7f06014f;
        @ColorRes
        public static final int navy = 0x7f060150;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060151;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f060152;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f060153;
        @ColorRes
        public static final int oldlace = 0x7f060154;
        @ColorRes
        public static final int olive = 0x7f060155;
        @ColorRes
        public static final int olivedrab = 0x7f060156;
        @ColorRes
        public static final int orange = 0x7f060157;
        @ColorRes
        public static final int orange1 = 0x7f060158;
        @ColorRes
        public static final int orangered = 0x7f060159;
        @ColorRes
        public static final int orchid = 0x7f06015a;
        @ColorRes
        public static final int palegoldenrod = 0x7f06015b;
        @ColorRes
        public static final int palegreen = 0x7f06015c;
        @ColorRes
        public static final int paleturquoise = 0x7f06015d;
        @ColorRes
        public static final int palevioletred = 0x7f06015e;
        @ColorRes
        public static final int papayawhip = 0x7f06015f;
        @ColorRes
        public static final int peachpuff = 0x7f060160;
        @ColorRes
        public static final int peru = 0x7f060161;
        @ColorRes
        public static final int pink = 0x7f060162;
        @ColorRes
        public static final int place_holder_color = 0x7f060163;
        @ColorRes
        public static final int plum = 0x7f060164;
        @ColorRes
        public static final int powderblue = 0x7f060165;
        @ColorRes
        public static final int price_color = 0x7f060166;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f060167;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f060168;
        @ColorRes
        public static final int primary_material_dark = 0x7f060169;
        @ColorRes
        public static final int primary_material_light = 0x7f06016a;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f06016b;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f06016c;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f06016d;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f06016e;
        @ColorRes
        public static final int purple = 0x7f06016f;
        @ColorRes
        public static final int rect = 0x7f060170;
        @ColorRes
        public static final int red = 0x7f060171;
        @ColorRes
        public static final int red1 = 0x7f060172;
        @ColorRes
        public static final int redbrown = 0x7f060173;
        @ColorRes
        public static final int ripple_material_dark = 0x7f060174;
        @ColorRes
        public static final int ripple_material_light = 0x7f060175;
        @ColorRes
        public static final int rosybrown = 0x7f060176;
        @ColorRes
        public static final int round_corner_progress_bar_background_default = 0x7f060177;
        @ColorRes
        public static final int round_corner_progress_bar_progress_default = 0x7f060178;
        @ColorRes
        public static final int round_corner_progress_bar_secondary_progress_default = 0x7f060179;
        @ColorRes
        public static final int royalblue = 0x7f06017a;
        @ColorRes
        public static final int saddlebrown = 0x7f06017b;
        @ColorRes
        public static final int salmon = 0x7f06017c;
        @ColorRes
        public static final int sandybrown = 0x7f06017d;
        @ColorRes
        public static final int seagreen = 0x7f06017e;
        @ColorRes
        public static final int seashell = 0x7f06017f;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060180;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060181;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060182;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060183;
        @ColorRes
        public static final int shadow25 = 0x7f060184;
        @ColorRes
        public static final int shadow80 = 0x7f060185;
        @ColorRes
        public static final int shadowBlue50 = 0x7f060186;
        @ColorRes
        public static final int shadowBlue80 = 0x7f060187;
        @ColorRes
        public static final int shadowPink50 = 0x7f060188;
        @ColorRes
        public static final int sienna = 0x7f060189;
        @ColorRes
        public static final int silver = 0x7f06018a;
        @ColorRes
        public static final int simple_player_stream_name_normal = 0x7f06018b;
        @ColorRes
        public static final int simple_player_stream_name_playing = 0x7f06018c;
        @ColorRes
        public static final int skyblue = 0x7f06018d;
        @ColorRes
        public static final int slateblue = 0x7f06018e;
        @ColorRes
        public static final int slategray = 0x7f06018f;
        @ColorRes
        public static final int slategrey = 0x7f060190;
        @ColorRes
        public static final int snow = 0x7f060191;
        @ColorRes
        public static final int split_line_grey_color_d9d9d9 = 0x7f060192;
        @ColorRes
        public static final int springgreen = 0x7f060193;
        @ColorRes
        public static final int steelblue = 0x7f060194;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060195;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060196;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f060197;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f060198;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060199;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06019a;
        @ColorRes
        public static final int system_dark = 0x7f06019b;
        @ColorRes
        public static final int tag_text = 0x7f06019c;
        @ColorRes
        public static final int tan = 0x7f06019d;
        @ColorRes
        public static final int teal = 0x7f06019e;
        @ColorRes
        public static final int text_gray = 0x7f06019f;
        @ColorRes
        public static final int text_trend_black = 0x7f0601a0;
        @ColorRes
        public static final int text_trend_defult = 0x7f0601a1;
        @ColorRes
        public static final int text_trend_title_black = 0x7f0601a2;
        @ColorRes
        public static final int text_user = 0x7f0601a3;
        @ColorRes
        public static final int theme_bg = 0x7f0601a4;
        @ColorRes
        public static final int theme_title_bar_color = 0x7f0601a5;
        @ColorRes
        public static final int thistle = 0x7f0601a6;
        @ColorRes
        public static final int thx_red_color = 0x7f0601a7;
        @ColorRes
        public static final int title_bottom_line_bg = 0x7f0601a8;
        @ColorRes
        public static final int title_green = 0x7f0601a9;
        @ColorRes
        public static final int tomato = 0x7f0601aa;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0601ab;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0601ac;
        @ColorRes
        public static final int transparent = 0x7f0601ad;
        @ColorRes
        public static final int transparentBlank_5 = 0x7f0601ae;
        @ColorRes
        public static final int transparent_6f = 0x7f0601af;
        @ColorRes
        public static final int trend_gray = 0x7f0601b0;
        @ColorRes
        public static final int trend_transparent = 0x7f0601b1;
        @ColorRes
        public static final int triangle = 0x7f0601b2;
        @ColorRes
        public static final int turquoise = 0x7f0601b3;
        @ColorRes
        public static final int umeng_socialize_color_group = 0x7f0601b4;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f0601b5;
        @ColorRes
        public static final int umeng_socialize_divider = 0x7f0601b6;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f0601b7;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f0601b8;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0601b9;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f0601ba;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f0601bb;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f0601bc;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f0601bd;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f0601be;
        @ColorRes
        public static final int umeng_socialize_text_time = 0x7f0601bf;
        @ColorRes
        public static final int umeng_socialize_text_title = 0x7f0601c0;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f0601c1;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f0601c2;
        @ColorRes
        public static final int umeng_socialize_web_bg = 0x7f0601c3;
        @ColorRes
        public static final int violet = 0x7f0601c4;
        @ColorRes
        public static final int wheat = 0x7f0601c5;
        @ColorRes
        public static final int white = 0x7f0601c6;
        @ColorRes
        public static final int whiteTrans66 = 0x7f0601c7;
        @ColorRes
        public static final int white_f = 0x7f0601c8;
        @ColorRes
        public static final int whitesmoke = 0x7f0601c9;
        @ColorRes
        public static final int with_status_fail = 0x7f0601ca;
        @ColorRes
        public static final int with_status_ing = 0x7f0601cb;
        @ColorRes
        public static final int yellow = 0x7f0601cc;
        /**
         * Highest colour id here, 0x7f0601cd.
         */
        @ColorRes
        public static final int yellow1 = 0x7f0601cd;
    }

    /**
     * Dimension ids, all written in decimal, each with type byte 0x08. As with colours, these name
     * a resource: the size in pixels comes from a resource lookup with the id, not from the int
     * itself.
     */
    public static final class dimen {
        /**
         * 2131230721 is 0x7f080001 (0x7f080000 is 2131230720), the first entry of the dimension
         * group.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230725;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230726;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230728;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230729;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230730;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230731;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230732;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230735;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230736;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230737;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230738;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230739;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230740;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230741;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230742;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230743;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230744;
        @DimenRes
        public static final int abc_control_corner_material = 2131230745;
        @DimenRes
        public static final int abc_control_inset_material = 2131230746;
        @DimenRes
        public static final int abc_control_padding_material = 2131230747;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230748;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230749;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230750;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230751;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230752;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230753;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230754;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230755;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230756;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230757;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230758;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230759;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230760;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230761;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230762;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230763;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230764;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230765;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230766;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230767;
        @DimenRes
        public static final int abc_floating_window_z = 2131230768;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230769;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230770;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230771;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230772;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230773;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230774;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230775;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230776;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230777;
        @DimenRes
        public static final int abc_switch_padding = 2131230778;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230779;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230780;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230781;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230782;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230783;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230794;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230795;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230796;
        @DimenRes
        public static final int action_bar_height = 2131230797;
        @DimenRes
        public static final int activity_horizontal_margin = 2131230798;
        @DimenRes
        public static final int activity_vertical_margin = 2131230799;
        @DimenRes
        public static final int alphabet_size = 2131230800;
        @DimenRes
        public static final int appbar_padding_top = 2131230801;
        @DimenRes
        public static final int avatar_max_size = 2131230802;
        @DimenRes
        public static final int avatar_notification_size = 2131230803;
        @DimenRes
        public static final int avatar_size_default = 2131230804;
        @DimenRes
        public static final int avatar_size_in_contact = 2131230805;
        @DimenRes
        public static final int avatar_size_in_session = 2131230806;
        @DimenRes
        public static final int avatar_size_robot = 2131230807;
        @DimenRes
        public static final int ball_radius_sidebar = 2131230808;
        @DimenRes
        public static final int big_text_size = 2131230809;
        @DimenRes
        public static final int bottom_component_margin_horizontal = 2131230810;
        @DimenRes
        public static final int bottom_component_margin_vertical = 2131230811;
        @DimenRes
        public static final int bubble_head_margin_horizontal = 2131230812;
        @DimenRes
        public static final int bubble_layout_margin_side = 2131230813;
        @DimenRes
        public static final int bubble_margin_top = 2131230814;
        @DimenRes
        public static final int bubble_time_layout_margin_bottom = 2131230815;
        @DimenRes
        public static final int bubble_time_layout_margin_top = 2131230816;
        @DimenRes
        public static final int chatroom_head_height = 2131230817;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230818;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230819;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230820;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230821;
        @DimenRes
        public static final int compat_control_corner_material = 2131230822;
        @DimenRes
        public static final int cube_mints_content_view_padding = 2131230823;
        @DimenRes
        public static final int cube_mints_header_height = 2131230824;
        @DimenRes
        public static final int custom_dialog_padding_vertical = 2131230825;
        @DimenRes
        public static final int dark_line_size = 2131230826;
        @DimenRes
        public static final int def_height = 2131230827;
        @DimenRes
        public static final int default_dis_size = 2131230828;
        @DimenRes
        public static final int default_dis_size_big = 2131230829;
        @DimenRes
        public static final int default_dis_size_huge = 2131230830;
        @DimenRes
        public static final int default_dis_size_huge_more = 2131230831;
        @DimenRes
        public static final int default_dis_size_large = 2131230832;
        @DimenRes
        public static final int default_dis_size_micro = 2131230833;
        @DimenRes
        public static final int default_dis_size_nano = 2131230834;
        @DimenRes
        public static final int default_dis_size_small = 2131230835;
        @DimenRes
        public static final int default_padding_side = 2131230836;
        @DimenRes
        public static final int default_preview_height = 2131230837;
        @DimenRes
        public static final int default_preview_image_height = 2131230838;
        @DimenRes
        public static final int default_slider_bar_height = 2131230839;
        @DimenRes
        public static final int default_slider_handler_radius = 2131230840;
        @DimenRes
        public static final int default_slider_height = 2131230841;
        @DimenRes
        public static final int default_slider_margin = 2131230842;
        @DimenRes
        public static final int default_slider_margin_btw_title = 2131230843;
        @DimenRes
        public static final int default_text_size = 2131230844;
        @DimenRes
        public static final int default_text_size_big = 2131230845;
        @DimenRes
        public static final int default_text_size_large = 2131230846;
        @DimenRes
        public static final int default_text_size_little = 2131230847;
        @DimenRes
        public static final int default_text_size_micro = 2131230848;
        @DimenRes
        public static final int default_text_size_small = 2131230849;
        @DimenRes
        public static final int design_appbar_elevation = 2131230850;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230851;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230852;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131230853;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131230854;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230855;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131230856;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230857;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131230858;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230859;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230860;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230861;
        @DimenRes
        public static final int design_fab_border_width = 2131230862;
        @DimenRes
        public static final int design_fab_elevation = 2131230863;
        @DimenRes
        public static final int design_fab_image_size = 2131230864;
        @DimenRes
        public static final int design_fab_size_mini = 2131230865;
        @DimenRes
        public static final int design_fab_size_normal = 2131230866;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230867;
        @DimenRes
        public static final int design_navigation_elevation = 2131230868;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131230869;
        @DimenRes
        public static final int design_navigation_icon_size = 2131230870;
        @DimenRes
        public static final int design_navigation_max_width = 2131230871;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230872;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230873;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230874;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230875;
        @DimenRes
        public static final int design_snackbar_elevation = 2131230876;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230877;
        @DimenRes
        public static final int design_snackbar_max_width = 2131230878;
        @DimenRes
        public static final int design_snackbar_min_width = 2131230879;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230880;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230881;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230882;
        @DimenRes
        public static final int design_snackbar_text_size = 2131230883;
        @DimenRes
        public static final int design_tab_max_width = 2131230884;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230885;
        @DimenRes
        public static final int design_tab_text_size = 2131230886;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131230887;
        @DimenRes
        public static final int dialog_padding_vertical = 2131230888;
        @DimenRes
        public static final int dialog_text_margin_horizontal = 2131230889;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230890;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230891;
        @DimenRes
        public static final int divide_line_stroke_width = 2131230892;
        /**
         * dp_10 (2131230893, entry 0xad) comes before dp_4 and dp_40 because names sort as text.
         * The digits in a name say nothing about the order of the id values.
         */
        @DimenRes
        public static final int dp_10 = 2131230893;
        @DimenRes
        public static final int dp_4 = 2131230894;
        @DimenRes
        public static final int dp_40 = 2131230895;
        @DimenRes
        public static final int dp_72 = 2131230896;
        @DimenRes
        public static final int fab_margin = 2131230897;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131230898;
        @DimenRes
        public static final int fastscroll_margin = 2131230899;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131230900;
        @DimenRes
        public static final int head_size_big = 2131230901;
        @DimenRes
        public static final int heart_anim_bezier_x_rand = 2131230902;
        @DimenRes
        public static final int heart_anim_init_x = 2131230903;
        @DimenRes
        public static final int heart_anim_init_y = 2131230904;
        @DimenRes
        public static final int heart_anim_length = 2131230905;
        @DimenRes
        public static final int heart_anim_length_rand = 2131230906;
        @DimenRes
        public static final int heart_anim_x_point_factor = 2131230907;
        @DimenRes
        public static final int heart_size_height = 2131230908;
        @DimenRes
        public static final int heart_size_width = 2131230909;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230910;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230911;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230912;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230913;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230914;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230915;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230916;
        @DimenRes
        public static final int input_panel_image_margin_bottom = 2131230917;
        @DimenRes
        public static final int input_panel_image_margin_top = 2131230918;
        @DimenRes
        public static final int isetting_item_height = 2131230919;
        @DimenRes
        public static final int isetting_item_padding_left = 2131230920;
        @DimenRes
        public static final int isetting_item_padding_right = 2131230921;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230922;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230923;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230924;
        @DimenRes
        public static final int jump_text_view_icon_size = 2131230925;
        @DimenRes
        public static final int jump_text_view_min_height = 2131230926;
        @DimenRes
        public static final int jz_start_button_w_h_fullscreen = 2131230927;
        @DimenRes
        public static final int jz_start_button_w_h_normal = 2131230928;
        @DimenRes
        public static final int large_textSize_sidebar = 2131230929;
        @DimenRes
        public static final int light_line_size = 2131230930;
        @DimenRes
        public static final int mask_sticker_bubble_width = 2131230931;
        @DimenRes
        public static final int max_text_bubble_width = 2131230932;
        @DimenRes
        public static final int message_bottom_function_viewpager_height = 2131230933;
        @DimenRes
        public static final int normal_text_size = 2131230934;
        @DimenRes
        public static final int notification_action_icon_size = 2131230935;
        @DimenRes
        public static final int notification_action_text_size = 2131230936;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230937;
        @DimenRes
        public static final int notification_content_margin_start = 2131230938;
        @DimenRes
        public static final int notification_large_icon_height = 2131230939;
        @DimenRes
        public static final int notification_large_icon_width = 2131230940;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230941;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230942;
        @DimenRes
        public static final int notification_right_icon_size = 2131230943;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230944;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230945;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230946;
        @DimenRes
        public static final int notification_subtext_size = 2131230947;
        @DimenRes
        public static final int notification_top_pad = 2131230948;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230949;
        @DimenRes
        public static final int radius_sidebar = 2131230950;
        @DimenRes
        public static final int robot_message_image_width = 2131230951;
        @DimenRes
        public static final int robot_message_link_width = 2131230952;
        @DimenRes
        public static final int robot_message_text_max_width = 2131230953;
        @DimenRes
        public static final int sp_12 = 2131230954;
        @DimenRes
        public static final int sp_14 = 2131230955;
        @DimenRes
        public static final int sp_16 = 2131230956;
        @DimenRes
        public static final int split_one_dip = 2131230957;
        @DimenRes
        public static final int split_one_pixels = 2131230958;
        /**
         * textSize_sidebar (2131230959, entry 0xef) sorts before text_size_10 because 'S' (0x53)
         * precedes '_' (0x5f).
         */
        @DimenRes
        public static final int textSize_sidebar = 2131230959;
        @DimenRes
        public static final int textSize_sidebar_choose = 2131230960;
        @DimenRes
        public static final int textSize_sidebar_padding = 2131230961;
        @DimenRes
        public static final int text_size_10 = 2131230962;
        @DimenRes
        public static final int text_size_11 = 2131230963;
        @DimenRes
        public static final int text_size_12 = 2131230964;
        @DimenRes
        public static final int text_size_13 = 2131230965;
        @DimenRes
        public static final int text_size_14 = 2131230966;
        @DimenRes
        public static final int text_size_15 = 2131230967;
        @DimenRes
        public static final int text_size_16 = 2131230968;
        @DimenRes
        public static final int text_size_17 = 2131230969;
        @DimenRes
        public static final int text_size_18 = 2131230970;
        @DimenRes
        public static final int text_size_20 = 2131230971;
        /**
         * text_size_9 (2131230972) comes after text_size_20 because, compared as text, '9' sorts
         * above '2'.
         */
        @DimenRes
        public static final int text_size_9 = 2131230972;
        @DimenRes
        public static final int text_small_size_ten_sp = 2131230973;
        @DimenRes
        public static final int title_bar_height = 2131230974;
        @DimenRes
        public static final int title_height = 2131230975;
        @DimenRes
        public static final int title_txt_sp = 2131230976;
        @DimenRes
        public static final int tooltip_corner_radius = 2131230977;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131230978;
        @DimenRes
        public static final int tooltip_margin = 2131230979;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131230980;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131230981;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131230982;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131230983;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131230984;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131230985;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131230986;
        /**
         * Last dimension id: 2131230987 is 0x7f08010b, entry 267.
         */
        @DimenRes
        public static final int very_samll_text_size = 2131230987;
    }

    /**
     * Theme and style attribute ids with type byte 0x04. Each names an attribute, not its value;
     * what an attribute holds comes from a theme or style lookup keyed by the id.
     */
    public static final class attr {
        /**
         * Capitalised names come first, so ImageSrc, RxTextColor, RxTextSize and the three SpinKit
         * entries take 0x01 to 0x06, before abstractWheelViewStyle at 0x07.
         */
        @AttrRes
        public static final int ImageSrc = 0x7f040001;
        /**
         * Field names are case-sensitive: RxTextColor (0x7f040002) and rxTextColor (0x7f040211)
         * are separate constants with different values, so changing the case of one letter changes
         * which attribute a reference names.
         */
        @AttrRes
        public static final int RxTextColor = 0x7f040002;
        @AttrRes
        public static final int RxTextSize = 0x7f040003;
        @AttrRes
        public static final int SpinKitViewStyle = 0x7f040004;
        @AttrRes
        public static final int SpinKit_Color = 0x7f040005;
        @AttrRes
        public static final int SpinKit_Style = 0x7f040006;
        @AttrRes
        public static final int abstractWheelViewStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarDivider = 0x7f040008;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040009;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f04000a;
        @AttrRes
        public static final int actionBarSize = 0x7f04000b;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f04000c;
        @AttrRes
        public static final int actionBarStyle = 0x7f04000d;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f04000e;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f04000f;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040010;
        @AttrRes
        public static final int actionBarTheme = 0x7f040011;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f040012;
        @AttrRes
        public static final int actionButtonStyle = 0x7f040013;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f040014;
        @AttrRes
        public static final int actionLayout = 0x7f040015;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f040016;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040017;
        @AttrRes
        public static final int actionModeBackground = 0x7f040018;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040019;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f04001b;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f04001e;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f04001f;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040020;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f040021;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f040022;
        @AttrRes
        public static final int actionModeStyle = 0x7f040023;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f040024;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f040025;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f040026;
        @AttrRes
        public static final int actionProviderClass = 0x7f040027;
        @AttrRes
        public static final int actionViewClass = 0x7f040028;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040029;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f04002a;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f04002b;
        @AttrRes
        public static final int alertDialogStyle = 0x7f04002c;
        @AttrRes
        public static final int alertDialogTheme = 0x7f04002d;
        @AttrRes
        public static final int allowStacking = 0x7f04002e;
        @AttrRes
        public static final int allow_random_color = 0x7f04002f;
        @AttrRes
        public static final int alpha = 0x7f040030;
        @AttrRes
        public static final int alphaBarPosition = 0x7f040031;
        @AttrRes
        public static final int alphaSlider = 0x7f040032;
        @AttrRes
        public static final int alphaSliderView = 0x7f040033;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040034;
        @AttrRes
        public static final int animLength = 0x7f040035;
        @AttrRes
        public static final int animLengthRand = 0x7f040036;
        @AttrRes
        public static final int anim_duration = 0x7f040037;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040038;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040039;
        @AttrRes
        public static final int assetName = 0x7f04003a;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04003b;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04003c;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04003d;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04003e;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04003f;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040040;
        @AttrRes
        public static final int background = 0x7f040041;
        @AttrRes
        public static final int backgroundSplit = 0x7f040042;
        @AttrRes
        public static final int backgroundStacked = 0x7f040043;
        @AttrRes
        public static final int backgroundTint = 0x7f040044;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040045;
        @AttrRes
        public static final int barHeight = 0x7f040046;
        @AttrRes
        public static final int barLength = 0x7f040047;
        @AttrRes
        public static final int barMargin = 0x7f040048;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040049;
        @AttrRes
        public static final int behavior_hideable = 0x7f04004a;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f04004b;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04004c;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f04004d;
        @AttrRes
        public static final int bezierFactor = 0x7f04004e;
        @AttrRes
        public static final int bgColor = 0x7f04004f;
        @AttrRes
        public static final int big_shine_color = 0x7f040050;
        @AttrRes
        public static final int bm_line_color = 0x7f040051;
        @AttrRes
        public static final int borderRadius = 0x7f040052;
        @AttrRes
        public static final int borderWidth = 0x7f040053;
        @AttrRes
        public static final int border_color = 0x7f040054;
        @AttrRes
        public static final int border_width = 0x7f040055;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040056;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040057;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040058;
        @AttrRes
        public static final int btn_color = 0x7f040059;
        @AttrRes
        public static final int btn_fill_color = 0x7f04005a;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04005b;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04005c;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04005d;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04005e;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04005f;
        @AttrRes
        public static final int buttonGravity = 0x7f040060;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040061;
        @AttrRes
        public static final int buttonStyle = 0x7f040062;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040063;
        @AttrRes
        public static final int buttonTint = 0x7f040064;
        @AttrRes
        public static final int buttonTintMode = 0x7f040065;
        @AttrRes
        public static final int captchaHeight = 0x7f040066;
        @AttrRes
        public static final int captchaWidth = 0x7f040067;
        @AttrRes
        public static final int cellMode = 0x7f040068;
        @AttrRes
        public static final int cells = 0x7f040069;
        @AttrRes
        public static final int centerTitleSize = 0x7f04006a;
        @AttrRes
        public static final int checkboxStyle = 0x7f04006b;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04006c;
        @AttrRes
        public static final int civ_border_color = 0x7f04006d;
        @AttrRes
        public static final int civ_border_overlay = 0x7f04006e;
        @AttrRes
        public static final int civ_border_width = 0x7f04006f;
        @AttrRes
        public static final int civ_fill_color = 0x7f040070;
        @AttrRes
        public static final int click_animation_duration = 0x7f040071;
        @AttrRes
        public static final int closeIcon = 0x7f040072;
        @AttrRes
        public static final int closeItemLayout = 0x7f040073;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040074;
        @AttrRes
        public static final int collapseIcon = 0x7f040075;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040076;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040077;
        /**
         * attr.color at 0x7f040078 shares its name with the nested class color, but the two never
         * clash: one is a field of attr, the other a class of R2.
         */
        @AttrRes
        public static final int color = 0x7f040078;
        @AttrRes
        public static final int colorAccent = 0x7f040079;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04007a;
        @AttrRes
        public static final int colorBarPosition = 0x7f04007b;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04007c;
        @AttrRes
        public static final int colorControlActivated = 0x7f04007d;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04007e;
        @AttrRes
        public static final int colorControlNormal = 0x7f04007f;
        @AttrRes
        public static final int colorError = 0x7f040080;
        @AttrRes
        public static final int colorPrimary = 0x7f040081;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040082;
        @AttrRes
        public static final int colorSeeds = 0x7f040083;

        /**
         * 0x7f0401a6 is entry 422; from here names and values keep rising together up to
         * zoomEnabled at 0x7f0402ce.
         */
        @AttrRes
        public static final int mywave_height_type = 0x7f0401a6;
        @AttrRes
        public static final int mywave_show = 0x7f0401a7;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0401a8;
        @AttrRes
        public static final int navigationIcon = 0x7f0401a9;
        @AttrRes
        public static final int navigationMode = 0x7f0401aa;
        @AttrRes
        public static final int numericModifiers = 0x7f0401ab;
        @AttrRes
        public static final int overlapAnchor = 0x7f0401ac;
        @AttrRes
        public static final int overview_checked = 0x7f0401ad;
        @AttrRes
        public static final int overview_sold = 0x7f0401ae;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0401af;
        @AttrRes
        public static final int paddingEnd = 0x7f0401b0;
        @AttrRes
        public static final int paddingStart = 0x7f0401b1;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0401b2;
        @AttrRes
        public static final int panEnabled = 0x7f0401b3;
        @AttrRes
        public static final int panelBackground = 0x7f0401b4;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0401b5;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0401b6;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0401b7;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0401b8;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0401b9;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0401ba;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0401bb;
        @AttrRes
        public static final int pickerButtonCancel = 0x7f0401bc;
        @AttrRes
        public static final int pickerButtonOk = 0x7f0401bd;
        @AttrRes
        public static final int pickerColorEditTextColor = 0x7f0401be;
        @AttrRes
        public static final int pickerTitle = 0x7f0401bf;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0401c0;
        @AttrRes
        public static final int popupTheme = 0x7f0401c1;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0401c2;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0401c3;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0401c4;
        @AttrRes
        public static final int progressBarPadding = 0x7f0401c5;
        @AttrRes
        public static final int progressBarStyle = 0x7f0401c6;
        @AttrRes
        public static final int progressHintResId = 0x7f0401c7;
        @AttrRes
        public static final int ptr_content = 0x7f0401c8;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f0401c9;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f0401ca;
        @AttrRes
        public static final int ptr_header = 0x7f0401cb;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f0401cc;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f0401cd;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f0401ce;
        @AttrRes
        public static final int ptr_resistance = 0x7f0401cf;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f0401d0;
        @AttrRes
        public static final int queryBackground = 0x7f0401d1;
        @AttrRes
        public static final int queryHint = 0x7f0401d2;
        @AttrRes
        public static final int quickScaleEnabled = 0x7f0401d3;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0401d4;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0401d5;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401d6;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401d7;
        @AttrRes
        public static final int ratingCenterColor = 0x7f0401d8;
        @AttrRes
        public static final int ratingCenterTitle = 0x7f0401d9;
        @AttrRes
        public static final int ratingDefaultColor = 0x7f0401da;
        @AttrRes
        public static final int ratingMax = 0x7f0401db;
        @AttrRes
        public static final int ratingOutlineColor = 0x7f0401dc;
        @AttrRes
        public static final int ratingRatedColor = 0x7f0401dd;
        @AttrRes
        public static final int ratingTitleColor = 0x7f0401de;
        @AttrRes
        public static final int ratingTitleVisible = 0x7f0401df;
        @AttrRes
        public static final int ratingUnratedColor = 0x7f0401e0;
        @AttrRes
        public static final int rcBackgroundColor = 0x7f0401e1;
        @AttrRes
        public static final int rcBackgroundPadding = 0x7f0401e2;
        @AttrRes
        public static final int rcIconBackgroundColor = 0x7f0401e3;
        @AttrRes
        public static final int rcIconHeight = 0x7f0401e4;
        @AttrRes
        public static final int rcIconPadding = 0x7f0401e5;
        @AttrRes
        public static final int rcIconPaddingBottom = 0x7f0401e6;
        @AttrRes
        public static final int rcIconPaddingLeft = 0x7f0401e7;
        @AttrRes
        public static final int rcIconPaddingRight = 0x7f0401e8;
        @AttrRes
        public static final int rcIconPaddingTop = 0x7f0401e9;
        @AttrRes
        public static final int rcIconSize = 0x7f0401ea;
        @AttrRes
        public static final int rcIconSrc = 0x7f0401eb;
        @AttrRes
        public static final int rcIconWidth = 0x7f0401ec;
        @AttrRes
        public static final int rcMax = 0x7f0401ed;
        @AttrRes
        public static final int rcProgress = 0x7f0401ee;
        @AttrRes
        public static final int rcProgressColor = 0x7f0401ef;
        @AttrRes
        public static final int rcRadius = 0x7f0401f0;
        @AttrRes
        public static final int rcReverse = 0x7f0401f1;
        @AttrRes
        public static final int rcSecondaryProgress = 0x7f0401f2;
        @AttrRes
        public static final int rcSecondaryProgressColor = 0x7f0401f3;
        @AttrRes
        public static final int rcTextProgress = 0x7f0401f4;
        @AttrRes
        public static final int rcTextProgressColor = 0x7f0401f5;
        @AttrRes
        public static final int rcTextProgressMargin = 0x7f0401f6;
        @AttrRes
        public static final int rcTextProgressSize = 0x7f0401f7;
        @AttrRes
        public static final int reserve = 0x7f0401f8;
        @AttrRes
        public static final int reverseLayout = 0x7f0401f9;
        @AttrRes
        public static final int rightIcon = 0x7f0401fa;
        @AttrRes
        public static final int rightIconVisibility = 0x7f0401fb;
        @AttrRes
        public static final int rightText = 0x7f0401fc;
        @AttrRes
        public static final int rightTextColor = 0x7f0401fd;
        @AttrRes
        public static final int rightTextSize = 0x7f0401fe;
        @AttrRes
        public static final int rightTextVisibility = 0x7f0401ff;
        @AttrRes
        public static final int right_end_icon = 0x7f040200;
        @AttrRes
        public static final int right_iv = 0x7f040201;
        @AttrRes
        public static final int right_start_icon = 0x7f040202;
        @AttrRes
        public static final int right_text = 0x7f040203;
        @AttrRes
        public static final int rippleColor = 0x7f040204;
        @AttrRes
        public static final int round_btn_active_bg = 0x7f040205;
        @AttrRes
        public static final int round_btn_bg = 0x7f040206;
        @AttrRes
        public static final int round_btn_disable_bg = 0x7f040207;
        @AttrRes
        public static final int round_btn_disable_text_color = 0x7f040208;
        @AttrRes
        public static final int round_btn_radio_size = 0x7f040209;
        @AttrRes
        public static final int round_stroke_color = 0x7f04020a;
        @AttrRes
        public static final int round_stroke_width = 0x7f04020b;
        @AttrRes
        public static final int rxMax = 0x7f04020c;
        @AttrRes
        public static final int rxRoundColor = 0x7f04020d;
        @AttrRes
        public static final int rxRoundProgressColor = 0x7f04020e;
        @AttrRes
        public static final int rxRoundWidth = 0x7f04020f;
        @AttrRes
        public static final int rxStyle = 0x7f040210;
        /**
         * rxTextColor is the lowercase twin of RxTextColor, a distinct constant at 0x7f040211
         * against 0x7f040002.
         */
        @AttrRes
        public static final int rxTextColor = 0x7f040211;
        @AttrRes
        public static final int rxTextIsDisplayable = 0x7f040212;
        @AttrRes
        public static final int rxTextSize1 = 0x7f040213;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040214;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040215;
        @AttrRes
        public static final int scrollheaderframe_conent_container = 0x7f040216;
        @AttrRes
        public static final int scrollheaderframe_disable = 0x7f040217;
        @AttrRes
        public static final int scrollheaderframe_footer = 0x7f040218;
        @AttrRes
        public static final int scrollheaderframe_header = 0x7f040219;
        @AttrRes
        public static final int searchHintIcon = 0x7f04021a;
        @AttrRes
        public static final int searchIcon = 0x7f04021b;
        @AttrRes
        public static final int searchViewStyle = 0x7f04021c;
        @AttrRes
        public static final int seat_available = 0x7f04021d;
        @AttrRes
        public static final int seat_checked = 0x7f04021e;
        @AttrRes
        public static final int seat_sold = 0x7f04021f;
        @AttrRes
        public static final int seekBarHeight = 0x7f040220;
        @AttrRes
        public static final int seekBarMode = 0x7f040221;
        @AttrRes
        public static final int seekBarResId = 0x7f040222;
        @AttrRes
        public static final int seekBarStyle = 0x7f040223;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040224;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040225;
        @AttrRes
        public static final int selectionDivider = 0x7f040226;
        @AttrRes
        public static final int selectionDividerActiveAlpha = 0x7f040227;
        @AttrRes
        public static final int selectionDividerDimmedAlpha = 0x7f040228;
        @AttrRes
        public static final int selectionDividerHeight = 0x7f040229;
        @AttrRes
        public static final int selectionDividerWidth = 0x7f04022a;
        @AttrRes
        public static final int shine_animation_duration = 0x7f04022b;
        @AttrRes
        public static final int shine_count = 0x7f04022c;
        @AttrRes
        public static final int shine_distance_multiple = 0x7f04022d;
        @AttrRes
        public static final int shine_size = 0x7f04022e;
        @AttrRes
        public static final int shine_turn_angle = 0x7f04022f;
        @AttrRes
        public static final int showAlphaBar = 0x7f040230;
        @AttrRes
        public static final int showAsAction = 0x7f040231;
        @AttrRes
        public static final int showDividers = 0x7f040232;
        @AttrRes
        public static final int showText = 0x7f040233;
        @AttrRes
        public static final int showTitle = 0x7f040234;
        @AttrRes
        public static final int siShape = 0x7f040235;
        @AttrRes
        public static final int side_text_color = 0x7f040236;
        @AttrRes
        public static final int sidebarBackgroundColor = 0x7f040237;
        @AttrRes
        public static final int sidebarBallRadius = 0x7f040238;
        @AttrRes
        public static final int sidebarChooseTextColor = 0x7f040239;
        @AttrRes
        public static final int sidebarLargeTextSize = 0x7f04023a;
        @AttrRes
        public static final int sidebarRadius = 0x7f04023b;
        @AttrRes
        public static final int sidebarTextColor = 0x7f04023c;
        @AttrRes
        public static final int sidebarTextSize = 0x7f04023d;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04023e;
        @AttrRes
        public static final int slider_banner_indicator = 0x7f04023f;
        @AttrRes
        public static final int slider_banner_pager = 0x7f040240;
        @AttrRes
        public static final int slider_banner_time_interval = 0x7f040241;
        @AttrRes
        public static final int small_shine_color = 0x7f040242;
        @AttrRes
        public static final int small_shine_offset_angle = 0x7f040243;
        @AttrRes
        public static final int spanCount = 0x7f040244;
        @AttrRes
        public static final int spiderColor = 0x7f040245;
        @AttrRes
        public static final int spiderLevelColor = 0x7f040246;
        @AttrRes
        public static final int spiderLevelStroke = 0x7f040247;
        @AttrRes
        public static final int spiderLevelStrokeWidth = 0x7f040248;
        @AttrRes
        public static final int spiderMaxLevel = 0x7f040249;
        @AttrRes
        public static final int spiderNameSize = 0x7f04024a;
        @AttrRes
        public static final int spiderRadiusColor = 0x7f04024b;
        @AttrRes
        public static final int spiderRotate = 0x7f04024c;
        @AttrRes
        public static final int spinBars = 0x7f04024d;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04024e;
        @AttrRes
        public static final int spinnerStyle = 0x7f04024f;
        @AttrRes
        public static final int splitTrack = 0x7f040250;
        @AttrRes
        public static final int src = 0x7f040251;
        @AttrRes
        public static final int srcCompat = 0x7f040252;
        @AttrRes
        public static final int stackAnimationType = 0x7f040253;
        @AttrRes
        public static final int stackDuration = 0x7f040254;
        @AttrRes
        public static final int stackFromEnd = 0x7f040255;
        @AttrRes
        public static final int stackHeaderHeight = 0x7f040256;
        @AttrRes
        public static final int stackNumBottomShow = 0x7f040257;
        @AttrRes
        public static final int stackOverlapGaps = 0x7f040258;
        @AttrRes
        public static final int stackOverlapGapsCollapse = 0x7f040259;
        @AttrRes
        public static final int state_above_anchor = 0x7f04025a;
        @AttrRes
        public static final int state_collapsed = 0x7f04025b;
        @AttrRes
        public static final int state_collapsible = 0x7f04025c;
        @AttrRes
        public static final int statusBarBackground = 0x7f04025d;
        @AttrRes
        public static final int statusBarScrim = 0x7f04025e;
        @AttrRes
        public static final int stopColor = 0x7f04025f;
        @AttrRes
        public static final int subMenuArrow = 0x7f040260;
        @AttrRes
        public static final int submitBackground = 0x7f040261;
        @AttrRes
        public static final int subtitle = 0x7f040262;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040263;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040264;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f040265;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f040266;
        @AttrRes
        public static final int sv_bg_color = 0x7f040267;
        @AttrRes
        public static final int sv_duration = 0x7f040268;
        @AttrRes
        public static final int sv_text = 0x7f040269;
        @AttrRes
        public static final int sv_text_size = 0x7f04026a;
        @AttrRes
        public static final int switchMinWidth = 0x7f04026b;
        @AttrRes
        public static final int switchPadding = 0x7f04026c;
        @AttrRes
        public static final int switchStyle = 0x7f04026d;
        @AttrRes
        public static final int switchTextAppearance = 0x7f04026e;
        @AttrRes
        public static final int tabBackground = 0x7f04026f;
        @AttrRes
        public static final int tabContentStart = 0x7f040270;
        @AttrRes
        public static final int tabGravity = 0x7f040271;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040272;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040273;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040274;
        @AttrRes
        public static final int tabMinWidth = 0x7f040275;
        @AttrRes
        public static final int tabMode = 0x7f040276;
        @AttrRes
        public static final int tabPadding = 0x7f040277;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f040278;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f040279;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04027a;
        @AttrRes
        public static final int tabPaddingTop = 0x7f04027b;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f04027c;
        @AttrRes
        public static final int tabTextAppearance = 0x7f04027d;
        @AttrRes
        public static final int tabTextColor = 0x7f04027e;
        @AttrRes
        public static final int textAllCaps = 0x7f04027f;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040280;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040281;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040282;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040283;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040284;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040285;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040286;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040287;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040288;
        @AttrRes
        public static final int textColorError = 0x7f040289;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04028a;
        @AttrRes
        public static final int textPadding = 0x7f04028b;
        @AttrRes
        public static final int textSize = 0x7f04028c;
        @AttrRes
        public static final int textSize2 = 0x7f04028d;
        @AttrRes
        public static final int text_size = 0x7f04028e;
        @AttrRes
        public static final int theme = 0x7f04028f;
        @AttrRes
        public static final int thickness = 0x7f040290;
        @AttrRes
        public static final int thumbHeight = 0x7f040291;
        @AttrRes
        public static final int thumbPrimaryColor = 0x7f040292;
        @AttrRes
        public static final int thumbSecondaryColor = 0x7f040293;
        @AttrRes
        public static final int thumbSize = 0x7f040294;
        @AttrRes
        public static final int thumbTextPadding = 0x7f040295;
        @AttrRes
        public static final int thumbTint = 0x7f040296;
        @AttrRes
        public static final int thumbTintMode = 0x7f040297;
        @AttrRes
        public static final int tickMark = 0x7f040298;
        @AttrRes
        public static final int tickMarkTint = 0x7f040299;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f04029a;
        @AttrRes
        public static final int ticker_animateMeasurementChange = 0x7f04029b;
        @AttrRes
        public static final int ticker_animationDuration = 0x7f04029c;
        @AttrRes
        public static final int tileBackgroundColor = 0x7f04029d;
        @AttrRes
        public static final int tint = 0x7f04029e;
        @AttrRes
        public static final int tintMode = 0x7f04029f;
        @AttrRes
        public static final int title = 0x7f0402a0;
        @AttrRes
        public static final int titleColor = 0x7f0402a1;
        @AttrRes
        public static final int titleEnabled = 0x7f0402a2;
        @AttrRes
        public static final int titleMargin = 0x7f0402a3;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0402a4;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0402a5;
        @AttrRes
        public static final int titleMarginStart = 0x7f0402a6;
        @AttrRes
        public static final int titleMarginTop = 0x7f0402a7;
        @AttrRes
        public static final int titleMargins = 0x7f0402a8;
        @AttrRes
        public static final int titleSize = 0x7f0402a9;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0402aa;
        @AttrRes
        public static final int titleTextColor = 0x7f0402ab;
        @AttrRes
        public static final int titleTextStyle = 0x7f0402ac;
        @AttrRes
        public static final int titleVisibility = 0x7f0402ad;
        @AttrRes
        public static final int title_bar_bg = 0x7f0402ae;
        @AttrRes
        public static final int title_bar_text_color = 0x7f0402af;
        @AttrRes
        public static final int title_color = 0x7f0402b0;
        @AttrRes
        public static final int title_text = 0x7f0402b1;
        @AttrRes
        public static final int toolbarId = 0x7f0402b2;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0402b3;
        @AttrRes
        public static final int toolbarStyle = 0x7f0402b4;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0402b5;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0402b6;
        @AttrRes
        public static final int tooltipText = 0x7f0402b7;
        @AttrRes
        public static final int track = 0x7f0402b8;
        @AttrRes
        public static final int trackTint = 0x7f0402b9;
        @AttrRes
        public static final int trackTintMode = 0x7f0402ba;
        @AttrRes
        public static final int txt_color = 0x7f0402bb;
        @AttrRes
        public static final int type = 0x7f0402bc;
        @AttrRes
        public static final int useCompatPadding = 0x7f0402bd;
        @AttrRes
        public static final int visibleItems = 0x7f0402be;
        @AttrRes
        public static final int voiceIcon = 0x7f0402bf;
        @AttrRes
        public static final int wheelType = 0x7f0402c0;
        @AttrRes
        public static final int width_space = 0x7f0402c1;
        @AttrRes
        public static final int windowActionBar = 0x7f0402c2;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0402c3;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0402c4;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0402c5;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0402c6;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0402c7;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0402c8;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0402c9;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0402ca;
        @AttrRes
        public static final int windowNoTitle = 0x7f0402cb;
        @AttrRes
        public static final int xPointFactor = 0x7f0402cc;
        @AttrRes
        public static final int xRand = 0x7f0402cd;
        /**
         * Highest attribute id here, 0x7f0402ce, which is entry 718.
         */
        @AttrRes
        public static final int zoomEnabled = 0x7f0402ce;
    }

    /**
     * Boolean resource ids with type byte 0x05 and entries 1 to 8. The true or false each stands
     * for is read through a resource lookup with the id, not from the int.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    }

    public static final class array {
        @ArrayRes
        public static final int color_seeds = 0x7f030001;
        @ArrayRes
        public static final int waveSideBarLetters = 0x7f030002;
        @ArrayRes
        public static final int ydl_colors = 0x7f030003;
    }
}
