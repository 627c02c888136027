/*
 * Shows a text-only inbox notification with title, timestamp, message and up to three action
 * buttons. setNotificationData stores the model, then bindTexts and showActions read it back, and
 * finally the card click handler and background are set. Every view lookup goes through mView, the
 * root returned when the constructor inflates the layout.
 */
package com.pritanor.android.inbox.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.inbox.ui.OpenClickListener2;

import app.notification.model.ActionButton;
import app.notification.model.NotificationModel;

import app.push.AppUtils;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class SimpleMessageView
        extends NotificationView {

    public View mView;

    /**
     * Puts the button's name on the slot with view id i, makes it visible and sends clicks to
     * onNotificationClicked with the button's deeplink. A slot id that mView does not contain is
     * skipped without error.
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
                                onNotificationClicked(
                                        actionButton.actionDeeplink);
                            }
                        });
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    /**
     * Shows the action row only when the model has at least one button. Otherwise the row is set
     * to GONE and no slot is touched. Before filling, the slots are reset so that any slot left
     * without a button stays invisible.
     */
    public final void showActions() {
        Collection<ActionButton> collection = getMNotificationData$gardatra_release().actionButtons;
        if (collection == null || collection.isEmpty()) {
            View view = this.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            View findViewById = view.findViewById(IdRes.actionLayout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.findViewById<Linea\u2026ayout>(R.id.actionLayout)");
            ((LinearLayout) findViewById).setVisibility(View.GONE);
            return;
        }
        View view2 = this.mView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById2 = view2.findViewById(IdRes.actionLayout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "mView.findViewById<Linea\u2026ayout>(R.id.actionLayout)");

        ((LinearLayout) findViewById2).setVisibility(View.VISIBLE);


        // Resetting all three slots first means a bind with fewer buttons never leaves an extra
        // slot visible.
        hideActionButtons();
        Iterable<ActionButton> iterable = getMNotificationData$gardatra_release().actionButtons;
        if (iterable != null) {
            int i = 0;
            // The position decides the slot: index 0 goes left, 1 middle and 2 right. With five
            // buttons, only the first three show, because indexes 3 and 4 match no branch.
            for (ActionButton actionButton : iterable) {
                int i2 = i + 1;

                if (i == 0) {
                    addActionButton(IdRes.tv_simple_left_action, actionButton);
                } else if (i == 1) {
                    addActionButton(IdRes.tv_simple_middle_action, actionButton);
                } else if (i == 2) {
                    addActionButton(IdRes.tv_simple_right_action, actionButton);
                }

                i = i2;
            }
        }
    }

    /**
     * Copies title, the publishedDate formatted by AppUtils.formatTimestamp, and message into the
     * three text views. Each step throws an exception naming mView if it is null.
     */
    public final void bindTexts() {

        View v = this.mView;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        View findViewById = v.findViewById(IdRes.tv_simple_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.findViewById<AppCo\u2026ew>(R.id.tv_simple_title)");
        ((AppCompatTextView) findViewById).setText(getMNotificationData$gardatra_release().title);

        View v2 = this.mView;
        if (v2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById2 = v2.findViewById(IdRes.tv_simple_timestamp);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "mView.findViewById<AppCo\u2026R.id.tv_simple_timestamp)");
        ((AppCompatTextView) findViewById2).setText(AppUtils.INSTANCE.formatTimestamp(getMNotificationData$gardatra_release().publishedDate));

        View v3 = this.mView;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById3 = v3.findViewById(IdRes.tv_simple_message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "mView.findViewById<AppCo\u2026>(R.id.tv_simple_message)");
        ((AppCompatTextView) findViewById3).setText(getMNotificationData$gardatra_release().message);
    }

    /**
     * setData must run first, because bindTexts and showActions read the model through
     * getMNotificationData$gardatra_release.
     */
    @Override
    public void setNotificationData(NotificationModel notification) {
        Intrinsics.checkParameterIsNotNull(notification, "notification");
        super.setData(notification);
        bindTexts();
        showActions();
        View view = this.mView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        // Clicks on the whole card go to an OpenClickListener2 given this view.
        view.setOnClickListener(
                new OpenClickListener2(this));

        // The background is updated last, after the model and views are set.
        updateBackground();
    }

    /**
     * INVISIBLE keeps each slot's space in the action row, unlike the GONE used to hide the whole
     * row.
     */
    public final void hideActionButtons() {

        View view = this.mView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById = view.findViewById(IdRes.tv_simple_left_action);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.findViewById<AppCo\u2026id.tv_simple_left_action)");
        ((AppCompatTextView) findViewById).setVisibility(View.INVISIBLE);

        View view2 = this.mView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById2 = view2.findViewById(IdRes.tv_simple_middle_action);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "mView.findViewById<AppCo\u2026.tv_simple_middle_action)");
        ((AppCompatTextView) findViewById2).setVisibility(View.INVISIBLE);

        View view3 = this.mView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        View findViewById3 = view3.findViewById(IdRes.tv_simple_right_action);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "mView.findViewById<AppCo\u2026d.tv_simple_right_action)");
        ((AppCompatTextView) findViewById3).setVisibility(View.INVISIBLE);
    }


    public SimpleMessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Inflating with this as root attaches the layout and returns this view, so mView is this
        // view itself.
        View view = LayoutInflater.from(context)
                .inflate(NotificationLayoutRes.inbox_simple_message_layout, this);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026ple_message_layout, this)");
        this.mView = view;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes full width and a height that
        // fits its content.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);
    }
}
