/*
 * Maps each color name to a fixed int, so other code can refer to a color by field name instead of
 * a bare number. Each member is a public static final int with a literal initializer, which makes
 * it a compile-time constant. javac copies the number into every class that reads it, reading it
 * never triggers initialization of this class, and it may serve as a switch case label. So
 * changing a value here has no effect on callers until they are recompiled. Every value shares the
 * high half 0x7f05 and differs only in the low 16 bits.
 */
package app.login;

/**
 * Marked final, so nothing can extend it. No constructor is declared, so Java supplies the default
 * one, but an instance would hold nothing because every member is static. Reference fields through
 * the class name; ColorRes.white, for example, compiles to the literal 0x7f05028a at the call
 * site.
 */
public final class ColorRes {
  /**
   * The top byte 0x7f is below 0x80, so the sign bit is clear and the value is a positive int:
   * 0x7f050000 + 0x29, that is 2131034112 + 41 = 2131034153. Comparisons keep their plain numeric
   * meaning, and widening to long yields the same number.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050029;
  
  public static final int abc_background_cache_hint_selector_material_light = 0x7f05002a;
  
  public static final int abc_btn_colored_borderless_text_material = 0x7f05002b;
  
  public static final int abc_btn_colored_text_material = 0x7f05002c;
  
  public static final int abc_color_highlight_material = 0x7f05002d;
  
  public static final int abc_hint_foreground_material_dark = 0x7f05002e;
  
  public static final int abc_hint_foreground_material_light = 0x7f05002f;
  
  public static final int abc_input_method_navigation_guard = 0x7f050030;
  
  /**
   * Names ending in _dark and _light come in pairs with adjacent values, here 0x31 and 0x32.
   * Nothing in the class chooses between the two, so the calling code must name the variant it
   * wants.
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f050031;
  
  public static final int abc_primary_text_disable_only_material_light = 0x7f050032;
  
  public static final int abc_primary_text_material_dark = 0x7f050033;
  
  public static final int abc_primary_text_material_light = 0x7f050034;
  
  /**
   * The abc_search_url_text family runs 0x35 to 0x38 in the order shown. The bare name sits first
   * because a name that is a prefix of another sorts below it, which is also why _normal, _pressed
   * and _selected follow in letter order.
   */
  public static final int abc_search_url_text = 0x7f050035;
  
  public static final int abc_search_url_text_normal = 0x7f050036;
  
  public static final int abc_search_url_text_pressed = 0x7f050037;
  
  public static final int abc_search_url_text_selected = 0x7f050038;
  
  public static final int abc_secondary_text_material_dark = 0x7f050039;
  
  public static final int abc_secondary_text_material_light = 0x7f05003a;
  
  /**
   * The abc_tint_ fields occupy 0x3b to 0x40 without a hole. In this stretch the textual order
   * matches the numeric order, but that does not hold everywhere in the class.
   */
  public static final int abc_tint_btn_checkable = 0x7f05003b;
  
  public static final int abc_tint_default = 0x7f05003c;
  
  public static final int abc_tint_edittext = 0x7f05003d;
  
  public static final int abc_tint_seek_thumb = 0x7f05003e;
  
  public static final int abc_tint_spinner = 0x7f05003f;
  
  public static final int abc_tint_switch_track = 0x7f050040;
  
  public static final int accent_material_dark = 0x7f050041;
  
  public static final int accent_material_light = 0x7f050042;
  
  /**
   * The numbering has holes: accent_material_light holds 0x42 and this field holds 0x44, and no
   * field here holds 0x43. Never compute a neighbouring value by adding one; always read the named
   * field.
   */
  public static final int activity_edit_profile_color_hint = 0x7f050044;
  
  public static final int activity_edit_profile_color_text = 0x7f050045;
  
  public static final int activity_edit_profile_femal_selected = 0x7f050046;
  
  public static final int activity_edit_profile_male_selected = 0x7f050047;
  
  public static final int activity_select_image_next_bg = 0x7f050048;
  
  public static final int activity_select_image_next_bg_null = 0x7f050049;
  
  public static final int alert_bg_cover = 0x7f05004a;
  
  public static final int back_20 = 0x7f05004b;
  
  public static final int background_floating_material_dark = 0x7f05004c;
  
  public static final int background_floating_material_light = 0x7f05004d;
  
  public static final int background_material_dark = 0x7f05004e;
  
  public static final int background_material_light = 0x7f05004f;
  
  public static final int badge_text_view_bg = 0x7f050050;
  
  /**
   * Another jump: badge_text_view_bg is 0x50 and banner_mask_shape_end is 0x54, so three numbers
   * are skipped between two neighbouring declarations.
   */
  public static final int banner_mask_shape_end = 0x7f050054;
  
  public static final int banner_mask_shape_start = 0x7f050055;
  
  /**
   * Values rise with the ASCII order of the names. ASCII puts digits and uppercase letters below
   * the underscore and lowercase letters above it, which explains the orderings noted further
   * down. For example, bg_publisger_topic_name_solid (0x73) comes before bg_publish_icon (0x74)
   * because g sorts before h.
   */
  public static final int bg_about_pipi = 0x7f050056;
  
  public static final int bg_ad_bar = 0x7f050057;
  
  public static final int bg_audio_edit_color = 0x7f050058;
  
  public static final int bg_badge_view_border = 0x7f050059;
  
  public static final int bg_banner = 0x7f05005a;
  
  public static final int bg_bottom_dialog = 0x7f05005b;
  
  public static final int bg_btn_chat_send = 0x7f05005c;
  
  public static final int bg_btn_follow_no = 0x7f05005d;
  
