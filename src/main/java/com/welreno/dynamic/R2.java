/*
 * Holds the int identifiers of Android resources, grouped by kind into nested classes: view ids,
 * integers, strings, drawables, colors, dimensions, theme attributes, booleans and arrays. Every
 * field is a public static final int with a constant initializer. The compiler therefore copies
 * each value into every class that reads it, and the field can appear in switch case labels and
 * annotation arguments. Each field carries the android.support.annotation marker for its kind, so
 * lint can flag, say, a string id passed where a view id is expected. A value is only a key: the
 * text, size, color, flag or drawable it names must be fetched through the platform's resource or
 * theme APIs. The file has no methods, and nothing in it reads or changes these fields.
 */
package com.welreno.dynamic;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Has only nested classes and no members of its own, so every constant is reached through its
 * kind, as in R2.id.btn_ok or R2.string.ok. The same simple name can appear under several kinds
 * with unrelated values, so the kind prefix is what selects the right one. No constructor is
 * declared, so the implicit public one exists, but an instance would hold no state.
 */
public final class R2 {
  /**
   * View ids. Every value begins with 0x7f0c and the low half grows by one from field to field in
   * the order written: BaseQuickAdapter_databinding_support is 0x7f0c0001 and wv_content, near the
   * end, is 0x7f0c0323. Because these are constant expressions, they can serve directly as case
   * labels when switching on a clicked view's id.
   */
  public static final class id {
    /**
     * Values follow name order with capitals sorted first. The upper-case names from here through
     * Wave take 0x7f0c0001 to 0x7f0c0017, and lower-case action0 follows at 0x7f0c0018.
     */
    @IdRes public static final int BaseQuickAdapter_databinding_support = 0x7f0c0001;
    @IdRes public static final int BaseQuickAdapter_dragging_support = 0x7f0c0002;
    @IdRes public static final int BaseQuickAdapter_swiping_support = 0x7f0c0003;
    @IdRes public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0004;
    /**
     * CIRCLE here, Circle at 0x7f0c0007 and circle at 0x7f0c0064 are three separate constants
     * because Java names are case-sensitive. Using one in place of another still compiles but
     * refers to a different id.
     */
    @IdRes public static final int CIRCLE = 0x7f0c0005;
    @IdRes public static final int ChasingDots = 0x7f0c0006;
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
    @IdRes public static final int RX_FILL = 0x7f0c0011;
    @IdRes public static final int RX_STROKE = 0x7f0c0012;
    @IdRes public static final int RotatingCircle = 0x7f0c0013;
    @IdRes public static final int RotatingPlane = 0x7f0c0014;
    @IdRes public static final int ThreeBounce = 0x7f0c0015;
    @IdRes public static final int WanderingCubes = 0x7f0c0016;
    @IdRes public static final int Wave = 0x7f0c0017;
    @IdRes public static final int action0 = 0x7f0c0018;
    @IdRes public static final int action_bar = 0x7f0c0019;
    @IdRes public static final int action_bar_activity_content = 0x7f0c001a;
    @IdRes public static final int action_bar_container = 0x7f0c001b;
    @IdRes public static final int action_bar_right_clickable_textview = 0x7f0c001c;
    @IdRes public static final int action_bar_root = 0x7f0c001d;
    @IdRes public static final int action_bar_spinner = 0x7f0c001e;
    @IdRes public static final int action_bar_subtitle = 0x7f0c001f;

