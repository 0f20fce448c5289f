package com.welreno.dynamic;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource ids kept as compile-time constants, grouped into nested classes by resource type. Every
 * field is static final with a literal value, so javac copies the number into each class that
 * reads it. A changed value here does not reach already compiled callers until they are rebuilt.
 * Because they are constant expressions, the fields can also be used in annotation attributes and
 * switch case labels, which non-final int fields cannot.
 */
public final class R2 {
  public static final class id {
    /**
     * Entry indices here start at 0x0001 and rise by one per name, with no gaps.
     */
    @IdRes public static final int BaseQuickAdapter_databinding_support = 0x7f0c0001;
    @IdRes public static final int BaseQuickAdapter_dragging_support = 0x7f0c0002;
    @IdRes public static final int BaseQuickAdapter_swiping_support = 0x7f0c0003;
    @IdRes public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0004;
    /**
     * Names are in raw character-code order, so upper-case letters sort before lower-case ones.
     * CIRCLE comes before ChasingDots because 'I' (0x49) is below 'h' (0x68). ChasingDots comes
     * before Circle because 'h' (0x68) is below 'i' (0x69). If a name is inserted while indices
     * stay contiguous, every later name in this class takes a new value.
     */
    @IdRes public static final int CIRCLE = 0x7f0c0005;
    @IdRes public static final int ChasingDots = 0x7f0c0006;
    /**
     * Circle and CIRCLE differ only in case but are separate identifiers with separate ids,
     * 0x7f0c0007 and 0x7f0c0005. Choosing the wrong one still compiles and resolves to a different
     * view id.
     */
    @IdRes public static final int Circle = 0x7f0c0007;
    @IdRes public static final int CubeGrid = 0x7f0c0008;
    @IdRes public static final int DoubleBounce = 0x7f0c0009;
    @IdRes public static final int FLOWER = 0x7f0c000a;
    @IdRes public static final int FadingCircle = 0x7f0c000b;
    @IdRes public static final int FoldingCube = 0x7f0c000c;
    @IdRes public static final int MultiplePulse = 0x7f0c000d;
    @IdRes public static final int MultiplePulseRing = 0x7f0c000e;
    @IdRes public static final int Pulse = 0x7f0c000f;
    @IdRes public static final int PulseRing = 0x7f0c0010;
    /**
     * RX_FILL and RX_STROKE sort ahead of RotatingCircle for the same reason: 'X' (0x58) is below
     * 'o' (0x6f).
     */
    @IdRes public static final int RX_FILL = 0x7f0c0011;
    @IdRes public static final int RX_STROKE = 0x7f0c0012;
    @IdRes public static final int RotatingCircle = 0x7f0c0013;
    @IdRes public static final int RotatingPlane = 0x7f0c0014;
    @IdRes public static final int ThreeBounce = 0x7f0c0015;
    @IdRes public static final int WanderingCubes = 0x7f0c0016;
    @IdRes public static final int Wave = 0x7f0c0017;
    /**
     * The first lower-case name follows the last upper-case one. action0 takes the index right
     * after Wave, 0x0017 then 0x0018.
     */
    @IdRes public static final int action0 = 0x7f0c0018;
    @IdRes public static final int action_bar = 0x7f0c0019;
    @IdRes public static final int action_bar_activity_content = 0x7f0c001a;
    @IdRes public static final int action_bar_container = 0x7f0c001b;
    @IdRes public static final int action_bar_right_clickable_textview = 0x7f0c001c;
    @IdRes public static final int action_bar_root = 0x7f0c001d;
    @IdRes public static final int action_bar_spinner = 0x7f0c001e;
    /**
     * Last view id entry. 0x001f is 31, which matches the 31 names counted from 0x0001.
     */
    @IdRes public static final int action_bar_subtitle = 0x7f0c001f;
  }

