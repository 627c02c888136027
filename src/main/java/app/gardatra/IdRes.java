/*
 * Gathers the view ids used by the inbox screens and notification layouts into public static final
 * int fields. Each field is set from the field of the same name in R.id, so code in this package
 * can refer to the ids through one class. The class has no state and cannot be instantiated.
 */
package app.gardatra;

import com.SelriRo.SelriRo.R;

/**
 * The view ids of the SDK's inbox and notification layouts.
 */
public final class IdRes {
    public static final int actionLayout = R.id.actionLayout;
    public static final int all_notiications = R.id.all_notiications;
    public static final int audio_icon_close = R.id.audio_icon_close;
    public static final int audio_icon_play = R.id.audio_icon_play;
    public static final int audio_large_icon = R.id.audio_large_icon;
    public static final int audio_message = R.id.audio_message;
    public static final int audio_title = R.id.audio_title;
    public static final int carousel_arrow_left = R.id.carousel_arrow_left;
    public static final int carousel_arrow_right = R.id.carousel_arrow_right;
    public static final int carousel_image = R.id.carousel_image;
    public static final int carousel_image_left = R.id.carousel_image_left;
    public static final int carousel_image_message = R.id.carousel_image_message;
    public static final int carousel_image_message_left = R.id.carousel_image_message_left;
    public static final int carousel_image_message_right = R.id.carousel_image_message_right;
    public static final int carousel_image_right = R.id.carousel_image_right;
    public static final int carousel_image_title = R.id.carousel_image_title;
    public static final int carousel_image_title_left = R.id.carousel_image_title_left;
    public static final int carousel_image_title_right = R.id.carousel_image_title_right;
    public static final int carousel_large_icon = R.id.carousel_large_icon;
    public static final int carousel_layout_item = R.id.carousel_layout_item;
    public static final int carousel_layout_item_left = R.id.carousel_layout_item_left;
    public static final int carousel_layout_item_right = R.id.carousel_layout_item_right;
    public static final int carousel_message = R.id.carousel_message;
    public static final int carousel_title = R.id.carousel_title;
    public static final int image_action_layout = R.id.image_action_layout;
    public static final int inapp_fragment_container = R.id.inapp_fragment_container;
    public static final int inbox_notifcation_layout = R.id.inbox_notifcation_layout;
    public static final int ivBack = R.id.ivBack;
    public static final int iv_gif_image_view = R.id.iv_gif_image_view;
    public static final int iv_gif_play_icon = R.id.iv_gif_play_icon;
    public static final int iv_image_view = R.id.iv_image_view;
    public static final int iv_landscape_carousel_image = R.id.iv_landscape_carousel_image;
    public static final int iv_landscape_carousel_left_arrow = R.id.iv_landscape_carousel_left_arrow;
    public static final int iv_landscape_carousel_right_arrow = R.id.iv_landscape_carousel_right_arrow;
    public static final int iv_portrait_left_carousel_arrow = R.id.iv_portrait_left_carousel_arrow;
    public static final int iv_portrait_left_carousel_image = R.id.iv_portrait_left_carousel_image;
    public static final int iv_portrait_right_carousel_arrow = R.id.iv_portrait_right_carousel_arrow;
    public static final int iv_portrait_right_carousel_image = R.id.iv_portrait_right_carousel_image;
    public static final int landscape_carouel_loading_progressBar = R.id.landscape_carouel_loading_progressBar;
    public static final int left_loading_progressBar = R.id.left_loading_progressBar;
    public static final int ll_portrait_left_item_layout = R.id.ll_portrait_left_item_layout;
    public static final int ll_portrait_right_carousel_layout = R.id.ll_portrait_right_carousel_layout;
    public static final int loadingProgressBar = R.id.loadingProgressBar;
    public static final int no_notification_text = R.id.no_notification_text;
    public static final int notifications_list = R.id.notifications_list;
    public static final int play_pause = R.id.play_pause;
    public static final int right_loading_progressBar = R.id.right_loading_progressBar;
    public static final int seek_bar = R.id.seek_bar;
    public static final int tvProgressMsg = R.id.tvProgressMsg;
    public static final int tv_audio_content = R.id.tv_audio_content;
    public static final int tv_audio_timestamp = R.id.tv_audio_timestamp;
    public static final int tv_audio_title = R.id.tv_audio_title;
    public static final int tv_gif_message = R.id.tv_gif_message;
    public static final int tv_gif_timestamp = R.id.tv_gif_timestamp;
    public static final int tv_gif_title = R.id.tv_gif_title;
    public static final int tv_image_left_action = R.id.tv_image_left_action;
    public static final int tv_image_message = R.id.tv_image_message;
    public static final int tv_image_middle_action = R.id.tv_image_middle_action;
    public static final int tv_image_right_action = R.id.tv_image_right_action;
    public static final int tv_image_timestamp = R.id.tv_image_timestamp;
    public static final int tv_image_title = R.id.tv_image_title;
    public static final int tv_landscape_carousel_content = R.id.tv_landscape_carousel_content;
    public static final int tv_landscape_carousel_image_description = R.id.tv_landscape_carousel_image_description;
    public static final int tv_landscape_carousel_image_title = R.id.tv_landscape_carousel_image_title;
    public static final int tv_landscape_carousel_time = R.id.tv_landscape_carousel_time;
    public static final int tv_landscape_carousel_title = R.id.tv_landscape_carousel_title;
    public static final int tv_portrait_carousel_content = R.id.tv_portrait_carousel_content;
    public static final int tv_portrait_carousel_time = R.id.tv_portrait_carousel_time;
    public static final int tv_portrait_carousel_title = R.id.tv_portrait_carousel_title;
    public static final int tv_portrait_left_carousel_content = R.id.tv_portrait_left_carousel_content;
    public static final int tv_portrait_left_carousel_title = R.id.tv_portrait_left_carousel_title;
    public static final int tv_portrait_right_carousel_content = R.id.tv_portrait_right_carousel_content;
    public static final int tv_portrait_right_carousel_title = R.id.tv_portrait_right_carousel_title;
    public static final int tv_simple_left_action = R.id.tv_simple_left_action;
    public static final int tv_simple_message = R.id.tv_simple_message;
    public static final int tv_simple_middle_action = R.id.tv_simple_middle_action;
    public static final int tv_simple_right_action = R.id.tv_simple_right_action;
    public static final int tv_simple_timestamp = R.id.tv_simple_timestamp;
    public static final int tv_simple_title = R.id.tv_simple_title;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private IdRes() {
    }
}
