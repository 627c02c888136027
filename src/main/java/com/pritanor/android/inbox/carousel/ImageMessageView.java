/*
 * Shows an inbox notification with a still image, text and up to three action buttons.
 * setNotificationData binds the texts and fills the action slots. It then sets a placeholder
 * bitmap and either shows the image from mediaLocalPath or shows a progress bar and requests a
 * download once per model. setBitmapImage switches the image between the style placeholder and the
 * downloaded file, and updateBitmapImage makes that switch reachable from outside the class. Every
 * view lookup goes through mView, the inflated root.
 */
package com.pritanor.android.inbox.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.inbox.ui.DetailClickListener;
import app.inbox.ui.NotificationStateListener;

import app.media.download.MediaDownloadController;

import app.notification.StyleConfig;
import app.notification.model.ActionButton;
import app.notification.model.NotificationModel;

import app.push.AppUtils;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ImageMessageView
        extends NotificationView {

    public static final int DEFAULT_VALUE = 0;

    public ImageMessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");


        // Inflating with this as root attaches the layout and returns this view, so mView is this
        // view itself.
        View view = LayoutInflater.from(getContext()).inflate(NotificationLayoutRes.inbox_image_message_layout, this);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026age_message_layout, this)");
        this.mView = view;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes full width and wraps its
        // height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);
    }


    public View mView;

    /**
     * With z true, the image is decoded from mediaLocalPath through AppUtils.loadBitmap, and a
     * null path throws a NullPointerException. With z false, the image is the bitmap
     * AppUtils.getBitmap returns for the style config's textColor. setNotificationData passes true
     * only after checking that the path is non-empty.
     */
    private final void setBitmapImage(boolean z) {
        if (z) {
            android.view.View findViewById = findViewById(IdRes.iv_image_view);

            AppUtils appUtils = AppUtils.INSTANCE;
            String str = this.getMNotificationData$gardatra_release().mediaLocalPath;
            if (str != null) {
                ((AppCompatImageView) findViewById).setImageBitmap(appUtils.loadBitmap(str));
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");

        StyleConfig styleConfig = appUtils.getStyleConfig(context);

        android.view.View findViewById2 = findViewById(IdRes.iv_image_view);

        Context context2 = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");

        ((AppCompatImageView) findViewById2).setImageBitmap(appUtils.getBitmap(context2, styleConfig.textColor));
    }

    /**
     * Fills the action slot with view id i: it sets the button's name, makes the slot visible and
     * sends clicks to onNotificationClicked with the button's deeplink. If mView has no view with
     * that id, the slot is skipped without error.
     */
    public final void addActionButton(int i, final ActionButton actionButton) {
        View view = this.mView;
        if (view != null) {

            TextView textView = (AppCompatTextView) view.findViewById(i);

            if (textView != null) {
                textView.setText(actionButton.actionName);
                textView.setVisibility(View.VISIBLE);

                textView.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                onNotificationClicked(actionButton.actionDeeplink);
                            }
                        });
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    /**
     * setData runs first because every later step reads the model back through
     * getMNotificationData$gardatra_release. Each null check on mView throws an exception naming
     * it.
     */
    @Override
    public void setNotificationData(NotificationModel notification) {
        Intrinsics.checkParameterIsNotNull(notification, "notification");

        setData(notification);

        View view = this.mView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById = view.findViewById(IdRes.tv_image_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.findViewById<AppCo\u2026iew>(R.id.tv_image_title)");

        ((AppCompatTextView) findViewById).setText(getMNotificationData$gardatra_release().title);

        View view2 = this.mView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById2 = view2.findViewById(IdRes.tv_image_timestamp);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "mView.findViewById<AppCo\u2026(R.id.tv_image_timestamp)");
        ((AppCompatTextView) findViewById2).setText(AppUtils.INSTANCE.formatTimestamp(getMNotificationData$gardatra_release().publishedDate));

        View view3 = this.mView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById3 = view3.findViewById(IdRes.tv_image_message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "mView.findViewById<AppCo\u2026w>(R.id.tv_image_message)");
        ((AppCompatTextView) findViewById3).setText(getMNotificationData$gardatra_release().message);
        Collection<ActionButton> collection = getMNotificationData$gardatra_release().actionButtons;
        // A null or empty button list hides the whole action row, so no empty slots take space.
        if (collection == null || collection.isEmpty()) {
            View view4 = this.mView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById4 = view4.findViewById(IdRes.image_action_layout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "mView.findViewById<Linea\u2026R.id.image_action_layout)");
            ((LinearLayout) findViewById4).setVisibility(View.GONE);
        } else {
            View view4 = this.mView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById5 = view4.findViewById(IdRes.image_action_layout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "mView.findViewById<Linea\u2026R.id.image_action_layout)");
            ((LinearLayout) findViewById5).setVisibility(View.VISIBLE);


            // All three slots start INVISIBLE, so only slots that receive a button are shown.
            // INVISIBLE keeps each slot's space in the row.
            View view5 = this.mView;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById6 = view5.findViewById(IdRes.tv_image_left_action);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "mView.findViewById<AppCo\u2026.id.tv_image_left_action)");
            ((AppCompatTextView) findViewById6).setVisibility(View.INVISIBLE);

            View view6 = this.mView;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById7 = view6.findViewById(IdRes.tv_image_middle_action);
            Intrinsics.checkExpressionValueIsNotNull(findViewById7, "mView.findViewById<AppCo\u2026d.tv_image_middle_action)");
            ((AppCompatTextView) findViewById7).setVisibility(View.INVISIBLE);

            View view7 = this.mView;
            if (view7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById8 = view7.findViewById(IdRes.tv_image_right_action);
            Intrinsics.checkExpressionValueIsNotNull(findViewById8, "mView.findViewById<AppCo\u2026id.tv_image_right_action)");
            ((AppCompatTextView) findViewById8).setVisibility(View.INVISIBLE);
            Iterable<ActionButton> iterable = getMNotificationData$gardatra_release().actionButtons;
            if (iterable != null) {
                int i = 0;
                // Buttons map by position: the first goes to left, the second to middle and the
                // third to right. A fourth or later button matches no branch and is ignored. With
                // two buttons, left and middle show and right stays invisible.
                for (ActionButton actionButton : iterable) {
                    int i2 = i + 1;


                    if (i == 0) {
                        addActionButton(IdRes.tv_image_left_action, actionButton);
                    } else if (i == 1) {
                        addActionButton(IdRes.tv_image_middle_action, actionButton);
                    } else if (i == 2) {
                        addActionButton(IdRes.tv_image_right_action, actionButton);
                    }

                    i = i2;
                }
            }
        }


        View view8 = this.mView;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        // Clicks on the whole card go to a DetailClickListener given this view.
        view8.setOnClickListener(new DetailClickListener(this));


        updateBackground();


        // The placeholder is set on every bind, so the image is replaced even while new media is
        // still downloading.
        setBitmapImage(false);

        String str = getMNotificationData$gardatra_release().mediaLocalPath;
        // No local media yet: show the progress bar and request the download once
        if ((str == null)
                || (str.length()
                == 0)) {

            View view9 = this.mView;
            if (view9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById9 = view9.findViewById(IdRes.loadingProgressBar);
            Intrinsics.checkExpressionValueIsNotNull(findViewById9, "mView.findViewById<Progr\u2026(R.id.loadingProgressBar)");
            ((ProgressBar) findViewById9).setVisibility(View.VISIBLE);
            // downloadRequested is set before download is called, so a model triggers at most one
            // download. Later binds of that model only show the progress bar again.
            getMNotificationData$gardatra_release().mediaLoading = true;

            NotificationModel mNotificationData$gardatra_release =
                    getMNotificationData$gardatra_release();

            if (!mNotificationData$gardatra_release.downloadRequested) {
                getMNotificationData$gardatra_release().downloadRequested = true;

                MediaDownloadController m = new MediaDownloadController();
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");

                // A NotificationStateListener holding this view receives the download result.
                m.download(context, getMNotificationData$gardatra_release(),
                     new NotificationStateListener(this));
            }
        } else {
            // A local file exists, so the progress bar is hidden and the image is decoded from
            // disk.
            hideLoading();
            setBitmapImage(true);
        }
    }

    /**
     * Static bridge to the private setBitmapImage, so code outside this class can switch between
     * the placeholder and the downloaded image.
     */
    public static final void updateBitmapImage(ImageMessageView imageMessageView, boolean z) {
        imageMessageView.setBitmapImage(z);
    }

    /**
     * GONE rather than INVISIBLE frees the progress bar's space once the image is ready.
     */
    public final void hideLoading() {

        View view = this.mView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById = view.findViewById(IdRes.loadingProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.findViewById<Progr\u2026(R.id.loadingProgressBar)");

        ((ProgressBar) findViewById).setVisibility(View.GONE);
    }
}
