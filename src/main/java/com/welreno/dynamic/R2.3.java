package com.welreno.dynamic;

import android.support.annotation.IdRes;

/**
 * Holds resource id constants for this package, one per name. Every field is static final with a
 * literal initializer, so it is a compile-time constant: javac copies the number into each class
 * that reads it. A changed value is only seen by callers after they are recompiled, not merely by
 * swapping in a new copy of this class.
 */
public final class R2 {

	/**
	 * Nested class named after the resource type, so a reference reads as R2.id.name. It only
	 * holds constants. Names must stay unique, because each field is a separate Java member.
	 */
	public static final class id {
		/**
		 * IdRes tells lint that these ints are view ids. If one is passed where another resource
		 * type is expected, lint flags it; at runtime it is still a plain int.
		 */
		@IdRes
		public static final int lin_body=0x7f0c015d;
		@IdRes
		public static final int lin_boom=0x7f0c015e;
		@IdRes
		public static final int lin_comment=0x7f0c015f;
		@IdRes
		public static final int lin_content=0x7f0c0160;
		@IdRes
		public static final int lin_des=0x7f0c0161;
		@IdRes
		public static final int lin_name=0x7f0c0162;
		@IdRes
		public static final int lin_nullTip=0x7f0c0163;
		@IdRes
		public static final int lin_numMore=0x7f0c0164;
		@IdRes
		public static final int lin_phone=0x7f0c0165;
		@IdRes
		public static final int lin_progress=0x7f0c0166;
		@IdRes
		public static final int lin_reply=0x7f0c0167;
		@IdRes
		public static final int lin_zan_list1=0x7f0c0168;
		/**
		 * The names line, line1 and line3 are three separate ids with three separate values.
		 * Nothing here links them, so removing one does not renumber the others.
		 */
		@IdRes
		public static final int line=0x7f0c0169;
		@IdRes
		public static final int line1=0x7f0c016a;
		@IdRes
		public static final int line3=0x7f0c016b;
		@IdRes
		public static final int line_view=0x7f0c016c;
		@IdRes
		public static final int listMode=0x7f0c016d;
		@IdRes
		public static final int listView=0x7f0c016e;
		@IdRes
		public static final int list_img=0x7f0c016f;
		@IdRes
		public static final int list_item=0x7f0c0170;
		@IdRes
		public static final int llFunc=0x7f0c0171;
		@IdRes
		public static final int llFuncMode=0x7f0c0172;
		@IdRes
		public static final int llMosaicDetails=0x7f0c0173;
		@IdRes
		public static final int ll_alipay=0x7f0c0174;
		@IdRes
		public static final int ll_btn1=0x7f0c0175;
		@IdRes
		public static final int ll_btn2=0x7f0c0176;
		@IdRes
		public static final int ll_can_use_money=0x7f0c0177;
		@IdRes
		public static final int ll_center=0x7f0c0178;
		@IdRes
		public static final int ll_dir=0x7f0c0179;
		@IdRes
		public static final int ll_kefu=0x7f0c017a;
		@IdRes
		public static final int ll_left=0x7f0c017b;
		@IdRes
		public static final int ll_right=0x7f0c017c;
		@IdRes
		public static final int ll_select_pay=0x7f0c017d;
		@IdRes
		public static final int ll_should_pay=0x7f0c017e;
		@IdRes
		public static final int ll_topic_detail=0x7f0c017f;
		@IdRes
		public static final int ll_wechat=0x7f0c0180;
		@IdRes
		public static final int load_more_list_view_container=0x7f0c0181;
		@IdRes
		public static final int load_more_load_end_view=0x7f0c0182;
		@IdRes
		public static final int load_more_load_fail_view=0x7f0c0183;
		@IdRes
		public static final int load_more_loading_view=0x7f0c0184;
		@IdRes
		public static final int loading_progress=0x7f0c0185;
		@IdRes
		public static final int loading_text=0x7f0c0186;
		@IdRes
		public static final int lv_content=0x7f0c0187;
		@IdRes
		public static final int ly_title_bar_center=0x7f0c0188;
		@IdRes
		public static final int ly_title_bar_left=0x7f0c0189;
		@IdRes
		public static final int ly_title_bar_right=0x7f0c018a;
		/**
		 * Names such as margin, mask, multiply, never, none and normal are ids like every other
		 * field. Because they are compile-time constants, they can appear as case labels in a
		 * switch over a view id.
		 */
		@IdRes
		public static final int margin=0x7f0c018b;
		@IdRes
		public static final int margin_bottom=0x7f0c018c;
		@IdRes
		public static final int mask=0x7f0c018d;
		@IdRes
		public static final int masked=0x7f0c018e;
		@IdRes
		public static final int masker=0x7f0c018f;
		@IdRes
		public static final int media_actions=0x7f0c0190;
		@IdRes
		public static final int member_address_tv=0x7f0c0191;
		@IdRes
		public static final int member_age_tv=0x7f0c0192;
		@IdRes
		public static final int member_emotional_state_tv=0x7f0c0193;
		@IdRes
		public static final int member_introduction_tv=0x7f0c0194;
		@IdRes
		public static final int member_job_tv=0x7f0c0195;
		@IdRes
		public static final int member_swrl=0x7f0c0196;
		@IdRes
		public static final int members_content_frm=0x7f0c0197;
		@IdRes
		public static final int members_information_hint_tv=0x7f0c0198;
		@IdRes
		public static final int members_information_rel=0x7f0c0199;
		@IdRes
		public static final int members_information_tv=0x7f0c019a;
		@IdRes
		public static final int members_myScrov=0x7f0c019b;
		@IdRes
		public static final int members_title_back_iv=0x7f0c019c;
		@IdRes
		public static final int members_title_rel=0x7f0c019d;
		@IdRes
		public static final int members_title_top_right_tv=0x7f0c019e;
		@IdRes
		public static final int members_title_top_tv=0x7f0c019f;
		@IdRes
		public static final int members_top_bg_iv=0x7f0c01a0;
		@IdRes
		public static final int members_top_head1_rel=0x7f0c01a1;
		@IdRes
		public static final int members_top_head_iv=0x7f0c01a2;
		@IdRes
		public static final int members_top_head_rel=0x7f0c01a3;
		@IdRes
		public static final int members_top_user_fensi_num_tv=0x7f0c01a4;
		@IdRes
		public static final int members_top_user_focus_iv=0x7f0c01a5;
		@IdRes
		public static final int members_top_user_focus_lin=0x7f0c01a6;
		@IdRes
		public static final int members_top_user_focus_ortion_rel=0x7f0c01a7;
		@IdRes
		public static final int members_top_user_focus_ortion_tv=0x7f0c01a8;
		@IdRes
		public static final int members_top_user_gender_iv=0x7f0c01a9;
		@IdRes
		public static final int members_top_user_lin=0x7f0c01aa;
		@IdRes
		public static final int members_top_user_tv=0x7f0c01ab;
		@IdRes
		public static final int members_top_user_visit_num_tv=0x7f0c01ac;
		@IdRes
		public static final int members_top_user_zan_num_tv=0x7f0c01ad;
		@IdRes
		public static final int members_trend_hint_tv=0x7f0c01ae;
		@IdRes
		public static final int members_trend_rel=0x7f0c01af;
		@IdRes
		public static final int members_trend_tv=0x7f0c01b0;
		@IdRes
		public static final int members_type_lin=0x7f0c01b1;
		@IdRes
		public static final int message=0x7f0c01b2;
		@IdRes
		public static final int message_activity_list_view_container=0x7f0c01b3;
		@IdRes
		public static final int message_layout=0x7f0c01b4;
		@IdRes
		public static final int middle=0x7f0c01b5;
		@IdRes
		public static final int mine_next_iv=0x7f0c01b6;
		@IdRes
		public static final int mini=0x7f0c01b7;
		@IdRes
		public static final int more_homepage=0x7f0c01b8;
		@IdRes
		public static final int more_msg=0x7f0c01b9;
		@IdRes
		public static final int more_ray=0x7f0c01ba;
		@IdRes
		public static final int more_service=0x7f0c01bb;
		@IdRes
		public static final int multiply=0x7f0c01bc;
		@IdRes
		public static final int myScrollView=0x7f0c01bd;
		/**
		 * Very short names like name, number, text and title can be the same as ids declared
		 * elsewhere in the app. Inside this class each name still maps to one value only.
		 */
		@IdRes
		public static final int name=0x7f0c01be;
		@IdRes
		public static final int navigation_header_container=0x7f0c01bf;
		@IdRes
		public static final int never=0x7f0c01c0;
		@IdRes
		public static final int none=0x7f0c01c1;
		@IdRes
		public static final int normal=0x7f0c01c2;
		@IdRes
		public static final int notification_background=0x7f0c01c3;
		@IdRes
		public static final int notification_main_column=0x7f0c01c4;
		@IdRes
		public static final int notification_main_column_container=0x7f0c01c5;
		@IdRes
		public static final int number=0x7f0c01c6;
		@IdRes
		public static final int ok_btn=0x7f0c01c7;
		@IdRes
		public static final int other=0x7f0c01c8;
		@IdRes
		public static final int packed=0x7f0c01c9;
		@IdRes
		public static final int page_item=0x7f0c01ca;
		@IdRes
		public static final int parallax=0x7f0c01cb;
		@IdRes
		public static final int parent=0x7f0c01cc;
		@IdRes
		public static final int parentPanel=0x7f0c01cd;
		@IdRes
		public static final int parent_matrix=0x7f0c01ce;
		/**
		 * pb is kept exactly as written. Code that finds a view by id must use the same constant
		 * name the layouts use.
		 */
		@IdRes
		public static final int pb=0x7f0c01cf;
		@IdRes
		public static final int picker_album_fragment=0x7f0c01d0;
		@IdRes
		public static final int picker_bottombar=0x7f0c01d1;
		@IdRes
		public static final int picker_bottombar_preview=0x7f0c01d2;
		@IdRes
		public static final int picker_bottombar_select=0x7f0c01d3;
		@IdRes
		public static final int picker_image_folder_listView=0x7f0c01d4;
		@IdRes
		public static final int picker_image_folder_loading=0x7f0c01d5;
		@IdRes
		public static final int picker_image_folder_loading_empty=0x7f0c01d6;
		@IdRes
		public static final int picker_image_folder_loading_tips=0x7f0c01d7;
		@IdRes
		public static final int picker_image_preview_edit=0x7f0c01d8;
		@IdRes
		public static final int picker_image_preview_operator_bar=0x7f0c01d9;
		@IdRes
		public static final int picker_image_preview_orignal_image=0x7f0c01da;
		@IdRes
		public static final int picker_image_preview_orignal_image_tip=0x7f0c01db;
		@IdRes
		public static final int picker_image_preview_photos_select=0x7f0c01dc;
		@IdRes
		public static final int picker_image_preview_send=0x7f0c01dd;
		@IdRes
		public static final int picker_image_preview_viewpager=0x7f0c01de;
		@IdRes
		public static final int picker_images_gridview=0x7f0c01df;
		@IdRes
		public static final int picker_photo_grid_item_img=0x7f0c01e0;
		@IdRes
		public static final int picker_photo_grid_item_select=0x7f0c01e1;
		@IdRes
		public static final int picker_photo_grid_item_select_hotpot=0x7f0c01e2;
		@IdRes
		public static final int picker_photofolder_cover=0x7f0c01e3;
		@IdRes
		public static final int picker_photofolder_info=0x7f0c01e4;
		@IdRes
		public static final int picker_photofolder_num=0x7f0c01e5;
		@IdRes
		public static final int picker_photos_fragment=0x7f0c01e6;
		@IdRes
		public static final int pin=0x7f0c01e7;
		@IdRes
		public static final int popLayoutId=0x7f0c01e8;
		@IdRes
		public static final int progress_bar=0x7f0c01e9;
		@IdRes
		public static final int progress_bar_parent=0x7f0c01ea;
		@IdRes
		public static final int progress_circular=0x7f0c01eb;
		@IdRes
		public static final int progress_horizontal=0x7f0c01ec;
		@IdRes
		public static final int ptr_classic_header_rotate_view=0x7f0c01ed;
		@IdRes
		public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0c01ee;
		@IdRes
		public static final int ptr_classic_header_rotate_view_header_text=0x7f0c01ef;
		@IdRes
		public static final int ptr_classic_header_rotate_view_header_title=0x7f0c01f0;
		@IdRes
		public static final int ptr_classic_header_rotate_view_progressbar=0x7f0c01f1;
		@IdRes
		public static final int publish_anonymity_iv=0x7f0c01f2;
		@IdRes
		public static final int publish_anonymity_rel=0x7f0c01f3;
		@IdRes
		public static final int publish_emoji_iv=0x7f0c01f4;
		@IdRes
		public static final int publish_trend_ad_iv=0x7f0c01f5;
		@IdRes
		public static final int publish_trend_ad_rel=0x7f0c01f6;
		@IdRes
		public static final int publish_trend_ad_tv=0x7f0c01f7;
		@IdRes
		public static final int publish_trend_bottom_img_iv=0x7f0c01f8;
		@IdRes
		public static final int publish_trend_bottom_topic1_tv=0x7f0c01f9;
		@IdRes
		public static final int publish_trend_bottom_topic_tv=0x7f0c01fa;
		@IdRes
		public static final int publish_trend_btn=0x7f0c01fb;
		@IdRes
		public static final int publish_trend_cancle_tv=0x7f0c01fc;
		@IdRes
		public static final int publish_trend_content_editext=0x7f0c01fd;
		@IdRes
		public static final int publish_trend_content_in_rel=0x7f0c01fe;
		@IdRes
		public static final int publish_trend_content_num_tv=0x7f0c01ff;
		@IdRes
		public static final int publish_trend_img_rcv=0x7f0c0200;
		@IdRes
		public static final int publish_trend_sure_tv=0x7f0c0201;
		@IdRes
		public static final int publish_trend_title_editext=0x7f0c0202;
		@IdRes
		public static final int publish_trend_title_rel=0x7f0c0203;
		@IdRes
		public static final int pushPrograssBar=0x7f0c0204;
		@IdRes
		public static final int radio=0x7f0c0205;
		@IdRes
		public static final int radioG_time=0x7f0c0206;
		@IdRes
		public static final int radioGroup_fangshi=0x7f0c0207;
		@IdRes
		public static final int range=0x7f0c0208;
		@IdRes
		public static final int rcb_msg_submit=0x7f0c0209;
		@IdRes
		public static final int rcb_pay=0x7f0c020a;
		@IdRes
		public static final int rcb_submit=0x7f0c020b;
		@IdRes
		public static final int recommend_divide_tv=0x7f0c020c;
		@IdRes
		public static final int recommend_dynamic_rcv=0x7f0c020d;
		@IdRes
		public static final int recommend_topic_rcv=0x7f0c020e;
		@IdRes
		public static final int recommend_topic_rel=0x7f0c020f;
		@IdRes
		public static final int recommend_trend_add_iv=0x7f0c0210;
		@IdRes
		public static final int rectangle=0x7f0c0211;
		@IdRes
		public static final int recy_ico_list=0x7f0c0212;
		@IdRes
		public static final int recy_top=0x7f0c0213;
		@IdRes
		public static final int recycler=0x7f0c0214;
		@IdRes
		public static final int rela_body=0x7f0c0215;
		@IdRes
		public static final int rela_nullTip=0x7f0c0216;
		@IdRes
		public static final int rela_toolBar=0x7f0c0217;
		@IdRes
		public static final int right=0x7f0c0218;
		@IdRes
		public static final int right_icon=0x7f0c0219;
		@IdRes
		public static final int right_side=0x7f0c021a;
		@IdRes
		public static final int rlRichpushTitleBar=0x7f0c021b;
		@IdRes
		public static final int rl_left_top=0x7f0c021c;
		@IdRes
		public static final int rl_right_top=0x7f0c021d;
		@IdRes
		public static final int root=0x7f0c021e;
		@IdRes
		public static final int root_layout=0x7f0c021f;
		@IdRes
		public static final int round=0x7f0c0220;
		@IdRes
		public static final int rvSticker=0x7f0c0221;
		@IdRes
		public static final int rx_scale_view=0x7f0c0222;
		@IdRes
		public static final int safe_tip_view=0x7f0c0223;
		@IdRes
		public static final int save_image_matrix=0x7f0c0224;
		@IdRes
		public static final int save_non_transition_alpha=0x7f0c0225;
		@IdRes
		public static final int save_scale_type=0x7f0c0226;
		@IdRes
		public static final int scrPlugin=0x7f0c0227;
		@IdRes
		public static final int screen=0x7f0c0228;
		@IdRes
		public static final int scroll=0x7f0c0229;
		@IdRes
		public static final int scrollIndicatorDown=0x7f0c022a;
		@IdRes
		public static final int scrollIndicatorUp=0x7f0c022b;
		@IdRes
		public static final int scrollView=0x7f0c022c;
		@IdRes
		public static final int scrollView1=0x7f0c022d;
		@IdRes
		public static final int scrollable=0x7f0c022e;
		@IdRes
		public static final int sdv_head=0x7f0c022f;
		@IdRes
		public static final int search_badge=0x7f0c0230;
		@IdRes
		public static final int search_bar=0x7f0c0231;
		@IdRes
		public static final int search_button=0x7f0c0232;
		@IdRes
		public static final int search_close_btn=0x7f0c0233;
		@IdRes
		public static final int search_edit_frame=0x7f0c0234;
		@IdRes
		public static final int search_go_btn=0x7f0c0235;
		@IdRes
		public static final int search_mag_icon=0x7f0c0236;
		@IdRes
		public static final int search_plate=0x7f0c0237;
		@IdRes
		public static final int search_src_text=0x7f0c0238;
		@IdRes
		public static final int search_voice_btn=0x7f0c0239;
		@IdRes
		public static final int select_dialog_listview=0x7f0c023a;
		@IdRes
		public static final int select_topic_cancel_tv=0x7f0c023b;
		@IdRes
		public static final int select_topic_focus_hint_rel=0x7f0c023c;
		@IdRes
		public static final int select_topic_focus_hint_tv=0x7f0c023d;
		@IdRes
		public static final int select_topic_focus_rcv=0x7f0c023e;
		@IdRes
		public static final int select_topic_recommend_hint_rel=0x7f0c023f;
		@IdRes
		public static final int select_topic_recommend_hint_tv=0x7f0c0240;
		@IdRes
		public static final int select_topic_recommend_rcv=0x7f0c0241;
		@IdRes
		public static final int select_topic_title_rel=0x7f0c0242;
		/**
		 * These sensors_analytics ids follow the same numbering as every other entry. The ids used
		 * as keys must not repeat, or two entries would share one slot.
		 */
		@IdRes
		public static final int sensors_analytics_tag_view_activity=0x7f0c0243;
		@IdRes
		public static final int sensors_analytics_tag_view_fragment_name=0x7f0c0244;
		/**
		 * fragment_name2 is a separate id from fragment_name, one value higher. Each key must stay
		 * separate from the other.
		 */
		@IdRes
		public static final int sensors_analytics_tag_view_fragment_name2=0x7f0c0245;
		@IdRes
		public static final int sensors_analytics_tag_view_id=0x7f0c0246;
		@IdRes
		public static final int sensors_analytics_tag_view_ignored=0x7f0c0247;
		@IdRes
		public static final int sensors_analytics_tag_view_onclick_timestamp=0x7f0c0248;
		@IdRes
		public static final int sensors_analytics_tag_view_properties=0x7f0c0249;
		@IdRes
		public static final int sensors_analytics_tag_view_value=0x7f0c024a;
		@IdRes
		public static final int share_back_home=0x7f0c024b;
		@IdRes
		public static final int share_img=0x7f0c024c;
		@IdRes
		public static final int share_pyq=0x7f0c024d;
		@IdRes
		public static final int share_qq=0x7f0c024e;
		@IdRes
		public static final int share_qqzone=0x7f0c024f;
		@IdRes
		public static final int share_weichat=0x7f0c0250;
		@IdRes
		public static final int shortcut=0x7f0c0251;
		@IdRes
		public static final int showCustom=0x7f0c0252;
		@IdRes
		public static final int showHome=0x7f0c0253;
		@IdRes
		public static final int showTitle=0x7f0c0254;
		@IdRes
		public static final int single=0x7f0c0255;
		@IdRes
		public static final int smallLabel=0x7f0c0256;
		@IdRes
		public static final int snackbar_action=0x7f0c0257;
		@IdRes
		public static final int snackbar_text=0x7f0c0258;
		@IdRes
		public static final int snap=0x7f0c0259;
		@IdRes
		public static final int socialize_image_view=0x7f0c025a;
		@IdRes
		public static final int socialize_text_view=0x7f0c025b;
		@IdRes
		public static final int spacer=0x7f0c025c;
		@IdRes
		public static final int split_action_bar=0x7f0c025d;
		@IdRes
		public static final int spread=0x7f0c025e;
		@IdRes
		public static final int spread_inside=0x7f0c025f;
		@IdRes
		public static final int src_atop=0x7f0c0260;
		@IdRes
		public static final int src_in=0x7f0c0261;
		@IdRes
		public static final int src_over=0x7f0c0262;
		@IdRes
		public static final int start=0x7f0c0263;
		@IdRes
		public static final int status_bar_latest_event_content=0x7f0c0264;
		@IdRes
		public static final int sticker_desc_label=0x7f0c0265;
		@IdRes
		public static final int sticker_thumb_image=0x7f0c0266;
		@IdRes
		public static final int stl_tabs=0x7f0c0267;
		@IdRes
		public static final int store_house_ptr_frame=0x7f0c0268;
		@IdRes
		public static final int submenuarrow=0x7f0c0269;
		@IdRes
		public static final int submit_area=0x7f0c026a;
		/**
		 * swl is a single id, like pb; its meaning is not defined in this class.
		 */
		@IdRes
		public static final int swl=0x7f0c026b;
		@IdRes
		public static final int tabMode=0x7f0c026c;
		@IdRes
		public static final int talk_recyView=0x7f0c026d;
		@IdRes
		public static final int tb_title=0x7f0c026e;
		@IdRes
		public static final int text=0x7f0c026f;
		@IdRes
		public static final int text2=0x7f0c0270;
		@IdRes
		public static final int textSpacerNoButtons=0x7f0c0271;
		@IdRes
		public static final int textSpacerNoTitle=0x7f0c0272;
		@IdRes
		public static final int textView10=0x7f0c0273;
		@IdRes
		public static final int textView12=0x7f0c0274;
		@IdRes
		public static final int text_all=0x7f0c0275;
		@IdRes
		public static final int text_cancel=0x7f0c0276;
		@IdRes
		public static final int text_chat=0x7f0c0277;
		@IdRes
		public static final int text_comment_content=0x7f0c0278;
		@IdRes
		public static final int text_con=0x7f0c0279;
		@IdRes
		public static final int text_content=0x7f0c027a;
		@IdRes
		public static final int text_guanzhu=0x7f0c027b;
		@IdRes
		public static final int text_huati=0x7f0c027c;
		@IdRes
		public static final int text_input_password_toggle=0x7f0c027d;
		@IdRes
		public static final int text_money=0x7f0c027e;
		@IdRes
		public static final int text_more=0x7f0c027f;
		@IdRes
		public static final int text_name=0x7f0c0280;
		@IdRes
		public static final int text_null=0x7f0c0281;
		@IdRes
		public static final int text_num1=0x7f0c0282;
		@IdRes
		public static final int text_official=0x7f0c0283;
		@IdRes
		public static final int text_progress=0x7f0c0284;
		@IdRes
		public static final int text_recver=0x7f0c0285;
		@IdRes
		public static final int text_reply=0x7f0c0286;
		@IdRes
		public static final int text_reply_time=0x7f0c0287;
		@IdRes
		public static final int text_reply_userName=0x7f0c0288;
		@IdRes
		public static final int text_show_all=0x7f0c0289;
		@IdRes
		public static final int text_sure=0x7f0c028a;
		@IdRes
		public static final int text_talk_num=0x7f0c028b;
		@IdRes
		public static final int text_time=0x7f0c028c;
		@IdRes
		public static final int text_title=0x7f0c028d;
		@IdRes
		public static final int text_total=0x7f0c028e;
		@IdRes
		public static final int text_trend=0x7f0c028f;
		@IdRes
		public static final int text_txt_length=0x7f0c0290;
		@IdRes
		public static final int text_userAge=0x7f0c0291;
		@IdRes
		public static final int text_userName=0x7f0c0292;
		@IdRes
		public static final int text_userName_rel=0x7f0c0293;
		@IdRes
		public static final int text_userPhone=0x7f0c0294;
		@IdRes
		public static final int text_xieyi=0x7f0c0295;
		@IdRes
		public static final int text_zan_num=0x7f0c0296;
		@IdRes
		public static final int text_zixunNum=0x7f0c0297;
		@IdRes
		public static final int text_zixunshi=0x7f0c0298;
		@IdRes
		public static final int textinput_counter=0x7f0c0299;
		@IdRes
		public static final int textinput_error=0x7f0c029a;
		@IdRes
		public static final int time=0x7f0c029b;
		@IdRes
		public static final int title=0x7f0c029c;
		@IdRes
		public static final int titleDividerNoCustom=0x7f0c029d;
		@IdRes
		public static final int title_bar=0x7f0c029e;
		@IdRes
		public static final int title_bg_layout=0x7f0c029f;
		/**
		 * Last entry of the class, at 0x7f0c02a0. A new id added by hand after it needs a value
		 * that none of the fields above already uses. Otherwise two names would resolve to the
		 * same view.
		 */
		@IdRes
		public static final int title_template=0x7f0c02a0;
	}
}