  public static final int bg_btn_follow_yes = 0x7f05005e;
  
  public static final int bg_btn_next_no = 0x7f05005f;
  
  /**
   * bg_btn_next_no (0x5f) and bg_btn_next_yes (0x60) are adjacent. Their low bits cross from 0x5f
   * to 0x60, which shows that the numbering is plain sequential hex counting with no grouping by
   * family.
   */
  public static final int bg_btn_next_yes = 0x7f050060;
  
  public static final int bg_btn_voice_template = 0x7f050061;
  
  public static final int bg_card_browser = 0x7f050062;
  
  public static final int bg_city_wide_left = 0x7f050063;
  
  public static final int bg_city_wide_right = 0x7f050064;
  
  public static final int bg_click_like_hint = 0x7f050065;
  
  public static final int bg_color = 0x7f050066;
  
  public static final int bg_comment = 0x7f050067;
  
  public static final int bg_comment_dialog = 0x7f050068;
  
  public static final int bg_delete_dialog = 0x7f050069;
  
  public static final int bg_detail_when_drag = 0x7f05006a;
  
  public static final int bg_dialog_line = 0x7f05006b;
  
  public static final int bg_edit_sign_input_bg = 0x7f05006c;
  
  public static final int bg_god_comment = 0x7f05006d;
  
  public static final int bg_invite_dialog = 0x7f05006e;
  
  public static final int bg_more_comment = 0x7f05006f;
  
  public static final int bg_msg_note = 0x7f050070;
  
  /**
   * bg_my_tab is 0x71, right after bg_msg_note at 0x70, because "ms" sorts below "my". A name
   * added or renamed in a family would therefore not have a predictable value from its neighbours.
   */
  public static final int bg_my_tab = 0x7f050071;
  
  public static final int bg_percent_progress_solid = 0x7f050072;
  
  public static final int bg_publisger_topic_name_solid = 0x7f050073;
  
  public static final int bg_publish_icon = 0x7f050074;
  
  public static final int bg_publisher_emoji_indicator = 0x7f050075;
  
  public static final int bg_push_permission_dialog_solid = 0x7f050076;
  
  public static final int bg_record_audio = 0x7f050077;
  
  public static final int bg_red_circle_solid = 0x7f050078;
  
  public static final int bg_red_circle_t_solid = 0x7f050079;
  
  public static final int bg_region_search = 0x7f05007a;
  
  /**
   * The five bg_review_point_*_color fields differ only in the letters before _color, which are
   * kept as they stand. Their values run from 0x7b to 0x7f. The bg variant (0x7c) falls between b
   * (0x7b) and g (0x7d) because the underscore in "b_" sorts below the g in "bg".
   */
  public static final int bg_review_point_b_color = 0x7f05007b;
  
  public static final int bg_review_point_bg_color = 0x7f05007c;
  
  public static final int bg_review_point_g_color = 0x7f05007d;
  
  public static final int bg_review_point_o_color = 0x7f05007e;
  
  public static final int bg_review_point_p_color = 0x7f05007f;
  
  public static final int bg_round_grey_90_color = 0x7f050080;
  
  public static final int bg_round_grey_border_color = 0x7f050081;
  
  public static final int bg_setting = 0x7f050082;
  
  public static final int bg_setting_bar = 0x7f050083;
  
  public static final int bg_setting_push = 0x7f050084;
  
  public static final int bg_setting_push_divide = 0x7f050085;
  
  public static final int bg_share_screen_shadow_end = 0x7f050086;
  
  public static final int bg_share_screen_shadow_start = 0x7f050087;
  
  /**
   * bg_share_shot (0x88) comes after both bg_share_screen_shadow fields (0x86, 0x87) because the
   * names are compared character by character and c in "screen" is below h in "shot". The shadow
   * pair itself puts _end before _start.
   */
  public static final int bg_share_shot = 0x7f050088;
  
  public static final int bg_sound_wave = 0x7f050089;
  
  public static final int bg_status_activity_bar = 0x7f05008a;
  
  public static final int bg_stroke_color = 0x7f05008b;
  
  public static final int bg_template_title = 0x7f05008c;
  
  public static final int bg_upload_redpoint_color = 0x7f05008d;
  
  public static final int bg_video_placeholder = 0x7f05008e;
  
  public static final int bg_voice_post = 0x7f05008f;
  
  public static final int bg_voice_record = 0x7f050090;
  
  public static final int bg_volume_seek_bar_center = 0x7f050091;
  
  public static final int bg_volume_seek_bar_end = 0x7f050092;
  
  public static final int bg_volume_seek_bar_start = 0x7f050093;
  
  public static final int bg_vote_circle = 0x7f050094;
  
  public static final int bg_vote_item = 0x7f050095;
  
  public static final int bg_vote_select = 0x7f050096;
  
  public static final int bg_vote_self = 0x7f050097;
  
  public static final int bg_white = 0x7f050098;
  
  public static final int black = 0x7f050099;
  
  /**
   * Declaration order is not value order here. black_04 (0x9c) is declared before blackAlpha10
   * (0x9a) and blackAlpha30 (0x9b), but numerically it comes after them because uppercase A sorts
   * below the underscore. Do not infer a field's value from where it is declared.
   */
  public static final int black_04 = 0x7f05009c;
  
  public static final int blackAlpha10 = 0x7f05009a;
  
  public static final int blackAlpha30 = 0x7f05009b;
  
  public static final int black_20 = 0x7f05009d;
  
  public static final int black_30 = 0x7f05009e;
  
  public static final int black_40 = 0x7f05009f;
  