    /**
     * From here each annotation stands on its own line, which does not change its effect. The
     * sequence carries on from action_bar_subtitle at 0x7f0c001f to 0x7f0c0020 here.
     */
    @IdRes
    public static final int action_bar_title = 0x7f0c0020;
    @IdRes
    public static final int action_container = 0x7f0c0021;
    @IdRes
    public static final int action_context_bar = 0x7f0c0022;
    @IdRes
    public static final int action_divider = 0x7f0c0023;
    @IdRes
    public static final int action_image = 0x7f0c0024;
    @IdRes
    public static final int action_menu_divider = 0x7f0c0025;
    @IdRes
    public static final int action_menu_presenter = 0x7f0c0026;
    @IdRes
    public static final int action_mode_bar = 0x7f0c0027;
    @IdRes
    public static final int action_mode_bar_stub = 0x7f0c0028;
    @IdRes
    public static final int action_mode_close_button = 0x7f0c0029;
    @IdRes
    public static final int action_text = 0x7f0c002a;
    @IdRes
    public static final int actionbarLayoutId = 0x7f0c002b;
    @IdRes
    public static final int actions = 0x7f0c002c;
    @IdRes
    public static final int activity_chooser_view_content = 0x7f0c002d;
    @IdRes
    public static final int add = 0x7f0c002e;
    @IdRes
    public static final int alertTitle = 0x7f0c002f;
    @IdRes
    public static final int all = 0x7f0c0030;
    @IdRes
    public static final int all_topic_focus_rcv = 0x7f0c0031;
    @IdRes
    public static final int all_topic_focus_rel = 0x7f0c0032;
    @IdRes
    public static final int all_topic_focus_tv = 0x7f0c0033;
    @IdRes
    public static final int all_topic_lin = 0x7f0c0034;
    @IdRes
    public static final int all_topic_recommend_rcv = 0x7f0c0035;
    @IdRes
    public static final int all_topic_recommend_rel = 0x7f0c0036;
    @IdRes
    public static final int all_topic_recommend_tv = 0x7f0c0037;
    @IdRes
    public static final int always = 0x7f0c0038;
    @IdRes
    public static final int app_bar = 0x7f0c0039;
    @IdRes
    public static final int app_bar_layout = 0x7f0c003a;
    @IdRes
    public static final int async = 0x7f0c003b;
    @IdRes
    public static final int auto = 0x7f0c003c;
    @IdRes
    public static final int basic = 0x7f0c003d;
    @IdRes
    public static final int beginning = 0x7f0c003e;
    @IdRes
    public static final int big = 0x7f0c003f;
    @IdRes
    public static final int blocking = 0x7f0c0040;
    @IdRes
    public static final int bottom = 0x7f0c0041;
    @IdRes
    public static final int bottom_bar = 0x7f0c0042;
    @IdRes
    public static final int browse_pictures_back_iv = 0x7f0c0043;
    @IdRes
    public static final int browse_pictures_num_tv = 0x7f0c0044;
    @IdRes
    public static final int browse_pictures_save_tv = 0x7f0c0045;
    @IdRes
    public static final int browse_pictures_top_v = 0x7f0c0046;
    @IdRes
    public static final int browse_pictures_vp = 0x7f0c0047;
    /**
     * btnClose (0x7f0c0048) and btn_close (0x7f0c004b) are distinct ids. A lookup with one never
     * finds a view tagged with the other.
     */
    @IdRes
    public static final int btnClose = 0x7f0c0048;
    @IdRes
    public static final int btn_back = 0x7f0c0049;
    @IdRes
    public static final int btn_bind = 0x7f0c004a;
    @IdRes
    public static final int btn_close = 0x7f0c004b;
    @IdRes
    public static final int btn_del = 0x7f0c004c;
    @IdRes
    public static final int btn_jia = 0x7f0c004d;
    @IdRes
    public static final int btn_jian = 0x7f0c004e;
    @IdRes
    public static final int btn_ok = 0x7f0c004f;
    @IdRes
    public static final int btn_pause_play = 0x7f0c0050;
    @IdRes
    public static final int btn_preview = 0x7f0c0051;
    @IdRes
    public static final int btn_submit = 0x7f0c0052;
    @IdRes
    public static final int buttonPanel = 0x7f0c0053;
    @IdRes
    public static final int buttonSend = 0x7f0c0054;
    @IdRes
    public static final int camera = 0x7f0c0055;
    @IdRes
    public static final int cancel_action = 0x7f0c0056;
    @IdRes
    public static final int cancel_btn = 0x7f0c0057;
    @IdRes
    public static final int cb_check = 0x7f0c0058;
    @IdRes
    public static final int cb_origin = 0x7f0c0059;
    @IdRes
    public static final int cdl = 0x7f0c005a;
    @IdRes
    public static final int center = 0x7f0c005b;
    @IdRes
    public static final int center_horizontal = 0x7f0c005c;
    @IdRes
    public static final int center_vertical = 0x7f0c005d;
    @IdRes
    public static final int chains = 0x7f0c005e;
    @IdRes
    public static final int changeimg = 0x7f0c005f;
    @IdRes
    public static final int changtext = 0x7f0c0060;
    @IdRes
    public static final int checkView = 0x7f0c0061;
    @IdRes
    public static final int checkbox = 0x7f0c0062;
    @IdRes
    public static final int chronometer = 0x7f0c0063;
    @IdRes
    public static final int circle = 0x7f0c0064;
    @IdRes
    public static final int circle_indicator = 0x7f0c0065;
    @IdRes
    public static final int circle_progress = 0x7f0c0066;
    @IdRes
    public static final int clip_horizontal = 0x7f0c0067;
    @IdRes
    public static final int clip_vertical = 0x7f0c0068;
    @IdRes
    public static final int collapseActionView = 0x7f0c0069;
    @IdRes
    public static final int collapsingToolbarLayout = 0x7f0c006a;
    @IdRes
    public static final int colorBarInput = 0x7f0c006b;
    @IdRes
    public static final int colorBarScrawl = 0x7f0c006c;
    @IdRes
    public static final int comment_sex_iv = 0x7f0c006d;
    @IdRes
    public static final int confirm_btn = 0x7f0c006e;
    @IdRes
    public static final int container = 0x7f0c006f;
    @IdRes
    public static final int content = 0x7f0c0070;
    @IdRes
    public static final int contentPanel = 0x7f0c0071;
    @IdRes
    public static final int coordinator = 0x7f0c0072;
    @IdRes
    public static final int cropable_image_view = 0x7f0c0073;
    @IdRes
    public static final int cube_mints_base_block_menu_item_title = 0x7f0c0074;
    @IdRes
    public static final int cube_mints_base_list_menu_item_title = 0x7f0c0075;
    @IdRes
    public static final int cube_mints_content_frame_content = 0x7f0c0076;
    @IdRes
    public static final int cube_mints_content_frame_title_header = 0x7f0c0077;
    @IdRes
    public static final int cube_views_load_more_default_footer_text_view = 0x7f0c0078;
    @IdRes
    public static final int custom = 0x7f0c0079;
    @IdRes
    public static final int customPanel = 0x7f0c007a;
    @IdRes
    public static final int custom_dialog_text_view = 0x7f0c007b;
    @IdRes
    public static final int cv_crop_image = 0x7f0c007c;
    @IdRes
    public static final int de_frm_backgroud = 0x7f0c007d;
    @IdRes
    public static final int decor_content_parent = 0x7f0c007e;
    @IdRes
    public static final int default_activity_button = 0x7f0c007f;
    @IdRes
    public static final int design_bottom_sheet = 0x7f0c0080;
    @IdRes
    public static final int design_menu_item_action_area = 0x7f0c0081;
    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f0c0082;
    @IdRes
    public static final int design_menu_item_text = 0x7f0c0083;
    @IdRes
    public static final int design_navigation_view = 0x7f0c0084;
    @IdRes
    public static final int dialog_list_rcv = 0x7f0c0085;
    @IdRes
    public static final int disableHome = 0x7f0c0086;
    @IdRes
    public static final int divide_line = 0x7f0c0087;
    @IdRes
    public static final int divider_line = 0x7f0c0088;
    @IdRes
    public static final int easy_alert_dialog_layout = 0x7f0c0089;
    @IdRes
    public static final int easy_dialog_btn_divide_view = 0x7f0c008a;
    @IdRes
    public static final int easy_dialog_list_view = 0x7f0c008b;
    @IdRes
    public static final int easy_dialog_message_2 = 0x7f0c008c;
    @IdRes
    public static final int easy_dialog_message_text_view = 0x7f0c008d;
    @IdRes
    public static final int easy_dialog_negative_btn = 0x7f0c008e;
    @IdRes
    public static final int easy_dialog_positive_btn = 0x7f0c008f;
    @IdRes
    public static final int easy_dialog_title_button = 0x7f0c0090;
    @IdRes
    public static final int easy_dialog_title_text_view = 0x7f0c0091;
    @IdRes
    public static final int easy_dialog_title_view = 0x7f0c0092;
    @IdRes
    public static final int editText = 0x7f0c0093;
    @IdRes
    public static final int edit_button = 0x7f0c0094;
    @IdRes
    public static final int edit_content = 0x7f0c0095;
    @IdRes
    public static final int edit_des = 0x7f0c0096;
    @IdRes
    public static final int edit_packNum = 0x7f0c0097;
    @IdRes
    public static final int edit_query = 0x7f0c0098;
    @IdRes
    public static final int editorBar = 0x7f0c0099;
    @IdRes
    public static final int emoj_tab_view = 0x7f0c009a;
    @IdRes
    public static final int emoj_tab_view_container = 0x7f0c009b;
    @IdRes
    public static final int emoticon_picker_view = 0x7f0c009c;
    @IdRes
    public static final int end = 0x7f0c009d;
    @IdRes
    public static final int end_padder = 0x7f0c009e;
    @IdRes
    public static final int enterAlways = 0x7f0c009f;
    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f0c00a0;
    @IdRes
    public static final int etInput = 0x7f0c00a1;
    @IdRes
    public static final int et_msg = 0x7f0c00a2;
    @IdRes
    public static final int exitUntilCollapsed = 0x7f0c00a3;
    @IdRes
    public static final int expand_activities_button = 0x7f0c00a4;
    @IdRes
    public static final int expanded_menu = 0x7f0c00a5;
    @IdRes
    public static final int fill = 0x7f0c00a6;
    @IdRes
    public static final int fill_horizontal = 0x7f0c00a7;
    @IdRes
    public static final int fill_vertical = 0x7f0c00a8;
    @IdRes
    public static final int fixed = 0x7f0c00a9;
    @IdRes
    public static final int flFunc = 0x7f0c00aa;
    @IdRes
    public static final int flFuncDetails = 0x7f0c00ab;
    @IdRes
    public static final int fl_ads = 0x7f0c00ac;
    @IdRes
    public static final int fl_main = 0x7f0c00ad;
    @IdRes
    public static final int footer_bar = 0x7f0c00ae;
    @IdRes
    public static final int forever = 0x7f0c00af;
    @IdRes
    public static final int fragment_block_menu_block_list = 0x7f0c00b0;
    @IdRes
    public static final int fragment_container = 0x7f0c00b1;
    @IdRes
    public static final int fscv_title = 0x7f0c00b2;
    @IdRes
    public static final int fullWebView = 0x7f0c00b3;
    @IdRes
    public static final int ghost_view = 0x7f0c00b4;
    @IdRes
    public static final int grid_view = 0x7f0c00b5;
    @IdRes
    public static final int head_img = 0x7f0c00b6;
    @IdRes
    public static final int higher = 0x7f0c00b7;
    @IdRes
    public static final int home = 0x7f0c00b8;
    @IdRes
    public static final int homeAsUp = 0x7f0c00b9;
    @IdRes
    public static final int horizontal = 0x7f0c00ba;
    @IdRes
    public static final int icon = 0x7f0c00bb;
    @IdRes
    public static final int icon_group = 0x7f0c00bc;
    @IdRes
    public static final int ifRoom = 0x7f0c00bd;
    @IdRes
    public static final int image = 0x7f0c00be;
    @IdRes
    public static final int imageView = 0x7f0c00bf;
    @IdRes
    public static final int imageViewPreview = 0x7f0c00c0;
    @IdRes
    public static final int image_back = 0x7f0c00c1;
    @IdRes
    public static final int image_right = 0x7f0c00c2;
    @IdRes
    public static final int image_scroll_top = 0x7f0c00c3;
    @IdRes
    public static final int imgEmoji = 0x7f0c00c4;
    @IdRes
    public static final int imgRichpushBtnBack = 0x7f0c00c5;
    /**
     * image (0x7f0c00be), imageView (0x7f0c00bf) and imgView (0x7f0c00c6) are three different ids
     * despite their similar names.
     */
    @IdRes
    public static final int imgView = 0x7f0c00c6;
    @IdRes
    public static final int img_backgroud = 0x7f0c00c7;
    @IdRes
    public static final int img_comment_discuss = 0x7f0c00c8;
    @IdRes
    public static final int img_comment_sex = 0x7f0c00c9;
    @IdRes
    public static final int img_comment_share = 0x7f0c00ca;
    @IdRes
    public static final int img_comment_zan = 0x7f0c00cb;
    @IdRes
    public static final int img_ico = 0x7f0c00cc;
    @IdRes
    public static final int img_img = 0x7f0c00cd;
    @IdRes
    public static final int img_more = 0x7f0c00ce;
    @IdRes
    public static final int img_music = 0x7f0c00cf;
    @IdRes
    public static final int img_reddot = 0x7f0c00d0;
    @IdRes
    public static final int img_sex = 0x7f0c00d1;
    @IdRes
    public static final int img_share = 0x7f0c00d2;
    @IdRes
    public static final int img_tip = 0x7f0c00d3;
    @IdRes
    public static final int img_wennuan = 0x7f0c00d4;
    @IdRes
    public static final int index_viewGroup = 0x7f0c00d5;
    @IdRes
    public static final int info = 0x7f0c00d6;
    @IdRes
    public static final int introduce = 0x7f0c00d7;
    /**
     * This is an id named invisible, 0x7f0c00d8. It is not the platform visibility flag
     * View.INVISIBLE, which is 4, so it must not be passed to setVisibility.
     */
    @IdRes
    public static final int invisible = 0x7f0c00d8;
    @IdRes
    public static final int italic = 0x7f0c00d9;
    @IdRes
    public static final int item_dialog_tv = 0x7f0c00da;
    @IdRes
    public static final int item_dicuss_tv = 0x7f0c00db;
    @IdRes
    public static final int item_publish_cancel_iv = 0x7f0c00dc;
    @IdRes
    public static final int item_publish_defult_iv = 0x7f0c00dd;
    @IdRes
    public static final int item_publish_iv = 0x7f0c00de;
    @IdRes
    public static final int item_recommend_from = 0x7f0c00df;
    @IdRes
    public static final int item_recommend_topic_iv = 0x7f0c00e0;
    @IdRes
    public static final int item_recommend_topic_tv = 0x7f0c00e1;
    @IdRes
    public static final int item_recommend_trend_ad_iv = 0x7f0c00e2;
    @IdRes
    public static final int item_recommend_trend_ad_rel = 0x7f0c00e3;
    @IdRes
    public static final int item_recommend_trend_ad_tv = 0x7f0c00e4;
    @IdRes
    public static final int item_recommend_trend_content_tv = 0x7f0c00e5;
    @IdRes
    public static final int item_recommend_trend_discuss_iv = 0x7f0c00e6;
    @IdRes
    public static final int item_recommend_trend_discuss_num_tv = 0x7f0c00e7;
    @IdRes
    public static final int item_recommend_trend_discuss_rcv = 0x7f0c00e8;
    @IdRes
    public static final int item_recommend_trend_discuss_rel = 0x7f0c00e9;
    @IdRes
    public static final int item_recommend_trend_img_num_tv = 0x7f0c00ea;
    @IdRes
    public static final int item_recommend_trend_img_rcv = 0x7f0c00eb;
    @IdRes
    public static final int item_recommend_trend_img_rel = 0x7f0c00ec;
    @IdRes
    public static final int item_recommend_trend_line_v = 0x7f0c00ed;
    @IdRes
    public static final int item_recommend_trend_readed_tv = 0x7f0c00ee;
    @IdRes
    public static final int item_recommend_trend_rel = 0x7f0c00ef;
    @IdRes
    public static final int item_recommend_trend_souce_tv = 0x7f0c00f0;
    @IdRes
    public static final int item_recommend_trend_time_tv = 0x7f0c00f1;
    @IdRes
    public static final int item_recommend_trend_title_tv = 0x7f0c00f2;
    @IdRes
    public static final int item_recommend_trend_user_gender_iv = 0x7f0c00f3;
    @IdRes
    public static final int item_recommend_trend_user_head = 0x7f0c00f4;
    @IdRes
    public static final int item_recommend_trend_user_head_iv = 0x7f0c00f5;
    @IdRes
    public static final int item_recommend_trend_user_head_rel = 0x7f0c00f6;
    @IdRes
    public static final int item_recommend_trend_user_name_rel = 0x7f0c00f7;
    @IdRes
    public static final int item_recommend_trend_user_name_tv = 0x7f0c00f8;
    @IdRes
    public static final int item_recommend_trend_user_rel = 0x7f0c00f9;
    @IdRes
    public static final int item_recommend_trend_zan_iv = 0x7f0c00fa;
    @IdRes
    public static final int item_recommend_trend_zan_rel = 0x7f0c00fb;
    @IdRes
    public static final int item_recommend_trend_zannum_tv = 0x7f0c00fc;
    @IdRes
    public static final int item_reconmmend_trend_img_iv1 = 0x7f0c00fd;
    @IdRes
    public static final int item_select_topic_title_tv = 0x7f0c00fe;
    @IdRes
    public static final int item_topic_detail_hot_hint_tv = 0x7f0c00ff;
    @IdRes
    public static final int item_topic_detail_hot_rel = 0x7f0c0100;
    @IdRes
    public static final int item_topic_detail_hot_tv = 0x7f0c0101;
    @IdRes
    public static final int item_topic_detail_new_hint_tv = 0x7f0c0102;
    @IdRes
    public static final int item_topic_detail_new_rel = 0x7f0c0103;
    @IdRes
    public static final int item_topic_detail_new_tv = 0x7f0c0104;
    @IdRes
    public static final int item_topic_focus_num_tv = 0x7f0c0105;
    @IdRes
    public static final int item_topic_iv = 0x7f0c0106;
    @IdRes
    public static final int item_topic_member_head_iv = 0x7f0c0107;
    @IdRes
    public static final int item_topic_title_tv = 0x7f0c0108;
    @IdRes
    public static final int item_topic_trend_focus_rel = 0x7f0c0109;
    @IdRes
    public static final int item_topic_trend_focus_tv = 0x7f0c010a;
    @IdRes
    public static final int item_topic_trend_num_tv = 0x7f0c010b;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f0c010c;
    @IdRes
    public static final int item_trend_ad_iv = 0x7f0c010d;
    @IdRes
    public static final int item_trend_ad_rel = 0x7f0c010e;
    @IdRes
    public static final int item_trend_ad_tv = 0x7f0c010f;
    @IdRes
    public static final int item_trend_content_tv = 0x7f0c0110;
    @IdRes
    public static final int item_trend_discuss_iv = 0x7f0c0111;
    @IdRes
    public static final int item_trend_discuss_num_tv = 0x7f0c0112;
    @IdRes
    public static final int item_trend_discuss_rcv = 0x7f0c0113;
    @IdRes
    public static final int item_trend_discuss_rel = 0x7f0c0114;
    @IdRes
    public static final int item_trend_img_iv1 = 0x7f0c0115;
    @IdRes
    public static final int item_trend_img_num_tv = 0x7f0c0116;
    @IdRes
    public static final int item_trend_img_rcv = 0x7f0c0117;
    @IdRes
    public static final int item_trend_img_rel = 0x7f0c0118;
    @IdRes
    public static final int item_trend_info_title = 0x7f0c0119;
    @IdRes
    public static final int item_trend_load_more_rel = 0x7f0c011a;
    @IdRes
    public static final int item_trend_load_more_tv = 0x7f0c011b;
    @IdRes
    public static final int item_trend_readed_tv = 0x7f0c011c;
    @IdRes
    public static final int item_trend_rel = 0x7f0c011d;
    @IdRes
    public static final int item_trend_souce_tv = 0x7f0c011e;
    @IdRes
    public static final int item_trend_time_tv = 0x7f0c011f;
    @IdRes
    public static final int item_trend_title_tv = 0x7f0c0120;
    @IdRes
    public static final int item_trend_user_gender_iv = 0x7f0c0121;
    @IdRes
    public static final int item_trend_user_head = 0x7f0c0122;
    @IdRes
    public static final int item_trend_user_head_iv = 0x7f0c0123;
    @IdRes
    public static final int item_trend_user_head_rel = 0x7f0c0124;
    @IdRes
    public static final int item_trend_user_name_rel = 0x7f0c0125;
    @IdRes
    public static final int item_trend_user_name_tv = 0x7f0c0126;
    @IdRes
    public static final int item_trend_user_rel = 0x7f0c0127;
    @IdRes
    public static final int item_trend_zan_iv = 0x7f0c0128;
    @IdRes
    public static final int item_trend_zan_rel = 0x7f0c0129;
    @IdRes
    public static final int ivAd = 0x7f0c012a;
    @IdRes
    public static final int ivBack = 0x7f0c012b;
    @IdRes
    public static final int ivCropCancel = 0x7f0c012c;
    @IdRes
    public static final int ivCropConfirm = 0x7f0c012d;
    @IdRes
    public static final int ivCropRotate = 0x7f0c012e;
    @IdRes
    public static final int ivFuncDesc = 0x7f0c012f;
    @IdRes
    public static final int ivMosaicDesc = 0x7f0c0130;
    @IdRes
    public static final int ivRevoke = 0x7f0c0131;
    @IdRes
    public static final int ivSimpleSticker = 0x7f0c0132;
    @IdRes
    public static final int iv_ad_img = 0x7f0c0133;
    @IdRes
    public static final int iv_alipay = 0x7f0c0134;
    @IdRes
    public static final int iv_bg = 0x7f0c0135;
    @IdRes
    public static final int iv_close = 0x7f0c0136;
    @IdRes
    public static final int iv_cover = 0x7f0c0137;
    @IdRes
    public static final int iv_folder_check = 0x7f0c0138;
    @IdRes
    public static final int iv_head = 0x7f0c0139;
    @IdRes
    public static final int iv_icon = 0x7f0c013a;
    @IdRes
    public static final int iv_left = 0x7f0c013b;
    @IdRes
    public static final int iv_logo = 0x7f0c013c;
    @IdRes
    public static final int iv_progress_icon = 0x7f0c013d;
    @IdRes
    public static final int iv_right = 0x7f0c013e;
    @IdRes
    public static final int iv_shang = 0x7f0c013f;
    @IdRes
    public static final int iv_thumb = 0x7f0c0140;
    @IdRes
    public static final int iv_title_bar_left = 0x7f0c0141;
    @IdRes
    public static final int iv_title_divide = 0x7f0c0142;
    @IdRes
    public static final int iv_wechat = 0x7f0c0143;
    @IdRes
    public static final int jtv_can_use_money = 0x7f0c0144;
    @IdRes
    public static final int jtv_pay_money = 0x7f0c0145;
    @IdRes
    public static final int jtv_should_pay = 0x7f0c0146;
    @IdRes
    public static final int jtv_type = 0x7f0c0147;
    @IdRes
    public static final int jump_selectTime = 0x7f0c0148;
    @IdRes
    public static final int largeLabel = 0x7f0c0149;
    @IdRes
    public static final int last_btn = 0x7f0c014a;
    @IdRes
    public static final int layerActionView = 0x7f0c014b;
    @IdRes
    public static final int layerComposite = 0x7f0c014c;
    @IdRes
    public static final int layerCropView = 0x7f0c014d;
    @IdRes
    public static final int layerEditorParent = 0x7f0c014e;
    @IdRes
    public static final int layerImageView = 0x7f0c014f;
    @IdRes
    public static final int layerMosaicView = 0x7f0c0150;
    @IdRes
    public static final int layerScrawlView = 0x7f0c0151;
    @IdRes
    public static final int layerStickerView = 0x7f0c0152;
    @IdRes
    public static final int layerTextPastingView = 0x7f0c0153;
    @IdRes
    public static final int layoutCropDetails = 0x7f0c0154;
    @IdRes
    public static final int layoutDragDelete = 0x7f0c0155;
    @IdRes
    public static final int layout_background = 0x7f0c0156;
    @IdRes
    public static final int layout_progress = 0x7f0c0157;
    @IdRes
    public static final int layout_progress_holder = 0x7f0c0158;
    @IdRes
    public static final int layout_scr_bottom = 0x7f0c0159;
    @IdRes
    public static final int layout_secondary_progress = 0x7f0c015a;
    @IdRes
    public static final int left = 0x7f0c015b;
    @IdRes
    public static final int lin_age = 0x7f0c015c;
		/**
		 * Indentation switches to tabs and the spaces around '=' are dropped. That is cosmetic
		 * only: these are still members of R2.id, and the sequence continues from lin_age at
		 * 0x7f0c015c to 0x7f0c015d.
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
		@IdRes
		public static final int line=0x7f0c0169;
		@IdRes
		public static final int line1=0x7f0c016a;
		/**
		 * Digits in a name are not an index: line is 0x7f0c0169, line1 is 0x7f0c016a and line3 is
		 * only one higher at 0x7f0c016b. No id can be computed from a name suffix.
		 */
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
		@IdRes
		public static final int sensors_analytics_tag_view_activity=0x7f0c0243;
		@IdRes
		public static final int sensors_analytics_tag_view_fragment_name=0x7f0c0244;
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
		/**
		 * R2.attr also declares showTitle, with the value 0x7f040252. This id is 0x7f0c0254, so
		 * the two are never interchangeable.
		 */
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
		@IdRes
		public static final int swl=0x7f0c026b;
		/**
		 * R2.attr.tabMode is 0x7f040294, while this id is 0x7f0c026c. The kind prefix decides
		 * which one a reference gets.
		 */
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
		/**
		 * R2.attr.title (0x7f0402be) shares this name, and this id is 0x7f0c029c. If both R2.id.*
		 * and R2.attr.* are imported statically, an unqualified title is ambiguous and fails to
		 * compile, so write R2.id.title.
		 */
		@IdRes
		public static final int title=0x7f0c029c;
		@IdRes
		public static final int titleDividerNoCustom=0x7f0c029d;
		@IdRes
		public static final int title_bar=0x7f0c029e;
		@IdRes
		public static final int title_bg_layout=0x7f0c029f;
		@IdRes
		public static final int title_template=0x7f0c02a0;
    /**
     * Blank lines separate the entries from here on. The sequence goes on from title_template at
     * 0x7f0c02a0 to 0x7f0c02a1.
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

    /**
     * tv_cancel (0x7f0c02db) and tv_cancle (0x7f0c02dc) are two constants that differ by one
     * letter. Choosing the wrong one compiles cleanly but addresses a different view.
     */
    @IdRes
    public static final int tv_cancel = 0x7f0c02db;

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

