package com.welreno.course;

/**
 * Holds resource ids as static final int literals, so each one is a compile-time constant. That
 * lets them appear as annotation arguments and as switch case labels. It also means the compiler
 * copies each value into every class that reads it, so a changed value only reaches callers after
 * they are recompiled.
 */
public final class R2 {
	
	/**
	 * View 的 Id 对应值。
	 */
  public static final class id {
	@android.support.annotation.IdRes
    public static final int volume_image_tip=2131493545;
	/**
	 * Each id is the previous one plus one. Keep that spacing and order when adding a name, so no
	 * two names ever share a value.
	 */
	@android.support.annotation.IdRes
    public static final int volume_progressbar=2131493546;
	@android.support.annotation.IdRes
    public static final int vp_head_bar=2131493547;
	@android.support.annotation.IdRes
    public static final int webView=2131493548;
	@android.support.annotation.IdRes
    public static final int withText=2131493549;
	@android.support.annotation.IdRes
    public static final int wrap=2131493550;
	@android.support.annotation.IdRes
    public static final int wrap_content=2131493551;
	/**
	 * In wvPopwin and vp_head_bar, read the letters as they stand. The value only has to match the
	 * view id of the same name.
	 */
	@android.support.annotation.IdRes
    public static final int wvPopwin=2131493552;
	/**
	 * This is the highest id value here, 2131493553. In hex it is 0x7F0C02B1: the top byte 0x7F,
	 * type byte 0x0C, and entry 0x02B1. Any id added after it should take the next entry,
	 * 2131493554.
	 */
	@android.support.annotation.IdRes
    public static final int wv_content=2131493553;	
  }
  
  /**
   * Drawable
   */
  public static final class drawable {
	  /**
	   * It is listed first but keeps value 2131296351, which falls between abc_vector_test
	   * (2131296350) and alert_selected (2131296352). Ordering in this class comes from the
	   * values, not from where a field is written. Moving this line changes nothing, but changing
	   * its number would break the one-step sequence.
	   */
	  @android.support.annotation.DrawableRes
	  public static final int alert_cancel=2131296351;
	  
