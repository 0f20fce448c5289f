package com.welreno.dynamic;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is a static final int with a constant initializer, so each is a compile-time
 * constant. Java accepts them in annotation arguments and switch case labels and inlines them into
 * callers, so callers compiled against an older copy keep the old numbers until they are rebuilt.
 */
public final class R2 {
  /**
   * Drawable resource constants. Each value shares the upper half 0x7f09, and the lower half rises
   * by one per name in alphabetical order, from 0x0001 to 0x0090. That gives 144 entries, so the
   * last one is 0x7f090090.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;

    /**
     * The numeric endings in names such as abc_btn_check_to_on_mtrl_000 and _015 belong to the
     * resource names. The constant values do not follow them, so 000 and 015 map to 0x7f090005 and
     * 0x7f090006.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f090007;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f090008;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f090009;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;

    /**
     * Likewise, abc_btn_switch_to_on_mtrl_00001 and _00012 are adjacent constants, 0x7f09000e and
     * 0x7f09000f, despite the gap in their name suffixes.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f090010;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f090011;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f090013;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f090014;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 0x7f090015;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 0x7f090016;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f090017;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f090018;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090019;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001a;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f09001b;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 0x7f09001c;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001d;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f09001e;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001f;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090020;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090021;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f090023;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090024;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090025;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090026;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f090027;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f090028;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f090029;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f09002a;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f09002b;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f09002c;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f09002d;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f09002e;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f09002f;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090030;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f090031;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f090032;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f090033;

    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f090034;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f090035;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f090036;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f090037;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f090038;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f090039;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f09003a;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f09003b;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f09003c;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f09003d;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003e;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f09003f;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 0x7f090040;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f090041;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f090042;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f090043;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090044;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090045;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090046;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090047;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f090048;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f090049;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f09004a;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f09004b;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f09004c;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f09004d;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f09004e;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f09004f;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f090050;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f090051;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f090052;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090053;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f090054;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090055;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090056;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090057;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f090058;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f090059;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f09005a;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005b;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005c;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f09005d;

    @DrawableRes
    public static final int abc_vector_test = 0x7f09005e;

    /**
     * Entries outside the abc_ prefix continue the same numbering without a jump. alert_cancel
     * takes 0x7f09005f right after abc_vector_test at 0x7f09005e.
     */
    @DrawableRes
    public static final int alert_cancel = 0x7f09005f;

    @DrawableRes
    public static final int alert_selected = 0x7f090060;

    @DrawableRes
    public static final int anim_heart = 0x7f090061;

    @DrawableRes
    public static final int anim_heart_border = 0x7f090062;

    /**
     * avd_hide_password and its suffixed entries _1, _2 and _3 each hold their own value,
     * 0x7f090063 to 0x7f090066. A suffix does not make an entry an alias of the unsuffixed one.
     */
    @DrawableRes
    public static final int avd_hide_password = 0x7f090063;

    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f090064;

    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f090065;

    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f090066;

    /**
     * avd_show_password and avd_show_password_1 to _3 run from 0x7f090067 to 0x7f09006a, four
     * distinct drawables in the same way as the hide set.
     */
    @DrawableRes
    public static final int avd_show_password = 0x7f090067;

    @DrawableRes
    public static final int avd_show_password_1 = 0x7f090068;

    @DrawableRes
    public static final int avd_show_password_2 = 0x7f090069;

    @DrawableRes
    public static final int avd_show_password_3 = 0x7f09006a;

    /**
     * backydl2x is the resource name as it stands. Its value, 0x7f09006b, is simply the next
     * number in sequence.
     */
    @DrawableRes
    public static final int backydl2x = 0x7f09006b;

    @DrawableRes
    public static final int bg_bottom_panel = 0x7f09006c;

    @DrawableRes
    public static final int bg_btn_dis = 0x7f09006d;

    @DrawableRes
    public static final int bg_btn_nor = 0x7f09006e;

    @DrawableRes
    public static final int bg_btn_pre = 0x7f09006f;

    @DrawableRes
    public static final int bg_folder_item = 0x7f090070;

    @DrawableRes
    public static final int bg_image_folder = 0x7f090071;

    @DrawableRes
    public static final int bg_radius_f3_10 = 0x7f090072;

    @DrawableRes
    public static final int bg_radius_green_5 = 0x7f090073;

    @DrawableRes
    public static final int bg_radius_line_black = 0x7f090074;

    @DrawableRes
    public static final int bg_radius_line_gray = 0x7f090075;

    @DrawableRes
    public static final int bg_radius_line_green_20 = 0x7f090076;

    @DrawableRes
    public static final int bg_radius_line_green_5 = 0x7f090077;

    @DrawableRes
    public static final int bg_radius_line_yellow20 = 0x7f090078;