    @IdRes
    public static final int useLogo = 0x7f0c0313;

    @IdRes
    public static final int vertical = 0x7f0c0314;

    /**
     * viewPager (0x7f0c0315) and viewpager (0x7f0c0319) differ only in case and are separate ids.
     */
    @IdRes
    public static final int viewPager = 0x7f0c0315;

    @IdRes
    public static final int viewPagerImage = 0x7f0c0316;

    @IdRes
    public static final int view_offset_helper = 0x7f0c0317;

    @IdRes
    public static final int view_vertical_line = 0x7f0c0318;

    @IdRes
    public static final int viewpager = 0x7f0c0319;

    @IdRes
    public static final int viewpager_frag = 0x7f0c031a;

    /**
     * This is an id named visible, 0x7f0c031b. It is not View.VISIBLE, which is 0, so passing it
     * to setVisibility would not show a view.
     */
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

    @IdRes
    public static final int wrap = 0x7f0c0320;

    /**
     * This is an id named wrap_content, 0x7f0c0321. It is not LayoutParams.WRAP_CONTENT, which is
     * -2. Used as a width or height it would be read as a very large pixel count.
     */
    @IdRes
    public static final int wrap_content = 0x7f0c0321;

    @IdRes
    public static final int wvPopwin = 0x7f0c0322;

    @IdRes
    public static final int wv_content = 0x7f0c0323;
    /**
     * The last six entries break name order. coordinator_layout, no_data_rel and rcv_trends would
     * sort before wv_content, yet they take 0x7f0c0324 to 0x7f0c0326. Neither a name nor a value
     * can be found by assuming the two orders match.
     */
    @IdRes public static final int coordinator_layout = 0x7f0c0324;
    @IdRes public static final int no_data_rel = 0x7f0c0325;
    @IdRes public static final int rcv_trends = 0x7f0c0326;
    /**
     * trend_nodata_iv (0x7f0c0327) is separate from trend_no_data_iv (0x7f0c02cb), and the same
     * holds for the _rel and _tv pairs. The underscore in the name decides which id a layout
     * lookup uses.
     */
    @IdRes public static final int trend_nodata_iv = 0x7f0c0327;
    @IdRes public static final int trend_nodata_rel = 0x7f0c0328;
    @IdRes public static final int trend_nodata_tv = 0x7f0c0329;
  }
  /**
   * Integer resource ids, running from 0x7f0d0001 to 0x7f0d000d. Each value names an integer
   * resource and is not the integer itself; the number has to be read through
   * Resources.getInteger.
   */
  public static final class integer {
    @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0d0001;
    @IntegerRes public static final int abc_config_activityShortDur = 0x7f0d0002;
    /**
     * abc_max_action_buttons is the id 0x7f0d0003 and says nothing about a button count. Code that
     * uses the constant as a count would get a value in the billions.
     */
    @IntegerRes public static final int abc_max_action_buttons = 0x7f0d0003;
    /**
     * R2.attr.anim_duration is a different constant, 0x7f040037. This integer id is 0x7f0d0004,
     * and only this one can be passed to getInteger.
     */
    @IntegerRes public static final int anim_duration = 0x7f0d0004;
    @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0d0005;
    @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0d0006;
    @IntegerRes public static final int cancel_button_image_alpha = 0x7f0d0007;
    @IntegerRes public static final int config_tooltipAnimTime = 0x7f0d0008;
    /**
     * The constant is a resource id, not a line limit. Passing it straight to a max-lines setter
     * would request about two billion lines.
     */
    @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0d0009;
    @IntegerRes public static final int heart_anim_bezier_factor = 0x7f0d000a;
    @IntegerRes public static final int hide_password_duration = 0x7f0d000b;
    @IntegerRes public static final int show_password_duration = 0x7f0d000c;
    @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0d000d;
  }
  /**
   * String ids, all beginning with 0x7f15, from 0x7f150001 up to wrong_args at 0x7f15010c. The
   * text has to be fetched with getString or getText; the int itself holds no characters.
   */
  public static final class string {
    @StringRes public static final int abc_action_bar_home_description = 0x7f150001;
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
    /**
     * R2.attr.theme is 0x7f0402ad, while this string id is 0x7f1500e3. Only the attribute form
     * belongs in theme or style lookups.
     */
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
    @StringRes public static final int wrong_args = 0x7f15010c;
  }
  /**
   * Drawable ids, beginning with 0x7f09. The low half rises from 0x0001 at
   * abc_ab_share_pack_mtrl_alpha to 0x01bf at web_progressbar, and the three decimal entries at
   * the end continue from there.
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

    @DrawableRes
    public static final int alert_cancel = 0x7f09005f;

    @DrawableRes
    public static final int alert_selected = 0x7f090060;

    @DrawableRes
    public static final int anim_heart = 0x7f090061;

    @DrawableRes
    public static final int anim_heart_border = 0x7f090062;

    @DrawableRes
    public static final int avd_hide_password = 0x7f090063;

    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f090064;

    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f090065;

    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f090066;

    @DrawableRes
    public static final int avd_show_password = 0x7f090067;

    @DrawableRes
    public static final int avd_show_password_1 = 0x7f090068;

    @DrawableRes
    public static final int avd_show_password_2 = 0x7f090069;

    @DrawableRes
    public static final int avd_show_password_3 = 0x7f09006a;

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
     * A drawable named delete, 0x7f09007d. It is unrelated to R2.string.delete, 0x7f150052.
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

    @DrawableRes
    public static final int edit_image_mosaic_tool_btn = 0x7f090090;


        /**
         * The deeper indentation from here is cosmetic. No brace opens, so these fields are still
         * members of R2.drawable and keep its numbering.
         */
        @DrawableRes
        public static final int edit_image_mosaic_tool_btn_select = 0x7f090091;

        @DrawableRes
        public static final int edit_image_pen_tool_btn = 0x7f090092;

        @DrawableRes
        public static final int edit_image_pen_tool_btn_select = 0x7f090093;

        @DrawableRes
        public static final int edit_image_revoke = 0x7f090094;

        @DrawableRes
        public static final int edit_image_text_tool_btn = 0x7f090095;

        @DrawableRes
        public static final int edit_image_text_tool_btn_select = 0x7f090096;

        @DrawableRes
        public static final int edit_image_traditional_mosaic_btn = 0x7f090097;

        @DrawableRes
        public static final int edit_image_traditional_mosaic_btn_select = 0x7f090098;

        /**
         * These names receive values in string order, not numeric order: drawableRes0 is
         * 0x7f090099, drawableRes1 is 0x7f09009a, drawableRes10 is 0x7f09009b and drawableRes100
         * is 0x7f09009c, while drawableRes2 only comes at 0x7f0900ea. No arithmetic on the name
         * suffix yields the value.
         */
        @DrawableRes
        public static final int drawableRes0 = 0x7f090099;

        @DrawableRes
        public static final int drawableRes1 = 0x7f09009a;

        @DrawableRes
        public static final int drawableRes10 = 0x7f09009b;

        @DrawableRes
        public static final int drawableRes100 = 0x7f09009c;

        @DrawableRes
        public static final int drawableRes101 = 0x7f09009d;

        @DrawableRes
        public static final int drawableRes102 = 0x7f09009e;

        @DrawableRes
        public static final int drawableRes103 = 0x7f09009f;

        @DrawableRes
        public static final int drawableRes104 = 0x7f0900a0;

        @DrawableRes
        public static final int drawableRes105 = 0x7f0900a1;

        @DrawableRes
        public static final int drawableRes106 = 0x7f0900a2;

        @DrawableRes
        public static final int drawableRes107 = 0x7f0900a3;

        @DrawableRes
        public static final int drawableRes108 = 0x7f0900a4;

        @DrawableRes
        public static final int drawableRes109 = 0x7f0900a5;

        @DrawableRes
        public static final int drawableRes11 = 0x7f0900a6;

        @DrawableRes
        public static final int drawableRes110 = 0x7f0900a7;

        @DrawableRes
        public static final int drawableRes111 = 0x7f0900a8;

        @DrawableRes
        public static final int drawableRes112 = 0x7f0900a9;

        @DrawableRes
        public static final int drawableRes113 = 0x7f0900aa;

        @DrawableRes
        public static final int drawableRes114 = 0x7f0900ab;

        @DrawableRes
        public static final int drawableRes115 = 0x7f0900ac;

        @DrawableRes
        public static final int drawableRes116 = 0x7f0900ad;

        @DrawableRes
        public static final int drawableRes117 = 0x7f0900ae;

        @DrawableRes
        public static final int drawableRes118 = 0x7f0900af;

        @DrawableRes
        public static final int drawableRes119 = 0x7f0900b0;

        @DrawableRes
        public static final int drawableRes12 = 0x7f0900b1;

        @DrawableRes
        public static final int drawableRes120 = 0x7f0900b2;

        @DrawableRes
        public static final int drawableRes121 = 0x7f0900b3;

        @DrawableRes
        public static final int drawableRes122 = 0x7f0900b4;

        @DrawableRes
        public static final int drawableRes123 = 0x7f0900b5;

        @DrawableRes
        public static final int drawableRes124 = 0x7f0900b6;

        @DrawableRes
        public static final int drawableRes125 = 0x7f0900b7;

        @DrawableRes
        public static final int drawableRes126 = 0x7f0900b8;

        @DrawableRes
        public static final int drawableRes127 = 0x7f0900b9;

        @DrawableRes
        public static final int drawableRes128 = 0x7f0900ba;

        @DrawableRes
        public static final int drawableRes129 = 0x7f0900bb;

        @DrawableRes
        public static final int drawableRes13 = 0x7f0900bc;

        @DrawableRes
        public static final int drawableRes130 = 0x7f0900bd;

