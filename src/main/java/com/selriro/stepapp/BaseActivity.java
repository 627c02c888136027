package com.selriro.stepapp;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.fragment.app.Fragment;

import b0.o.d.c;
import b0.o.d.o;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.webViews.WebViewScreen;
import com.selriro.stepapp.utils.LocationTracker;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.MyContextWrapper;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.InputData;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.startup.IntCallback;
import app.ui.edu.listeners.TranslationBottomSheet;
import app.ui.edu.listeners.TranslationBottomSheet.ActionCallback;
import app.callback.Label;

import dagger.android.support.DaggerAppCompatActivity;

import i0.a0.s;
import i0.p.q;
import i0.p.z;
import i0.t.c.f;
import i0.t.c.h;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import o0.b.a.e;
import o0.b.a.m;
import o0.b.a.p;

/**
 * Language setup, deep-link routing, event bus registration, location tracking and dialogs shared
 * by the app's activities.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
    public Dialog loadingDialog;
    public IntCallback navigator;
    public d0.d.b.a.a referrerClient;
    public String deepLinkType = "";
    public String deepLinkAttribute = "";
    public boolean shouldShowSubscription = false;
    public String feedType = "";
    public String deepLinkUrl = "";
    public final LocationTracker.CoordinateSender coordinateSender = CoordinateReceiver.INSTANCE;
    public final Vector<Dialog> openDialogs = new Vector<>();
    public LocationTracker locationTracker;
    public TranslationBottomSheet bottomSheetFragment;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f marker) {
            this();
        }
    }

    @m
    public final void onDeepLinkEvent(Label label) {
        h.e(label, "event");
        handleDeepLink(label.value, true);
    }

    // Registers this activity's subscriber methods on the default event bus.
    @Override
    public void onStart() {
        super.onStart();
        o0.b.a.c eventBus = o0.b.a.c.b();
        Class subscriberClass = getClass();
        p finder = eventBus.i;
        // The lookup result is stored per subscriber class in p.a_4, so the search below runs only
        // the first time a class starts.
        List<o0.b.a.o> methods = p.a_4.get(subscriberClass);
        if (methods == null) {
            p.a findState = finder.c();
            findState.e = subscriberClass;
            findState.f = false;
            findState.g = null;
            while (findState.e != null) {
                o0.b.a.s.a info = findState.g;
                o0.b.a.s.a superInfo;
                if (info != null && info.b() != null) {
                    superInfo = findState.g.b();
                    if (findState.e != superInfo.c()) {
                        superInfo = null;
                    }
                } else {
                    superInfo = null;
                }
                findState.g = superInfo;
                if (superInfo != null) {
                    for (o0.b.a.o method : superInfo.a()) {
                        if (findState.a(method.a, method.c)) {
                            findState.a.add(method);
                        }
                    }
                } else {
                    finder.a(findState);
                }
                // Moves the search on to the next class up, ending the loop once there is none.
                findState.c();
            }
            methods = finder.b(findState);
            // With no subscriber methods anywhere in the class hierarchy, onStart throws, so every
            // subclass relies on onDeepLinkEvent being found.
            if (methods.isEmpty()) {
                throw new e("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            p.a_4.put(subscriberClass, methods);
        }
        // Each method is registered while holding the bus lock, so another thread never sees a
        // half-registered subscriber.
        synchronized (eventBus) {
            for (o0.b.a.o method : methods) {
                eventBus.j(this, method);
            }
        }
    }

    // Removes this activity from the default event bus.
    @Override
    public void onStop() {
        super.onStop();
        o0.b.a.c eventBus = o0.b.a.c.b();
        synchronized (eventBus) {
            List subscribedTypes = eventBus.b.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = eventBus.a_4.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        // Entries are removed while iterating by index, so i and size are both
                        // stepped back to avoid skipping the element that shifts into slot i.
                        for (int i = 0; i < size; i++) {
                            o0.b.a.q subscription = (o0.b.a.q) subscriptions.get(i);
                            if (subscription.a == this) {
                                // The subscription is flagged before removal, so an event already
                                // being delivered can see that this subscriber is gone.
                                subscription.c = false;
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.b.remove(this);
            } else {
                // Stopping without a matching start only logs a warning and does not throw.
                eventBus.p.a(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
    }

    /**
     * Never returns null: if referrerClient was never set, the method does not return normally.
     */
    public static final d0.d.b.a.a getReferrerClient(BaseActivity baseActivity) {
        d0.d.b.a.a referrerClient = baseActivity.referrerClient;
        if (referrerClient != null) {
            return referrerClient;
        }
        h.l("referrerClient");
        throw null;
    }

    public final void handleLaunchIntent(Intent intent) {
        h.e(intent, "intent");
        // A launch carrying data is routed as a deep link with navigate false. Without data the
        // navigator gets result 2.
        if (intent.getData() != null) {
            MLog.INSTANCE.e("launchSPlash", "intent.data != null");
            handleDeepLink(String.valueOf(intent.getData()), false);
            return;
        }
        MLog.INSTANCE.e("launchSPlash", "Main Activity");
        IntCallback intCallback = this.navigator;
        if (intCallback != null) {
            intCallback.onResult(2);
        }
    }

    /**
     * Only the three app link hosts are handled here, and a null uri returns false. Keep this host
     * list in step with isAppLinkHost.
     */
    public final boolean handleUriLink(Uri uri) {
        if (!h.a(uri != null ? uri.getHost() : null, "app-primary.example")) {
            if (!h.a(uri != null ? uri.getHost() : null, "app-secondary.example")) {
                if (!h.a(uri != null ? uri.getHost() : null, "app-links.example")) {
                    return false;
                }
            }
        }
        String url = uri.toString();
        h.d(url, "url.toString()");
        return handleDeepLink(url, false);
    }

    // When navigate is true the matching screen is opened directly, otherwise the navigator is told the result.
    public final boolean handleDeepLink(String url, boolean navigate) {
        h.e(url, "url");
        Uri uri = Uri.parse(url);
        // deepLinkUrl is stored before any check, so startWebViewOrMain sees this URL even on the
        // early returns.
        deepLinkUrl = url;
        Log.e("branchObject", "handleOtherDeepLink : " + deepLinkUrl);
        // Payment links are claimed first and return true without setting a link type or notifying
        // the navigator.
        if (s.q(url, "payment/concepts", false, 2)) {
            return true;
        }
        if (s.q(url, "payment/scholarship", false, 2)) {
            return true;
        }
        h.d(uri, "uri");
        // The certificates host is only taken for logged-in users; a logged-out user falls through
        // to the query and path checks below.
        if (h.a(uri.getHost(), "certificates-test.example") && Utils.INSTANCE.isUserLoggedIn()) {
            IntCallback intCallback = this.navigator;
            if (intCallback != null) {
                intCallback.onResult(1);
            }
            return true;
        } else if (s.F(url, new String[]{"?"}, false, 0, 6).size() > 1) {
            // "chapter" is tested before "topic", so a URL containing both words takes the chapter
            // route.
            if (s.q(url, "chapter", false, 2)) {
                String queryParameter = uri.getQueryParameter("chapter");
                // An empty or absent parameter still returns true but sets no link type and
                // notifies nobody.
                if (!(queryParameter == null || queryParameter.length() == 0)) {
                    deepLinkType = "chapter";
                    deepLinkAttribute = queryParameter;
                    Map map = z.d(new i0.h<>("chapter", queryParameter), new i0.h<>("chapter", queryParameter));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    h.d(string, "getString(R.string.splash_screen_deeplink)");
                    utils.trackEvents(string, map);
                    if (navigate) {
                        if (utils.isUserLoggedIn()) {
                            navigateByDeepLinkType();
                        }
                    } else {
                        IntCallback intCallback = this.navigator;
                        if (intCallback != null) {
                            intCallback.onResult(0);
                        }
                    }
                }
                return true;
            } else if (s.q(url, "topic", false, 2)) {
                String queryParameter = uri.getQueryParameter("topic");
                if (!(queryParameter == null || queryParameter.length() == 0)) {
                    deepLinkType = "topic";
                    deepLinkAttribute = queryParameter;
                    Map map = z.d(new i0.h<>("chapter", queryParameter), new i0.h<>("chapter", queryParameter));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    h.d(string, "getString(R.string.splash_screen_deeplink)");
                    utils.trackEvents(string, map);
                    if (navigate) {
                        if (utils.isUserLoggedIn()) {
                            navigateByDeepLinkType();
                        }
                    } else {
                        IntCallback intCallback = this.navigator;
                        if (intCallback != null) {
                            intCallback.onResult(0);
                        }
                    }
                }
                return true;
            } else {
                // A query URL naming neither chapter nor topic goes to the main screen, not the
                // web view.
                if (navigate) {
                    if (Utils.INSTANCE.isUserLoggedIn()) {
                        startMainActivity();
                    }
                } else {
                    IntCallback intCallback = this.navigator;
                    if (intCallback != null) {
                        intCallback.onResult(1);
                    }
                }
                return false;
            }
        } else if (s.F(url, new String[]{"/"}, false, 0, 6).size() > 1) {
            // getLinkType is evaluated again for each branch of this chain; the branches differ
            // only in the expected type and the tracked key.
            if (h.a(getLinkType(url), "topic")) {
                String slug = (String) q.m(s.F(url, new String[]{"/"}, false, 0, 6));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topic.isNotEmpty()" + slug);
                    deepLinkType = "topic";
                    deepLinkAttribute = slug;
                    Map map = z.d(new i0.h<>("topic", slug), new i0.h<>("topic", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    h.d(string, "getString(R.string.splash_screen_deeplink)");
                    utils.trackEvents(string, map);
                    if (navigate) {
                        if (utils.isUserLoggedIn()) {
                            navigateByDeepLinkType();
                        }
                    } else {
                        IntCallback intCallback = this.navigator;
                        if (intCallback != null) {
                            intCallback.onResult(0);
                        }
                    }
                }
                return true;
            } else if (h.a(getLinkType(url), "chapter")) {
                String slug = (String) q.m(s.F(url, new String[]{"/"}, false, 0, 6));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topic.isNotEmpty()" + slug);
                    deepLinkType = "chapter";
                    deepLinkAttribute = slug;
                    Map map = z.d(new i0.h<>("chapter", slug), new i0.h<>("chapter", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    h.d(string, "getString(R.string.splash_screen_deeplink)");
                    utils.trackEvents(string, map);
                    if (navigate) {
                        if (utils.isUserLoggedIn()) {
                            navigateByDeepLinkType();
                        }
                    } else {
                        IntCallback intCallback = this.navigator;
                        if (intCallback != null) {
                            intCallback.onResult(0);
                        }
                    }
                }
                return true;
            } else if (h.a(getLinkType(url), "subject")) {
                String slug = (String) q.m(s.F(url, new String[]{"/"}, false, 0, 6));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topic.isNotEmpty()" + slug);
                    deepLinkType = "subject";
                    deepLinkAttribute = slug;
                    Map map = z.d(new i0.h<>("subject", slug), new i0.h<>("subject", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    h.d(string, "getString(R.string.splash_screen_deeplink)");
                    utils.trackEvents(string, map);
                    if (navigate) {
                        if (utils.isUserLoggedIn()) {
                            navigateByDeepLinkType();
                        }
                    } else {
                        IntCallback intCallback = this.navigator;
                        if (intCallback != null) {
                            intCallback.onResult(0);
                        }
                    }
                }
                return true;
            } else if (s.q(url, "topiccontent", false, 2)) {
                String slug = (String) q.m(s.F(url, new String[]{"/"}, false, 0, 6));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topicContent.isNotEmpty()" + slug);
                    deepLinkType = "topic";
                    deepLinkAttribute = slug;
                    Map map = z.d(new i0.h<>("topiccontent", slug), new i0.h<>("topiccontent", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    h.d(string, "getString(R.string.splash_screen_deeplink)");
                    utils.trackEvents(string, map);
                    if (navigate) {
                        if (utils.isUserLoggedIn()) {
                            navigateByDeepLinkType();
                        }
                    } else {
                        IntCallback intCallback = this.navigator;
                        if (intCallback != null) {
                            intCallback.onResult(0);
                        }
                    }
                }
                return true;
            } else {
                if (navigate) {
                    if (Utils.INSTANCE.isUserLoggedIn()) {
                        startMainActivity();
                    }
                } else {
                    IntCallback intCallback = this.navigator;
                    if (intCallback != null) {
                        intCallback.onResult(1);
                    }
                }
                return false;
            }
        } else {
            // Only URLs that pass neither the query check nor the path check may open in the web
            // view.
            if (navigate) {
                if (Utils.INSTANCE.isUserLoggedIn()) {
                    startWebViewOrMain();
                }
            } else {
                IntCallback intCallback = this.navigator;
                if (intCallback != null) {
                    intCallback.onResult(1);
                }
            }
            return false;
        }
    }

    public final void navigateByDeepLinkType() {
        String str = this.deepLinkType;
        // The constants are String.hashCode of "subject", "topic" and "chapter"; the equals calls
        // guard against other strings with the same hash. Any other type, including the empty
        // default, opens the main screen.
        int hashCode = str.hashCode();
        if (hashCode != -1867885268) {
            if (hashCode != 110546223) {
                if (hashCode == 739015757 && str.equals("chapter")) {
                    startLinkHandlerActivity();
                    return;
                }
            } else if (str.equals("topic")) {
                startLinkHandlerActivity();
                return;
            }
        } else if (str.equals("subject")) {
            startEduActivity(new InputData(this.deepLinkAttribute, "", this.deepLinkAttribute, Rail.Subject), "eduFragmentKey");
            return;
        }
        startMainActivity();
    }

    public final void startEduActivity(InputData inputData, String key) {
        // The navigator is cleared so no later result reaches it after this activity has started
        // another screen. startLinkHandlerActivity leaves it set.
        this.navigator = null;
        Intent intent = new Intent(this, EduActivity.class);
        intent.putExtra("inputData", inputData);
        intent.putExtra("eduFragmentKey", key);
        Log.d("StartActivity", "StartActivity");
        startActivity(intent);
    }

    public final void startLinkHandlerActivity() {
        Intent intent = new Intent(this, LinkHandlerActivity.class);
        intent.putExtra("deepLinkType", this.deepLinkType);
        intent.putExtra("deepLinkAttribute", this.deepLinkAttribute);
        startActivity(intent);
    }

    public final void startMainActivity() {
        this.navigator = null;
        Intent intent = new Intent(this, MainActivity.class);
        // The subscription extras are only added when shouldShowSubscription is set, and feedType
        // goes with them.
        if (this.shouldShowSubscription) {
            intent.putExtra("showSubscriptionBottomSheet", true);
            intent.putExtra("feedType", this.feedType);
        }
        startActivity(intent);
    }

    public final void startWebViewOrMain() {
        this.navigator = null;
        // The web view opens only for a non-empty stored URL whose host is one of the app link
        // hosts; anything else falls back to the main screen.
        if (!h.a(this.deepLinkUrl, "") && isAppLinkHost(Uri.parse(this.deepLinkUrl).getHost())) {
            Intent intent = new Intent(this, WebViewScreen.class);
            intent.putExtra("url", this.deepLinkUrl);
            intent.putExtra("text", false);
            startActivity(intent);
            return;
        }
        startMainActivity();
    }

    private static boolean isAppLinkHost(String host) {
        return "app-primary.example".equals(host)
                || "app-secondary.example".equals(host)
                || "app-links.example".equals(host);
    }

    public void dismissLoadingDialogs() {
        // Showing dialogs are dismissed but stay in openDialogs, so the list keeps every dialog
        // ever shown by this activity.
        Iterator<Dialog> it = this.openDialogs.iterator();
        while (it.hasNext()) {
            Dialog next = it.next();
            h.d(next, "dialog");
            if (next.isShowing()) {
                next.dismiss();
            }
        }
    }

    public final void startLocationTracking() {
        MLog.INSTANCE.e("locationxxxx", "fetchLocationCalled");
        // A new tracker replaces any earlier one on each call, and the same coordinateSender is
        // handed to it twice.
        this.locationTracker = new LocationTracker(this, this.coordinateSender);
        LocationTracker tracker = this.locationTracker;
        if (tracker != null) {
            tracker.getLocation(this.coordinateSender);
        } else {
            h.l("locationTracker");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. An existing tracker is reused, and only when there is none is
        // a new one built.
        if (requestCode == 1001 && resultCode == -1) {
            if (this.locationTracker != null) {
                LocationTracker tracker = this.locationTracker;
                if (tracker != null) {
                    tracker.getLocation(this.coordinateSender);
                } else {
                    h.l("locationTracker");
                    throw null;
                }
            } else {
                startLocationTracking();
            }
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        h.e(configuration, "overrideConfiguration");
        // The stored language is applied on top of the override configuration, so resources
        // resolve in the user's chosen language.
        configuration.setLocale(new Locale(AppPreferences.Companion.getSelected_lang()));
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context context) {
        ContextWrapper myContextWrapper = null;
        if (context != null) {
            String selectedLang = AppPreferences.Companion.getSelected_lang();
            if (selectedLang != null) {
                myContextWrapper = MyContextWrapper.Companion.wrap(context, selectedLang);
            }
        }
        super.attachBaseContext(myContextWrapper);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MLog.INSTANCE.e("BaseActivity", "onCreateCalled");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        h.e(permissions, "permissions");
        h.e(grantResults, "grantResults");
        // Either request code starts tracking; grantResults is not consulted here.
        if (requestCode == 1544 || requestCode == 1545) {
            startLocationTracking();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final String getFormattedSyncDate() {
        AppPreferences.Companion companion = AppPreferences.Companion;
        CharSequence storedSyncDate = companion.getLastSyncDate();
        // With no stored sync date the result is the empty string, and the formatter is never
        // called.
        if (storedSyncDate == null || storedSyncDate.length() == 0) {
            return "";
        }
        Utils utils = Utils.INSTANCE;
        String lastSyncDate = companion.getLastSyncDate();
        h.c(lastSyncDate);
        return utils.getSyncDate(lastSyncDate);
    }

    public final void setLastSyncDate(String date) {
        h.e(date, "date");
        AppPreferences.Companion.setLastSyncDate(date);
    }

    public final void setSubjectSlug(String id) {
        h.e(id, "id");
        AppPreferences.Companion.setSubjectSlug(id);
        Log.e("Subject Slug", id);
    }

    // The link type is the path segment before the slug, except for topiccontent links.
    public final String getLinkType(String url) {
        List<String> parts = s.F(url, new String[]{"/"}, false, 0, 6);
        return (parts.size() <= 1 || s.q(url, "topiccontent", false, 2)) ? (String) q.m(parts) : parts.get(parts.size() - 2);
    }

    public final void openChapter(String chapterSlug) {
        h.e(chapterSlug, "chapterSlug");
        startEduActivity(new InputData(chapterSlug, "", chapterSlug, Rail.Chapter), "chaptersFragment");
    }

    public void showLoadingDialog() {
        // Each call builds a new dialog and replaces loadingDialog. Earlier dialogs stay reachable
        // through openDialogs.
        this.loadingDialog = new Dialog(this);
        Dialog dialog = this.loadingDialog;
        h.c(dialog);
        Window window = dialog.getWindow();
        h.c(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog2 = this.loadingDialog;
        h.c(dialog2);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView below
        // or the window rejects it.
        dialog2.requestWindowFeature(1);
        Dialog dialog3 = this.loadingDialog;
        h.c(dialog3);
        dialog3.setCancelable(false);
        Dialog dialog4 = this.loadingDialog;
        h.c(dialog4);
        dialog4.setContentView(R.layout.loading_dialog);
        Dialog dialog5 = this.loadingDialog;
        h.c(dialog5);
        dialog5.show();
        this.openDialogs.add(this.loadingDialog);
    }

    public final void showSnackbar(String message) {
        h.e(message, "message");
        Window window = getWindow();
        h.d(window, "window");
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.j(window.getDecorView(), message, 0);
        h.d(snackbar, "Snackbar.make(window.dec\u2026ge, Snackbar.LENGTH_LONG)");
        snackbar.c_3.setBackgroundColor(b0.i.k.a.b(this, R.color.colorPrimary));
        int textColor = b0.i.k.a.b(this, R.color.white);
        ((SnackbarContentLayout) snackbar.c_3.getChildAt(0)).getMessageView().setTextColor(textColor);
        snackbar.k();
    }

    public void showBottomSheet(Bundle bundle, ActionCallback actionCallback) {
        h.c(actionCallback);
        this.bottomSheetFragment = new TranslationBottomSheet(actionCallback);
        TranslationBottomSheet translationBottomSheet = this.bottomSheetFragment;
        h.c(bundle);
        translationBottomSheet.d1(bundle);
        c dialogFragment = this.bottomSheetFragment;
        if (dialogFragment != null) {
            o fragmentManager = y();
            Fragment fragment = this.bottomSheetFragment;
            if (fragment != null) {
                dialogFragment.t1(fragmentManager, fragment.B);
            } else {
                h.l("bottomSheetFragment");
                throw null;
            }
        } else {
            h.l("bottomSheetFragment");
            throw null;
        }
    }
}
