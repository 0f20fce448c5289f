package com.welreno.course;
import android.support.annotation.IdRes;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. That lets these IDs serve as annotation arguments and as switch case labels. It also
 * means javac copies the value into each class that reads it, so a changed value reaches a caller
 * only when that caller is recompiled.
 */
public final class R2 {

	/**
	 * This class holds 331 view IDs running without gaps from 0x7f0c0015 to 0x7f0c015f, since
	 * 0x15f minus 0x15 is 0x14a, or 330, plus one for the first entry. Every value is distinct,
	 * which matters because two equal constants used as case labels in one switch will not
	 * compile. The names are sorted by character code and the values rise in the same order, so
	 * inserting a name in the middle would shift every later value by one. For example, a new name
	 * between add and alertTitle would take 0x7f0c002f, and alertTitle would move to 0x7f0c0030.
	 */
	public static final class id {

		/**
		 * IdRes lets Android lint check how these values are used. Passing one where a parameter
		 * expects another resource type, such as a layout or string, gets flagged.
		 */
		@IdRes
		public static final int ThreeBounce=0x7f0c0015;
		@IdRes
		public static final int WanderingCubes=0x7f0c0016;
		@IdRes
		public static final int Wave=0x7f0c0017;
		@IdRes
		public static final int action0=0x7f0c0018;
		/**
		 * A name sorts ahead of any longer name that begins with it, so action_bar takes a lower
		 * value than action_bar_activity_content and the other action_bar_ entries.
		 */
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
		 * actionbarLayoutId follows action_text because '_' (0x5F) sorts before 'b' (0x62), so
		 * every action_ name comes first.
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
		/**
		 * ivBack comes before iv_alipay because 'B' (0x42) sorts before '_' (0x5F). All the
		 * camel-case iv names therefore sit ahead of the iv_ ones.
		 */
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
		/**
		 * jz_tiny_id and jz_fullscreen_id are two separate constants with adjacent values. Code
		 * that compares a view's ID against them tells the two apart only by these numbers.
		 */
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
		 * This is the highest value in the class, 0x7f0c015f. Loops or range checks that assume
		 * the IDs are contiguous should use 0x7f0c0015 through this value inclusive, 331 entries
		 * in all.
		 */
		@IdRes
		public static final int ly_title_bar_left=0x7f0c015f;
	}
}
