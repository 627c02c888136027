/*
 * Checks that a push carrying schDt and ttl is shown only after its alarm, not on delivery. The
 * JobWork shadow records every JobIntentService work item in one static list, so items appear in
 * enqueue order. work(index) idles the main looper until the item at that index exists, and runJob
 * runs the item on a fresh service. The test clears the list first, so index 0 is the
 * alarm-service work from delivery and index 1 is the scheduled-notification work from the alarm.
 */
package com.pritanor.android.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.pritanor.android.notification.services.SMTAlarmService;
import com.pritanor.android.notification.services.SMTScheduledNotificationService;
import com.selriro.stepapp.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Job 5: a push with a schedule is stored, armed as an exact alarm at its time and shown only when that alarm fires. */
@RunWith(HostRunner.class)
@Config(shadows = ScheduledPushTest.JobWork.class)
public class ScheduledPushTest {

    /** The host's job scheduler, keeping the work that JobIntentService enqueues so the test can run it as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it outlives each shadow instance; tests must clear it before relying on
         * indexes.
         */
        static final List<JobWorkItem> items = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // Recorded before delegating, so the base shadow still schedules the job as usual.
            items.add(work);
            return super.enqueue(job, work);
        }
    }

    static JobWorkItem work(int index) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s; if the item never arrives, get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 100 && JobWork.items.size() <= index; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return JobWork.items.get(index);
    }

    /** Runs an enqueued JobIntentService work item as the system's job service does. */
    static void runJob(Class<? extends JobIntentService> service, JobWorkItem work) throws Exception {
        // getDeclaredMethod finds onHandleWork only when the given class itself overrides it;
        // setAccessible is needed because the method is protected.
        Method handle = service.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        // Each call creates a new service instance and hands it the intent carried by the work
        // item.
        handle.invoke(Robolectric.buildService(service).create().get(), work.getIntent());
    }

    @Test
    public void scheduledPushIsShownWhenItsAlarmFires() throws Exception {
        JobWork.items.clear();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Truncated to whole seconds because the date pattern keeps no milliseconds: 1700000000123
        // ms becomes 1700000000 s, plus 3600, giving 1700003600000, which round-trips exactly.
        long at = (System.currentTimeMillis() / 1000 + 3600) * 1000;
        // Splices schDt, and a ttl one hour after it, into the JSON just before the carousel key.
        PushReceivedTest.deliver(PushReceivedTest.payload("S-1", "simple", null).replace("\"carousel\"",
            "\"schDt\":\"" + utc.format(new Date(at)) + "\",\"ttl\":\"" + utc.format(new Date(at + 3600_000)) + "\",\"carousel\""));
        runJob(SMTAlarmService.class, work(0));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must trigger at the exact millisecond formatted into schDt.
        assertEquals(at, alarm.getTriggerAtMs());
        assertEquals(0, PushReceivedTest.posted(0).size());

        // Sending the alarm's PendingIntent stands for the alarm firing, and idling the looper
        // lets the delivery enqueue the second work item.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        runJob(SMTScheduledNotificationService.class, work(1));
        assertEquals("T simple", PushReceivedTest.posted(1).get(0).extras.getString("android.title"));
    }
}
