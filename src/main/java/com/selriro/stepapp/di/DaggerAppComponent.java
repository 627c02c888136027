/*
 * Builds and wires the app's object graph. A root component holds app-wide singletons: eight
 * Retrofit clients, the executors, the database and its content DAO. Each screen Android creates
 * gets its own subcomponent, built by a small factory for that one screen instance. The
 * subcomponent's inject method fills the screen's fields: a dispatching injector, a
 * ViewModelProviderFactory over a class-to-provider map, and sometimes a DAO, the executors or a
 * ready-made view model. Repositories are cached per subcomponent, so each activity instance gets
 * its own, while the Retrofit clients and the database are shared by all of them. Setup runs
 * builder(), application(...), build(), then inject(SelriRoApplication); fragment subcomponents
 * hang off the activity subcomponents whose class maps list them.
 */
package com.selriro.stepapp.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import app.auth.viewmodel.AuthViewModel;
import app.auth.viewmodel.AuthViewModelFactory;
import app.board.ui.OTPViewModel;
import app.board.ui.OTPViewModelFactory;
import app.feed.dao.ContentDao;
import app.leaderboard.ui.LeaderboardViewModel;
import app.leaderboard.ui.LeaderboardViewModel_Factory;
import app.payment.ui.PaymentViewModel;
import app.payment.ui.PaymentViewModel_Factory;
import app.search.UserProfileViewModel;
import app.search.UserProfileViewModelFactory;
import app.search2.SearchDialogFragment;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
import app.startup.AppExecutors;
import app.topics.viewmodel.TopicsViewModel;
import app.topics.viewmodel.TopicsViewModelFactory;
import app.ui.edu.listeners.LearningResultFragment;

