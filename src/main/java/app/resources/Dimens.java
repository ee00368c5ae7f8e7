/*
 * Maps dimension names to fixed int identifiers, one public static final int per name, so other
 * code can refer to a dimension by name instead of by number. The class has no methods and no
 * state beyond these fields. Most fields get their value in the declaration, which makes them
 * compile-time constants that javac copies into any class that reads them. Twelve are blank finals
 * set in the static block, so readers fetch those at run time, and the first such read triggers
 * this class's initialization.
 */
package app.resources;

/** Resource class for Dimens */
@SuppressWarnings("ALL") public final class Dimens {
  /**
   * The values climb by one in declaration order from 2131099649. Changing one here does not reach
   * classes compiled earlier against it until they are recompiled, because javac inlines constant
   * values into the reader.
   */
  public static final int abc_action_bar_content_inset_material = 2131099649;
  public static final int abc_action_bar_content_inset_with_nav = 2131099650;
  public static final int abc_action_bar_default_height_material = 2131099651;
  public static final int abc_action_bar_default_padding_end_material = 2131099652;
  public static final int abc_action_bar_default_padding_start_material = 2131099653;
  public static final int abc_action_bar_elevation_material = 2131099654;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131099655;
  public static final int abc_action_bar_overflow_padding_end_material = 2131099656;
  public static final int abc_action_bar_overflow_padding_start_material = 2131099657;
  /**
   * Blank final: it is declared without a value, so the static block must assign it exactly once
   * or the class fails to compile. It gets 2131099658, the slot between the 2131099657 above and
   * the 2131099660 two lines below.
   */
  public static final int abc_action_bar_stacked_max_height;
  public static final int abc_action_bar_stacked_tab_max_width;
  /**
   * The inline sequence resumes at 2131099660, after the two static-block slots 2131099658 and
   * 2131099659.
   */
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
  public static final int abc_action_button_min_height_material = 2131099662;
  public static final int abc_action_button_min_width_material = 2131099663;
  public static final int abc_action_button_min_width_overflow_material = 2131099664;
  public static final int abc_alert_dialog_button_bar_height = 2131099665;
  public static final int abc_alert_dialog_button_dimen = 2131099666;
  public static final int abc_button_inset_horizontal_material = 2131099667;
  public static final int abc_button_inset_vertical_material = 2131099668;
  public static final int abc_button_padding_horizontal_material = 2131099669;
  public static final int abc_button_padding_vertical_material = 2131099670;
  /**
   * These two blank finals take 2131099671 and 2131099672 in the static block. Those are the slots
   * between abc_button_padding_vertical_material at 2131099670 and abc_control_corner_material at
   * 2131099673.
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth;
  public static final int abc_control_corner_material = 2131099673;
  public static final int abc_control_inset_material = 2131099674;
  public static final int abc_control_padding_material = 2131099675;
  public static final int abc_dialog_corner_radius_material = 2131099676;
  public static final int abc_dialog_fixed_height_major = 2131099677;
  public static final int abc_dialog_fixed_height_minor = 2131099678;
  public static final int abc_dialog_fixed_width_major = 2131099679;
  public static final int abc_dialog_fixed_width_minor = 2131099680;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099681;
  public static final int abc_dialog_list_padding_top_no_title = 2131099682;
  public static final int abc_dialog_min_width_major = 2131099683;
  public static final int abc_dialog_min_width_minor = 2131099684;
  public static final int abc_dialog_padding_material = 2131099685;
  public static final int abc_dialog_padding_top_material = 2131099686;
  public static final int abc_dialog_title_divider_material = 2131099687;
  public static final int abc_disabled_alpha_material_dark = 2131099688;
  public static final int abc_disabled_alpha_material_light = 2131099689;
  /**
   * Assigned 2131099690 and 2131099691 in the static block, between the inline 2131099689 above
   * and 2131099692 below.
   */
  public static final int abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right = 2131099692;
  public static final int abc_edit_text_inset_bottom_material = 2131099693;
  public static final int abc_edit_text_inset_horizontal_material = 2131099694;
  public static final int abc_edit_text_inset_top_material = 2131099695;
  public static final int abc_floating_window_z = 2131099696;
  public static final int abc_list_item_height_large_material = 2131099697;
  public static final int abc_list_item_height_material = 2131099698;
  public static final int abc_list_item_height_small_material = 2131099699;
  public static final int abc_list_item_padding_horizontal_material = 2131099700;
  public static final int abc_panel_menu_list_width = 2131099701;
  public static final int abc_progress_bar_height_material = 2131099702;
  /**
   * Assigned 2131099703 and 2131099704 later. Because they are not constant expressions, these two
   * cannot be used as switch case labels or as annotation element values, unlike their inline
   * neighbours.
   */
  public static final int abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material = 2131099705;
  public static final int abc_seekbar_track_progress_height_material = 2131099706;
  public static final int abc_select_dialog_padding_start_material = 2131099707;
  public static final int abc_switch_padding = 2131099708;
  public static final int abc_text_size_body_1_material = 2131099709;
  public static final int abc_text_size_body_2_material = 2131099710;
  public static final int abc_text_size_button_material = 2131099711;
  public static final int abc_text_size_caption_material = 2131099712;
  public static final int abc_text_size_display_1_material = 2131099713;
  public static final int abc_text_size_display_2_material = 2131099714;
  public static final int abc_text_size_display_3_material = 2131099715;
  public static final int abc_text_size_display_4_material = 2131099716;
  public static final int abc_text_size_headline_material = 2131099717;
  public static final int abc_text_size_large_material = 2131099718;
  public static final int abc_text_size_medium_material = 2131099719;
  public static final int abc_text_size_menu_header_material = 2131099720;
  public static final int abc_text_size_menu_material = 2131099721;
  public static final int abc_text_size_small_material = 2131099722;
  public static final int abc_text_size_subhead_material = 2131099723;
  public static final int abc_text_size_subtitle_material_toolbar = 2131099724;
  public static final int abc_text_size_title_material = 2131099725;
  public static final int abc_text_size_title_material_toolbar = 2131099726;
  /**
   * The sequence jumps here from 2131099726 to 2131099736, so the nine values in between have no
   * name in this class.
   */
  public static final int compat_button_inset_horizontal_material = 2131099736;
  public static final int compat_button_inset_vertical_material = 2131099737;
  public static final int compat_button_padding_horizontal_material = 2131099738;
  public static final int compat_button_padding_vertical_material = 2131099739;
  public static final int compat_control_corner_material = 2131099740;
  public static final int compat_notification_large_icon_max_height = 2131099741;
  public static final int compat_notification_large_icon_max_width = 2131099742;
  /**
   * Another gap: 2131099742 is followed by 2131099791, leaving 48 values without a field here.
   */
  public static final int disabled_alpha_material_dark = 2131099791;
  public static final int disabled_alpha_material_light = 2131099792;
  /**
   * The values skip from 2131099792 to 2131099799, leaving six numbers unnamed.
   */
  public static final int highlight_alpha_material_colored = 2131099799;
  public static final int highlight_alpha_material_dark = 2131099800;
  public static final int highlight_alpha_material_light = 2131099801;
  public static final int hint_alpha_material_dark = 2131099802;
  public static final int hint_alpha_material_light = 2131099803;
  public static final int hint_pressed_alpha_material_dark = 2131099804;
  public static final int hint_pressed_alpha_material_light = 2131099805;
  /**
   * A jump from 2131099805 to 2131099861 leaves 55 numbers without a name in this class.
   */
  public static final int notification_action_icon_size = 2131099861;
  public static final int notification_action_text_size = 2131099862;
  public static final int notification_big_circle_margin = 2131099863;
  public static final int notification_content_margin_start = 2131099864;
  public static final int notification_large_icon_height = 2131099865;
  public static final int notification_large_icon_width = 2131099866;
  public static final int notification_main_column_padding_top = 2131099867;
  public static final int notification_media_narrow_margin = 2131099868;
  public static final int notification_right_icon_size = 2131099869;
  public static final int notification_right_side_padding_top = 2131099870;
  public static final int notification_small_icon_background_padding = 2131099871;
  public static final int notification_small_icon_size_as_large = 2131099872;
  public static final int notification_subtext_size = 2131099873;
  public static final int notification_top_pad = 2131099874;
  public static final int notification_top_pad_large_text = 2131099875;
  /**
   * After 2131099875 the next value is 2131099896, a gap of 20.
   */
  public static final int tooltip_corner_radius = 2131099896;
  public static final int tooltip_horizontal_padding = 2131099897;
  public static final int tooltip_margin = 2131099898;
  /**
   * Blank finals set to 2131099899 and 2131099900 in the static block. They sit between
   * tooltip_margin at 2131099898 and tooltip_vertical_padding at 2131099901.
   */
  public static final int tooltip_precise_anchor_extra_offset;
  public static final int tooltip_precise_anchor_threshold;
  public static final int tooltip_vertical_padding = 2131099901;
  /**
   * The last two names get 2131099902 and 2131099903, so the largest value in the class is set in
   * the static block rather than inline.
   */
  public static final int tooltip_y_offset_non_touch;
  public static final int tooltip_y_offset_touch;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each assignment here must match a blank final declared above; assigning one twice or leaving
    // one out is a compile error. Nothing reads these fields during the block, so the order of the
    // statements changes no value.
    abc_action_bar_stacked_max_height = 2131099658;
    abc_action_bar_stacked_tab_max_width = 2131099659;
    abc_cascading_menus_min_smallest_width = 2131099671;
    abc_config_prefDialogWidth = 2131099672;
    abc_dropdownitem_icon_width = 2131099690;
    abc_dropdownitem_text_padding_left = 2131099691;
    abc_search_view_preferred_height = 2131099703;
    abc_search_view_preferred_width = 2131099704;
    tooltip_precise_anchor_extra_offset = 2131099899;
    tooltip_precise_anchor_threshold = 2131099900;
    tooltip_y_offset_non_touch = 2131099902;
    // The block runs once, when the class is first initialized, for example on the first read of
    // one of these twelve fields from another class. Reading only an inline constant does not
    // trigger it, because that number is already copied into the reader.
    tooltip_y_offset_touch = 2131099903;
  }
}
