/*
 * Maps names of drawable resources to int identifiers kept as public static final fields, letting
 * other code refer to each drawable by name. Everything is static and unchanging; the class has no
 * methods and its private constructor prevents instances. Every field except chip_selected is a
 * compile-time constant with its value in the declaration. chip_selected is a blank final assigned
 * in the static block, so its value is read at run time.
 */
package app.resources;

/**
 * Final, so no subclass can add members; it serves only as a namespace for the constants.
 */
public final class DrawableIds {
    /**
     * Compile-time constant: readers in other classes receive an inlined copy of this number, so a
     * change here needs those classes rebuilt before it shows up.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public final static int abc_action_bar_item_background_material = 2131230728;

    public final static int abc_btn_borderless_material = 2131230729;

    public final static int abc_btn_check_material = 2131230730;

    /**
     * Gap of two from the previous field (2131230730 to 2131230732). Because the ids skip values,
     * code must not step from one drawable id to the next by arithmetic.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public final static int abc_btn_colored_material = 2131230734;

    public final static int abc_btn_default_mtrl_shape = 2131230735;

    public final static int abc_btn_radio_material = 2131230736;

    /**
     * Same skip of two after abc_btn_radio_material, from 2131230736 to 2131230738.
     */
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public final static int abc_cab_background_internal_bg = 2131230742;

    public final static int abc_cab_background_top_material = 2131230743;

    public final static int abc_cab_background_top_mtrl_alpha = 2131230744;

    public final static int abc_control_background_material = 2131230745;

    public final static int abc_dialog_material_background = 2131230746;

    public final static int abc_edit_text_material = 2131230747;

    public final static int abc_ic_ab_back_material = 2131230748;

    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public final static int abc_ic_clear_material = 2131230750;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public final static int abc_ic_go_search_api_material = 2131230752;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public final static int abc_ic_menu_overflow_material = 2131230755;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public final static int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public final static int abc_ic_search_api_material = 2131230759;

    public final static int abc_ic_star_black_16dp = 2131230760;

    public final static int abc_ic_star_black_36dp = 2131230761;

    public final static int abc_ic_star_black_48dp = 2131230762;

    public final static int abc_ic_star_half_black_16dp = 2131230763;

    public final static int abc_ic_star_half_black_36dp = 2131230764;

    public final static int abc_ic_star_half_black_48dp = 2131230765;

    public final static int abc_ic_voice_search_api_material = 2131230766;

    public final static int abc_item_background_holo_dark = 2131230767;

    public final static int abc_item_background_holo_light = 2131230768;

    /**
     * Again two above the previous field, 2131230768 to 2131230770.
     */
    public final static int abc_list_divider_mtrl_alpha = 2131230770;

    public final static int abc_list_focused_holo = 2131230771;

    public final static int abc_list_longpressed_holo = 2131230772;

    public final static int abc_list_pressed_holo_dark = 2131230773;

    public final static int abc_list_pressed_holo_light = 2131230774;

    public final static int abc_list_selector_background_transition_holo_dark = 2131230775;

    public final static int abc_list_selector_background_transition_holo_light = 2131230776;

    public final static int abc_list_selector_disabled_holo_dark = 2131230777;

    public final static int abc_list_selector_disabled_holo_light = 2131230778;

    public final static int abc_list_selector_holo_dark = 2131230779;

    public final static int abc_list_selector_holo_light = 2131230780;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public final static int abc_popup_background_mtrl_mult = 2131230782;

    public final static int abc_ratingbar_indicator_material = 2131230783;

    public final static int abc_ratingbar_material = 2131230784;

    public final static int abc_ratingbar_small_material = 2131230785;

    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public final static int abc_scrubber_track_mtrl_alpha = 2131230790;

    public final static int abc_seekbar_thumb_material = 2131230791;

    public final static int abc_seekbar_tick_mark_material = 2131230792;

    public final static int abc_seekbar_track_material = 2131230793;

    public final static int abc_spinner_mtrl_am_alpha = 2131230794;

    public final static int abc_spinner_textfield_background_material = 2131230795;

    public final static int abc_switch_thumb_material = 2131230796;

    public final static int abc_switch_track_mtrl_alpha = 2131230797;

    public final static int abc_tab_indicator_material = 2131230798;

    public final static int abc_tab_indicator_mtrl_alpha = 2131230799;

    public final static int abc_text_cursor_material = 2131230800;

    public final static int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public final static int abc_text_select_handle_left_mtrl_light = 2131230802;

    public final static int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public final static int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public final static int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public final static int abc_text_select_handle_right_mtrl_light = 2131230806;

    public final static int abc_textfield_activated_mtrl_alpha = 2131230807;

    public final static int abc_textfield_default_mtrl_alpha = 2131230808;

    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public final static int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public final static int abc_textfield_search_material = 2131230811;

    public final static int abc_vector_test = 2131230812;

    /**
     * Immediately followed in value by chip_selected (2131230882 and 2131230883), although only
     * this one is a compile-time constant.
     */
    public final static int chip = 2131230882;

    /**
     * No initializer, so this blank final is not a compile-time constant. Reads go through the
     * field at run time, and the first read initializes DrawableIds. Unlike chip, it cannot be
     * used as a switch case label or in other constant expressions.
     */
    public final static int chip_selected;

    /**
     * A large jump follows chip_selected, from 2131230883 to 2131231350, after which the
     * notification ids run consecutively up to 2131231361.
     */
    public final static int notification_action_background = 2131231350;

    public final static int notification_bg = 2131231351;

    public final static int notification_bg_low = 2131231352;

    public final static int notification_bg_low_normal = 2131231353;

    public final static int notification_bg_low_pressed = 2131231354;

    public final static int notification_bg_normal = 2131231355;

    public final static int notification_bg_normal_pressed = 2131231356;

    public final static int notification_icon_background = 2131231357;

    public final static int notification_template_icon_bg = 2131231358;

    public final static int notification_template_icon_low_bg = 2131231359;

    public final static int notification_tile_bg = 2131231360;

    public final static int notify_panel_notification_icon_bg = 2131231361;

    static {
        // Executes once when DrawableIds is initialized and supplies the single assignment that
        // the blank final chip_selected requires. Removing it, or assigning the field a second
        // time, makes javac reject the class.
        chip_selected = 2131230883;
    }

    /**
     * Private and empty so the class cannot be instantiated; callers use the static fields through
     * the class name.
     */
    private DrawableIds() {
    }
}
