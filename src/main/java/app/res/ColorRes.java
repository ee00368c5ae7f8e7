/*
 * Binds each public name to a fixed int so that other code can refer to an entry by name instead
 * of by number. The class has no methods and no instance state. Values climb in declaration order
 * from 2131034112 in CB to 2131034798 in zy_lite_refresh_header_bg, mostly one apart but with
 * skipped runs, and no two fields hold the same value, so a value leads back to exactly one name.
 * Every field except layer_cover_skin_model is a compile-time constant that the Java compiler
 * copies into each class that reads it. That one field is assigned in the static block at the
 * bottom and is read from this class at run time.
 */
package app.res;

/**
 * Declared final, so no subclass can exist to declare a same-named field that hides one of these.
 * With no constructor written, Java supplies a public no-argument one; an instance built with it
 * carries nothing, since every member is static and is reached through the class name.
 */
public final class ColorRes {
    /**
     * CB through NCT_6 form an unbroken run: CB is 2131034112 and each later field adds one, so
     * NCT_6 at 2131034152 is the 41st value (2131034152 − 2131034112 + 1 = 41). Because these are
     * compile-time constants, editing a number here changes only the classes recompiled
     * afterwards; an already compiled caller keeps the old value.
     */
    public static final int CB = 2131034112;
    public static final int CB_1 = 2131034113;
    public static final int CB_BG = 2131034114;
    public static final int CB_BLUE = 2131034115;
    public static final int CB_CARD = 2131034116;
    public static final int CB_CLASSIC = 2131034117;
    public static final int CB_CLASSIC_ALPHA30 = 2131034118;
    public static final int CB_DIALOG = 2131034119;
    public static final int CB_GOD = 2131034120;
    public static final int CB_GREY = 2131034121;
    public static final int CB_RED = 2131034122;
    public static final int CB_VIDEO_BG = 2131034123;
    public static final int CB_YELLOW = 2131034124;
    /**
     * CC and the later lower-case cc are separate fields, since Java names are case-sensitive, and
     * they hold different values: CC is 2131034125 while cc is 2131034291, 166 higher. Changing
     * the case of a reference therefore silently picks a different entry rather than failing to
     * compile.
     */
    public static final int CC = 2131034125;
    public static final int CC_1 = 2131034126;
    public static final int CC_2 = 2131034127;
    public static final int CC_3 = 2131034128;
    /**
     * CC_Gradient follows CC_3 in both position and value, 2131034129 after 2131034128. The mixed
     * case must be written exactly as declared; a reference spelled CC_GRADIENT would not compile.
     */
    public static final int CC_Gradient = 2131034129;
    public static final int CH = 2131034130;
    public static final int CH_1 = 2131034131;
    public static final int CL = 2131034132;
    public static final int CL_2 = 2131034133;
    public static final int CM = 2131034134;
    /**
     * CT_1 to CT_6 (2131034135 to 2131034142, with CT_1_75 and CT_5_n interleaved) are distinct
     * from ct_1 to ct_5 further down, which start at 2131034386. CT_1 and ct_1 differ by 251, so a
     * case slip in a caller yields a valid but different value.
     */
    public static final int CT_1 = 2131034135;
    public static final int CT_1_75 = 2131034136;
    public static final int CT_2 = 2131034137;
    public static final int CT_3 = 2131034138;
    public static final int CT_4 = 2131034139;
    public static final int CT_5 = 2131034140;
    public static final int CT_5_n = 2131034141;
    public static final int CT_6 = 2131034142;
    public static final int CV_2 = 2131034143;
    /**
     * CW (2131034144) and the lower-case cw (2131034408) are another case-only pair with unrelated
     * values. The same holds for CL (2131034132) and cl (2131034300), and for CM (2131034134) and
     * cm (2131034301).
     */
    public static final int CW = 2131034144;
    public static final int CX = 2131034145;
    public static final int NCL = 2131034146;
    public static final int NCT_1 = 2131034147;
    public static final int NCT_2 = 2131034148;
    public static final int NCT_3 = 2131034149;
    public static final int NCT_4 = 2131034150;
    public static final int NCT_5 = 2131034151;
    public static final int NCT_6 = 2131034152;
    /**
     * The abc_ run starts at 2131034153, exactly one past NCT_6, so the numbering carries straight
     * on from the upper-case names into the lower-case ones without a skip.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034153;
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
     * The sequence skips once here: accent_material_light is 2131034178 and this field is
     * 2131034180, so no field in the class holds 2131034179. Code that walks values by adding one
     * to a known field must expect numbers that map to no name here.
     */
    public static final int activity_edit_profile_color_hint = 2131034180;
    public static final int activity_edit_profile_color_text = 2131034181;
    public static final int activity_edit_profile_femal_selected = 2131034182;
    public static final int activity_edit_profile_male_selected = 2131034183;
    public static final int activity_select_image_next_bg = 2131034184;
    public static final int activity_select_image_next_bg_null = 2131034185;
    public static final int alert_bg_cover = 2131034186;
    public static final int back_20 = 2131034187;
    public static final int background_floating_material_dark = 2131034188;
    public static final int background_floating_material_light = 2131034189;
    public static final int background_material_dark = 2131034190;
    public static final int background_material_light = 2131034191;
    public static final int badge_text_view_bg = 2131034192;
    /**
     * Three values are skipped before this field: badge_text_view_bg is 2131034192 and
     * banner_mask_shape_end is 2131034196, leaving 2131034193 through 2131034195 without a field.
     */
    public static final int banner_mask_shape_end = 2131034196;
    public static final int banner_mask_shape_start = 2131034197;
    public static final int bg_about_pipi = 2131034198;
    public static final int bg_ad_bar = 2131034199;
    public static final int bg_audio_edit_color = 2131034200;
    public static final int bg_badge_view_border = 2131034201;
    public static final int bg_banner = 2131034202;
    public static final int bg_bottom_dialog = 2131034203;
    public static final int bg_btn_chat_send = 2131034204;
    public static final int bg_btn_follow_no = 2131034205;
    public static final int bg_btn_follow_yes = 2131034206;
    public static final int bg_btn_next_no = 2131034207;
    public static final int bg_btn_next_yes = 2131034208;
    public static final int bg_btn_voice_template = 2131034209;
    public static final int bg_card_browser = 2131034210;
    public static final int bg_city_wide_left = 2131034211;
    public static final int bg_city_wide_right = 2131034212;
    public static final int bg_click_like_hint = 2131034213;
    public static final int bg_color = 2131034214;
    public static final int bg_comment = 2131034215;
    public static final int bg_comment_dialog = 2131034216;
    public static final int bg_delete_dialog = 2131034217;
    public static final int bg_detail_when_drag = 2131034218;
    public static final int bg_dialog_line = 2131034219;
    public static final int bg_edit_sign_input_bg = 2131034220;
    public static final int bg_god_comment = 2131034221;
    public static final int bg_invite_dialog = 2131034222;
    public static final int bg_more_comment = 2131034223;
    public static final int bg_msg_note = 2131034224;
    public static final int bg_my_tab = 2131034225;
    public static final int bg_percent_progress_solid = 2131034226;
    public static final int bg_publisger_topic_name_solid = 2131034227;
    public static final int bg_publish_icon = 2131034228;
    public static final int bg_publisher_emoji_indicator = 2131034229;
    public static final int bg_push_permission_dialog_solid = 2131034230;
    public static final int bg_record_audio = 2131034231;
    public static final int bg_red_circle_solid = 2131034232;
    public static final int bg_red_circle_t_solid = 2131034233;
    public static final int bg_region_search = 2131034234;
    public static final int bg_review_point_b_color = 2131034235;
    public static final int bg_review_point_bg_color = 2131034236;
    public static final int bg_review_point_g_color = 2131034237;
    public static final int bg_review_point_o_color = 2131034238;
    public static final int bg_review_point_p_color = 2131034239;
    public static final int bg_round_grey_90_color = 2131034240;
    public static final int bg_round_grey_border_color = 2131034241;
    public static final int bg_setting = 2131034242;
    public static final int bg_setting_bar = 2131034243;
    public static final int bg_setting_push = 2131034244;
    public static final int bg_setting_push_divide = 2131034245;
    public static final int bg_share_screen_shadow_end = 2131034246;
    public static final int bg_share_screen_shadow_start = 2131034247;
    public static final int bg_share_shot = 2131034248;
    public static final int bg_sound_wave = 2131034249;
    public static final int bg_status_activity_bar = 2131034250;
    public static final int bg_stroke_color = 2131034251;
    public static final int bg_template_title = 2131034252;
    public static final int bg_upload_redpoint_color = 2131034253;
    public static final int bg_video_placeholder = 2131034254;
    public static final int bg_voice_post = 2131034255;
    public static final int bg_voice_record = 2131034256;
    public static final int bg_volume_seek_bar_center = 2131034257;
    public static final int bg_volume_seek_bar_end = 2131034258;
    public static final int bg_volume_seek_bar_start = 2131034259;
    public static final int bg_vote_circle = 2131034260;
    public static final int bg_vote_item = 2131034261;
    public static final int bg_vote_select = 2131034262;
    public static final int bg_vote_self = 2131034263;
    public static final int bg_white = 2131034264;
    public static final int black = 2131034265;
    /**
     * black is 2131034265 and black_04 is 2131034268, so 2131034266 and 2131034267 are skipped.
     * The number in a name such as black_04 or black_70 plays no part in the stored value, which
     * rises with position in the file regardless of the suffix.
     */
    public static final int black_04 = 2131034268;
    public static final int black_20 = 2131034269;
    public static final int black_30 = 2131034270;
    public static final int black_40 = 2131034271;
    public static final int black_50 = 2131034272;
    public static final int black_60 = 2131034273;
    public static final int black_70 = 2131034274;
    public static final int bn_blue_select_solid = 2131034275;
    public static final int bn_blue_selector_press_solid = 2131034276;
    public static final int bottom_button = 2131034277;
    public static final int bright_foreground_disabled_material_dark = 2131034278;
    public static final int bright_foreground_disabled_material_light = 2131034279;
    public static final int bright_foreground_inverse_material_dark = 2131034280;
    public static final int bright_foreground_inverse_material_light = 2131034281;
    public static final int bright_foreground_material_dark = 2131034282;
    public static final int bright_foreground_material_light = 2131034283;
    public static final int button_material_dark = 2131034284;
    public static final int button_material_light = 2131034285;
    public static final int ca = 2131034286;
    public static final int cardview_dark_background = 2131034287;
    public static final int cardview_light_background = 2131034288;
    public static final int cardview_shadow_end_color = 2131034289;
    public static final int cardview_shadow_start_color = 2131034290;
    public static final int cc = 2131034291;
    public static final int cd = 2131034292;
    public static final int cg = 2131034293;
    public static final int ch_b = 2131034294;
    public static final int ch_y = 2131034295;
    public static final int chat_bubble = 2131034296;
    public static final int chat_image_holder_color = 2131034297;
    public static final int chat_page = 2131034298;
    public static final int chat_self_item_bg_color = 2131034299;
    public static final int cl = 2131034300;
    public static final int cm = 2131034301;
    public static final int cm_30 = 2131034302;
    public static final int colorAccent = 2131034303;
    public static final int colorPrimary = 2131034304;
    public static final int colorPrimaryDark = 2131034305;
    /**
     * The hexadecimal-looking suffixes in these color_ names are part of the identifiers only:
     * color_121300 holds 2131034306, one more than colorPrimaryDark, and color_141213 holds the
     * next value, 2131034307.
     */
    public static final int color_121300 = 2131034306;
    public static final int color_141213 = 2131034307;
    public static final int color_1f1f1f = 2131034308;
    public static final int color_2e2e2e = 2131034309;
    public static final int color_352c8d = 2131034310;
    public static final int color_404040 = 2131034311;
    public static final int color_413556 = 2131034312;
    public static final int color_427eb3 = 2131034313;
    public static final int color_464646 = 2131034314;
    public static final int color_4a4a4a = 2131034315;
    public static final int color_4a8ed1 = 2131034316;
    public static final int color_4d4c4c = 2131034317;
    public static final int color_4d88ff = 2131034318;
    public static final int color_5becff = 2131034319;
    public static final int color_6d65a7 = 2131034320;
    public static final int color_77a2f8 = 2131034321;
    public static final int color_808080 = 2131034322;
    public static final int color_921433 = 2131034323;
    public static final int color_979797 = 2131034324;
    public static final int color_999999 = 2131034325;
    public static final int color_9b9295 = 2131034326;
    public static final int color_9b9b9b = 2131034327;
    public static final int color_a1a1a1 = 2131034328;
    public static final int color_a9a9a9 = 2131034329;
    public static final int color_alpha = 2131034330;
    public static final int color_b1b1b1 = 2131034331;
    public static final int color_back = 2131034332;
    public static final int color_bar = 2131034333;
    public static final int color_c8c8c8 = 2131034334;
    /**
     * color_cm_alpha_10 (2131034335) sits between color_c8c8c8 (2131034334) and color_d6d7dc
     * (2131034336). The order goes by character code, with the digit '8' placed before the letter
     * 'm', not by what the names describe.
     */
    public static final int color_cm_alpha_10 = 2131034335;
    public static final int color_d6d7dc = 2131034336;
    public static final int color_discover_hot_part = 2131034337;
    public static final int color_discover_search = 2131034338;
    public static final int color_e2e2e2 = 2131034339;
    public static final int color_e4e4e4 = 2131034340;
    public static final int color_e8e8e8 = 2131034341;
    public static final int color_ea6363 = 2131034342;
    public static final int color_efefef = 2131034343;
    public static final int color_express = 2131034344;
    public static final int color_f49903 = 2131034345;
    public static final int color_f4f4f4 = 2131034346;
    public static final int color_f59a03 = 2131034347;
    public static final int color_f5a623 = 2131034348;
    public static final int color_f5f5f5 = 2131034349;
    public static final int color_f5f5f7 = 2131034350;
    public static final int color_f7d299 = 2131034351;
    public static final int color_f8f8fb = 2131034352;
    public static final int color_fbfbfb = 2131034353;
    public static final int color_fdfc00 = 2131034354;
    public static final int color_fe698d = 2131034355;
    public static final int color_fec2d0 = 2131034356;
    public static final int color_fee60b = 2131034357;
    public static final int color_ffbbcb = 2131034358;
    public static final int color_img_border = 2131034359;
    public static final int color_news_count = 2131034360;
    public static final int color_pk_vote_blue = 2131034361;
    public static final int color_pk_vote_red = 2131034362;
    public static final int color_post_cover_txt = 2131034363;
    public static final int color_post_divide = 2131034364;
    public static final int color_prize_bg = 2131034365;
    public static final int color_prize_bottom = 2131034366;
    public static final int color_text = 2131034367;
    /**
     * Three values are skipped after color_text (2131034367): color_topic_back takes 2131034371,
     * so 2131034368 to 2131034370 have no field.
     */
    public static final int color_topic_back = 2131034371;
    public static final int color_white = 2131034372;
    /**
     * From color_white at 2131034372 the comment_ and common_tool_ fields step by one without a
     * break, through cr at 2131034384, into the ct_ group that follows.
     */
    public static final int comment_dirty_alert_cancel = 2131034373;
    public static final int comment_dirty_alert_confirm = 2131034374;
    public static final int comment_dirty_alert_content_text = 2131034375;
    public static final int comment_dirty_alert_content_title = 2131034376;
    public static final int comment_input_divider_line = 2131034377;
    public static final int comment_member_divider_line = 2131034378;
    public static final int comment_up_share_view_text_like_color = 2131034379;
    public static final int comment_up_share_view_text_normal_color = 2131034380;
    public static final int common_tool_clickable_color = 2131034381;
    public static final int common_tool_default_fun_color = 2131034382;
    public static final int common_tool_default_title_color = 2131034383;
    public static final int cr = 2131034384;
    public static final int ct2_z_ct1 = 2131034385;
    /**
     * ct_1 through ct_5 run from 2131034386 to 2131034390 and are not the upper-case CT_1 to CT_5,
     * whose values end at 2131034140. ct2_z_ct1 (2131034385) comes just before ct_1 because the
     * character '2' orders before '_'.
     */
    public static final int ct_1 = 2131034386;
    public static final int ct_2 = 2131034387;
    public static final int ct_3 = 2131034388;
    public static final int ct_4 = 2131034389;
    public static final int ct_5 = 2131034390;
    public static final int ct_click_like_hint = 2131034391;
    public static final int ct_dialog_text = 2131034392;
    public static final int ct_dialog_title = 2131034393;
    public static final int ct_find_login = 2131034394;
    public static final int ct_get_dog = 2131034395;
    public static final int ct_guide_attitude = 2131034396;
    public static final int ct_login_guide_info = 2131034397;
    public static final int ct_login_hint = 2131034398;
    public static final int ct_login_warn = 2131034399;
    public static final int ct_msg_mark = 2131034400;
    public static final int ct_msg_note = 2131034401;
    public static final int ct_region = 2131034402;
    public static final int ct_region_search = 2131034403;
    public static final int ct_up_text = 2131034404;
    public static final int ct_vote_des = 2131034405;
    public static final int ct_vote_percent = 2131034406;
    public static final int ct_vote_percent_self = 2131034407;
    public static final int cw = 2131034408;
    /**
     * After cw at 2131034408, the values 2131034409 and 2131034410 are skipped. The design_ run
     * therefore begins at 2131034411 and stays contiguous through design_tint_password_toggle at
     * 2131034423.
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
    public static final int diagnose_result_color = 2131034424;
    /**
     * A wider jump sits here: diagnose_result_color is 2131034424 and dialog_left_btn_bg_solid is
     * 2131034439, so fourteen values, 2131034425 through 2131034438, have no field in this class.
     */
    public static final int dialog_left_btn_bg_solid = 2131034439;
    public static final int dim_foreground_disabled_material_dark = 2131034440;
    public static final int dim_foreground_disabled_material_light = 2131034441;
    public static final int dim_foreground_material_dark = 2131034442;
    public static final int dim_foreground_material_light = 2131034443;
    public static final int divide_line = 2131034444;
    public static final int divide_line_alpha = 2131034445;
    public static final int divide_line_carduser = 2131034446;
    public static final int divide_line_nolayer = 2131034447;
    public static final int divide_login_edit = 2131034448;
    public static final int download_percent = 2131034449;
    /**
     * download_percent is 2131034449 and empty is 2131034473, leaving 23 values (2131034450
     * through 2131034472) without a field, and three more (2131034474 to 2131034476) are skipped
     * before error_color_material_dark. The field named empty holds an ordinary non-zero value
     * like any other, so a test for zero will not match it.
     */
    public static final int empty = 2131034473;
    public static final int error_color_material_dark = 2131034477;
    public static final int error_color_material_light = 2131034478;
    public static final int exo_edit_mode_background_color = 2131034479;
    public static final int exo_error_message_background_color = 2131034480;
    public static final int foreground_material_dark = 2131034481;
    public static final int foreground_material_light = 2131034482;
    public static final int fragment_media_bg = 2131034483;
    public static final int fragment_recommend_refresh_tip = 2131034484;
    public static final int gray = 2131034485;
    public static final int have_click = 2131034486;
    public static final int highlighted_text_material_dark = 2131034487;
    public static final int highlighted_text_material_light = 2131034488;
    /**
     * One value, 2131034489, is skipped between highlighted_text_material_light and
     * image_border_color; the image_ fields then run one apart to image_reply_cover at 2131034494.
     */
    public static final int image_border_color = 2131034490;
    public static final int image_cover = 2131034491;
    public static final int image_placeholder = 2131034492;
    public static final int image_radius = 2131034493;
    public static final int image_reply_cover = 2131034494;
    /**
     * jz_lite_seek_normal_color at 2131034497 follows two skipped values, 2131034495 and
     * 2131034496, and a further single value, 2131034499, is skipped before
     * layer_cover_avatar_list.
     */
    public static final int jz_lite_seek_normal_color = 2131034497;
    public static final int jz_lite_seek_press_color = 2131034498;
    public static final int layer_cover_avatar_list = 2131034500;
    public static final int layer_cover_avatar_list_last = 2131034501;
    /**
     * Having no initializer makes this a blank final, which Java requires to be assigned exactly
     * once before class initialization ends. The static block supplies 2131034502, filling the
     * step between layer_cover_avatar_list_last (2131034501) and layer_cover_skin_model_empty
     * (2131034503). Unlike its neighbours it is not a compile-time constant, so it cannot be a
     * switch case label or an annotation element value, and callers read it from this class when
     * they run instead of having it copied in.
     */
    public static final int layer_cover_skin_model;
    public static final int layer_cover_skin_model_empty = 2131034503;
    public static final int layer_cover_skin_model_icon = 2131034504;
    public static final int layout_bottom_sheet_anim_button_bg_color = 2131034505;
    public static final int layout_bottom_sheet_anim_button_text_color = 2131034506;
    /**
     * Seven values, 2131034507 through 2131034513, are skipped between
     * layout_bottom_sheet_anim_button_text_color and login_activity_ds_color.
     */
    public static final int login_activity_ds_color = 2131034514;
    public static final int login_button_ubenable_bg = 2131034515;
    public static final int main_bottom_text_normal = 2131034516;
    /**
     * After main_bottom_text_normal (2131034516), three values are skipped and the material_ run
     * starts at 2131034520. Inside it, material_grey_50 (2131034527) comes after material_grey_300
     * (2131034526): the order follows characters, with '5' after '3', not numeric size.
     */
    public static final int material_blue_grey_800 = 2131034520;
    public static final int material_blue_grey_900 = 2131034521;
    public static final int material_blue_grey_950 = 2131034522;
    public static final int material_deep_teal_200 = 2131034523;
    public static final int material_deep_teal_500 = 2131034524;
    public static final int material_grey_100 = 2131034525;
    public static final int material_grey_300 = 2131034526;
    public static final int material_grey_50 = 2131034527;
    public static final int material_grey_600 = 2131034528;
    public static final int material_grey_800 = 2131034529;
    public static final int material_grey_850 = 2131034530;
    public static final int material_grey_900 = 2131034531;
    public static final int member_tool_bar_text_color_focus = 2131034532;
    public static final int member_tool_bar_text_color_unfocus = 2131034533;
    /**
     * The mtrl_ values start at 2131034535, after one skipped value (2131034534) that follows
     * member_tool_bar_text_color_unfocus, and then run without a break to 2131034560.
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
    public static final int my_tab_input_tip_text_color = 2131034561;
    /**
     * Five values, 2131034562 through 2131034566, are skipped after my_tab_input_tip_text_color;
     * three more, 2131034570 to 2131034572, come before preview_indicator_bg_color.
     */
    public static final int notification_action_color_filter = 2131034567;
    public static final int notification_icon_bg_color = 2131034568;
    public static final int notification_material_background_media_default_color = 2131034569;
    public static final int preview_indicator_bg_color = 2131034573;
    public static final int primary_dark_material_dark = 2131034574;
    public static final int primary_dark_material_light = 2131034575;
    public static final int primary_material_dark = 2131034576;
    public static final int primary_material_light = 2131034577;
    public static final int primary_text_default_material_dark = 2131034578;
    public static final int primary_text_default_material_light = 2131034579;
    public static final int primary_text_disabled_material_dark = 2131034580;
    public static final int primary_text_disabled_material_light = 2131034581;
    /**
     * Single values are skipped at 2131034582 before publish_post_topic_name_bg and at 2131034592
     * before shimmer_color, and three, 2131034595 through 2131034597, before status_bar_color.
     */
    public static final int publish_post_topic_name_bg = 2131034583;
    public static final int ripple_color = 2131034584;
    public static final int ripple_material_dark = 2131034585;
    public static final int ripple_material_light = 2131034586;
    public static final int round_comment_bg_color = 2131034587;
    public static final int secondary_text_default_material_dark = 2131034588;
    public static final int secondary_text_default_material_light = 2131034589;
    public static final int secondary_text_disabled_material_dark = 2131034590;
    public static final int secondary_text_disabled_material_light = 2131034591;
    public static final int shimmer_color = 2131034593;
    public static final int skeleton_change_color = 2131034594;
    public static final int status_bar_color = 2131034598;
    public static final int status_bar_color_drak = 2131034599;
    public static final int stroke_avatar_list = 2131034600;
    public static final int stroke_chat_image = 2131034601;
    public static final int stroke_edit_sign_input_bg = 2131034602;
    public static final int stroke_emoji_panel_bottom = 2131034603;
    public static final int stroke_emoji_panel_top = 2131034604;
    public static final int stroke_message_follow_yes_btn = 2131034605;
    public static final int stroke_report_edit = 2131034606;
    public static final int switch_thumb_disabled_material_dark = 2131034607;
    public static final int switch_thumb_disabled_material_light = 2131034608;
    public static final int switch_thumb_material_dark = 2131034609;
    public static final int switch_thumb_material_light = 2131034610;
    public static final int switch_thumb_normal_material_dark = 2131034611;
    public static final int switch_thumb_normal_material_light = 2131034612;
    /**
     * One value, 2131034613, is skipped before text_alert_color, and another, 2131034619, between
     * text_chat_edit and text_comment_count.
     */
    public static final int text_alert_color = 2131034614;
    public static final int text_alert_item_name = 2131034615;
    public static final int text_btn_chat_send = 2131034616;
    public static final int text_btn_crosstalk_template = 2131034617;
    public static final int text_chat_edit = 2131034618;
    public static final int text_comment_count = 2131034620;
    public static final int text_comment_detail_name = 2131034621;
    public static final int text_invite_dialog_bottom = 2131034622;
    public static final int text_jz_video_share_text = 2131034623;
    public static final int text_jz_video_text = 2131034624;
    public static final int text_laud_tread_check = 2131034625;
    public static final int text_message_name = 2131034626;
    public static final int text_my_tab_name = 2131034627;
    public static final int text_notify_msg_name = 2131034628;
    public static final int text_placeholder = 2131034629;
    public static final int text_post_bottom_like = 2131034630;
    public static final int text_post_bottom_like_alpha = 2131034631;
    public static final int text_post_bottom_like_express_yes = 2131034632;
    public static final int text_post_bottom_like_express_yes_alpha = 2131034633;
    public static final int text_post_bottom_like_yes = 2131034634;
    public static final int text_post_bottom_like_yes_alpha = 2131034635;
    public static final int text_publish_enable = 2131034636;
    public static final int text_publish_normal = 2131034637;
    public static final int text_publisher_edit = 2131034638;
    public static final int text_recoed_voice_time = 2131034639;
    public static final int text_recover_name = 2131034640;
    public static final int text_scroll_edit = 2131034641;
    public static final int text_scroll_number = 2131034642;
    public static final int text_self_message_deit = 2131034643;
    public static final int text_template = 2131034644;
    public static final int text_toolbar_title = 2131034645;
    public static final int text_upload_failed = 2131034646;
    public static final int theme_style_color_control = 2131034647;
    /**
     * tooltip_background_dark follows one skipped value, 2131034648, after
     * theme_style_color_control.
     */
    public static final int tooltip_background_dark = 2131034649;
    public static final int tooltip_background_light = 2131034650;
    /**
     * The largest jump in the class sits here: tooltip_background_light is 2131034650 and
     * ucrop_color_active_aspect_ratio is 2131034723, so 72 values (2131034651 through 2131034722)
     * have no field. The ucrop_ fields then run one apart for 25 values, up to
     * ucrop_scale_text_view_selector at 2131034747.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131034723;
    public static final int ucrop_color_active_controls_color = 2131034724;
    public static final int ucrop_color_black = 2131034725;
    public static final int ucrop_color_blaze_orange = 2131034726;
    public static final int ucrop_color_crop_background = 2131034727;
    public static final int ucrop_color_default_crop_frame = 2131034728;
    public static final int ucrop_color_default_crop_grid = 2131034729;
    public static final int ucrop_color_default_dimmed = 2131034730;
    public static final int ucrop_color_default_logo = 2131034731;
    public static final int ucrop_color_ebony_clay = 2131034732;
    public static final int ucrop_color_heather = 2131034733;
    public static final int ucrop_color_inactive_aspect_ratio = 2131034734;
    public static final int ucrop_color_inactive_controls_color = 2131034735;
    public static final int ucrop_color_progress_wheel_line = 2131034736;
    public static final int ucrop_color_statusbar = 2131034737;
    public static final int ucrop_color_toolbar = 2131034738;
    public static final int ucrop_color_toolbar_widget = 2131034739;
    public static final int ucrop_color_white = 2131034740;
    public static final int ucrop_color_widget = 2131034741;
    public static final int ucrop_color_widget_active = 2131034742;
    public static final int ucrop_color_widget_background = 2131034743;
    public static final int ucrop_color_widget_rotate_angle = 2131034744;
    public static final int ucrop_color_widget_rotate_mid_line = 2131034745;
    public static final int ucrop_color_widget_text = 2131034746;
    public static final int ucrop_scale_text_view_selector = 2131034747;
    /**
     * Six values, 2131034748 through 2131034753, are skipped before this field. video_cover_end
     * (2131034754) precedes video_cover_start (2131034755) only because "end" orders before
     * "start" by character, whatever either name suggests.
     */
    public static final int video_cover_end = 2131034754;
    public static final int video_cover_start = 2131034755;
    public static final int video_progress_color = 2131034756;
    public static final int voice_bottom_seek_progress_background_solid = 2131034757;
    public static final int voice_bottom_seek_progress_secondaryProgress_solid = 2131034758;
    public static final int voice_seek_thumb_normal_grey_solid = 2131034759;
    /**
     * white is 2131034762 after two skipped values, and white_04 is 2131034766 after three more
     * (2131034763 to 2131034765); the white_ fields then step by one up to white_90 at 2131034773.
     */
    public static final int white = 2131034762;
    public static final int white_04 = 2131034766;
    public static final int white_12 = 2131034767;
    public static final int white_20 = 2131034768;
    public static final int white_45 = 2131034769;
    public static final int white_50 = 2131034770;
    public static final int white_60 = 2131034771;
    public static final int white_75 = 2131034772;
    public static final int white_90 = 2131034773;
    /**
     * This is the last and highest value in the class: 24 values, 2131034774 through 2131034797,
     * are skipped after white_90. The range from CB's 2131034112 up to 2131034798 spans 687
     * values, of which 498 are held by the 498 fields declared here and 189 are skipped.
     */
    public static final int zy_lite_refresh_header_bg = 2131034798;

    static {
        // This assignment runs when the class is initialized, which reading layer_cover_skin_model
        // triggers but reading any of the inlined constants does not. Removing it is a compile
        // error because a blank final must be definitely assigned, and a second assignment would
        // be rejected too.
        layer_cover_skin_model = 2131034502;
    }
}