  public static final int black_50 = 0x7f0500a0;
  
  public static final int black_60 = 0x7f0500a1;
  
  public static final int black_70 = 0x7f0500a2;
  
  /**
   * bn_blue_select_solid (0xa3) sits below bn_blue_selector_press_solid (0xa4) because at the
   * first difference the underscore in "select_" sorts below the o in "selector".
   */
  public static final int bn_blue_select_solid = 0x7f0500a3;
  
  public static final int bn_blue_selector_press_solid = 0x7f0500a4;
  
  public static final int bottom_button = 0x7f0500a5;
  
  public static final int bright_foreground_disabled_material_dark = 0x7f0500a6;
  
  public static final int bright_foreground_disabled_material_light = 0x7f0500a7;
  
  public static final int bright_foreground_inverse_material_dark = 0x7f0500a8;
  
  public static final int bright_foreground_inverse_material_light = 0x7f0500a9;
  
  public static final int bright_foreground_material_dark = 0x7f0500aa;
  
  public static final int bright_foreground_material_light = 0x7f0500ab;
  
  public static final int button_material_dark = 0x7f0500ac;
  
  public static final int button_material_light = 0x7f0500ad;
  
  public static final int cardview_dark_background = 0x7f0500af;
  
  public static final int cardview_light_background = 0x7f0500b0;
  
  public static final int cardview_shadow_end_color = 0x7f0500b1;
  
  public static final int cardview_shadow_start_color = 0x7f0500b2;
  
  /**
   * Although declared among the lowercase c names, the uppercase CB_ fields hold small values,
   * 0x03 to 0x0c here, since ASCII puts every uppercase letter below every lowercase one. Together
   * with the CC, CH, CL, CM, CT, CV_2, CW, CX, NCL and NCT fields, they fill 0x00 through 0x28
   * without a hole. That run ends just below abc_background_cache_hint_selector_material_dark at
   * 0x29.
   */
  public static final int CB_BLUE = 0x7f050003;
  
  public static final int CB_CARD = 0x7f050004;
  
  public static final int CB_CLASSIC = 0x7f050005;
  
  public static final int CB_CLASSIC_ALPHA30 = 0x7f050006;
  
  public static final int CB_DIALOG = 0x7f050007;
  
  public static final int CB_GREY = 0x7f050009;
  
  public static final int CB_RED = 0x7f05000a;
  
  public static final int CB_VIDEO_BG = 0x7f05000b;
  
  public static final int CB_YELLOW = 0x7f05000c;
  
  public static final int CC_Gradient = 0x7f050011;
  
  public static final int ca = 0x7f0500ae;
  
  public static final int CB_BG = 0x7f050002;
  
  public static final int CB_GOD = 0x7f050008;
  
  /**
   * CB holds 0x7f050000, with the low 16 bits at zero, so it is the smallest value in the class;
   * CB_1 follows at 0x01 and CB_BG at 0x02.
   */
  public static final int CB = 0x7f050000;
  
  public static final int CB_1 = 0x7f050001;
  
  /**
   * Java names are case-sensitive, so cc (0x7f0500b3) and CC (0x7f05000d) are unrelated fields.
   * Writing one where the other was meant still compiles and silently yields a different number.
   * The same applies to cl and CL, cm and CM, ct_1 and CT_1, and cw and CW.
   */
  public static final int cc = 0x7f0500b3;
  
  public static final int CC = 0x7f05000d;
  
  public static final int CC_3 = 0x7f050010;
  
  public static final int CC_1 = 0x7f05000e;
  
  public static final int CC_2 = 0x7f05000f;
  
  public static final int cd = 0x7f0500b4;
  
  public static final int cg = 0x7f0500b5;
  
  public static final int ch_b = 0x7f0500b6;
  
  public static final int CH = 0x7f050012;
  
  public static final int CH_1 = 0x7f050013;
  
  public static final int ch_y = 0x7f0500b7;
  
  public static final int chat_bubble = 0x7f0500b8;
  
  public static final int chat_image_holder_color = 0x7f0500b9;
  
  public static final int chat_page = 0x7f0500ba;
  
  /**
   * chat_self_item_bg_color (0xbb) closes the chat_ run that starts at chat_bubble (0xb8). The
   * next field by value is cl at 0xbc, even though several declarations separate them in the text.
   */
  public static final int chat_self_item_bg_color = 0x7f0500bb;
  
  public static final int cl = 0x7f0500bc;
  
  public static final int CL = 0x7f050014;
  
  public static final int CL_2 = 0x7f050015;
  
  public static final int cm_30 = 0x7f0500be;
  
  public static final int cm = 0x7f0500bd;
  
  public static final int CM = 0x7f050016;
  
  public static final int colorAccent = 0x7f0500bf;
  
  public static final int colorPrimary = 0x7f0500c0;
  
  public static final int colorPrimaryDark = 0x7f0500c1;
  
  /**
   * The digits in names such as color_121300 are only part of the identifier. This field's value
   * is 0x7f0500c2, and its low bits bear no relation to the digits in the name, so code that needs
   * the color itself cannot take this int as one.
   */
  public static final int color_121300 = 0x7f0500c2;
  
  public static final int color_141213 = 0x7f0500c3;
  
  public static final int color_1f1f1f = 0x7f0500c4;
  
  public static final int color_2e2e2e = 0x7f0500c5;
  
  public static final int color_352c8d = 0x7f0500c6;
  
  public static final int color_404040 = 0x7f0500c7;
  
  public static final int color_413556 = 0x7f0500c8;
  
  public static final int color_427eb3 = 0x7f0500c9;
  
