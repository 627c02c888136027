package com.selriro.stepapp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import stubs.server.StandInServer;

/**
 * Robolectric doing the host's part for the app's own start (SelriRoApplication from the manifest): the stand-in
 * server and NetGuard; the process-wide singletons cleared before each test's new Application, as a new process
 * would have them (WorkManager, Firebase, the notification library's); then FirebaseApp started as
 * FirebaseInitProvider does on a device (here just after the Application's onCreate, which logs its token failure).
 */
public class HostRunner extends RobolectricTestRunner {

    private static final String[] SINGLETONS = {"androidx.work.impl.WorkManagerImpl", "com.pritanor.android.Gardatra",
        "app.prefs.Preferences", "app.prefs.PrefsStore", "app.gardatra.event.EventRecorder", "app.notify.db.EventDatabase",
        "app.notify.db.DatabaseHelper", "app.notify.db.DatabaseWrapper", "app.push.FetchManager", "app.popup.EventDispatcher",
        "app.notification.PushTokenManager", "app.inbox.fetch.InboxController", "app.results.RequestDispatcher",
        "app.notification.GifGenerator", "app.notify.audio.AudioNotification", "d0.i.a.z.notification.NotificationHelper"};

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        NetGuard.install();
        if (System.getProperty("stepapp.server") == null) {
            System.setProperty("stepapp.server", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        }
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        for (String name : SINGLETONS) {
            Class<?> c = sandbox.bootstrappedClass(Class.forName(name, false, getClass().getClassLoader()));
            if (((sun.misc.Unsafe) theUnsafe.get(null)).shouldBeInitialized(c)) continue;   // not used yet in this sandbox
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                f.setAccessible(true);
                if (f.get(null) instanceof Map) ((Map<?, ?>) f.get(null)).clear();
                else if (f.get(null) instanceof AtomicBoolean) ((AtomicBoolean) f.get(null)).set(false);
                else if (!Modifier.isFinal(f.getModifiers())) f.set(null, null);
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Class<?> firebase = sandbox.bootstrappedClass(Class.forName("com.google.firebase.FirebaseApp", false, getClass().getClassLoader()));
        firebase.getMethod("clearInstancesForTest").invoke(null);
        Object app = sandbox.bootstrappedClass(org.robolectric.RuntimeEnvironment.class).getMethod("getApplication").invoke(null);
        firebase.getMethod("initializeApp", sandbox.bootstrappedClass(android.content.Context.class)).invoke(null, app);
    }
}
