/*
 * Maps names of dimension resources to int identifiers held as public static final fields, so
 * other code refers to each by name rather than by raw number. All state is static and fixed;
 * there are no methods, and the private constructor blocks instantiation. Most fields carry their
 * value in the declaration and are compile-time constants. Four fields are blank finals filled in
 * by the static block: default_textsize, material_chip_height, min_horizontal_spacing and
 * vertical_spacing. This changes how javac and the JVM treat reads of those four.
 */
package app.resources;

/**
 * Marked final so it cannot be subclassed; together with the private constructor this makes it a
 * pure holder of constants.
 */
public final class DimenIds {
    /**
     * As a compile-time constant, javac copies this value into every class that reads it, so
     * editing the number here reaches callers only after they are recompiled too.
     */
    public final static int abc_action_bar_content_inset_material = 2131165185;

    public final static int abc_action_bar_content_inset_with_nav = 2131165186;

    public final static int abc_action_bar_default_height_material = 2131165187;

    public final static int abc_action_bar_default_padding_end_material = 2131165188;

    public final static int abc_action_bar_default_padding_start_material = 2131165189;

    public final static int abc_action_bar_elevation_material = 2131165190;

    public final static int abc_action_bar_icon_vertical_padding_material = 2131165191;

    public final static int abc_action_bar_overflow_padding_end_material = 2131165192;

    public final static int abc_action_bar_overflow_padding_start_material = 2131165193;

    public final static int abc_action_bar_stacked_max_height = 2131165194;

    public final static int abc_action_bar_stacked_tab_max_width = 2131165195;

    public final static int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

    public final static int abc_action_bar_subtitle_top_margin_material = 2131165197;

    public final static int abc_action_button_min_height_material = 2131165198;

    public final static int abc_action_button_min_width_material = 2131165199;

    public final static int abc_action_button_min_width_overflow_material = 2131165200;

    public final static int abc_alert_dialog_button_bar_height = 2131165201;

    /**
     * The value jumps by two from the previous field (2131165201 to 2131165203), so ids are not
     * contiguous and one id must never be computed from another by adding an offset.
     */
    public final static int abc_button_inset_horizontal_material = 2131165203;

    public final static int abc_button_inset_vertical_material = 2131165204;

    public final static int abc_button_padding_horizontal_material = 2131165205;

    public final static int abc_button_padding_vertical_material = 2131165206;

    public final static int abc_cascading_menus_min_smallest_width = 2131165207;

    public final static int abc_config_prefDialogWidth = 2131165208;

    public final static int abc_control_corner_material = 2131165209;

    public final static int abc_control_inset_material = 2131165210;

    public final static int abc_control_padding_material = 2131165211;

    public final static int abc_dialog_fixed_height_major = 2131165213;

    public final static int abc_dialog_fixed_height_minor = 2131165214;

    public final static int abc_dialog_fixed_width_major = 2131165215;

    public final static int abc_dialog_fixed_width_minor = 2131165216;

    public final static int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

    public final static int abc_dialog_list_padding_top_no_title = 2131165218;

    public final static int abc_dialog_min_width_major = 2131165219;

    public final static int abc_dialog_min_width_minor = 2131165220;

    public final static int abc_dialog_padding_material = 2131165221;

    public final static int abc_dialog_padding_top_material = 2131165222;

    public final static int abc_dialog_title_divider_material = 2131165223;

    public final static int abc_disabled_alpha_material_dark = 2131165224;

    public final static int abc_disabled_alpha_material_light = 2131165225;

    public final static int abc_dropdownitem_icon_width = 2131165226;

    public final static int abc_dropdownitem_text_padding_left = 2131165227;

    public final static int abc_dropdownitem_text_padding_right = 2131165228;

    public final static int abc_edit_text_inset_bottom_material = 2131165229;

    public final static int abc_edit_text_inset_horizontal_material = 2131165230;

    public final static int abc_edit_text_inset_top_material = 2131165231;

    public final static int abc_floating_window_z = 2131165232;

    /**
     * Another gap: the previous field is 2131165232 and this one is 2131165236, a step of four.
     */
    public final static int abc_list_item_padding_horizontal_material = 2131165236;

    public final static int abc_panel_menu_list_width = 2131165237;

    public final static int abc_progress_bar_height_material = 2131165238;