        @DrawableRes
        public static final int drawableRes131 = 0x7f0900be;

        @DrawableRes
        public static final int drawableRes132 = 0x7f0900bf;

        @DrawableRes
        public static final int drawableRes133 = 0x7f0900c0;

        @DrawableRes
        public static final int drawableRes134 = 0x7f0900c1;

        /**
         * The name suffix jumps from 134 to 136, but the values do not: drawableRes134 is
         * 0x7f0900c1 and drawableRes136 is 0x7f0900c2.
         */
        @DrawableRes
        public static final int drawableRes136 = 0x7f0900c2;

        @DrawableRes
        public static final int drawableRes137 = 0x7f0900c3;

        @DrawableRes
        public static final int drawableRes138 = 0x7f0900c4;

        @DrawableRes
        public static final int drawableRes139 = 0x7f0900c5;

        @DrawableRes
        public static final int drawableRes14 = 0x7f0900c6;

        @DrawableRes
        public static final int drawableRes140 = 0x7f0900c7;

        @DrawableRes
        public static final int drawableRes141 = 0x7f0900c8;

        @DrawableRes
        public static final int drawableRes142 = 0x7f0900c9;

        @DrawableRes
        public static final int drawableRes143 = 0x7f0900ca;

        @DrawableRes
        public static final int drawableRes144 = 0x7f0900cb;

        @DrawableRes
        public static final int drawableRes145 = 0x7f0900cc;

        @DrawableRes
        public static final int drawableRes146 = 0x7f0900cd;

        @DrawableRes
        public static final int drawableRes147 = 0x7f0900ce;

        @DrawableRes
        public static final int drawableRes148 = 0x7f0900cf;

        @DrawableRes
        public static final int drawableRes149 = 0x7f0900d0;

        @DrawableRes
        public static final int drawableRes15 = 0x7f0900d1;

        @DrawableRes
        public static final int drawableRes150 = 0x7f0900d2;

        @DrawableRes
        public static final int drawableRes151 = 0x7f0900d3;

        @DrawableRes
        public static final int drawableRes152 = 0x7f0900d4;

        @DrawableRes
        public static final int drawableRes153 = 0x7f0900d5;

        @DrawableRes
        public static final int drawableRes154 = 0x7f0900d6;

        @DrawableRes
        public static final int drawableRes155 = 0x7f0900d7;

        @DrawableRes
        public static final int drawableRes156 = 0x7f0900d8;

        @DrawableRes
        public static final int drawableRes157 = 0x7f0900d9;

        @DrawableRes
        public static final int drawableRes158 = 0x7f0900da;

        @DrawableRes
        public static final int drawableRes159 = 0x7f0900db;

        @DrawableRes
        public static final int drawableRes16 = 0x7f0900dc;

        @DrawableRes
        public static final int drawableRes160 = 0x7f0900dd;

        @DrawableRes
        public static final int drawableRes161 = 0x7f0900de;

        @DrawableRes
        public static final int drawableRes162 = 0x7f0900df;

        @DrawableRes
        public static final int drawableRes163 = 0x7f0900e0;

        @DrawableRes
        public static final int drawableRes164 = 0x7f0900e1;

        @DrawableRes
        public static final int drawableRes165 = 0x7f0900e2;

        @DrawableRes
        public static final int drawableRes166 = 0x7f0900e3;

        @DrawableRes
        public static final int drawableRes167 = 0x7f0900e4;

        @DrawableRes
        public static final int drawableRes168 = 0x7f0900e5;

        @DrawableRes
        public static final int drawableRes169 = 0x7f0900e6;

        @DrawableRes
        public static final int drawableRes170 = 0x7f0900e7;

        @DrawableRes
        public static final int drawableRes18 = 0x7f0900e8;

        @DrawableRes
        public static final int drawableRes19 = 0x7f0900e9;

        @DrawableRes
        public static final int drawableRes2 = 0x7f0900ea;

        @DrawableRes
        public static final int drawableRes20 = 0x7f0900eb;

        @DrawableRes
        public static final int drawableRes21 = 0x7f0900ec;

        @DrawableRes
        public static final int drawableRes22 = 0x7f0900ed;

        @DrawableRes
        public static final int drawableRes23 = 0x7f0900ee;

        @DrawableRes
        public static final int drawableRes24 = 0x7f0900ef;

        @DrawableRes
        public static final int drawableRes25 = 0x7f0900f0;

        @DrawableRes
        public static final int drawableRes26 = 0x7f0900f1;

        @DrawableRes
        public static final int drawableRes27 = 0x7f0900f2;

        @DrawableRes
        public static final int drawableRes28 = 0x7f0900f3;

        @DrawableRes
        public static final int drawableRes29 = 0x7f0900f4;

        @DrawableRes
        public static final int drawableRes3 = 0x7f0900f5;

        @DrawableRes
        public static final int drawableRes30 = 0x7f0900f6;

        @DrawableRes
        public static final int drawableRes31 = 0x7f0900f7;

        @DrawableRes
        public static final int drawableRes32 = 0x7f0900f8;

        @DrawableRes
        public static final int drawableRes33 = 0x7f0900f9;

        @DrawableRes
        public static final int drawableRes34 = 0x7f0900fa;

        @DrawableRes
        public static final int drawableRes35 = 0x7f0900fb;

        @DrawableRes
        public static final int drawableRes36 = 0x7f0900fc;

        @DrawableRes
        public static final int drawableRes37 = 0x7f0900fd;

        @DrawableRes
        public static final int drawableRes38 = 0x7f0900fe;

        @DrawableRes
        public static final int drawableRes39 = 0x7f0900ff;

        @DrawableRes
        public static final int drawableRes4 = 0x7f090100;

        /**
         * drawableRes41 (0x7f090101) sits right after drawableRes4 (0x7f090100), which is again
         * string order, since "41" sorts before "42" and after "4".
         */
        @DrawableRes
        public static final int drawableRes41 = 0x7f090101;

        @DrawableRes
        public static final int drawableRes42 = 0x7f090102;

        @DrawableRes
        public static final int drawableRes43 = 0x7f090103;

        @DrawableRes
        public static final int drawableRes46 = 0x7f090104;

        @DrawableRes
        public static final int drawableRes49 = 0x7f090105;

        @DrawableRes
        public static final int drawableRes5 = 0x7f090106;

        @DrawableRes
        public static final int drawableRes53 = 0x7f090107;

        @DrawableRes
        public static final int drawableRes54 = 0x7f090108;

        @DrawableRes
        public static final int drawableRes55 = 0x7f090109;

        @DrawableRes
        public static final int drawableRes56 = 0x7f09010a;

        @DrawableRes
        public static final int drawableRes57 = 0x7f09010b;

        @DrawableRes
        public static final int drawableRes59 = 0x7f09010c;

        @DrawableRes
        public static final int drawableRes6 = 0x7f09010d;

        @DrawableRes
        public static final int drawableRes60 = 0x7f09010e;

        @DrawableRes
        public static final int drawableRes61 = 0x7f09010f;

        @DrawableRes
        public static final int drawableRes63 = 0x7f090110;

        @DrawableRes
        public static final int drawableRes64 = 0x7f090111;

        @DrawableRes
        public static final int drawableRes66 = 0x7f090112;

        @DrawableRes
        public static final int drawableRes67 = 0x7f090113;

        @DrawableRes
        public static final int drawableRes69 = 0x7f090114;

        @DrawableRes
        public static final int drawableRes7 = 0x7f090115;

        @DrawableRes
        public static final int drawableRes74 = 0x7f090116;

        @DrawableRes
        public static final int drawableRes75 = 0x7f090117;

        @DrawableRes
        public static final int drawableRes76 = 0x7f090118;

        @DrawableRes
        public static final int drawableRes77 = 0x7f090119;

        @DrawableRes
        public static final int drawableRes78 = 0x7f09011a;

        @DrawableRes
        public static final int drawableRes79 = 0x7f09011b;

        @DrawableRes
        public static final int drawableRes8 = 0x7f09011c;

        @DrawableRes
        public static final int drawableRes85 = 0x7f09011d;

        @DrawableRes
        public static final int drawableRes86 = 0x7f09011e;

        @DrawableRes
        public static final int drawableRes89 = 0x7f09011f;

        @DrawableRes
        public static final int drawableRes9 = 0x7f090120;

        @DrawableRes
        public static final int drawableRes96 = 0x7f090121;

        @DrawableRes
        public static final int drawableRes97 = 0x7f090122;

        @DrawableRes
        public static final int drawableRes98 = 0x7f090123;

        @DrawableRes
        public static final int drawableRes99 = 0x7f090124;

        /**
         * Named entries resume after drawableRes99 at 0x7f090124, so focus_btn_bg2 takes the next
         * value, 0x7f090125.
         */
        @DrawableRes
        public static final int focus_btn_bg2 = 0x7f090125;

        @DrawableRes
        public static final int focus_topic_detail_bg = 0x7f090126;

        @DrawableRes
        public static final int focused_topic_detail_bg = 0x7f090127;

        @DrawableRes
        public static final int head_place_hold_pic = 0x7f090128;

        @DrawableRes
        public static final int home_kefu = 0x7f090129;

        @DrawableRes
        public static final int ic_arrow_back = 0x7f09012a;

        @DrawableRes
        public static final int ic_check_white_48dp = 0x7f09012b;

        @DrawableRes
        public static final int ic_clear_white_48dp = 0x7f09012c;

        @DrawableRes
        public static final int ic_close_orange_18dp = 0x7f09012d;

        @DrawableRes
        public static final int ic_cover_shade = 0x7f09012e;

        @DrawableRes
        public static final int ic_default_image = 0x7f09012f;

        @DrawableRes
        public static final int ic_drag_to_delete = 0x7f090130;

        @DrawableRes
        public static final int ic_error_outline_white_48dp = 0x7f090131;

        @DrawableRes
        public static final int ic_info_outline_white_48dp = 0x7f090132;

        @DrawableRes
        public static final int ic_music_not = 0x7f090133;

        @DrawableRes
        public static final int ic_pop_home = 0x7f090134;

        @DrawableRes
        public static final int ic_pop_kefu = 0x7f090135;

        @DrawableRes
        public static final int ic_pop_news = 0x7f090136;

        @DrawableRes
        public static final int ic_pop_phone = 0x7f090137;

        @DrawableRes
        public static final int ic_vector_check = 0x7f090138;

        @DrawableRes
        public static final int ic_vector_delete = 0x7f090139;

        @DrawableRes
        public static final int ico_info = 0x7f09013a;

        @DrawableRes
        public static final int icon_country = 0x7f09013b;

        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 0x7f09013c;

        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 0x7f09013d;

        @DrawableRes
        public static final int jpush_richpush_btn_selector = 0x7f09013e;

        @DrawableRes
        public static final int jpush_richpush_progressbar = 0x7f09013f;

        @DrawableRes
        public static final int layout_border = 0x7f090140;

        @DrawableRes
        public static final int mine_next = 0x7f090141;

        @DrawableRes
        public static final int more12r = 0x7f090142;

        @DrawableRes
        public static final int more12x = 0x7f090143;

        @DrawableRes
        public static final int more_green = 0x7f090144;

        @DrawableRes
        public static final int msg_notification = 0x7f090145;

        @DrawableRes
        public static final int navigation_empty_icon = 0x7f090146;

        @DrawableRes
        public static final int nim_actionbar_dark_back_icon = 0x7f090147;

        @DrawableRes
        public static final int nim_actionbar_dark_logo_icon = 0x7f090148;

        @DrawableRes
        public static final int nim_actionbar_nest_dark_logo = 0x7f090149;

        @DrawableRes
        public static final int nim_align_bottom_green_btn_selector = 0x7f09014a;

        @DrawableRes
        public static final int nim_default_img_failed = 0x7f09014b;

        @DrawableRes
        public static final int nim_emoji_del = 0x7f09014c;

        @DrawableRes
        public static final int nim_emoji_item_selector = 0x7f09014d;

        @DrawableRes
        public static final int nim_list_item_selector = 0x7f09014e;

        @DrawableRes
        public static final int nim_message_button_bottom_send_selector = 0x7f09014f;

        @DrawableRes
        public static final int nim_message_input_send_normal = 0x7f090150;

        @DrawableRes
        public static final int nim_message_input_send_pressed = 0x7f090151;

        @DrawableRes
        public static final int nim_picker_preview_btn_selector = 0x7f090152;

        @DrawableRes
        public static final int nim_scrollbar_handle_holo_dark = 0x7f090153;

        @DrawableRes
        public static final int nim_sticker_button_background_normal_layer_list = 0x7f090154;

        @DrawableRes
        public static final int nim_sticker_button_background_pressed_layer_list = 0x7f090155;

        @DrawableRes
        public static final int nim_view_pager_indicator_selector = 0x7f090156;

        @DrawableRes
        public static final int normaldialog_bg = 0x7f090157;

        @DrawableRes
        public static final int normaldialog_btn = 0x7f090158;

        @DrawableRes
        public static final int normaldialog_btn_select = 0x7f090159;

        @DrawableRes
        public static final int normaldialog_check_btn = 0x7f09015a;

        @DrawableRes
        public static final int normaldialog_check_left_btn = 0x7f09015b;

        @DrawableRes
        public static final int normaldialog_check_right_btn = 0x7f09015c;

        @DrawableRes
        public static final int normaldialog_check_top_btn = 0x7f09015d;

        @DrawableRes
        public static final int normaldialog_layout_bg = 0x7f09015e;