    @DrawableRes
    public static final int bg_select_green_black_line_5 = 0x7f090079;

    @DrawableRes
    public static final int crop_image_rotate_left = 0x7f09007a;

    @DrawableRes
    public static final int cube_mints_icon_top_back = 0x7f09007b;

    @DrawableRes
    public static final int cube_mints_update_progressbar = 0x7f09007c;

    /**
     * delete is an ordinary resource name, not a keyword. Being lower case is valid, but it still
     * has to be referenced through drawable.delete.
     */
    @DrawableRes
    public static final int delete = 0x7f09007d;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f09007e;

    @DrawableRes
    public static final int design_fab_background = 0x7f09007f;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f090080;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f090081;

    @DrawableRes
    public static final int design_password_eye = 0x7f090082;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f090083;

    @DrawableRes
    public static final int dialog_bg = 0x7f090084;

    @DrawableRes
    public static final int dialog_list_bg = 0x7f090085;

    @DrawableRes
    public static final int edit_image_brush_mosaic_btn = 0x7f090086;

    @DrawableRes
    public static final int edit_image_brush_mosaic_btn_select = 0x7f090087;

    @DrawableRes
    public static final int edit_image_cancel_btn = 0x7f090088;

    @DrawableRes
    public static final int edit_image_cancel_btn_select = 0x7f090089;

    @DrawableRes
    public static final int edit_image_confirm_btn = 0x7f09008a;

    @DrawableRes
    public static final int edit_image_confirm_btn_select = 0x7f09008b;

    @DrawableRes
    public static final int edit_image_crop_btn = 0x7f09008c;

    @DrawableRes
    public static final int edit_image_crop_btn_select = 0x7f09008d;

    @DrawableRes
    public static final int edit_image_emotion_btn = 0x7f09008e;

    @DrawableRes
    public static final int edit_image_emotion_btn_select = 0x7f09008f;