	  @android.support.annotation.DrawableRes
	  public static final int abc_ab_share_pack_mtrl_alpha=2131296257;
    @android.support.annotation.DrawableRes
    public static final int abc_action_bar_item_background_material=2131296258;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_borderless_material=2131296259;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_check_material=2131296260;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=2131296261;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=2131296262;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_colored_material=2131296263;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_default_mtrl_shape=2131296264;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_radio_material=2131296265;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=2131296266;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=2131296267;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha=2131296268;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha=2131296269;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=2131296270;
    @android.support.annotation.DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=2131296271;
    @android.support.annotation.DrawableRes
    public static final int abc_cab_background_internal_bg=2131296272;
    @android.support.annotation.DrawableRes
    public static final int abc_cab_background_top_material=2131296273;
    @android.support.annotation.DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=2131296274;
    @android.support.annotation.DrawableRes
    public static final int abc_control_background_material=2131296275;
    @android.support.annotation.DrawableRes
    public static final int abc_dialog_material_background=2131296276;
    @android.support.annotation.DrawableRes
    public static final int abc_dialog_material_background_dark=2131296277;
    @android.support.annotation.DrawableRes
    public static final int abc_dialog_material_background_light=2131296278;
    @android.support.annotation.DrawableRes
    public static final int abc_edit_text_material=2131296279;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_ab_back_material=2131296280;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha=2131296281;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=2131296282;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_clear_material=2131296283;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_clear_mtrl_alpha=2131296284;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131296285;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_go_search_api_material=2131296286;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha=2131296287;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131296288;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=2131296289;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2131296290;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_overflow_material=2131296291;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131296292;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131296293;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=2131296294;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_search_api_material=2131296295;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha=2131296296;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_black_16dp=2131296297;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_black_36dp=2131296298;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_black_48dp=2131296299;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_half_black_16dp=2131296300;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_half_black_36dp=2131296301;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_star_half_black_48dp=2131296302;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_voice_search_api_material=2131296303;
    @android.support.annotation.DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha=2131296304;
    @android.support.annotation.DrawableRes
    public static final int abc_item_background_holo_dark=2131296305;
    @android.support.annotation.DrawableRes
    public static final int abc_item_background_holo_light=2131296306;
    @android.support.annotation.DrawableRes
    public static final int abc_list_divider_mtrl_alpha=2131296307;
    @android.support.annotation.DrawableRes
    public static final int abc_list_focused_holo=2131296308;
    @android.support.annotation.DrawableRes
    public static final int abc_list_longpressed_holo=2131296309;
    @android.support.annotation.DrawableRes
    public static final int abc_list_pressed_holo_dark=2131296310;
    @android.support.annotation.DrawableRes
    public static final int abc_list_pressed_holo_light=2131296311;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=2131296312;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=2131296313;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=2131296314;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_disabled_holo_light=2131296315;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_holo_dark=2131296316;
    @android.support.annotation.DrawableRes
    public static final int abc_list_selector_holo_light=2131296317;
    @android.support.annotation.DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131296318;
    @android.support.annotation.DrawableRes
    public static final int abc_popup_background_mtrl_mult=2131296319;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_full_material=2131296320;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_indicator_material=2131296321;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_material=2131296322;
    @android.support.annotation.DrawableRes
    public static final int abc_ratingbar_small_material=2131296323;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=2131296324;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131296325;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131296326;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=2131296327;
    @android.support.annotation.DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=2131296328;
    @android.support.annotation.DrawableRes
    public static final int abc_seekbar_thumb_material=2131296329;
    @android.support.annotation.DrawableRes
    public static final int abc_seekbar_tick_mark_material=2131296330;
    @android.support.annotation.DrawableRes
    public static final int abc_seekbar_track_material=2131296331;
    @android.support.annotation.DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=2131296332;
    @android.support.annotation.DrawableRes
    public static final int abc_spinner_textfield_background_material=2131296333;
    @android.support.annotation.DrawableRes
    public static final int abc_switch_thumb_material=2131296334;
    @android.support.annotation.DrawableRes
    public static final int abc_switch_track_mtrl_alpha=2131296335;
    @android.support.annotation.DrawableRes
    public static final int abc_tab_indicator_material=2131296336;
    @android.support.annotation.DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=2131296337;
    @android.support.annotation.DrawableRes
    public static final int abc_text_cursor_material=2131296338;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=2131296339;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=2131296340;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=2131296341;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=2131296342;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=2131296343;
    @android.support.annotation.DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=2131296344;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=2131296345;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=2131296346;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=2131296347;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=2131296348;
    @android.support.annotation.DrawableRes
    public static final int abc_textfield_search_material=2131296349;
    /**
     * 2131296350 is entry 0x005E. The next entry, 0x005F, belongs to alert_cancel, which is
     * declared near the top of this class.
     */
    @android.support.annotation.DrawableRes
    public static final int abc_vector_test=2131296350;
    /**
     * The value continues at 2131296352 because 2131296351 is already taken by alert_cancel.
     * Reusing that number would make the two names resolve to the same drawable.
     */
    @android.support.annotation.DrawableRes
    public static final int alert_selected=2131296352;
    @android.support.annotation.DrawableRes
    public static final int anim_heart=2131296353;
    @android.support.annotation.DrawableRes
    public static final int anim_heart_border=2131296354;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password=2131296355;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password_1=2131296356;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password_2=2131296357;
    @android.support.annotation.DrawableRes
    public static final int avd_hide_password_3=2131296358;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password=2131296359;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password_1=2131296360;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password_2=2131296361;
    @android.support.annotation.DrawableRes
    public static final int avd_show_password_3=2131296362;
    /**
     * The name is used as it stands. Only its value, 2131296363, has to stay unique and in
     * sequence.
     */
    @android.support.annotation.DrawableRes
    public static final int backydl2x=2131296363;
    @android.support.annotation.DrawableRes
    public static final int bg_bottom_panel=2131296364;
    @android.support.annotation.DrawableRes
    public static final int bg_btn_dis=2131296365;
    @android.support.annotation.DrawableRes
    public static final int bg_btn_nor=2131296366;
    @android.support.annotation.DrawableRes
    public static final int bg_btn_pre=2131296367;
    @android.support.annotation.DrawableRes
    public static final int bg_folder_item=2131296368;
    @android.support.annotation.DrawableRes
    public static final int bg_image_folder=2131296369;
    @android.support.annotation.DrawableRes
    public static final int bg_item_course_list=2131296370;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_black_80=2131296371;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_f3_10=2131296372;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_gray_20=2131296373;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_green_20=2131296374;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_green_5=2131296375;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_black=2131296376;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_gray=2131296377;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_green_20=2131296378;
    @android.support.annotation.DrawableRes
    public static final int bg_radius_line_green_5=2131296379;
    @android.support.annotation.DrawableRes
    public static final int bg_select_green_black_line_5=2131296380;
    @android.support.annotation.DrawableRes
    public static final int crop_image_rotate_left=2131296381;
    @android.support.annotation.DrawableRes
    public static final int cube_mints_icon_top_back=2131296382;
    @android.support.annotation.DrawableRes
    public static final int cube_mints_update_progressbar=2131296383;
    @android.support.annotation.DrawableRes
    public static final int delete=2131296384;
    @android.support.annotation.DrawableRes
    public static final int design_bottom_navigation_item_background=2131296385;
    @android.support.annotation.DrawableRes
    public static final int design_fab_background=2131296386;
    @android.support.annotation.DrawableRes
    public static final int design_ic_visibility=2131296387;
    @android.support.annotation.DrawableRes
    public static final int design_ic_visibility_off=2131296388;
    @android.support.annotation.DrawableRes
    public static final int design_password_eye=2131296389;
    @android.support.annotation.DrawableRes
    public static final int design_snackbar_background=2131296390;
    @android.support.annotation.DrawableRes
    public static final int dialog_bg=2131296391;
    @android.support.annotation.DrawableRes
    public static final int dialog_list_bg=2131296392;
    @android.support.annotation.DrawableRes
    public static final int dot_seekbar=2131296393;
    @android.support.annotation.DrawableRes
    public static final int edit_image_brush_mosaic_btn=2131296394;
    @android.support.annotation.DrawableRes
    public static final int edit_image_brush_mosaic_btn_select=2131296395;
    @android.support.annotation.DrawableRes
    public static final int edit_image_cancel_btn=2131296396;
    @android.support.annotation.DrawableRes
    public static final int edit_image_cancel_btn_select=2131296397;
    @android.support.annotation.DrawableRes
    public static final int edit_image_confirm_btn=2131296398;
    @android.support.annotation.DrawableRes
    public static final int edit_image_confirm_btn_select=2131296399;
    @android.support.annotation.DrawableRes
    public static final int edit_image_crop_btn=2131296400;
    @android.support.annotation.DrawableRes
    public static final int edit_image_crop_btn_select=2131296401;
    @android.support.annotation.DrawableRes
    public static final int edit_image_emotion_btn=2131296402;
    @android.support.annotation.DrawableRes
    public static final int edit_image_emotion_btn_select=2131296403;
    @android.support.annotation.DrawableRes
    public static final int edit_image_mosaic_tool_btn=2131296404;
    @android.support.annotation.DrawableRes
    public static final int edit_image_mosaic_tool_btn_select=2131296405;
    @android.support.annotation.DrawableRes
    public static final int edit_image_pen_tool_btn=2131296406;
    @android.support.annotation.DrawableRes
    public static final int edit_image_pen_tool_btn_select=2131296407;
    @android.support.annotation.DrawableRes
    public static final int edit_image_revoke=2131296408;
    @android.support.annotation.DrawableRes
    public static final int edit_image_text_tool_btn=2131296409;
    @android.support.annotation.DrawableRes
    public static final int edit_image_text_tool_btn_select=2131296410;
    @android.support.annotation.DrawableRes
    public static final int edit_image_traditional_mosaic_btn=2131296411;
    @android.support.annotation.DrawableRes
    public static final int edit_image_traditional_mosaic_btn_select=2131296412;
	  /**
	   * The f-numbered drawables start here at 2131296413 and run to 2131296524 at the end of the
	   * class. That is 112 values with no gaps.
	   */
	  @android.support.annotation.DrawableRes
    public static final int f0=2131296413;
    @android.support.annotation.DrawableRes
    public static final int f1=2131296414;
    /**
     * Names are sorted as strings, not as numbers, so f10 comes right after f1 and before f2. That
     * is why f10 has value 2131296415 while f2 has 2131296494. Comparing two of these ids says
     * nothing about the number in their names.
     */
    @android.support.annotation.DrawableRes
    public static final int f10=2131296415;
    /**
     * The same string order puts f100 through f109 right after f10, before f11 at 2131296426. The
     * code should not assume fN + 1 is the id of f(N+1).
     */
    @android.support.annotation.DrawableRes
    public static final int f100=2131296416;
    @android.support.annotation.DrawableRes
    public static final int f101=2131296417;
    @android.support.annotation.DrawableRes
    public static final int f102=2131296418;
    @android.support.annotation.DrawableRes
    public static final int f103=2131296419;
    @android.support.annotation.DrawableRes
    public static final int f104=2131296420;
    @android.support.annotation.DrawableRes
    public static final int f105=2131296421;
    @android.support.annotation.DrawableRes
    public static final int f106=2131296422;
    @android.support.annotation.DrawableRes
    public static final int f107=2131296423;
    @android.support.annotation.DrawableRes
    public static final int f108=2131296424;
    @android.support.annotation.DrawableRes
    public static final int f109=2131296425;
    @android.support.annotation.DrawableRes
    public static final int f11=2131296426;
    @android.support.annotation.DrawableRes
    public static final int f110=2131296427;
    @android.support.annotation.DrawableRes
    public static final int f111=2131296428;
    @android.support.annotation.DrawableRes
    public static final int f112=2131296429;
    @android.support.annotation.DrawableRes
    public static final int f113=2131296430;
    @android.support.annotation.DrawableRes
    public static final int f114=2131296431;
    @android.support.annotation.DrawableRes
    public static final int f115=2131296432;
    @android.support.annotation.DrawableRes
    public static final int f116=2131296433;
    @android.support.annotation.DrawableRes
    public static final int f117=2131296434;
    @android.support.annotation.DrawableRes
    public static final int f118=2131296435;
    @android.support.annotation.DrawableRes
    public static final int f119=2131296436;
    @android.support.annotation.DrawableRes
    public static final int f12=2131296437;
    @android.support.annotation.DrawableRes
    public static final int f120=2131296438;
    @android.support.annotation.DrawableRes
    public static final int f121=2131296439;
    @android.support.annotation.DrawableRes
    public static final int f122=2131296440;
    @android.support.annotation.DrawableRes
    public static final int f123=2131296441;
    @android.support.annotation.DrawableRes
    public static final int f124=2131296442;
    @android.support.annotation.DrawableRes
    public static final int f125=2131296443;
    @android.support.annotation.DrawableRes
    public static final int f126=2131296444;
    @android.support.annotation.DrawableRes
    public static final int f127=2131296445;
    @android.support.annotation.DrawableRes
    public static final int f128=2131296446;
    @android.support.annotation.DrawableRes
    public static final int f129=2131296447;
    @android.support.annotation.DrawableRes
    public static final int f13=2131296448;
    @android.support.annotation.DrawableRes
    public static final int f130=2131296449;
    @android.support.annotation.DrawableRes
    public static final int f131=2131296450;
    @android.support.annotation.DrawableRes
    public static final int f132=2131296451;
    @android.support.annotation.DrawableRes
    public static final int f133=2131296452;
    @android.support.annotation.DrawableRes
    public static final int f134=2131296453;
    /**
     * Value 2131296454 follows f134's 2131296453 directly. The id sequence has no hole even where
     * the names skip a number, so an id's offset from f0 is not its suffix.
     */
    @android.support.annotation.DrawableRes
    public static final int f136=2131296454;
    @android.support.annotation.DrawableRes
    public static final int f137=2131296455;
    @android.support.annotation.DrawableRes
    public static final int f138=2131296456;
    @android.support.annotation.DrawableRes
    public static final int f139=2131296457;
    @android.support.annotation.DrawableRes
    public static final int f14=2131296458;
    @android.support.annotation.DrawableRes
    public static final int f140=2131296459;
    @android.support.annotation.DrawableRes
    public static final int f141=2131296460;
    @android.support.annotation.DrawableRes
    public static final int f142=2131296461;
    @android.support.annotation.DrawableRes
    public static final int f143=2131296462;
    @android.support.annotation.DrawableRes
    public static final int f144=2131296463;
    @android.support.annotation.DrawableRes
    public static final int f145=2131296464;
    @android.support.annotation.DrawableRes
    public static final int f146=2131296465;
    @android.support.annotation.DrawableRes
    public static final int f147=2131296466;
    @android.support.annotation.DrawableRes
    public static final int f148=2131296467;
    @android.support.annotation.DrawableRes
    public static final int f149=2131296468;
    @android.support.annotation.DrawableRes
    public static final int f15=2131296469;
    @android.support.annotation.DrawableRes
    public static final int f150=2131296470;
    @android.support.annotation.DrawableRes
    public static final int f151=2131296471;
    @android.support.annotation.DrawableRes
    public static final int f152=2131296472;
    @android.support.annotation.DrawableRes
    public static final int f153=2131296473;
    @android.support.annotation.DrawableRes
    public static final int f154=2131296474;
    @android.support.annotation.DrawableRes
    public static final int f155=2131296475;
    @android.support.annotation.DrawableRes
    public static final int f156=2131296476;
    @android.support.annotation.DrawableRes
    public static final int f157=2131296477;
    @android.support.annotation.DrawableRes
    public static final int f158=2131296478;
    @android.support.annotation.DrawableRes
    public static final int f159=2131296479;
    @android.support.annotation.DrawableRes
    public static final int f16=2131296480;
    @android.support.annotation.DrawableRes
    public static final int f160=2131296481;
    @android.support.annotation.DrawableRes
    public static final int f161=2131296482;
    @android.support.annotation.DrawableRes
    public static final int f162=2131296483;
    @android.support.annotation.DrawableRes
    public static final int f163=2131296484;
    @android.support.annotation.DrawableRes
    public static final int f164=2131296485;
    @android.support.annotation.DrawableRes
    public static final int f165=2131296486;
    @android.support.annotation.DrawableRes
    public static final int f166=2131296487;
    @android.support.annotation.DrawableRes
    public static final int f167=2131296488;
    @android.support.annotation.DrawableRes
    public static final int f168=2131296489;
    @android.support.annotation.DrawableRes
    public static final int f169=2131296490;
    @android.support.annotation.DrawableRes
    public static final int f170=2131296491;
    /**
     * f18 follows f170 in string order, since "f17" sorts before "f18". Its value 2131296492 is
     * simply the next one after f170's 2131296491.
     */
    @android.support.annotation.DrawableRes
    public static final int f18=2131296492;
    @android.support.annotation.DrawableRes
    public static final int f19=2131296493;
    /**
     * f2 only appears after all the f1-prefixed names. Its value 2131296494 is 81 above f0's
     * 2131296413, not 2 above it.
     */
    @android.support.annotation.DrawableRes
    public static final int f2=2131296494;
    @android.support.annotation.DrawableRes
    public static final int f20=2131296495;
    @android.support.annotation.DrawableRes
    public static final int f21=2131296496;
    @android.support.annotation.DrawableRes
    public static final int f22=2131296497;
    @android.support.annotation.DrawableRes
    public static final int f23=2131296498;
    @android.support.annotation.DrawableRes
    public static final int f24=2131296499;
    @android.support.annotation.DrawableRes
    public static final int f25=2131296500;
    @android.support.annotation.DrawableRes
    public static final int f26=2131296501;
    @android.support.annotation.DrawableRes
    public static final int f27=2131296502;
    @android.support.annotation.DrawableRes
    public static final int f28=2131296503;
    @android.support.annotation.DrawableRes
    public static final int f29=2131296504;
    @android.support.annotation.DrawableRes
    public static final int f3=2131296505;
    @android.support.annotation.DrawableRes
    public static final int f30=2131296506;
    @android.support.annotation.DrawableRes
    public static final int f31=2131296507;
    @android.support.annotation.DrawableRes
    public static final int f32=2131296508;
    @android.support.annotation.DrawableRes
    public static final int f33=2131296509;
    @android.support.annotation.DrawableRes
    public static final int f34=2131296510;
    @android.support.annotation.DrawableRes
    public static final int f35=2131296511;
    @android.support.annotation.DrawableRes
    public static final int f36=2131296512;
    @android.support.annotation.DrawableRes
    public static final int f37=2131296513;
    @android.support.annotation.DrawableRes
    public static final int f38=2131296514;
    @android.support.annotation.DrawableRes
    public static final int f39=2131296515;
    @android.support.annotation.DrawableRes
    public static final int f4=2131296516;
    /**
     * The value 2131296517 follows f4's 2131296516 directly. Only the listed names carry ids;
     * looking up an f-name not declared in this class will not compile.
     */
    @android.support.annotation.DrawableRes
    public static final int f41=2131296517;
    @android.support.annotation.DrawableRes
    public static final int f42=2131296518;
    @android.support.annotation.DrawableRes
    public static final int f43=2131296519;
    @android.support.annotation.DrawableRes
    public static final int f46=2131296520;
    @android.support.annotation.DrawableRes
    public static final int f49=2131296521;
    @android.support.annotation.DrawableRes
    public static final int f5=2131296522;
    @android.support.annotation.DrawableRes
    public static final int f53=2131296523;
    /**
     * This is the highest drawable value, 2131296524, or 0x7F09010C, entry 0x010C. A drawable
     * appended after it should take 2131296525 and must stay below the 0x7F0A0000 boundary, where
     * the type byte would change.
     */
    @android.support.annotation.DrawableRes
    public static final int f54=2131296524;
  }
}
