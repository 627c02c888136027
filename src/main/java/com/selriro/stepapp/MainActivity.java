/*
 * Sets up the main screen: it marks the window secure, asks for location access, builds the bottom
 * tab bar from the user profile's tab sequence and picks the first tab. The tab listener records
 * the content type in LearningRepository before each navigation, so the shared content type
 * follows the selected tab. Launch extras can open a premium-packages prompt or an exit-message
 * sheet. A purchase started from that prompt returns on request code 100 and is passed to the tab
 * on screen. An UpdateUtil is created in each onStart and checks for updates in the onResume that
 * follows.
 */
package com.selriro.stepapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.model.user.UserSchoolDTO;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.utils.ContentType;
import com.selriro.stepapp.utils.PaymentInvokePoints;
import com.selriro.stepapp.utils.UpdateUtil;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.InputData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.startup.DismissClickListener;
import app.dialog.BottomSheetFactory;
import app.search2.SearchDialogFragment;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.TranslationBottomSheet;

import java.util.Locale;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Must be injected before onCreate runs, because the view model is built from it before the
     * layout is set.
     */
    @Inject
    public ViewModelProviderFactory providerFactory;

    @Inject
    public SearchDialogFragment userSession;

    public TopicsViewModel viewModel;

    public UpdateUtil updateUtil;

    public BottomSheetDialog webViewBottomSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recording and shows it blank
        // in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Log.e("Main----->", "on create: Initializing Main"+this);
        viewModel = new ViewModelProvider(this, providerFactory).get(TopicsViewModel.class);
        setContentView(R.layout.activity_main);
        // From Android 10 (Q), background location is its own permission, so it is requested
        // together with fine location; older versions ask for coarse and fine instead. In both
        // branches, tracking starts here only if fine location is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocationTracking();
            }
            else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1545);
            }
        }
        else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocationTracking();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 1544);
            }
        }
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // This installs the library's own item listener, which the listener set just below
        // replaces.
        NavigationUI.setupWithNavController(navView, navController);
        // Sets the content type, then navigates as the navigation listener does
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                MainActivity.this.onNavigationItemSelected(item);
                // The boolean from onNavigationItemSelected is ignored; the navigation result
                // alone decides whether the item shows as selected.
                return NavigationUI.onNavDestinationSelected(item, navController);
            }
        });
        UserProfileDTO userProfileDTO = SelriRoApplication.Companion.getInstance().getUserProfile();
        UserSchoolDTO school = userProfileDTO.getSchool();
        boolean hasConcepts = false;
        // Tab items are only ever made visible here; names outside the five handled ones are
        // ignored, and letter case does not matter.
        for (String item : userProfileDTO.getConfig().getTabSequence()) {
            if (item.equalsIgnoreCase("SCHOLARSHIP")) {
                navView.getMenu().findItem(R.id.navigation_scholarship).setVisible(true);
            } else if (item.equalsIgnoreCase("CONCEPTS")) {
                navView.getMenu().findItem(R.id.navigation_learn).setVisible(true);
                hasConcepts = true;
            } else if (item.equalsIgnoreCase("LIVE")) {
                // A LIVE entry shows the live-class tab only when the school lists "liveclasses"
                // among its activated products; a null school or product list leaves it hidden.
                if (school != null && school.getActivatedProducts() != null && school.getActivatedProducts().contains("liveclasses")) {
                    navView.getMenu().findItem(R.id.navigation_live_class).setVisible(true);
                }
            } else if (item.equalsIgnoreCase("PROFILE")) {
                navView.getMenu().findItem(R.id.navigation_profile).setVisible(true);
            } else if (item.equalsIgnoreCase("MORE")) {
                navView.getMenu().findItem(R.id.More).setVisible(true);
            }
        }
        // Without a CONCEPTS entry the scholarship tab is the start. For example, the sequence
        // ["SCHOLARSHIP", "PROFILE"] gives hasConcepts false, and scholarship opens first.
        // setSelectedItemId also calls the listener above, so the content type is set to match.
        if (!hasConcepts) {
            navController.getGraph().setStartDestination(R.id.navigation_scholarship);
            navView.setSelectedItemId(R.id.navigation_scholarship);
        } else {
            navController.getGraph().setStartDestination(R.id.navigation_learn);
            navView.setSelectedItemId(R.id.navigation_learn);
        }
        BottomSheetDialog bottomSheet = BottomSheetFactory.INSTANCE.createBottomSheet(this, R.layout.webview_bottom_sheet, false);
        webViewBottomSheet = bottomSheet;

        Intent intent = getIntent();
        if (intent != null) {
            // The subscription extras win when both keys are present; the exit message is only
            // looked at when at least one of them is missing.
            if (intent.hasExtra("showSubscriptionBottomSheet") && intent.hasExtra("feedType")) {
                boolean showSubscriptionBottomSheet = intent.getBooleanExtra("showSubscriptionBottomSheet", false);
                if (showSubscriptionBottomSheet && intent.getStringExtra("feedType") != null) {
                    String stringExtra = intent.getStringExtra("feedType");
                    showPremiumPackages(stringExtra);
                }
            } else if (intent.hasExtra("exitMessage")) {
                String exitMessage = intent.getStringExtra("exitMessage");
                TextView content = webViewBottomSheet.findViewById(R.id.content);
                TextView done = webViewBottomSheet.findViewById(R.id.done_button);

                // The sheet is shown only if its layout has both views; otherwise the exit message
                // is silently dropped.
                if (content != null && done != null) {
                    content.setText(exitMessage);
                    done.setOnClickListener(new DismissClickListener(this));
                    webViewBottomSheet.show();
                }
            }
        }
    }

    /**
     * Stores the app language and applies it to this activity's resources; the other screens take
     * it up when their context is wrapped.
     */
    public final void setAppLocale(String lang) {
        AppPreferences.Companion.setSelected_lang(lang);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(new Locale(lang));
        // Only resources read after this call use the new locale; text already inflated on screen
        // keeps the old language until it is reloaded.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public void startEduActivity(String eduFragmentKey, InputData inputData, View sharedView) {

        Intent eduIntent = new Intent(this, EduActivity.class);
        // The options are built on every call even when unused. "subjectdetails" must match the
        // transition name of the shared view in EduActivity.
        ActivityOptionsCompat sceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, sharedView, "subjectdetails");

        eduIntent.putExtra("inputData", inputData);
        eduIntent.putExtra("eduFragmentKey", eduFragmentKey);

        // Scene transition only from Android P on, and never for bookmarks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && !eduFragmentKey.equalsIgnoreCase("bookmarksSubjectFragment")) {
            startActivity(eduIntent, sceneTransitionAnimation.toBundle());
        } else {
            startActivity(eduIntent);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ContentType contentType;
        // Every item other than scholarship, including profile, live and more, maps to CONCEPTS.
        if (item.getItemId() != R.id.navigation_scholarship) {
            contentType = ContentType.CONCEPTS;
        } else {
            contentType = ContentType.SCHOLARSHIP;
        }
        LearningRepository.Companion.setContentType(contentType);
        // Always true; the listener in onCreate discards this value.
        return true;
    }

    @Override
    public void onStart() {
        // A new UpdateUtil is built on every start, so the onResume that follows always finds it
        // set.
        super.onStart();
        (updateUtil = UpdateUtil.Builder(this)).mode(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set up before checkUpdate, so the check's outcome has a listener to
        // reach.
        updateUtil.setUpListener();
        updateUtil.checkUpdate();
    }

    public void showPremiumPackages(String feedType) {
        Bundle bundle = new Bundle();
        bundle.putString("data", getString(R.string.premium_payment_sheet_text));
        bundle.putString("btntext", getString(R.string.premium_payment_sheet_button_text));
        // The packages screen opens only once the user closes this sheet.
        showBottomSheet(bundle, new TranslationBottomSheet.TranslationCloseListener() {
            @Override
            public void onClose() {
                PaymentInvokePoints from;
                // The match is case-insensitive and by substring: "concepts_feed" gives CONCEPTS,
                // while "scholarship" or any other text gives SCHOLARSHIP.
                if (feedType.toLowerCase().contains("CONCEPTS".toLowerCase())) {
                    from = PaymentInvokePoints.CONCEPTS;
                } else {
                    from = PaymentInvokePoints.SCHOLARSHIP;
                }
                Intent premiumIntent = new Intent(MainActivity.this, PremiumPackagesFragment.class);
                premiumIntent.putExtra("from", from);
                // Request code 100 is the one onActivityResult checks before passing the result
                // on.
                MainActivity.this.startActivityForResult(premiumIntent, 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A purchase started from the sheet above: the tab on screen reloads the profile as after its own
        // purchases (LearningResultFragment: user re-posted, PaymentObserver).
        if (requestCode == 100) {
            androidx.fragment.app.Fragment host = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The primary navigation fragment of the nav host is the tab on screen; it is null
            // when the host is missing.
            androidx.fragment.app.Fragment tab = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Any other tab gets nothing, and results with other request codes only reach the
            // superclass.
            if (tab instanceof app.ui.edu.listeners.LearningResultFragment) {
                tab.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