  public static final int color_464646 = 0x7f0500ca;
  
  public static final int color_4a4a4a = 0x7f0500cb;
  
  public static final int color_4a8ed1 = 0x7f0500cc;
  
  public static final int color_4d4c4c = 0x7f0500cd;
  
  public static final int color_4d88ff = 0x7f0500ce;
  
  public static final int color_5becff = 0x7f0500cf;
  
  public static final int color_6d65a7 = 0x7f0500d0;
  
  public static final int color_77a2f8 = 0x7f0500d1;
  
  public static final int color_808080 = 0x7f0500d2;
  
  public static final int color_921433 = 0x7f0500d3;
  
  public static final int color_979797 = 0x7f0500d4;
  
  public static final int color_999999 = 0x7f0500d5;
  
  public static final int color_9b9295 = 0x7f0500d6;
  
  public static final int color_9b9b9b = 0x7f0500d7;
  
  public static final int color_a1a1a1 = 0x7f0500d8;
  
  public static final int color_a9a9a9 = 0x7f0500d9;
  
  /**
   * color_alpha (0xda) lands between color_a9a9a9 (0xd9) and color_b1b1b1 (0xdb). The comparison
   * is per character, so "a9" is below "al", which is below "b1".
   */
  public static final int color_alpha = 0x7f0500da;
  
  public static final int color_b1b1b1 = 0x7f0500db;
  
  public static final int color_back = 0x7f0500dc;
  
  public static final int color_bar = 0x7f0500dd;
  
  public static final int color_c8c8c8 = 0x7f0500de;
  
  public static final int color_cm_alpha_10 = 0x7f0500df;
  
  public static final int color_d6d7dc = 0x7f0500e0;
  
  public static final int color_discover_hot_part = 0x7f0500e1;
  
  public static final int color_discover_search = 0x7f0500e2;
  
  public static final int color_e2e2e2 = 0x7f0500e3;
  
  public static final int color_e4e4e4 = 0x7f0500e4;
  
  public static final int color_e8e8e8 = 0x7f0500e5;
  
  public static final int color_ea6363 = 0x7f0500e6;
  
  public static final int color_efefef = 0x7f0500e7;
  
  public static final int color_express = 0x7f0500e8;
  
  public static final int color_f49903 = 0x7f0500e9;
  
  public static final int color_f4f4f4 = 0x7f0500ea;
  
  public static final int color_f59a03 = 0x7f0500eb;
  
  public static final int color_f5a623 = 0x7f0500ec;
  
  /**
   * The color_f5 names (0xeb to 0xee) are ordered by their later characters: f59a03, f5a623,
   * f5f5f5, f5f5f7. The digit 9 sorts below the letters a and f, and f5f5f5 sorts below f5f5f7 on
   * the last character.
   */
  public static final int color_f5f5f5 = 0x7f0500ed;
  
  public static final int color_f5f5f7 = 0x7f0500ee;
  
  public static final int color_f7d299 = 0x7f0500ef;
  
  public static final int color_f8f8fb = 0x7f0500f0;
  
  public static final int color_fbfbfb = 0x7f0500f1;
  
  public static final int color_fdfc00 = 0x7f0500f2;
  
  public static final int color_fe698d = 0x7f0500f3;
  
  public static final int color_fec2d0 = 0x7f0500f4;
  
  public static final int color_fee60b = 0x7f0500f5;
  
  public static final int color_ffbbcb = 0x7f0500f6;
  
  public static final int color_img_border = 0x7f0500f7;
  
  public static final int color_news_count = 0x7f0500f8;
  
  public static final int color_pk_vote_blue = 0x7f0500f9;
  
  public static final int color_pk_vote_red = 0x7f0500fa;
  
  public static final int color_post_cover_txt = 0x7f0500fb;
  
  public static final int color_post_divide = 0x7f0500fc;
  
  public static final int color_prize_bg = 0x7f0500fd;
  
  public static final int color_prize_bottom = 0x7f0500fe;
  
  public static final int color_text = 0x7f0500ff;
  
  /**
   * color_text is 0xff and color_topic_back is 0x103, which skips 0x100 to 0x102. The low bits
   * also pass 0xff here, so they are not confined to one byte.
   */
  public static final int color_topic_back = 0x7f050103;
  
  public static final int color_white = 0x7f050104;
  
  /**
   * The comment_dirty_alert fields occupy 0x105 to 0x108. Within them, _content_text precedes
   * _content_title because e sorts below i, and _cancel and _confirm precede both.
   */
  public static final int comment_dirty_alert_cancel = 0x7f050105;
  
  public static final int comment_dirty_alert_confirm = 0x7f050106;
  
  public static final int comment_dirty_alert_content_text = 0x7f050107;
  
  public static final int comment_dirty_alert_content_title = 0x7f050108;
  
  public static final int comment_input_divider_line = 0x7f050109;
  
  public static final int comment_member_divider_line = 0x7f05010a;
  
  public static final int comment_up_share_view_text_like_color = 0x7f05010b;
  
  public static final int comment_up_share_view_text_normal_color = 0x7f05010c;
  
  public static final int common_tool_clickable_color = 0x7f05010d;
  
  public static final int common_tool_default_fun_color = 0x7f05010e;
  
  public static final int common_tool_default_title_color = 0x7f05010f;
  
  public static final int cr = 0x7f050110;
  
  public static final int CV_2 = 0x7f05001f;
  
  public static final int CW = 0x7f050020;
  
  public static final int CX = 0x7f050021;
  
