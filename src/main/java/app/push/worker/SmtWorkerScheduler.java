package app.push.worker;

import android.content.Context;

import app.log.Logger;
import app.prefs.Preferences;
import app.push.AppUtils;

import b0.g0.g;
import b0.g0.o;
import b0.g0.u;
import b0.g0.v;
import b0.g0.w;
import b0.g0.y.l;
import b0.g0.y.t.b;

import com.pritanor.android.workmgr.EventSyncWorker;

import d0.h.b.f.a.k;

import i0.t.c.f;
import i0.t.c.h;

import java.util.Collections;
import java.util.List;

/**
 * Process-wide singleton that schedules, checks and cancels background work by tag.
 */
public final class SmtWorkerScheduler {
   public static volatile SmtWorkerScheduler instance;
   public static final Companion companion = new Companion(null);
   public final String tag;

   /**
    * True only if some work with this tag is RUNNING; queued or finished work counts as not
    * running. Waits for the query result, so it blocks the caller.
    */
   public final boolean isWorkRunning(v workManager, String tag) {
      try {
         h.f(workManager, "workManager");
         h.f(tag, "tag");
         k<List<u>> future = workManager.a(tag);
         h.b(future, "workManager.getWorkInfosByTag(tag)");
         List<u> list = (List<u>) ((b0.g0.y.t.t.a) future).get();
         h.b(list, "list");
         // An empty list yields false.
         boolean running = false;
         for (u it : list) {
            h.b(it, "it");
            if (it.b == u.a.RUNNING) {
               running = true;
            }
         }
         return running;
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public final void cancelPelroTroWork(Context ctx) {
      h.f(ctx, "ctx");
      Logger.INSTANCE.error(this.tag, "PelroTro worker cancelled");
      l workManager = l.e(ctx);
      // The cancel is handed to workManager's executor, so it may still be pending when this
      // method returns.
      b cancelRunnable = new b(workManager, "smt_pelrotro_tag");
      ((b0.g0.y.t.u.b) workManager.d).a.execute(cancelRunnable);
   }

   public final void ensureEventSyncScheduled(Context context) {
      h.f(context, "context");
      l workManager = l.e(context);
      h.b(workManager, "WorkManager.getInstance(context)");
      // Blocks until the status query finishes.
      boolean isRunning = this.isWorkRunning(workManager, "smt_eventsync_tag");
      Logger.INSTANCE.forceInfo(this.tag, "Event worker status : " + isRunning);
      if (!isRunning) {
         this.enqueueEventSync(context);
      }

   }

   public final boolean isEventSyncRunning(Context context) {
      try {
         h.f(context, "context");
         l workManager = l.e(context);
         h.b(workManager, "WorkManager.getInstance(context)");
         // The query runs on workManager's executor, and future.get() below waits for it.
         b0.g0.y.t.l liveData = new b0.g0.y.t.k(workManager, "smt_eventsync_tag");
         ((b0.g0.y.t.u.b) workManager.d).a.execute(liveData);
         b0.g0.y.t.t.a future = liveData.a;
         h.b(future, "workManager.getWorkInfos\u2026SMT_EVENTSYNC_WORKER_TAG)");
         List<u> list = (List<u>) future.get();
         h.b(list, "list");
         boolean running = false;
         for (u it : list) {
            h.b(it, "it");
            if (it.b == u.a.RUNNING) {
               running = true;
            }
         }
         return running;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void enqueueEventSync(Context context) {
      h.f(context, "context");
      w.a wbuilder = new o.a(EventSyncWorker.class);
      // This tag lets the running checks above find the request.
      wbuilder.c.add("smt_eventsync_tag");
      w request = wbuilder.a();
      h.b(request, "OneTimeWorkRequestBuilde\u2026TSYNC_WORKER_TAG).build()");
      o oneTimeRequest = (o) request;
      l workManager = l.e(context);
      g exists = g.KEEP;
      // The tag string also serves as the name passed here.
      workManager.d("smt_eventsync_tag", exists, Collections.singletonList(oneTimeRequest));
   }

   private SmtWorkerScheduler() {
      String simpleName = SmtWorkerScheduler.class.getSimpleName();
      h.b(simpleName, "SMTWorkerScheduler::class.java.simpleName");
      // The simple class name doubles as the log tag.
      this.tag = simpleName;
   }

   /**
    * Public marker constructor; it only delegates to the private one.
    */
   public SmtWorkerScheduler(f $constructor_marker) {
      this();
   }

   public final boolean isPushEnabled(Context context) {
      h.f(context, "context");
      Preferences.Factory factory = Preferences.factory;
      boolean pelroTroEnabled = factory.getPreferences(context, null).getBoolean("paEnabled");
      AppUtils appUtils = AppUtils.INSTANCE;
      boolean pushSupported = appUtils.isPushSupported(context);
      // All four must hold. An absent opt-in key counts as opted in.
      boolean optedIn = factory.getPreferences(context, null).getBooleanWithDefault("opt_in_out_pn", true);
      boolean notificationEnabled = appUtils.isNotificationEnabled(context);
      return pelroTroEnabled && pushSupported && optedIn && notificationEnabled;
   }

   // Rethrows checked exceptions from Future.get() without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is not checked at run time, so the original throwable escapes as is. The return
      // type lets callers write throw.
      throw (T) thrown;
   }

   public static final class Companion {
      public final SmtWorkerScheduler getInstance() {
         SmtWorkerScheduler instance = SmtWorkerScheduler.instance;
         if (instance == null) {
            // Re-checked under the lock so only one instance is ever stored.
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

      public Companion(f $constructor_marker) {
         this();
      }
   }
}