        @DrawableRes
        public static final int normaldialog_left_btn = 0x7f09015f;

        @DrawableRes
        public static final int normaldialog_left_btn_select = 0x7f090160;

        @DrawableRes
        public static final int normaldialog_right_btn = 0x7f090161;

        @DrawableRes
        public static final int normaldialog_right_btn_select = 0x7f090162;

        @DrawableRes
        public static final int normaldialog_top_btn = 0x7f090163;

        @DrawableRes
        public static final int normaldialog_top_btn_select = 0x7f090164;

        @DrawableRes
        public static final int notification_action_background = 0x7f090165;

        @DrawableRes
        public static final int notification_bg = 0x7f090166;

        @DrawableRes
        public static final int notification_bg_low = 0x7f090167;

        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f090168;

        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f090169;

        @DrawableRes
        public static final int notification_bg_normal = 0x7f09016a;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f09016b;

        @DrawableRes
        public static final int notification_icon_background = 0x7f09016c;

        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f09016d;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f09016e;

        @DrawableRes
        public static final int notification_tile_bg = 0x7f09016f;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f090170;

        @DrawableRes
        public static final int ok_h = 0x7f090171;

        @DrawableRes
        public static final int ok_n = 0x7f090172;

        @DrawableRes
        public static final int pop_dongtai = 0x7f090173;

        @DrawableRes
        public static final int pop_pengyouquan = 0x7f090174;

        @DrawableRes
        public static final int pop_qq = 0x7f090175;

        @DrawableRes
        public static final int pop_qqzone = 0x7f090176;

        @DrawableRes
        public static final int pop_weixin = 0x7f090177;

        @DrawableRes
        public static final int previous_icon = 0x7f090178;

        @DrawableRes
        public static final int progress_hint_bg = 0x7f090179;

        @DrawableRes
        public static final int progressbar_update_style = 0x7f09017a;

        @DrawableRes
        public static final int ptr_rotate_arrow = 0x7f09017b;

        @DrawableRes
        public static final int radian_bg = 0x7f09017c;

        @DrawableRes
        public static final int round_corner_white_bg_red_line = 0x7f09017d;

        @DrawableRes
        public static final int round_left_green = 0x7f09017e;

        @DrawableRes
        public static final int round_left_white = 0x7f09017f;

        @DrawableRes
        public static final int round_right_green = 0x7f090180;

        @DrawableRes
        public static final int round_right_white = 0x7f090181;

        @DrawableRes
        public static final int sample_footer_loading = 0x7f090182;

        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f090183;

        @DrawableRes
        public static final int selector_back_press = 0x7f090184;

        @DrawableRes
        public static final int selector_edit_image_brush_mosaic = 0x7f090185;

        @DrawableRes
        public static final int selector_edit_image_crop_tool = 0x7f090186;

        @DrawableRes
        public static final int selector_edit_image_emotion_tool = 0x7f090187;

        @DrawableRes
        public static final int selector_edit_image_mosaic_brush = 0x7f090188;

        @DrawableRes
        public static final int selector_edit_image_mosaic_tool = 0x7f090189;

        @DrawableRes
        public static final int selector_edit_image_mosaic_traditional = 0x7f09018a;

        @DrawableRes
        public static final int selector_edit_image_pen_tool = 0x7f09018b;

        @DrawableRes
        public static final int selector_edit_image_text_tool = 0x7f09018c;

        @DrawableRes
        public static final int selector_edit_image_traditional_mosaic = 0x7f09018d;

        @DrawableRes
        public static final int selector_grid_camera_bg = 0x7f09018e;

        @DrawableRes
        public static final int selector_item_checked = 0x7f09018f;

        @DrawableRes
        public static final int selector_top_ok = 0x7f090190;

        @DrawableRes
        public static final int set = 0x7f090191;

        @DrawableRes
        public static final int shape_editor_complete = 0x7f090192;

        @DrawableRes
        public static final int shape_gray_round = 0x7f090193;

        @DrawableRes
        public static final int shape_green_border_trend_info_bg = 0x7f090194;

        @DrawableRes
        public static final int shape_red_bg = 0x7f090195;

        @DrawableRes
        public static final int shape_red_round = 0x7f090196;

        @DrawableRes
        public static final int shape_round_gray_bored = 0x7f090197;

        @DrawableRes
        public static final int shape_round_white = 0x7f090198;

        @DrawableRes
        public static final int share = 0x7f090199;

        @DrawableRes
        public static final int share_choose_bg = 0x7f09019a;

        @DrawableRes
        public static final int text_select_green_grey = 0x7f09019b;

        @DrawableRes
        public static final int tip_select = 0x7f09019c;

        @DrawableRes
        public static final int tip_unselect = 0x7f09019d;

        @DrawableRes
        public static final int titlebar_arrow_left_white = 0x7f09019e;

        @DrawableRes
        public static final int titlebar_back1 = 0x7f09019f;

        @DrawableRes
        public static final int toast_frame = 0x7f0901a0;

        @DrawableRes
        public static final int toolbar_back = 0x7f0901a1;

        @DrawableRes
        public static final int tooltip_arrow_down = 0x7f0901a2;

        @DrawableRes
        public static final int tooltip_arrow_down_left = 0x7f0901a3;

        @DrawableRes
        public static final int tooltip_arrow_down_right = 0x7f0901a4;

        @DrawableRes
        public static final int tooltip_arrow_left = 0x7f0901a5;

        @DrawableRes
        public static final int tooltip_arrow_right = 0x7f0901a6;

        @DrawableRes
        public static final int tooltip_arrow_up = 0x7f0901a7;

        @DrawableRes
        public static final int tooltip_arrow_up_left = 0x7f0901a8;

        @DrawableRes
        public static final int tooltip_arrow_up_right = 0x7f0901a9;

        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0901aa;

        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0901ab;

        @DrawableRes
        public static final int tooltip_no_arrow = 0x7f0901ac;

        @DrawableRes
        public static final int transparent_bg = 0x7f0901ad;

        @DrawableRes
        public static final int troangle_orange = 0x7f0901ae;

        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f0901af;

        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f0901b0;

        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f0901b1;

        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f0901b2;

        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f0901b3;

        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f0901b4;

        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f0901b5;

        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f0901b6;

        @DrawableRes
        public static final int umeng_socialize_more = 0x7f0901b7;

        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f0901b8;

        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f0901b9;

        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f0901ba;

        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f0901bb;

        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f0901bc;

        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f0901bd;

        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f0901be;