    /**
     * edit_image_mosaic_tool_btn at 0x7f090090 is the highest drawable value here. A new drawable
     * placed alphabetically before it would shift every later value by one, so every class that
     * uses these constants has to be recompiled together.
     */
    @DrawableRes
    public static final int edit_image_mosaic_tool_btn = 0x7f090090;

  }

  /**
   * View id constants. Each value shares the upper half 0x7f0c, and the lower half rises by one
   * per name in alphabetical order, from 0x02a1 for toast_icon to 0x0323 for wv_content.
   */
  public static final class id {
    /**
     * No constant in either class is 0. Android APIs treat 0 as the absence of a resource, so a
     * lookup that returns 0 means "not found", never one of these entries.
     */
    @IdRes
    public static final int toast_icon = 0x7f0c02a1;

    @IdRes
    public static final int toast_root = 0x7f0c02a2;

    @IdRes
    public static final int toast_text = 0x7f0c02a3;

    @IdRes
    public static final int toolbar = 0x7f0c02a4;

    @IdRes
    public static final int top = 0x7f0c02a5;

    @IdRes
    public static final int topPanel = 0x7f0c02a6;

    @IdRes
    public static final int top_bar = 0x7f0c02a7;

    @IdRes
    public static final int top_divider_line = 0x7f0c02a8;

    /**
     * A name like top_layout_rl is an id for a view and says nothing about its type. Code that
     * finds this view has to cast it to whatever the layout actually declares there.
     */
    @IdRes
    public static final int top_layout_rl = 0x7f0c02a9;

    @IdRes
    public static final int top_left_tv = 0x7f0c02aa;

    @IdRes
    public static final int top_right_tv = 0x7f0c02ab;

    @IdRes
    public static final int top_trends_rcv = 0x7f0c02ac;

    @IdRes
    public static final int topic_detail_focus_tv = 0x7f0c02ad;

    @IdRes
    public static final int topic_detail_survey_tv = 0x7f0c02ae;

    @IdRes
    public static final int topic_detail_title_back_iv = 0x7f0c02af;

    @IdRes
    public static final int topic_detail_title_top_right_tv = 0x7f0c02b0;

    @IdRes
    public static final int topic_detail_title_tv = 0x7f0c02b1;

    @IdRes
    public static final int topic_detail_top_bg_iv = 0x7f0c02b2;

    @IdRes
    public static final int topic_detail_top_rel = 0x7f0c02b3;

    @IdRes
    public static final int topic_detail_trend_num_tv = 0x7f0c02b4;

    @IdRes
    public static final int topic_detail_type_lin = 0x7f0c02b5;

    @IdRes
    public static final int topic_detail_users_num_tv = 0x7f0c02b6;

    @IdRes
    public static final int topic_detail_users_rcv = 0x7f0c02b7;

    @IdRes
    public static final int topic_detail_users_rel = 0x7f0c02b8;

    @IdRes
    public static final int topic_detail_visit_num_tv = 0x7f0c02b9;

    @IdRes
    public static final int topic_detail_visit_zj_tv = 0x7f0c02ba;

    @IdRes
    public static final int topic_detail_vp = 0x7f0c02bb;

    @IdRes
    public static final int topic_tab_vp = 0x7f0c02bc;

    @IdRes
    public static final int topic_title_back_iv = 0x7f0c02bd;

    @IdRes
    public static final int topic_title_rel = 0x7f0c02be;

    @IdRes
    public static final int touch_outside = 0x7f0c02bf;

    @IdRes
    public static final int transition_current_scene = 0x7f0c02c0;

    @IdRes
    public static final int transition_layout_save = 0x7f0c02c1;

    @IdRes
    public static final int transition_position = 0x7f0c02c2;

    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f0c02c3;

    @IdRes
    public static final int transition_transform = 0x7f0c02c4;

    @IdRes
    public static final int trend_detail_swl = 0x7f0c02c5;

    @IdRes
    public static final int trend_disscuss_bottom_img_lin = 0x7f0c02c6;

    @IdRes
    public static final int trend_disscuss_send_lin = 0x7f0c02c7;

    @IdRes
    public static final int trend_disscuss_send_tv = 0x7f0c02c8;

    @IdRes
    public static final int trend_list_no_datas_iv = 0x7f0c02c9;

    @IdRes
    public static final int trend_list_no_datas_rel = 0x7f0c02ca;

    @IdRes
    public static final int trend_no_data_iv = 0x7f0c02cb;

    @IdRes
    public static final int trend_no_data_rel = 0x7f0c02cc;

    @IdRes
    public static final int trend_no_data_tv = 0x7f0c02cd;

    @IdRes
    public static final int trends_lastr_swl = 0x7f0c02ce;

    @IdRes
    public static final int trends_rcv = 0x7f0c02cf;

    @IdRes
    public static final int tsv_select = 0x7f0c02d0;

    @IdRes
    public static final int tvCancelInput = 0x7f0c02d1;

    @IdRes
    public static final int tvComplete = 0x7f0c02d2;

    @IdRes
    public static final int tvConfirmInput = 0x7f0c02d3;

    @IdRes
    public static final int tvCropRestore = 0x7f0c02d4;

    @IdRes
    public static final int tvDragDelete = 0x7f0c02d5;

    @IdRes
    public static final int tvMsg = 0x7f0c02d6;

    @IdRes
    public static final int tvRichpushTitle = 0x7f0c02d7;

    @IdRes
    public static final int tvTip = 0x7f0c02d8;

    @IdRes
    public static final int tv_age = 0x7f0c02d9;

    @IdRes
    public static final int tv_camera = 0x7f0c02da;

    @IdRes
    public static final int tv_cancel = 0x7f0c02db;

    /**
     * tv_cancle and tv_cancel at 0x7f0c02db are separate ids for separate views. Merging or
     * renaming either one changes which view a lookup finds.
     */
    @IdRes
    public static final int tv_cancle = 0x7f0c02dc;

    @IdRes
    public static final int tv_center_down = 0x7f0c02dd;

    @IdRes
    public static final int tv_center_title = 0x7f0c02de;

    @IdRes
    public static final int tv_center_up = 0x7f0c02df;

    @IdRes
    public static final int tv_confirm = 0x7f0c02e0;

    @IdRes
    public static final int tv_content = 0x7f0c02e1;

    @IdRes
    public static final int tv_des = 0x7f0c02e2;

    @IdRes
    public static final int tv_dir = 0x7f0c02e3;

    @IdRes
    public static final int tv_file = 0x7f0c02e4;

    @IdRes
    public static final int tv_folder_name = 0x7f0c02e5;

    @IdRes
    public static final int tv_hint_content = 0x7f0c02e6;

    @IdRes
    public static final int tv_hint_title = 0x7f0c02e7;

    @IdRes
    public static final int tv_image_count = 0x7f0c02e8;

    @IdRes
    public static final int tv_left = 0x7f0c02e9;

    @IdRes
    public static final int tv_left_down = 0x7f0c02ea;

    @IdRes
    public static final int tv_left_text = 0x7f0c02eb;

    @IdRes
    public static final int tv_left_up = 0x7f0c02ec;

    @IdRes
    public static final int tv_msg = 0x7f0c02ed;

    @IdRes
    public static final int tv_name = 0x7f0c02ee;

    @IdRes
    public static final int tv_no_comments = 0x7f0c02ef;

    @IdRes
    public static final int tv_null_tip = 0x7f0c02f0;

    @IdRes
    public static final int tv_phone = 0x7f0c02f1;

    @IdRes
    public static final int tv_progress = 0x7f0c02f2;

    @IdRes
    public static final int tv_prompt = 0x7f0c02f3;

    @IdRes
    public static final int tv_right = 0x7f0c02f4;

    @IdRes
    public static final int tv_right_down = 0x7f0c02f5;

    @IdRes
    public static final int tv_right_text = 0x7f0c02f6;

    @IdRes
    public static final int tv_right_up = 0x7f0c02f7;

    @IdRes
    public static final int tv_rx_title = 0x7f0c02f8;

    @IdRes
    public static final int tv_sure = 0x7f0c02f9;

    @IdRes
    public static final int tv_time = 0x7f0c02fa;

    @IdRes
    public static final int tv_title = 0x7f0c02fb;

    @IdRes
    public static final int tv_title_bar_title = 0x7f0c02fc;

    @IdRes
    public static final int tv_update_content = 0x7f0c02fd;

    @IdRes
    public static final int tv_zan_num = 0x7f0c02fe;

    @IdRes
    public static final int umeng_back = 0x7f0c02ff;

    @IdRes
    public static final int umeng_del = 0x7f0c0300;

    @IdRes
    public static final int umeng_image_edge = 0x7f0c0301;

    @IdRes
    public static final int umeng_share_btn = 0x7f0c0302;

    @IdRes
    public static final int umeng_share_icon = 0x7f0c0303;

    @IdRes
    public static final int umeng_socialize_follow = 0x7f0c0304;

    @IdRes
    public static final int umeng_socialize_follow_check = 0x7f0c0305;

    @IdRes
    public static final int umeng_socialize_share_bottom_area = 0x7f0c0306;

    @IdRes
    public static final int umeng_socialize_share_edittext = 0x7f0c0307;

    @IdRes
    public static final int umeng_socialize_share_titlebar = 0x7f0c0308;

    @IdRes
    public static final int umeng_socialize_share_word_num = 0x7f0c0309;

    @IdRes
    public static final int umeng_socialize_titlebar = 0x7f0c030a;

    @IdRes
    public static final int umeng_title = 0x7f0c030b;

    @IdRes
    public static final int umeng_web_title = 0x7f0c030c;

    @IdRes
    public static final int uniform = 0x7f0c030d;

    /**
     * up, top, visible, vertical and uniform are plain view ids, not layout or visibility flags.
     * Passing one where a gravity or visibility int is expected would compile but send the wrong
     * number.
     */
    @IdRes
    public static final int up = 0x7f0c030e;

    @IdRes
    public static final int update_notification_icon = 0x7f0c030f;

    @IdRes
    public static final int update_notification_layout = 0x7f0c0310;

    @IdRes
    public static final int update_notification_progress = 0x7f0c0311;

    @IdRes
    public static final int update_notification_text = 0x7f0c0312;

    /**
     * useLogo and withText are also only view ids here, whatever their names suggest. Their values
     * are 0x7f0c0313 and 0x7f0c031f.
     */
    @IdRes
    public static final int useLogo = 0x7f0c0313;

    @IdRes
    public static final int vertical = 0x7f0c0314;

    /**
     * viewPager and viewpager at 0x7f0c0319 are both kept, and viewPagerImage follows at
     * 0x7f0c0316 because the names are sorted with upper case before lower case.
     */
    @IdRes
    public static final int viewPager = 0x7f0c0315;

    @IdRes
    public static final int viewPagerImage = 0x7f0c0316;

    @IdRes
    public static final int view_offset_helper = 0x7f0c0317;

    @IdRes
    public static final int view_vertical_line = 0x7f0c0318;

    /**
     * viewpager and viewPager at 0x7f0c0315 differ only in case. Java treats them as two distinct
     * fields with distinct values, so each layout has to use the spelling it declares.
     */
    @IdRes
    public static final int viewpager = 0x7f0c0319;

    @IdRes
    public static final int viewpager_frag = 0x7f0c031a;

    @IdRes
    public static final int visible = 0x7f0c031b;

    @IdRes
    public static final int vp_ads = 0x7f0c031c;

    @IdRes
    public static final int vp_content = 0x7f0c031d;

    @IdRes
    public static final int webView = 0x7f0c031e;

    @IdRes
    public static final int withText = 0x7f0c031f;

    /**
     * wrap and wrap_content at 0x7f0c0321 are two unrelated ids with neighbouring values. Neither
     * is a size value, even though the names look like one.
     */
    @IdRes
    public static final int wrap = 0x7f0c0320;

    @IdRes
    public static final int wrap_content = 0x7f0c0321;

    @IdRes
    public static final int wvPopwin = 0x7f0c0322;

    @IdRes
    public static final int wv_content = 0x7f0c0323;
  }
}
