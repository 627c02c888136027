package com.selriro.stepapp.di;

import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeEduActivity;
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
import com.selriro.stepapp.di.edu.EduModule_ProvideLearningRepositoryFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvideSearchRepositoryFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesChaptersFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesConceptsFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesLiveClassesFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesQuizFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesTestimonialFragmentFactory;
import com.selriro.stepapp.di.edu.EduModule_ProvidesTopicsFragmentFactory;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideOnboardingRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideUserRepositoryFactory;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import app.startup.AppExecutors;
import app.search.UserProfileViewModel;
import app.search.UserProfileViewModelFactory;
import app.board.ui.OTPViewModel;
import app.board.ui.OTPViewModelFactory;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
import app.topics.viewmodel.TopicsViewModel;
import app.topics.viewmodel.TopicsViewModelFactory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component that holds the app-wide Retrofit, database and executor providers. Every
 * EduActivity subcomponent reads them through the outer instance, so they must be assigned before
 * any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Retrofit provider below is a separate binding of the same type. The repository factories
   * pick them by field, so swapping two fields silently points a repository at a different
   * service.
   */
  private Provider<AppExecutors> provideAppExecutorProvider;

  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideContentServiceProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<Retrofit> provideLiveClassesProvider;

  private Provider<Retrofit> provideOnboardingProvider;

  private Provider<Retrofit> provideSearchServiceProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  /**
   * One instance per injected EduActivity. It is an inner class so it can reach the outer
   * component's providers. Its DoubleCheck-wrapped bindings live exactly as long as this instance.
   */
  public final class EduActivitySubcomponentImpl implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent {
    private Provider<OTPViewModel> loginViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<LiveClassesFragment> providesLiveClassesFragmentProvider;

    private Provider<TopicsFragment> providesTopicsFragmentProvider;

    private Provider<ChaptersFragment> providesChaptersFragmentProvider;

    private Provider<ConceptsFragment> providesConceptsFragmentProvider;

    private Provider<com.selriro.stepapp.ui.edu.eduFragments.QuizFragment> providesQuizFragmentProvider;

    private Provider<com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment> providesTestimonialFragmentProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory> scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory> searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory> liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory> baseEduFragmentSubcomponentFactoryProvider;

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
     * Builds a fresh dispatching injector on every call. Only the class-keyed map can resolve a
     * fragment, because the string-keyed map passed here is always empty.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters here. Each view model factory receives the current value of a repository
     * provider field, not the field itself. Assigning a view model factory before its repository
     * would hand it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EduModule eduModule, final OnboardModule onboardModule,
        final EduActivity eduActivity) {
      // These providers are lazy and unscoped. Each get() returns a new stateless factory, and no
      // fragment subcomponent exists until a fragment of that type is injected.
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
      // DoubleCheck caches the first repository it builds, so every view model in this activity
      // shares one LearningRepository. A second EduActivity gets its own subcomponent and so its
      // own repository. The five outer providers are read now, at construction time.
      this.provideLearningRepositoryProvider = DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideContentServiceProvider, DaggerAppComponent.this.provideLRSServiceProvider, DaggerAppComponent.this.provideLiveClassesProvider));
      // Not wrapped in DoubleCheck, so nothing in this component caches what this factory returns.
      // It must come after line 264 because it captures provideLearningRepositoryProvider by
      // value.
      this.eduViewModelProvider = new TopicsViewModelFactory(provideLearningRepositoryProvider);
      this.provideSearchRepositoryProvider = DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider, DaggerAppComponent.this.provideSearchServiceProvider));
      // Same ordering rule as above: provideSearchRepositoryProvider must already be set.
      this.searchViewModelProvider = new SearchViewModelFactory(provideSearchRepositoryProvider);
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideOnboardingProvider));
      // Depends on provideOnboardingRepositoryProvider from the line before.
      // loginViewModelProvider is the field name that holds the OTPViewModel provider.
      this.loginViewModelProvider = new OTPViewModelFactory(provideOnboardingRepositoryProvider);
      this.provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModule, DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideUserServiceProvider));
      // The only view model here that also takes the database provider directly, besides its
      // repository.
      this.userViewModelProvider = new UserProfileViewModelFactory(provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
      // The fragment providers are scoped. Repeated get() calls within one subcomponent return the
      // same fragment object, and these providers need nothing but eduModule.
      this.providesChaptersFragmentProvider = DoubleCheck.provider(EduModule_ProvidesChaptersFragmentFactory.create(eduModule));
      this.providesTopicsFragmentProvider = DoubleCheck.provider(EduModule_ProvidesTopicsFragmentFactory.create(eduModule));
      this.providesConceptsFragmentProvider = DoubleCheck.provider(EduModule_ProvidesConceptsFragmentFactory.create(eduModule));
      this.providesQuizFragmentProvider = DoubleCheck.provider(EduModule_ProvidesQuizFragmentFactory.create(eduModule));
      this.providesTestimonialFragmentProvider = DoubleCheck.provider(EduModule_ProvidesTestimonialFragmentFactory.create(eduModule));
      this.providesLiveClassesFragmentProvider = DoubleCheck.provider(EduModule_ProvidesLiveClassesFragmentFactory.create(eduModule));
    }

    /**
     * Assigns fields directly, so these EduActivity fields must stay non-private. Calling this
     * twice on one subcomponent yields the same fragment instances but a new dispatching injector.
     */
    private EduActivity injectEduActivity(EduActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelProviderFactory = getViewModelProviderFactory();
      // The activity receives already-constructed fragment objects. They are created on the first
      // get() here, not when initialize runs.
      instance.chaptersFragment = providesChaptersFragmentProvider.get();
      instance.topicsFragment = providesTopicsFragmentProvider.get();
      instance.conceptsFragment = providesConceptsFragmentProvider.get();
      instance.quizFragment = providesQuizFragmentProvider.get();
      instance.testimonialFragment = providesTestimonialFragmentProvider.get();
      instance.liveClassesFragment = providesLiveClassesFragmentProvider.get();
      return instance;
    }

    /**
     * Private so the subcomponent is only created from inside the outer component. All provider
     * wiring happens in initialize before any injection can run.
     */
    private EduActivitySubcomponentImpl(final EduModule eduModule,
        final OnboardModule onboardModule, EduActivity eduActivity) {

      initialize(eduModule, onboardModule, eduActivity);

    }

    /**
     * Creates the per-fragment subcomponent for LiveClassesFragment. A new subcomponent is
     * returned on every create call, even for the same fragment.
     */
    public final class LiveClassesFragmentSubcomponentFactory implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {
      /**
       * Private so this factory is only reachable through
       * liveClassesFragmentSubcomponentFactoryProvider.
       */
      private LiveClassesFragmentSubcomponentFactory() {

      }

      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(LiveClassesFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent is
        // allocated.
        Objects.requireNonNull(fragment);
        return new LiveClassesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract as the LiveClassesFragment factory. It needs a non-null
     * BookmarksChapterFragment and returns a new subcomponent on each call.
     */
    public final class BookmarksChapterFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {
      private BookmarksChapterFragmentSubcomponentFactory() {

      }

      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(BookmarksChapterFragment fragment) {
        // Rejects a null fragment before construction, so the subcomponent never holds a null
        // instance.
        Objects.requireNonNull(fragment);
        return new BookmarksChapterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for BookmarksSubjectFragment: null is rejected, and each call builds a
     * separate subcomponent.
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
  }
}