  public static final class integer {
    /**
     * Indices again restart at 0x0001, since each type keeps its own entry numbering. The same low
     * 16 bits in a different class name a different resource.
     */
    @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0d0001;
    @IntegerRes public static final int abc_config_activityShortDur = 0x7f0d0002;
    @IntegerRes public static final int abc_max_action_buttons = 0x7f0d0003;
    @IntegerRes public static final int anim_duration = 0x7f0d0004;
    @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0d0005;
    @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0d0006;
    @IntegerRes public static final int cancel_button_image_alpha = 0x7f0d0007;
    @IntegerRes public static final int config_tooltipAnimTime = 0x7f0d0008;
    @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0d0009;
    @IntegerRes public static final int heart_anim_bezier_factor = 0x7f0d000a;
    @IntegerRes public static final int hide_password_duration = 0x7f0d000b;
    @IntegerRes public static final int show_password_duration = 0x7f0d000c;
    /**
     * Last integer entry. 0x000d is 13, matching the 13 names from 0x0001.
     */
    @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0d000d;
  }

  public static final class string {
    /**
     * Indices start at 0x0001 and stay contiguous through the whole class.
     */
    @StringRes public static final int abc_action_bar_home_description = 0x7f150001;
    /**
     * The ids carry no information about arguments. Whether a string needs format arguments is
     * decided by the text in the resource table, not by anything here. getString(int, Object...)
     * fails at runtime, not at compile time, if the arguments do not fit that text.
     */
    @StringRes public static final int abc_action_bar_home_description_format = 0x7f150002;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150003;
    @StringRes public static final int abc_action_bar_up_description = 0x7f150004;
    @StringRes public static final int abc_action_menu_overflow_description = 0x7f150005;
    @StringRes public static final int abc_action_mode_done = 0x7f150006;
    @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f150007;
    @StringRes public static final int abc_activitychooserview_choose_application = 0x7f150008;
    @StringRes public static final int abc_capital_off = 0x7f150009;
    @StringRes public static final int abc_capital_on = 0x7f15000a;
    @StringRes public static final int abc_font_family_body_1_material = 0x7f15000b;
    @StringRes public static final int abc_font_family_body_2_material = 0x7f15000c;
    @StringRes public static final int abc_font_family_button_material = 0x7f15000d;
    @StringRes public static final int abc_font_family_caption_material = 0x7f15000e;
    @StringRes public static final int abc_font_family_display_1_material = 0x7f15000f;
    @StringRes public static final int abc_font_family_display_2_material = 0x7f150010;
    @StringRes public static final int abc_font_family_display_3_material = 0x7f150011;
    @StringRes public static final int abc_font_family_display_4_material = 0x7f150012;
    @StringRes public static final int abc_font_family_headline_material = 0x7f150013;
    @StringRes public static final int abc_font_family_menu_material = 0x7f150014;
    @StringRes public static final int abc_font_family_subhead_material = 0x7f150015;
    @StringRes public static final int abc_font_family_title_material = 0x7f150016;
    @StringRes public static final int abc_search_hint = 0x7f150017;
    @StringRes public static final int abc_searchview_description_clear = 0x7f150018;
    @StringRes public static final int abc_searchview_description_query = 0x7f150019;
    @StringRes public static final int abc_searchview_description_search = 0x7f15001a;
    @StringRes public static final int abc_searchview_description_submit = 0x7f15001b;
    @StringRes public static final int abc_searchview_description_voice = 0x7f15001c;
    @StringRes public static final int abc_shareactionprovider_share_with = 0x7f15001d;
    @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f15001e;
    @StringRes public static final int abc_toolbar_collapse_description = 0x7f15001f;
    /**
     * The names starting with "abc_" sort ahead of "age" because 'b' (0x62) is below 'g' (0x67).
     * All such entries share one numbering sequence with the rest of the strings.
     */
    @StringRes public static final int age = 0x7f150020;
    @StringRes public static final int android_animations_lib_name = 0x7f150021;
    @StringRes public static final int android_origin = 0x7f150022;
    @StringRes public static final int app_name = 0x7f150023;
    @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150024;
    @StringRes public static final int appeal = 0x7f150025;
    @StringRes public static final int approval = 0x7f150026;
    @StringRes public static final int area = 0x7f150027;
    @StringRes public static final int attend_course_success = 0x7f150028;
    @StringRes public static final int back_home = 0x7f150029;
    @StringRes public static final int back_test_list = 0x7f15002a;
    @StringRes public static final int bindphone = 0x7f15002b;
    @StringRes public static final int bottom_sheet_behavior = 0x7f15002c;
    @StringRes public static final int call_phone = 0x7f15002d;
    @StringRes public static final int cancel = 0x7f15002e;
    @StringRes public static final int capture_video_size_in_kb = 0x7f15002f;
    @StringRes public static final int capture_video_size_in_mb = 0x7f150030;
    @StringRes public static final int change_info = 0x7f150031;
    @StringRes public static final int character_counter_pattern = 0x7f150032;
    @StringRes public static final int choose = 0x7f150033;
    @StringRes public static final int choose_from_photo_album = 0x7f150034;
    @StringRes public static final int click_to_refresh = 0x7f150035;
    @StringRes public static final int close = 0x7f150036;
    @StringRes public static final int con_throw_connect = 0x7f150037;
    @StringRes public static final int con_throw_http = 0x7f150038;
    @StringRes public static final int con_throw_http500 = 0x7f150039;
    @StringRes public static final int con_throw_other = 0x7f15003a;
    @StringRes public static final int con_throw_timeout = 0x7f15003b;
    @StringRes public static final int confirm = 0x7f15003c;
    @StringRes public static final int connect_vedio_device_fail = 0x7f15003d;
    @StringRes public static final int connecting = 0x7f15003e;
    @StringRes public static final int consult = 0x7f15003f;
    @StringRes public static final int course_detail = 0x7f150040;
    @StringRes public static final int course_recommend = 0x7f150041;
    @StringRes public static final int crop = 0x7f150042;
    @StringRes public static final int cube_mints_exit_tip = 0x7f150043;
    @StringRes public static final int cube_ptr_hours_ago = 0x7f150044;
    @StringRes public static final int cube_ptr_last_update = 0x7f150045;
    @StringRes public static final int cube_ptr_minutes_ago = 0x7f150046;
    @StringRes public static final int cube_ptr_pull_down = 0x7f150047;
    @StringRes public static final int cube_ptr_pull_down_to_refresh = 0x7f150048;
    @StringRes public static final int cube_ptr_refresh_complete = 0x7f150049;
    @StringRes public static final int cube_ptr_refreshing = 0x7f15004a;
    @StringRes public static final int cube_ptr_release_to_refresh = 0x7f15004b;
    @StringRes public static final int cube_ptr_seconds_ago = 0x7f15004c;
    @StringRes public static final int cube_views_load_more_click_to_load_more = 0x7f15004d;
    @StringRes public static final int cube_views_load_more_loaded_empty = 0x7f15004e;
    @StringRes public static final int cube_views_load_more_loaded_no_more = 0x7f15004f;
    @StringRes public static final int cube_views_load_more_loading = 0x7f150050;
    @StringRes public static final int default_progressbar = 0x7f150051;
    @StringRes public static final int delete = 0x7f150052;
    @StringRes public static final int details = 0x7f150053;
    @StringRes public static final int dialog_loading = 0x7f150054;
    @StringRes public static final int discovery = 0x7f150055;
    @StringRes public static final int download_progress_description = 0x7f150056;
    @StringRes public static final int download_video = 0x7f150057;
    @StringRes public static final int download_video_fail = 0x7f150058;
    @StringRes public static final int editor_cancel = 0x7f150059;
    @StringRes public static final int editor_complete = 0x7f15005a;
    @StringRes public static final int editor_drag_to_delete = 0x7f15005b;
    @StringRes public static final int editor_handle = 0x7f15005c;
    @StringRes public static final int editor_release_to_delete = 0x7f15005d;
    @StringRes public static final int editor_restore = 0x7f15005e;
    @StringRes public static final int editor_title = 0x7f15005f;
    @StringRes public static final int empty = 0x7f150060;
    @StringRes public static final int encourage_us = 0x7f150061;
    @StringRes public static final int enquiry_type = 0x7f150062;
    @StringRes public static final int expert_hint = 0x7f150063;
    @StringRes public static final int filter = 0x7f150064;
    @StringRes public static final int find_expert = 0x7f150065;
    @StringRes public static final int finish = 0x7f150066;
    @StringRes public static final int first_chat_tip = 0x7f150067;
    @StringRes public static final int gallery_invalid = 0x7f150068;
    @StringRes public static final int gson_parse_error = 0x7f150069;
    @StringRes public static final int header = 0x7f15006a;
    @StringRes public static final int hello_blank_fragment = 0x7f15006b;
    @StringRes public static final int hint_login_password = 0x7f15006c;
    @StringRes public static final int hot_search = 0x7f15006d;
    @StringRes public static final int http500 = 0x7f15006e;
    @StringRes public static final int httperror = 0x7f15006f;
    @StringRes public static final int im_choose_video = 0x7f150070;
    @StringRes public static final int im_choose_video_file_size_too_large = 0x7f150071;
    @StringRes public static final int image_compressed_size = 0x7f150072;
    @StringRes public static final int image_show_error = 0x7f150073;
    @StringRes public static final int input_panel_photo = 0x7f150074;
    @StringRes public static final int input_panel_take = 0x7f150075;
    @StringRes public static final int introduction = 0x7f150076;
    @StringRes public static final int ip_all_images = 0x7f150077;
    @StringRes public static final int ip_complete = 0x7f150078;
    @StringRes public static final int ip_folder_image_count = 0x7f150079;
    @StringRes public static final int ip_origin = 0x7f15007a;
    @StringRes public static final int ip_origin_size = 0x7f15007b;
    @StringRes public static final int ip_photo_crop = 0x7f15007c;
    @StringRes public static final int ip_preview = 0x7f15007d;
    @StringRes public static final int ip_preview_count = 0x7f15007e;
    @StringRes public static final int ip_preview_image_count = 0x7f15007f;
    @StringRes public static final int ip_select_complete = 0x7f150080;
    @StringRes public static final int ip_select_limit = 0x7f150081;
    @StringRes public static final int is_send_image = 0x7f150082;
    @StringRes public static final int is_send_multi_image = 0x7f150083;
    @StringRes public static final int is_send_video = 0x7f150084;
    @StringRes public static final int last_question = 0x7f150085;
    @StringRes public static final int load_end = 0x7f150086;
    @StringRes public static final int load_failed = 0x7f150087;
    @StringRes public static final int load_new_version = 0x7f150088;
    /**
     * load_failed and loadfailed are distinct resources, 0x7f150087 and 0x7f150089. The underscore
     * (0x5f) sorts below lower-case letters, which puts load_new_version between them.
     */
    @StringRes public static final int loadfailed = 0x7f150089;
    @StringRes public static final int loading = 0x7f15008a;
    @StringRes public static final int loading_hint = 0x7f15008b;
    @StringRes public static final int login = 0x7f15008c;
    @StringRes public static final int login_by_phone = 0x7f15008d;
    @StringRes public static final int login_by_qq = 0x7f15008e;
    @StringRes public static final int login_by_wechat = 0x7f15008f;
    @StringRes public static final int login_forget_pwd = 0x7f150090;
    @StringRes public static final int look_video_fail = 0x7f150091;
    @StringRes public static final int look_video_fail_try_again = 0x7f150092;
    @StringRes public static final int memory_out = 0x7f150093;
    @StringRes public static final int message_in_num = 0x7f150094;
    @StringRes public static final int more = 0x7f150095;
    @StringRes public static final int multi_image_compressed_size = 0x7f150096;
    @StringRes public static final int name_message = 0x7f150097;
    @StringRes public static final int name_mine = 0x7f150098;
    @StringRes public static final int name_welreno = 0x7f150099;
    @StringRes public static final int need_storage_permission_hint = 0x7f15009a;
    @StringRes public static final int network_error = 0x7f15009b;
    @StringRes public static final int newest_apk_down = 0x7f15009c;
    @StringRes public static final int newest_apk_down_int = 0x7f15009d;
    @StringRes public static final int next_step = 0x7f15009e;
    @StringRes public static final int nickname_hint = 0x7f15009f;
    @StringRes public static final int no_more = 0x7f1500a0;
    @StringRes public static final int no_more_data_hint = 0x7f1500a1;
    @StringRes public static final int no_search_keyword_hint = 0x7f1500a2;
    @StringRes public static final int no_search_result = 0x7f1500a3;
    @StringRes public static final int no_search_test_hint = 0x7f1500a4;
    @StringRes public static final int no_test_record_hint = 0x7f1500a5;
    @StringRes public static final int number_letter = 0x7f1500a6;
    @StringRes public static final int ok = 0x7f1500a7;
    @StringRes public static final int on_live = 0x7f1500a8;
    @StringRes public static final int online_ask = 0x7f1500a9;
    @StringRes public static final int online_ask_hint = 0x7f1500aa;
    @StringRes public static final int password_toggle_content_description = 0x7f1500ab;
    @StringRes public static final int path_password_eye = 0x7f1500ac;
    @StringRes public static final int path_password_eye_mask_strike_through = 0x7f1500ad;
    @StringRes public static final int path_password_eye_mask_visible = 0x7f1500ae;
    @StringRes public static final int path_password_strike_through = 0x7f1500af;
    @StringRes public static final int pause_play = 0x7f1500b0;
    @StringRes public static final int person = 0x7f1500b1;
    @StringRes public static final int person_connected = 0x7f1500b2;
    @StringRes public static final int picker_image_album_empty = 0x7f1500b3;
    @StringRes public static final int picker_image_album_loading = 0x7f1500b4;
    @StringRes public static final int picker_image_error = 0x7f1500b5;
    @StringRes public static final int picker_image_exceed_max_image_select = 0x7f1500b6;
    @StringRes public static final int picker_image_folder = 0x7f1500b7;
    @StringRes public static final int picker_image_folder_info = 0x7f1500b8;
    @StringRes public static final int picker_image_preview = 0x7f1500b9;
    @StringRes public static final int picker_image_preview_edit = 0x7f1500ba;
    @StringRes public static final int picker_image_preview_original = 0x7f1500bb;
    @StringRes public static final int picker_image_preview_original_select = 0x7f1500bc;
    @StringRes public static final int picker_image_send = 0x7f1500bd;
    @StringRes public static final int picker_image_send_select = 0x7f1500be;
    @StringRes public static final int please_select_gender = 0x7f1500bf;
    @StringRes public static final int popularity = 0x7f1500c0;
    @StringRes public static final int private_safe_hint = 0x7f1500c1;
    @StringRes public static final int questions = 0x7f1500c2;
    @StringRes public static final int recapture = 0x7f1500c3;
    @StringRes public static final int recommend_test = 0x7f1500c4;
    @StringRes public static final int red_packet = 0x7f1500c5;
    @StringRes public static final int register_by_phone = 0x7f1500c6;
    @StringRes public static final int register_success = 0x7f1500c7;
    @StringRes public static final int report = 0x7f1500c8;
    @StringRes public static final int reset = 0x7f1500c9;
    @StringRes public static final int sdcard_not_enough_error = 0x7f1500ca;
    @StringRes public static final int sdcard_not_enough_head_error = 0x7f1500cb;
    @StringRes public static final int search = 0x7f1500cc;
    @StringRes public static final int search_by_category = 0x7f1500cd;
    @StringRes public static final int search_hint = 0x7f1500ce;
    @StringRes public static final int search_menu_title = 0x7f1500cf;
    @StringRes public static final int send = 0x7f1500d0;
    @StringRes public static final int send_to_expert = 0x7f1500d1;
    @StringRes public static final int service = 0x7f1500d2;
    @StringRes public static final int show_type = 0x7f1500d3;
    @StringRes public static final int silence_content = 0x7f1500d4;
    @StringRes public static final int sort = 0x7f1500d5;
    @StringRes public static final int start_camera_to_record_failed = 0x7f1500d6;
    @StringRes public static final int start_test = 0x7f1500d7;
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f1500d8;
    @StringRes public static final int stop_fail_maybe_stopped = 0x7f1500d9;
    @StringRes public static final int tell_hot_line = 0x7f1500da;
    @StringRes public static final int tell_hot_line_hint = 0x7f1500db;
    @StringRes public static final int test_again = 0x7f1500dc;
    @StringRes public static final int test_answer = 0x7f1500dd;
    @StringRes public static final int test_count = 0x7f1500de;
    @StringRes public static final int test_either = 0x7f1500df;
    @StringRes public static final int test_image = 0x7f1500e0;
    @StringRes public static final int test_result = 0x7f1500e1;
    @StringRes public static final int test_search_hint = 0x7f1500e2;
    @StringRes public static final int theme = 0x7f1500e3;
    @StringRes public static final int timeout = 0x7f1500e4;
    @StringRes public static final int tle_bind_phone = 0x7f1500e5;
    @StringRes public static final int trend_comments_load_error = 0x7f1500e6;
    @StringRes public static final int trend_foucus = 0x7f1500e7;
    @StringRes public static final int trend_foucused = 0x7f1500e8;
    @StringRes public static final int trend_waitting_for_comment = 0x7f1500e9;
    @StringRes public static final int trends = 0x7f1500ea;
    @StringRes public static final int umeng_example_home_btn_plus = 0x7f1500eb;
    @StringRes public static final int umeng_sharebutton_copyurl = 0x7f1500ec;
    @StringRes public static final int umeng_sharebutton_open_in_browser = 0x7f1500ed;
    @StringRes public static final int umeng_socialize_cancel_btn_str = 0x7f1500ee;
    @StringRes public static final int umeng_socialize_content_hint = 0x7f1500ef;
    @StringRes public static final int umeng_socialize_female = 0x7f1500f0;
    @StringRes public static final int umeng_socialize_male = 0x7f1500f1;
    @StringRes public static final int umeng_socialize_send_btn_str = 0x7f1500f2;
    @StringRes public static final int umeng_socialize_sharetodouban = 0x7f1500f3;
    @StringRes public static final int umeng_socialize_sharetolinkin = 0x7f1500f4;
    @StringRes public static final int umeng_socialize_sharetorenren = 0x7f1500f5;
    @StringRes public static final int umeng_socialize_sharetosina = 0x7f1500f6;
    @StringRes public static final int umeng_socialize_sharetotencent = 0x7f1500f7;
    @StringRes public static final int umeng_socialize_sharetotwitter = 0x7f1500f8;
    @StringRes public static final int umeng_socialize_text_add_custom_platform = 0x7f1500f9;
    @StringRes public static final int umeng_socialize_text_more_key = 0x7f1500fa;
    @StringRes public static final int umeng_socialize_text_qq_key = 0x7f1500fb;
    @StringRes public static final int umeng_socialize_text_qq_zone_key = 0x7f1500fc;
    @StringRes public static final int umeng_socialize_text_waitting_share = 0x7f1500fd;
    @StringRes public static final int umeng_socialize_text_weixin_circle_key = 0x7f1500fe;
    @StringRes public static final int umeng_socialize_text_weixin_fav_key = 0x7f1500ff;
    @StringRes public static final int umeng_socialize_text_weixin_key = 0x7f150100;
    @StringRes public static final int umeng_socialize_text_wenxin_fav = 0x7f150101;
    @StringRes public static final int unknow_size = 0x7f150102;
    @StringRes public static final int update_hint = 0x7f150103;
    @StringRes public static final int user_protocol = 0x7f150104;
    @StringRes public static final int version_update = 0x7f150105;
    @StringRes public static final int video_exception = 0x7f150106;
    @StringRes public static final int video_play = 0x7f150107;
    @StringRes public static final int video_record = 0x7f150108;
    @StringRes public static final int video_record_short = 0x7f150109;
    @StringRes public static final int waitfor_image_local = 0x7f15010a;
    @StringRes public static final int walk_around = 0x7f15010b;
    /**
     * Last string entry. 0x010c is 268, matching the 268 names from 0x0001. A type holds at most
     * 0x10000 entries, because the entry index is 16 bits wide.
     */
    @StringRes public static final int wrong_args = 0x7f15010c;
  }
}
