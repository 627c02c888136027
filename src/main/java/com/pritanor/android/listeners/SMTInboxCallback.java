package com.pritanor.android.listeners;

import androidx.annotation.Keep;

import app.notification.model.NotificationModel;

import java.util.List;

/**
 * Keeps code shrinking from removing or renaming this interface, since host apps implement it.
 */
@Keep
public interface SMTInboxCallback {
    /**
     * onInboxSuccess(): This method will be called when inbox data is fetched successfully.
     *
     * @param notifications the fetched notification list.
     */
    void onInboxSuccess(List<NotificationModel> notifications);

    /**
     * onInboxProgress(): This method will be called when fetching inbox data has started.
     */
    void onInboxProgress();

    /**
     * onInboxFail(): This method will be called when fetching inbox data failed.
     */
    void onInboxFail();
}
