/*
 * Background job that runs the SDK start-up sequence for one Gardatra instance after a two-second
 * delay, but only if AppStateTracker reports the app in the foreground. In that case it chooses
 * and stores the logger level, initializes the components, sends the SDK_INITIALIZE request and
 * deletes old rows from the notification table. Otherwise it logs the skip and clears
 * isInitInProgress, so BackgroundCheck can report true again.
 */
package app.gardatra;

import com.pritanor.android.Gardatra;

import app.notify.db.DatabaseHelper;
import app.notify.db.EventDatabase;
import app.notify.db.NotificationTable;
import app.log.Logger;
import app.prefs.Preferences;
import app.pelrotro.model.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInitTask implements Runnable {

    public SdkInitTask(Gardatra gardatra) {
        this.gardatra = gardatra;
    }

    public final Gardatra gardatra;

    public final void run() {
        try {
            // Set before the delay so BackgroundCheck returns false while this task is pending.
            Gardatra.isInitInProgress = true;
            // Blocks the running thread for two seconds. An interrupt surfaces as
            // InterruptedException and leaves through the catch below with isInitInProgress still
            // true.
            Thread.sleep(2000L);
            if (AppStateTracker.Companion.getInstance().isAppInForeground()) {
                int currentDebugLevel;
                Gardatra gardatra = this.gardatra;
                GuidMatchCheck guidMatchCheck = new GuidMatchCheck(gardatra);

                Preferences preferences = Gardatra.mPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                    throw null;
                }
                // -1 marks that no level is stored; any stored value of 0 or more is reused, and 7
                // is the fallback when none exists.
                int prevDebugLevel = preferences.getInt("smt_debug_level", -1);
                Preferences instance = Gardatra.mPreferences;
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                    throw null;
                }
                // The log_level preference is used only when logging is enabled and this device's
                // guid is registered; every other combination falls back to the stored
                // smt_debug_level.
                if (instance.getBoolean("log_enable")) {
                    if (guidMatchCheck.isGuidRegistered()) {
                        Preferences pref = Gardatra.mPreferences;
                        if (pref != null) {
                            currentDebugLevel = pref.getInt("log_level");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                            throw null;
                        }
                    } else {
                        // Example: a stored smt_debug_level of 3 stays 3, while a missing value
                        // reads as -1 and becomes 7.
                        currentDebugLevel = prevDebugLevel >= 0 ? prevDebugLevel : 7;
                    }
                } else {
                    currentDebugLevel = prevDebugLevel >= 0 ? prevDebugLevel : 7;
                }
                Preferences newPreference = Gardatra.mPreferences;
                if (newPreference != null) {
                    // Persisting the chosen level lets a later run that takes a fallback branch
                    // reuse it instead of 7.
                    newPreference.putInt("smt_debug_level", currentDebugLevel);
                    Logger logger = Logger.instance;
                    logger.setLevel(currentDebugLevel);
                    String str2 = gardatra.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(str2, "TAG");
                    logger.info(str2, "SDK debug level: " + currentDebugLevel);

                    gardatra = this.gardatra;
                    // Components are initialized before mGardatraHelper is read; if the helper is
                    // still unset afterwards, the lateinit check below throws.
                    Gardatra.initializeComponents(gardatra);
                    GardatraHelper gardatraHelper2 = gardatra.mGardatraHelper;
                    if (gardatraHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGardatraHelper");
                        throw null;
                    }
                    gardatraHelper2.sendApiRequest(ApiRequest.ApiId.SDK_INITIALIZE);
                    // Called for its effect on the shared database; the return value is unused,
                    // and EventDatabase.database is read next with a null check that skips the
                    // pruning step.
                    EventDatabase.factory.getInstance(gardatra.mContext);
                    long currentCount = System.currentTimeMillis();
                    // Pruning cutoff: with now at 5000 and expiryMillis at 1000 the cutoff is
                    // 4000, and because the clause uses <= a row stamped exactly 4000 is removed
                    // as well.
                    currentCount -= SdkConstants.expiryMillis;
                    DatabaseHelper databaseHelper = EventDatabase.database;
                    if (databaseHelper != null) {
                        NotificationTable notificationTable = databaseHelper.getNotificationTable();
                        if (notificationTable != null) {
                            String whereClause = notificationTable.timeColumn + " <= ?";
                            // The cutoff is bound as a string argument to the ? placeholder rather
                            // than concatenated into the clause.
                            notificationTable.wrapper.delete(notificationTable.tableName, whereClause, new String[]{String.valueOf(currentCount)});
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                    throw null;
                }
            } else {
                Logger logger = Logger.instance;
                String str3 = this.gardatra.TAG;
                Intrinsics.checkExpressionValueIsNotNull(str3, "TAG");
                logger.info(str3, "Initialization is skipped because application is in background. ");
                // Cleared here because this run will not initialize anything.
                Gardatra.isInitInProgress = false;
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, propagates unchanged to whatever thread runs this
            // Runnable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // declared return type only lets callers write throw at the call site.
        throw (T) throwable;
    }
}
