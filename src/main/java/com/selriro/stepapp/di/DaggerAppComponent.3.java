package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SplashActivity;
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
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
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
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.ui.webViews.WebViewScreen;
import com.google.common.collect.ImmutableMap;
import app.search.UserProfileViewModel;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.LearningResultFragment;
import app.board.ui.OTPViewModel;
import app.search2.SearchDialogFragment;
import app.search2.SearchViewModel;

import dagger.android.AndroidInjector;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per activity-level subcomponent factory, and inner
 * subcomponents read these providers to register the activities they can inject.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory> premiumPackagesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory> paymentOptionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory> eduActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory> linkHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory> webViewScreenSubcomponentFactoryProvider;

  /**
   * Non-static inner class, so it can reach the outer component's providers through
   * `DaggerAppComponent.this`. Its own fields cover the fragments and ViewModels this activity's
   * subcomponent can build.
   */
  public final class LinkHandlerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent {
    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory> baseEduFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory> bookmarksChapterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory> bookmarksSubjectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory> chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory> conceptsFragmentSubcomponentFactoryProvider;

    /**
     * Registered in the ViewModel map under `TopicsViewModel.class`. The field name does not match
     * that key.
     */
    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory> liveClassesFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory> liveClassesListFragmentSubcomponentFactoryProvider;

    /**
     * Registered under `OTPViewModel.class`.
     */
    private Provider<OTPViewModel> loginViewModelProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory> reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory> scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory> searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory> testimonialFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory> topicReviewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory> topicsFragmentSubcomponentFactoryProvider;

    /**
     * Registered under `UserProfileViewModel.class`.
     */
    private Provider<UserProfileViewModel> userViewModelProvider;

    /**
     * Lists every activity and fragment this subcomponent can inject. Activity entries come from
     * the outer component's fields and fragment entries from this class's own fields. Both sets
     * are rebuilt on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
      // Keys are the concrete classes being injected, so a subclass gets no entry of its own and
      // must be registered separately. Guava's builder throws on a null key or value and `build()`
      // throws on a duplicate key. Every provider field read here must therefore already be
      // assigned, and each class may appear only once. The size hint of 26 is 10 activities plus
      // 16 fragments. Adding an entry without raising it still works but may resize the builder.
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
     * Binds each ViewModel class to the provider that creates it. `ImmutableMap.of` accepts up to
     * five pairs, so a sixth ViewModel needs `builder()` instead. A repeated class throws when the
     * map is built.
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
     * Each call builds a fresh map and a fresh factory. Every fragment injected below therefore
     * gets its own factory instance, backed by the same four providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Private, so only the enclosing component creates it. All providers are set up here, before
     * any `inject` call can read them.
     */
    private LinkHandlerActivitySubcomponentImpl(EduModule eduModuleParam,
        OnboardModule onboardModuleParam, LinkHandlerActivity linkHandlerActivityParam) {

      // Must run before `inject`. The injector map and the ViewModel factory both read fields that
      // start out null until this assigns them.
      initialize(eduModuleParam, onboardModuleParam, linkHandlerActivityParam);
    }

    @Override
    public void inject(LinkHandlerActivity activity) {
      injectLinkHandlerActivity(activity);
    }

    /**
     * Injects a `LiveClassesFragment` with the activity subcomponent's injector and a new
     * ViewModel factory. It holds no state of its own.
     */
    public final class LiveClassesFragmentSubcomponentImpl implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent {
      private LiveClassesFragment injectLiveClassesFragment(LiveClassesFragment fragment) {
        // The fragment is assigned directly, not through setters. It lives in another package, so
        // `androidInjector` and `viewModelFactory` must stay public there.
        fragment.androidInjector = LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      /**
       * The fragment passed in is not kept. `inject` acts on whatever fragment it is given, which
       * is normally the same one.
       */
      private LiveClassesFragmentSubcomponentImpl(LiveClassesFragment fragment) {
      }

      @Override
      public void inject(LiveClassesFragment fragment) {
        injectLiveClassesFragment(fragment);
      }
    }

    /**
     * Creates a new subcomponent on every call, and nothing is cached per fragment.
     */
    public final class LiveClassesFragmentSubcomponentFactory implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(
          LiveClassesFragment fragment) {
        // Fails with a `NullPointerException` here, before any subcomponent exists, when no
        // fragment is given.
        Objects.requireNonNull(fragment);
        return new LiveClassesFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private, so only the enclosing activity subcomponent can create this factory.
       */
      private LiveClassesFragmentSubcomponentFactory() {
      }
    }

    /**
     * Same pattern as the live-classes fragment: the injector comes from the enclosing activity
     * subcomponent, and each inject gets a fresh ViewModel factory.
     */
    public final class BookmarksChapterFragmentSubcomponentImpl implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent {
      private BookmarksChapterFragment injectBookmarksChapterFragment(
          BookmarksChapterFragment fragment) {
        fragment.androidInjector = LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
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
     * Rejects a null fragment, then returns a new stateless subcomponent.
     */
    public final class BookmarksChapterFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(
          BookmarksChapterFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BookmarksChapterFragmentSubcomponentImpl(fragment);
      }

      private BookmarksChapterFragmentSubcomponentFactory() {
      }
    }

    /**
     * Injects `BookmarksSubjectFragment` with the same two fields as the other fragments.
     */
    public final class BookmarksSubjectFragmentSubcomponentImpl implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent {
      private BookmarksSubjectFragment injectBookmarksSubjectFragment(
          BookmarksSubjectFragment fragment) {
        fragment.androidInjector = LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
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
     * Rejects a null fragment, then returns a new stateless subcomponent.
     */
    public final class BookmarksSubjectFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(
          BookmarksSubjectFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BookmarksSubjectFragmentSubcomponentImpl(fragment);
      }

      private BookmarksSubjectFragmentSubcomponentFactory() {
      }
    }

    /**
     * Injects `BookmarksFragment`. Each inject call creates its own ViewModel factory.
     */
    public final class BookmarksFragmentSubcomponentImpl implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent {
      private BookmarksFragment injectBookmarksFragment(BookmarksFragment fragment) {
        fragment.androidInjector = LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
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
     * Rejects a null fragment, then returns a new stateless subcomponent.
     */
    public final class BookmarksFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(
          BookmarksFragment fragment) {
        Objects.requireNonNull(fragment);
        return new BookmarksFragmentSubcomponentImpl(fragment);
      }

      private BookmarksFragmentSubcomponentFactory() {
      }
    }

    /**
     * Injects `TestimonialFragment` with the activity subcomponent's injector and a new ViewModel
     * factory.
     */
    public final class TestimonialFragmentSubcomponentImpl implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent {
      private TestimonialFragment injectTestimonialFragment(TestimonialFragment fragment) {
        fragment.androidInjector = LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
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
     * Rejects a null fragment, then returns a new stateless subcomponent.
     */
    public final class TestimonialFragmentSubcomponentFactory implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(
          TestimonialFragment fragment) {
        Objects.requireNonNull(fragment);
        return new TestimonialFragmentSubcomponentImpl(fragment);
      }

      private TestimonialFragmentSubcomponentFactory() {
      }
    }
  }
}
