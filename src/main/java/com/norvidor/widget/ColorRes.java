/*
 * Holds named int constants. Each is public static final and set from a literal, so javac treats
 * it as a compile-time constant and copies its value into every class that reads it. Changing a
 * value here does not reach callers that are already compiled until they are rebuilt. The class is
 * final and declares no constructor, so it cannot be subclassed but still gets Java's implicit
 * public constructor.
 */
package com.norvidor.widget;

public final class ColorRes {
  /**
   * Names run in alphabetical order and the values rise with them, each above the one before. No
   * two constants share a value, so any of them can serve as a distinct switch case label.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034153;

  /**
   * The dark and light forms of a name sit next to each other with consecutive values, dark first:
   * 2131034153 for the dark form above, and 2131034154 here.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131034154;

  public static final int abc_btn_colored_borderless_text_material = 2131034155;

  public static final int abc_btn_colored_text_material = 2131034156;

  public static final int abc_color_highlight_material = 2131034157;

  public static final int abc_hint_foreground_material_dark = 2131034158;

  public static final int abc_hint_foreground_material_light = 2131034159;

  public static final int abc_input_method_navigation_guard = 2131034160;

  public static final int abc_primary_text_disable_only_material_dark = 2131034161;

  public static final int abc_primary_text_disable_only_material_light = 2131034162;

  public static final int abc_primary_text_material_dark = 2131034163;

  public static final int abc_primary_text_material_light = 2131034164;

  /**
   * Sorting is by full name, so the bare name (2131034165) comes before its _normal, _pressed and
   * _selected forms (2131034166 to 2131034168).
   */
  public static final int abc_search_url_text = 2131034165;

  public static final int abc_search_url_text_normal = 2131034166;

  public static final int abc_search_url_text_pressed = 2131034167;

  public static final int abc_search_url_text_selected = 2131034168;

  public static final int abc_secondary_text_material_dark = 2131034169;

  public static final int abc_secondary_text_material_light = 2131034170;

  public static final int abc_tint_btn_checkable = 2131034171;

  public static final int abc_tint_default = 2131034172;

  public static final int abc_tint_edittext = 2131034173;

  public static final int abc_tint_seek_thumb = 2131034174;

  public static final int abc_tint_spinner = 2131034175;

  public static final int abc_tint_switch_track = 2131034176;

  public static final int accent_material_dark = 2131034177;

  public static final int accent_material_light = 2131034178;

  /**
   * The values are not contiguous: accent_material_light is 2131034178 and this one is 2131034188,
   * ten higher. Code must not derive one id from another by adding offsets.
   */
  public static final int background_floating_material_dark = 2131034188;

  public static final int background_floating_material_light = 2131034189;

  public static final int background_material_dark = 2131034190;

  public static final int background_material_light = 2131034191;

  /**
   * Another gap: background_material_light at 2131034191 is followed by this value, 2131034278,
   * which is 87 higher.
   */
  public static final int bright_foreground_disabled_material_dark = 2131034278;

  public static final int bright_foreground_disabled_material_light = 2131034279;

  public static final int bright_foreground_inverse_material_dark = 2131034280;

  public static final int bright_foreground_inverse_material_light = 2131034281;

  public static final int bright_foreground_material_dark = 2131034282;

  public static final int bright_foreground_material_light = 2131034283;

  public static final int button_material_dark = 2131034284;

  public static final int button_material_light = 2131034285;

  /**
   * button_material_light (2131034285) and this constant (2131034287) are two apart, so even names
   * that sit side by side need not have adjacent values.
   */
  public static final int cardview_dark_background = 2131034287;

  public static final int cardview_light_background = 2131034288;

  public static final int cardview_shadow_end_color = 2131034289;

  public static final int cardview_shadow_start_color = 2131034290;

  /**
   * This is the largest jump in the class: cardview_shadow_start_color is 2131034290 and this
   * value is 2131034410, 120 apart.
   */
  public static final int dark_transparent = 2131034410;

  /**
   * The design_ entries run without a break, from 2131034411 to 2131034423, in name order.
   */
  public static final int design_bottom_navigation_shadow_color = 2131034411;

  public static final int design_default_color_primary = 2131034412;

  public static final int design_default_color_primary_dark = 2131034413;

  public static final int design_error = 2131034414;

  public static final int design_fab_shadow_end_color = 2131034415;

  public static final int design_fab_shadow_mid_color = 2131034416;

  public static final int design_fab_shadow_start_color = 2131034417;

  public static final int design_fab_stroke_end_inner_color = 2131034418;

  public static final int design_fab_stroke_end_outer_color = 2131034419;

  public static final int design_fab_stroke_top_inner_color = 2131034420;

  public static final int design_fab_stroke_top_outer_color = 2131034421;

  public static final int design_snackbar_background_color = 2131034422;

  public static final int design_tint_password_toggle = 2131034423;

  public static final int dim_foreground_disabled_material_dark = 2131034440;

  public static final int dim_foreground_disabled_material_light = 2131034441;