        @DrawableRes
        public static final int web_progressbar = 0x7f0901bf;
        /**
         * Written in decimal, but 2131296704 equals 0x7f0901c0, one past web_progressbar at
         * 0x7f0901bf. A == comparison with the hex form holds, though a text search for the hex
         * spelling will not find this line.
         */
        @DrawableRes
        public static final int wechat_for_pay = 2131296704;
        /**
         * 2131296705 is 0x7f0901c1, and zhifubao below, 2131296706, is 0x7f0901c2. These keep the
         * drawable sequence going in decimal notation.
         */
        @DrawableRes
        public static final int white_radius = 2131296705;
        @DrawableRes
        public static final int zhifubao = 2131296706;
  }
    /**
     * Color ids. The first five are decimal: 2131099649 to 2131099653 equal 0x7f060001 to
     * 0x7f060005. Each names a color resource and is not an ARGB value, so it has to be resolved,
     * for example through the resources' getColor, before drawing.
     */
    public static final class color {
        @ColorRes
        public static final int BD = 2131099649;
        @ColorRes
        public static final int ERROR_COLOR = 2131099650;
        @ColorRes
        public static final int GreyWhite = 2131099651;
        @ColorRes
        public static final int INFO_COLOR = 2131099652;
        @ColorRes
        public static final int SUCCESS_COLOR = 2131099653;
         /**
          * Values need not be consecutive. After SUCCESS_COLOR at 0x7f060005 the next value is
          * 0x7f060137, a step of 0x132, or 306. Code must not step through colors by adding to an
          * id.
          */
         @ColorRes
        public static final int mediumpurple = 0x7f060137;
         @ColorRes
        public static final int mediumseagreen = 0x7f060138;
         @ColorRes
        public static final int mediumslateblue = 0x7f060139;
         @ColorRes
        public static final int mediumspringgreen = 0x7f06013a;
         @ColorRes
        public static final int mediumturquoise = 0x7f06013b;
         @ColorRes
        public static final int mediumvioletred = 0x7f06013c;
         @ColorRes
        public static final int message_readed = 0x7f06013d;
         @ColorRes
        public static final int mi_green = 0x7f06013e;
         @ColorRes
        public static final int midnightblue = 0x7f06013f;
         @ColorRes
        public static final int mintcream = 0x7f060140;
         @ColorRes
        public static final int mistyrose = 0x7f060141;
         @ColorRes
        public static final int moccasin = 0x7f060142;
         @ColorRes
        public static final int msg_bg_press = 0x7f060143;
         @ColorRes
        public static final int msg_system_normal = 0x7f060144;
         @ColorRes
        public static final int msg_system_press = 0x7f060145;
         @ColorRes
        public static final int navajowhite = 0x7f060146;
         @ColorRes
        public static final int navy = 0x7f060147;
         @ColorRes
        public static final int notification_action_color_filter = 0x7f060148;
         @ColorRes
        public static final int notification_icon_bg_color = 0x7f060149;
         @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f06014a;
         @ColorRes
        public static final int oldlace = 0x7f06014b;
         @ColorRes
        public static final int olive = 0x7f06014c;
         @ColorRes
        public static final int olivedrab = 0x7f06014d;
         @ColorRes
        public static final int orange = 0x7f06014e;
         @ColorRes
        public static final int orange1 = 0x7f06014f;
         @ColorRes
        public static final int orangered = 0x7f060150;
         @ColorRes
        public static final int orchid = 0x7f060151;
         @ColorRes
        public static final int palegoldenrod = 0x7f060152;
         @ColorRes
        public static final int palegreen = 0x7f060153;
         @ColorRes
        public static final int paleturquoise = 0x7f060154;
         @ColorRes
        public static final int palevioletred = 0x7f060155;
         @ColorRes
        public static final int papayawhip = 0x7f060156;
         @ColorRes
        public static final int peachpuff = 0x7f060157;
         @ColorRes
        public static final int peru = 0x7f060158;
         @ColorRes
        public static final int pink = 0x7f060159;
         @ColorRes
        public static final int place_holder_color = 0x7f06015a;
         @ColorRes
        public static final int plum = 0x7f06015b;
         @ColorRes
        public static final int powderblue = 0x7f06015c;
         @ColorRes
        public static final int price_color = 0x7f06015d;
         @ColorRes
        public static final int primary_dark_material_dark = 0x7f06015e;
         @ColorRes
        public static final int primary_dark_material_light = 0x7f06015f;
         @ColorRes
        public static final int primary_material_dark = 0x7f060160;
         @ColorRes
        public static final int primary_material_light = 0x7f060161;
         @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060162;
         @ColorRes
        public static final int primary_text_default_material_light = 0x7f060163;
         @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060164;
         @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f060165;
         @ColorRes
        public static final int purple = 0x7f060166;
         @ColorRes
        public static final int rect = 0x7f060167;
         @ColorRes
        public static final int red = 0x7f060168;
         @ColorRes
        public static final int red1 = 0x7f060169;
         @ColorRes
        public static final int redbrown = 0x7f06016a;
         @ColorRes
        public static final int ripple_material_dark = 0x7f06016b;
         @ColorRes
        public static final int ripple_material_light = 0x7f06016c;
         @ColorRes
        public static final int rosybrown = 0x7f06016d;
         @ColorRes
        public static final int round_corner_progress_bar_background_default = 0x7f06016e;
         @ColorRes
        public static final int round_corner_progress_bar_progress_default = 0x7f06016f;
         @ColorRes
        public static final int round_corner_progress_bar_secondary_progress_default = 0x7f060170;
         @ColorRes
        public static final int royalblue = 0x7f060171;
         @ColorRes
        public static final int saddlebrown = 0x7f060172;
         @ColorRes
        public static final int salmon = 0x7f060173;
         @ColorRes
        public static final int sandybrown = 0x7f060174;
         @ColorRes
        public static final int seagreen = 0x7f060175;
         @ColorRes
        public static final int seashell = 0x7f060176;
         @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060177;
         @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060178;
         @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060179;
         @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f06017a;
         /**
          * The digits in shadow25 (0x7f06017b) and shadow80 (0x7f06017c) play no part in the
          * values. Any opacity they stand for lives in the resource and not in the int.
          */
         @ColorRes
        public static final int shadow25 = 0x7f06017b;
         @ColorRes
        public static final int shadow80 = 0x7f06017c;
         @ColorRes
        public static final int shadowBlue50 = 0x7f06017d;
         @ColorRes
        public static final int shadowBlue80 = 0x7f06017e;
         @ColorRes
        public static final int shadowPink50 = 0x7f06017f;
         @ColorRes
        public static final int sienna = 0x7f060180;
         @ColorRes
        public static final int silver = 0x7f060181;
         @ColorRes
        public static final int skyblue = 0x7f060182;
         @ColorRes
        public static final int slateblue = 0x7f060183;
         @ColorRes
        public static final int slategray = 0x7f060184;
         @ColorRes
        public static final int slategrey = 0x7f060185;
         @ColorRes
        public static final int snow = 0x7f060186;
         @ColorRes
        public static final int split_line_grey_color_d9d9d9 = 0x7f060187;
         @ColorRes
        public static final int springgreen = 0x7f060188;
         @ColorRes
        public static final int steelblue = 0x7f060189;
         @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f06018a;
         @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f06018b;
         @ColorRes
        public static final int switch_thumb_material_dark = 0x7f06018c;
         @ColorRes
        public static final int switch_thumb_material_light = 0x7f06018d;
         @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f06018e;
         @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f06018f;
         @ColorRes
        public static final int system_dark = 0x7f060190;
         @ColorRes
        public static final int tag_text = 0x7f060191;
         @ColorRes
        public static final int tan = 0x7f060192;
         @ColorRes
        public static final int teal = 0x7f060193;
         @ColorRes
        public static final int text_gray = 0x7f060194;
         @ColorRes
        public static final int text_trend_black = 0x7f060195;
         @ColorRes
        public static final int text_trend_defult = 0x7f060196;
         @ColorRes
        public static final int text_trend_title_black = 0x7f060197;
         @ColorRes
        public static final int text_user = 0x7f060198;
         @ColorRes
        public static final int theme_bg = 0x7f060199;
         @ColorRes
        public static final int theme_title_bar_color = 0x7f06019a;
         @ColorRes
        public static final int thistle = 0x7f06019b;
         @ColorRes
        public static final int thx_red_color = 0x7f06019c;
         @ColorRes
        public static final int title_bottom_line_bg = 0x7f06019d;
         @ColorRes
        public static final int title_green = 0x7f06019e;
         @ColorRes
        public static final int tomato = 0x7f06019f;
         @ColorRes
        public static final int tooltip_background_dark = 0x7f0601a0;
         @ColorRes
        public static final int tooltip_background_light = 0x7f0601a1;
         /**
          * A color resource id, 0x7f0601a2, not Color.TRANSPARENT, which is 0. Passing it straight
          * to a setter that takes a color int would paint whatever color that number encodes.
          */
         @ColorRes
        public static final int transparent = 0x7f0601a2;
         @ColorRes
        public static final int transparentBlank_5 = 0x7f0601a3;
         @ColorRes
        public static final int transparent_6f = 0x7f0601a4;
         @ColorRes
        public static final int trend_gray = 0x7f0601a5;
         @ColorRes
        public static final int trend_transparent = 0x7f0601a6;
         @ColorRes
        public static final int triangle = 0x7f0601a7;
         @ColorRes
        public static final int turquoise = 0x7f0601a8;
         @ColorRes
        public static final int umeng_socialize_color_group = 0x7f0601a9;
         @ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f0601aa;
         @ColorRes
        public static final int umeng_socialize_divider = 0x7f0601ab;
         @ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f0601ac;
         @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f0601ad;
         @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0601ae;
         @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f0601af;
         @ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f0601b0;
         @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f0601b1;
         @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f0601b2;
         @ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f0601b3;
         @ColorRes
        public static final int umeng_socialize_text_time = 0x7f0601b4;
         @ColorRes
        public static final int umeng_socialize_text_title = 0x7f0601b5;
         @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f0601b6;
         @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f0601b7;
         @ColorRes
        public static final int umeng_socialize_web_bg = 0x7f0601b8;
         @ColorRes
        public static final int violet = 0x7f0601b9;
         @ColorRes
        public static final int wheat = 0x7f0601ba;
         @ColorRes
        public static final int white = 0x7f0601bb;
         @ColorRes
        public static final int whiteTrans66 = 0x7f0601bc;
         @ColorRes
        public static final int white_f = 0x7f0601bd;
         @ColorRes
        public static final int whitesmoke = 0x7f0601be;
         @ColorRes
        public static final int with_status_fail = 0x7f0601bf;
         @ColorRes
        public static final int with_status_ing = 0x7f0601c0;
         @ColorRes
        public static final int yellow = 0x7f0601c1;
         @ColorRes
        public static final int yellow1 = 0x7f0601c2;
  }
    /**
     * Dimension ids, written in decimal: 2131230721 is 0x7f080001, and the run ends at
     * very_samll_text_size, 2131230983 or 0x7f080107. Sizes must be read through getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset, which apply the device density.
     */
    public static final class dimen {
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
        public static final int avatar_max_size = 2131230801;
        @DimenRes
        public static final int avatar_notification_size = 2131230802;
        @DimenRes
        public static final int avatar_size_default = 2131230803;
        @DimenRes
        public static final int avatar_size_in_contact = 2131230804;
        @DimenRes
        public static final int avatar_size_in_session = 2131230805;
        @DimenRes
        public static final int avatar_size_robot = 2131230806;
        @DimenRes
        public static final int ball_radius_sidebar = 2131230807;
        @DimenRes
        public static final int big_text_size = 2131230808;
        @DimenRes
        public static final int bottom_component_margin_horizontal = 2131230809;
        @DimenRes
        public static final int bottom_component_margin_vertical = 2131230810;
        @DimenRes
        public static final int bubble_head_margin_horizontal = 2131230811;
        @DimenRes
        public static final int bubble_layout_margin_side = 2131230812;
        @DimenRes
        public static final int bubble_margin_top = 2131230813;
        @DimenRes
        public static final int bubble_time_layout_margin_bottom = 2131230814;
        @DimenRes
        public static final int bubble_time_layout_margin_top = 2131230815;
        @DimenRes
        public static final int chatroom_head_height = 2131230816;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230817;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230818;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230819;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230820;
        @DimenRes
        public static final int compat_control_corner_material = 2131230821;
        @DimenRes
        public static final int cube_mints_content_view_padding = 2131230822;
        @DimenRes
        public static final int cube_mints_header_height = 2131230823;
        @DimenRes
        public static final int custom_dialog_padding_vertical = 2131230824;
        @DimenRes
        public static final int dark_line_size = 2131230825;
        @DimenRes
        public static final int def_height = 2131230826;
        @DimenRes
        public static final int default_dis_size = 2131230827;
        @DimenRes
        public static final int default_dis_size_big = 2131230828;
        @DimenRes
        public static final int default_dis_size_huge = 2131230829;
        @DimenRes
        public static final int default_dis_size_huge_more = 2131230830;
        @DimenRes
        public static final int default_dis_size_large = 2131230831;
        @DimenRes
        public static final int default_dis_size_micro = 2131230832;
        @DimenRes
        public static final int default_dis_size_nano = 2131230833;
        @DimenRes
        public static final int default_dis_size_small = 2131230834;
        @DimenRes
        public static final int default_padding_side = 2131230835;
        @DimenRes
        public static final int default_preview_height = 2131230836;
        @DimenRes
        public static final int default_preview_image_height = 2131230837;
        @DimenRes
        public static final int default_slider_bar_height = 2131230838;
        @DimenRes
        public static final int default_slider_handler_radius = 2131230839;
        @DimenRes
        public static final int default_slider_height = 2131230840;
        @DimenRes
        public static final int default_slider_margin = 2131230841;
        @DimenRes
        public static final int default_slider_margin_btw_title = 2131230842;
        @DimenRes
        public static final int default_text_size = 2131230843;
        @DimenRes
        public static final int default_text_size_big = 2131230844;
        @DimenRes
        public static final int default_text_size_large = 2131230845;
        @DimenRes
        public static final int default_text_size_little = 2131230846;
        @DimenRes
        public static final int default_text_size_micro = 2131230847;
        @DimenRes
        public static final int default_text_size_small = 2131230848;
        @DimenRes
        public static final int design_appbar_elevation = 2131230849;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230850;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230851;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131230852;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131230853;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230854;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131230855;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230856;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131230857;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230858;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230859;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230860;
        @DimenRes
        public static final int design_fab_border_width = 2131230861;
        @DimenRes
        public static final int design_fab_elevation = 2131230862;
        @DimenRes
        public static final int design_fab_image_size = 2131230863;
        @DimenRes
        public static final int design_fab_size_mini = 2131230864;
        @DimenRes
        public static final int design_fab_size_normal = 2131230865;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230866;
        @DimenRes
        public static final int design_navigation_elevation = 2131230867;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131230868;
        @DimenRes
        public static final int design_navigation_icon_size = 2131230869;
        @DimenRes
        public static final int design_navigation_max_width = 2131230870;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230871;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230872;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230873;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230874;
        @DimenRes
        public static final int design_snackbar_elevation = 2131230875;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230876;
        @DimenRes
        public static final int design_snackbar_max_width = 2131230877;
        @DimenRes
        public static final int design_snackbar_min_width = 2131230878;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230879;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230880;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230881;
        @DimenRes
        public static final int design_snackbar_text_size = 2131230882;
        @DimenRes
        public static final int design_tab_max_width = 2131230883;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230884;
        @DimenRes
        public static final int design_tab_text_size = 2131230885;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131230886;
        @DimenRes
        public static final int dialog_padding_vertical = 2131230887;
        @DimenRes
        public static final int dialog_text_margin_horizontal = 2131230888;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230889;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230890;
        @DimenRes
        public static final int divide_line_stroke_width = 2131230891;
        /**
         * dp_10 is the id 2131230892, or 0x7f0800ac, not the number 10. The pixel size it names
         * comes from getDimensionPixelSize and changes with screen density.
         */
        @DimenRes
        public static final int dp_10 = 2131230892;
        @DimenRes
        public static final int dp_4 = 2131230893;
        @DimenRes
        public static final int dp_40 = 2131230894;
        @DimenRes
        public static final int dp_72 = 2131230895;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131230896;
        @DimenRes
        public static final int fastscroll_margin = 2131230897;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131230898;
        @DimenRes
        public static final int head_size_big = 2131230899;
        @DimenRes
        public static final int heart_anim_bezier_x_rand = 2131230900;
        @DimenRes
        public static final int heart_anim_init_x = 2131230901;
        @DimenRes
        public static final int heart_anim_init_y = 2131230902;
        @DimenRes
        public static final int heart_anim_length = 2131230903;
        @DimenRes
        public static final int heart_anim_length_rand = 2131230904;
        @DimenRes
        public static final int heart_anim_x_point_factor = 2131230905;
        @DimenRes
        public static final int heart_size_height = 2131230906;
        @DimenRes
        public static final int heart_size_width = 2131230907;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230908;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230909;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230910;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230911;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230912;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230913;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230914;
        @DimenRes
        public static final int input_panel_image_margin_bottom = 2131230915;
        @DimenRes
        public static final int input_panel_image_margin_top = 2131230916;
        @DimenRes
        public static final int isetting_item_height = 2131230917;
        @DimenRes
        public static final int isetting_item_padding_left = 2131230918;
        @DimenRes
        public static final int isetting_item_padding_right = 2131230919;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230920;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230921;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230922;
        @DimenRes
        public static final int jump_text_view_icon_size = 2131230923;
        @DimenRes
        public static final int jump_text_view_min_height = 2131230924;
        @DimenRes
        public static final int large_textSize_sidebar = 2131230925;
        @DimenRes
        public static final int light_line_size = 2131230926;
        @DimenRes
        public static final int mask_sticker_bubble_width = 2131230927;
        @DimenRes
        public static final int max_text_bubble_width = 2131230928;
        @DimenRes
        public static final int message_bottom_function_viewpager_height = 2131230929;
        @DimenRes
        public static final int normal_text_size = 2131230930;
        @DimenRes
        public static final int notification_action_icon_size = 2131230931;
        @DimenRes
        public static final int notification_action_text_size = 2131230932;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230933;
        @DimenRes
        public static final int notification_content_margin_start = 2131230934;
        @DimenRes
        public static final int notification_large_icon_height = 2131230935;
        @DimenRes
        public static final int notification_large_icon_width = 2131230936;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230937;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230938;
        @DimenRes
        public static final int notification_right_icon_size = 2131230939;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230940;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230941;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230942;
        @DimenRes
        public static final int notification_subtext_size = 2131230943;
        @DimenRes
        public static final int notification_top_pad = 2131230944;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230945;
        @DimenRes
        public static final int radius_sidebar = 2131230946;
        @DimenRes
        public static final int robot_message_image_width = 2131230947;
        @DimenRes
        public static final int robot_message_link_width = 2131230948;
        @DimenRes
        public static final int robot_message_text_max_width = 2131230949;
        /**
         * sp_12 is 2131230950, or 0x7f0800e6. It is a key for a scaled text size that has to be
         * resolved before use, not the value 12.
         */
        @DimenRes
        public static final int sp_12 = 2131230950;
        @DimenRes
        public static final int sp_14 = 2131230951;
        @DimenRes
        public static final int sp_16 = 2131230952;
        @DimenRes
        public static final int split_one_dip = 2131230953;
        @DimenRes
        public static final int split_one_pixels = 2131230954;
        @DimenRes
        public static final int textSize_sidebar = 2131230955;
        @DimenRes
        public static final int textSize_sidebar_choose = 2131230956;
        @DimenRes
        public static final int textSize_sidebar_padding = 2131230957;
        @DimenRes
        public static final int text_size_10 = 2131230958;
        @DimenRes
        public static final int text_size_11 = 2131230959;
        @DimenRes
        public static final int text_size_12 = 2131230960;
        @DimenRes
        public static final int text_size_13 = 2131230961;
        @DimenRes
        public static final int text_size_14 = 2131230962;
        @DimenRes
        public static final int text_size_15 = 2131230963;
        @DimenRes
        public static final int text_size_16 = 2131230964;
        @DimenRes
        public static final int text_size_17 = 2131230965;
        @DimenRes
        public static final int text_size_18 = 2131230966;
        /**
         * text_size_20 is 2131230967 and text_size_10 is 2131230958, so the value gap says nothing
         * about the size gap.
         */
        @DimenRes
        public static final int text_size_20 = 2131230967;
        /**
         * text_size_9 (2131230968) comes after text_size_20 because "9" sorts after "2" as text.
         * This is the same string ordering seen in the drawable names.
         */
        @DimenRes
        public static final int text_size_9 = 2131230968;
        @DimenRes
        public static final int text_small_size_ten_sp = 2131230969;
        @DimenRes
        public static final int title_bar_height = 2131230970;
        @DimenRes
        public static final int title_height = 2131230971;
        @DimenRes
        public static final int title_txt_sp = 2131230972;
        @DimenRes
        public static final int tooltip_corner_radius = 2131230973;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131230974;
        @DimenRes
        public static final int tooltip_margin = 2131230975;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131230976;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131230977;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131230978;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131230979;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131230980;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131230981;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131230982;
        @DimenRes
        public static final int very_samll_text_size = 2131230983;
  }
    /**
     * Attribute ids, beginning with 0x7f04. An attribute names a slot that a layout, style or
     * theme fills in, so its value is read through the theme or from the TypedArray returned for a
     * styled view, not with a plain resource getter.
     */
    public static final class attr {
         @AttrRes
        public static final int ImageSrc = 0x7f040001;
         /**
          * RxTextColor (0x7f040002) and rxTextColor (0x7f04022f) differ only in the case of the
          * first letter and are different attributes.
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
         /**
          * Same name as R2.integer.anim_duration, which is 0x7f0d0004, but this attribute is
          * 0x7f040037. Reading it needs a styled-attribute lookup, while the integer is read with
          * getInteger.
          */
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
        public static final int ci_animator = 0x7f04006d;
         @AttrRes
        public static final int ci_animator_reverse = 0x7f04006e;
         @AttrRes
        public static final int ci_drawable = 0x7f04006f;
         @AttrRes
        public static final int ci_drawable_unselected = 0x7f040070;
         @AttrRes
        public static final int ci_gravity = 0x7f040071;
         @AttrRes
        public static final int ci_height = 0x7f040072;
         @AttrRes
        public static final int ci_margin = 0x7f040073;
         @AttrRes
        public static final int ci_orientation = 0x7f040074;
         @AttrRes
        public static final int ci_width = 0x7f040075;
         @AttrRes
        public static final int civ_border_color = 0x7f040076;
         @AttrRes
        public static final int civ_border_overlay = 0x7f040077;
         @AttrRes
        public static final int civ_border_width = 0x7f040078;
         @AttrRes
        public static final int civ_fill_color = 0x7f040079;
         @AttrRes
        public static final int click_animation_duration = 0x7f04007a;
         @AttrRes
        public static final int closeIcon = 0x7f04007b;
         @AttrRes
        public static final int closeItemLayout = 0x7f04007c;
         @AttrRes
        public static final int collapseContentDescription = 0x7f04007d;
         @AttrRes
        public static final int collapseIcon = 0x7f04007e;
         @AttrRes
        public static final int collapsedTitleGravity = 0x7f04007f;
         @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040080;
         /**
          * A field named color inside R2.attr, 0x7f040081. It does not clash with the nested class
          * R2.color because one is reached as R2.attr.color and the other is a type.
          */
         @AttrRes
        public static final int color = 0x7f040081;
         @AttrRes
        public static final int colorAccent = 0x7f040082;
         @AttrRes
        public static final int colorBackgroundFloating = 0x7f040083;
         @AttrRes
        public static final int colorBarPosition = 0x7f040084;
         @AttrRes
        public static final int colorButtonNormal = 0x7f040085;
         @AttrRes
        public static final int colorControlActivated = 0x7f040086;
         @AttrRes
        public static final int colorControlHighlight = 0x7f040087;
         @AttrRes
        public static final int colorControlNormal = 0x7f040088;
         @AttrRes
        public static final int colorError = 0x7f040089;
         @AttrRes
        public static final int colorPrimary = 0x7f04008a;
         @AttrRes
        public static final int colorPrimaryDark = 0x7f04008b;
         @AttrRes
        public static final int colorSeeds = 0x7f04008c;
         @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f04008d;
         @AttrRes
        public static final int commitIcon = 0x7f04008e;
         @AttrRes
        public static final int constraintSet = 0x7f04008f;
         @AttrRes
        public static final int contentDescription = 0x7f040090;
         @AttrRes
        public static final int contentInsetEnd = 0x7f040091;
         @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040092;
         @AttrRes
        public static final int contentInsetLeft = 0x7f040093;
         @AttrRes
        public static final int contentInsetRight = 0x7f040094;
         @AttrRes
        public static final int contentInsetStart = 0x7f040095;
         @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040096;
         @AttrRes
        public static final int contentScrim = 0x7f040097;
         @AttrRes
        public static final int controlBackground = 0x7f040098;
         @AttrRes
        public static final int counterEnabled = 0x7f040099;
    /**
     * The values jump from counterEnabled at 0x7f040099 to 0x7f0401bf here, a step of 0x126, or
     * 294. The annotation and declaration also share one line again. As with colors, attribute ids
     * cannot be reached by counting from another id.
     */
    @AttrRes public static final int numericModifiers=0x7f0401bf;
    @AttrRes public static final int overlapAnchor=0x7f0401c0;
    @AttrRes public static final int overview_checked=0x7f0401c1;
    @AttrRes public static final int overview_sold=0x7f0401c2;
    @AttrRes public static final int paddingBottomNoButtons=0x7f0401c3;
    @AttrRes public static final int paddingEnd=0x7f0401c4;
    @AttrRes public static final int paddingStart=0x7f0401c5;
    @AttrRes public static final int paddingTopNoTitle=0x7f0401c6;
    @AttrRes public static final int panEnabled=0x7f0401c7;
    @AttrRes public static final int panelBackground=0x7f0401c8;
    @AttrRes public static final int panelMenuListTheme=0x7f0401c9;
    @AttrRes public static final int panelMenuListWidth=0x7f0401ca;
    @AttrRes public static final int passwordToggleContentDescription=0x7f0401cb;
    @AttrRes public static final int passwordToggleDrawable=0x7f0401cc;
    @AttrRes public static final int passwordToggleEnabled=0x7f0401cd;
    @AttrRes public static final int passwordToggleTint=0x7f0401ce;
    @AttrRes public static final int passwordToggleTintMode=0x7f0401cf;
    @AttrRes public static final int pickerButtonCancel=0x7f0401d0;
    @AttrRes public static final int pickerButtonOk=0x7f0401d1;
    @AttrRes public static final int pickerColorEditTextColor=0x7f0401d2;
    @AttrRes public static final int pickerTitle=0x7f0401d3;
    @AttrRes public static final int popupMenuStyle=0x7f0401d4;
    @AttrRes public static final int popupTheme=0x7f0401d5;
    @AttrRes public static final int popupWindowStyle=0x7f0401d6;
    @AttrRes public static final int preserveIconSpacing=0x7f0401d7;
    @AttrRes public static final int pressedTranslationZ=0x7f0401d8;
    @AttrRes public static final int progressBarPadding=0x7f0401d9;
    @AttrRes public static final int progressBarStyle=0x7f0401da;
    @AttrRes public static final int progressHintResId=0x7f0401db;
    @AttrRes public static final int progress_current=0x7f0401dc;
    @AttrRes public static final int progress_max=0x7f0401dd;
    @AttrRes public static final int progress_reached_bar_height=0x7f0401de;
    @AttrRes public static final int progress_reached_color=0x7f0401df;
    @AttrRes public static final int progress_text_color=0x7f0401e0;
    @AttrRes public static final int progress_text_offset=0x7f0401e1;
    @AttrRes public static final int progress_text_size=0x7f0401e2;
    @AttrRes public static final int progress_text_visibility=0x7f0401e3;
    @AttrRes public static final int progress_unreached_bar_height=0x7f0401e4;
    @AttrRes public static final int progress_unreached_color=0x7f0401e5;
    @AttrRes public static final int ptr_content=0x7f0401e6;
    @AttrRes public static final int ptr_duration_to_close=0x7f0401e7;
    @AttrRes public static final int ptr_duration_to_close_header=0x7f0401e8;
    @AttrRes public static final int ptr_header=0x7f0401e9;
    @AttrRes public static final int ptr_keep_header_when_refresh=0x7f0401ea;
    @AttrRes public static final int ptr_pull_to_fresh=0x7f0401eb;
    @AttrRes public static final int ptr_ratio_of_header_height_to_refresh=0x7f0401ec;
    @AttrRes public static final int ptr_resistance=0x7f0401ed;
    @AttrRes public static final int ptr_rotate_ani_time=0x7f0401ee;
    @AttrRes public static final int queryBackground=0x7f0401ef;
    @AttrRes public static final int queryHint=0x7f0401f0;
    @AttrRes public static final int quickScaleEnabled=0x7f0401f1;
    @AttrRes public static final int radioButtonStyle=0x7f0401f2;
    @AttrRes public static final int ratingBarStyle=0x7f0401f3;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f0401f4;
    @AttrRes public static final int ratingBarStyleSmall=0x7f0401f5;
    @AttrRes public static final int ratingCenterColor=0x7f0401f6;
    @AttrRes public static final int ratingCenterTitle=0x7f0401f7;
    @AttrRes public static final int ratingDefaultColor=0x7f0401f8;
    /**
     * ratingMax is the attribute id 0x7f0401f9, not a maximum. Any limit it sets comes from the
     * value a layout or style assigns to the attribute.
     */
    @AttrRes public static final int ratingMax=0x7f0401f9;
    @AttrRes public static final int ratingOutlineColor=0x7f0401fa;
    @AttrRes public static final int ratingRatedColor=0x7f0401fb;
    @AttrRes public static final int ratingTitleColor=0x7f0401fc;
    @AttrRes public static final int ratingTitleVisible=0x7f0401fd;
    @AttrRes public static final int ratingUnratedColor=0x7f0401fe;
    @AttrRes public static final int rcBackgroundColor=0x7f0401ff;
    @AttrRes public static final int rcBackgroundPadding=0x7f040200;
    @AttrRes public static final int rcIconBackgroundColor=0x7f040201;
    @AttrRes public static final int rcIconHeight=0x7f040202;
    @AttrRes public static final int rcIconPadding=0x7f040203;
    @AttrRes public static final int rcIconPaddingBottom=0x7f040204;
    @AttrRes public static final int rcIconPaddingLeft=0x7f040205;
    @AttrRes public static final int rcIconPaddingRight=0x7f040206;
    @AttrRes public static final int rcIconPaddingTop=0x7f040207;
    @AttrRes public static final int rcIconSize=0x7f040208;
    @AttrRes public static final int rcIconSrc=0x7f040209;
    @AttrRes public static final int rcIconWidth=0x7f04020a;
    @AttrRes public static final int rcMax=0x7f04020b;
    @AttrRes public static final int rcProgress=0x7f04020c;
    @AttrRes public static final int rcProgressColor=0x7f04020d;
    @AttrRes public static final int rcRadius=0x7f04020e;
    @AttrRes public static final int rcReverse=0x7f04020f;
    @AttrRes public static final int rcSecondaryProgress=0x7f040210;
    @AttrRes public static final int rcSecondaryProgressColor=0x7f040211;
    @AttrRes public static final int rcTextProgress=0x7f040212;
    @AttrRes public static final int rcTextProgressColor=0x7f040213;
    @AttrRes public static final int rcTextProgressMargin=0x7f040214;
    @AttrRes public static final int rcTextProgressSize=0x7f040215;
    @AttrRes public static final int reserve=0x7f040216;
    @AttrRes public static final int reverseLayout=0x7f040217;
    @AttrRes public static final int rightIcon=0x7f040218;
    @AttrRes public static final int rightIconVisibility=0x7f040219;
    @AttrRes public static final int rightText=0x7f04021a;
    @AttrRes public static final int rightTextColor=0x7f04021b;
    @AttrRes public static final int rightTextSize=0x7f04021c;
    @AttrRes public static final int rightTextVisibility=0x7f04021d;
    @AttrRes public static final int right_end_icon=0x7f04021e;
    @AttrRes public static final int right_iv=0x7f04021f;
    @AttrRes public static final int right_start_icon=0x7f040220;
    @AttrRes public static final int right_text=0x7f040221;
    @AttrRes public static final int rippleColor=0x7f040222;
    @AttrRes public static final int round_btn_active_bg=0x7f040223;
    @AttrRes public static final int round_btn_bg=0x7f040224;
    @AttrRes public static final int round_btn_disable_bg=0x7f040225;
    @AttrRes public static final int round_btn_disable_text_color=0x7f040226;
    @AttrRes public static final int round_btn_radio_size=0x7f040227;
    @AttrRes public static final int round_stroke_color=0x7f040228;
    @AttrRes public static final int round_stroke_width=0x7f040229;
    @AttrRes public static final int rxMax=0x7f04022a;
    @AttrRes public static final int rxRoundColor=0x7f04022b;
    @AttrRes public static final int rxRoundProgressColor=0x7f04022c;
    @AttrRes public static final int rxRoundWidth=0x7f04022d;
    @AttrRes public static final int rxStyle=0x7f04022e;
    @AttrRes public static final int rxTextColor=0x7f04022f;
    @AttrRes public static final int rxTextIsDisplayable=0x7f040230;
    /**
     * rxTextSize1 (0x7f040231) is separate from RxTextSize (0x7f040003) earlier in this class.
     */
    @AttrRes public static final int rxTextSize1=0x7f040231;
    @AttrRes public static final int scrimAnimationDuration=0x7f040232;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f040233;
    @AttrRes public static final int scrollheaderframe_conent_container=0x7f040234;
    @AttrRes public static final int scrollheaderframe_disable=0x7f040235;
    @AttrRes public static final int scrollheaderframe_footer=0x7f040236;
    @AttrRes public static final int scrollheaderframe_header=0x7f040237;
    @AttrRes public static final int searchHintIcon=0x7f040238;
    @AttrRes public static final int searchIcon=0x7f040239;
    @AttrRes public static final int searchViewStyle=0x7f04023a;
    @AttrRes public static final int seat_available=0x7f04023b;
    @AttrRes public static final int seat_checked=0x7f04023c;
    @AttrRes public static final int seat_sold=0x7f04023d;
    @AttrRes public static final int seekBarHeight=0x7f04023e;
    @AttrRes public static final int seekBarMode=0x7f04023f;
    @AttrRes public static final int seekBarResId=0x7f040240;
    @AttrRes public static final int seekBarStyle=0x7f040241;
    @AttrRes public static final int selectableItemBackground=0x7f040242;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f040243;
    @AttrRes public static final int selectionDivider=0x7f040244;
    @AttrRes public static final int selectionDividerActiveAlpha=0x7f040245;
    @AttrRes public static final int selectionDividerDimmedAlpha=0x7f040246;
    @AttrRes public static final int selectionDividerHeight=0x7f040247;
    @AttrRes public static final int selectionDividerWidth=0x7f040248;
    @AttrRes public static final int shine_animation_duration=0x7f040249;
    @AttrRes public static final int shine_count=0x7f04024a;
    @AttrRes public static final int shine_distance_multiple=0x7f04024b;
    @AttrRes public static final int shine_size=0x7f04024c;
    @AttrRes public static final int shine_turn_angle=0x7f04024d;
    @AttrRes public static final int showAlphaBar=0x7f04024e;
    @AttrRes public static final int showAsAction=0x7f04024f;
    @AttrRes public static final int showDividers=0x7f040250;
    @AttrRes public static final int showText=0x7f040251;
    @AttrRes public static final int showTitle=0x7f040252;
    @AttrRes public static final int siShape=0x7f040253;
    @AttrRes public static final int side_text_color=0x7f040254;
    @AttrRes public static final int sidebarBackgroundColor=0x7f040255;
    @AttrRes public static final int sidebarBallRadius=0x7f040256;
    @AttrRes public static final int sidebarChooseTextColor=0x7f040257;
    @AttrRes public static final int sidebarLargeTextSize=0x7f040258;
    @AttrRes public static final int sidebarRadius=0x7f040259;
    @AttrRes public static final int sidebarTextColor=0x7f04025a;
    @AttrRes public static final int sidebarTextSize=0x7f04025b;
    @AttrRes public static final int singleChoiceItemLayout=0x7f04025c;
    @AttrRes public static final int slider_banner_indicator=0x7f04025d;
    @AttrRes public static final int slider_banner_pager=0x7f04025e;
    @AttrRes public static final int slider_banner_time_interval=0x7f04025f;
    @AttrRes public static final int small_shine_color=0x7f040260;
    @AttrRes public static final int small_shine_offset_angle=0x7f040261;
    @AttrRes public static final int spanCount=0x7f040262;
    @AttrRes public static final int spiderColor=0x7f040263;
    @AttrRes public static final int spiderLevelColor=0x7f040264;
    @AttrRes public static final int spiderLevelStroke=0x7f040265;
    @AttrRes public static final int spiderLevelStrokeWidth=0x7f040266;
    @AttrRes public static final int spiderMaxLevel=0x7f040267;
    @AttrRes public static final int spiderNameSize=0x7f040268;
    @AttrRes public static final int spiderRadiusColor=0x7f040269;
    @AttrRes public static final int spiderRotate=0x7f04026a;
    @AttrRes public static final int spinBars=0x7f04026b;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f04026c;
    @AttrRes public static final int spinnerStyle=0x7f04026d;
    @AttrRes public static final int splitTrack=0x7f04026e;
    @AttrRes public static final int src=0x7f04026f;
    @AttrRes public static final int srcCompat=0x7f040270;
    @AttrRes public static final int stackAnimationType=0x7f040271;
    @AttrRes public static final int stackDuration=0x7f040272;
    @AttrRes public static final int stackFromEnd=0x7f040273;
    @AttrRes public static final int stackHeaderHeight=0x7f040274;
    @AttrRes public static final int stackNumBottomShow=0x7f040275;
    @AttrRes public static final int stackOverlapGaps=0x7f040276;
    @AttrRes public static final int stackOverlapGapsCollapse=0x7f040277;
    @AttrRes public static final int state_above_anchor=0x7f040278;
    @AttrRes public static final int state_collapsed=0x7f040279;
    @AttrRes public static final int state_collapsible=0x7f04027a;
    @AttrRes public static final int statusBarBackground=0x7f04027b;
    @AttrRes public static final int statusBarScrim=0x7f04027c;
    @AttrRes public static final int stopColor=0x7f04027d;
    @AttrRes public static final int subMenuArrow=0x7f04027e;
    @AttrRes public static final int submitBackground=0x7f04027f;
    @AttrRes public static final int subtitle=0x7f040280;
    @AttrRes public static final int subtitleTextAppearance=0x7f040281;
    @AttrRes public static final int subtitleTextColor=0x7f040282;
    @AttrRes public static final int subtitleTextStyle=0x7f040283;
    @AttrRes public static final int suggestionRowLayout=0x7f040284;
    @AttrRes public static final int sv_bg_color=0x7f040285;
    @AttrRes public static final int sv_duration=0x7f040286;
    @AttrRes public static final int sv_text=0x7f040287;
    @AttrRes public static final int sv_text_size=0x7f040288;
    @AttrRes public static final int switchMinWidth=0x7f040289;
    @AttrRes public static final int switchPadding=0x7f04028a;
    @AttrRes public static final int switchStyle=0x7f04028b;
    @AttrRes public static final int switchTextAppearance=0x7f04028c;
    @AttrRes public static final int tabBackground=0x7f04028d;
    @AttrRes public static final int tabContentStart=0x7f04028e;
    @AttrRes public static final int tabGravity=0x7f04028f;
    @AttrRes public static final int tabIndicatorColor=0x7f040290;
    @AttrRes public static final int tabIndicatorHeight=0x7f040291;
    @AttrRes public static final int tabMaxWidth=0x7f040292;
    @AttrRes public static final int tabMinWidth=0x7f040293;
    @AttrRes public static final int tabMode=0x7f040294;
    @AttrRes public static final int tabPadding=0x7f040295;
    @AttrRes public static final int tabPaddingBottom=0x7f040296;
    @AttrRes public static final int tabPaddingEnd=0x7f040297;
    @AttrRes public static final int tabPaddingStart=0x7f040298;
    @AttrRes public static final int tabPaddingTop=0x7f040299;
    @AttrRes public static final int tabSelectedTextColor=0x7f04029a;
    @AttrRes public static final int tabTextAppearance=0x7f04029b;
    @AttrRes public static final int tabTextColor=0x7f04029c;
    @AttrRes public static final int textAllCaps=0x7f04029d;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f04029e;
    @AttrRes public static final int textAppearanceListItem=0x7f04029f;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0402a0;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0402a1;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0402a2;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0402a3;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0402a4;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0402a5;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f0402a6;
    @AttrRes public static final int textColorError=0x7f0402a7;
    @AttrRes public static final int textColorSearchUrl=0x7f0402a8;
    @AttrRes public static final int textPadding=0x7f0402a9;
    /**
     * textSize (0x7f0402aa), textSize2 (0x7f0402ab) and text_size (0x7f0402ac) are three distinct
     * attributes. A value set for one is not seen when reading another.
     */
    @AttrRes public static final int textSize=0x7f0402aa;
    @AttrRes public static final int textSize2=0x7f0402ab;
    @AttrRes public static final int text_size=0x7f0402ac;
    /**
     * The attribute counterpart to R2.string.theme (0x7f1500e3). This one, 0x7f0402ad, is the one
     * that fits attribute and style lookups.
     */
    @AttrRes public static final int theme=0x7f0402ad;
    @AttrRes public static final int thickness=0x7f0402ae;
    @AttrRes public static final int thumbHeight=0x7f0402af;
    @AttrRes public static final int thumbPrimaryColor=0x7f0402b0;
    @AttrRes public static final int thumbSecondaryColor=0x7f0402b1;
    @AttrRes public static final int thumbSize=0x7f0402b2;
    @AttrRes public static final int thumbTextPadding=0x7f0402b3;
    @AttrRes public static final int thumbTint=0x7f0402b4;
    @AttrRes public static final int thumbTintMode=0x7f0402b5;
    @AttrRes public static final int tickMark=0x7f0402b6;
    @AttrRes public static final int tickMarkTint=0x7f0402b7;
    @AttrRes public static final int tickMarkTintMode=0x7f0402b8;
    @AttrRes public static final int ticker_animateMeasurementChange=0x7f0402b9;
    @AttrRes public static final int ticker_animationDuration=0x7f0402ba;
    @AttrRes public static final int tileBackgroundColor=0x7f0402bb;
    @AttrRes public static final int tint=0x7f0402bc;
    @AttrRes public static final int tintMode=0x7f0402bd;
    /**
     * The attribute named title, 0x7f0402be, which is distinct from the view id R2.id.title at
     * 0x7f0c029c.
     */
    @AttrRes public static final int title=0x7f0402be;
    @AttrRes public static final int titleColor=0x7f0402bf;
    @AttrRes public static final int titleEnabled=0x7f0402c0;
    @AttrRes public static final int titleMargin=0x7f0402c1;
    @AttrRes public static final int titleMarginBottom=0x7f0402c2;
    @AttrRes public static final int titleMarginEnd=0x7f0402c3;
    @AttrRes public static final int titleMarginStart=0x7f0402c4;
    @AttrRes public static final int titleMarginTop=0x7f0402c5;
    @AttrRes public static final int titleMargins=0x7f0402c6;
    @AttrRes public static final int titleSize=0x7f0402c7;
    @AttrRes public static final int titleTextAppearance=0x7f0402c8;
    @AttrRes public static final int titleTextColor=0x7f0402c9;
    @AttrRes public static final int titleTextStyle=0x7f0402ca;
    @AttrRes public static final int titleVisibility=0x7f0402cb;
    @AttrRes public static final int title_bar_text_color=0x7f0402cc;
    @AttrRes public static final int title_text=0x7f0402cd;
    @AttrRes public static final int toolbarId=0x7f0402ce;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f0402cf;
    @AttrRes public static final int toolbarStyle=0x7f0402d0;
    @AttrRes public static final int tooltipForegroundColor=0x7f0402d1;
    @AttrRes public static final int tooltipFrameBackground=0x7f0402d2;
    @AttrRes public static final int tooltipText=0x7f0402d3;
    @AttrRes public static final int track=0x7f0402d4;
    @AttrRes public static final int trackTint=0x7f0402d5;
    @AttrRes public static final int trackTintMode=0x7f0402d6;
    @AttrRes public static final int txt_color=0x7f0402d7;
    @AttrRes public static final int type=0x7f0402d8;
    @AttrRes public static final int useCompatPadding=0x7f0402d9;
    @AttrRes public static final int visibleItems=0x7f0402da;
    @AttrRes public static final int voiceIcon=0x7f0402db;
    @AttrRes public static final int wheelType=0x7f0402dc;
    @AttrRes public static final int width_space=0x7f0402dd;
    @AttrRes public static final int windowActionBar=0x7f0402de;
    @AttrRes public static final int windowActionBarOverlay=0x7f0402df;
    @AttrRes public static final int windowActionModeOverlay=0x7f0402e0;
    @AttrRes public static final int windowFixedHeightMajor=0x7f0402e1;
    @AttrRes public static final int windowFixedHeightMinor=0x7f0402e2;
    @AttrRes public static final int windowFixedWidthMajor=0x7f0402e3;
    @AttrRes public static final int windowFixedWidthMinor=0x7f0402e4;
    @AttrRes public static final int windowMinWidthMajor=0x7f0402e5;
    @AttrRes public static final int windowMinWidthMinor=0x7f0402e6;
    @AttrRes public static final int windowNoTitle=0x7f0402e7;
    @AttrRes public static final int xPointFactor=0x7f0402e8;
    @AttrRes public static final int xRand=0x7f0402e9;
    /**
     * The last attribute, 0x7f0402ea. The attribute values here rise through 0x7f040099, jump,
     * then rise again to this one.
     */
    @AttrRes public static final int zoomEnabled=0x7f0402ea;
  }
    /**
     * Boolean resource ids from 0x7f050001 to 0x7f050008. The flag has to be read with getBoolean.
     * The id itself is never zero, so a test such as value != 0 on the constant is always true
     * whatever the resource holds.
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
  /**
   * Array resource ids from 0x7f030001 to 0x7f030004. The element type is not visible here, so the
   * right getter (string array, int array or a typed array) depends on how each array resource is
   * defined.
   */
  public static final class array {
    @ArrayRes public static final int color_seeds=0x7f030001;
    @ArrayRes public static final int storehouse=0x7f030002;
    @ArrayRes public static final int waveSideBarLetters=0x7f030003;
    @ArrayRes public static final int ydl_colors=0x7f030004;
  }
}