    public final static int abc_search_view_preferred_height = 2131165239;

    public final static int abc_search_view_preferred_width = 2131165240;

    public final static int abc_seekbar_track_background_height_material = 2131165241;

    public final static int abc_seekbar_track_progress_height_material = 2131165242;

    public final static int abc_select_dialog_padding_start_material = 2131165243;

    public final static int abc_switch_padding = 2131165244;

    public final static int abc_text_size_body_1_material = 2131165245;

    public final static int abc_text_size_body_2_material = 2131165246;

    public final static int abc_text_size_button_material = 2131165247;

    public final static int abc_text_size_caption_material = 2131165248;

    public final static int abc_text_size_display_1_material = 2131165249;

    public final static int abc_text_size_display_2_material = 2131165250;

    public final static int abc_text_size_display_3_material = 2131165251;

    public final static int abc_text_size_display_4_material = 2131165252;

    public final static int abc_text_size_headline_material = 2131165253;

    public final static int abc_text_size_large_material = 2131165254;

    public final static int abc_text_size_medium_material = 2131165255;

    public final static int abc_text_size_menu_header_material = 2131165256;

    public final static int abc_text_size_menu_material = 2131165257;

    public final static int abc_text_size_small_material = 2131165258;

    public final static int abc_text_size_subhead_material = 2131165259;

    public final static int abc_text_size_subtitle_material_toolbar = 2131165260;

    public final static int abc_text_size_title_material = 2131165261;

    public final static int abc_text_size_title_material_toolbar = 2131165262;

    /**
     * No initializer, so this is a blank final and not a compile-time constant. Its value is read
     * from the field at run time, and the first read triggers initialization of DimenIds. Unlike
     * the initialized fields around it, it cannot serve as a switch case label.
     */
    public final static int default_textsize;

    /**
     * Values resume after default_textsize here, rising from 2131165292 to 2131165373.
     */
    public final static int disabled_alpha_material_dark = 2131165373;

    public final static int disabled_alpha_material_light = 2131165374;

    public final static int highlight_alpha_material_colored = 2131165396;

    public final static int highlight_alpha_material_dark = 2131165397;

    public final static int highlight_alpha_material_light = 2131165398;

    public final static int hint_alpha_material_dark = 2131165399;

    public final static int hint_alpha_material_light = 2131165400;

    public final static int hint_pressed_alpha_material_dark = 2131165401;

    public final static int hint_pressed_alpha_material_light = 2131165402;

    /**
     * Blank final like default_textsize; its only assignment is in the static block.
     */
    public final static int material_chip_height;

    /**
     * Also a blank final whose single assignment sits in the static block.
     */
    public final static int min_horizontal_spacing;

    public final static int notification_action_icon_size = 2131165606;

    public final static int notification_action_text_size = 2131165607;

    public final static int notification_big_circle_margin = 2131165608;

    public final static int notification_content_margin_start = 2131165609;

    public final static int notification_large_icon_height = 2131165611;

    public final static int notification_large_icon_width = 2131165612;

    public final static int notification_main_column_padding_top = 2131165613;

    public final static int notification_media_narrow_margin = 2131165614;

    public final static int notification_right_icon_size = 2131165616;

    public final static int notification_right_side_padding_top = 2131165617;

    public final static int notification_small_icon_background_padding = 2131165618;

    public final static int notification_small_icon_size_as_large = 2131165619;

    public final static int notification_subtext_size = 2131165620;

    public final static int notification_top_pad = 2131165621;

    public final static int notification_top_pad_large_text = 2131165622;

    /**
     * Last blank final; it too gets its one value in the static block, so the block must keep
     * assigning it.
     */
    public final static int vertical_spacing;

    static {
        // Runs once during class initialization and must assign every blank final exactly once, or
        // javac rejects the class. The assigned values fit the ascending order of the declared
        // ones. For example, 2131165292 lies between abc_text_size_title_material_toolbar at
        // 2131165262 and disabled_alpha_material_dark at 2131165373.
        default_textsize = 2131165292;
        material_chip_height = 2131165435;
        min_horizontal_spacing = 2131165442;
        vertical_spacing = 2131165657;
    }

    /**
     * Private and empty, so no instance can be created from outside; every member is static and
     * used through the class name.
     */
    private DimenIds() {
    }
}
