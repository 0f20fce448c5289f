package com.welreno.course;

import android.support.annotation.ColorRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats each one as a
 * compile-time constant. That lets these ids appear in annotation arguments and switch case
 * labels, which a non-final or computed field could not. Code that reads a constant gets the
 * number copied into its own class file. If a value changes here, only code compiled afterwards
 * sees the new number, so callers must be rebuilt together with this class.
 */
public final class R2 {
    /**
     * The nested class is named color so references read R2.color.name, matching the layout of the
     * platform R class. Ids rise by exactly one per field in the order the names sort as strings.
     * For example, ERROR_COLOR is 0x7f060002 and GreyWhite is 0x7f060003. The table runs from
     * entry 0x0002 to 0x012f, which is 302 constants with no gaps or repeats.
     */
    public static final class color {
        @ColorRes
        public static final int ERROR_COLOR = 0x7f060002;
        @ColorRes
        public static final int GreyWhite = 0x7f060003;
        @ColorRes
        public static final int Grey_100 = 0x7f060004;
        /**
         * The numeric suffixes run Grey_100 = 0x7f060004, Grey_200 = 0x7f060005, Grey_300 =
         * 0x7f060006. This holds only while no other name sorts between them.
         */
        @ColorRes
        public static final int Grey_200 = 0x7f060005;
        @ColorRes
        public static final int Grey_300 = 0x7f060006;
        @ColorRes
        public static final int Grey_400 = 0x7f060007;
        /**
         * Grey_50 sits after Grey_400 and before Grey_500 because names are compared character by
         * character, not numerically. Its third character '5' sorts after '4', giving Grey_400 =
         * 0x7f060007 and Grey_50 = 0x7f060008.
         */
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
         * Names starting with an underscore come after all the uppercase names and before the
         * lowercase ones. This is because '_' (0x5F) falls between 'Z' (0x5A) and 'a' (0x61). So
         * _6 = 0x7f060011 follows WARNING_COLOR = 0x7f060010 and precedes a5.
         */
        @ColorRes
        public static final int _6 = 0x7f060011;
        @ColorRes
        public static final int _8c = 0x7f060012;
        @ColorRes
        public static final int _9 = 0x7f060013;
        @ColorRes
        public static final int a5 = 0x7f060014;
        /**
         * Names that differ only in a _dark or _light suffix get adjacent ids, with dark first
         * because 'd' sorts before 'l'. For example, this one is 0x7f060015 and its light twin is
         * 0x7f060016.
         */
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
        /**
         * The hex-like suffix is part of the identifier only. Nothing in this class ties it to the
         * color the resource actually holds, so read the color from resources rather than from the
         * name.
         */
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
        /**
         * Like other names here, this one carries an eight-digit suffix. Whatever it suggests, the
         * constant is still just an id (0x7f060066) and must be resolved before use as a color.
         */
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
        /**
         * dimgray and dimgrey are likewise distinct entries (0x7f0600d8 and 0x7f0600d9). The same
         * pairing occurs with lightgray and lightgrey, and lightslategray and lightslategrey.
         * Equality checks on ids will treat each pair as different.
         */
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
        /**
         * hot_pink and hotpink are two separate entries with ids 0x7f060104 and 0x7f060105.
         * Comparing ids says nothing about whether the colors they resolve to are equal, so code
         * must pick one name and not treat them as interchangeable ids.
         */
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
        /**
         * This is the highest id in the class: entry 0x012f, which is 303 decimal, so 0x7f06012f.
         * Because every id is a plain int fixed at compile time, any id written to storage that
         * outlives the process is only meaningful against this exact table.
         */
        @ColorRes
        public static final int main_bg_color = 0x7f06012f;
    }
}