  /**
   * ct2_z_ct1 (0x111) comes before ct_1 (0x112) because the digit 2 sorts below the underscore.
   */
  public static final int ct2_z_ct1 = 0x7f050111;
  
  /**
   * The CT_ fields are declared out of numeric order: CT_5 (0x1c) and CT_4 (0x1b) come before CT_1
   * (0x17), and CT_2 (0x19) comes last. CT_1_75 sits at 0x18, between CT_1 and CT_2.
   */
  public static final int CT_5 = 0x7f05001c;
  
  public static final int CT_5_n = 0x7f05001d;
  
  public static final int CT_4 = 0x7f05001b;
  
  public static final int CT_1 = 0x7f050017;
  
  public static final int CT_1_75 = 0x7f050018;
  
  public static final int CT_6 = 0x7f05001e;
  
  public static final int CT_3 = 0x7f05001a;
  
  public static final int CT_2 = 0x7f050019;
  
  public static final int ct_1 = 0x7f050112;
  
  public static final int ct_2 = 0x7f050113;
  
  public static final int ct_3 = 0x7f050114;
  
  public static final int ct_4 = 0x7f050115;
  
  public static final int ct_5 = 0x7f050116;
  
  public static final int ct_click_like_hint = 0x7f050117;
  
  public static final int ct_dialog_text = 0x7f050118;
  
  public static final int ct_dialog_title = 0x7f050119;
  
  public static final int ct_find_login = 0x7f05011a;
  
  public static final int ct_get_dog = 0x7f05011b;
  
  public static final int ct_guide_attitude = 0x7f05011c;
  
  public static final int ct_login_guide_info = 0x7f05011d;
  
  public static final int ct_login_hint = 0x7f05011e;
  
  public static final int ct_login_warn = 0x7f05011f;
  
  public static final int ct_msg_mark = 0x7f050120;
  
  public static final int ct_msg_note = 0x7f050121;
  
  public static final int ct_region = 0x7f050122;
  
  public static final int ct_region_search = 0x7f050123;
  
  public static final int ct_up_text = 0x7f050124;
  
  public static final int ct_vote_des = 0x7f050125;
  
  public static final int ct_vote_percent = 0x7f050126;
  
  public static final int ct_vote_percent_self = 0x7f050127;
  
  public static final int cw = 0x7f050128;
  
  public static final int dark = 0x7f050129;
  
  /**
   * dark is 0x129 and design_bottom_navigation_shadow_color is 0x12b, another one-number hole, at
   * 0x12a.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f05012b;
  
  public static final int design_default_color_primary = 0x7f05012c;
  
  public static final int design_default_color_primary_dark = 0x7f05012d;
  
  public static final int design_error = 0x7f05012e;
  
  public static final int design_fab_shadow_end_color = 0x7f05012f;
  
  public static final int design_fab_shadow_mid_color = 0x7f050130;
  
  public static final int design_fab_shadow_start_color = 0x7f050131;
  
  public static final int design_fab_stroke_end_inner_color = 0x7f050132;
  
  public static final int design_fab_stroke_end_outer_color = 0x7f050133;
  
  public static final int design_fab_stroke_top_inner_color = 0x7f050134;
  
  public static final int design_fab_stroke_top_outer_color = 0x7f050135;
  
  public static final int design_snackbar_background_color = 0x7f050136;
  
  public static final int design_tint_password_toggle = 0x7f050137;
  
  public static final int diagnose_result_color = 0x7f050138;
  
  /**
   * The camel-case dialog fields (0x139 to 0x146) come before dialog_left_btn_bg_solid at 0x147
   * because their uppercase letters sort below the underscore.
   */
  public static final int dialogBkgDark = 0x7f050139;
  
  public static final int dialogBkgIOSLight = 0x7f05013a;
  
  public static final int dialogButtonBlueDark = 0x7f05013b;
  
  public static final int dialogButtonBlueDarkPress = 0x7f05013c;
  
  public static final int dialogButtonBlueLight = 0x7f05013d;
  
  public static final int dialogButtonBlueLightPress = 0x7f05013e;
  
  public static final int dialogButtonGrayDark = 0x7f05013f;
  
  public static final int dialogButtonGrayDarkPress = 0x7f050140;
  
  public static final int dialogButtonGrayLight = 0x7f050141;
  
  public static final int dialogButtonGrayLightPress = 0x7f050142;
  
  public static final int dialogButtonIOSLightPress = 0x7f050143;
  
  public static final int dialogButtonIOSNormal = 0x7f050144;
  
  public static final int dialogSplitIOSDark = 0x7f050145;
  
  public static final int dialogSplitIOSLight = 0x7f050146;
  
  public static final int dialog_left_btn_bg_solid = 0x7f050147;
  
  public static final int dim_foreground_disabled_material_dark = 0x7f050148;
  
  public static final int dim_foreground_disabled_material_light = 0x7f050149;
  
  public static final int dim_foreground_material_dark = 0x7f05014a;
  
  public static final int dim_foreground_material_light = 0x7f05014b;
  
  public static final int divide_line = 0x7f05014c;
  
  public static final int divide_line_alpha = 0x7f05014d;
  
  public static final int divide_line_carduser = 0x7f05014e;
  
  public static final int divide_line_nolayer = 0x7f05014f;
  
  public static final int divide_login_edit = 0x7f050150;
  
  public static final int download_percent = 0x7f050151;
  
  /**
   * From download_percent at 0x151 to empty at 0x169, the low bits jump by 0x18, which is 24. No
   * field here holds a number in between.
   */
  public static final int empty = 0x7f050169;
  
  public static final int error_color_material_dark = 0x7f05016d;
  