import com.google.common.collect.ImmutableMap;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.api.AuthAPI;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.auth.AuthModule_ProvideAuthApiFactory;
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
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_BookMarksFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_BookMarksSubjectFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_BookmarksChapterFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ChaptersFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeLearnFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeLiveClassesFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeScholarshipFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeSearchFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_EduBaseFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_LiveClassesFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_QuizFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ReviseConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TestimonialFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicReviewFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicsFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeProfileFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeUserProfileFragment;
import com.selriro.stepapp.di.builders.PaymentFragmentBuilder_ContributeMoreFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.edu.EduModule_ProvideLearningRepositoryFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvideSearchRepositoryFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesChaptersFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesConceptsFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesLiveClassesFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesQuizFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesSearchFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesTestimonialFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesTopicsFragmentFactory;
import com.selriro.stepapp.di.leaderboard.LeaderBoardModule;
import com.selriro.stepapp.di.leaderboard.LeaderBoardModule_ProvideLeaderboardRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideOnboardingRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideUserRepositoryFactory;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.di.payment.PaymentModule_ProvidePaymentRepositoryFactory;
import com.selriro.stepapp.repository.LeaderboardRepository;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.PaymentRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.auth.AuthActivity;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment;
import com.selriro.stepapp.ui.edu.more.MoreFragment;
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.ui.login.BoardFragment;
import com.selriro.stepapp.ui.login.GradeFragment;
import com.selriro.stepapp.ui.login.LanguageSelectionFragment;
import com.selriro.stepapp.ui.login.LoginFragment;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.login.OtpScreen;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.ui.profile.ProfileFragment;
import com.selriro.stepapp.ui.profile.UserProfileFragment;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * These suppressions cover the raw (Provider) casts used throughout this file. The casts let typed
 * providers sit in maps whose value type is Provider<AndroidInjector.Factory<?>> or
 * Provider<ViewModel>. Because the casts are unchecked, a provider stored under the wrong class
 * key compiles cleanly and only fails when something uses it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {

  // Activity-level factory providers. Each get() returns a new factory with no fields, and each
  // create call on that factory builds a fresh subcomponent for one screen instance. Every class
  // map in this file reads these fields, including the maps nested in activity subcomponents, so
  // initialize must assign them before any injector is built.
  private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory> webViewScreenSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory> paymentOptionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory> eduActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory> linkHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;

  // PremiumPackagesFragment is a fragment, but its factory provider sits with the activity ones.
  // As a result every class map here, root or per activity, can resolve PremiumPackagesFragment.
  private Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory> premiumPackagesFragmentSubcomponentFactoryProvider;

  // App-wide Retrofit client wrapped in DoubleCheck. The first get() builds it, and every later
  // get() from any subcomponent returns that same object. The auth subcomponent also derives its
  // AuthAPI from this client.
  private Provider<Retrofit> provideContentServiceProvider;

  // Shared executors, always the one cached instance. They are handed to every repository factory,
  // and also set directly on QuizFragment and ReviseConceptsFragment.
  private Provider<AppExecutors> provideAppExecutorProvider;

  // The remaining Retrofit fields follow the same pattern: one cached client per binding, shared
  // by every repository built from it in any subcomponent. This one feeds the onboarding
  // repositories.
  private Provider<Retrofit> provideOnboardingProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  // Database singleton. It depends on applicationProvider, so its first get() can only see the
  // Application that build() passed in. The DAO provider, UserProfileViewModel construction and
  // the learning and search repositories all read it.
  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<Retrofit> provideLiveClassesProvider;

  private Provider<Retrofit> provideSearchServiceProvider;

  // Content DAO taken from the cached database and cached itself. ProfileFragment, QuizFragment
  // and ReviseConceptsFragment instances therefore all receive the same DAO object.
  private Provider<ContentDao> provideSubjectDaoProvider;

  private Provider<Retrofit> providePaymentServiceProvider;

  private Provider<Retrofit> provideLeaderboardServiceProvider;

  // Wraps the Application given to the builder. createNullable accepts null, so nothing here
  // rejects a builder on which application(...) was never called.
  private Provider<Application> applicationProvider;

  // Builds a dispatching injector over the eleven-entry root class map and an empty string-keyed
  // map; a new injector is made on each call. Screens injected with it can resolve only the ten
  // root screen classes and OtpScreen. Those screens are the application, WebViewScreen,
  // SplashActivity, AuthActivity, PaymentOptionsActivity, LeaderboardActivity and
  // PremiumPackagesFragment.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assigns every root provider exactly once, from the constructor. Order matters for the cached
  // group at the end: each create call keeps the provider references passed to it at that moment.
  // So applicationProvider must be set before provideDbProvider, and provideDbProvider before
  // provideSubjectDaoProvider. Reversing either pair would hand a still-null field to the factory.
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Plain anonymous providers rather than DoubleCheck: nothing is cached, and each lookup
    // allocates a new factory. This is cheap because the factories hold no state and only forward
    // to a subcomponent constructor.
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
    // This provider has the same shape as the activity providers above, so a
    // PremiumPackagesFragment lookup through any map yields a factory that builds a
    // PaymentModule-backed subcomponent.
    this.premiumPackagesFragmentSubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory get(
          ) {
        return new PremiumPackagesFragmentSubcomponentFactory();
      }
    };
    // DoubleCheck makes each AppModule binding lazy and cached. Nothing in initialize calls the
    // module; the first get() does, and later calls from any subcomponent return that first
    // object. For example, when the first learning repository asks for the content client,
    // AppModule builds it once, and a second EduActivity's repository then gets the same Retrofit
    // object.
    this.provideContentServiceProvider = DoubleCheck.provider(AppModule_ProvideContentServiceFactory.create(appModuleParam));
    this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
    this.provideOnboardingProvider = DoubleCheck.provider(AppModule_ProvideOnboardingFactory.create(appModuleParam));
    this.provideUserServiceProvider = DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(appModuleParam));
    // Must be assigned before the database provider on the next line, which captures this
    // reference.
    this.applicationProvider = InstanceFactory.createNullable(applicationParam);
    // The database factory receives the application provider, not the Application itself, so the
    // database is opened only on the first get().
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideLRSServiceProvider = DoubleCheck.provider(AppModule_ProvideLRSServiceFactory.create(appModuleParam));
    this.provideLiveClassesProvider = DoubleCheck.provider(AppModule_ProvideLiveClassesFactory.create(appModuleParam));
    this.provideSearchServiceProvider = DoubleCheck.provider(AppModule_ProvideSearchServiceFactory.create(appModuleParam));
    // Receives the cached database provider, so asking for the DAO is what first opens the
    // database if nothing else has yet.
    this.provideSubjectDaoProvider = DoubleCheck.provider(AppModule_ProvideSubjectDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(AppModule_ProvidePaymentServiceFactory.create(appModuleParam));
    this.provideLeaderboardServiceProvider = DoubleCheck.provider(AppModule_ProvideLeaderboardServiceFactory.create(appModuleParam));
  }

  // Stores a freshly built root dispatching injector in the application's injector field and
  // returns the same application object.
  private SelriRoApplication injectSelriRoApplication(SelriRoApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Reachable only through Builder.build(). By the time this runs, Java field initializers have
  // already set otpScreenInjectorFactoryProvider. initialize then sets all the other root provider
  // fields before the constructor returns.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  // Entry point for the graph. Callers chain application(...) and build() on the returned builder.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // OtpScreen is the one key whose provider is not a subcomponent factory field. It points at the
  // lambda field declared just below. That field already holds a value when this runs, because
  // field initializers complete before the constructor body calls initialize.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Eleven screens map to eleven entries, which matches the expected size. ImmutableMap rejects a
    // duplicate key when build() runs. The raw casts are needed because each provider has its own
    // factory type. Adding a screen means adding a field, a provider in initialize and an entry
    // here. A new map is built on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WebViewScreen.class, (Provider) webViewScreenSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PaymentOptionsActivity.class, (Provider) paymentOptionsActivitySubcomponentFactoryProvider).put(EduActivity.class, (Provider) eduActivitySubcomponentFactoryProvider).put(LinkHandlerActivity.class, (Provider) linkHandlerActivitySubcomponentFactoryProvider).put(LeaderboardActivity.class, (Provider) leaderboardActivitySubcomponentFactoryProvider).put(PremiumPackagesFragment.class, (Provider) premiumPackagesFragmentSubcomponentFactoryProvider).put(OtpScreen.class, (Provider) otpScreenInjectorFactoryProvider).build();
  }

  /** OtpScreen hosts onboarding's fragments (OTPFragment, and its layout's graph): it is given onboarding's injector for them. */
  private final Provider<AndroidInjector.Factory<OtpScreen>> otpScreenInjectorFactoryProvider = () -> screen -> instance ->
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, new OnboardingActivitySubcomponentImpl(new OnboardModule(), new EduModule(), null).getDispatchingAndroidInjectorOfObject());

  // Only sets the application's injector field; no activity subcomponent is created here.
  // Activities derived from the Dagger base classes obtain their injector through the application,
  // so this must run before the first such activity is injected.
  @Override
  public void inject(SelriRoApplication selriRoApplication) {
    injectSelriRoApplication(selriRoApplication);
  }

  // Builds one LinkHandlerActivity subcomponent per activity instance. A null activity throws
  // NullPointerException before anything is allocated. Fresh EduModule and OnboardModule objects
  // mean fresh cached repositories, so this activity shares no repository object with any other
  // activity.
  public final class LinkHandlerActivitySubcomponentFactory implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent create(
        LinkHandlerActivity instance) {
      Objects.requireNonNull(instance);
      return new LinkHandlerActivitySubcomponentImpl(new EduModule(), new OnboardModule(), instance);
    }

    private LinkHandlerActivitySubcomponentFactory() {
    }
  }

  // Same pattern for EduActivity, with EduModule first and OnboardModule second. Each EduActivity
  // instance gets its own module objects, and therefore its own cached repositories and its own
  // cached fragment instances.
  public final class EduActivitySubcomponentFactory implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent create(
        EduActivity instance) {
      Objects.requireNonNull(instance);
      return new EduActivitySubcomponentImpl(new EduModule(), new OnboardModule(), instance);
    }

    private EduActivitySubcomponentFactory() {
    }
  }

  // Only a PaymentModule is needed, because this subcomponent binds just the payment repository
  // and its view model. The activity argument is not kept by the subcomponent.
  public final class PaymentOptionsActivitySubcomponentFactory implements ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent create(
        PaymentOptionsActivity instance) {
      Objects.requireNonNull(instance);
      return new PaymentOptionsActivitySubcomponentImpl(new PaymentModule(), instance);
    }

    private PaymentOptionsActivitySubcomponentFactory() {
    }
  }

  // Three modules are passed because MainActivity's map spans edu fragments, onboarding fragments
  // and MoreFragment. Its view model map includes PaymentViewModel alongside the edu and
  // onboarding ones.
  public final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Objects.requireNonNull(instance);
      return new MainActivitySubcomponentImpl(new EduModule(), new OnboardModule(), new PaymentModule(), instance);
    }

    private MainActivitySubcomponentFactory() {
    }
  }

  // No module is passed: the WebViewScreen subcomponent only sets the android injector and owns no
  // providers.
  public final class WebViewScreenSubcomponentFactory implements ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent create(
        WebViewScreen instance) {
      Objects.requireNonNull(instance);
      return new WebViewScreenSubcomponentImpl(instance);
    }

    private WebViewScreenSubcomponentFactory() {
    }
  }

  // Builds the SplashActivity subcomponent with a fresh OnboardModule, which supplies the user and
  // onboarding repositories that splash-time view models need.
  public final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Objects.requireNonNull(instance);
      return new SplashActivitySubcomponentImpl(new OnboardModule(), instance);
    }

    private SplashActivitySubcomponentFactory() {
    }
  }

  // The argument order here is OnboardModule then EduModule, the reverse of the edu-based
  // factories, matching OnboardingActivitySubcomponentImpl's constructor. The activity argument
  // only reaches initialize, which does not read it.
  public final class OnboardingActivitySubcomponentFactory implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity instance) {
      Objects.requireNonNull(instance);
      return new OnboardingActivitySubcomponentImpl(new OnboardModule(), new EduModule(), instance);
    }

    private OnboardingActivitySubcomponentFactory() {
    }
  }

  // Builds a LeaderboardActivity subcomponent with its own LeaderBoardModule, and so its own
  // cached leaderboard repository.
  public final class LeaderboardActivitySubcomponentFactory implements ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent create(
        LeaderboardActivity instance) {
      Objects.requireNonNull(instance);
      return new LeaderboardActivitySubcomponentImpl(new LeaderBoardModule(), instance);
    }

    private LeaderboardActivitySubcomponentFactory() {
    }
  }

  // Holds one cached leaderboard repository per activity instance and a view model provider over
  // it. It declares no class map of its own, so the activity's injector is the root one.
  public final class LeaderboardActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent {

    /**
     * View model provider registered in the map under LeaderboardViewModel.class; any view model
     * it produces can only reach the cached repository below.
     */
    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<LeaderboardRepository> provideLeaderboardRepositoryProvider;

    /**
     * The repository provider must be assigned first, because the view model factory on the next
     * line keeps the reference it is given. The activity parameter is not used.
     */
    private void initialize(final LeaderBoardModule leaderBoardModuleParam,
        final LeaderboardActivity leaderboardActivityParam) {
      // Combines the module with the root executors and the leaderboard Retrofit client. Because
      // those two are root singletons, every leaderboard repository talks to the same client.
      this.provideLeaderboardRepositoryProvider = DoubleCheck.provider(LeaderBoardModule_ProvideLeaderboardRepositoryFactory.create(leaderBoardModuleParam, provideAppExecutorProvider, provideLeaderboardServiceProvider));
      this.leaderboardViewModelProvider = new LeaderboardViewModel_Factory(provideLeaderboardRepositoryProvider);
    }

    /**
     * The unqualified getDispatchingAndroidInjectorOfObject resolves to the root component's
     * method, since this class declares none. The activity's view model factory knows only
     * LeaderboardViewModel.
     */
    private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      instance.viewModelProvider = getViewModelProviderFactory();
      return instance;
    }

    private LeaderboardActivitySubcomponentImpl(LeaderBoardModule leaderBoardModuleParam,
        LeaderboardActivity leaderboardActivityParam) {

      initialize(leaderBoardModuleParam, leaderboardActivityParam);

    }

    /**
     * Single-entry map, so the factory built from it has no provider for any other view model
     * class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LeaderboardViewModel.class, (Provider) leaderboardViewModelProvider);
    }

    /**
     * A new factory and a new map are built per call; only the providers inside them are
     * long-lived.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each call re-runs the injection, building a new root injector and a new view model factory.
     */
    @Override
    public void inject(LeaderboardActivity leaderboardActivity) {
      injectLeaderboardActivity(leaderboardActivity);
    }
  }

  // Builds a PremiumPackagesFragment subcomponent with a fresh PaymentModule, so each fragment
  // instance gets its own cached payment repository.
  public final class PremiumPackagesFragmentSubcomponentFactory implements ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory {

    @Override
    public ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent create(
        PremiumPackagesFragment instance) {
      Objects.requireNonNull(instance);
      return new PremiumPackagesFragmentSubcomponentImpl(new PaymentModule(), instance);
    }

    private PremiumPackagesFragmentSubcomponentFactory() {
    }
  }

  // Same layout as the payment options subcomponent: one cached payment repository, a
  // PaymentViewModel provider over it, and a view model built directly for the fragment's
  // viewModel field.
  public final class PremiumPackagesFragmentSubcomponentImpl implements ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent {

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    /**
     * The repository is assigned before the view model provider that captures it. It draws on the
     * root executors and the payment Retrofit client.
     */
    private void initialize(final PaymentModule paymentModuleParam,
        final PremiumPackagesFragment premiumPackagesFragmentParam) {
      this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, provideAppExecutorProvider, providePaymentServiceProvider));
      this.paymentViewModelProvider = new PaymentViewModel_Factory(providePaymentRepositoryProvider);
    }

    /**
     * Fills three fields: the android injector from the root map, a factory knowing only
     * PaymentViewModel, and a PaymentViewModel built right here. The viewModel object is created
     * by getPaymentViewModel, not obtained through the factory's map.
     */
    private PremiumPackagesFragment injectPremiumPackagesFragment(PremiumPackagesFragment instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      instance.providerFactory = getViewModelProviderFactory();
      instance.viewModel = getPaymentViewModel();
      return instance;
    }

    private PremiumPackagesFragmentSubcomponentImpl(PaymentModule paymentModuleParam,
        PremiumPackagesFragment premiumPackagesFragmentParam) {

      initialize(paymentModuleParam, premiumPackagesFragmentParam);

    }

    /**
     * One entry, so this fragment's factory can serve PaymentViewModel and nothing else.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PaymentViewModel.class, (Provider) paymentViewModelProvider);
    }

    /**
     * Builds the view model directly with the cached repository. It shares that repository object
     * with anything the map's provider produces in this subcomponent.
     */
    private PaymentViewModel getPaymentViewModel() {
      return new PaymentViewModel(providePaymentRepositoryProvider.get());
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Entry used by the dispatching injector once a PremiumPackagesFragment has been matched to
     * this subcomponent.
     */
    @Override
    public void inject(PremiumPackagesFragment premiumPackagesFragment) {
      injectPremiumPackagesFragment(premiumPackagesFragment);
    }
  }

  // Serves LinkHandlerActivity and the sixteen edu fragments it can host. Its class map adds those
  // fragment factories to the ten root entries, 26 in total. Every nested fragment subcomponent
  // injects through this class's injector and view model factory, so fragments under one
  // LinkHandlerActivity share its cached repositories.
  public final class LinkHandlerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent {

    /**
     * Builds a LiveClassesFragment subcomponent nested in this LinkHandler subcomponent; a null
     * fragment throws NullPointerException first. The subcomponent keeps no reference to the
     * fragment, so creating one per attach costs a single small allocation.
     */
    public final class LiveClassesFragmentSubcomponentFactory implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(LiveClassesFragment liveClassesFragmentParam) {
        Objects.requireNonNull(liveClassesFragmentParam);
        return new LiveClassesFragmentSubcomponentImpl(liveClassesFragmentParam);
      }

      private LiveClassesFragmentSubcomponentFactory() {
      }
    }

    /**
     * The BookmarksChapterFragment subcomponent returned here injects through this activity's
     * 26-entry injector. The fragment's own child fragments can therefore be any class listed in
     * that map.
     */
    public final class BookmarksChapterFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(BookmarksChapterFragment bookmarksChapterFragmentParam) {
        Objects.requireNonNull(bookmarksChapterFragmentParam);
        return new BookmarksChapterFragmentSubcomponentImpl(bookmarksChapterFragmentParam);
      }

      private BookmarksChapterFragmentSubcomponentFactory() {
      }
    }

    /**
     * The private constructor means this factory is only ever created by the anonymous provider
     * that initialize assigns to the matching field.
     */
    public final class BookmarksSubjectFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(BookmarksSubjectFragment bookmarksSubjectFragmentParam) {
        Objects.requireNonNull(bookmarksSubjectFragmentParam);
        return new BookmarksSubjectFragmentSubcomponentImpl(bookmarksSubjectFragmentParam);
      }

      private BookmarksSubjectFragmentSubcomponentFactory() {
      }
    }

    /**
     * Reached when a BookmarksFragment attached under LinkHandlerActivity is injected. The
     * subcomponent reads the outer class's view model providers, so bookmark screens use the
     * activity's cached repositories.
     */
    public final class BookmarksFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment bookmarksFragmentParam) {
        Objects.requireNonNull(bookmarksFragmentParam);
        return new BookmarksFragmentSubcomponentImpl(bookmarksFragmentParam);
      }

      private BookmarksFragmentSubcomponentFactory() {
      }
    }

    /**
     * TestimonialFragment gets the same treatment as the other edu fragments: an injector and a
     * view model factory, nothing else.
     */
    public final class TestimonialFragmentSubcomponentFactory implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(TestimonialFragment testimonialFragmentParam) {
        Objects.requireNonNull(testimonialFragmentParam);
        return new TestimonialFragmentSubcomponentImpl(testimonialFragmentParam);
      }

      private TestimonialFragmentSubcomponentFactory() {
      }
    }

    /**
     * QuizFragment's subcomponent also pulls the root's DAO and executors; see its inject method
     * further down.
     */
    public final class QuizFragmentSubcomponentFactory implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(QuizFragment quizFragmentParam) {
        Objects.requireNonNull(quizFragmentParam);
        return new QuizFragmentSubcomponentImpl(quizFragmentParam);
      }

      private QuizFragmentSubcomponentFactory() {
      }
    }

    /**
     * The ReviseConceptsFragment subcomponent likewise receives the root DAO and executors besides
     * the view model factory.
     */
    public final class ReviseConceptsFragmentSubcomponentFactory implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent create(ReviseConceptsFragment reviseConceptsFragmentParam) {
        Objects.requireNonNull(reviseConceptsFragmentParam);
        return new ReviseConceptsFragmentSubcomponentImpl(reviseConceptsFragmentParam);
      }

      private ReviseConceptsFragmentSubcomponentFactory() {
      }
    }

    /**
     * Builds the ConceptsFragment subcomponent. Like its siblings, it holds no state, so the same
     * factory could serve any number of ConceptsFragment instances.
     */
    public final class ConceptsFragmentSubcomponentFactory implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent create(ConceptsFragment conceptsFragmentParam) {
        Objects.requireNonNull(conceptsFragmentParam);
        return new ConceptsFragmentSubcomponentImpl(conceptsFragmentParam);
      }

      private ConceptsFragmentSubcomponentFactory() {
      }
    }

    /**
     * Sixteen fragment factory providers, each keyed in this class's map under the fragment class
     * its factory accepts. This one, for example, is keyed under LearningResultFragment.
     */
    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory> baseEduFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory> liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory> scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory> searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory> chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory> topicsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory> topicReviewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory> conceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory> reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory> testimonialFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory> bookmarksSubjectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory> bookmarksChapterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory> liveClassesFragmentSubcomponentFactoryProvider;

    /**
     * Four view model providers exposed through the map. Keys follow the provided types:
     * eduViewModelProvider is under TopicsViewModel.class and loginViewModelProvider under
     * OTPViewModel.class.
     */
    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<OTPViewModel> loginViewModelProvider;

    /**
     * Repository providers cached for the lifetime of this subcomponent. They are filled in
     * initialize before the view model providers that wrap them.
     */
    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    /**
     * Builds an injector from a freshly built 26-entry map on every call. The raw Map local lets
     * the typed map pass to newInstance without a generic mismatch.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, injectorFactoriesWithStringKeys);
    }

    /**
     * Assigns the sixteen fragment factory providers, then repository and view model pairs. Within
     * each pair the repository comes first, because each view model factory keeps the provider
     * reference it receives at construction. The activity parameter is not read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EduModule eduModule, final OnboardModule onboardModule,
        final LinkHandlerActivity linkHandlerActivityParam) {
      // new BaseEduFragmentSubcomponentFactory() resolves to this class's own nested factory.
      // EduActivity and MainActivity each declare a nested class of the same simple name, and
      // moving this code into one of them would bind to that class instead.
      this.baseEduFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory get() {
              return new BaseEduFragmentSubcomponentFactory();
            }
          };
      this.learnFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory get() {
              return new LearnFragmentSubcomponentFactory();
            }
          };
      this.liveClassesListFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory get() {
              return new LiveClassesListFragmentSubcomponentFactory();
            }
          };
      this.scholarshipFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory get() {
              return new ScholarshipFragmentSubcomponentFactory();
            }
          };
      this.searchDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory get() {
              return new SearchDialogFragmentSubcomponentFactory();
            }
          };
      this.chaptersFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory get() {
              return new ChaptersFragmentSubcomponentFactory();
            }
          };
      this.topicsFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory get() {
              return new TopicsFragmentSubcomponentFactory();
            }
          };
      this.topicReviewFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory get() {
              return new TopicReviewFragmentSubcomponentFactory();
            }
          };
      this.conceptsFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory get() {
              return new ConceptsFragmentSubcomponentFactory();
            }
          };
      this.reviseConceptsFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory get() {
              return new ReviseConceptsFragmentSubcomponentFactory();
            }
          };
      this.quizFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory get() {
              return new QuizFragmentSubcomponentFactory();
            }
          };
      this.testimonialFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory get() {
              return new TestimonialFragmentSubcomponentFactory();
            }
          };
      this.bookmarksFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory get() {
              return new BookmarksFragmentSubcomponentFactory();
            }
          };
      this.bookmarksSubjectFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory get() {
              return new BookmarksSubjectFragmentSubcomponentFactory();
            }
          };
      this.bookmarksChapterFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory get() {
              return new BookmarksChapterFragmentSubcomponentFactory();
            }
          };
      this.liveClassesFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory get() {
              return new LiveClassesFragmentSubcomponentFactory();
            }
          };
      // The learning repository receives five root providers: executors, database, content client,
      // LRS client and live-classes client. The repository is cached per LinkHandler subcomponent,
      // but all five dependencies are app-wide singletons, so every activity's learning repository
      // uses the same clients and database.
      this.provideLearningRepositoryProvider =
          DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideDbProvider,
              DaggerAppComponent.this.provideContentServiceProvider,
              DaggerAppComponent.this.provideLRSServiceProvider,
              DaggerAppComponent.this.provideLiveClassesProvider));
      // Wrapped as the TopicsViewModel provider; it holds the cached repository provider, so
      // anything it produces reaches the one learning repository of this activity.
      this.eduViewModelProvider =
          new TopicsViewModelFactory(provideLearningRepositoryProvider);
      // The search repository needs the executors, the database and the search client, all root
      // singletons.
      this.provideSearchRepositoryProvider =
          DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideDbProvider,
              DaggerAppComponent.this.provideSearchServiceProvider));
      // Registered in the map under SearchViewModel.class.
      this.searchViewModelProvider =
          new SearchViewModelFactory(provideSearchRepositoryProvider);
      // The onboarding repository is built from the executors and the onboarding client only; it
      // has no database dependency.
      this.provideOnboardingRepositoryProvider =
          DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideOnboardingProvider));
      // Keyed under OTPViewModel.class in this subcomponent's view model map.
      this.loginViewModelProvider =
          new OTPViewModelFactory(provideOnboardingRepositoryProvider);
      // The user repository comes from the executors and the user client; the database is passed
      // separately to the view model factory on the next statement.
      this.provideUserRepositoryProvider =
          DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideUserServiceProvider));
      // The user profile view model factory takes both the cached user repository and the root
      // database provider, the only view model here with two dependencies.
      this.userViewModelProvider =
          new UserProfileViewModelFactory(provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
    }

    /**
     * Fills the activity's android injector from this subcomponent's 26-entry map, and its
     * provider field with a four-view-model factory.
     */
    private LinkHandlerActivity injectLinkHandlerActivity(LinkHandlerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      instance.provider = getViewModelProviderFactory();
      return instance;
    }

    /**
     * Ten root entries plus sixteen fragment entries, matching the expected size of 26. Root
     * entries are qualified with DaggerAppComponent.this to make their origin explicit; the
     * fragment entries are this class's own fields.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(WebViewScreen.class, (Provider) DaggerAppComponent.this.webViewScreenSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(PaymentOptionsActivity.class, (Provider) DaggerAppComponent.this.paymentOptionsActivitySubcomponentFactoryProvider)
          .put(EduActivity.class, (Provider) DaggerAppComponent.this.eduActivitySubcomponentFactoryProvider)
          .put(LinkHandlerActivity.class, (Provider) DaggerAppComponent.this.linkHandlerActivitySubcomponentFactoryProvider)
          .put(LeaderboardActivity.class, (Provider) DaggerAppComponent.this.leaderboardActivitySubcomponentFactoryProvider)
          .put(PremiumPackagesFragment.class, (Provider) DaggerAppComponent.this.premiumPackagesFragmentSubcomponentFactoryProvider)
          .put(LearningResultFragment.class, (Provider) baseEduFragmentSubcomponentFactoryProvider)
          .put(LearnFragment.class, (Provider) learnFragmentSubcomponentFactoryProvider)
          .put(LiveClassesListFragment.class, (Provider) liveClassesListFragmentSubcomponentFactoryProvider)
          .put(ScholarshipFragment.class, (Provider) scholarshipFragmentSubcomponentFactoryProvider)
          .put(SearchDialogFragment.class, (Provider) searchDialogFragmentSubcomponentFactoryProvider)
          .put(ChaptersFragment.class, (Provider) chaptersFragmentSubcomponentFactoryProvider)
          .put(TopicsFragment.class, (Provider) topicsFragmentSubcomponentFactoryProvider)
          .put(TopicReviewFragment.class, (Provider) topicReviewFragmentSubcomponentFactoryProvider)
          .put(ConceptsFragment.class, (Provider) conceptsFragmentSubcomponentFactoryProvider)
          .put(ReviseConceptsFragment.class, (Provider) reviseConceptsFragmentSubcomponentFactoryProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentFactoryProvider)
          .put(TestimonialFragment.class, (Provider) testimonialFragmentSubcomponentFactoryProvider)
          .put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider)
          .put(BookmarksSubjectFragment.class, (Provider) bookmarksSubjectFragmentSubcomponentFactoryProvider)
          .put(BookmarksChapterFragment.class, (Provider) bookmarksChapterFragmentSubcomponentFactoryProvider)
          .put(LiveClassesFragment.class, (Provider) liveClassesFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Four entries with no PaymentViewModel, so the factory built from this map cannot serve a
     * payment view model for LinkHandlerActivity or its fragments. ImmutableMap.of rejects a
     * repeated key when the map is built.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          TopicsViewModel.class, (Provider) eduViewModelProvider,
          SearchViewModel.class, (Provider) searchViewModelProvider,
          OTPViewModel.class, (Provider) loginViewModelProvider,
          UserProfileViewModel.class, (Provider) userViewModelProvider);
    }

    /**
     * A new ViewModelProviderFactory per call. Each inject below calls this, so two fragments
     * never receive the same factory object, although both wrap the same providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Delegates all wiring to initialize; the activity argument is carried through but unused.
     */
    private LinkHandlerActivitySubcomponentImpl(EduModule eduModuleParam,
        OnboardModule onboardModuleParam, LinkHandlerActivity linkHandlerActivityParam) {

      initialize(eduModuleParam, onboardModuleParam, linkHandlerActivityParam);
    }

    /**
     * Each call rebuilds the injector map and the view model factory before assigning them.
     */
    @Override
    public void inject(LinkHandlerActivity activity) {
      injectLinkHandlerActivity(activity);
    }

    /**
     * Stateless nested subcomponent: its constructor ignores the fragment, and each inject works
     * entirely through the enclosing LinkHandler subcomponent.
     */
    public final class LiveClassesFragmentSubcomponentImpl implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent {

      /**
       * The qualified LinkHandlerActivitySubcomponentImpl.this calls reach the enclosing
       * activity's injector and view model providers. The fragment therefore shares that
       * activity's cached repositories.
       */
      private LiveClassesFragment injectLiveClassesFragment(LiveClassesFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private LiveClassesFragmentSubcomponentImpl(LiveClassesFragment fragment) {
      }

      @Override
      public void inject(LiveClassesFragment fragment) {
        injectLiveClassesFragment(fragment);
      }
    }

    /**
     * Same stateless pattern for BookmarksChapterFragment, bound to this activity's injector and
     * view model map.
     */
    public final class BookmarksChapterFragmentSubcomponentImpl implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent {

      /**
       * Only two fields are filled; the fragment gets no DAO or executors from this subcomponent.
       */
      private BookmarksChapterFragment injectBookmarksChapterFragment(
          BookmarksChapterFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private BookmarksChapterFragmentSubcomponentImpl(BookmarksChapterFragment fragment) {
      }

      @Override
      public void inject(BookmarksChapterFragment fragment) {
        injectBookmarksChapterFragment(fragment);
      }
    }

    /**
     * Same pattern again, for BookmarksSubjectFragment.
     */
    public final class BookmarksSubjectFragmentSubcomponentImpl implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent {

      private BookmarksSubjectFragment injectBookmarksSubjectFragment(
          BookmarksSubjectFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private BookmarksSubjectFragmentSubcomponentImpl(BookmarksSubjectFragment fragment) {
      }

      @Override
      public void inject(BookmarksSubjectFragment fragment) {
        injectBookmarksSubjectFragment(fragment);
      }
    }

    /**
     * BookmarksFragment subcomponent; like its siblings, it holds no state of its own.
     */
    public final class BookmarksFragmentSubcomponentImpl implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent {

      /**
       * Sets the android injector, which the fragment exposes to its own children, and a view
       * model factory over the activity's four view model providers.
       */
      private BookmarksFragment injectBookmarksFragment(BookmarksFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private BookmarksFragmentSubcomponentImpl(BookmarksFragment fragment) {
      }

      @Override
      public void inject(BookmarksFragment fragment) {
        injectBookmarksFragment(fragment);
      }
    }

    /**
     * Testimonial subcomponent; injection mirrors the bookmarks ones.
     */
    public final class TestimonialFragmentSubcomponentImpl implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent {

      private TestimonialFragment injectTestimonialFragment(TestimonialFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private TestimonialFragmentSubcomponentImpl(TestimonialFragment fragment) {
      }

      @Override
      public void inject(TestimonialFragment fragment) {
        injectTestimonialFragment(fragment);
      }
    }

    /**
     * The factory for the EduBaseFragment binding accepts a LearningResultFragment, the class it
     * is keyed under in this activity's map.
     */
    public final class BaseEduFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent create(
          LearningResultFragment instance) {
        Objects.requireNonNull(instance);
        return new BaseEduFragmentSubcomponentImpl(instance);
      }

      private BaseEduFragmentSubcomponentFactory() {}
    }

    /**
     * Stateless; its injection goes through the enclosing LinkHandler subcomponent's injector and
     * view model factory.
     */
    public final class BaseEduFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent {

      private BaseEduFragmentSubcomponentImpl(LearningResultFragment instance) {}

      @Override
      public void inject(LearningResultFragment instance) {
        injectBaseEduFragment(instance);
      }

      /**
       * The same two fields every plain edu fragment receives, taken from the enclosing activity.
       */
      private LearningResultFragment injectBaseEduFragment(LearningResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * LearnFragment factory; a null fragment throws NullPointerException before the subcomponent
     * is created.
     */
    public final class LearnFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent create(
          LearnFragment instance) {
        Objects.requireNonNull(instance);
        return new LearnFragmentSubcomponentImpl(instance);
      }

      private LearnFragmentSubcomponentFactory() {}
    }

    public final class LearnFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent {

      private LearnFragmentSubcomponentImpl(LearnFragment instance) {}

      @Override
      public void inject(LearnFragment instance) {
        injectLearnFragment(instance);
      }

      /**
       * LearnFragment receives only the injector and the view model factory.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for LiveClassesListFragment, a different class from LiveClassesFragment with its own
     * binding and map entry.
     */
    public final class LiveClassesListFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent create(
          LiveClassesListFragment instance) {
        Objects.requireNonNull(instance);
        return new LiveClassesListFragmentSubcomponentImpl(instance);
      }

      private LiveClassesListFragmentSubcomponentFactory() {}
    }

    public final class LiveClassesListFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent {

      private LiveClassesListFragmentSubcomponentImpl(LiveClassesListFragment instance) {}

      @Override
      public void inject(LiveClassesListFragment instance) {
        injectLiveClassesListFragment(instance);
      }

      /**
       * Plain edu-fragment injection: injector plus view model factory from the enclosing
       * activity.
       */
      private LiveClassesListFragment injectLiveClassesListFragment(
          LiveClassesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for ScholarshipFragment, following the same null-check-then-construct pattern.
     */
    public final class ScholarshipFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent create(
          ScholarshipFragment instance) {
        Objects.requireNonNull(instance);
        return new ScholarshipFragmentSubcomponentImpl(instance);
      }

      private ScholarshipFragmentSubcomponentFactory() {}
    }

    public final class ScholarshipFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent {

      private ScholarshipFragmentSubcomponentImpl(ScholarshipFragment instance) {}

      @Override
      public void inject(ScholarshipFragment instance) {
        injectScholarshipFragment(instance);
      }

      /**
       * ScholarshipFragment's view model factory serves the four view models this activity maps,
       * none of them payment.
       */
      private ScholarshipFragment injectScholarshipFragment(ScholarshipFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * SearchDialogFragment is a dialog fragment, so its subcomponent uses the dialog fragment
     * members injector, not the plain fragment one.
     */
    public final class SearchDialogFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent create(
          SearchDialogFragment instance) {
        Objects.requireNonNull(instance);
        return new SearchDialogFragmentSubcomponentImpl(instance);
      }

      private SearchDialogFragmentSubcomponentFactory() {}
    }

    public final class SearchDialogFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent {

      private SearchDialogFragmentSubcomponentImpl(SearchDialogFragment instance) {}

      @Override
      public void inject(SearchDialogFragment instance) {
        injectSearchDialogFragment(instance);
      }

      /**
       * Uses the dialog-fragment injector helper because SearchDialogFragment derives from
       * Dagger's dialog fragment base. The factory lands in the viewModelFactory field, not
       * providerFactory.
       */
      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for ChaptersFragment under LinkHandlerActivity.
     */
    public final class ChaptersFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent create(
          ChaptersFragment instance) {
        Objects.requireNonNull(instance);
        return new ChaptersFragmentSubcomponentImpl(instance);
      }

      private ChaptersFragmentSubcomponentFactory() {}
    }

    public final class ChaptersFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent {

      private ChaptersFragmentSubcomponentImpl(ChaptersFragment instance) {}

      @Override
      public void inject(ChaptersFragment instance) {
        injectChaptersFragment(instance);
      }

      /**
       * ChaptersFragment gets the standard pair: injector and view model factory.
       */
      private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for TopicsFragment; the TopicsViewModel it would request is in this activity's map.
     */
    public final class TopicsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent create(
          TopicsFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicsFragmentSubcomponentImpl(instance);
      }

      private TopicsFragmentSubcomponentFactory() {}
    }

    public final class TopicsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent {

      private TopicsFragmentSubcomponentImpl(TopicsFragment instance) {}

      @Override
      public void inject(TopicsFragment instance) {
        injectTopicsFragment(instance);
      }

      /**
       * Standard pair for TopicsFragment, wrapping this activity's cached learning repository.
       */
      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for TopicReviewFragment.
     */
    public final class TopicReviewFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent create(
          TopicReviewFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicReviewFragmentSubcomponentImpl(instance);
      }

      private TopicReviewFragmentSubcomponentFactory() {}
    }

    public final class TopicReviewFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent {

      private TopicReviewFragmentSubcomponentImpl(TopicReviewFragment instance) {}

      @Override
      public void inject(TopicReviewFragment instance) {
        injectTopicReviewFragment(instance);
      }

      /**
       * TopicReviewFragment receives only the injector and the view model factory.
       */
      private TopicReviewFragment injectTopicReviewFragment(TopicReviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Concepts subcomponent, stateless like the others in this activity.
     */
    public final class ConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent {

      private ConceptsFragmentSubcomponentImpl(ConceptsFragment instance) {}

      @Override
      public void inject(ConceptsFragment instance) {
        injectConceptsFragment(instance);
      }

      /**
       * Standard injection for ConceptsFragment.
       */
      private ConceptsFragment injectConceptsFragment(ConceptsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * The ReviseConceptsFragment subcomponent, one of two edu fragments here that also receive
     * root-level objects.
     */
    public final class ReviseConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent {

      private ReviseConceptsFragmentSubcomponentImpl(ReviseConceptsFragment instance) {}

      @Override
      public void inject(ReviseConceptsFragment instance) {
        injectReviseConceptsFragment(instance);
      }

      /**
       * Besides the usual pair, sets the root's cached content DAO and executors. Every
       * ReviseConceptsFragment therefore works on the same DAO object as every QuizFragment and
       * ProfileFragment in the app.
       */
      private ReviseConceptsFragment injectReviseConceptsFragment(ReviseConceptsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutors = DaggerAppComponent.this.provideAppExecutorProvider.get();
        return instance;
      }
    }

    /**
     * The QuizFragment subcomponent, which fills five fields, the most of any edu fragment.
     */
    public final class QuizFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent {

      private QuizFragmentSubcomponentImpl(QuizFragment instance) {}

      @Override
      public void inject(QuizFragment instance) {
        injectQuizFragment(instance);
      }

      /**
       * providerFactory and viewModelProviderFactory receive two separate factory objects, each
       * over a freshly built map of the same four providers. The DAO and executors come from the
       * root singletons, and the fragment's field is named appExecutor here rather than
       * appExecutors.
       */
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutor = DaggerAppComponent.this.provideAppExecutorProvider.get();
        instance.viewModelProviderFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
  }

  // Serves EduActivity and the sixteen edu fragments. Its layout matches LinkHandler's, with one
  // addition: EduModule also provides six cached fragment instances, which are set on the activity
  // at injection. One subcomponent per EduActivity instance means one set of repositories and
  // fragments per activity.
  public final class EduActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent {

    /**
     * Fragment factory providers. The unqualified root fields used in this class's map, such as
     * authActivitySubcomponentFactoryProvider, resolve to DaggerAppComponent's because this class
     * declares no fields of those names.
     */
    private Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory>
        liveClassesFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>
        learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory>
        liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory>
        conceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory>
        chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory>
        baseEduFragmentSubcomponentFactoryProvider;

    /**
     * View model provider keyed under OTPViewModel.class, wrapping this activity's cached
     * onboarding repository.
     */
    private Provider<OTPViewModel> loginViewModelProvider;

    /**
     * Cached fragment instances from EduModule: one ChaptersFragment per EduActivity subcomponent,
     * whichever number of times get() is called.
     */
    private Provider<ChaptersFragment> providesChaptersFragmentProvider;

    private Provider<ConceptsFragment> providesConceptsFragmentProvider;

    private Provider<LiveClassesFragment> providesLiveClassesFragmentProvider;

    private Provider<QuizFragment> providesQuizFragmentProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory>
        bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory>
        bookmarksSubjectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory>
        bookmarksChapterFragmentSubcomponentFactoryProvider;

    /**
     * Keyed under TopicsViewModel.class; it wraps the cached learning repository below.
     */
    private Provider<TopicsViewModel> eduViewModelProvider;

    /**
     * Repository providers, each a DoubleCheck built in initialize, so each lives as long as this
     * subcomponent.
     */
    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Cached TopicsFragment from EduModule, assigned to the activity's topicsFragment field at
     * injection.
     */
    private Provider<TopicsFragment> providesTopicsFragmentProvider;

    private Provider<com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment> providesTestimonialFragmentProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory> scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory> searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory> topicsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory> topicReviewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory> reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory> testimonialFragmentSubcomponentFactoryProvider;

    /**
     * Fresh injector over a fresh 26-entry map per call, with an empty string-keyed map as
     * required by newInstance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds the sixteen fragment factory providers, four repository and view model pairs, and six
     * cached fragment providers. Each view model factory line must follow the repository it wraps.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EduModule eduModule, final OnboardModule onboardModule,
        final EduActivity eduActivity) {
      // Resolves to EduActivitySubcomponentImpl's own nested BaseEduFragmentSubcomponentFactory,
      // declared later in this class.
      this.baseEduFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory get() {
          return new BaseEduFragmentSubcomponentFactory();
        }
      };
      this.learnFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory get(
            ) {
          return new LearnFragmentSubcomponentFactory();
        }
      };
      this.liveClassesListFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory get(
            ) {
          return new LiveClassesListFragmentSubcomponentFactory();
        }
      };
      this.scholarshipFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory get(
            ) {
          return new ScholarshipFragmentSubcomponentFactory();
        }
      };
      this.searchDialogFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory get(
            ) {
          return new SearchDialogFragmentSubcomponentFactory();
        }
      };
      this.chaptersFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory get(
            ) {
          return new ChaptersFragmentSubcomponentFactory();
        }
      };
      this.topicsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory get(
            ) {
          return new TopicsFragmentSubcomponentFactory();
        }
      };
      this.topicReviewFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory get(
            ) {
          return new TopicReviewFragmentSubcomponentFactory();
        }
      };
      this.conceptsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory get(
            ) {
          return new ConceptsFragmentSubcomponentFactory();
        }
      };
      this.reviseConceptsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory get(
            ) {
          return new ReviseConceptsFragmentSubcomponentFactory();
        }
      };
      this.quizFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory get() {
          return new QuizFragmentSubcomponentFactory();
        }
      };
      this.testimonialFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory get(
            ) {
          return new TestimonialFragmentSubcomponentFactory();
        }
      };
      this.bookmarksFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory get(
            ) {
          return new BookmarksFragmentSubcomponentFactory();
        }
      };
      this.bookmarksSubjectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory get(
            ) {
          return new BookmarksSubjectFragmentSubcomponentFactory();
        }
      };
      this.bookmarksChapterFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory get(
            ) {
          return new BookmarksChapterFragmentSubcomponentFactory();
        }
      };
      this.liveClassesFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory get(
            ) {
          return new LiveClassesFragmentSubcomponentFactory();
        }
      };
      // The learning repository draws on five app-wide singletons; only the repository object
      // itself is scoped to this EduActivity.
      this.provideLearningRepositoryProvider = DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideContentServiceProvider, DaggerAppComponent.this.provideLRSServiceProvider, DaggerAppComponent.this.provideLiveClassesProvider));
      // Holds the cached provider, so every TopicsViewModel made in this activity reaches one
      // learning repository.
      this.eduViewModelProvider = new TopicsViewModelFactory(provideLearningRepositoryProvider);
      // Search repository from the executors, the database and the search client.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideSearchServiceProvider));
      this.searchViewModelProvider = new SearchViewModelFactory(provideSearchRepositoryProvider);
      // Onboarding repository: executors plus the onboarding client.
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideOnboardingProvider));
      this.loginViewModelProvider = new OTPViewModelFactory(provideOnboardingRepositoryProvider);
      // User repository: executors plus the user client. The database reaches user view models
      // through the factory on the next line instead.
      this.provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideUserServiceProvider));
      this.userViewModelProvider = new UserProfileViewModelFactory(provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
      // DoubleCheck caches each fragment EduModule builds. injectEduActivity calls get() once per
      // field, so the activity holds exactly these objects, and a repeated inject on the same
      // subcomponent would hand back the same ones.
      this.providesChaptersFragmentProvider = DoubleCheck.provider(EduModule_ProvidesChaptersFragmentFactory.create(eduModule));
      this.providesTopicsFragmentProvider = DoubleCheck.provider(EduModule_ProvidesTopicsFragmentFactory.create(eduModule));
      this.providesConceptsFragmentProvider = DoubleCheck.provider(EduModule_ProvidesConceptsFragmentFactory.create(eduModule));
      this.providesQuizFragmentProvider = DoubleCheck.provider(EduModule_ProvidesQuizFragmentFactory.create(eduModule));
      this.providesTestimonialFragmentProvider = DoubleCheck.provider(EduModule_ProvidesTestimonialFragmentFactory.create(eduModule));
      this.providesLiveClassesFragmentProvider = DoubleCheck.provider(EduModule_ProvidesLiveClassesFragmentFactory.create(eduModule));
    }

    /**
     * Besides the injector and the view model factory, hands the activity six pre-built fragment
     * objects. Those fragments are injected later, through their own subcomponents from this
     * activity's map, when they attach.
     */
    private EduActivity injectEduActivity(EduActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      instance.provider = getViewModelProviderFactory();
      instance.chaptersFragment = providesChaptersFragmentProvider.get();
      instance.topicsFragment = providesTopicsFragmentProvider.get();
      instance.conceptsFragment = providesConceptsFragmentProvider.get();
      instance.quizFragment = providesQuizFragmentProvider.get();
      instance.testimonialFragment = providesTestimonialFragmentProvider.get();
      instance.liveClassesFragment = providesLiveClassesFragmentProvider.get();
      return instance;
    }

    /**
     * Wiring happens entirely in initialize; the activity argument is not stored.
     */
    private EduActivitySubcomponentImpl(final EduModule eduModule,
        final OnboardModule onboardModule, EduActivity eduActivity) {

      initialize(eduModule, onboardModule, eduActivity);

    }

    /**
     * EduActivity's own LiveClassesFragment factory. A null fragment throws NullPointerException,
     * otherwise a new stateless subcomponent is returned.
     */
    public final class LiveClassesFragmentSubcomponentFactory implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {

      private LiveClassesFragmentSubcomponentFactory() {

      }

      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(LiveClassesFragment fragment) {
        Objects.requireNonNull(fragment);
        return new LiveClassesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for BookmarksChapterFragment under EduActivity.
     */
    public final class BookmarksChapterFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {

      private BookmarksChapterFragmentSubcomponentFactory() {

      }

      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(BookmarksChapterFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BookmarksChapterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for BookmarksSubjectFragment under EduActivity.
     */
    public final class BookmarksSubjectFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {

      private BookmarksSubjectFragmentSubcomponentFactory() {

      }

      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(BookmarksSubjectFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BookmarksSubjectFragmentSubcomponentImpl(fragment);
      }
    }

    // Injector factories for every activity and fragment reachable from this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Ten root entries and sixteen fragment entries, 26 to match the expected size. The first
      // ten read DaggerAppComponent's fields implicitly through the enclosing instance.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(WebViewScreen.class, (Provider) webViewScreenSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(PaymentOptionsActivity.class, (Provider) paymentOptionsActivitySubcomponentFactoryProvider)
          .put(EduActivity.class, (Provider) eduActivitySubcomponentFactoryProvider)
          .put(LinkHandlerActivity.class, (Provider) linkHandlerActivitySubcomponentFactoryProvider)
          .put(LeaderboardActivity.class, (Provider) leaderboardActivitySubcomponentFactoryProvider)
          .put(PremiumPackagesFragment.class, (Provider) premiumPackagesFragmentSubcomponentFactoryProvider)
          .put(LearningResultFragment.class, (Provider) baseEduFragmentSubcomponentFactoryProvider)
          .put(LearnFragment.class, (Provider) learnFragmentSubcomponentFactoryProvider)
          .put(LiveClassesListFragment.class, (Provider) liveClassesListFragmentSubcomponentFactoryProvider)
          .put(ScholarshipFragment.class, (Provider) scholarshipFragmentSubcomponentFactoryProvider)
          .put(SearchDialogFragment.class, (Provider) searchDialogFragmentSubcomponentFactoryProvider)
          .put(ChaptersFragment.class, (Provider) chaptersFragmentSubcomponentFactoryProvider)
          .put(TopicsFragment.class, (Provider) topicsFragmentSubcomponentFactoryProvider)
          .put(TopicReviewFragment.class, (Provider) topicReviewFragmentSubcomponentFactoryProvider)
          .put(ConceptsFragment.class, (Provider) conceptsFragmentSubcomponentFactoryProvider)
          .put(ReviseConceptsFragment.class, (Provider) reviseConceptsFragmentSubcomponentFactoryProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentFactoryProvider)
          .put(TestimonialFragment.class, (Provider) testimonialFragmentSubcomponentFactoryProvider)
          .put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider)
          .put(BookmarksSubjectFragment.class, (Provider) bookmarksSubjectFragmentSubcomponentFactoryProvider)
          .put(BookmarksChapterFragment.class, (Provider) bookmarksChapterFragmentSubcomponentFactoryProvider)
          .put(LiveClassesFragment.class, (Provider) liveClassesFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Four entries; PaymentViewModel is absent, so EduActivity and its fragments cannot obtain one
     * through this factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap
          .<Class<? extends ViewModel>, Provider<ViewModel>>of(
              TopicsViewModel.class, (Provider) eduViewModelProvider, SearchViewModel.class,
              (Provider) searchViewModelProvider, OTPViewModel.class,
              (Provider) loginViewModelProvider, UserProfileViewModel.class,
              (Provider) userViewModelProvider);
    }

    /**
     * Builds a new factory object per call, so each fragment's field holds a distinct factory over
     * the same providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each call rebuilds the injector and the factory, and calls get() on the six cached fragment
     * providers.
     */
    @Override
    public void inject(EduActivity activity) {
      injectEduActivity(activity);
    }

    /**
     * Stateless subcomponent. Its qualified calls reach EduActivitySubcomponentImpl, so the
     * fragment sees that activity's repositories.
     */
    public final class LiveClassesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent {

      /**
       * Standard pair: injector, then view model factory, both from the enclosing EduActivity
       * subcomponent.
       */
      private LiveClassesFragment injectLiveClassesFragment(LiveClassesFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private LiveClassesFragmentSubcomponentImpl(LiveClassesFragment fragment) {}

      @Override
      public void inject(LiveClassesFragment fragment) {
        injectLiveClassesFragment(fragment);
      }
    }

    /**
     * Bookmarks chapter subcomponent for EduActivity; identical in shape to the LinkHandler one,
     * but bound to this activity's providers.
     */
    public final class BookmarksChapterFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent {

      private BookmarksChapterFragment injectBookmarksChapterFragment(BookmarksChapterFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private BookmarksChapterFragmentSubcomponentImpl(BookmarksChapterFragment fragment) {}

      @Override
      public void inject(BookmarksChapterFragment fragment) {
        injectBookmarksChapterFragment(fragment);
      }
    }

    /**
     * BookmarksSubjectFragment subcomponent under EduActivity.
     */
    public final class BookmarksSubjectFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent {

      private BookmarksSubjectFragment injectBookmarksSubjectFragment(BookmarksSubjectFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private BookmarksSubjectFragmentSubcomponentImpl(BookmarksSubjectFragment fragment) {}

      @Override
      public void inject(BookmarksSubjectFragment fragment) {
        injectBookmarksSubjectFragment(fragment);
      }
    }

    /**
     * BookmarksFragment subcomponent under EduActivity.
     */
    public final class BookmarksFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent {

      private BookmarksFragment injectBookmarksFragment(BookmarksFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private BookmarksFragmentSubcomponentImpl(BookmarksFragment fragment) {}

      @Override
      public void inject(BookmarksFragment fragment) {
        injectBookmarksFragment(fragment);
      }
    }

    /**
     * Factory for BookmarksFragment, declared after its subcomponent class; declaration order
     * inside the class has no effect.
     */
    public final class BookmarksFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(
          BookmarksFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BookmarksFragmentSubcomponentImpl(fragment);
      }

      private BookmarksFragmentSubcomponentFactory() {}
    }

    /**
     * TestimonialFragment subcomponent. It is distinct from the cached TestimonialFragment
     * instance that EduModule supplies, which is an object this subcomponent may later inject.
     */
    public final class TestimonialFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent {

      private TestimonialFragment injectTestimonialFragment(TestimonialFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      private TestimonialFragmentSubcomponentImpl(TestimonialFragment fragment) {}

      @Override
      public void inject(TestimonialFragment fragment) {
        injectTestimonialFragment(fragment);
      }
    }

    /**
     * Factory for TestimonialFragment under EduActivity.
     */
    public final class TestimonialFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(
          TestimonialFragment fragment) {
        Objects.requireNonNull(fragment);
        return new TestimonialFragmentSubcomponentImpl(fragment);
      }

      private TestimonialFragmentSubcomponentFactory() {}
    }

    /**
     * Factory for QuizFragment under EduActivity.
     */
    public final class QuizFragmentSubcomponentFactory implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(QuizFragment instance) {
        Objects.requireNonNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }

      private QuizFragmentSubcomponentFactory(){

      }
    }

    /**
     * The QuizFragment subcomponent, with the root DAO and executors on top of the view model
     * factories.
     */
    public final class QuizFragmentSubcomponentImpl implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent {

      private QuizFragmentSubcomponentImpl(QuizFragment instance) {
      }

      @Override
      public void inject(QuizFragment instance) {
        injectQuizFragment(instance);
      }

      /**
       * Two independent factory objects go into providerFactory and viewModelProviderFactory. The
       * DAO and executors are the root singletons, read through DaggerAppComponent.this.
       */
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutor = DaggerAppComponent.this.provideAppExecutorProvider.get();
        instance.viewModelProviderFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for ReviseConceptsFragment under EduActivity.
     */
    public final class ReviseConceptsFragmentSubcomponentFactory implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent create(ReviseConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ReviseConceptsFragmentSubcomponentImpl(instance);
      }

      private ReviseConceptsFragmentSubcomponentFactory(){

      }
    }

    public final class ReviseConceptsFragmentSubcomponentImpl implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent {

      private ReviseConceptsFragmentSubcomponentImpl(ReviseConceptsFragment instance) {
      }

      @Override
      public void inject(ReviseConceptsFragment instance) {
        injectReviseConceptsFragment(instance);
      }

      /**
       * Sets the root DAO and executors besides the usual pair. The executors field here is named
       * appExecutors, unlike QuizFragment's appExecutor.
       */
      private ReviseConceptsFragment injectReviseConceptsFragment(ReviseConceptsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutors = DaggerAppComponent.this.provideAppExecutorProvider.get();
        return instance;
      }
    }

    /**
     * Factory for ChaptersFragment under EduActivity; it also serves the cached ChaptersFragment
     * instance the activity holds.
     */
    public final class ChaptersFragmentSubcomponentFactory implements MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent create(ChaptersFragment instance) {
        Objects.requireNonNull(instance);
        return new ChaptersFragmentSubcomponentImpl(instance);
      }

      private ChaptersFragmentSubcomponentFactory(){

      }
    }

    public final class ChaptersFragmentSubcomponentImpl implements MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent {

      private ChaptersFragmentSubcomponentImpl(ChaptersFragment instance) {
      }

      @Override
      public void inject(ChaptersFragment instance) {
        injectChaptersFragment(instance);
      }

      /**
       * Standard pair for ChaptersFragment.
       */
      private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for ConceptsFragment under EduActivity.
     */
    public final class ConceptsFragmentSubcomponentFactory implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent create(ConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ConceptsFragmentSubcomponentImpl(instance);
      }

      private ConceptsFragmentSubcomponentFactory(){

      }
    }

    public final class ConceptsFragmentSubcomponentImpl implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent {

      private ConceptsFragmentSubcomponentImpl(ConceptsFragment instance) {
      }

      @Override
      public void inject(ConceptsFragment instance) {
        injectConceptsFragment(instance);
      }

      /**
       * Standard pair for ConceptsFragment.
       */
      private ConceptsFragment injectConceptsFragment(ConceptsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for TopicReviewFragment under EduActivity.
     */
    public final class TopicReviewFragmentSubcomponentFactory implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent create(TopicReviewFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicReviewFragmentSubcomponentImpl(instance);
      }

      private TopicReviewFragmentSubcomponentFactory(){

      }
    }

    public final class TopicReviewFragmentSubcomponentImpl implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent {

      private TopicReviewFragmentSubcomponentImpl(TopicReviewFragment instance) {
      }

      @Override
      public void inject(TopicReviewFragment instance) {
        injectTopicReviewFragment(instance);
      }

      /**
       * Standard pair for TopicReviewFragment.
       */
      private TopicReviewFragment injectTopicReviewFragment(TopicReviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for TopicsFragment under EduActivity.
     */
    public final class TopicsFragmentSubcomponentFactory implements MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent create(TopicsFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicsFragmentSubcomponentImpl(instance);
      }

      private TopicsFragmentSubcomponentFactory(){

      }
    }

    public final class TopicsFragmentSubcomponentImpl implements MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent {

      private TopicsFragmentSubcomponentImpl(TopicsFragment instance) {
      }

      @Override
      public void inject(TopicsFragment instance) {
        injectTopicsFragment(instance);
      }

      /**
       * Standard pair; TopicsFragment's factory maps TopicsViewModel to this activity's cached
       * learning repository.
       */
      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Accepts a LearningResultFragment, matching the key used for this binding in the class map.
     */
    public final class BaseEduFragmentSubcomponentFactory implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent create(LearningResultFragment instance) {
        Objects.requireNonNull(instance);
        return new BaseEduFragmentSubcomponentImpl(instance);
      }

      private BaseEduFragmentSubcomponentFactory(){

      }
    }

    public final class BaseEduFragmentSubcomponentImpl implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent {

      private BaseEduFragmentSubcomponentImpl(LearningResultFragment instance) {
      }

      @Override
      public void inject(LearningResultFragment instance) {
        injectBaseEduFragment(instance);
      }

      /**
       * Standard pair for LearningResultFragment.
       */
      private LearningResultFragment injectBaseEduFragment(LearningResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for the search dialog under EduActivity.
     */
    public final class SearchDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent create(SearchDialogFragment instance) {
        Objects.requireNonNull(instance);
        return new SearchDialogFragmentSubcomponentImpl(instance);
      }

      private SearchDialogFragmentSubcomponentFactory(){

      }
    }

    public final class SearchDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent {

      private SearchDialogFragmentSubcomponentImpl(SearchDialogFragment instance) {
      }

      @Override
      public void inject(SearchDialogFragment instance) {
        injectSearchDialogFragment(instance);

      }

      /**
       * Uses the dialog fragment members injector, and stores the factory in viewModelFactory
       * rather than providerFactory.
       */
      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for LearnFragment under EduActivity.
     */
    public final class LearnFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent create(LearnFragment instance) {
        Objects.requireNonNull(instance);
        return new LearnFragmentSubcomponentImpl(instance);
      }

      private LearnFragmentSubcomponentFactory(){

      }
    }

    public final class LearnFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent {

      private LearnFragmentSubcomponentImpl(LearnFragment instance) {
      }

      @Override
      public void inject(LearnFragment instance) {
        injectLearnFragment(instance);
      }

      /**
       * Standard pair for LearnFragment.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for ScholarshipFragment under EduActivity.
     */
    public final class ScholarshipFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent create(ScholarshipFragment instance) {
        Objects.requireNonNull(instance);
        return new ScholarshipFragmentSubcomponentImpl(instance);
      }

      private ScholarshipFragmentSubcomponentFactory(){

      }
    }

    public final class ScholarshipFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent {

      private ScholarshipFragmentSubcomponentImpl(ScholarshipFragment instance) {
      }

      @Override
      public void inject(ScholarshipFragment instance) {
        injectScholarshipFragment(instance);
      }

      /**
       * Standard pair for ScholarshipFragment.
       */
      private ScholarshipFragment injectScholarshipFragment(ScholarshipFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Factory for LiveClassesListFragment under EduActivity.
     */
    public final class LiveClassesListFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent create(LiveClassesListFragment instance) {
        Objects.requireNonNull(instance);
        return new LiveClassesListFragmentSubcomponentImpl(instance);
      }

      private LiveClassesListFragmentSubcomponentFactory(){

      }
    }

    public final class LiveClassesListFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent {

      private LiveClassesListFragmentSubcomponentImpl(LiveClassesListFragment instance) {
      }

      @Override
      public void inject(LiveClassesListFragment instance) {
        injectLiveClassesListFragment(instance);
      }

      /**
       * Standard pair for LiveClassesListFragment, the last edu fragment in this subcomponent.
       */
      private LiveClassesListFragment injectLiveClassesListFragment(LiveClassesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
  }

  // Payment options activity subcomponent: one cached payment repository, a view model provider
  // over it, and a directly built view model. It has no fragment map, so the activity's injector
  // is the root one.
  public final class PaymentOptionsActivitySubcomponentImpl implements ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent {

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    /**
     * Delegates to initialize; the activity is not stored.
     */
    private PaymentOptionsActivitySubcomponentImpl(PaymentModule paymentModule, PaymentOptionsActivity instance) {
      initialize(paymentModule, instance);
    }

    private void initialize(PaymentModule paymentModule, PaymentOptionsActivity instance) {
      // One repository instance is shared for the whole activity subcomponent.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.providePaymentServiceProvider));
      // Wraps the cached repository provider, so any PaymentViewModel it yields shares that
      // repository.
      this.paymentViewModelProvider = new PaymentViewModel_Factory(providePaymentRepositoryProvider);
    }

    /**
     * Each call rebuilds the root injector, a new factory and a new PaymentViewModel.
     */
    @Override
    public void inject(PaymentOptionsActivity instance) {
      injectPaymentOptionsActivity(instance);
    }

    /**
     * The activity's injector comes from the eleven-entry root map, so fragments under
     * PaymentOptionsActivity resolve only against those entries. viewModel is built here directly,
     * separate from the factory's provider path.
     */
    private PaymentOptionsActivity injectPaymentOptionsActivity(PaymentOptionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      instance.viewModelFactory = getViewModelProviderFactory();
      instance.viewModel = getPaymentViewModel();
      return instance;
    }

    /**
     * Single entry, so the factory serves PaymentViewModel only.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PaymentViewModel.class, (Provider) paymentViewModelProvider);
    }

    /**
     * Builds a PaymentViewModel with the cached repository; every call makes a new view model
     * object over the same repository.
     */
    private PaymentViewModel getPaymentViewModel() {
      return new PaymentViewModel(providePaymentRepositoryProvider.get());
    }

    /**
     * New factory and map on every call.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Serves MainActivity and the widest set of fragments: sixteen edu fragments, seven onboarding
  // fragments and MoreFragment, 34 map entries in all. It is the only activity subcomponent whose
  // view model map has five entries, including PaymentViewModel.
  public final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Fragment factory providers for MainActivity's map; each is assigned in initialize to an
     * anonymous provider that returns this class's nested factory.
     */
    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory> baseEduFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory> boardFragmentSubcomponentFactoryProvider;

    /**
     * Cached provider from EduModule. Every get() on this subcomponent returns the same object,
     * and injectMainActivity reads it once.
     */
    private Provider<SearchDialogFragment> providesSearchFragmentProvider;

    /**
     * View model providers: five of them, matched by key in the map built below.
     */
    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<OTPViewModel> loginViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    /**
     * Keyed under PaymentViewModel.class; only this activity's map, among those with fragment
     * entries, includes it.
     */
    private Provider<PaymentViewModel> paymentViewModelProvider;

    /**
     * Cached repository providers for this MainActivity instance, shared by all fragments injected
     * under it.
     */
    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Onboarding fragment factory providers; MainActivity's map is the only one that combines
     * these with the edu fragment entries.
     */
    private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory>
        oTPFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment
            .LanguageSelectionFragmentSubcomponent.Factory>
        languageSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory>
        gradeFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment
            .ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment
            .UserProfileFragmentSubcomponent.Factory>
        userProfileFragmentSubcomponentFactoryProvider;

    private Provider<PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>
        moreFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment
            .ScholarshipFragmentSubcomponent.Factory>
        scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>
        learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment
            .SearchDialogFragmentSubcomponent.Factory>
        searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory>
        topicsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment
            .ChaptersFragmentSubcomponent.Factory>
        chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicReviewFragment
            .TopicReviewFragmentSubcomponent.Factory>
        topicReviewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment
            .ConceptsFragmentSubcomponent.Factory>
        conceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory>
        quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment
            .ReviseConceptsFragmentSubcomponent.Factory>
        reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment
            .BookmarksFragmentSubcomponent.Factory>
        bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment
            .BookmarksChapterFragmentSubcomponent.Factory>
        bookmarksChapterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment
            .BookmarksSubjectFragmentSubcomponent.Factory>
        bookmarksSubjectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_LiveClassesFragment
            .LiveClassesFragmentSubcomponent.Factory>
        liveClassesFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment
            .LiveClassesListFragmentSubcomponent.Factory>
        liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TestimonialFragment
            .TestimonialFragmentSubcomponent.Factory>
        testimonialFragmentSubcomponentFactoryProvider;

    /**
     * Fresh injector over a fresh 34-entry map per call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // No string-keyed injector factories, only class-keyed ones.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw (Provider) casts are required because Java generics are invariant:
      // Provider<TopicsViewModel> is not a Provider<ViewModel>. Each key must be unique, since
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key. The key class must
      // match the Provider's type, or callers get a ClassCastException when they cast the result.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          TopicsViewModel.class, (Provider) eduViewModelProvider,
          SearchViewModel.class, (Provider) searchViewModelProvider,
          OTPViewModel.class, (Provider) loginViewModelProvider,
          UserProfileViewModel.class, (Provider) userViewModelProvider,
          PaymentViewModel.class, (Provider) paymentViewModelProvider);
    }

    // Wires the fragment subcomponent factories, the scoped repositories and the view model providers.
    private void initialize(EduModule eduModule, OnboardModule onboardModule, PaymentModule paymentModule, MainActivity activity) {
      // The sixteen edu fragment providers come first, then the seven onboarding ones and
      // MoreFragment, then repositories and view models. Only the repository-before-view-model
      // ordering matters; the factory providers have no dependencies.
      baseEduFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory get() {
          return new BaseEduFragmentSubcomponentFactory();
        }
      };
      learnFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory get() {
          return new LearnFragmentSubcomponentFactory();
        }
      };
      liveClassesListFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory get() {
          return new LiveClassesListFragmentSubcomponentFactory();
        }
      };
      scholarshipFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory get() {
          return new ScholarshipFragmentSubcomponentFactory();
        }
      };
      searchDialogFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory get() {
          return new SearchDialogFragmentSubcomponentFactory();
        }
      };
      chaptersFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory get() {
          return new ChaptersFragmentSubcomponentFactory();
        }
      };
      topicsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory get() {
          return new TopicsFragmentSubcomponentFactory();
        }
      };
      topicReviewFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory get() {
          return new TopicReviewFragmentSubcomponentFactory();
        }
      };
      conceptsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory get() {
          return new ConceptsFragmentSubcomponentFactory();
        }
      };
      reviseConceptsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory get() {
          return new ReviseConceptsFragmentSubcomponentFactory();
        }
      };
      quizFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory get() {
          return new QuizFragmentSubcomponentFactory();
        }
      };
      testimonialFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory get() {
          return new TestimonialFragmentSubcomponentFactory();
        }
      };
      bookmarksFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory get() {
          return new BookmarksFragmentSubcomponentFactory();
        }
      };
      bookmarksSubjectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory get() {
          return new BookmarksSubjectFragmentSubcomponentFactory();
        }
      };
      bookmarksChapterFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory get() {
          return new BookmarksChapterFragmentSubcomponentFactory();
        }
      };
      liveClassesFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory get() {
          return new LiveClassesFragmentSubcomponentFactory();
        }
      };
      // The onboarding fragment factories below resolve to MainActivitySubcomponentImpl's nested
      // classes, not OnboardingActivitySubcomponentImpl's. The Main versions inject using Main's
      // five-entry view model map.
      loginFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      oTPFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory get() {
          return new OTPFragmentSubcomponentFactory();
        }
      };
      userProfileFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory get() {
          return new UserProfileFragmentSubcomponentFactory();
        }
      };
      boardFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory get() {
          return new BoardFragmentSubcomponentFactory();
        }
      };
      gradeFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory get() {
          return new GradeFragmentSubcomponentFactory();
        }
      };
      profileFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      languageSelectionFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory get() {
          return new LanguageSelectionFragmentSubcomponentFactory();
        }
      };
      // MoreFragment's binding comes from PaymentFragmentBuilder, and MainActivity is the only
      // subcomponent whose map lists it.
      moreFragmentSubcomponentFactoryProvider = new Provider<PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory();
        }
      };
      Provider learningRepositoryProvider = provideLearningRepositoryProvider = DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModule,
          DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider,
          DaggerAppComponent.this.provideContentServiceProvider,
          DaggerAppComponent.this.provideLRSServiceProvider,
          DaggerAppComponent.this.provideLiveClassesProvider));
      // TopicsViewModelFactory keeps the provider object passed in here. Reassigning
      // provideLearningRepositoryProvider afterwards would not reach it. No repository exists
      // until the first view model is requested.
      eduViewModelProvider = new TopicsViewModelFactory(learningRepositoryProvider);
      // The chained assignment stores one DoubleCheck in both the field and the local. The factory
      // and getLoginViewModel-style methods therefore reach the same cached repository.
      Provider searchRepositoryProvider = provideSearchRepositoryProvider = DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModule,
          DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider,
          DaggerAppComponent.this.provideSearchServiceProvider));
      // Receives the local, which is the same object as the field.
      searchViewModelProvider = new SearchViewModelFactory(searchRepositoryProvider);
      // Onboarding repository: executors plus the onboarding client. getLoginViewModel reads the
      // field, the view model provider reads the local, and both are one object.
      Provider onboardingRepositoryProvider = provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.provideOnboardingProvider));
      loginViewModelProvider = new OTPViewModelFactory(onboardingRepositoryProvider);
      // User repository: executors plus the user client. getUserViewModel reads the same cached
      // provider through the field.
      Provider userRepositoryProvider = provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.provideUserServiceProvider));
      // Raw local for the root database provider, passed to the factory alongside the user
      // repository.
      Provider dataBaseProvider = DaggerAppComponent.this.provideDbProvider;
      userViewModelProvider = new UserProfileViewModelFactory(userRepositoryProvider, dataBaseProvider);
      // The payment repository is cached per MainActivity, so a MoreFragment and any other
      // fragment here asking for PaymentViewModel share it.
      Provider paymentRepositoryProvider = providePaymentRepositoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.providePaymentServiceProvider));
      // Keyed under PaymentViewModel.class in this activity's five-entry map.
      paymentViewModelProvider = new PaymentViewModel_Factory(paymentRepositoryProvider);
      // Every get() on this subcomponent returns the same SearchDialogFragment object, not a fresh
      // fragment per request. It is built from eduModule alone and needs none of the outer
      // providers.
      providesSearchFragmentProvider = DoubleCheck.provider(EduModule_ProvidesSearchFragmentFactory.create(eduModule));
    }

        /**
         * Sets the injector from the 34-entry map and a five-view-model factory, then reads the
         * cached EduModule object once into the activity.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
            activity.providerFactory = getViewModelProviderFactory();
            activity.userSession = providesSearchFragmentProvider.get();
            return activity;
        }

        /**
         * Modules arrive in the order edu, onboard, payment, matching initialize's parameters.
         */
        private MainActivitySubcomponentImpl(EduModule module, OnboardModule module1, PaymentModule module2,
                MainActivity activity) {
            initialize(module, module1, module2, activity);
        }

        /**
         * Builds a new OTPViewModel on each call, always over this activity's one cached
         * onboarding repository.
         */
        private OTPViewModel getLoginViewModel() {
            return new OTPViewModel(provideOnboardingRepositoryProvider.get());
        }

        // Maps each injectable activity and fragment class to the factory of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // A raw builder, so the typed providers go in without casts. Counting the entries
            // gives 10 root + 16 edu + 8 onboarding and more = 34, matching the expected size.
            // ImmutableMap's build throws IllegalArgumentException if any class is put twice.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
            builder.put(AuthActivity.class, DaggerAppComponent.this.authActivitySubcomponentFactoryProvider);
            builder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
            builder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
            builder.put(WebViewScreen.class, DaggerAppComponent.this.webViewScreenSubcomponentFactoryProvider);
            builder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
            builder.put(PaymentOptionsActivity.class,
                    DaggerAppComponent.this.paymentOptionsActivitySubcomponentFactoryProvider);
            builder.put(EduActivity.class, DaggerAppComponent.this.eduActivitySubcomponentFactoryProvider);
            builder.put(LinkHandlerActivity.class, DaggerAppComponent.this.linkHandlerActivitySubcomponentFactoryProvider);
            builder.put(LeaderboardActivity.class, DaggerAppComponent.this.leaderboardActivitySubcomponentFactoryProvider);
            builder.put(PremiumPackagesFragment.class,
                    DaggerAppComponent.this.premiumPackagesFragmentSubcomponentFactoryProvider);
            // From here on, the entries are this subcomponent's own fragment factory fields.
            builder.put(LearningResultFragment.class, baseEduFragmentSubcomponentFactoryProvider);
            builder.put(LearnFragment.class, learnFragmentSubcomponentFactoryProvider);
            builder.put(LiveClassesListFragment.class, liveClassesListFragmentSubcomponentFactoryProvider);
            builder.put(ScholarshipFragment.class, scholarshipFragmentSubcomponentFactoryProvider);
            builder.put(SearchDialogFragment.class, searchDialogFragmentSubcomponentFactoryProvider);
            builder.put(ChaptersFragment.class, chaptersFragmentSubcomponentFactoryProvider);
            builder.put(TopicsFragment.class, topicsFragmentSubcomponentFactoryProvider);
            builder.put(TopicReviewFragment.class, topicReviewFragmentSubcomponentFactoryProvider);
            builder.put(ConceptsFragment.class, conceptsFragmentSubcomponentFactoryProvider);
            builder.put(ReviseConceptsFragment.class, reviseConceptsFragmentSubcomponentFactoryProvider);
            builder.put(QuizFragment.class, quizFragmentSubcomponentFactoryProvider);
            builder.put(TestimonialFragment.class, testimonialFragmentSubcomponentFactoryProvider);
            builder.put(BookmarksFragment.class, bookmarksFragmentSubcomponentFactoryProvider);
            builder.put(BookmarksSubjectFragment.class, bookmarksSubjectFragmentSubcomponentFactoryProvider);
            builder.put(BookmarksChapterFragment.class, bookmarksChapterFragmentSubcomponentFactoryProvider);
            builder.put(LiveClassesFragment.class, liveClassesFragmentSubcomponentFactoryProvider);
            // Onboarding fragments also resolvable under MainActivity, through Main's nested
            // factories.
            builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
            builder.put(OTPFragment.class, oTPFragmentSubcomponentFactoryProvider);
            builder.put(UserProfileFragment.class, userProfileFragmentSubcomponentFactoryProvider);
            builder.put(BoardFragment.class, boardFragmentSubcomponentFactoryProvider);
            builder.put(GradeFragment.class, gradeFragmentSubcomponentFactoryProvider);
            builder.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
            builder.put(LanguageSelectionFragment.class, languageSelectionFragmentSubcomponentFactoryProvider);
            // MoreFragment is the last entry and the thirty-fourth.
            builder.put(MoreFragment.class, moreFragmentSubcomponentFactoryProvider);
            return builder.build();
        }

        /**
         * New UserProfileViewModel per call, built from the cached user repository and the root
         * database.
         */
        private UserProfileViewModel getUserViewModel() {
            return new UserProfileViewModel(provideUserRepositoryProvider.get(),
                    DaggerAppComponent.this.provideDbProvider.get());
        }

        /**
         * New factory and map per call; fragments get distinct factory objects over the same five
         * providers.
         */
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

    /**
     * Rebuilds the injector and the factory, and reads the cached provider, every time it is
     * called.
     */
    @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * The MoreFragment subcomponent: stateless, injecting through the enclosing MainActivity
         * subcomponent.
         */
        public final class MoreFragmentSubcomponentImpl
                implements PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent {

            /**
             * MoreFragment's factory includes PaymentViewModel, because Main's map has all five
             * view models.
             */
            private MoreFragment injectMoreFragment(MoreFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                fragment.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                return fragment;
            }

      private MoreFragmentSubcomponentImpl(MoreFragment fragment) {}

      @Override
            public void inject(MoreFragment fragment) {
                injectMoreFragment(fragment);
            }
    }

    /**
     * Factory for MoreFragment; a null fragment throws NullPointerException before construction.
     */
    public final class MoreFragmentSubcomponentFactory
                implements PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {

      @Override
            public PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent create(MoreFragment fragment) {
                Objects.requireNonNull(fragment);
                return new MoreFragmentSubcomponentImpl(fragment);
            }

            private MoreFragmentSubcomponentFactory() {}
    }

    /**
     * LanguageSelectionFragment under MainActivity. Unlike the onboarding activity's version, it
     * keeps no providers of its own and uses Main's.
     */
    public final class LanguageSelectionFragmentSubcomponentImpl
                implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent {

            /**
             * Sets a five-view-model factory and a directly built UserProfileViewModel, whose user
             * repository is Main's cached one.
             */
            private LanguageSelectionFragment injectLanguageSelectionFragment(LanguageSelectionFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                fragment.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                fragment.viewModel = MainActivitySubcomponentImpl.this.getUserViewModel();
                return fragment;
            }

            private LanguageSelectionFragmentSubcomponentImpl(LanguageSelectionFragment fragment) {}

      @Override
            public void inject(LanguageSelectionFragment fragment) {
                injectLanguageSelectionFragment(fragment);
            }
    }

    /**
     * Factory for LanguageSelectionFragment under MainActivity.
     */
    public final class LanguageSelectionFragmentSubcomponentFactory
                implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory {

      @Override
            public OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent create(LanguageSelectionFragment fragment) {
                Objects.requireNonNull(fragment);
                return new LanguageSelectionFragmentSubcomponentImpl(fragment);
            }

      private LanguageSelectionFragmentSubcomponentFactory() {}
    }

    /**
     * ProfileFragment under MainActivity: the view model factory plus the root content DAO.
     */
    public final class ProfileFragmentSubcomponentImpl
                implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

            /**
             * The DAO comes from the root singleton, so this ProfileFragment and any under
             * OnboardingActivity share one DAO object.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                fragment.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                fragment.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
                return fragment;
            }

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }
    }

    /**
     * Factory for ProfileFragment under MainActivity.
     */
    public final class ProfileFragmentSubcomponentFactory
                implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {

      @Override
            public OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Objects.requireNonNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }

      private ProfileFragmentSubcomponentFactory() {}
    }

    /**
     * GradeFragment under MainActivity; its unqualified calls resolve to
     * MainActivitySubcomponentImpl's methods, because this nested class declares none.
     */
    public final class GradeFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent {

      /**
       * Fills the injector, a five-view-model factory, and a UserProfileViewModel built from
       * Main's cached user repository and the root database.
       */
      private GradeFragment injectGradeFragment(GradeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.viewModelFactory = getViewModelProviderFactory();
        instance.viewModel = getUserViewModel();
        return instance;
      }

            private GradeFragmentSubcomponentImpl(GradeFragment instance) {
      }

      @Override
      public void inject(GradeFragment fragment) {
        injectGradeFragment(fragment);
      }
    }

    /**
     * Factory for LiveClassesFragment under MainActivity.
     */
    public final class LiveClassesFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(LiveClassesFragment instance) {
        Objects.requireNonNull(instance);
        return new LiveClassesFragmentSubcomponentImpl(instance);
      }

      private LiveClassesFragmentSubcomponentFactory() {
      }
    }

    public final class LiveClassesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent {

      private LiveClassesFragmentSubcomponentImpl(LiveClassesFragment instance) {
      }

      /**
       * Unqualified calls here resolve to MainActivitySubcomponentImpl's injector and factory
       * methods.
       */
      private LiveClassesFragment injectLiveClassesFragment(LiveClassesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LiveClassesFragment fragment) {
        injectLiveClassesFragment(fragment);
      }
    }

    /**
     * Factory for BookmarksChapterFragment under MainActivity.
     */
    public final class BookmarksChapterFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(BookmarksChapterFragment instance) {
        Objects.requireNonNull(instance);
        return new BookmarksChapterFragmentSubcomponentImpl(instance);
      }

      private BookmarksChapterFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksChapterFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent {

      private BookmarksChapterFragmentSubcomponentImpl(BookmarksChapterFragment instance) {
      }

      /**
       * Standard pair, taken from the enclosing MainActivity subcomponent.
       */
      private BookmarksChapterFragment injectBookmarksChapterFragment(BookmarksChapterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BookmarksChapterFragment fragment) {
        injectBookmarksChapterFragment(fragment);
      }
    }

    /**
     * Factory for BookmarksSubjectFragment under MainActivity.
     */
    public final class BookmarksSubjectFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(BookmarksSubjectFragment instance) {
        Objects.requireNonNull(instance);
        return new BookmarksSubjectFragmentSubcomponentImpl(instance);
      }

      private BookmarksSubjectFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksSubjectFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent {

      private BookmarksSubjectFragmentSubcomponentImpl(BookmarksSubjectFragment instance) {
      }

      /**
       * Standard pair for BookmarksSubjectFragment.
       */
      private BookmarksSubjectFragment injectBookmarksSubjectFragment(BookmarksSubjectFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BookmarksSubjectFragment fragment) {
        injectBookmarksSubjectFragment(fragment);
      }
    }

    /**
     * Factory for BookmarksFragment under MainActivity.
     */
    public final class BookmarksFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment instance) {
        Objects.requireNonNull(instance);
        return new BookmarksFragmentSubcomponentImpl(instance);
      }

      private BookmarksFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent {

      private BookmarksFragmentSubcomponentImpl(BookmarksFragment instance) {
      }

      /**
       * Standard pair for BookmarksFragment.
       */
      private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BookmarksFragment fragment) {
        injectBookmarksFragment(fragment);
      }
    }

    /**
     * Factory for TestimonialFragment under MainActivity.
     */
    public final class TestimonialFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(TestimonialFragment instance) {
        Objects.requireNonNull(instance);
        return new TestimonialFragmentSubcomponentImpl(instance);
      }

      private TestimonialFragmentSubcomponentFactory() {
      }
    }

    public final class TestimonialFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent {

      private TestimonialFragmentSubcomponentImpl(TestimonialFragment instance) {
      }

      /**
       * Standard pair for TestimonialFragment.
       */
      private TestimonialFragment injectTestimonialFragment(TestimonialFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(TestimonialFragment fragment) {
        injectTestimonialFragment(fragment);
      }
    }

    /**
     * Factory for QuizFragment under MainActivity.
     */
    public final class QuizFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(QuizFragment instance) {
        Objects.requireNonNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }

      private QuizFragmentSubcomponentFactory() {
      }
    }

    public final class QuizFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent {

      private QuizFragmentSubcomponentImpl(QuizFragment instance) {
      }

      /**
       * provideSubjectDaoProvider and provideAppExecutorProvider are unqualified but resolve to
       * the root component's fields, since neither this class nor MainActivitySubcomponentImpl
       * declares them. The two factory fields get separate objects.
       */
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        instance.subjectDao = provideSubjectDaoProvider.get();
        instance.appExecutor = provideAppExecutorProvider.get();
        instance.viewModelProviderFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
      }
    }

    /**
     * Factory for ReviseConceptsFragment under MainActivity.
     */
    public final class ReviseConceptsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent create(ReviseConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ReviseConceptsFragmentSubcomponentImpl(instance);
      }

      private ReviseConceptsFragmentSubcomponentFactory() {
      }
    }

    public final class ReviseConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent {

      private ReviseConceptsFragmentSubcomponentImpl(ReviseConceptsFragment instance) {
      }

      /**
       * Root DAO and executors again, reached through the enclosing root instance.
       */
      private ReviseConceptsFragment injectReviseConceptsFragment(ReviseConceptsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        instance.subjectDao = provideSubjectDaoProvider.get();
        instance.appExecutors = provideAppExecutorProvider.get();
        return instance;
      }

      @Override
      public void inject(ReviseConceptsFragment fragment) {
        injectReviseConceptsFragment(fragment);
      }
    }

    /**
     * Factory for ConceptsFragment under MainActivity.
     */
    public final class ConceptsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent create(ConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ConceptsFragmentSubcomponentImpl(instance);
      }

      private ConceptsFragmentSubcomponentFactory() {
      }
    }

    public final class ConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent {

      private ConceptsFragmentSubcomponentImpl(ConceptsFragment instance) {
      }

      /**
       * Standard pair for ConceptsFragment.
       */
      private ConceptsFragment injectConceptsFragment(ConceptsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(ConceptsFragment fragment) {
        injectConceptsFragment(fragment);
      }
    }

    /**
     * Factory for TopicReviewFragment under MainActivity.
     */
    public final class TopicReviewFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent create(TopicReviewFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicReviewFragmentSubcomponentImpl(instance);
      }

      private TopicReviewFragmentSubcomponentFactory() {
      }
    }

    public final class TopicReviewFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent {

      private TopicReviewFragmentSubcomponentImpl(TopicReviewFragment instance) {
      }

      /**
       * Standard pair for TopicReviewFragment.
       */
      private TopicReviewFragment injectTopicReviewFragment(TopicReviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(TopicReviewFragment fragment) {
        injectTopicReviewFragment(fragment);
      }
    }

    /**
     * Builds Main's GradeFragment subcomponent, declared earlier in this class.
     */
    public final class GradeFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent create(GradeFragment instance) {
        Objects.requireNonNull(instance);
        return new GradeFragmentSubcomponentImpl(instance);
      }

      private GradeFragmentSubcomponentFactory() {
      }
    }

    /**
     * Factory for BoardFragment under MainActivity.
     */
    public final class BoardFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent create(BoardFragment instance) {
        Objects.requireNonNull(instance);
        return new BoardFragmentSubcomponentImpl(instance);
      }

      private BoardFragmentSubcomponentFactory() {
      }
    }

    public final class BoardFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent {

      private BoardFragmentSubcomponentImpl(BoardFragment instance) {
      }

      /**
       * Sets the view model first and the factory second; both come from Main, so the view model
       * uses Main's cached user repository.
       */
      private BoardFragment injectBoardFragment(BoardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.viewModel = getUserViewModel();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BoardFragment fragment) {
        injectBoardFragment(fragment);
      }
    }

    /**
     * Factory for UserProfileFragment under MainActivity.
     */
    public final class UserProfileFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent create(UserProfileFragment instance) {
        Objects.requireNonNull(instance);
        return new UserProfileFragmentSubcomponentImpl(instance);
      }

      private UserProfileFragmentSubcomponentFactory() {
      }
    }

    public final class UserProfileFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent {

      private UserProfileFragmentSubcomponentImpl(UserProfileFragment instance) {
      }

      /**
       * Only the injector and the five-view-model factory; no view model is built here.
       */
      private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
      }
    }

    /**
     * Factory for OTPFragment under MainActivity.
     */
    public final class OTPFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent create(OTPFragment instance) {
        Objects.requireNonNull(instance);
        return new OTPFragmentSubcomponentImpl(instance);
      }

      private OTPFragmentSubcomponentFactory() {
      }
    }

    public final class OTPFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent {

      private OTPFragmentSubcomponentImpl(OTPFragment instance) {
      }

      /**
       * The directly built OTPViewModel and the factory's OTPViewModel provider both wrap Main's
       * single cached onboarding repository.
       */
      private OTPFragment injectOTPFragment(OTPFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.viewModel = getLoginViewModel();
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(OTPFragment fragment) {
        injectOTPFragment(fragment);
      }
    }

    /**
     * Factory for LoginFragment under MainActivity.
     */
    public final class LoginFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment instance) {
        Objects.requireNonNull(instance);
        return new LoginFragmentSubcomponentImpl(instance);
      }

      private LoginFragmentSubcomponentFactory() {
      }
    }

    public final class LoginFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {

      private LoginFragmentSubcomponentImpl(LoginFragment instance) {
      }

      /**
       * Same fields as OTPFragment: a fresh OTPViewModel from getLoginViewModel and a new factory.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        instance.viewModel = getLoginViewModel();
        instance.providerFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    /**
     * Factory for LearnFragment under MainActivity.
     */
    public final class LearnFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent create(
          LearnFragment instance) {
        Objects.requireNonNull(instance);
        return new LearnFragmentSubcomponentImpl(instance);
      }

      private LearnFragmentSubcomponentFactory() {
      }
    }

    public final class LearnFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent {

      private LearnFragmentSubcomponentImpl(LearnFragment learnFragmentParamParam) {


      }

      /**
       * Standard pair, qualified explicitly with the enclosing MainActivity subcomponent.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LearnFragment arg0) {
        injectLearnFragment(arg0);
      }
    }

    /**
     * Factory for LiveClassesListFragment under MainActivity.
     */
    public final class LiveClassesListFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent create(
          LiveClassesListFragment instance) {
        Objects.requireNonNull(instance);
        return new LiveClassesListFragmentSubcomponentImpl(instance);
      }

      private LiveClassesListFragmentSubcomponentFactory() {
      }
    }

    public final class LiveClassesListFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent {

      private LiveClassesListFragmentSubcomponentImpl(
          LiveClassesListFragment liveClassesListFragmentParamParam) {


      }

      /**
       * Standard pair for LiveClassesListFragment.
       */
      private LiveClassesListFragment injectLiveClassesListFragment(
          LiveClassesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LiveClassesListFragment arg0) {
        injectLiveClassesListFragment(arg0);
      }
    }

    /**
     * Factory for LearningResultFragment under MainActivity.
     */
    public final class BaseEduFragmentSubcomponentFactory implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent create(
          LearningResultFragment instance) {
        Objects.requireNonNull(instance);
        return new BaseEduFragmentSubcomponentImpl(instance);
      }

      private BaseEduFragmentSubcomponentFactory() {
      }
    }

    public final class BaseEduFragmentSubcomponentImpl implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent {

      private BaseEduFragmentSubcomponentImpl(LearningResultFragment learningResultFragmentParamParam) {


      }

      /**
       * Standard pair for LearningResultFragment.
       */
      private LearningResultFragment injectBaseEduFragment(LearningResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LearningResultFragment arg0) {
        injectBaseEduFragment(arg0);
      }
    }

    /**
     * Factory for SearchDialogFragment under MainActivity.
     */
    public final class SearchDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent create(
          SearchDialogFragment instance) {
        Objects.requireNonNull(instance);
        return new SearchDialogFragmentSubcomponentImpl(instance);
      }

      private SearchDialogFragmentSubcomponentFactory() {
      }
    }

    public final class SearchDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent {

      private SearchDialogFragmentSubcomponentImpl(
          SearchDialogFragment searchDialogFragmentParamParam) {


      }

      /**
       * Dialog fragment members injector, with the factory stored in viewModelFactory.
       */
      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(SearchDialogFragment arg0) {
        injectSearchDialogFragment(arg0);
      }
    }

    /**
     * Factory for TopicsFragment under MainActivity.
     */
    public final class TopicsFragmentSubcomponentFactory implements MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent create(
          TopicsFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicsFragmentSubcomponentImpl(instance);
      }

      private TopicsFragmentSubcomponentFactory() {
      }
    }

    public final class TopicsFragmentSubcomponentImpl implements MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent {

      private TopicsFragmentSubcomponentImpl(TopicsFragment topicsFragmentParamParam) {


      }

      /**
       * Standard pair for TopicsFragment.
       */
      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(TopicsFragment arg0) {
        injectTopicsFragment(arg0);
      }
    }

    /**
     * Factory for ChaptersFragment under MainActivity.
     */
    public final class ChaptersFragmentSubcomponentFactory implements MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent create(
          ChaptersFragment instance) {
        Objects.requireNonNull(instance);
        return new ChaptersFragmentSubcomponentImpl(instance);
      }

      private ChaptersFragmentSubcomponentFactory() {
      }
    }

    public final class ChaptersFragmentSubcomponentImpl implements MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent {

      private ChaptersFragmentSubcomponentImpl(ChaptersFragment chaptersFragmentParamParam) {


      }

      /**
       * Standard pair for ChaptersFragment.
       */
      private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(ChaptersFragment arg0) {
        injectChaptersFragment(arg0);
      }
    }

    /**
     * Factory for ScholarshipFragment under MainActivity.
     */
    public final class ScholarshipFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent create(
          ScholarshipFragment instance) {
        Objects.requireNonNull(instance);
        return new ScholarshipFragmentSubcomponentImpl(instance);
      }

      private ScholarshipFragmentSubcomponentFactory() {
      }
    }

    public final class ScholarshipFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent {

      private ScholarshipFragmentSubcomponentImpl(
          ScholarshipFragment scholarshipFragmentParamParam) {


      }

      /**
       * Standard pair for ScholarshipFragment, the last nested binding of the MainActivity
       * subcomponent.
       */
      private ScholarshipFragment injectScholarshipFragment(ScholarshipFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(ScholarshipFragment arg0) {
        injectScholarshipFragment(arg0);
      }
    }
  }

  // Minimal subcomponent: it owns no providers and only gives the screen an injector.
  public final class WebViewScreenSubcomponentImpl implements ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent {

    private WebViewScreenSubcomponentImpl(WebViewScreen webViewScreenParamParam) {


    }

    /**
     * The injector is the root one, so fragments inside WebViewScreen resolve only the eleven root
     * classes.
     */
    private WebViewScreen injectWebViewScreen(WebViewScreen instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Each call builds a new root injector and assigns it.
     */
    @Override
    public void inject(WebViewScreen arg0) {
      injectWebViewScreen(arg0);
    }
  }

  // SplashActivity subcomponent with cached user and onboarding repositories and two view model
  // providers; it has no fragment map.
  public final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent {

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<OTPViewModel> loginViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    /**
     * Delegates to initialize; the activity is passed but not stored.
     */
    private SplashActivitySubcomponentImpl(OnboardModule onboardModuleParamParam,
        SplashActivity splashActivityParamParam) {

      initialize(onboardModuleParamParam,splashActivityParamParam);
    }

    /**
     * Repositories are assigned before the view model providers that keep their references. The
     * root fields are reached unqualified, since this class declares none of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardModule onboardModuleParamParam,
        final SplashActivity splashActivityParamParam) {
      // The user repository comes from the root executors and user client.
      this.provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModuleParamParam, provideAppExecutorProvider, provideUserServiceProvider));
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModuleParamParam, provideAppExecutorProvider, provideOnboardingProvider));
      // Keyed under OTPViewModel.class in the two-entry map.
      this.loginViewModelProvider = new OTPViewModelFactory(provideOnboardingRepositoryProvider);
      // Wraps the cached user repository and the root database provider.
      this.userViewModelProvider = new UserProfileViewModelFactory(provideUserRepositoryProvider, provideDbProvider);
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each view model class is paired with its provider. Adding a view model needs a provider
      // field, a line in initialize and a pair in the array below.
      // The array alternates class and provider, two pairs in all, matching the 2 passed first.
      // Keep the count and the array in step.
      return ImmutableMap.of(OTPViewModel.class, (Provider) loginViewModelProvider, UserProfileViewModel.class, (Provider) userViewModelProvider);
    }

    /**
     * Builds a new UserProfileViewModel directly, over the cached user repository and the root
     * database.
     */
    private UserProfileViewModel getUserViewModel() {
      return new UserProfileViewModel(provideUserRepositoryProvider.get(), provideDbProvider.get());
    }

    /**
     * New factory per call, over the two-entry map.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The injector comes from the root map. The view model is built here directly, and the factory
     * serves OTPViewModel and UserProfileViewModel.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      instance.viewModel = getUserViewModel();
      instance.providerFactory = getViewModelProviderFactory();
      return instance;
    }

    /**
     * Each call builds a new view model and a new factory.
     */
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }
  }

  // OnboardingActivity subcomponent: four cached repositories shared by seven onboarding fragment
  // subcomponents. Each fragment subcomponent builds its own four view model providers over these
  // repositories. This class is also built with a null activity by the OtpScreen injector, so
  // OtpScreen gets its own separate set of repositories.
  public final class OnboardingActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {

    private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory> boardFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory> gradeFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory> languageSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Cached repositories, read by every nested fragment subcomponent through
     * OnboardingActivitySubcomponentImpl.this. Fragments under one activity therefore share them.
     */
    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    /**
     * Takes OnboardModule first, EduModule second, the reverse of the edu activity subcomponents.
     */
    private OnboardingActivitySubcomponentImpl(OnboardModule onboardModuleParamParam,
        EduModule eduModuleParamParam, OnboardingActivity onboardingActivityParamParam) {

      initialize(onboardModuleParamParam, eduModuleParamParam, onboardingActivityParamParam);
    }

    /**
     * Fresh injector over a fresh 17-entry map on every call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The activity gets only its injector; it receives no view model factory from this
     * subcomponent.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Ten root entries plus seven onboarding fragments, 17 in total, matching the expected size.
     * No edu fragment is listed, so edu fragments cannot be resolved through this injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(17).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WebViewScreen.class, (Provider) webViewScreenSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PaymentOptionsActivity.class, (Provider) paymentOptionsActivitySubcomponentFactoryProvider).put(EduActivity.class, (Provider) eduActivitySubcomponentFactoryProvider).put(LinkHandlerActivity.class, (Provider) linkHandlerActivitySubcomponentFactoryProvider).put(LeaderboardActivity.class, (Provider) leaderboardActivitySubcomponentFactoryProvider).put(PremiumPackagesFragment.class, (Provider) premiumPackagesFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(OTPFragment.class, (Provider) oTPFragmentSubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(BoardFragment.class, (Provider) boardFragmentSubcomponentFactoryProvider).put(GradeFragment.class, (Provider) gradeFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(LanguageSelectionFragment.class, (Provider) languageSelectionFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Seven anonymous fragment factory providers, then four cached repositories. The activity
     * argument, which may be null, is never read.
     */
    private void initialize(final OnboardModule onboardModuleParam,
        final EduModule eduModuleParam, final OnboardingActivity onboardingActivityParam) {
      // new LoginFragmentSubcomponentFactory() resolves to this class's nested factory, whose
      // subcomponent builds its own view model providers.
      this.loginFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get(
            ) {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.oTPFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory get(
            ) {
          return new OTPFragmentSubcomponentFactory();
        }
      };
      this.userProfileFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory get(
            ) {
          return new UserProfileFragmentSubcomponentFactory();
        }
      };
      this.boardFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory get(
            ) {
          return new BoardFragmentSubcomponentFactory();
        }
      };
      this.gradeFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory get(
            ) {
          return new GradeFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get(
            ) {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.languageSelectionFragmentSubcomponentFactoryProvider = new Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory>() {
        @Override
        public OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory get(
            ) {
          return new LanguageSelectionFragmentSubcomponentFactory();
        }
      };
      // The onboarding repository comes from the root executors and onboarding client, cached for
      // this subcomponent.
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideOnboardingProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideUserServiceProvider));
      // The learning and search repositories are here so the fragment subcomponents'
      // TopicsViewModel and SearchViewModel providers can wrap them.
      this.provideLearningRepositoryProvider = DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideContentServiceProvider, DaggerAppComponent.this.provideLRSServiceProvider, DaggerAppComponent.this.provideLiveClassesProvider));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideSearchServiceProvider));
    }

    /**
     * Injects only the android injector, from a freshly built 17-entry map.
     */
    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Factory for this activity's ProfileFragment subcomponent; a null fragment throws
     * NullPointerException.
     */
    public final class ProfileFragmentSubcomponentFactory implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Objects.requireNonNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }

      private ProfileFragmentSubcomponentFactory() {}
    }

    /**
     * Factory for this activity's LanguageSelectionFragment subcomponent.
     */
    public final class LanguageSelectionFragmentSubcomponentFactory implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory {

      @Override
      public OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent create(
          LanguageSelectionFragment fragment) {
        Objects.requireNonNull(fragment);
        return new LanguageSelectionFragmentSubcomponentImpl(fragment);
      }

      private LanguageSelectionFragmentSubcomponentFactory() {}
    }

    /**
     * Unlike the MainActivity version, this subcomponent builds its own four view model providers
     * on construction. They wrap the activity's cached repositories.
     */
    public final class LanguageSelectionFragmentSubcomponentImpl implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private LanguageSelectionFragmentSubcomponentImpl(LanguageSelectionFragment fragment) {
        initialize(fragment);
      }

      /**
       * Each provider keeps a reference to a repository provider owned by the enclosing activity
       * subcomponent. Fragment subcomponents therefore add no repository instances of their own.
       */
      private void initialize(final LanguageSelectionFragment fragment) {
        this.loginViewModelProvider = new OTPViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider = new UserProfileViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider = new TopicsViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider = new SearchViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(LanguageSelectionFragment fragment) {
        injectLanguageSelectionFragment(fragment);
      }

      /**
       * Four view models, with PaymentViewModel absent; ImmutableMap.of keeps this insertion
       * order.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OTPViewModel.class, (Provider) loginViewModelProvider, UserProfileViewModel.class, (Provider) userViewModelProvider, TopicsViewModel.class, (Provider) eduViewModelProvider, SearchViewModel.class, (Provider) searchViewModelProvider);
      }

      /**
       * New UserProfileViewModel per call, over the activity's cached user repository and the root
       * database.
       */
      private UserProfileViewModel getUserViewModel() {
        return new UserProfileViewModel(OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideDbProvider.get());
      }

      /**
       * The injector comes from the enclosing activity's 17-entry map. The fragment also receives
       * a four-entry factory and a directly built user view model.
       */
      private LanguageSelectionFragment injectLanguageSelectionFragment(
          LanguageSelectionFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.viewModelFactory = getViewModelProviderFactory();
        fragment.viewModel = getUserViewModel();
        return fragment;
      }

      /**
       * New factory per call, over this fragment subcomponent's own providers.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * ProfileFragment subcomponent for OnboardingActivity; it owns four view model providers,
     * built on construction.
     */
    public final class ProfileFragmentSubcomponentImpl implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
        initialize(fragment);
      }

      /**
       * Same four providers as its siblings, each wrapping the enclosing activity's cached
       * repositories.
       */
      private void initialize(final ProfileFragment fragment) {
        this.loginViewModelProvider = new OTPViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider = new UserProfileViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider = new TopicsViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider = new SearchViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OTPViewModel.class, (Provider) loginViewModelProvider, UserProfileViewModel.class, (Provider) userViewModelProvider, TopicsViewModel.class, (Provider) eduViewModelProvider, SearchViewModel.class, (Provider) searchViewModelProvider);
      }

      /**
       * Sets the injector from the activity map, a four-entry factory, and the root content DAO.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = getViewModelProviderFactory();
        fragment.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        return fragment;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Factory for BoardFragment under OnboardingActivity.
     */
    public final class BoardFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent
            .Factory {

      private BoardFragmentSubcomponentFactory() {}

      @Override
      public OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent create(
          BoardFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BoardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * BoardFragment subcomponent with its own four view model providers.
     */
    public final class BoardFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private BoardFragmentSubcomponentImpl(BoardFragment fragment) {
        initialize(fragment);
      }

      /**
       * Four view model providers over the activity's repositories; the fragment argument is not
       * read.
       */
      private void initialize(BoardFragment fragment) {
        this.loginViewModelProvider =
            new OTPViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider =
            new UserProfileViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider,
                DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider =
            new TopicsViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider =
            new SearchViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(BoardFragment fragment) {
        injectBoardFragment(fragment);
      }

      /**
       * Assigns the directly built user view model before the factory; both draw on the same
       * cached user repository.
       */
      private BoardFragment injectBoardFragment(BoardFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.viewModel = getUserViewModel();
        fragment.viewModelFactory = getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Maps each view-model class to its provider. The raw (Provider) casts let typed providers
       * fit the Provider<ViewModel> value type. A new map is built on every call, and each inject
       * builds one.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.of(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      /**
       * New factory over this subcomponent's four providers on every call.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * A new view model per call, sharing the activity's cached user repository with any other
       * onboarding fragment.
       */
      private UserProfileViewModel getUserViewModel() {
        return new UserProfileViewModel(
            OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }
    }

    /**
     * Factory for GradeFragment under OnboardingActivity.
     */
    public final class GradeFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent
            .Factory {

      private GradeFragmentSubcomponentFactory() {}

      @Override
      public OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent create(
          GradeFragment fragment) {
        Objects.requireNonNull(fragment);
        return new GradeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * GradeFragment subcomponent with its own four view model providers.
     */
    public final class GradeFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private GradeFragmentSubcomponentImpl(GradeFragment fragment) {
        initialize(fragment);
      }

      /**
       * The same four providers as the other onboarding fragment subcomponents, over the
       * activity's repositories.
       */
      private void initialize(GradeFragment fragment) {
        this.loginViewModelProvider =
            new OTPViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider =
            new UserProfileViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider,
                DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider =
            new TopicsViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider =
            new SearchViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(GradeFragment fragment) {
        injectGradeFragment(fragment);
      }

      /**
       * Sets the factory first, then a directly built user view model.
       */
      private GradeFragment injectGradeFragment(GradeFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.viewModelFactory = getViewModelProviderFactory();
        fragment.viewModel = getUserViewModel();
        return fragment;
      }

      /**
       * Four entries in the same order as the sibling maps; a repeated key would make
       * ImmutableMap.of throw.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.of(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * New UserProfileViewModel over the activity's cached user repository and the root database.
       */
      private UserProfileViewModel getUserViewModel() {
        return new UserProfileViewModel(
            OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }
    }

    /**
     * Factory for OTPFragment under OnboardingActivity.
     */
    public final class OTPFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent
            .Factory {

      private OTPFragmentSubcomponentFactory() {}

      @Override
      public OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent create(
          OTPFragment fragment) {
        Objects.requireNonNull(fragment);
        return new OTPFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OTPFragment subcomponent; LoginFragment's below has the same shape.
     */
    public final class OTPFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private OTPFragmentSubcomponentImpl(OTPFragment fragment) {
        initialize(fragment);
      }

      /**
       * Builds the four view model providers over the enclosing activity's repositories.
       */
      private void initialize(OTPFragment fragment) {
        this.loginViewModelProvider =
            new OTPViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider =
            new UserProfileViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider,
                DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider =
            new TopicsViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider =
            new SearchViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(OTPFragment fragment) {
        injectOTPFragment(fragment);
      }

      /**
       * The directly built OTPViewModel and the map's OTPViewModel provider both wrap the
       * activity's single onboarding repository. So a LoginFragment and an OTPFragment in one
       * OnboardingActivity see the same repository object.
       */
      private OTPFragment injectOTPFragment(OTPFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.viewModel = getLoginViewModel();
        fragment.providerFactory = getViewModelProviderFactory();
        return fragment;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.of(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Builds a fresh OTPViewModel per call over the cached onboarding repository.
       */
      private OTPViewModel getLoginViewModel() {
        return new OTPViewModel(
            OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider.get());
      }
    }

    /**
     * Factory for UserProfileFragment under OnboardingActivity.
     */
    public final class UserProfileFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeUserProfileFragment
            .UserProfileFragmentSubcomponent.Factory {

      private UserProfileFragmentSubcomponentFactory() {}

      @Override
      public OnboardFragmentBuildersModule_ContributeUserProfileFragment
          .UserProfileFragmentSubcomponent create(UserProfileFragment fragment) {
        Objects.requireNonNull(fragment);
        return new UserProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * UserProfileFragment subcomponent; it fills only the injector and the factory.
     */
    public final class UserProfileFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeUserProfileFragment
            .UserProfileFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private UserProfileFragmentSubcomponentImpl(UserProfileFragment fragment) {
        initialize(fragment);
      }

      /**
       * Same four providers as its siblings.
       */
      private void initialize(UserProfileFragment fragment) {
        this.loginViewModelProvider =
            new OTPViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider =
            new UserProfileViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider,
                DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider =
            new TopicsViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider =
            new SearchViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
      }

      /**
       * No view model is built here; the fragment must obtain one through providerFactory.
       */
      private UserProfileFragment injectUserProfileFragment(UserProfileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.providerFactory = getViewModelProviderFactory();
        return fragment;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.of(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Factory for LoginFragment under OnboardingActivity.
     */
    public final class LoginFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
            .Factory {

      private LoginFragmentSubcomponentFactory() {}

      @Override
      public OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Objects.requireNonNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * LoginFragment subcomponent with its own four view model providers.
     */
    public final class LoginFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {

      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {
        initialize(fragment);
      }

      /**
       * Builds the four view model providers over the enclosing activity's cached repositories.
       */
      private void initialize(LoginFragment fragment) {
        this.loginViewModelProvider =
            new OTPViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider =
            new UserProfileViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider,
                DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider =
            new TopicsViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider =
            new SearchViewModelFactory(
                OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Sets a directly built OTPViewModel, then a four-entry factory.
       */
      private LoginFragment injectLoginFragment(LoginFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        fragment.viewModel = getLoginViewModel();
        fragment.providerFactory = getViewModelProviderFactory();
        return fragment;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.of(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * New OTPViewModel per call over the activity's cached onboarding repository.
       */
      private OTPViewModel getLoginViewModel() {
        return new OTPViewModel(
            OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider.get());
      }
    }
  }

  // Builds a fresh AuthActivity subcomponent per activity; a null activity throws
  // NullPointerException.
  public final class AuthActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory {

    private AuthActivitySubcomponentFactory() {}

    @Override
    public ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent create(
        AuthActivity activity) {
      Objects.requireNonNull(activity);
      return new AuthActivitySubcomponentImpl(activity);
    }
  }

  // Auth subcomponent: a cached AuthAPI derived from the root content client, and one view model
  // provider over it.
  public final class AuthActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent {

    /**
     * Cached per auth subcomponent; its Retrofit source is the app-wide content client.
     */
    private Provider<AuthAPI> provideAuthApiProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private AuthActivitySubcomponentImpl(AuthActivity activity) {
      initialize(activity);
    }

    /**
     * The API provider must be set before AuthViewModelFactory, which keeps the reference it is
     * given.
     */
    private void initialize(AuthActivity activity) {
      this.provideAuthApiProvider =
          DoubleCheck.provider(
              AuthModule_ProvideAuthApiFactory.create(
                  DaggerAppComponent.this.provideContentServiceProvider));
      // Keyed under AuthViewModel.class, the only entry in this subcomponent's map.
      this.authViewModelProvider = new AuthViewModelFactory(provideAuthApiProvider);
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * The injector comes from the root map, so fragments under AuthActivity resolve only root
     * classes.
     */
    private AuthActivity injectAuthActivity(AuthActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      activity.viewModelFactory = getViewModelProviderFactory();
      return activity;
    }

    /**
     * Single-entry map; the factory built from it serves AuthViewModel only.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(AuthViewModel.class, (Provider) this.authViewModelProvider);
    }

    /**
     * New factory and map per call.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Collects the Application and builds the component. It is created only through
  // DaggerAppComponent.builder().
  public static final class Builder implements AppComponent.Builder {

    /**
     * Stays null until application(...) is called; build() does not check it.
     */
    private Application application;

    private Builder() {}

    /**
     * Stores the Application and returns this builder for chaining; a second call replaces the
     * first value.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = application;
      return this;
    }

    /**
     * Creates a new AppModule for each build, so two components built from separate builders each
     * have their own singletons.
     */
    @Override
    public AppComponent build() {
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
