/*
 * Polls the push amplification endpoint and turns the reply into local notifications. doWork first
 * asks SmtWorkerScheduler whether push is enabled and cancels the recurring work if it is not.
 * Otherwise it builds a GET request from the stored base URL, device parameters, guid and last
 * request time, runs it synchronously, and stores the returned enable flag and interval. Only when
 * the app is in the background and the user has opted in does it advance the stored request time,
 * process each returned notification string and schedule the returned scheduled notifications.
 */
package com.pritanor.android.workmgr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pritanor.android.Gardatra;

import app.push.DeviceInfo;
import app.log.Logger;
import app.results.ApiClient;
import app.results.HttpMethod;
import app.pelrotro.model.ApiRequest;
import app.pelrotro.model.BaseResponse;
import app.pelrotro.model.PelroTroResponse;
import app.notification.NotificationFactory;
import app.notification.NotificationProcessor;
import app.notification.SchedulePNManager;
import app.prefs.Preferences;
import app.prefs.PrefsStore;
import app.push.AppUtils;
import app.push.worker.SmtWorkerScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Sends a request to the push amplification API to retrieve the push amplification response
 * (if any push notification is to be shown).
 */
public final class SMTPelroTroWorker extends Worker {

    public final String logTag = SMTPelroTroWorker.class.getSimpleName();

    public SMTPelroTroWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            Context context = getApplicationContext();

            ListenableWorker.Result result;

            // When push is disabled, the worker cancels the recurring work and reports failure
            // without sending any request.
            boolean isPushEnabled = SmtWorkerScheduler.companion.getInstance()
                    .isPushEnabled(context);

            if (!isPushEnabled) {

                Logger.instance.info(logTag, "Pelrotro is disabled : " + isPushEnabled);
                SmtWorkerScheduler.companion.getInstance().cancelPelroTroWork(context);
                result = ListenableWorker.Result.failure();

            } else {

                Logger.instance.verbose(logTag, "PelroTro is running");

                ApiRequest.ApiRequestBuilder apiRequestBuilder = new ApiRequest.ApiRequestBuilder();
                apiRequestBuilder.setHttpMethod(HttpMethod.GET);
                apiRequestBuilder.setBaseUrl(Preferences.companion.getInstance(context, null)
                        .getString("SMT_BASE_URL_PELROTRO"));

                // This is the time stored by an earlier background run, in epoch seconds. On the
                // first run it defaults to now, so 12,345,678 ms gives "12345". The stored value
                // only advances further down, when the app is in the background and opted in, so
                // other runs resend the same time.
                String requestTimeSec = Preferences.companion.getInstance(context, null)
                        .getString("smt_pa_request_time",
                                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));

                PrefsStore smtPreferences = PrefsStore.companion.getInstance(context,
                        null);
                SharedPreferences sharedPreferences = smtPreferences.prefs;
                // The guid falls back to an empty string, so the query still carries "guid=" with
                // no value when none is stored.
                String guid = "";
                String storedGuid = sharedPreferences.getString("smt_guid", "");
                if (storedGuid != null) {
                    guid = storedGuid;
                }

                DeviceInfo smtDeviceInfo = new DeviceInfo(context);

                // The query begins with the device parameters, followed by guid, request time, the
                // fixed OS name and the bundle id.
                apiRequestBuilder.setEndPoint("app/v1/pelrotro?" + smtDeviceInfo.getUrlParams()
                                + "&guid=" + guid
                                + "&requestTime="
                                + requestTimeSec + "&osName=android"
                                + "&appBundleId="
                                + smtDeviceInfo.appBundleId
                );

                apiRequestBuilder.setApiId(ApiRequest.ApiId.PUSH_AMPLIFICATION);
                ApiClient apiClient = new ApiClient(apiRequestBuilder.build());

                BaseResponse baseResponse = apiClient.execute();

