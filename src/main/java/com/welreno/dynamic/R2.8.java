package com.welreno.dynamic;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Each constant holds a resource ID in the platform's 0xPPTTEEEE layout: package byte, type byte,
 * then a 16-bit entry index. For example, 0x7f0401bf is package 0x7f, type 0x04 and entry 0x01bf,
 * which is 447. A number only means something if it is the ID the resource table assigned to that
 * name. Changing one by hand makes it point at whatever resource owns the new number, or at
 * nothing.
 */
public final class R2 {
  /**
   * Array resources all share type byte 0x03, so every value here must keep the 0x7f03 prefix.
   * Mixing in another type's ID would still compile as an int but resolve against the wrong table.
   */
  public static final class array {
    /**
     * The IDs are static final ints with constant initialisers, so Java treats them as
     * compile-time constants. That lets them appear as annotation arguments and switch case
     * labels, where a non-final field is rejected. It also means callers copy the number into
     * their own class files, so a changed value only takes effect once those callers are rebuilt.
     */
    @ArrayRes public static final int color_seeds=0x7f030001;
    @ArrayRes public static final int storehouse=0x7f030002;
    @ArrayRes public static final int waveSideBarLetters=0x7f030003;
    @ArrayRes public static final int ydl_colors=0x7f030004;
  }
  /**
   * Attribute IDs all use type byte 0x04. Entries run without gaps from 0x01bf to 0x02ea: 746
   * minus 447 plus 1 gives exactly the 300 constants below. Names are ordered by plain character
   * code, so uppercase letters sort before the underscore. That is why progressHintResId precedes
   * progress_current and textSize2 precedes text_size.
   */
  public static final class attr {
    @AttrRes public static final int numericModifiers=0x7f0401bf;
    @AttrRes public static final int overlapAnchor=0x7f0401c0;
    @AttrRes public static final int overview_checked=0x7f0401c1;
    @AttrRes public static final int overview_sold=0x7f0401c2;
    @AttrRes public static final int paddingBottomNoButtons=0x7f0401c3;
    /**
     * The 0x7f package byte marks this as the app's own attribute. It is distinct from the
     * platform attribute of the same name, which carries the 0x01 package byte. Code that reads
     * one will not see a value set through the other.
     */
    @AttrRes public static final int paddingEnd=0x7f0401c4;
    /**
     * Same rule as paddingEnd: an app-package ID, separate from the platform attribute with this
     * name.
     */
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
    /**
     * src and srcCompat are separate attributes with consecutive IDs. Declaring one in a layout
     * does not populate the other.
     */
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
     * textSize, textSize2 and text_size are three separate attributes with three IDs. A value set
     * on one is never returned when reading another.
     */
    @AttrRes public static final int textSize=0x7f0402aa;
    @AttrRes public static final int textSize2=0x7f0402ab;
    @AttrRes public static final int text_size=0x7f0402ac;
    /**
     * Like paddingStart and paddingEnd, this is an app-package attribute. It is not the platform
     * attribute of the same name, so styles must use the matching namespace to reach it.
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
     * title and title_text below are distinct IDs, as are the several title colour attributes.
     * Reading the wrong constant yields an absent value rather than an error.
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
    /**
     * The ID sequence continues unbroken to the final entry, zoomEnabled at 0x7f0402ea. Inserting
     * a name anywhere in this range shifts every later entry index by one, changing all of those
     * numbers at once.
     */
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
    @AttrRes public static final int zoomEnabled=0x7f0402ea;
  }
}
