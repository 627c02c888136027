/*
 * Renders one inbox notification as an image carousel, either in a portrait layout that shows two
 * items side by side or in a landscape layout that shows one item at a time. setNotificationData
 * resets state, inflates the layout chosen by the notification type, and binds the title, message,
 * time and first visible items. It then either loads images from local paths or shows progress
 * bars and starts a single media download. The static showPreviousItem and showNextItem step the
 * shared currentIndex with wrap-around and rebind the item through setLandscapeViewDetails.
 * currentIndex, isPortrait and the two inflated views are shared state read by the other methods,
 * so those methods rely on setNotificationData having run first.
 */
package com.pritanor.android.inbox.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;
import app.inbox.ui.ForwardClickListener;
import app.inbox.ui.ItemClickListener;
import app.inbox.ui.SecondItemClickListener;
import app.inbox.ui.LinkClickListener;
import app.inbox.ui.NextItemClickListener;
import app.inbox.ui.NotificationUpdateListener;
import app.inbox.ui.OpenClickListener;
import app.inbox.ui.PreviousItemClickListener;
import app.inbox.ui.RewindClickListener;
import app.log.Logger;
import app.media.download.MediaDownloadController;
import app.notification.NotificationType;
import app.notification.StyleConfig;
import app.notification.model.CarouselItem;
import app.notification.model.NotificationModel;
import app.push.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InboxCarouselView extends NotificationView {
    /**
     * Index that setNotificationData restores on each bind, so a freshly bound carousel starts at
     * its first item.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Position in carouselItems of the item shown first (the left one in portrait); the
     * wrap-around in the step methods keeps it between 0 and size - 1.
     */
    public int currentIndex;
    /**
     * Set to true only when a CAROUSEL_PORTRAIT notification is bound; it selects which view and
     * image ids the loading and progress methods touch.
     */
    public boolean isPortrait;
    /**
     * Holds what inflate returns when this view is passed as root, which is this view itself, so
     * lookups through it search the freshly inflated children.
     */
    public View portraitView;
    /**
     * Set the same way by the landscape branch of setNotificationData.
     */
    public View landscapeView;

    public InboxCarouselView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Calls onNotificationClicked(null) first, then moves one item back with wrap-around and
     * rebinds the title, description and image through setLandscapeViewDetails.
     */
    public static final void showPreviousItem(InboxCarouselView carouselView){
        CarouselItem nextItem;
        carouselView.onNotificationClicked(null);
        // Index 0 is first lifted to the list size so that the decrement lands on the last item:
        // with three items, 0 becomes 3 and then 2; any other index just drops by one.
        carouselView.currentIndex = carouselView.currentIndex == 0? carouselView.getMNotificationData$gardatra_release().carouselItems.size(): carouselView.currentIndex;
        carouselView.currentIndex--;
        nextItem = carouselView.getMNotificationData$gardatra_release().carouselItems.get(carouselView.currentIndex);
        carouselView.setLandscapeViewDetails(nextItem);
    }

    public static final void showNextItem(InboxCarouselView carouselView){
        CarouselItem nextItem;
        carouselView.onNotificationClicked(null);
        // The last index wraps to 0 and any other index advances by one: with three items, 2
        // becomes 0 and 1 becomes 2.
        carouselView.currentIndex = carouselView.currentIndex == carouselView.getMNotificationData$gardatra_release().carouselItems.size()-1? 0 : carouselView.currentIndex +1;
        nextItem = carouselView.getMNotificationData$gardatra_release().carouselItems.get(carouselView.currentIndex);
        carouselView.setLandscapeViewDetails(nextItem);

    }

    /**
     * Loads the item's local image through loadCarouselImages in loaded mode with no second item,
     * then fills the landscape title and description text views from imgTitle and imgMsg.
     */
    private void setLandscapeViewDetails(CarouselItem nextItem){

        loadCarouselImages(true,nextItem,null);

        ((TextView)landscapeView.findViewById(IdRes.tv_landscape_carousel_image_title)).setText(nextItem.imgTitle);
        ((TextView)landscapeView.findViewById(IdRes.tv_landscape_carousel_image_description)).setText(nextItem.imgMsg);

    }

    /**
     * Returns the item at currentIndex and, in portrait only, the item at currentIndex + 1.
     * Returns null when the given notification's trid differs from the bound one;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final kotlin.Pair<CarouselItem, CarouselItem > getVisibleItems(NotificationModel notification) {

        CarouselItem leftItem, rightItem = null;

        if (Intrinsics.areEqual(notification.trid, getMNotificationData$gardatra_release().trid)) {
            // The left item is null only if the list itself is null. The right item is filled only
            // when a next index exists, so with three items and currentIndex 2 the pair is (item
            // 2, null).
            leftItem = getMNotificationData$gardatra_release().carouselItems != null ? getMNotificationData$gardatra_release().carouselItems.get(currentIndex) : null;
            if (isPortrait) {
                if (currentIndex + 1 < getMNotificationData$gardatra_release().carouselItems.size())
                    rightItem = getMNotificationData$gardatra_release().carouselItems.get(currentIndex + 1);
            }

            return new kotlin.Pair<>(leftItem, rightItem);
        }

        return null;
    }

    /**
     * The flag picks between two sources. True decodes each non-null item's mediaLocalPath with
     * loadBitmap into the image views of the current orientation. False ignores the items and
     * fills the same views with a placeholder bitmap built from the style config's textColor. In
     * landscape the second item is never used.
     */
    public final void loadCarouselImages(boolean onlyInBackground,CarouselItem leftItem,CarouselItem nextItem){

        if (onlyInBackground) {
            if (isPortrait) {
                if (leftItem != null) {
                    ((ImageView) portraitView.findViewById(IdRes.iv_portrait_left_carousel_image)).setImageBitmap(
                            AppUtils.INSTANCE.loadBitmap(leftItem.mediaLocalPath));
                }


                if (nextItem != null) {
                    ((ImageView) portraitView.findViewById(IdRes.iv_portrait_right_carousel_image)).setImageBitmap(
                            AppUtils.INSTANCE.loadBitmap(nextItem.mediaLocalPath));
                }
            } else {
                if (leftItem != null) {
                    ((ImageView) landscapeView.findViewById(IdRes.iv_landscape_carousel_image)).
                            setImageBitmap(AppUtils.INSTANCE.loadBitmap(leftItem.mediaLocalPath));
                }
            }
        }
        else{

            // Placeholders go into every image view of the orientation even when an item is
            // missing, unlike the true branch, which skips null items.
            StyleConfig styleConfig = AppUtils.INSTANCE.getStyleConfig(getContext());
            if(isPortrait){
                ((ImageView) portraitView.findViewById(IdRes.iv_portrait_left_carousel_image)).setImageBitmap(
                        AppUtils.INSTANCE.getBitmap(getContext(), styleConfig.textColor));

                ((ImageView) portraitView.findViewById(IdRes.iv_portrait_right_carousel_image)).setImageBitmap(
                        AppUtils.INSTANCE.getBitmap(getContext(), styleConfig.textColor));
            } else {

                ((ImageView) landscapeView.findViewById(IdRes.iv_landscape_carousel_image)).
                        setImageBitmap(AppUtils.INSTANCE.getBitmap(getContext(), styleConfig.textColor));
            }

        }
    }

    /**
     * Attaches OpenClickListener to the whole portrait view and gives each present item its own
     * listener. It then loads both images and writes the titles and messages. A missing right item
     * leaves its layout INVISIBLE, which keeps its space instead of collapsing it.
     */
    public final void bindPortraitItems(CarouselItem leftItem,CarouselItem rightItem){

        portraitView.setOnClickListener(new OpenClickListener(this));

        if (leftItem != null) {
            ((LinearLayout) portraitView.findViewById(IdRes.ll_portrait_left_item_layout)).setOnClickListener(
                    new ItemClickListener(leftItem, this));
        }

        if (rightItem != null) {
            ((LinearLayout) portraitView.findViewById(IdRes.ll_portrait_right_carousel_layout)).setOnClickListener(
                    new SecondItemClickListener(rightItem, this));
        }

        loadCarouselImages(true,leftItem,rightItem);

        if(leftItem != null){
            ((TextView)portraitView.findViewById(IdRes.tv_portrait_left_carousel_title)).setText(leftItem.imgTitle);
            ((TextView)portraitView.findViewById(IdRes.tv_portrait_left_carousel_content)).setText(leftItem.imgMsg);
        }

        if(rightItem != null){

            ((TextView)portraitView.findViewById(IdRes.tv_portrait_right_carousel_title)).setText(rightItem.imgTitle);
            ((TextView)portraitView.findViewById(IdRes.tv_portrait_right_carousel_content)).setText(rightItem.imgMsg);
        }

        ((LinearLayout)portraitView.findViewById(IdRes.ll_portrait_right_carousel_layout)).setVisibility(rightItem == null?
                INVISIBLE : VISIBLE);



    }

    /**
     * Binds a notification from scratch. It logs and returns early when carouselItems is null or
     * empty, which leaves this view with no children because removeAllViews has already run.
     */
    @Override
    public void setNotificationData(NotificationModel notification) {
        CarouselItem leftItem = null, rightItem = null;

        // Reset before binding so a view reused for another notification does not keep the
        // previous index, orientation or layout.
        currentIndex = INITIAL_INDEX;
        isPortrait = false;
        // Drops the previously inflated layout so that the inflate below does not stack a second
        // layout beside the old one.
        removeAllViews();

        setData(notification);
        if (getMNotificationData$gardatra_release().carouselItems != null) {
            if (getMNotificationData$gardatra_release().carouselItems.size() > 0) {

                // Any type other than CAROUSEL_PORTRAIT, including unknown ones, falls through to
                // the landscape layout.
                if(Intrinsics.areEqual(notification.type, NotificationType.CAROUSEL_PORTRAIT.getType())) {
                    isPortrait = true;

                    portraitView = LayoutInflater.from(getContext()).inflate(NotificationLayoutRes.inbox_carousel_portrait_layout,this);

                    updateBackground();

                    ((TextView) portraitView.findViewById(IdRes.tv_portrait_carousel_title)).
                            setText(getMNotificationData$gardatra_release().title);

                    ((TextView) portraitView.findViewById(IdRes.tv_portrait_carousel_content)).
                            setText(getMNotificationData$gardatra_release().message);

                    ((TextView)portraitView.findViewById(IdRes.tv_portrait_carousel_time)).
                            setText(AppUtils.INSTANCE.formatTimestamp(getMNotificationData$gardatra_release().publishedDate));

                    // currentIndex is 0 here, so with one item the left item is item 0 and the
                    // right is null; with two or more items they are items 0 and 1.
                    leftItem = currentIndex < getMNotificationData$gardatra_release().carouselItems.size() ?
                            getMNotificationData$gardatra_release().carouselItems.get(currentIndex) : null;

                    rightItem = currentIndex + 1 < getMNotificationData$gardatra_release().carouselItems.size() ?
                            getMNotificationData$gardatra_release().carouselItems.get(currentIndex +1): null;


                    bindPortraitItems(leftItem,rightItem);

                    // Portrait shows two items at a time, so the arrows get listeners only with
                    // three or more items. Otherwise they are disabled and get no listener from
                    // this bind.
                    if (getMNotificationData$gardatra_release().carouselItems.size() > 2) {

                        ((ImageView) portraitView.findViewById(IdRes.iv_portrait_left_carousel_arrow)).
                                setOnClickListener(new PreviousItemClickListener(this));

                        ((ImageView) portraitView.findViewById(IdRes.iv_portrait_right_carousel_arrow)).
                                setOnClickListener(new NextItemClickListener(this));

                    } else {

                        portraitView.findViewById(IdRes.iv_portrait_left_carousel_arrow).setEnabled(false);
                        portraitView.findViewById(IdRes.iv_portrait_right_carousel_arrow).setEnabled(false);
                    }

                }else {
                    isPortrait = false;

                    // As in portrait, inflating into this view attaches the layout and returns
                    // this view itself.
                    landscapeView = LayoutInflater.from(getContext()).inflate(NotificationLayoutRes.inbox_carousel_landscape_layout,this);

                    updateBackground();

                    // Unlike portrait, the whole landscape view gets LinkClickListener, and the
                    // single shown item gets no listener of its own.
                    landscapeView.setOnClickListener(new LinkClickListener(this));

                    ((TextView) landscapeView.findViewById(IdRes.tv_landscape_carousel_title)).
                            setText(getMNotificationData$gardatra_release().title);

                    ((TextView) landscapeView.findViewById(IdRes.tv_landscape_carousel_content)).
                            setText(getMNotificationData$gardatra_release().message);

                    ((TextView) landscapeView.findViewById(IdRes.tv_landscape_carousel_time)).
                            setText(AppUtils.INSTANCE.formatTimestamp(getMNotificationData$gardatra_release().publishedDate));

                    // Index 0 exists because the list was checked as non-empty above.
                    CarouselItem firstItem = getMNotificationData$gardatra_release().carouselItems.get(currentIndex);
                    setLandscapeViewDetails(firstItem);

                    // Landscape shows one item per page, so two items are already enough to enable
                    // stepping.
                    if (getMNotificationData$gardatra_release().carouselItems.size() > 1) {

                        ((ImageView) landscapeView.findViewById(IdRes.iv_landscape_carousel_left_arrow)).setOnClickListener(
                                new RewindClickListener(this));

                        ((ImageView) landscapeView.findViewById(IdRes.iv_landscape_carousel_right_arrow)).setOnClickListener(
                                new ForwardClickListener(this));

                    } else {

                        landscapeView.findViewById(IdRes.iv_landscape_carousel_left_arrow).setEnabled(false);
                        landscapeView.findViewById(IdRes.iv_landscape_carousel_right_arrow).setEnabled(false);

                    }
                }

            } else {
                // Both failure branches log the same message and return before any image loading
                // or download.
                Logger.instance.error("SMTInboxCarouselView", "No carousel item to display");
                return;
            }
        } else {
            Logger.instance.error("SMTInboxCarouselView", "No carousel item to display");
            return;
        }

        kotlin.Pair<CarouselItem, CarouselItem> visibleItems;

        // The bound model is passed, so its trid matches itself and a pair is returned.
        visibleItems = getVisibleItems(getMNotificationData$gardatra_release());

        if (visibleItems != null) {
            // Placeholders go in first; the branches below either overwrite them with local images
            // or leave them showing while the download runs.
            loadCarouselImages(false,visibleItems.getFirst(),visibleItems.getSecond());
        }

        // Stays true only if every item already has a local file path.
        boolean onlyInBackground = true;

        // Media has to be downloaded as soon as one item has no local image
        if (getMNotificationData$gardatra_release().carouselItems != null) {

            // One item with a null or empty imagePath is enough to show progress and take the
            // download path.
            for (CarouselItem carouselItem : getMNotificationData$gardatra_release().carouselItems) {

                if (carouselItem.mediaLocalPath == null || carouselItem.mediaLocalPath.length() == 0) {
                    onlyInBackground = false;
                    break;
                }

            }
        }

        // Shows the progress bars of the current orientation while media is fetched.
        if (!onlyInBackground) {

            if(isPortrait){

                portraitView.findViewById(IdRes.left_loading_progressBar).setVisibility(VISIBLE);
                portraitView.findViewById(IdRes.right_loading_progressBar).setVisibility(VISIBLE);
            }else {
                landscapeView.findViewById(IdRes.landscape_carouel_loading_progressBar).setVisibility(VISIBLE);
            }

            // mediaLoading marks the model as waiting for media. downloadRequested ensures that a
            // view rebound to the same model while it is still loading does not start a second
            // download.
            getMNotificationData$gardatra_release().mediaLoading = true;

            if (!getMNotificationData$gardatra_release().downloadRequested) {

                getMNotificationData$gardatra_release().downloadRequested = true;

                // A new controller is created for each request and is handed this view wrapped in
                // a NotificationUpdateListener.
                MediaDownloadController mController = new MediaDownloadController();
                mController.download(getContext(), getMNotificationData$gardatra_release(),
                        new NotificationUpdateListener(this));

            }

        } else {
            // All paths are local, so the placeholders are replaced at once and the progress bars
            // are hidden.
            if (visibleItems != null) {
                loadCarouselImages(true,visibleItems.getFirst(),visibleItems.getSecond());
            }
            hideLoadingProgress();
        }

    }

    /**
     * Uses GONE, so the progress bars also stop taking layout space; it touches only the bars of
     * the current orientation.
     */
    public final void hideLoadingProgress(){

        if(isPortrait){
            ((ProgressBar)portraitView.findViewById(IdRes.left_loading_progressBar)).setVisibility(GONE);
            ((ProgressBar)portraitView.findViewById(IdRes.right_loading_progressBar)).setVisibility(GONE);
        }else {
            ((ProgressBar)landscapeView.findViewById(IdRes.landscape_carouel_loading_progressBar)).setVisibility(GONE);
        }
    }
}
