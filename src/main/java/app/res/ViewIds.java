/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state, and
 * no field reads another. Most fields get their value from a literal in the declaration. Fourteen
 * are declared without a value and are filled in once by the static block at the end of the class,
 * so their values exist only after the class is initialized. Callers refer to an entry by its
 * field name, and the names, not the numbers, are what other code depends on.
 */
package app.res;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * one. Every field is static, so an instance would carry no state and serves no purpose.
 */
public final class ViewIds {
    /**
     * A static final int with a literal initializer is a compile-time constant. javac copies its
     * value into each class that reads it, so changing a number here has no effect on those
     * classes until they are recompiled. Such fields can also be used as switch case labels.
     */
    public static final int accessibility_action_clickable_span = 2131230728;
    /**
     * The numbered names are declared in string sort order, not numeric order, and their values
     * rise in that same declaration order. So 1 is followed by 10 through 19, and only then by 2.
     */
    public static final int accessibility_custom_action_0 = 2131230729;
    public static final int accessibility_custom_action_1 = 2131230730;
    public static final int accessibility_custom_action_10 = 2131230731;
    public static final int accessibility_custom_action_11 = 2131230732;
    public static final int accessibility_custom_action_12 = 2131230733;
    public static final int accessibility_custom_action_13 = 2131230734;
    public static final int accessibility_custom_action_14 = 2131230735;
    public static final int accessibility_custom_action_15 = 2131230736;
    public static final int accessibility_custom_action_16 = 2131230737;
    public static final int accessibility_custom_action_17 = 2131230738;
    public static final int accessibility_custom_action_18 = 2131230739;
    public static final int accessibility_custom_action_19 = 2131230740;
    /**
     * Because of the string ordering, index arithmetic does not work. Take
     * accessibility_custom_action_0 (2131230729) plus 2: that gives 2131230731, which is
     * accessibility_custom_action_10, not this field (2131230741). Code that maps an index to one
     * of these 32 fields has to name each field explicitly.
     */
    public static final int accessibility_custom_action_2 = 2131230741;
    public static final int accessibility_custom_action_20 = 2131230742;
    public static final int accessibility_custom_action_21 = 2131230743;
    public static final int accessibility_custom_action_22 = 2131230744;
    public static final int accessibility_custom_action_23 = 2131230745;
    public static final int accessibility_custom_action_24 = 2131230746;
    public static final int accessibility_custom_action_25 = 2131230747;
    public static final int accessibility_custom_action_26 = 2131230748;
    public static final int accessibility_custom_action_27 = 2131230749;
    public static final int accessibility_custom_action_28 = 2131230750;
    public static final int accessibility_custom_action_29 = 2131230751;
    public static final int accessibility_custom_action_3 = 2131230752;
    public static final int accessibility_custom_action_30 = 2131230753;
    public static final int accessibility_custom_action_31 = 2131230754;
    public static final int accessibility_custom_action_4 = 2131230755;
    public static final int accessibility_custom_action_5 = 2131230756;
    public static final int accessibility_custom_action_6 = 2131230757;
    public static final int accessibility_custom_action_7 = 2131230758;
    public static final int accessibility_custom_action_8 = 2131230759;
    /**
     * accessibility_custom_action_9 holds the largest value of the numbered group, 2131230760,
     * since 9 sorts last as a string.
     */
    public static final int accessibility_custom_action_9 = 2131230760;
    /**
     * Values in this class are not contiguous. No field here holds 2131230761, the number between
     * accessibility_custom_action_9 and action0. A neighbour's value plus or minus one is not, in
     * general, another field of this class.
     */
    public static final int action0 = 2131230762;
    public static final int action_bar = 2131230763;
    public static final int action_bar_activity_content = 2131230764;
    public static final int action_bar_container = 2131230765;
    public static final int action_bar_root = 2131230766;
    public static final int action_bar_spinner = 2131230767;
    public static final int action_bar_subtitle = 2131230768;
    public static final int action_bar_title = 2131230769;
    public static final int action_container = 2131230770;
    public static final int action_context_bar = 2131230771;
    public static final int action_divider = 2131230772;
    public static final int action_image = 2131230773;
    public static final int action_menu_divider = 2131230774;
    public static final int action_menu_presenter = 2131230775;
    public static final int action_mode_bar = 2131230776;
    public static final int action_mode_bar_stub = 2131230777;
    public static final int action_mode_close_button = 2131230778;
    public static final int action_text = 2131230779;
    public static final int actions = 2131230780;
    public static final int activity_chooser_view_content = 2131230781;
    public static final int add = 2131230784;
    public static final int alertDlgRoot = 2131230789;
    public static final int alertTitle = 2131230790;
    public static final int alignBounds = 2131230791;
    public static final int alignMargins = 2131230792;
    public static final int always = 2131230795;
    public static final int async = 2131230797;
    public static final int auto = 2131230812;
    public static final int blocking = 2131230824;
    public static final int bottom = 2131230825;
    public static final int buttonPanel = 2131230855;
    public static final int cancel_action = 2131230862;
    public static final int center = 2131230872;
    public static final int centerCrop = 2131230873;
    public static final int centerInside = 2131230874;
    public static final int checkbox = 2131230879;
    public static final int checked = 2131230880;
    public static final int chronometer = 2131230883;
    public static final int container = 2131230907;
    public static final int content = 2131230908;
    public static final int contentPanel = 2131230910;
    public static final int controls_shadow = 2131230914;
    public static final int controls_wrapper = 2131230915;
    public static final int coordinator = 2131230919;
    public static final int custom = 2131230925;
    public static final int customPanel = 2131230926;
    public static final int decor_content_parent = 2131230930;
    public static final int default_activity_button = 2131230931;
    public static final int design_bottom_sheet = 2131230935;
    public static final int design_menu_item_action_area = 2131230936;
    public static final int design_menu_item_action_area_stub = 2131230937;
    public static final int design_menu_item_text = 2131230938;
    public static final int design_navigation_view = 2131230939;
    public static final int dialog_button = 2131230942;
    public static final int edit_query = 2131230960;
    public static final int end = 2131230965;
    public static final int end_padder = 2131230966;
    /**
     * The exo_ fields from here to exo_vr take the consecutive values 2131230970 through
     * 2131230993, 24 fields in all, in the same order as their names. Nothing in the class
     * enforces that run, so code should still name each field rather than count from the first.
     */
    public static final int exo_ad_overlay = 2131230970;
    public static final int exo_artwork = 2131230971;
    public static final int exo_buffering = 2131230972;
    public static final int exo_content_frame = 2131230973;
    public static final int exo_controller = 2131230974;
    public static final int exo_controller_placeholder = 2131230975;
    public static final int exo_duration = 2131230976;
    public static final int exo_error_message = 2131230977;
    public static final int exo_ffwd = 2131230978;
    public static final int exo_next = 2131230979;
    public static final int exo_overlay = 2131230980;
    public static final int exo_pause = 2131230981;
    public static final int exo_play = 2131230982;
    public static final int exo_position = 2131230983;
    public static final int exo_prev = 2131230984;
    public static final int exo_progress = 2131230985;
    public static final int exo_progress_placeholder = 2131230986;
    public static final int exo_repeat_toggle = 2131230987;
    public static final int exo_rew = 2131230988;
    public static final int exo_shuffle = 2131230989;
    public static final int exo_shutter = 2131230990;
    public static final int exo_subtitles = 2131230991;
    public static final int exo_track_selection_view = 2131230992;
    public static final int exo_vr = 2131230993;
    public static final int expand_activities_button = 2131230994;
    public static final int expanded_menu = 2131230995;
    public static final int fill = 2131230999;
    public static final int filled = 2131231002;
    public static final int fit = 2131231003;
    public static final int fitBottomStart = 2131231004;
    public static final int fitCenter = 2131231005;
    public static final int fitEnd = 2131231006;
    public static final int fitStart = 2131231007;
    public static final int fitXY = 2131231008;
    public static final int fixed = 2131231009;
    public static final int fixed_height = 2131231010;
    public static final int fixed_width = 2131231011;
    public static final int focusCrop = 2131231013;
    public static final int forever = 2131231014;
    public static final int ghost_view = 2131231017;
    public static final int ghost_view_holder = 2131231018;
    public static final int gone = 2131231021;
    public static final int group_divider = 2131231022;
    public static final int home = 2131231029;
    public static final int horizontal = 2131231031;
    public static final int icon = 2131231034;
    public static final int icon_group = 2131231035;
    public static final int image = 2131231040;
    public static final int image_restart = 2131231045;
    public static final int image_view_crop = 2131231047;
    public static final int image_view_logo = 2131231048;
    public static final int image_view_state_aspect_ratio = 2131231049;
    public static final int image_view_state_rotate = 2131231050;
    public static final int image_view_state_scale = 2131231051;
    public static final int info = 2131231063;
    public static final int invisible = 2131231064;
    public static final int italic = 2131231066;
    public static final int item_image_key = 2131231067;
    public static final int item_touch_helper_previous_elevation = 2131231068;
    public static final int labeled = 2131231076;
    public static final int largeLabel = 2131231077;
    public static final int layout_aspect_ratio = 2131231079;
    public static final int layout_rotate_wheel = 2131231080;
    public static final int layout_scale_wheel = 2131231081;
    public static final int left = 2131231082;
    public static final int line1 = 2131231089;
    public static final int line3 = 2131231090;
    public static final int listMode = 2131231091;
    public static final int list_item = 2131231092;
    /**
     * From main_loading to main_video_container, these fields are blank finals: they are declared
     * without a value and assigned in the static block. They are therefore not compile-time
     * constants. Readers see whatever the static block stores, reading one triggers initialization
     * of this class, and none of them can be a switch case label. Java's definite-assignment rules
     * require each to be assigned exactly once in that block, or the class does not compile.
     */
    public static final int main_loading;
    public static final int main_op;
    public static final int main_op_position;
    public static final int main_op_position_duration;
    public static final int main_op_position_progress;
    public static final int main_player_btn;
    public static final int main_retry_btn;
    public static final int main_root;
    public static final int main_small_progress;
    public static final int main_thumb;
    public static final int main_thumb_back;
    public static final int main_video_container;
    /**
     * masked (2131231120) directly follows the last value set in the static block,
     * main_video_container (2131231119). The blank-final group therefore fits between list_item
     * and masked in numeric order as well as by name.
     */
    public static final int masked = 2131231120;
    public static final int media_actions = 2131231121;
    public static final int menu_crop = 2131231128;
    public static final int menu_loader = 2131231129;
    public static final int message = 2131231130;
    public static final int mini = 2131231133;
    public static final int mtrl_child_content_container = 2131231136;
    public static final int mtrl_internal_children_alpha_tag = 2131231137;
    public static final int multiply = 2131231140;
    public static final int navigation_header_container = 2131231149;
    /**
     * newyear_alert_dlg is declared before never but holds the smaller-by-one successor:
     * 2131231151 against 2131231150. Declaration order is therefore not a reliable guide to value
     * order. Anything that needs the fields sorted by value must sort them itself.
     */
    public static final int newyear_alert_dlg = 2131231151;
    public static final int never = 2131231150;
    public static final int none = 2131231154;
    public static final int normal = 2131231155;
    public static final int notification_background = 2131231157;
    public static final int notification_main_column = 2131231158;
    public static final int notification_main_column_container = 2131231159;
    public static final int off = 2131231160;
    public static final int on = 2131231161;
    public static final int outline = 2131231170;
    public static final int packed = 2131231172;
    public static final int parallax = 2131231174;
    public static final int parent = 2131231175;
    public static final int parentPanel = 2131231176;
    public static final int parent_matrix = 2131231177;
    public static final int percent = 2131231178;
    public static final int pin = 2131231182;
    /**
     * player_texture_view is another blank final. The static block sets it to 2131231183, which
     * falls between pin (2131231182) and progressBar (2131231197).
     */
    public static final int player_texture_view;
    public static final int progressBar = 2131231197;
    public static final int progress_circular = 2131231198;
    public static final int progress_horizontal = 2131231199;
    public static final int radio = 2131231216;
    public static final int refresh_icon = 2131231227;
    /**
     * replay_layout is a blank final as well. The static block gives it 2131231229, between
     * refresh_icon (2131231227) and right (2131231231).
     */
    public static final int replay_layout;
    public static final int right = 2131231231;
    public static final int right_icon = 2131231232;
    public static final int right_side = 2131231233;
    public static final int rotate_scroll_wheel = 2131231238;
    public static final int save_non_transition_alpha = 2131231239;
    public static final int save_overlay_view = 2131231240;
    public static final int scale_scroll_wheel = 2131231241;
    public static final int screen = 2131231242;
    public static final int scrollIndicatorDown = 2131231244;
    public static final int scrollIndicatorUp = 2131231245;
    public static final int scrollView = 2131231246;
    public static final int scrollable = 2131231249;
    /**
     * The five sd_ fields take consecutive values 2131231251 through 2131231255, in name order.
     */
    public static final int sd_bottom_sheet = 2131231251;
    public static final int sd_check_sheet = 2131231252;
    public static final int sd_edit_sheet = 2131231253;
    public static final int sd_popup_menu = 2131231254;
    public static final int sd_top_sheet = 2131231255;
    public static final int search_badge = 2131231256;
    public static final int search_bar = 2131231257;
    public static final int search_button = 2131231258;
    public static final int search_close_btn = 2131231259;
    public static final int search_edit_frame = 2131231260;
    public static final int search_go_btn = 2131231261;
    public static final int search_mag_icon = 2131231262;
    public static final int search_plate = 2131231263;
    public static final int search_src_text = 2131231264;
    public static final int search_voice_btn = 2131231265;
    public static final int select_dialog_listview = 2131231268;
    public static final int selected = 2131231269;
    public static final int shortcut = 2131231276;
    public static final int smallLabel = 2131231288;
    public static final int snackbar_action = 2131231289;
    public static final int snackbar_text = 2131231290;
    public static final int spacer = 2131231293;
    public static final int spherical_gl_surface_view = 2131231294;
    public static final int split_action_bar = 2131231295;
    public static final int spread = 2131231299;
    public static final int spread_inside = 2131231300;
    public static final int src_atop = 2131231301;
    public static final int src_in = 2131231302;
    public static final int src_over = 2131231303;
    public static final int start = 2131231305;
    public static final int state_aspect_ratio = 2131231307;
    public static final int state_rotate = 2131231308;
    public static final int state_scale = 2131231309;
    public static final int status_bar_latest_event_content = 2131231311;
    public static final int stretch = 2131231312;
    public static final int submenuarrow = 2131231313;
    public static final int submit_area = 2131231314;
    public static final int surface_view = 2131231315;
    public static final int tabMode = 2131231318;
    /**
     * The eight tag_ fields run consecutively from 2131231321 to 2131231328.
     */
    public static final int tag_accessibility_actions = 2131231321;
    public static final int tag_accessibility_clickable_spans = 2131231322;
    public static final int tag_accessibility_heading = 2131231323;
    public static final int tag_accessibility_pane_title = 2131231324;
    public static final int tag_screen_reader_focusable = 2131231325;
    public static final int tag_transition_group = 2131231326;
    public static final int tag_unhandled_key_event_manager = 2131231327;
    public static final int tag_unhandled_key_listeners = 2131231328;
    public static final int text = 2131231329;
    public static final int text2 = 2131231330;
    public static final int textSpacerNoButtons = 2131231331;
    public static final int textSpacerNoTitle = 2131231332;
    public static final int text_input_password_toggle = 2131231334;
    public static final int text_view_crop = 2131231335;
    public static final int text_view_rotate = 2131231336;
    public static final int text_view_scale = 2131231337;
    public static final int textinput_counter = 2131231338;
    public static final int textinput_error = 2131231339;
    public static final int textinput_helper_text = 2131231340;
    public static final int texture_item = 2131231341;
    public static final int texture_view = 2131231342;
    public static final int time = 2131231352;
    public static final int title = 2131231353;
    public static final int titleDividerNoCustom = 2131231354;
    public static final int title_template = 2131231358;
    public static final int toolbar = 2131231359;
    public static final int toolbar_title = 2131231364;
    public static final int top = 2131231365;
    public static final int topPanel = 2131231367;
    public static final int touch_outside = 2131231376;
    public static final int transition_current_scene = 2131231377;
    public static final int transition_layout_save = 2131231378;
    public static final int transition_position = 2131231379;
    public static final int transition_scene_layoutid_cache = 2131231380;
    public static final int transition_transform = 2131231381;
    /**
     * The values jump here. transition_transform holds 2131231381 and ucrop holds 2131231636, a
     * difference of 255 with no field of this class in between, so numeric ranges cannot be
     * assumed to be dense.
     */
    public static final int ucrop = 2131231636;
    public static final int ucrop_frame = 2131231637;
    public static final int ucrop_photobox = 2131231638;
    public static final int unchecked = 2131231640;
    public static final int uniform = 2131231641;
    public static final int unlabeled = 2131231642;
    public static final int up = 2131231643;
    public static final int vertical = 2131231655;
    public static final int video_decoder_gl_surface_view = 2131231656;
    public static final int view_alert_dlg = 2131231662;
    public static final int view_offset_helper = 2131231664;
    public static final int view_overlay = 2131231665;
    public static final int view_progress_hub = 2131231667;
    public static final int view_progress_loading = 2131231668;
    public static final int view_progress_page = 2131231669;
    public static final int visible = 2131231672;
    public static final int when_playing = 2131231676;
    public static final int wrap = 2131231678;
    public static final int wrap_content = 2131231679;
    public static final int wrapper_controls = 2131231680;
    public static final int wrapper_reset_rotate = 2131231681;
    public static final int wrapper_rotate_by_angle = 2131231682;
    public static final int wrapper_states = 2131231683;
    /**
     * zoom, at 2131231688, is the largest value declared in the class.
     */
    public static final int zoom = 2131231688;

    static {
        // The block runs once, when the JVM initializes the class, and stores values that were
        // left unset in the declarations above. The order of the assignments does not matter,
        // because no field here reads another. main_loading through main_video_container receive
        // consecutive values 2131231108 to 2131231119 in declaration order. For example, main_root
        // is the eighth of the twelve and gets 2131231115.
        main_loading = 2131231108;
        main_op =  2131231109;
        main_op_position = 2131231110;
        main_op_position_duration = 2131231111;
        main_op_position_progress = 2131231112;
        main_player_btn = 2131231113;
        main_retry_btn = 2131231114;
        main_root = 2131231115;
        main_small_progress = 2131231116;
        main_thumb = 2131231117;
        main_thumb_back = 2131231118;
        main_video_container = 2131231119;
        // player_texture_view and replay_layout are set in this block even though they are
        // declared far from the main_ group. Each blank final must be assigned here whatever its
        // position in the declarations.
        player_texture_view = 2131231183;
        replay_layout = 2131231229;
    }

}
