package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;
import app.startup.AppExecutors;
import app.search.UserProfileViewModel;
import app.search.UserProfileViewModelFactory;
import app.topics.viewmodel.TopicsViewModel;
import app.topics.viewmodel.TopicsViewModelFactory;
import app.board.ui.OTPViewModel;
import app.board.ui.OTPViewModelFactory;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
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
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeProfileFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeUserProfileFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.edu.EduModule_ProvideLearningRepositoryFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvideSearchRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideOnboardingRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideUserRepositoryFactory;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.auth.AuthActivity;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.ui.login.BoardFragment;
import com.selriro.stepapp.ui.login.GradeFragment;
import com.selriro.stepapp.ui.login.LanguageSelectionFragment;
import com.selriro.stepapp.ui.login.LoginFragment;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.ui.profile.ProfileFragment;
import com.selriro.stepapp.ui.profile.UserProfileFragment;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the app. It holds the app-wide providers: executors, database and the
 * Retrofit instances. Activity subcomponents read these fields through DaggerAppComponent.this, so
 * they must all be assigned before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory> eduActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory> linkHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory> paymentOptionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory> premiumPackagesFragmentSubcomponentFactoryProvider;

  private Provider<AppExecutors> provideAppExecutorProvider;

  /**
   * Several Retrofit providers share one type and differ only by field. Each is passed by name to
   * a specific repository factory, so swapping two fields would compile but wire a repository to
   * the wrong service.
   */
  private Provider<Retrofit> provideContentServiceProvider;

  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<Retrofit> provideLiveClassesProvider;

  private Provider<Retrofit> provideOnboardingProvider;

  private Provider<Retrofit> provideSearchServiceProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  private Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory> webViewScreenSubcomponentFactoryProvider;

  /**
   * One instance per OnboardingActivity injection. It owns the repositories for that activity, and
   * every fragment subcomponent created under it shares them.
   */
  public final class OnboardingActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory> boardFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory> gradeFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory> languageSelectionFragmentSubcomponentFactoryProvider;

    /**
     * The 17 entries are the app-level activity and fragment factories plus the seven onboarding
     * fragment factories. Fragments dispatched from this activity can therefore be resolved as
     * well as the outer types. The expected size matches the entry count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each raw Provider cast is needed because Provider<X.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under invariant generics. A duplicate key makes
      // build() throw IllegalArgumentException, so each class may appear only once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(17).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WebViewScreen.class, (Provider) webViewScreenSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PaymentOptionsActivity.class, (Provider) paymentOptionsActivitySubcomponentFactoryProvider).put(EduActivity.class, (Provider) eduActivitySubcomponentFactoryProvider).put(LinkHandlerActivity.class, (Provider) linkHandlerActivitySubcomponentFactoryProvider).put(LeaderboardActivity.class, (Provider) leaderboardActivitySubcomponentFactoryProvider).put(PremiumPackagesFragment.class, (Provider) premiumPackagesFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(OTPFragment.class, (Provider) oTPFragmentSubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(BoardFragment.class, (Provider) boardFragmentSubcomponentFactoryProvider).put(GradeFragment.class, (Provider) gradeFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(LanguageSelectionFragment.class, (Provider) languageSelectionFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The fragment factory providers are assigned first, but nothing reads them until a fragment
     * is injected. The repository providers capture the outer fields by value, so the outer
     * providers must already be non-null at this point.
     */
    private void initialize(final OnboardModule onboardModuleParam,
        final EduModule eduModuleParam, final OnboardingActivity onboardingActivityParam) {
      // Each get() returns a new, stateless factory. It is an inner class, so subcomponents it
      // creates still reach this activity's cached repositories.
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
      // DoubleCheck caches the first result with thread-safe double-checked locking. That gives
      // one repository per activity subcomponent, shared by all its fragments. A new
      // OnboardingActivity injection gets fresh repositories.
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideOnboardingProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideUserServiceProvider));
      // The learning repository takes three separate Retrofit providers plus the database. The
      // argument order must match the factory's create signature, because same-typed Retrofit
      // arguments cannot be caught by the compiler.
      this.provideLearningRepositoryProvider = DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideContentServiceProvider, DaggerAppComponent.this.provideLRSServiceProvider, DaggerAppComponent.this.provideLiveClassesProvider));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModuleParam, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideSearchServiceProvider));
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // Injection is delegated so the field assignments live in one method.
      injectOnboardingActivity(activity);
    }

    /**
     * Builds a ProfileFragment subcomponent bound to this activity's repositories.
     */
    public final class ProfileFragmentSubcomponentFactory implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        // Fails fast with NullPointerException before any subcomponent state is built.
        Objects.requireNonNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private, so only this activity subcomponent can create the factory. That keeps fragments
       * tied to its repository instances.
       */
      private ProfileFragmentSubcomponentFactory() {}
    }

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
     * Created per LanguageSelectionFragment injection. Its view model providers wrap the
     * activity's cached repository providers rather than creating new repositories.
     */
    public final class LanguageSelectionFragmentSubcomponentImpl implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent {
      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      /**
       * initialize runs in the constructor, so every provider field is set before inject can be
       * called.
       */
      private LanguageSelectionFragmentSubcomponentImpl(LanguageSelectionFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final LanguageSelectionFragment fragment) {
        // The factories receive providers, not instances. Repositories are resolved only when a
        // view model is requested, and they come from the activity-level cache.
        this.loginViewModelProvider = new OTPViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider);
        this.userViewModelProvider = new UserProfileViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
        this.eduViewModelProvider = new TopicsViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideLearningRepositoryProvider);
        this.searchViewModelProvider = new SearchViewModelFactory(OnboardingActivitySubcomponentImpl.this.provideSearchRepositoryProvider);
      }

      @Override
      public void inject(LanguageSelectionFragment fragment) {
        injectLanguageSelectionFragment(fragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Four fixed pairs. A duplicate key here would throw when the map is built.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OTPViewModel.class, (Provider) loginViewModelProvider, UserProfileViewModel.class, (Provider) userViewModelProvider, TopicsViewModel.class, (Provider) eduViewModelProvider, SearchViewModel.class, (Provider) searchViewModelProvider);
      }

      /**
       * Builds the view model directly, not through ViewModelProvider. Each injection gets a new
       * instance, separate from any instance viewModelFactory would produce or retain, though both
       * use the same cached user repository.
       */
      private UserProfileViewModel getUserViewModel() {
        return new UserProfileViewModel(OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideDbProvider.get());
      }

      private LanguageSelectionFragment injectLanguageSelectionFragment(
          LanguageSelectionFragment fragment) {
        // The child injector comes from the activity subcomponent, so nested fragments resolve
        // against the 17-entry activity map.
        fragment.childFragmentInjector = OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // A new factory and a new map are created per injection. This is cheap, because the map
        // only holds existing providers.
        fragment.viewModelFactory = getViewModelProviderFactory();
        fragment.viewModel = getUserViewModel();
        return fragment;
      }

      /**
       * Wraps the four view model providers so a fragment can look them up by class.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Created per ProfileFragment injection. It builds the same four view model providers as the
     * language selection subcomponent, over the same activity-level repositories.
     */
    public final class ProfileFragmentSubcomponentImpl implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private Provider<OTPViewModel> loginViewModelProvider;

      private Provider<UserProfileViewModel> userViewModelProvider;

      private Provider<TopicsViewModel> eduViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
        initialize(fragment);
      }

      private void initialize(final ProfileFragment fragment) {
        // Same wiring as the language selection fragment. A change to one view model's
        // dependencies must be made in both subcomponents.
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
       * Unlike the language selection fragment, no view model instance is injected here. The
       * fragment gets only the factory and a DAO.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        fragment.childFragmentInjector = OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = getViewModelProviderFactory();
        // The DAO is taken from the app-level component, not from this activity's repositories.
        fragment.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        return fragment;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