                // If WorkManager stopped this worker while the request ran, the reply is discarded
                // and retry is returned.
                if (!isStopped()) {

                    if (baseResponse.isValid) {

                        Preferences preferences = Preferences.companion.getInstance(context, null);

                        PelroTroResponse pelroTroResponse = (PelroTroResponse) baseResponse;

                        Logger.instance
                                .info(logTag, "PelroTro: " + (pelroTroResponse.pelroTroData != null ? pelroTroResponse.pelroTroData
                                        .toString() : null));

                        // A server-side disable cancels future runs. This run still stores the
                        // flag and goes on to the background checks below.
                        if (pelroTroResponse.pelroTroData != null
                                && !pelroTroResponse.pelroTroData.paEnabled) {
                            SmtWorkerScheduler.companion.getInstance().cancelPelroTroWork(context);
                        }

                        // Without pelroTroData, the stored state stays enabled with an interval of
                        // 15.
                        preferences.setBoolean("paEnabled",
                                pelroTroResponse.pelroTroData != null ? pelroTroResponse.pelroTroData.paEnabled : true);
                        preferences.putInt(
                                "paInterval", pelroTroResponse.pelroTroData != null ? pelroTroResponse.pelroTroData.paInterval : 15);
                        // Three gates decide delivery: the app being in the background, the opt-in
                        // (true when never stored) and the listener flag (0 when never stored). In
                        // the foreground nothing is shown or scheduled, yet the result is still
                        // success.
                        boolean isApplicationInBkgrd = AppUtils.INSTANCE.isAppInBackground(context);
                        boolean optInOutPNStatus = preferences.getBoolean("opt_in_out_pn", true);
                        int isListenerEnabled =
                                preferences.getInt("is_notification_listener_enabled", 0);
                        if (isApplicationInBkgrd) {
                            if (optInOutPNStatus) {

                                // The new request time is saved before the notifications are
                                // handled. The next run asks from this moment even if processing
                                // below throws.
                                Preferences.companion.getInstance(context, null)
                                        .putString("smt_pa_request_time",
                                                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));

                                if (pelroTroResponse.pelroTroData != null) {
                                    if (!pelroTroResponse.pelroTroData.notificationStrings
                                            .isEmpty()) {

                                        ArrayList<String> elements = null;
                                        if (pelroTroResponse.pelroTroData != null) {
                                            elements = pelroTroResponse.pelroTroData.notificationStrings;
                                        }

                                        for (String notif : elements) {
                                            // The loop pauses 100 ms before each item, so n
                                            // strings take at least n×100 ms; for example, 5 take
                                            // 500 ms. An interrupt here propagates through the
                                            // outer catch and sneakyThrow.
                                            Thread.sleep(100);

                                            // When the listener flag is 1, this loop only obtains
                                            // the Gardatra instance and does not pass notif to the
                                            // processor.
                                            if (isListenerEnabled == 1) {
                                                Gardatra.Companion
                                                        .getInstance(new WeakReference<>(context));
                                            } else {
                                                NotificationProcessor notificationProcessor =
                                                        new NotificationProcessor(new NotificationFactory());
                                                // Source type 3 is passed here and also to
                                                // scheduleNotifications below.
                                                notificationProcessor.processNotification(context, notif, 3,
                                                        false);
                                            }
                                        }
                                    }
                                }

                                // Scheduling failures are only logged. A bad scheduled list still
                                // ends in success, and the request time stays advanced.
                                try {
                                    SchedulePNManager schedulePNManager = new SchedulePNManager();

                                    if (pelroTroResponse.pelroTroData != null) {
                                        if (pelroTroResponse.pelroTroData.scheduledNotifications != null) {
                                            schedulePNManager.scheduleNotifications(context,
                                                    pelroTroResponse.pelroTroData.scheduledNotifications,
                                                    3, false);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.instance
                                            .error(logTag, String.valueOf(e.getMessage()));
                                }
                            }
                        }
                        result = ListenableWorker.Result.success();
                    } else {
                        // An invalid reply gives failure. The stored flags and the request time
                        // stay as they were.
                        result = ListenableWorker.Result.failure();
                    }
                } else {
                    result = ListenableWorker.Result.retry();
                }
            }

            return result;
        } catch (Throwable throwable) {
            // Catching Throwable lets checked exceptions from Thread.sleep leave doWork without a
            // throws clause. The throw keyword tells the compiler this path ends.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();

        Logger.instance.verbose(logTag, "PelroTro worker is stopped.");
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased. The original
        // throwable is therefore thrown unchanged, with no ClassCastException.
        throw (T) thrown;
    }
}
