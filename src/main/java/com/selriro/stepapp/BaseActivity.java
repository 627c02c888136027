/*
 * Abstract base for activities that turns an incoming deep-link URL into stored state and then
 * acts on it. URLs arrive from launch intent data, from a Uri checked against three fixed hosts,
 * or from Label events on the EventBus while the activity is between onStart and onStop.
 * handleDeepLink records deepLinkUrl, deepLinkType and deepLinkAttribute. It then either opens a
 * screen itself (navigate true, logged-in users only) or reports an int code to navigator, which
 * must be assigned beforehand. The other code applies the saved language, restarts location
 * tracking after request results, and manages loading dialogs, a snackbar and the translation
 * bottom sheet.
 */
package com.selriro.stepapp;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.startup.IntCallback;
import app.ui.edu.listeners.TranslationBottomSheet;
import app.ui.edu.listeners.TranslationBottomSheet.TranslationCloseListener;
import app.callback.Label;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends DaggerAppCompatActivity {
    public Dialog loadingDialog;
    /**
     * Receives codes from the link handling: 0 for a recognised content link, 1 for other links or
     * a logged-in certificate-host link, and 2 when a launch intent has no data. Every call is
     * null-guarded, and the Edu, Main and web-view starters clear it, so nothing is reported after
     * leaving this screen.
     */
    public IntCallback navigator;
    /**
     * Read only through getReferrerClient, which throws while it is still null.
     */
    public InstallReferrerClient referrerClient;
    /**
     * Holds "chapter", "topic", "subject" or the initial empty string, and navigateByDeepLinkType
     * sends an empty value to the main screen.
     */
    public String deepLinkType = "";
    /**
     * The slug or query-parameter value that goes with deepLinkType, forwarded in the activity
     * extras.
     */
    public String deepLinkAttribute = "";
    /**
     * Read only by startMainActivity, which adds the subscription and feedType extras just when
     * this is true.
     */
    public boolean shouldShowSubscription = false;
    public String feedType = "";
    /**
     * Overwritten on every handleDeepLink call, including ones that return early, and later read
     * by startWebViewOrMain.
     */
    public String deepLinkUrl = "";
    /**
     * The same singleton is given both to the tracker's constructor and to each getLocation call,
     * so every reading lands in CoordinateReceiver.
     */
    public final LocationTracker.CoordinateSender coordinateSender = CoordinateReceiver.INSTANCE;
    /**
     * Collects every dialog made by showLoadingDialog so dismissLoadingDialogs can close all of
     * them, not only the latest one.
     */
    public final Vector<Dialog> openDialogs = new Vector<>();
    /**
     * Replaced with a new tracker on each startLocationTracking call.
     */
    public LocationTracker locationTracker;
    /**
     * Replaced by each showBottomSheet call, so the getter returns the most recent sheet, or null
     * before the first one.
     */
    public TranslationBottomSheet bottomSheetFragment;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * EventBus delivers posted Label events here only while the activity is registered. navigate
     * is true, so the matching screen opens directly instead of reporting to navigator.
     */
    @Subscribe
    public final void onDeepLinkEvent(Label label) {
        Intrinsics.checkNotNullParameter(label, "event");
        handleDeepLink(label.value, true);
    }

    // Registers this activity's subscriber methods on the default event bus.
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    // Removes this activity from the default event bus.
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the client when set. Otherwise the Kotlin intrinsic throws
     * UninitializedPropertyAccessException, so the following throw is never reached.
     */
    public static final InstallReferrerClient getReferrerClient(BaseActivity baseActivity) {
        InstallReferrerClient referrerClient = baseActivity.referrerClient;
        if (referrerClient != null) {
            return referrerClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
        throw null;
    }

    /**
     * With data, the link is handled in reporting mode, so navigator gets 0 or 1. With no data,
     * navigator gets 2. A null navigator means nothing is reported.
     */
    public final void handleLaunchIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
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
     * A null uri yields a null host that matches none of the three hosts, so it returns false
     * before uri.toString is reached. Non-matching links change no stored state.
     */
    public final boolean handleUriLink(Uri uri) {
        if (!Intrinsics.areEqual(uri != null ? uri.getHost() : null, "app-primary.example")) {
            if (!Intrinsics.areEqual(uri != null ? uri.getHost() : null, "app-secondary.example")) {
                if (!Intrinsics.areEqual(uri != null ? uri.getHost() : null, "app-links.example")) {
                    return false;
                }
            }
        }
        String url = uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "url.toString()");
        return handleDeepLink(url, false);
    }

    // When navigate is true the matching screen is opened directly, otherwise the navigator is told the result.
    public final boolean handleDeepLink(String url, boolean navigate) {
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        deepLinkUrl = url;
        Log.e("branchObject", "handleOtherDeepLink : " + deepLinkUrl);
        // Both payment substrings return true with only deepLinkUrl updated: nothing is tracked,
        // opened or reported.
        if (StringsKt.contains(url, "payment/concepts", false)) {
            return true;
        }
        if (StringsKt.contains(url, "payment/scholarship", false)) {
            return true;
        }
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // This host reports code 1 even when navigate is true, so it never opens a screen itself.
        // For a logged-out user it falls through to the URL-shape checks.
        if (Intrinsics.areEqual(uri.getHost(), "certificates-test.example") && Utils.INSTANCE.isUserLoggedIn()) {
            IntCallback intCallback = this.navigator;
            if (intCallback != null) {
                intCallback.onResult(1);
            }
            return true;
        } else if (StringsKt.split(url, new String[]{"?"}, false, 0).size() > 1) {
            // The "chapter" substring is tested before "topic", so a URL containing both takes
            // this branch and reads only the chapter parameter. If that parameter is missing or
            // empty, it returns true without storing, tracking or reporting anything.
            if (StringsKt.contains(url, "chapter", false)) {
                String queryParameter = uri.getQueryParameter("chapter");
                if (!(queryParameter == null || queryParameter.length() == 0)) {
                    deepLinkType = "chapter";
                    deepLinkAttribute = queryParameter;
                    Map map = MapsKt.mapOf(new Pair<>("chapter", queryParameter), new Pair<>("chapter", queryParameter));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.splash_screen_deeplink)");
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
            } else if (StringsKt.contains(url, "topic", false)) {
                String queryParameter = uri.getQueryParameter("topic");
                if (!(queryParameter == null || queryParameter.length() == 0)) {
                    deepLinkType = "topic";
                    deepLinkAttribute = queryParameter;
                    Map map = MapsKt.mapOf(new Pair<>("chapter", queryParameter), new Pair<>("chapter", queryParameter));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.splash_screen_deeplink)");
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
                // A query link mentioning neither keyword goes to the main screen or reports 1,
                // and returns false.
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
        } else if (StringsKt.split(url, new String[]{"/"}, false, 0).size() > 1) {
            if (Intrinsics.areEqual(getLinkType(url), "topic")) {
                String slug = (String) CollectionsKt.last(StringsKt.split(url, new String[]{"/"}, false, 0));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topic.isNotEmpty()" + slug);
                    deepLinkType = "topic";
                    deepLinkAttribute = slug;
                    Map map = MapsKt.mapOf(new Pair<>("topic", slug), new Pair<>("topic", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.splash_screen_deeplink)");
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
            } else if (Intrinsics.areEqual(getLinkType(url), "chapter")) {
                String slug = (String) CollectionsKt.last(StringsKt.split(url, new String[]{"/"}, false, 0));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topic.isNotEmpty()" + slug);
                    deepLinkType = "chapter";
                    deepLinkAttribute = slug;
                    Map map = MapsKt.mapOf(new Pair<>("chapter", slug), new Pair<>("chapter", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.splash_screen_deeplink)");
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
            } else if (Intrinsics.areEqual(getLinkType(url), "subject")) {
                String slug = (String) CollectionsKt.last(StringsKt.split(url, new String[]{"/"}, false, 0));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topic.isNotEmpty()" + slug);
                    deepLinkType = "subject";
                    deepLinkAttribute = slug;
                    Map map = MapsKt.mapOf(new Pair<>("subject", slug), new Pair<>("subject", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.splash_screen_deeplink)");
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
            } else if (StringsKt.contains(url, "topiccontent", false)) {
                String slug = (String) CollectionsKt.last(StringsKt.split(url, new String[]{"/"}, false, 0));
                if (!(slug.length() == 0)) {
                    MLog.INSTANCE.e("branchObject", "topicContent.isNotEmpty()" + slug);
                    deepLinkType = "topic";
                    deepLinkAttribute = slug;
                    Map map = MapsKt.mapOf(new Pair<>("topiccontent", slug), new Pair<>("topiccontent", slug));
                    Utils utils = Utils.INSTANCE;
                    String string = getString(R.string.splash_screen_deeplink);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.splash_screen_deeplink)");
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
        int hashCode = str.hashCode();
        // Each hash test is paired with an equals check, so only the exact strings "subject",
        // "topic" and "chapter" match, and any other value reaches startMainActivity.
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
            // A subject link uses the attribute as both the first and third InputData fields, with
            // an empty second field, under the "eduFragmentKey" key.
            startEduActivity(new InputData(this.deepLinkAttribute, "", this.deepLinkAttribute, Rail.Subject), "eduFragmentKey");
            return;
        }
        startMainActivity();
    }

    /**
     * Clears navigator before leaving. The key goes in as the "eduFragmentKey" extra, alongside
     * the "inputData" extra.
     */
    public final void startEduActivity(InputData inputData, String key) {
        this.navigator = null;
        Intent intent = new Intent(this, EduActivity.class);
        intent.putExtra("inputData", inputData);
        intent.putExtra("eduFragmentKey", key);
        Log.d("StartActivity", "StartActivity");
        startActivity(intent);
    }

    /**
     * Unlike the other starters, this leaves navigator set. It passes the stored type and
     * attribute as extras named after the fields.
     */
    public final void startLinkHandlerActivity() {
        Intent intent = new Intent(this, LinkHandlerActivity.class);
        intent.putExtra("deepLinkType", this.deepLinkType);
        intent.putExtra("deepLinkAttribute", this.deepLinkAttribute);
        startActivity(intent);
    }

    public final void startMainActivity() {
        this.navigator = null;
        Intent intent = new Intent(this, MainActivity.class);
        if (this.shouldShowSubscription) {
            intent.putExtra("showSubscriptionBottomSheet", true);
            intent.putExtra("feedType", this.feedType);
        }
        startActivity(intent);
    }

    /**
     * The web view opens only for a non-empty stored URL whose host is one of the three app-link
     * hosts, and "text" is sent as false. Any other URL goes to the main screen.
     */
    public final void startWebViewOrMain() {
        this.navigator = null;
        if (!Intrinsics.areEqual(this.deepLinkUrl, "") && isAppLinkHost(Uri.parse(this.deepLinkUrl).getHost())) {
            Intent intent = new Intent(this, WebViewScreen.class);
            intent.putExtra("url", this.deepLinkUrl);
            intent.putExtra("text", false);
            startActivity(intent);
            return;
        }
        startMainActivity();
    }

    /**
     * A null host returns false because each comparison is called on the literal.
     */
    private static boolean isAppLinkHost(String host) {
        return "app-primary.example".equals(host)
                || "app-secondary.example".equals(host)
                || "app-links.example".equals(host);
    }

    /**
     * Dismisses only dialogs that are still showing, so repeated calls are harmless, and the list
     * keeps its entries.
     */
    public void dismissLoadingDialogs() {
        Iterator<Dialog> it = this.openDialogs.iterator();
        while (it.hasNext()) {
            Dialog next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "dialog");
            if (next.isShowing()) {
                next.dismiss();
            }
        }
    }

    /**
     * Each call builds a fresh tracker with the shared sender and requests a reading at once,
     * which ends up in CoordinateReceiver.
     */
    public final void startLocationTracking() {
        MLog.INSTANCE.e("locationxxxx", "fetchLocationCalled");
        this.locationTracker = new LocationTracker(this, this.coordinateSender);
        LocationTracker tracker = this.locationTracker;
        if (tracker != null) {
            tracker.getLocation(this.coordinateSender);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("locationTracker");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. For request 1001 the existing tracker is asked again, or one
        // is created if none exists yet. Other codes only reach super.
        if (requestCode == 1001 && resultCode == -1) {
            if (this.locationTracker != null) {
                LocationTracker tracker = this.locationTracker;
                if (tracker != null) {
                    tracker.getLocation(this.coordinateSender);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationTracker");
                    throw null;
                }
            } else {
                startLocationTracking();
            }
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "overrideConfiguration");
        // The locale comes from the saved language preference before the configuration is passed
        // on, so resources follow the app's chosen language.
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
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Either of these two request codes starts location tracking before the call reaches
        // super, and grantResults are not read here.
        if (requestCode == 1544 || requestCode == 1545) {
            startLocationTracking();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty or null stored date gives "", otherwise Utils.getSyncDate formats it. The
     * preference is read again for the formatting call.
     */
    public final String getFormattedSyncDate() {
        AppPreferences.Companion companion = AppPreferences.Companion;
        CharSequence storedSyncDate = companion.getLastSyncDate();
        if (storedSyncDate == null || storedSyncDate.length() == 0) {
            return "";
        }
        Utils utils = Utils.INSTANCE;
        String lastSyncDate = companion.getLastSyncDate();
        Intrinsics.checkNotNull(lastSyncDate);
        return utils.getSyncDate(lastSyncDate);
    }

    public final void setLastSyncDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        AppPreferences.Companion.setLastSyncDate(date);
    }

    /**
     * Stores the slug in preferences and also logs it.
     */
    public final void setSubjectSlug(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AppPreferences.Companion.setSubjectSlug(id);
        Log.e("Subject Slug", id);
    }

    public final void setChapterSlug(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AppPreferences.Companion.setChapterSlug(id);
    }

    public final TranslationBottomSheet getBottomSheetFragment() {
        return this.bottomSheetFragment;
    }

    // The link type is the path segment before the slug, except for topiccontent links.
    public final String getLinkType(String url) {
        List<String> parts = StringsKt.split(url, new String[]{"/"}, false, 0);
        return (parts.size() <= 1 || StringsKt.contains(url, "topiccontent", false)) ? (String) CollectionsKt.last(parts) : parts.get(parts.size() - 2);
    }

    /**
     * The chapter id and name come from SelriRoApplication.currentChapter, which must be set
     * before this call, and the slug comes from the argument. The screen opens with the
     * "topicsFragment" key.
     */
    public final void openChapter(String chapterSlug) {
        Intrinsics.checkNotNullParameter(chapterSlug, "chapterSlug");
        com.selriro.stepapp.vo.Chapter chapter = SelriRoApplication.currentChapter;   // the chapter LinkHandlerActivity fetched by the slug
        startEduActivity(new InputData(chapter.getChapter_id(), chapter.getChapter_name(), chapterSlug, Rail.Chapter), "topicsFragment");
    }

    /**
     * Each call makes a new dialog and records it in openDialogs. Window feature 1 is
     * FEATURE_NO_TITLE, which Android requires to be requested before setContentView.
     * setCancelable(false) keeps back presses from closing it, so it stays until dismissed in
     * code.
     */
    public void showLoadingDialog() {
        this.loadingDialog = new Dialog(this);
        Dialog dialog = this.loadingDialog;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog2 = this.loadingDialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.requestWindowFeature(1);
        Dialog dialog3 = this.loadingDialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.setCancelable(false);
        Dialog dialog4 = this.loadingDialog;
        Intrinsics.checkNotNull(dialog4);
        dialog4.setContentView(R.layout.loading_dialog);
        Dialog dialog5 = this.loadingDialog;
        Intrinsics.checkNotNull(dialog5);
        dialog5.show();
        this.openDialogs.add(this.loadingDialog);
    }

    public final void showSnackbar(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Duration 0 is Snackbar.LENGTH_LONG, and the snackbar is attached to the window's decor
        // view.
        Snackbar snackbar = Snackbar.make(window.getDecorView(), message, 0);
        Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(window.dec\u2026ge, Snackbar.LENGTH_LONG)");
        // The cast on the next line requires the snackbar view's first child to be a
        // SnackbarContentLayout, whose message text is then set to white.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int textColor = ContextCompat.getColor(this, R.color.white);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(textColor);
        snackbar.show();
    }

    /**
     * Both arguments must be non-null, since the checkNotNull calls throw otherwise. Each call
     * creates a new sheet with the bundle as its arguments and shows it through the support
     * fragment manager.
     */
    public void showBottomSheet(Bundle bundle, TranslationCloseListener actionCallback) {
        Intrinsics.checkNotNull(actionCallback);
        this.bottomSheetFragment = new TranslationBottomSheet(actionCallback);
        TranslationBottomSheet translationBottomSheet = this.bottomSheetFragment;
        Intrinsics.checkNotNull(bundle);
        translationBottomSheet.setArguments(bundle);
        DialogFragment dialogFragment = this.bottomSheetFragment;
        if (dialogFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = this.bottomSheetFragment;
            if (fragment != null) {
                dialogFragment.show(fragmentManager, fragment.getTag());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
            throw null;
        }
    }
}
