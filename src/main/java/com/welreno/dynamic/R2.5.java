package com.welreno.dynamic;
import android.support.annotation.DrawableRes;

/**
 * Holds only static int constants, so no instance is needed. Every field is static final with a
 * constant initializer, so javac copies each value into the code that reads it. A value changed
 * here reaches a caller only when that caller is recompiled; a caller that is not recompiled keeps
 * the old number.
 */
public final class R2 {

    /**
     * The lowercase nested class name lets references read R2.drawable.name, the same shape as the
     * platform's R.drawable.name. Every constant inside carries the same 0x09 type byte, so an ID
     * from a different resource type does not belong in this class.
     */
    public static final class drawable {

        /**
         * Android resource IDs pack three fields as 0xPPTTEEEE: a package byte, a type byte and a
         * 16-bit entry index. Here 0x7f090091 splits into package 0x7f, type 0x09 and entry 0x0091
         * = 145. With 0x7f as the top byte, the sign bit is clear, so every ID stays positive as a
         * Java int.
         */
        @DrawableRes
        public static final int edit_image_mosaic_tool_btn_select = 0x7f090091;

        @DrawableRes
        public static final int edit_image_pen_tool_btn = 0x7f090092;

        /**
         * Passing one of these to Resources.getDrawable looks the number up in the packaged
         * resource table. If no drawable with that ID was packaged, the call throws
         * Resources.NotFoundException instead of returning null.
         */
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
         * The entry index rises by exactly one per declaration, following the order in which the
         * names sort as strings. The numeric suffix on the drawableResN names is not the entry
         * index: drawableRes0 is entry 0x0099 = 153, eight past the first constant at 0x0091.
         */
        @DrawableRes
        public static final int drawableRes0 = 0x7f090099;

        @DrawableRes
        public static final int drawableRes1 = 0x7f09009a;

        /**
         * Names sort character by character, not numerically. That is why drawableRes10 and
         * drawableRes100 through drawableRes109 all come before drawableRes11. Keeping that order
         * is what keeps each value one above the value declared before it.
         */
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
         * The suffix jumps from 134 to 136, but the value moves by only one, from 0x7f0900c1 to
         * 0x7f0900c2. Gaps in the suffixes leave no holes in the ID range.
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

        /**
         * After drawableRes170 the string order returns to drawableRes18, because "18" sorts after
         * "170" on the second character. The value still advances by one, from 0x7f0900e7 to
         * 0x7f0900e8.
         */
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

        /**
         * The entry field crosses from 0x00ff to 0x0100 here: 0x7f0900ff + 1 = 0x7f090100. Only
         * the low 16 bits form the entry, so the carry stays out of the type byte as long as the
         * index stays at or below 0xffff.
         */
        @DrawableRes
        public static final int drawableRes4 = 0x7f090100;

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
         * Descriptive names resume after the drawableResN run, still one above the previous value:
         * drawableRes99 is 0x7f090124, and focus_btn_bg2 is 0x7f090125.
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

        /**
         * This is the last and highest entry, 0x01bf = 447. The first entry is 0x0091 = 145, so
         * the class spans 447 − 145 + 1 = 303 consecutive IDs with no duplicates, and each value
         * maps back to exactly one name here. None of them is 0, the value many platform APIs
         * treat as "no resource".
         */
        @DrawableRes
        public static final int web_progressbar = 0x7f0901bf;
    }
}
