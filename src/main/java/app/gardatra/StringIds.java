/*
 * Non-instantiable holder of named int ids, exposed as public static final fields. Most are
 * compile-time constants with their literal in the declaration, which javac copies into every
 * class that reads them. The five declared without a value (error_in_media_url, audio_play_error,
 * all_notifications, identity_unavailable, loading) receive theirs in the static initializer and
 * are read from this class at run time.
 */
package app.gardatra;

public final class StringIds {

    /**
     * Private constructor, so the class serves only as a namespace for the constants.
     */
    private StringIds(){}

    /**
     * Blank final: the static block must assign it exactly once or the class fails to compile.
     * Because it is not a constant expression, it cannot be a switch case label, and readers see a
     * new value once this class alone is rebuilt.
     */
    public static final int error_in_media_url;

    public static final int audio_play_error;

    /**
     * Inlined constant: a changed literal reaches only the readers recompiled together with this
     * class.
     */
    public static final int search_menu_title = 2131952828;

    /**
     * The NC_ fields are not declared in value order, so mapping a value back to its name means
     * checking each field.
     */
    public static final int NC_ERROR_CHANNEL_NOT_FOUND = 2131951617;

    public static final int NC_ERROR_OBJECT_LIGHT_COLOR_NOT_FOUND = 2131951620;

    public static final int NC_ERROR_OBJECT_SOUND_NOT_FOUND = 2131951622;

    public static final int NC_ERROR_INVALID_GROUP_ID = 2131951618;

    public static final int NC_ERROR_OBJECT_SHOW_BADGE_NOT_FOUND = 2131951621;

    public static final int NC_ERROR_OBJECT_GROUP_ID_NOT_FOUND = 2131951619;

    public static final int NC_ERROR_SOUND_NOT_FOUND = 2131951623;

    public static final int NC_INTERNET_UNAVAILABLE = 2131951625;

    public static final int NC_ERROR_SOUND_NOT_SUPPORTED = 2131951624;

    public static final int app_name = 2131951677;

    public static final int unable_to_play_audio = 2131952929;

    public static final int no_notifications = 2131952698;

    public static final int fcm_fallback_notification_channel_label = 2131952559;

    /**
     * Another blank final placed among inlined constants; where it is declared has no effect on
     * when it is assigned.
     */
    public static final int all_notifications;

    public static final int notifications = 2131952702;

    public static final int abc_prepend_shortcut_label = 2131951652;

    public static final int abc_searchview_description_query = 2131951655;

    public static final int abc_searchview_description_clear = 2131951654;

    public static final int abc_menu_space_shortcut_label = 2131951650;

    public static final int abc_capital_off = 2131951641;

    public static final int abc_menu_enter_shortcut_label = 2131951646;

    public static final int abc_searchview_description_submit = 2131951657;

    public static final int abc_shareactionprovider_share_with_application = 2131951660;

    public static final int abc_action_bar_home_description = 2131951635;

    public static final int abc_menu_alt_shortcut_label = 2131951643;

    public static final int abc_search_hint = 2131951653;

    public static final int abc_menu_delete_shortcut_label = 2131951645;

    public static final int abc_action_bar_up_description = 2131951636;

    public static final int abc_toolbar_collapse_description = 2131951661;

    public static final int abc_searchview_description_voice = 2131951658;

    public static final int abc_activitychooserview_choose_application = 2131951640;

    public static final int abc_menu_ctrl_shortcut_label = 2131951644;

    public static final int abc_activity_chooser_view_see_all = 2131951639;

    public static final int abc_menu_sym_shortcut_label = 2131951651;

    public static final int abc_shareactionprovider_share_with = 2131951659;

    public static final int abc_searchview_description_search = 2131951656;

    public static final int abc_action_mode_done = 2131951638;

    public static final int abc_menu_shift_shortcut_label = 2131951649;

    public static final int abc_capital_on = 2131951642;

    public static final int abc_menu_meta_shortcut_label = 2131951648;

    public static final int abc_menu_function_shortcut_label = 2131951647;

    public static final int abc_action_menu_overflow_description = 2131951637;

    /**
     * The common_ fields follow the same inlining rule, so a reader compiled earlier keeps the old
     * literal if one of these is renumbered.
     */
    public static final int common_google_play_services_update_title = 2131951723;

    public static final int common_google_play_services_unknown_issue = 2131951719;

    public static final int common_signin_button_text = 2131951727;

    public static final int common_google_play_services_install_button = 2131951714;

    public static final int common_google_play_services_update_button = 2131951721;

    public static final int common_open_on_phone = 2131951726;

    public static final int common_google_play_services_enable_button = 2131951711;

    public static final int common_google_play_services_enable_title = 2131951713;

    public static final int common_google_play_services_enable_text = 2131951712;

    public static final int common_google_play_services_update_text = 2131951722;

    public static final int common_google_play_services_updating_text = 2131951724;

    public static final int common_signin_button_text_long = 2131951728;

    public static final int common_google_play_services_wear_update_text = 2131951725;

    public static final int common_google_play_services_install_text = 2131951715;

    public static final int common_google_play_services_notification_channel_name = 2131951717;

    public static final int common_google_play_services_install_title = 2131951716;

    public static final int common_google_play_services_unsupported_text = 2131951720;

    public static final int common_google_play_services_notification_ticker = 2131951718;

    public static final int status_bar_notification_info_overflow = 2131952860;

    /**
     * Blank finals again; like the others, they stay unassigned only until the static block below
     * runs.
     */
    public static final int identity_unavailable;

    public static final int loading;

    static {
        // Runs once on first initialization of the class, which reading any of the five blank
        // finals from another class triggers, while reading an inlined constant does not. The
        // assignments are independent, so their order is free.
        all_notifications = 2131951668;
        audio_play_error = 2131951683;
        error_in_media_url = 2131952506;
        identity_unavailable = 2131952602;
        loading = 2131952639;
    }
}
