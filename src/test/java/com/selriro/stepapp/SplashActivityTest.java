package com.selriro.stepapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.SelriRo.SelriRo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher's SplashActivity through the real Application and DI, against the stand-in server (HostRunner). */
@RunWith(HostRunner.class)
public class SplashActivityTest {

    /** The Application has started as on a device (Firebase by its provider, media cache, WorkManager with the Dagger
     *  worker factory, the notification library); then a fresh install: the silent profile POST answers, the splash
     *  routes to the tour and finishes. */
    @Test
    public void freshInstallLandsOnTheTour() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SelriRoApplication);
        assertNotNull(com.google.firebase.FirebaseApp.getInstance());
        assertNotNull(SelriRoApplication.Companion.getHttpCache());
        assertTrue(androidx.work.impl.WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getConfiguration()
            .getWorkerFactory() instanceof com.selriro.stepapp.di.worker.WorkerProviderFactory);
        assertNotNull(SelriRoApplication.gardatra);
        Activity splash = StartRunner.launch();
        assertTrue(StartRunner.follow(splash) instanceof TourActivity);
        assertTrue(splash.isFinishing());
    }

    /** The server's board differs from the one stored by an earlier session: the splash empties the local tables. */
    @Test
    public void boardChangeWipesTheTables() throws Exception {
        com.selriro.stepapp.vo.AppPreferences.Companion.setBoard_name("ICSE");
        com.selriro.stepapp.db.StepAppDataBase earlier = androidx.room.Room.databaseBuilder(RuntimeEnvironment.getApplication(),
            com.selriro.stepapp.db.StepAppDataBase.class, "stepapp_prod_1.db").build();   // the file AppModule opens
        earlier.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Content (version, subjects) VALUES (?, ?)", new Object[]{"1", "[]"});
        earlier.close();
        SplashActivity splash = (SplashActivity) StartRunner.launch();
        androidx.sqlite.db.SupportSQLiteDatabase db = splash.viewModel.db.getOpenHelper().getWritableDatabase();
        StartRunner.follow(splash);
        long rows = 1;
        for (int i = 0; i < 200 && rows > 0; i++, Thread.sleep(50)) try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM Content")) { c.moveToFirst(); rows = c.getLong(0); }
        assertEquals(0, rows);
    }

    /** With the server down, the profile POST fails: the splash shows its toast and closes the task. */
    @Test
    public void serverDownShowsTheErrorToast() throws Exception {
        restartServer(null, false);
        try {
            Activity splash = StartRunner.follow(StartRunner.launch());
            assertTrue(splash instanceof SplashActivity);
            assertEquals(splash.getString(R.string.opps_something_went_wrong), ShadowToast.getTextOfLatestToast());
            assertTrue(splash.isFinishing());
        } finally {
            restartServer(null, true);
        }
    }

    /** A server that no longer allows this version (config.allowUsage "false"): the blocking update dialog, the splash stays. */
    @Test
    public void usageNotAllowedShowsTheUpdateDialog() throws Exception {
        serveDataWith("\"minVersionCode\": 2000000", "\"minVersionCode\": 9000000");
        try {
            SplashActivity splash = (SplashActivity) StartRunner.launch();
            app.dialog.ConfirmDialogFragment dialog = updateDialog(splash);
            assertTrue(StartRunner.nextStarted(splash) == null && !splash.isFinishing());
            assertEquals(splash.getString(R.string.exit), ((android.widget.Button) dialog.requireView().findViewById(R.id.btnCancel)).getText().toString());
            assertEquals(splash.getString(R.string.update), ((android.widget.Button) dialog.requireView().findViewById(R.id.btnSave)).getText().toString());
            StartRunner.current.recreate();   // the phone turned: the dialog is shown again, with its listener
            assertTrue(updateDialog((SplashActivity) StartRunner.current.get()).getDialog().isShowing());
        } finally {
            restartServer(null, true);
        }
    }

    /** The update dialog the splash shows, once it holds its listener (a restored copy has none). */
    private static app.dialog.ConfirmDialogFragment updateDialog(SplashActivity splash) throws InterruptedException {
        app.dialog.ConfirmDialogFragment dialog = null;
        for (int i = 0; i < 200 && (dialog == null || dialog.listener == null); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            dialog = (app.dialog.ConfirmDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("Dialog");
        }
        return dialog;
    }

    /** Restarts the stand-in server on a copy of its data with one piece of text replaced. */
    public static void serveDataWith(String text, String replacement) throws Exception {
        java.nio.file.Path data = java.nio.file.Files.createTempFile("data", ".json");
        java.nio.file.Files.write(data, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data.json")), "UTF-8")
            .replace(text, replacement).getBytes("UTF-8"));
        restartServer(data.toString(), true);
    }

    /** Stops the stand-in server HostRunner started (outside the sandbox) and, if asked, starts it again on its port. */
    public static void restartServer(String dataFile, boolean start) throws Exception {
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass("stubs.server.StandInServer");
        server.getMethod("stop").invoke(null);
        if (dataFile == null) System.clearProperty("stepapp.server.data");
        else System.setProperty("stepapp.server.data", dataFile);
        for (int i = 0; start; i++) {   // the port may be held a moment by the app's own connection attempts
            try {
                server.getMethod("start", int.class).invoke(null, java.net.URI.create(System.getProperty("stepapp.server")).getPort());
                start = false;
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
    }
}
