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
 * would have them (WorkManager, Firebase, the notification library's); the manifest's content providers installed
 * before the Application's onCreate, as on a device (FirebaseInitProvider starts FirebaseApp).
 */
public class HostRunner extends RobolectricTestRunner {

    private static final String[] SINGLETONS = {"androidx.work.impl.WorkManagerImpl", "androidx.work.impl.constraints.trackers.Trackers", "com.pritanor.android.Gardatra",
        "app.prefs.Preferences", "app.prefs.PrefsStore", "app.gardatra.event.EventRecorder", "app.notify.db.EventDatabase",
        "app.notify.db.DatabaseHelper", "app.notify.db.DatabaseWrapper", "app.push.FetchManager", "app.popup.EventDispatcher",
        "app.notification.PushTokenManager", "app.inbox.fetch.InboxController", "app.results.RequestDispatcher", "app.results.RequestQueue",
        "app.notification.GifGenerator", "app.gardatra.AppStateTracker", "app.notify.audio.AudioNotification", "d0.i.a.z.notification.NotificationHelper"};

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static void clearFields(Object singleton) throws IllegalAccessException {
        for (Field f : singleton.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
            f.setAccessible(true);
            if (f.getType() == int.class) f.setInt(singleton, 0);
            else if (!f.getType().isPrimitive()) f.set(singleton, null);
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        NetGuard.install();
        if (System.getProperty("stepapp.server") == null) {
            System.setProperty("stepapp.server", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {   // the previous test's process is gone with its threads:
            for (StackTraceElement e : t.getStackTrace()) {        // the SDK's delayed start must not wake in this one
                if (e.getClassName().startsWith("app.gardatra.") && e.getClassName().endsWith("Task")) {
                    t.interrupt();
                    t.join(1000);
                    break;
                }
            }
        }
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Class<?> queue = sandbox.bootstrappedClass(Class.forName("app.results.RequestQueue", false, getClass().getClassLoader()));
        Object requests = ((sun.misc.Unsafe) theUnsafe.get(null)).shouldBeInitialized(queue) ? null : queue.getField("instance").get(null);
        for (int i = 0; i < 50 && requests != null && !((java.util.List<?>) queue.getField("activeRequests").get(requests)).isEmpty(); i++) {
            Thread.sleep(100);   // the SDK's requests still under way answer the previous test's app, not this one
        }
        for (String name : SINGLETONS) {
            Class<?> c = sandbox.bootstrappedClass(Class.forName(name, false, getClass().getClassLoader()));
            if (((sun.misc.Unsafe) theUnsafe.get(null)).shouldBeInitialized(c)) continue;   // not used yet in this sandbox
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                if (f.getType() == boolean.class && !Modifier.isFinal(f.getModifiers())) f.setBoolean(null, false);   // Gardatra.isInitialized ...
                else if (f.getType().isPrimitive()) continue;
                else if (f.get(null) instanceof Map) ((Map<?, ?>) f.get(null)).clear();
                else if (f.get(null) instanceof AtomicBoolean) ((AtomicBoolean) f.get(null)).set(false);
                else if (!Modifier.isFinal(f.getModifiers())) f.set(null, null);
                else if (f.getType() == c && f.get(null) != null) clearFields(f.get(null));   // a held singleton (AppStateTracker)
            }
        }
        Class<?> firebase = sandbox.bootstrappedClass(Class.forName("com.google.firebase.FirebaseApp", false, getClass().getClassLoader()));
        if (!((sun.misc.Unsafe) theUnsafe.get(null)).shouldBeInitialized(firebase)) firebase.getMethod("clearInstancesForTest").invoke(null);
        Object env = ((org.robolectric.internal.AndroidSandbox) sandbox).getTestEnvironment();
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The test's process ends: its WorkManager work (event sync retries, periodic polls) does not run on into the next test. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Class<?> work = Class.forName("androidx.work.impl.WorkManagerImpl", false, bootstrappedMethod.getDeclaringClass().getClassLoader());
            Object manager = work.getMethod("getInstance").invoke(null);
            if (manager != null) {
                Object done = work.getMethod("cancelAllWork").invoke(manager);
                ((java.util.concurrent.Future<?>) done.getClass().getMethod("getResult").invoke(done)).get(5, java.util.concurrent.TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            // no WorkManager in this test, or it is already gone
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
