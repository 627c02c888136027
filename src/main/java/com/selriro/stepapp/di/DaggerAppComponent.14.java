package com.selriro.stepapp.di;

import android.app.Application;

import b0.q.a0_2;
import com.selriro.stepapp.api.AuthAPI;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.auth.AuthModule_ProvideAuthApiFactory;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeAuthActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeOnboardingActivity;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeUserProfileFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.auth.AuthActivity;
import com.selriro.stepapp.ui.login.BoardFragment;
import com.selriro.stepapp.ui.login.GradeFragment;
import com.selriro.stepapp.ui.login.LoginFragment;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.profile.UserProfileFragment;

import app.search.UserProfileViewModel;
import app.search.UserProfileViewModelFactory;
import app.auth.viewmodel.AuthViewModel;
import app.auth.viewmodel.AuthViewModelFactory;
import app.board.ui.OTPViewModel;
import app.board.ui.OTPViewModelFactory;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
import app.topics.viewmodel.TopicsViewModel;
import app.topics.viewmodel.TopicsViewModelFactory;
import d0.h.b.c.i0_2;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component behind AppComponent. It holds the app-wide Retrofit and database providers that
 * every activity and fragment subcomponent below reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read by AuthActivitySubcomponentImpl.initialize. It must be assigned before any auth
   * subcomponent is created, because the factory there captures this reference at that moment.
   */
  private Provider<Retrofit> provideContentServiceProvider;

  /**
   * Passed as a Provider to every UserProfileViewModelFactory, and called directly in each
   * getUserViewModel. Every fragment subcomponent shares this single provider.
   */
  private Provider<StepAppDataBase> provideDbProvider;

  /**
   * Scope for the onboarding activity. Its four repository providers are read by every fragment
   * subcomponent nested below, so they must be set before any fragment subcomponent is built.
   */
  public final class OnboardingActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * Each fragment factory captures this field's value when the fragment subcomponent is
     * initialized. A later reassignment would not reach subcomponents that already exist.
     */
    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    /**
     * One factory per fragment type. Each create call returns a new subcomponent, so two fragments
     * never share view-model providers.
     */
    public final class BoardFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent
            .Factory {
      private BoardFragmentSubcomponentFactory() {}

      @Override
      public OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent create(
          BoardFragment fragment) {
        // A null fragment fails here with NullPointerException, before any provider is wired.
        Objects.requireNonNull(fragment);
        return new BoardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Wires the four view-model providers that every onboarding fragment receives, and injects a
     * BoardFragment.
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
       * The fragment argument is not read. Each factory is handed the outer provider object
       * itself, not a value from it, so repositories are fetched only when a view model is
       * requested.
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
       * The injector comes from the onboarding activity scope, so child injections resolve there.
       * viewModel is built directly, outside the factory map, and each call produces a new
       * instance.
       */
      private BoardFragment injectBoardFragment(BoardFragment fragment) {
        fragment.androidInjector =
            OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModel = getUserViewModel();
        fragment.viewModelFactory = getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Maps each view-model class to its provider. The raw (Provider) casts let typed providers
       * fit the Provider<a0_2> value type. A new map is built on every call, and each inject
       * builds one.
       */
      private Map<Class<? extends a0_2>, Provider<a0_2>> getMapOfClassOfAndProviderOfViewModel() {
        return i0_2.m(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Calls get() on both providers on every call, so the repository and database are whatever
       * those providers return at injection time.
       */
      private UserProfileViewModel getUserViewModel() {
        return new UserProfileViewModel(
            OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }
    }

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
     * Same wiring as the board subcomponent, applied to GradeFragment.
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
       * The two assignments do not depend on each other, so this order, which differs from the
       * board fragment's, has no effect.
       */
      private GradeFragment injectGradeFragment(GradeFragment fragment) {
        fragment.androidInjector =
            OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = getViewModelProviderFactory();
        fragment.viewModel = getUserViewModel();
        return fragment;
      }

      private Map<Class<? extends a0_2>, Provider<a0_2>> getMapOfClassOfAndProviderOfViewModel() {
        return i0_2.m(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private UserProfileViewModel getUserViewModel() {
        return new UserProfileViewModel(
            OnboardingActivitySubcomponentImpl.this.provideUserRepositoryProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }
    }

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
     * Same wiring as the other onboarding fragments. The direct view model here is an OTPViewModel
     * rather than a UserProfileViewModel.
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
       * OTPFragment names its factory field viewModelProviderFactory, unlike BoardFragment and
       * GradeFragment, which use viewModelFactory.
       */
      private OTPFragment injectOTPFragment(OTPFragment fragment) {
        fragment.androidInjector =
            OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModel = getLoginViewModel();
        fragment.viewModelProviderFactory = getViewModelProviderFactory();
        return fragment;
      }

      private Map<Class<? extends a0_2>, Provider<a0_2>> getMapOfClassOfAndProviderOfViewModel() {
        return i0_2.m(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each call constructs a new OTPViewModel from the current onboarding repository, with no
       * reuse between injections.
       */
      private OTPViewModel getLoginViewModel() {
        return new OTPViewModel(
            OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider.get());
      }
    }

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
     * Same provider wiring as the other onboarding fragments.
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
       * This fragment receives no direct view model. Anything it needs must come through the
       * factory map.
       */
      private UserProfileFragment injectUserProfileFragment(UserProfileFragment fragment) {
        fragment.androidInjector =
            OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelProviderFactory = getViewModelProviderFactory();
        return fragment;
      }

      private Map<Class<? extends a0_2>, Provider<a0_2>> getMapOfClassOfAndProviderOfViewModel() {
        return i0_2.m(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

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
     * Same wiring as the OTP subcomponent, applied to LoginFragment.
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
       * viewModel is an OTPViewModel built directly, alongside the full four-entry factory.
       */
      private LoginFragment injectLoginFragment(LoginFragment fragment) {
        fragment.androidInjector =
            OnboardingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModel = getLoginViewModel();
        fragment.viewModelFactory = getViewModelProviderFactory();
        return fragment;
      }

      private Map<Class<? extends a0_2>, Provider<a0_2>> getMapOfClassOfAndProviderOfViewModel() {
        return i0_2.m(
            OTPViewModel.class, (Provider) this.loginViewModelProvider,
            UserProfileViewModel.class, (Provider) this.userViewModelProvider,
            TopicsViewModel.class, (Provider) this.eduViewModelProvider,
            SearchViewModel.class, (Provider) this.searchViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private OTPViewModel getLoginViewModel() {
        return new OTPViewModel(
            OnboardingActivitySubcomponentImpl.this.provideOnboardingRepositoryProvider.get());
      }
    }
  }

  /**
   * Auth is a sibling of onboarding, not nested in it, so it only sees app-level providers.
   */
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

  /**
   * Wires AuthAPI from the app-wide Retrofit provider, and exposes only AuthViewModel through its
   * factory.
   */
  public final class AuthActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent {
    private Provider<AuthAPI> provideAuthApiProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private AuthActivitySubcomponentImpl(AuthActivity activity) {
      initialize(activity);
    }

    /**
     * Order matters. provideAuthApiProvider must be assigned before AuthViewModelFactory captures
     * it, otherwise the factory would hold null.
     */
    private void initialize(AuthActivity activity) {
      this.provideAuthApiProvider =
          e0.b.a.a(
              AuthModule_ProvideAuthApiFactory.create(
                  DaggerAppComponent.this.provideContentServiceProvider));
      this.authViewModelProvider = new AuthViewModelFactory(provideAuthApiProvider);
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    private AuthActivity injectAuthActivity(AuthActivity activity) {
      // The injector comes from the app component, because this activity has no activity-level
      // parent scope.
      activity.androidInjector = DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject();
      activity.viewModelFactory = getViewModelProviderFactory();
      return activity;
    }

    private Map<Class<? extends a0_2>, Provider<a0_2>> getMapOfClassOfAndProviderOfViewModel() {
      // A single-entry map, so this factory knows only AuthViewModel. The onboarding view models
      // are not reachable from AuthActivity.
      return i0_2.l(AuthViewModel.class, (Provider) this.authViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  public final class OnboardingActivitySubcomponentFactory
      implements
          ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent
              .Factory {
    private OnboardingActivitySubcomponentFactory() {}

    @Override
    public ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent
        create(OnboardingActivity activity) {
      Objects.requireNonNull(activity);
      // Each onboarding activity gets fresh OnboardModule and EduModule instances, so nothing
      // provided by those modules is shared between two activities.
      return new OnboardingActivitySubcomponentImpl(
          new OnboardModule(), new EduModule(), activity);
    }
  }

  /**
   * Collects the Application before build. application() may be called more than once, and the
   * last value wins.
   */
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {}

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Passes whatever application holds, which is null if application() was never called. A new
      // AppModule is created on every build.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
