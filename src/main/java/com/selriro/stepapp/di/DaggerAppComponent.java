package com.selriro.stepapp.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.startup.AppExecutors;
import app.feed.dao.ContentDao;
import app.leaderboard.ui.LeaderboardViewModel;
import app.leaderboard.ui.LeaderboardViewModel_Factory;
import app.payment.ui.PaymentViewModel;
import app.payment.ui.PaymentViewModel_Factory;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeAuthActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeEduActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeLeaderboardActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeLinkHandlerActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeMainActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeOnboardingActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributePaymentOptionsActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributePremimumPackagesFragment;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeUserActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeWebViewScreen;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.leaderboard.LeaderBoardModule;
import com.selriro.stepapp.di.leaderboard.LeaderBoardModule_ProvideLeaderboardRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.di.payment.PaymentModule_ProvidePaymentRepositoryFactory;
import com.selriro.stepapp.repository.LeaderboardRepository;
import com.selriro.stepapp.repository.PaymentRepository;
import com.selriro.stepapp.ui.auth.AuthActivity;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the application. It owns the app-wide singletons and maps each screen class
 * to the factory that builds its per-screen subcomponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory> webViewScreenSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory> paymentOptionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory> eduActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory> linkHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory> premiumPackagesFragmentSubcomponentFactoryProvider;

  private Provider<Retrofit> provideContentServiceProvider;

  private Provider<AppExecutors> provideAppExecutorProvider;

  private Provider<Retrofit> provideOnboardingProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<Retrofit> provideLiveClassesProvider;

  private Provider<Retrofit> provideSearchServiceProvider;

  private Provider<ContentDao> provideSubjectDaoProvider;

  private Provider<Retrofit> providePaymentServiceProvider;

  private Provider<Retrofit> provideLeaderboardServiceProvider;

  private Provider<Application> applicationProvider;

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // The string-keyed map is empty, so injection is looked up by class only. A class missing from
    // the class map gets no injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Each get() returns a fresh factory. The factories hold no state of their own and only read
    // this component's fields.
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory get() {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.webViewScreenSubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory get() {
        return new WebViewScreenSubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.paymentOptionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory get() {
        return new PaymentOptionsActivitySubcomponentFactory();
      }
    };
    this.eduActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory get() {
        return new EduActivitySubcomponentFactory();
      }
    };
    this.linkHandlerActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory get() {
        return new LinkHandlerActivitySubcomponentFactory();
      }
    };
    this.leaderboardActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory get() {
        return new LeaderboardActivitySubcomponentFactory();
      }
    };
    this.premiumPackagesFragmentSubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory get(
          ) {
        return new PremiumPackagesFragmentSubcomponentFactory();
      }
    };
    // DoubleCheck memoizes each binding, so every Retrofit, executor, database and DAO is created
    // at most once for the life of this component. It also stays thread-safe on first access.
    this.provideContentServiceProvider = DoubleCheck.provider(AppModule_ProvideContentServiceFactory.create(appModuleParam));
    this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
    this.provideOnboardingProvider = DoubleCheck.provider(AppModule_ProvideOnboardingFactory.create(appModuleParam));
    this.provideUserServiceProvider = DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(appModuleParam));
    // Must run before line 182. The DB factory captures the provider object passed to it at
    // creation time, so moving this line below it would hand that factory a null provider. The
    // application value itself may be null here without failing.
    this.applicationProvider = InstanceFactory.createNullable(applicationParam);
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideLRSServiceProvider = DoubleCheck.provider(AppModule_ProvideLRSServiceFactory.create(appModuleParam));
    this.provideLiveClassesProvider = DoubleCheck.provider(AppModule_ProvideLiveClassesFactory.create(appModuleParam));
    this.provideSearchServiceProvider = DoubleCheck.provider(AppModule_ProvideSearchServiceFactory.create(appModuleParam));
    // Must follow line 182 for the same reason. The DAO factory captures provideDbProvider, which
    // would still be null if this line moved up.
    this.provideSubjectDaoProvider = DoubleCheck.provider(AppModule_ProvideSubjectDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(AppModule_ProvidePaymentServiceFactory.create(appModuleParam));
    this.provideLeaderboardServiceProvider = DoubleCheck.provider(AppModule_ProvideLeaderboardServiceFactory.create(appModuleParam));
  }

  private SelriRoApplication injectSelriRoApplication(SelriRoApplication instance) {
    // A new dispatching injector and class map are built on each injection call.
    instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
    return instance;
  }

  // The constructor is private, so instances only come from builder().
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Ten screens map to ten entries, which matches the expected size. ImmutableMap rejects a
    // duplicate key when build() runs. The raw casts are needed because each provider has its own
    // factory type. Adding a screen means adding a field, a provider in initialize and an entry
    // here. A new map is built on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WebViewScreen.class, (Provider) webViewScreenSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PaymentOptionsActivity.class, (Provider) paymentOptionsActivitySubcomponentFactoryProvider).put(EduActivity.class, (Provider) eduActivitySubcomponentFactoryProvider).put(LinkHandlerActivity.class, (Provider) linkHandlerActivitySubcomponentFactoryProvider).put(LeaderboardActivity.class, (Provider) leaderboardActivitySubcomponentFactoryProvider).put(PremiumPackagesFragment.class, (Provider) premiumPackagesFragmentSubcomponentFactoryProvider).build();
  }

  @Override
  public void inject(SelriRoApplication selriRoApplication) {
    injectSelriRoApplication(selriRoApplication);
  }

  public final class LinkHandlerActivitySubcomponentFactory implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent create(
        LinkHandlerActivity instance) {
      // A null screen fails here with NullPointerException before any subcomponent is built.
      Objects.requireNonNull(instance);
      // Modules are created fresh for each screen instance, so no module state is shared between
      // screens.
      return new LinkHandlerActivitySubcomponentImpl(new EduModule(), new OnboardModule(), instance);
    }

    private LinkHandlerActivitySubcomponentFactory() {
    }
  }

  public final class EduActivitySubcomponentFactory implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent create(
        EduActivity instance) {
      Objects.requireNonNull(instance);
      // Fresh EduModule and OnboardModule instances are created per activity.
      return new EduActivitySubcomponentImpl(new EduModule(), new OnboardModule(), instance);
    }

    private EduActivitySubcomponentFactory() {
    }
  }

  public final class PaymentOptionsActivitySubcomponentFactory implements ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent create(
        PaymentOptionsActivity instance) {
      Objects.requireNonNull(instance);
      // Fresh PaymentModule per activity.
      return new PaymentOptionsActivitySubcomponentImpl(new PaymentModule(), instance);
    }

    private PaymentOptionsActivitySubcomponentFactory() {
    }
  }

  public final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Objects.requireNonNull(instance);
      // MainActivity is the only screen here that receives all three of these modules.
      return new MainActivitySubcomponentImpl(new EduModule(), new OnboardModule(), new PaymentModule(), instance);
    }

    private MainActivitySubcomponentFactory() {
    }
  }

  public final class WebViewScreenSubcomponentFactory implements ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent create(
        WebViewScreen instance) {
      Objects.requireNonNull(instance);
      // No module is needed; this subcomponent only gets the instance.
      return new WebViewScreenSubcomponentImpl(instance);
    }

    private WebViewScreenSubcomponentFactory() {
    }
  }

  public final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Objects.requireNonNull(instance);
      // Fresh OnboardModule per activity.
      return new SplashActivitySubcomponentImpl(new OnboardModule(), instance);
    }

    private SplashActivitySubcomponentFactory() {
    }
  }

  public final class OnboardingActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity instance) {
      Objects.requireNonNull(instance);
      // Fresh OnboardModule and EduModule per activity. The argument order differs from the other
      // factories and must match the Impl constructor.
      return new OnboardingActivitySubcomponentImpl(new OnboardModule(), new EduModule(), instance);
    }

    private OnboardingActivitySubcomponentFactory() {
    }
  }

  public final class LeaderboardActivitySubcomponentFactory implements ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent create(
        LeaderboardActivity instance) {
      Objects.requireNonNull(instance);
      // Fresh LeaderBoardModule per activity.
      return new LeaderboardActivitySubcomponentImpl(new LeaderBoardModule(), instance);
    }

    private LeaderboardActivitySubcomponentFactory() {
    }
  }

  public final class LeaderboardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent {
    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<LeaderboardRepository> provideLeaderboardRepositoryProvider;

    private void initialize(final LeaderBoardModule leaderBoardModuleParam,
        final LeaderboardActivity leaderboardActivityParam) {
      // The repository is memoized per subcomponent, so each LeaderboardActivity instance gets its
      // own repository. The executors and Retrofit it receives are the single app-wide instances.
      this.provideLeaderboardRepositoryProvider = DoubleCheck.provider(LeaderBoardModule_ProvideLeaderboardRepositoryFactory.create(leaderBoardModuleParam, provideAppExecutorProvider, provideLeaderboardServiceProvider));
      // This provider is not memoized, so each get() constructs a new LeaderboardViewModel around
      // the shared repository.
      this.leaderboardViewModelProvider = new LeaderboardViewModel_Factory(provideLeaderboardRepositoryProvider);
    }

    private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
      // This is the same application-level class map, so anything this activity injects is
      // resolved against the ten root entries.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelProviderFactory = getViewModelProviderFactory();
      return instance;
    }

    private LeaderboardActivitySubcomponentImpl(LeaderBoardModule leaderBoardModuleParam,
        LeaderboardActivity leaderboardActivityParam) {

      initialize(leaderBoardModuleParam, leaderboardActivityParam);

    }

    /**
     * The map holds a single entry. It is rebuilt each time getViewModelProviderFactory() is
     * called.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LeaderboardViewModel.class, (Provider) leaderboardViewModelProvider);
    }

    /**
     * A new factory is made on every injection, wrapping the providers of this subcomponent.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LeaderboardActivity leaderboardActivity) {
      injectLeaderboardActivity(leaderboardActivity);
    }
  }

  public final class PremiumPackagesFragmentSubcomponentFactory implements ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent create(
        PremiumPackagesFragment instance) {
      Objects.requireNonNull(instance);
      // Fresh PaymentModule per fragment.
      return new PremiumPackagesFragmentSubcomponentImpl(new PaymentModule(), instance);
    }

    private PremiumPackagesFragmentSubcomponentFactory() {
    }
  }

  public final class PremiumPackagesFragmentSubcomponentImpl implements ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent {
    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private void initialize(final PaymentModule paymentModuleParam,
        final PremiumPackagesFragment premiumPackagesFragmentParam) {
      // The repository is memoized per fragment subcomponent. The same instance backs both the
      // factory-made and the directly injected PaymentViewModel.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, provideAppExecutorProvider, providePaymentServiceProvider));
      this.paymentViewModelProvider = new PaymentViewModel_Factory(providePaymentRepositoryProvider);
    }

    private PremiumPackagesFragment injectPremiumPackagesFragment(PremiumPackagesFragment instance) {
      // This uses the same application-level class map as the activities.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = getViewModelProviderFactory();
      // This PaymentViewModel is constructed directly, so it is a different instance from any one
      // that viewModelFactory hands out. Both share the one repository memoized in this
      // subcomponent.
      instance.paymentViewModel = getPaymentViewModel();
      return instance;
    }

    private PremiumPackagesFragmentSubcomponentImpl(PaymentModule paymentModuleParam,
        PremiumPackagesFragment premiumPackagesFragmentParam) {

      initialize(paymentModuleParam, premiumPackagesFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds a single entry, keyed by PaymentViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PaymentViewModel.class, (Provider) paymentViewModelProvider);
    }

    /**
     * A new instance is made on every call, around the repository memoized in this subcomponent.
     */
    private PaymentViewModel getPaymentViewModel() {
      return new PaymentViewModel(providePaymentRepositoryProvider.get());
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PremiumPackagesFragment premiumPackagesFragment) {
      injectPremiumPackagesFragment(premiumPackagesFragment);
    }
  }
}
