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
import app.board.ui.OTPViewModel;
import app.search2.SearchViewModel;
import app.search2.SearchDialogFragment;
import app.topics.viewmodel.TopicsViewModel;
import app.search.UserProfileViewModel;
import app.ui.edu.listeners.LearningResultFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * App-level component. It holds one factory provider per activity, plus the
 * PremiumPackagesFragment provider, that is registered in the injector map.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Provider fields declared here are read by the inner EduActivitySubcomponentImpl when it builds
   * its injector map. A provider that is not listed in that map cannot be reached through it.
   */
  private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory>
      eduActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory>
      leaderboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory>
      linkHandlerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory>
      paymentOptionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory>
      premiumPackagesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory>
      webViewScreenSubcomponentFactoryProvider;

  /**
   * Subcomponent created for each EduActivity. It is a non-static inner class, so it reads the
   * activity-level factory providers declared on DaggerAppComponent. Its own fields supply the
   * ViewModels and the fragment subcomponent factories.
   */
  public final class EduActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent {

    private Provider<OTPViewModel> loginViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    /**
     * This provider is registered in the injector map under LearningResultFragment.class, not
     * under a class named after the field. Lookups go by the key class, so renaming this field
     * alone changes nothing.
     */
    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory>
        baseEduFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>
        learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory>
        liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory>
        scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory>
        searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory>
        chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory>
        topicsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory>
        topicReviewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory>
        conceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory>
        reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory>
        quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory>
        testimonialFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory>
        bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory>
        bookmarksSubjectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory>
        bookmarksChapterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory>
        liveClassesFragmentSubcomponentFactoryProvider;

    // Injector factories for every activity and fragment reachable from this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 26 matches the number of put calls below and only presizes the
      // builder. Guava's build() throws IllegalArgumentException if two puts share a class key, so
      // adding an injector for a class already listed fails at runtime rather than overriding the
      // earlier entry. The raw (Provider) casts are needed because Java generics are invariant: a
      // Provider of a specific Factory type is not a Provider<AndroidInjector.Factory<?>>.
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

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The four key/value pairs alternate in the argument list: key, provider, key, provider.
      // ImmutableMap.of throws IllegalArgumentException on a repeated key, so each ViewModel class
      // may appear only once. The casts are raw for the same invariance reason as in the injector
      // map.
      return ImmutableMap
          .<Class<? extends ViewModel>, Provider<ViewModel>>of(
              TopicsViewModel.class, (Provider) eduViewModelProvider, SearchViewModel.class,
              (Provider) searchViewModelProvider, OTPViewModel.class,
              (Provider) loginViewModelProvider, UserProfileViewModel.class,
              (Provider) userViewModelProvider);
    }

    /**
     * A new factory and a newly built map are created on every call. Each injected fragment
     * therefore gets its own factory instance, but all of them wrap the same four ViewModel
     * providers held by this subcomponent.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Delegates to injectEduActivity, which assigns the activity's injected members.
     */
    @Override
    public void inject(EduActivity activity) {
      injectEduActivity(activity);
    }

    /**
     * Fills the two injectable fields of a LiveClassesFragment from the enclosing activity
     * subcomponent.
     */
    public final class LiveClassesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent {

      private LiveClassesFragment injectLiveClassesFragment(LiveClassesFragment fragment) {
        // Both values are read from the enclosing EduActivitySubcomponentImpl at the moment of
        // injection. This fragment therefore shares that activity subcomponent's injector map and
        // ViewModel providers. The same two-field pattern repeats in every fragment subcomponent
        // below.
        fragment.androidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Keeps no per-fragment state. The fragment given to create() is not stored, and everything
       * inject() assigns is fetched from the enclosing instance.
       */
      private LiveClassesFragmentSubcomponentImpl(LiveClassesFragment fragment) {}

      @Override
      public void inject(LiveClassesFragment fragment) {
        injectLiveClassesFragment(fragment);
      }
    }

    /**
     * Creates a LiveClassesFragment subcomponent; the same shape repeats for the bookmark and
     * testimonial factories below.
     */
    public final class LiveClassesFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(
          LiveClassesFragment fragment) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Objects.requireNonNull(fragment);
        return new LiveClassesFragmentSubcomponentImpl(fragment);
      }

      /**
       * The constructor is private and the class is non-static, so only
       * EduActivitySubcomponentImpl can create it. Each instance is bound to the activity
       * subcomponent that made it.
       */
      private LiveClassesFragmentSubcomponentFactory() {}
    }

    public final class BookmarksChapterFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent {

      /**
       * Same assignments as the other fragment subcomponents; only the fragment type differs.
       */
      private BookmarksChapterFragment injectBookmarksChapterFragment(BookmarksChapterFragment fragment) {
        fragment.androidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Keeps no per-fragment state; bindings are fetched from the enclosing instance in inject().
       */
      private BookmarksChapterFragmentSubcomponentImpl(BookmarksChapterFragment fragment) {}

      @Override
      public void inject(BookmarksChapterFragment fragment) {
        injectBookmarksChapterFragment(fragment);
      }
    }

    public final class BookmarksChapterFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(
          BookmarksChapterFragment fragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Objects.requireNonNull(fragment);
        return new BookmarksChapterFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private constructor; only the enclosing activity subcomponent creates this factory.
       */
      private BookmarksChapterFragmentSubcomponentFactory() {}
    }

    public final class BookmarksSubjectFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent {

      private BookmarksSubjectFragment injectBookmarksSubjectFragment(BookmarksSubjectFragment fragment) {
        fragment.androidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Keeps no per-fragment state; bindings are fetched from the enclosing instance in inject().
       */
      private BookmarksSubjectFragmentSubcomponentImpl(BookmarksSubjectFragment fragment) {}

      @Override
      public void inject(BookmarksSubjectFragment fragment) {
        injectBookmarksSubjectFragment(fragment);
      }
    }

    public final class BookmarksSubjectFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(
          BookmarksSubjectFragment fragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Objects.requireNonNull(fragment);
        return new BookmarksSubjectFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private constructor; only the enclosing activity subcomponent creates this factory.
       */
      private BookmarksSubjectFragmentSubcomponentFactory() {}
    }

    public final class BookmarksFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent {

      private BookmarksFragment injectBookmarksFragment(BookmarksFragment fragment) {
        fragment.androidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Keeps no per-fragment state; bindings are fetched from the enclosing instance in inject().
       */
      private BookmarksFragmentSubcomponentImpl(BookmarksFragment fragment) {}

      @Override
      public void inject(BookmarksFragment fragment) {
        injectBookmarksFragment(fragment);
      }
    }

    public final class BookmarksFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(
          BookmarksFragment fragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Objects.requireNonNull(fragment);
        return new BookmarksFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private constructor; only the enclosing activity subcomponent creates this factory.
       */
      private BookmarksFragmentSubcomponentFactory() {}
    }

    public final class TestimonialFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent {

      private TestimonialFragment injectTestimonialFragment(TestimonialFragment fragment) {
        fragment.androidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        fragment.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return fragment;
      }

      /**
       * Keeps no per-fragment state; bindings are fetched from the enclosing instance in inject().
       */
      private TestimonialFragmentSubcomponentImpl(TestimonialFragment fragment) {}

      @Override
      public void inject(TestimonialFragment fragment) {
        injectTestimonialFragment(fragment);
      }
    }

    public final class TestimonialFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {

      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(
          TestimonialFragment fragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Objects.requireNonNull(fragment);
        return new TestimonialFragmentSubcomponentImpl(fragment);
      }

      /**
       * Private constructor; only the enclosing activity subcomponent creates this factory.
       */
      private TestimonialFragmentSubcomponentFactory() {}
    }
  }
}
