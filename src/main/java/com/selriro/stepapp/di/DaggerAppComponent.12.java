package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;
import app.startup.AppExecutors;
import app.search.UserProfileViewModel;
import app.search.UserProfileViewModelFactory;
import app.ui.edu.listeners.LearningResultFragment;
import app.board.ui.OTPViewModel;
import app.board.ui.OTPViewModelFactory;
import app.search2.SearchDialogFragment;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeMainActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeOnboardingActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeUserActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeWebViewScreen;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ChaptersFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeLearnFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeLiveClassesFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeScholarshipFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeSearchFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_EduBaseFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicsFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeProfileFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeUserProfileFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideOnboardingRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideUserRepositoryFactory;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment;
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

import d0.h.b.c.c2;
import d0.h.b.c.m;
import dagger.internal.DoubleCheck;
import e0.a.d;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide component. Each activity and fragment subcomponent is an inner class, so it
 * reads these provider fields from the enclosing instance at the moment it is built; the fields
 * must be set before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> provideAppExecutorProvider;

  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideOnboardingProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  /**
   * Builds the WebViewScreen subcomponent. The constructor is private, so only this component can
   * hand one out.
   */
  public final class WebViewScreenSubcomponentFactory implements ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent create(
        WebViewScreen instance) {
      // A null screen fails here with a NullPointerException, before any subcomponent exists.
      Objects.requireNonNull(instance);
      return new WebViewScreenSubcomponentImpl(instance);
    }

    private WebViewScreenSubcomponentFactory() {
    }
  }

  public final class WebViewScreenSubcomponentImpl implements ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent {
    /**
     * The screen is not kept; it arrives again through inject.
     */
    private WebViewScreenSubcomponentImpl(WebViewScreen webViewScreenParamParam) {


    }

    /**
     * The screen gets only the application-level injector. No view model factory is set for it.
     */
    private WebViewScreen injectWebViewScreen(WebViewScreen instance) {
      instance.androidInjector = DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject();
      return instance;
    }

    @Override
    public void inject(WebViewScreen arg0) {
      injectWebViewScreen(arg0);
    }
  }

  public final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Same null rule as the other factories: a null activity throws before anything is built.
      Objects.requireNonNull(instance);
      // Fresh module instances per MainActivity, so anything cached inside this subcomponent lives
      // only as long as that activity's subcomponent.
      return new MainActivitySubcomponentImpl(new EduModule(), new OnboardModule(), new PaymentModule(), instance);
    }

    private MainActivitySubcomponentFactory() {
    }
  }

  /**
   * Per-MainActivity subcomponent. Its fragment subcomponents are inner classes and draw the
   * injector and view model factory from it, not from the application component.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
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
       * Both fields come from the enclosing MainActivity subcomponent, so a fragment resolves its
       * children through the activity's injector map.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LearnFragment arg0) {
        injectLearnFragment(arg0);
      }
    }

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

      private LiveClassesListFragment injectLiveClassesListFragment(
          LiveClassesListFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LiveClassesListFragment arg0) {
        injectLiveClassesListFragment(arg0);
      }
    }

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

      private LearningResultFragment injectBaseEduFragment(LearningResultFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LearningResultFragment arg0) {
        injectBaseEduFragment(arg0);
      }
    }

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
       * This fragment's field is named viewModelFactory, not providerFactory as in its siblings;
       * renaming either side breaks this assignment.
       */
      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(SearchDialogFragment arg0) {
        injectSearchDialogFragment(arg0);
      }
    }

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

      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(TopicsFragment arg0) {
        injectTopicsFragment(arg0);
      }
    }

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

      private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(ChaptersFragment arg0) {
        injectChaptersFragment(arg0);
      }
    }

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

      private ScholarshipFragment injectScholarshipFragment(ScholarshipFragment instance) {
        instance.androidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(ScholarshipFragment arg0) {
        injectScholarshipFragment(arg0);
      }
    }
  }

  public final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Objects.requireNonNull(instance);
      // A new OnboardModule per SplashActivity, so the repositories cached below are per activity,
      // not shared across the app.
      return new SplashActivitySubcomponentImpl(new OnboardModule(), instance);
    }

    private SplashActivitySubcomponentFactory() {
    }
  }

  /**
   * Per-SplashActivity subcomponent holding two repositories and the two view model factories
   * built on them.
   */
  public final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent {
    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<OTPViewModel> loginViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    private SplashActivitySubcomponentImpl(OnboardModule onboardModuleParamParam,
        SplashActivity splashActivityParamParam) {

      // All providers are wired once, here, before inject can run.
      initialize(onboardModuleParamParam,splashActivityParamParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardModule onboardModuleParamParam,
        final SplashActivity splashActivityParamParam) {
      // DoubleCheck caches the first result, so within this subcomponent every get() returns the
      // same UserRepository. The factory below and getUserViewModel share it.
      this.provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModuleParamParam, provideAppExecutorProvider, provideUserServiceProvider));
      // Both repositories read provideAppExecutorProvider and a Retrofit provider from the outer
      // component at this point. If those fields are still null, the null is what gets passed in.
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModuleParamParam, provideAppExecutorProvider, provideOnboardingProvider));
      // These factories receive the repository provider fields as they stand now. Assigning them
      // before the two lines above would pass null.
      this.loginViewModelProvider = new OTPViewModelFactory(provideOnboardingRepositoryProvider);
      this.userViewModelProvider = new UserProfileViewModelFactory(provideUserRepositoryProvider, provideDbProvider);
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each view model class is paired with its provider. Adding a view model needs a provider
      // field, a line in initialize and a pair in the array below.
      m.a(OTPViewModel.class, loginViewModelProvider);
      m.a(UserProfileViewModel.class, userViewModelProvider);
      // The array alternates class and provider, two pairs in all, matching the 2 passed first.
      // Keep the count and the array in step.
      return c2.o(2, new Object[]{OTPViewModel.class, loginViewModelProvider, UserProfileViewModel.class, userViewModelProvider});
    }

    private UserProfileViewModel getUserViewModel() {
      // A new view model on each call. It shares the cached repository but bypasses the map-based
      // factory.
      return new UserProfileViewModel(provideUserRepositoryProvider.get(), provideDbProvider.get());
    }

    /**
     * A new factory and a new map on every call. Each injection gets its own factory object.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * viewModel is built directly, not through providerFactory. Any UserProfileViewModel later
     * obtained from providerFactory is a separate object from this one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The splash screen uses the application-level injector, not one built from this
      // subcomponent.
      instance.androidInjector = DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject();
      instance.viewModel = getUserViewModel();
      instance.providerFactory = getViewModelProviderFactory();
      return instance;
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }
  }

  /**
   * Per-OnboardingActivity subcomponent: seven fragment subcomponent factories plus four
   * repositories. It is wired from an OnboardModule and an EduModule.
   */
  public final class OnboardingActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory> boardFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory> gradeFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory> languageSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private OnboardingActivitySubcomponentImpl(OnboardModule onboardModuleParamParam,
        EduModule eduModuleParamParam, OnboardingActivity onboardingActivityParamParam) {

      // Fields are filled in initialize from the modules passed in. Nothing here reads them before
      // this call.
      initialize(onboardModuleParamParam, eduModuleParamParam, onboardingActivityParamParam);
    }

    /**
     * Builds a new injector from the current factory map on every call. Callers should not expect
     * the same object twice.
     */
    private d<Object> getDispatchingAndroidInjectorOfObject() {
      return new d<>(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), c2.k);
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // Only the injector is set. The activity gets no view model factory from this subcomponent.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      return instance;
    }
  }
}