  public static final int error_color_material_light = 0x7f05016e;
  
  public static final int foreground_material_dark = 0x7f050171;
  
  public static final int foreground_material_light = 0x7f050172;
  
  public static final int fragment_media_bg = 0x7f050173;
  
  public static final int fragment_recommend_refresh_tip = 0x7f050174;
  
  public static final int gray = 0x7f050175;
  
  public static final int have_click = 0x7f050176;
  
  public static final int highlighted_text_material_dark = 0x7f050177;
  
  public static final int highlighted_text_material_light = 0x7f050178;
  
  public static final int image_border_color = 0x7f05017a;
  
  public static final int image_cover = 0x7f05017b;
  
  public static final int image_placeholder = 0x7f05017c;
  
  public static final int image_radius = 0x7f05017d;
  
  public static final int image_reply_cover = 0x7f05017e;
  
  public static final int jz_lite_seek_normal_color = 0x7f050181;
  
  public static final int jz_lite_seek_press_color = 0x7f050182;
  
  public static final int kongzueDarkBkgColor = 0x7f050183;
  
  /**
   * The layer_cover fields run 0x184 to 0x188. Each base name sits directly below its suffixed
   * forms: avatar_list below avatar_list_last, and skin_model below skin_model_empty and
   * skin_model_icon.
   */
  public static final int layer_cover_avatar_list = 0x7f050184;
  
  public static final int layer_cover_avatar_list_last = 0x7f050185;
  
  public static final int layer_cover_skin_model = 0x7f050186;
  
  public static final int layer_cover_skin_model_empty = 0x7f050187;
  
  public static final int layer_cover_skin_model_icon = 0x7f050188;
  
  public static final int layout_bottom_sheet_anim_button_bg_color = 0x7f050189;
  
  public static final int layout_bottom_sheet_anim_button_text_color = 0x7f05018a;
  
  public static final int login_activity_ds_color = 0x7f050192;
  
  public static final int login_button_ubenable_bg = 0x7f050193;
  
  public static final int main_bottom_text_normal = 0x7f050194;
  
  public static final int materialDarkBackgroundColor = 0x7f050195;
  
  public static final int materialDarkTextColor = 0x7f050196;
  
  public static final int materialDarkTitleColor = 0x7f050197;
  
  public static final int material_blue_grey_800 = 0x7f050198;
  
  public static final int material_blue_grey_900 = 0x7f050199;
  
  public static final int material_blue_grey_950 = 0x7f05019a;
  
  public static final int material_deep_teal_200 = 0x7f05019b;
  
  public static final int material_deep_teal_500 = 0x7f05019c;
  
  public static final int material_grey_100 = 0x7f05019d;
  
  /**
   * material_grey_50 (0x19f) comes after material_grey_300 (0x19e) and before material_grey_600
   * (0x1a0). Names compare as text, so 50 follows 300 because 3 sorts below 5.
   */
  public static final int material_grey_300 = 0x7f05019e;
  
  public static final int material_grey_50 = 0x7f05019f;
  
  public static final int material_grey_600 = 0x7f0501a0;
  
  public static final int material_grey_800 = 0x7f0501a1;
  
  public static final int material_grey_850 = 0x7f0501a2;
  
  public static final int material_grey_900 = 0x7f0501a3;
  
  public static final int member_tool_bar_text_color_focus = 0x7f0501a4;
  
  public static final int member_tool_bar_text_color_unfocus = 0x7f0501a5;
  
  public static final int menuSplitSpaceKongzue = 0x7f0501a6;
  
  /**
   * The mtrl_ fields fill 0x1a7 through 0x1c0 without a hole. mtrl_bottom_nav names come first
   * because "bo" sorts below "bt".
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0501a7;
  
  public static final int mtrl_bottom_nav_item_tint = 0x7f0501a8;
  
  public static final int mtrl_btn_bg_color_disabled = 0x7f0501a9;
  
  public static final int mtrl_btn_bg_color_selector = 0x7f0501aa;
  
  public static final int mtrl_btn_ripple_color = 0x7f0501ab;
  
  public static final int mtrl_btn_stroke_color_selector = 0x7f0501ac;
  
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0501ad;
  
  public static final int mtrl_btn_text_color_disabled = 0x7f0501ae;
  
  public static final int mtrl_btn_text_color_selector = 0x7f0501af;
  
  public static final int mtrl_btn_transparent_bg_color = 0x7f0501b0;
  
  public static final int mtrl_chip_background_color = 0x7f0501b1;
  
  public static final int mtrl_chip_close_icon_tint = 0x7f0501b2;
  
  public static final int mtrl_chip_ripple_color = 0x7f0501b3;
  
  public static final int mtrl_chip_text_color = 0x7f0501b4;
  
  public static final int mtrl_fab_ripple_color = 0x7f0501b5;
  
  public static final int mtrl_scrim_color = 0x7f0501b6;
  
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0501b7;
  
  public static final int mtrl_tabs_icon_color_selector = 0x7f0501b8;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0501b9;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0501ba;
  
  public static final int mtrl_tabs_ripple_color = 0x7f0501bb;
  
  public static final int mtrl_text_btn_text_color_selector = 0x7f0501bc;
  
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0501bd;
  
  public static final int mtrl_textinput_disabled_color = 0x7f0501be;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0501bf;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0501c0;
  
  public static final int my_tab_input_tip_text_color = 0x7f0501c1;
  
  /**
   * The notification fields with camel-case suffixes (0x1c2 to 0x1c6) precede
   * notification_action_color_filter at 0x1c7, again because uppercase sorts below the underscore.
   */
  public static final int notificationError = 0x7f0501c2;
  