  public static final int dim_foreground_material_dark = 2131034442;

  public static final int dim_foreground_material_light = 2131034443;

  public static final int error_color_material_dark = 2131034477;

  public static final int error_color_material_light = 2131034478;

  public static final int foreground_material_dark = 2131034481;

  public static final int foreground_material_light = 2131034482;

  public static final int highlighted_text_material_dark = 2131034487;

  public static final int highlighted_text_material_light = 2131034488;

  public static final int light_transparent = 2131034507;

  public static final int material_blue_grey_800 = 2131034520;

  public static final int material_blue_grey_900 = 2131034521;

  public static final int material_blue_grey_950 = 2131034522;

  public static final int material_deep_teal_200 = 2131034523;

  public static final int material_deep_teal_500 = 2131034524;

  public static final int material_grey_100 = 2131034525;

  public static final int material_grey_300 = 2131034526;

  /**
   * Sorting is by text, not by number. material_grey_50 (2131034527) follows material_grey_300
   * (2131034526) because the character 5 sorts after 3, and it comes before material_grey_600.
   */
  public static final int material_grey_50 = 2131034527;

  public static final int material_grey_600 = 2131034528;

  public static final int material_grey_800 = 2131034529;

  public static final int material_grey_850 = 2131034530;

  public static final int material_grey_900 = 2131034531;

  /**
   * The mtrl_ entries form one unbroken run, from 2131034535 to 2131034560.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131034535;

  public static final int mtrl_bottom_nav_item_tint = 2131034536;

  public static final int mtrl_btn_bg_color_disabled = 2131034537;

  public static final int mtrl_btn_bg_color_selector = 2131034538;

  public static final int mtrl_btn_ripple_color = 2131034539;

  public static final int mtrl_btn_stroke_color_selector = 2131034540;

  public static final int mtrl_btn_text_btn_ripple_color = 2131034541;

  public static final int mtrl_btn_text_color_disabled = 2131034542;

  public static final int mtrl_btn_text_color_selector = 2131034543;

  public static final int mtrl_btn_transparent_bg_color = 2131034544;

  public static final int mtrl_chip_background_color = 2131034545;

  public static final int mtrl_chip_close_icon_tint = 2131034546;

  public static final int mtrl_chip_ripple_color = 2131034547;

  public static final int mtrl_chip_text_color = 2131034548;

  public static final int mtrl_fab_ripple_color = 2131034549;

  public static final int mtrl_scrim_color = 2131034550;

  public static final int mtrl_tabs_colored_ripple_color = 2131034551;

  public static final int mtrl_tabs_icon_color_selector = 2131034552;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131034553;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131034554;

  public static final int mtrl_tabs_ripple_color = 2131034555;

  public static final int mtrl_text_btn_text_color_selector = 2131034556;

  public static final int mtrl_textinput_default_box_stroke_color = 2131034557;

  public static final int mtrl_textinput_disabled_color = 2131034558;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131034559;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034560;

  /**
   * The three notification_ entries are consecutive, 2131034567 to 2131034569, after a gap of six
   * from the last mtrl_ value.
   */
  public static final int notification_action_color_filter = 2131034567;

  public static final int notification_icon_bg_color = 2131034568;

  public static final int notification_material_background_media_default_color = 2131034569;

  /**
   * primary_dark_material_* sorts before primary_material_* because, after primary_, the letter d
   * comes before m.
   */
  public static final int primary_dark_material_dark = 2131034574;

  public static final int primary_dark_material_light = 2131034575;

  public static final int primary_material_dark = 2131034576;

  public static final int primary_material_light = 2131034577;

  public static final int primary_text_default_material_dark = 2131034578;

  public static final int primary_text_default_material_light = 2131034579;

  public static final int primary_text_disabled_material_dark = 2131034580;

  public static final int primary_text_disabled_material_light = 2131034581;

  public static final int ripple_material_dark = 2131034585;

  public static final int ripple_material_light = 2131034586;

  public static final int secondary_text_default_material_dark = 2131034588;

  public static final int secondary_text_default_material_light = 2131034589;

  public static final int secondary_text_disabled_material_dark = 2131034590;

  public static final int secondary_text_disabled_material_light = 2131034591;

  /**
   * shimmer_color stands alone between 2131034591 and 2131034607; no constant here holds
   * 2131034592.
   */
  public static final int shimmer_color = 2131034593;

  public static final int switch_thumb_disabled_material_dark = 2131034607;

  public static final int switch_thumb_disabled_material_light = 2131034608;

  public static final int switch_thumb_material_dark = 2131034609;

  public static final int switch_thumb_material_light = 2131034610;

  public static final int switch_thumb_normal_material_dark = 2131034611;

  public static final int switch_thumb_normal_material_light = 2131034612;

  /**
   * The tooltip pair closes the class with the highest values, 2131034649 and 2131034650, so every
   * constant lies between 2131034153 and 2131034650.
   */
  public static final int tooltip_background_dark = 2131034649;

  public static final int tooltip_background_light = 2131034650;
}
