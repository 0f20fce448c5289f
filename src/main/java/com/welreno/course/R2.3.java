package com.welreno.course;

import android.support.annotation.DrawableRes;

/**
 * Holds only static final int constants, grouped by resource type in nested classes, and is final
 * so it cannot be extended. Each constant is set from a literal, so Java treats it as a
 * compile-time constant. A class that reads one copies the number into its own class file, and a
 * changed value here reaches that class only when it is compiled again. Being constants, the
 * fields may also appear where the language requires a constant expression, such as annotation
 * arguments and switch case labels.
 */
public final class R2 {

  public static final class drawable {
    @DrawableRes
    public static final int f55=0x7f09010d;
    @DrawableRes
    public static final int f56=0x7f09010e;
    @DrawableRes
    public static final int f57=0x7f09010f;
    @DrawableRes
    public static final int f59=0x7f090110;
    /**
     * Names are ordered as strings, character by character, not as numbers. That is why f6 sits
     * after f59 and before f60: in "f59" and "f6" the second characters match, and '5' is lower
     * than '6'. The values follow the same order, so f59 is 0x7f090110 and f6 is 0x7f090111.
     */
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
     * Names with underscores begin here, because 'g' sorts after 'f', so green_line follows f99 at
     * 0x7f090129. The short f-prefixed names take 0x7f09010d through 0x7f090128, which is 0x128 -
     * 0x10d + 1 = 28 values, one per f field above.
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
    /**
     * Ordering is by character code, and '_' (0x5f) sorts before every lowercase letter (0x61 to
     * 0x7a). So every ic_ name comes ahead of ico_info and icon_country, even though "ico" looks
     * shorter than "ic_vector_delete".
     */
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
    /**
     * The same string ordering puts jz_battery_level_100 straight after jz_battery_level_10 and
     * ahead of jz_battery_level_30, because a name that is a prefix of another sorts first. The
     * six battery-level values, 0x7f090148 through 0x7f09014d, therefore run 10, 100, 30, 50, 70,
     * 90. Adding one to a value does not step to the next level up.
     */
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
    /**
     * The notification_ names follow the same rule: notification_bg comes before
     * notification_bg_low, and notification_bg_low_normal and notification_bg_low_pressed come
     * before notification_bg_normal. A shorter name that is a prefix of a longer one always gets
     * the lower value.
     */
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
    /**
     * set sorts before shape because 'e' is lower than 'h', and share sorts before share_choose_bg
     * because it is a prefix of it. Here set is 0x7f0901be and share is 0x7f0901c3, with the four
     * shape_ names between them.
     */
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
     * This is the highest value in the class, 0x7f090206, and nothing follows it. A name that
     * sorts after zhifubao would need the next value, 0x7f090207, for the run to stay unbroken.
     */
    @DrawableRes
    public static final int zhifubao=0x7f090206;
  }
}
