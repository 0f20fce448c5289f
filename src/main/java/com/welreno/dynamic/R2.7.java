package com.welreno.dynamic;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource ids as compile-time constants. Java copies a static final int's value into every
 * class that reads it, so changing a value here only takes effect in callers once they are
 * recompiled. Each value must equal the id the packaged resources use, or lookups return the wrong
 * resource or fail.
 */
public final class R2 {
    /**
     * Every value here has type byte 0x04. For example, 0x7f040001 splits into package 0x7f, type
     * 0x04 and entry 0x0001. An id moved into another nested class must also change its type byte.
     */
    public static final class attr {
         /**
          * Entries are consecutive and sorted by ASCII name, so all uppercase names come before
          * lowercase ones, and 'V' sorts before '_'. Keeping that order means adding a name in the
          * middle shifts every later value by one.
          */
         @AttrRes
        public static final int ImageSrc = 0x7f040001;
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
         /**
          * borderWidth and border_width below are separate attributes with separate ids,
          * 0x7f040053 and 0x7f040055. Reading one never sees a value set through the other.
          */
         @AttrRes
        public static final int borderWidth = 0x7f040053;
         /**
          * border_color and civ_border_color are different attributes, 0x7f040054 and 0x7f040076.
          * A style that sets only one leaves the other at its default.
          */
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
          * Inside attr this is an attribute named color, distinct from the nested class R2.color
          * below. Write R2.attr.color to mean the attribute.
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
    }

    /**
     * Every value here has type byte 0x05. The int is the id of a boolean resource, not a boolean,
     * and needs Resources.getBoolean to read the actual true or false.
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
     * Every value here has type byte 0x06. Each int is the id of a color resource, not an ARGB
     * value. Passing it straight to a paint or a setColor-style call that expects ARGB gives a
     * wrong color without any error; it needs Resources.getColor or an equivalent first.
     */
    public static final class color {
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
}
