/*
 * Checks the push path in three steps: the parser turns a push JSON string into a model, the
 * processor posts one tray entry built from that string, and a second delivery with the same trid
 * is refused. It also checks that a push whose source tag differs yields no model. Before each
 * test, setUp swaps in a fresh WorkManager that runs on a background executor and stores a
 * tracking URL. The sync the processor schedules then has a WorkManager to enqueue into.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.notification.model.NotificationModel;
import app.prefs.Preferences;

/** A Gardatra push is parsed and shown in the tray with its title and body; a repeat of it is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationProcessorTest {

    /**
     * The source tag appears once in this string, at smtSrc; trid "9-1-1" is the value the
     * duplicate check is keyed on.
     */
    private static final String PUSH = "{\"smtSrc\":\"Gardatra\",\"smtPayload\":{\"trid\":\"9-1-1\","
            + "\"title\":\"New chapter\",\"body\":\"Algebra is ready\",\"type\":\"simple\","
            + "\"deeplink\":\"https://app-links.example/chapter/integers\",\"actionButton\":[{\"actionName\":\"Open\","
            + "\"actionDeeplink\":\"https://app-links.example/chapter/integers\"}]}}";

    private Context context;

    @Before
    public void setUp() throws Exception {
        // With @Config(application = Application.class), this is a plain Application rather than
        // the app's own class.
        context = RuntimeEnvironment.getApplication();
        // The event sync the processor schedules at its end goes through WorkManager, whose Room
        // database refuses the main thread; the sync may only reach a closed local port.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // Both static instance fields are nulled by reflection, because WorkManager.initialize
            // throws when an instance is already set, as one can be from an earlier test in the
            // same process.
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // One single-thread executor serves as both the work executor and the task executor, so
        // WorkManager's database work runs off the main thread, one task at a time.
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(background).setTaskExecutor(background).build());
        Preferences.getInstance(context, null).putString("SMT_BASE_URL_TRACKAPPACT", "http://127.0.0.1:9/");
    }

    @Test
    public void pushIsParsedAndPostedWithItsTitleAndBody() {
        // The payload's "body" field arrives in the model as message.
        NotificationModel model = new NotificationParser().parseNotification(PUSH, 1);
        assertNotNull(model);
        assertEquals("9-1-1", model.trid);
        assertEquals("New chapter", model.title);
        assertEquals("Algebra is ready", model.message);
        // The payload's "type" value "simple" is compared through the enum's string, not as a
        // literal.
        assertEquals(NotificationType.SIMPLE.getType(), model.type);
        assertEquals("Open", model.actionButtons.get(0).actionName);
        assertTrue(model.isGardatra);

        // true means the push passed the checks and a notification was posted.
        assertTrue(new NotificationProcessor(new NotificationFactory()).processNotification(context, PUSH, 1, false));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow NotificationManager returns every notification posted to it during this test.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New chapter", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Algebra is ready", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // One action, built from the single entry in actionButton.
        assertEquals(1, posted.get(0).actions.length);

        // The same trid again is a duplicate: nothing more is posted.
        assertFalse(new NotificationProcessor(new NotificationFactory()).processNotification(context, PUSH, 1, false));
        // The count is still 1, so the refused call posted nothing.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void pushOfAnotherSenderIsNotParsed() {
        // Replacing the name changes only smtSrc; null shows the parser rejects pushes from any
        // other source.
        assertNull(new NotificationParser().parseNotification(PUSH.replace("Gardatra", "Other"), 1));
    }
}
