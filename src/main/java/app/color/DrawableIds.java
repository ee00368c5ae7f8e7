/*
 * Maps drawable names to fixed int values through 218 public static final int fields and nothing
 * else: there are no methods, no mutable state and no required order of use, so any class reads a
 * value as DrawableIds.name. Values strictly rise in declaration order and no two fields share
 * one. The names also run in ASCII order, so neighbours by spelling are neighbours by value. Most
 * values are written in decimal, but one run is written in hex and still continues the same
 * sequence.
 */
package app.color;

/**
 * Each field is initialised with a literal, which makes it a compile-time constant in Java: the
 * compiler copies the number into every class that reads it, and the field can serve as a switch
 * case label. A changed value therefore reaches callers only once they are recompiled, and two
 * fields with the same value would clash if both appeared as labels in one switch.
 */
public final class DrawableIds {
    /**
     * First and smallest value. From here through abc_vector_test the values climb by exactly one
     * per line: 2131165190 up to 2131165275 spans 85 steps for 86 fields, with no gap and no
     * repeat.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * An _anim name sorts right after its base name and takes the next value, 2131165193 then
     * 2131165194; the radio pair below follows the same pattern at 2131165199 and 2131165200.
     */
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The suffixes compare as text, so _00001 comes before _00012 and takes 2131165203, one below
     * 2131165204.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    /**
     * The three sizes sort as 16dp, 36dp, 48dp and take consecutive values 2131165223 to
     * 2131165225; the half-star set repeats that pattern at 2131165226 to 2131165228.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * Last value of the first unbroken run; the next field starts at 2131165284, so the nine
     * values 2131165276 to 2131165283 belong to no field in this class.
     */
    public static final int abc_vector_test = 2131165275;
    public static final int avd_hide_password = 2131165284;
    public static final int avd_show_password = 2131165285;
    /**
     * 2131165286 is skipped between avd_show_password and this field, and 2131165289 to 2131165291
     * are skipped before bg_cc2_radius_24.
     */
    public static final int bg_black_radius_2 = 2131165287;
    public static final int bg_btn_follow = 2131165288;
    public static final int bg_cc2_radius_24 = 2131165292;
    public static final int bg_classic_radius_24 = 2131165293;
    /**
     * The radius suffixes compare as text, so 12 and 24 sort before 6: 2131165297, 2131165298,
     * then 2131165299.
     */
    public static final int bg_gray_radius_12 = 2131165297;
    public static final int bg_gray_radius_24 = 2131165298;
    public static final int bg_gray_radius_6 = 2131165299;
    public static final int bg_gray_stroke_radius_24 = 2131165300;
    /**
     * 2131165301 to 2131165303 have no field; the white backgrounds then run 2131165305 to
     * 2131165309 in the text order 12, 2, 24, 4.
     */
    public static final int bg_red_radius_8 = 2131165304;
    public static final int bg_white_gray_radius_24 = 2131165305;
    public static final int bg_white_radius_12 = 2131165306;
    public static final int bg_white_radius_2 = 2131165307;
    public static final int bg_white_radius_24 = 2131165308;
    public static final int bg_white_radius_4 = 2131165309;
    /**
     * Unbroken run of sixteen values, 2131165310 to 2131165325, across the checkbox, radio and
     * dialog button names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165310;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165311;
    public static final int btn_checkbox_unchecked_mtrl = 2131165312;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165313;
    public static final int btn_radio_off_mtrl = 2131165314;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165315;
    public static final int btn_radio_on_mtrl = 2131165316;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165317;
    public static final int button_dialog_ios_bottom_dark = 2131165318;
    public static final int button_dialog_ios_bottom_light = 2131165319;
    public static final int button_dialog_ios_left_dark = 2131165320;
    public static final int button_dialog_ios_left_light = 2131165321;
    public static final int button_dialog_ios_right_dark = 2131165322;
    public static final int button_dialog_ios_right_light = 2131165323;
    public static final int button_dialog_ios_top_dark = 2131165324;
    public static final int button_dialog_ios_top_light = 2131165325;
    /**
     * Written in hex but part of the same sequence: 0x7f07008e is 2131165326, one above the
     * previous field, and the hex run ends at 0x7f070097, which is 2131165335. When adding or
     * searching fields, compare values as numbers rather than by how they are written.
     */
    public static final int button_menu_ios_bottom_dark = 0x7f07008e;
    public static final int button_menu_ios_bottom_light = 0x7f07008f;
    public static final int button_menu_ios_center_dark = 0x7f070090;
    public static final int button_menu_ios_center_light = 0x7f070091;
    public static final int button_menu_ios_dark = 0x7f070092;
    public static final int button_menu_ios_light = 0x7f070093;
    public static final int button_menu_ios_top_dark = 0x7f070094;
    public static final int button_menu_ios_top_light = 0x7f070095;
    public static final int button_menu_kongzue = 0x7f070096;
    public static final int button_menu_kongzue_dark = 0x7f070097;
    /**
     * Decimal notation resumes at 2131165336, one past 0x7f070097, so the run that began at
     * 2131165310 stays unbroken up to 2131165340 at the last button_selectdialog_ field.
     */
    public static final int button_selectdialog_kongzue_blue = 2131165336;
    public static final int button_selectdialog_kongzue_blue_dark = 2131165337;
    public static final int button_selectdialog_kongzue_gray = 2131165338;
    public static final int button_selectdialog_kongzue_gray_dark = 2131165339;
    public static final int button_selectdialog_kongzue_white = 2131165340;
    /**
     * 2131165341 to 2131165343 have no field; the design_ and edit names then run without a gap
     * from 2131165344 to 2131165353.
     */
    public static final int design_bottom_navigation_item_background = 2131165344;
    public static final int design_fab_background = 2131165345;
    public static final int design_ic_visibility = 2131165346;
    public static final int design_ic_visibility_off = 2131165347;
    public static final int design_password_eye = 2131165348;
    public static final int design_snackbar_background = 2131165349;
    public static final int edit_input_bg = 2131165350;
    public static final int editbox_dialog_bkg = 2131165351;
    public static final int editbox_dialog_bkg_ios = 2131165352;
    public static final int editbox_dialog_bkg_ios_dark = 2131165353;
    /**
     * A large gap sits before this field: the 66 values 2131165354 to 2131165419 have no field.
     */
    public static final int ic_dialog_close = 2131165420;
    /**
     * The three chip icons take 2131165455 to 2131165457, after 34 unused values following
     * ic_dialog_close.
     */
    public static final int ic_mtrl_chip_checked_black = 2131165455;
    public static final int ic_mtrl_chip_checked_circle = 2131165456;
    public static final int ic_mtrl_chip_close_circle = 2131165457;
    /**
     * img_notification_ios and ios_edit_box_bkg stand alone at 2131165486 and 2131165490, each
     * with unused values on both sides.
     */
    public static final int img_notification_ios = 2131165486;
    public static final int ios_edit_box_bkg = 2131165490;
    /**
     * Unbroken run of fifteen values, 2131165501 to 2131165515, through the notification and
     * notify names.
     */
    public static final int mtrl_snackbar_background = 2131165501;
    public static final int mtrl_tabs_default_indicator = 2131165502;
    public static final int navigation_empty_icon = 2131165503;
    public static final int notification_action_background = 2131165504;
    public static final int notification_bg = 2131165505;
    public static final int notification_bg_low = 2131165506;
    public static final int notification_bg_low_normal = 2131165507;
    public static final int notification_bg_low_pressed = 2131165508;
    public static final int notification_bg_normal = 2131165509;
    public static final int notification_bg_normal_pressed = 2131165510;
    public static final int notification_icon_background = 2131165511;
    public static final int notification_template_icon_bg = 2131165512;
    public static final int notification_template_icon_low_bg = 2131165513;
    public static final int notification_tile_bg = 2131165514;
    public static final int notify_panel_notification_icon_bg = 2131165515;
    /**
     * qr_code at 2131165519 leaves 2131165516 to 2131165518 unused and is followed directly by the
     * rect_ names, which climb by one up to 2131165548 at rect_share_material_tab_dark.
     */
    public static final int qr_code = 2131165519;
    public static final int rect_bottom_dialog = 2131165520;
    public static final int rect_bottom_dialog_dark = 2131165521;
    public static final int rect_dark = 2131165522;
    public static final int rect_dialog_ios_bottom_press_dark = 2131165523;
    public static final int rect_dialog_ios_bottom_press_light = 2131165524;
    public static final int rect_dialog_ios_top_press_dark = 2131165525;
    public static final int rect_dialog_ios_top_press_light = 2131165526;
    public static final int rect_ios_edit_box_bkg_focus = 2131165527;
    public static final int rect_ios_edit_box_bkg_normal = 2131165528;
    public static final int rect_light = 2131165529;
    public static final int rect_menu_bkg_ios = 2131165530;
    public static final int rect_menu_ios_bottom_press_dark = 2131165531;
    public static final int rect_menu_ios_bottom_press_light = 2131165532;
    public static final int rect_menu_ios_center_press = 2131165533;
    public static final int rect_menu_ios_press_dark = 2131165534;
    public static final int rect_menu_ios_press_light = 2131165535;
    public static final int rect_menu_ios_top_press_dark = 2131165536;
    public static final int rect_menu_ios_top_press_light = 2131165537;
    public static final int rect_selectdialog_ios_bkg_dark = 2131165538;
    public static final int rect_selectdialog_ios_bkg_light = 2131165539;
    public static final int rect_selectdialog_ios_left = 2131165540;
    public static final int rect_selectdialog_ios_left_press_dark = 2131165541;
    public static final int rect_selectdialog_ios_left_press_light = 2131165542;
    public static final int rect_selectdialog_ios_right = 2131165543;
    public static final int rect_selectdialog_ios_right_press_dark = 2131165544;
    public static final int rect_selectdialog_ios_right_press_light = 2131165545;
    public static final int rect_share_material_bkg = 2131165546;
    public static final int rect_share_material_tab = 2131165547;
    public static final int rect_share_material_tab_dark = 2131165548;
    /**
     * 2131165549 has no field; the two scrollbar tracks take 2131165550 and 2131165551, then
     * 2131165552 to 2131165562 go unused before text_cursor_drawable.
     */
    public static final int scrollbar_vertical_track = 2131165550;
    public static final int scrollbar_vertical_track_dark = 2131165551;
    public static final int text_cursor_drawable = 2131165563;
    public static final int tooltip_frame_dark = 2131165564;
    public static final int tooltip_frame_light = 2131165565;
    /**
     * The widest gap in the table: the 138 values 2131165566 to 2131165703 have no field before
     * the ucrop_ names, which then run without a break to the end.
     */
    public static final int ucrop_crop = 2131165704;
    public static final int ucrop_ic_angle = 2131165705;
    public static final int ucrop_ic_crop = 2131165706;
    public static final int ucrop_ic_crop_unselected = 2131165707;
    public static final int ucrop_ic_cross = 2131165708;
    public static final int ucrop_ic_done = 2131165709;
    public static final int ucrop_ic_next = 2131165710;
    public static final int ucrop_ic_reset = 2131165711;
    public static final int ucrop_ic_rotate = 2131165712;
    public static final int ucrop_ic_rotate_unselected = 2131165713;
    public static final int ucrop_ic_scale = 2131165714;
    public static final int ucrop_ic_scale_unselected = 2131165715;
    public static final int ucrop_rotate = 2131165716;
    public static final int ucrop_scale = 2131165717;
    public static final int ucrop_shadow_upside = 2131165718;
    public static final int ucrop_vector_ic_crop = 2131165719;
    public static final int ucrop_vector_loader = 2131165720;
    public static final int ucrop_vector_loader_animated = 2131165721;
    /**
     * Last and largest value; 2131165722 minus the first value 2131165190 is 532, so the 218
     * fields cover under half of the 533 values in that span.
     */
    public static final int ucrop_wrapper_controls_shape = 2131165722;
}
