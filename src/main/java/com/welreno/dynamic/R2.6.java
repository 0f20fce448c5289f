package com.welreno.dynamic;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource ID constants, one nested class per resource type. Every field is static final
 * with a literal initializer, so each is a compile-time constant. javac copies the number into any
 * class that reads it, and the constant can appear in annotation attributes and switch case
 * labels, which accept only constants. Because of that copying, a changed value here reaches a
 * caller only after the caller is recompiled.
 */
public final class R2 {

    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: one byte of package, one byte
     * of type, then a 16-bit entry index. In colors the type byte is 0x06. For example, 2131099649
     * is 0x7F060001, which is package 0x7F, type 0x06, entry 1. A value whose type byte differs
     * from its neighbours' would resolve against another resource type.
     */
    public static final class color {
        /**
         * Entries are numbered 1 to 5 with no gaps, in ASCII name order. Upper-case letters sort
         * before lower-case, so GreyWhite lands between ERROR_COLOR and INFO_COLOR by its leading
         * 'G' alone.
         */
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
    }

    /**
     * Dimension IDs use type byte 0x08. The first, 2131230721, is 0x7F080001, and the last,
     * 2131230983, is 0x7F080107, which is entry 263. Entries run contiguously in ASCII name order,
     * so a constant inserted by hand between two names would need a number that is already in use.
     * Keep these numbers in step with the resource table rather than editing them one by one.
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
        /**
         * This name carries alpha, yet it is still a dimen entry with type byte 0x08. Code that
         * loads it must use the dimension accessors that match this type.
         */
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
         * Names sort by character, not by numeric value. dp_10 is numbered before dp_4, and dp_40
         * after it, so the digits in these names say nothing about the order of their IDs.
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
         * In sp_12, sp_14 and sp_16 the digits sort correctly only because all three have two
         * digits. A one-digit name such as sp_8 would sort after sp_16.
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
        @DimenRes
        public static final int text_size_20 = 2131230967;
        /**
         * text_size_9 is numbered after text_size_20 for the same reason as dp_4: the character
         * '9' sorts after '2'.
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
     * Drawable IDs use type byte 0x09, and here the entries start at 0x01C0, which is 448. For
     * example, 2131296704 is 0x7F0901C0, and the three constants are entries 448, 449 and 450.
     * Code must use the full constant and not assume that entry indices of a type start at 1.
     */
    public static final class drawable {
        @DrawableRes
        public static final int wechat_for_pay = 2131296704;
        @DrawableRes
        public static final int white_radius = 2131296705;
        @DrawableRes
        public static final int zhifubao = 2131296706;
    }
}
