/*
 * Schedules and inspects WorkManager jobs for two background workers: a one-time event sync and a
 * periodic push-amplification poll. Each job uses a fixed string as both its tag and its unique
 * work name. A single shared instance from Companion.getInstance holds only a logging tag, so its
 * methods share no changing state. ensureEventSyncScheduled asks isWorkRunning before it calls
 * enqueueEventSync, and cancelPelroTroWork cancels by the same tag that schedulePelroTroWork sets.
 * isPushEnabled combines stored flags with device checks into one yes or no answer.
 */
package app.push.worker;

import android.content.Context;

import app.log.Logger;
import app.prefs.Preferences;
import app.push.AppUtils;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.pritanor.android.workmgr.EventSyncWorker;
import com.pritanor.android.workmgr.SMTPelroTroWorker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SmtWorkerScheduler {
   public static volatile SmtWorkerScheduler instance;
   public static final Companion companion = new Companion(null);
   public final String tag;

   /**
    * Returns true if at least one job with the tag is in RUNNING state. ENQUEUED, BLOCKED or
    * finished jobs count as not running, and an empty list gives false.
    */
   public final boolean isWorkRunning(WorkManager workManager, String tag) {
      try {
         Intrinsics.checkParameterIsNotNull(workManager, "workManager");
         Intrinsics.checkParameterIsNotNull(tag, "tag");
         ListenableFuture<List<WorkInfo>> future = workManager.getWorkInfosByTag(tag);
         Intrinsics.checkExpressionValueIsNotNull(future, "workManager.getWorkInfosByTag(tag)");
         // future.get() blocks the calling thread until WorkManager returns the job list.
         List<WorkInfo> list = future.get();
         Intrinsics.checkExpressionValueIsNotNull(list, "list");
         boolean running = false;
         for (WorkInfo it : list) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (it.getState() == WorkInfo.State.RUNNING) {
               running = true;
            }
         }
         return running;
      } catch (Throwable thrown) {
         // InterruptedException and ExecutionException from get() reach the caller unchanged and
         // unwrapped, even though this method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   public final void cancelPelroTroWork(Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      Logger.instance.error(this.tag, "PelroTro worker cancelled");
      WorkManager workManager = WorkManager.getInstance(ctx);
      // Cancels both pending and running jobs that carry the tag, which clears the periodic poll
      // that schedulePelroTroWork enqueues.
      workManager.cancelAllWorkByTag("smt_pelrotro_tag");
   }

   public final void ensureEventSyncScheduled(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      WorkManager workManager = WorkManager.getInstance(context);
      Intrinsics.checkExpressionValueIsNotNull(workManager, "WorkManager.getInstance(context)");
      // Only the RUNNING state is checked here; a sync that is still enqueued is handled by the
      // KEEP policy in enqueueEventSync, so it is not duplicated.
      boolean isRunning = this.isWorkRunning(workManager, "smt_eventsync_tag");
      Logger.instance.forceInfo(this.tag, "Event worker status : " + isRunning);
      if (!isRunning) {
         this.enqueueEventSync(context);
      }

   }

   /**
    * Applies the same RUNNING test as isWorkRunning, with the event sync tag fixed.
    */
   public final boolean isEventSyncRunning(Context context) {
      try {
         Intrinsics.checkParameterIsNotNull(context, "context");
         WorkManager workManager = WorkManager.getInstance(context);
         Intrinsics.checkExpressionValueIsNotNull(workManager, "WorkManager.getInstance(context)");
         ListenableFuture<List<WorkInfo>> future = workManager.getWorkInfosByTag("smt_eventsync_tag");
         Intrinsics.checkExpressionValueIsNotNull(future, "workManager.getWorkInfos\u2026SMT_EVENTSYNC_WORKER_TAG)");
         List<WorkInfo> list = future.get();
         Intrinsics.checkExpressionValueIsNotNull(list, "list");
         boolean running = false;
         for (WorkInfo it : list) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (it.getState() == WorkInfo.State.RUNNING) {
               running = true;
            }
         }
         return running;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void enqueueEventSync(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      OneTimeWorkRequest.Builder wbuilder = new OneTimeWorkRequest.Builder(EventSyncWorker.class);
      wbuilder.addTag("smt_eventsync_tag");
      OneTimeWorkRequest request = wbuilder.build();
      Intrinsics.checkExpressionValueIsNotNull(request, "OneTimeWorkRequestBuilde\u2026TSYNC_WORKER_TAG).build()");
      OneTimeWorkRequest oneTimeRequest = request;
      WorkManager workManager = WorkManager.getInstance(context);
      ExistingWorkPolicy exists = ExistingWorkPolicy.KEEP;
      // KEEP drops the new request while unfinished work with this unique name exists; once the
      // earlier sync has finished, a new one is queued.
      workManager.enqueueUniqueWork("smt_eventsync_tag", exists, oneTimeRequest);
   }

   /** Same as ensureEventSyncScheduled: sync the recorded events unless a sync already runs. */
   public final void scheduleSync(Context context) {
      ensureEventSyncScheduled(context);
   }

   /**
    * Push amplification: SMTPelroTroWorker polls every paInterval minutes (WorkManager's minimum of
    * 15 when less or unset) while the server keeps it enabled.
    */
   public final void schedulePelroTroWork(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // For example, a stored paInterval of 5 gives 15 minutes, 40 gives 40, and a missing key
      // gives 15.
      long interval = Math.max(15, Preferences.factory.getPreferences(context, null).getInt("paInterval", 15));
      PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SMTPelroTroWorker.class, interval, TimeUnit.MINUTES)
              .addTag("smt_pelrotro_tag").build();
      // REPLACE cancels any existing periodic job with this name and starts the new one, so a
      // changed interval takes effect and its timing starts again.
      WorkManager.getInstance(context).enqueueUniquePeriodicWork("smt_pelrotro_tag", ExistingPeriodicWorkPolicy.REPLACE, request);
   }

   private SmtWorkerScheduler() {
      // The class's simple name is used as the log tag by the logging calls in this class.
      String simpleName = SmtWorkerScheduler.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "SMTWorkerScheduler::class.java.simpleName");
      this.tag = simpleName;
   }

   public SmtWorkerScheduler(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   /**
    * Push counts as enabled only when all four conditions hold: the stored paEnabled flag, device
    * push support, the user opt-in (true when never stored), and notifications being allowed for
    * the app.
    */
   public final boolean isPushEnabled(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Preferences.Factory factory = Preferences.factory;
      boolean pelroTroEnabled = factory.getPreferences(context, null).getBoolean("paEnabled");
      AppUtils appUtils = AppUtils.INSTANCE;
      boolean pushSupported = appUtils.isPushSupported(context);
      boolean optedIn = factory.getPreferences(context, null).getBoolean("opt_in_out_pn", true);
      boolean notificationEnabled = appUtils.areNotificationsEnabled(context);
      return pelroTroEnabled && pushSupported && optedIn && notificationEnabled;
   }

   // Rethrows checked exceptions from Future.get() without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
      // clause. The cast is erased at run time, so the original exception goes through unchanged.
      // The method never returns normally, and its return type only lets callers write "throw
      // sneakyThrow(...)".
      throw (T) thrown;
   }

   public static final class Companion {
      /**
       * Double-checked locking on the volatile field: after the first creation, calls return
       * without taking the lock, and the check repeated under the lock keeps the instance to a
       * single one.
       */
      public final SmtWorkerScheduler getInstance() {
         SmtWorkerScheduler instance = SmtWorkerScheduler.instance;
         if (instance == null) {
            synchronized (SmtWorkerScheduler.class) {
               instance = SmtWorkerScheduler.instance;
               if (instance == null) {
                  instance = new SmtWorkerScheduler(null);
                  SmtWorkerScheduler.instance = instance;
               }
            }
         }

         return instance;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