  public static final int notificationFinish = 0x7f0501c3;
  
  public static final int notificationNormal = 0x7f0501c4;
  
  public static final int notificationTipTextColorMaterial = 0x7f0501c5;
  
  public static final int notificationWarning = 0x7f0501c6;
  
  /**
   * NCL and the NCT_ fields are declared after the notification names but hold 0x22 to 0x28, among
   * the lowest values. NCT_5 (0x27) is declared first and NCT_1 (0x23) third, so declaration order
   * says nothing about value here either.
   */
  public static final int NCL = 0x7f050022;
  
  public static final int NCT_5 = 0x7f050027;
  
  public static final int NCT_4 = 0x7f050026;
  
  public static final int NCT_1 = 0x7f050023;
  
  public static final int NCT_6 = 0x7f050028;
  
  public static final int NCT_3 = 0x7f050025;
  
  public static final int NCT_2 = 0x7f050024;
  
  public static final int notification_action_color_filter = 0x7f0501c7;
  
  public static final int notification_icon_bg_color = 0x7f0501c8;
  
  public static final int notification_material_background_media_default_color = 0x7f0501c9;
  
  public static final int pns_action_bar_background = 0x7f0501ca;
  
  public static final int preview_indicator_bg_color = 0x7f0501cd;
  
  public static final int primary_dark_material_dark = 0x7f0501ce;
  
  public static final int primary_dark_material_light = 0x7f0501cf;
  
  public static final int primary_material_dark = 0x7f0501d0;
  
  public static final int primary_material_light = 0x7f0501d1;
  
  public static final int primary_text_default_material_dark = 0x7f0501d2;
  
  public static final int primary_text_default_material_light = 0x7f0501d3;
  
  public static final int primary_text_disabled_material_dark = 0x7f0501d4;
  
  public static final int primary_text_disabled_material_light = 0x7f0501d5;
  
  /**
   * publish_post_topic_name_bg is 0x1d7 and ripple_color is 0x1d8, while
   * primary_text_disabled_material_light is 0x1d5. No field here holds 0x1d6.
   */
  public static final int publish_post_topic_name_bg = 0x7f0501d7;
  
  public static final int ripple_color = 0x7f0501d8;
  
  public static final int ripple_material_dark = 0x7f0501d9;
  
  public static final int ripple_material_light = 0x7f0501da;
  
  public static final int round_comment_bg_color = 0x7f0501db;
  
  public static final int secondary_text_default_material_dark = 0x7f0501dc;
  
  public static final int secondary_text_default_material_light = 0x7f0501dd;
  
  public static final int secondary_text_disabled_material_dark = 0x7f0501de;
  
  public static final int secondary_text_disabled_material_light = 0x7f0501df;
  
  public static final int shimmer_color = 0x7f0501e1;
  
  public static final int skeleton_change_color = 0x7f0501e2;
  
  public static final int status_bar_color = 0x7f0501e6;
  
  /**
   * status_bar_color (0x1e6) and status_bar_color_drak (0x1e7) are separate fields. The longer
   * name sorts just after its prefix, the same rule that places a base name directly below its
   * suffixed variants.
   */
  public static final int status_bar_color_drak = 0x7f0501e7;
  
  public static final int stroke_avatar_list = 0x7f0501e8;
  
  public static final int stroke_chat_image = 0x7f0501e9;
  
  public static final int stroke_edit_sign_input_bg = 0x7f0501ea;
  
  public static final int stroke_emoji_panel_bottom = 0x7f0501eb;
  
  public static final int stroke_emoji_panel_top = 0x7f0501ec;
  
  public static final int stroke_message_follow_yes_btn = 0x7f0501ed;
  
  public static final int stroke_report_edit = 0x7f0501ee;
  
  /**
   * The switch_thumb fields run 0x1ef to 0x1f4 as dark and light pairs, ordered by the word before
   * material: disabled, then none, then normal.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0501ef;
  
  public static final int switch_thumb_disabled_material_light = 0x7f0501f0;
  
  public static final int switch_thumb_material_dark = 0x7f0501f1;
  
  public static final int switch_thumb_material_light = 0x7f0501f2;
  
  public static final int switch_thumb_normal_material_dark = 0x7f0501f3;
  
  public static final int switch_thumb_normal_material_light = 0x7f0501f4;
  
  public static final int text_alert_color = 0x7f0501f6;
  
  public static final int text_alert_item_name = 0x7f0501f7;
  
  public static final int text_btn_chat_send = 0x7f0501f8;
  
  public static final int text_btn_crosstalk_template = 0x7f0501f9;
  
  public static final int text_chat_edit = 0x7f0501fa;
  
  public static final int text_comment_count = 0x7f0501fc;
  
  public static final int text_comment_detail_name = 0x7f0501fd;
  
  public static final int text_invite_dialog_bottom = 0x7f0501fe;
  
  public static final int text_jz_video_share_text = 0x7f0501ff;
  
  public static final int text_jz_video_text = 0x7f050200;
  
  public static final int text_laud_tread_check = 0x7f050201;
  
  public static final int text_message_name = 0x7f050202;
  
  public static final int text_my_tab_name = 0x7f050203;
  
  public static final int text_notify_msg_name = 0x7f050204;
  
  public static final int text_placeholder = 0x7f050205;
  
  /**
   * The six text_post_bottom_like fields occupy 0x206 to 0x20b. Each _alpha variant directly
   * follows its base, and the express_yes pair comes before the plain yes pair because e sorts
   * below y.
   */
  public static final int text_post_bottom_like = 0x7f050206;
  
