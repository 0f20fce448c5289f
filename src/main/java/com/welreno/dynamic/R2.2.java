package com.welreno.dynamic;
import android.support.annotation.IdRes;

/**
 * Holds view id constants as static final ints, grouped in a nested class so references read
 * R2.id.name. Because the fields are final and initialised with literals, they are compile-time
 * constants. They can therefore appear where Java requires constants, such as switch case labels
 * and annotation arguments, which plain static fields cannot.
 */
public final class R2 {
  /**
   * The nested class only groups the constants and declares no other members. Its lowercase name
   * is kept so call sites spell R2.id.some_name. Renaming it would break every such reference at
   * compile time.
   */
  public static final class id {

    @IdRes
    public static final int action_bar_title = 0x7f0c0020;
    /**
     * Each value is exactly one more than the previous field's value. The first is 0x7f0c0020 and
     * the last is 0x7f0c015c, so the 317 fields cover 0x13c + 1 = 317 consecutive values with no
     * gap and no repeat.
     */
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
    /**
     * Names are unique within the class, as Java requires. Values are also unique, which Java does
     * not enforce. If two fields shared a value, a lookup through either name would find whichever
     * view carries that id, and code could not tell the two apart.
     */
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
    /**
     * The ordering follows the names rather than any layout or screen. Related ids such as the
     * item_trend_* group sit together only because they share a prefix.
     */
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
    /**
     * The run carries across the low byte without a break: item_topic_detail_hot_hint_tv is
     * 0x7f0c00ff and this field is 0x7f0c0100. Code that assumes ids fit in one byte, or that
     * masks off the top bytes, would see these as unrelated values.
     */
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
    /**
     * This is the highest value in the class, 0x7f0c015c. A field added after it with the next
     * value, 0x7f0c015d, keeps the run contiguous. Any other value has to be checked by hand so
     * that it clashes with no existing field.
     */
    @IdRes
    public static final int lin_age = 0x7f0c015c;
  }
}