  public static final int text_post_bottom_like_alpha = 0x7f050207;
  
  public static final int text_post_bottom_like_express_yes = 0x7f050208;
  
  public static final int text_post_bottom_like_express_yes_alpha = 0x7f050209;
  
  public static final int text_post_bottom_like_yes = 0x7f05020a;
  
  public static final int text_post_bottom_like_yes_alpha = 0x7f05020b;
  
  public static final int text_publish_enable = 0x7f05020c;
  
  public static final int text_publish_normal = 0x7f05020d;
  
  public static final int text_publisher_edit = 0x7f05020e;
  
  public static final int text_recoed_voice_time = 0x7f05020f;
  
  public static final int text_recover_name = 0x7f050210;
  
  public static final int text_scroll_edit = 0x7f050211;
  
  public static final int text_scroll_number = 0x7f050212;
  
  public static final int text_self_message_deit = 0x7f050213;
  
  public static final int text_template = 0x7f050214;
  
  public static final int text_toolbar_title = 0x7f050215;
  
  public static final int text_upload_failed = 0x7f050216;
  
  public static final int theme_style_color_control = 0x7f050217;
  
  public static final int tipTextColor = 0x7f050218;
  
  public static final int tooltip_background_dark = 0x7f050219;
  
  public static final int tooltip_background_light = 0x7f05021a;
  
  /**
   * From tooltip_background_light (0x21a) to ucrop_color_active_aspect_ratio (0x263), the low bits
   * advance by 0x49, or 73, the largest step between neighbouring values in the class.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f050263;
  
  public static final int ucrop_color_active_controls_color = 0x7f050264;
  
  public static final int ucrop_color_black = 0x7f050265;
  
  public static final int ucrop_color_blaze_orange = 0x7f050266;
  
  public static final int ucrop_color_crop_background = 0x7f050267;
  
  public static final int ucrop_color_default_crop_frame = 0x7f050268;
  
  public static final int ucrop_color_default_crop_grid = 0x7f050269;
  
  public static final int ucrop_color_default_dimmed = 0x7f05026a;
  
  public static final int ucrop_color_default_logo = 0x7f05026b;
  
  public static final int ucrop_color_ebony_clay = 0x7f05026c;
  
  public static final int ucrop_color_heather = 0x7f05026d;
  
  public static final int ucrop_color_inactive_aspect_ratio = 0x7f05026e;
  
  public static final int ucrop_color_inactive_controls_color = 0x7f05026f;
  
  public static final int ucrop_color_progress_wheel_line = 0x7f050270;
  
  public static final int ucrop_color_statusbar = 0x7f050271;
  
  public static final int ucrop_color_toolbar = 0x7f050272;
  
  public static final int ucrop_color_toolbar_widget = 0x7f050273;
  
  public static final int ucrop_color_white = 0x7f050274;
  
  public static final int ucrop_color_widget = 0x7f050275;
  
  public static final int ucrop_color_widget_active = 0x7f050276;
  
  public static final int ucrop_color_widget_background = 0x7f050277;
  
  public static final int ucrop_color_widget_rotate_angle = 0x7f050278;
  
  public static final int ucrop_color_widget_rotate_mid_line = 0x7f050279;
  
  public static final int ucrop_color_widget_text = 0x7f05027a;
  
  /**
   * ucrop_scale_text_view_selector at 0x27b ends a run from 0x263 without a hole. "color" sorts
   * below "scale", so every ucrop_color_ field comes first.
   */
  public static final int ucrop_scale_text_view_selector = 0x7f05027b;
  
  /**
   * video_cover_end is 0x282. After ucrop_scale_text_view_selector at 0x27b, no field here holds
   * 0x27c to 0x281.
   */
  public static final int video_cover_end = 0x7f050282;
  
  public static final int video_cover_start = 0x7f050283;
  
  public static final int video_progress_color = 0x7f050284;
  
  public static final int voice_bottom_seek_progress_background_solid = 0x7f050285;
  
  public static final int voice_bottom_seek_progress_secondaryProgress_solid = 0x7f050286;
  
  public static final int voice_seek_thumb_normal_grey_solid = 0x7f050287;
  
  public static final int waitDialogBackgroundDark = 0x7f050288;
  
  public static final int waitDialogBackgroundLight = 0x7f050289;
  
  public static final int white = 0x7f05028a;
  
  /**
   * whiteAlpha10 (0x28b) and the white_ fields form separate families. whiteAlpha50 (0x28d) and
   * white_50 (0x292) differ only in how the suffix is written, so using one for the other compiles
   * but gives a different number.
   */
  public static final int whiteAlpha10 = 0x7f05028b;
  
  public static final int whiteAlpha30 = 0x7f05028c;
  
  public static final int whiteAlpha50 = 0x7f05028d;
  
  public static final int white_04 = 0x7f05028e;
  
  public static final int white_12 = 0x7f05028f;
  
  public static final int white_20 = 0x7f050290;
  
  public static final int white_45 = 0x7f050291;
  
  public static final int white_50 = 0x7f050292;
  
  public static final int white_60 = 0x7f050293;
  
  public static final int white_75 = 0x7f050294;
  
  public static final int white_90 = 0x7f050295;
  
  /**
   * This field holds 0x7f0502ae, the largest value in the class, 25 above white_90 at 0x295. The
   * low halves therefore span 0x0000 (CB) to 0x02ae, that is 0 to 686, which puts every value
   * between 2131034112 and 2131034798 in decimal.
   */
  public static final int zy_lite_refresh_header_bg = 0x7f0502ae;
}
