package com.selriro.stepapp.di;

import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeLinkHandlerActivity;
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
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideOnboardingRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideUserRepositoryFactory;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;

import app.startup.AppExecutors;
import app.search.UserProfileViewModel;
import app.search.UserProfileViewModelFactory;
import app.board.ui.OTPViewModel;
import app.board.ui.OTPViewModelFactory;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
import app.topics.viewmodel.TopicsViewModel;
import app.topics.viewmodel.TopicsViewModelFactory;

import d0.h.b.c.c2;
import d0.h.b.c.i0_2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Its Retrofit, database and executor providers are read by the subcomponent's
 * initialize when that runs, so they must already be assigned by then, or null is captured into
 * the repository factories.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideLiveClassesProvider;

  private Provider<Retrofit> provideContentServiceProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<Retrofit> provideSearchServiceProvider;

  private Provider<Retrofit> provideOnboardingProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  private Provider<AppExecutors> provideAppExecutorProvider;

  /**
   * Subcomponent for one LinkHandlerActivity. Every provider field below belongs to this instance,
   * so anything cached here lives as long as this subcomponent, not the root.
   */
  public final class LinkHandlerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent {

    /**
     * Inner (non-static) class, so each factory keeps a reference to the enclosing subcomponent
     * and the subcomponent it creates can reach that one's bindings.
     */
    public final class LiveClassesFragmentSubcomponentFactory implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(LiveClassesFragment liveClassesFragmentParam) {
        // A null fragment fails here with NullPointerException, before any subcomponent object is
        // built.
        Objects.requireNonNull(liveClassesFragmentParam);
        return new LiveClassesFragmentSubcomponentImpl(liveClassesFragmentParam);
      }

      /**
       * Private, so only the enclosing subcomponent creates these factories, through the providers
       * set in initialize.
       */
      private LiveClassesFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksChapterFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(BookmarksChapterFragment bookmarksChapterFragmentParam) {
        Objects.requireNonNull(bookmarksChapterFragmentParam);
        return new BookmarksChapterFragmentSubcomponentImpl(bookmarksChapterFragmentParam);
      }

      private BookmarksChapterFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksSubjectFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(BookmarksSubjectFragment bookmarksSubjectFragmentParam) {
        Objects.requireNonNull(bookmarksSubjectFragmentParam);
        return new BookmarksSubjectFragmentSubcomponentImpl(bookmarksSubjectFragmentParam);
      }

      private BookmarksSubjectFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksFragmentSubcomponentFactory implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment bookmarksFragmentParam) {
        Objects.requireNonNull(bookmarksFragmentParam);
        return new BookmarksFragmentSubcomponentImpl(bookmarksFragmentParam);
      }

      private BookmarksFragmentSubcomponentFactory() {
      }
    }

    public final class TestimonialFragmentSubcomponentFactory implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(TestimonialFragment testimonialFragmentParam) {
        Objects.requireNonNull(testimonialFragmentParam);
        return new TestimonialFragmentSubcomponentImpl(testimonialFragmentParam);
      }

      private TestimonialFragmentSubcomponentFactory() {
      }
    }

    public final class QuizFragmentSubcomponentFactory implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(QuizFragment quizFragmentParam) {
        Objects.requireNonNull(quizFragmentParam);
        return new QuizFragmentSubcomponentImpl(quizFragmentParam);
      }

      private QuizFragmentSubcomponentFactory() {
      }
    }

    public final class ReviseConceptsFragmentSubcomponentFactory implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent create(ReviseConceptsFragment reviseConceptsFragmentParam) {
        Objects.requireNonNull(reviseConceptsFragmentParam);
        return new ReviseConceptsFragmentSubcomponentImpl(reviseConceptsFragmentParam);
      }

      private ReviseConceptsFragmentSubcomponentFactory() {
      }
    }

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
     * Fragment subcomponent factory providers, one per fragment type this activity can inject. All
     * are assigned in initialize and are null before it runs.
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
     * View-model providers. Each one captures a repository provider when it is built, so the
     * matching repository field must be assigned first.
     */
    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<UserProfileViewModel> userViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<OTPViewModel> loginViewModelProvider;

    /**
     * Repository providers, wrapped in DoubleCheck so each repository is built at most once per
     * subcomponent and then reused.
     */
    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    /**
     * The unchecked warning comes from passing the raw Map into the typed injector factory.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Built again on every call, so each injection gets a new DispatchingAndroidInjector over
      // the current map.
      Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      i0_2 injectorFactoriesWithStringKeys = c2.k;
      // The class-keyed map goes first and the value named for string keys goes second. Swapping
      // them would still compile, because the map is raw.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, injectorFactoriesWithStringKeys);
    }

    /**
     * Order matters in this method. Each view-model factory must come after the repository
     * provider it is passed, because Java passes the field's current value, and passing it earlier
     * would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EduModule eduModule, final OnboardModule onboardModule,
        final LinkHandlerActivity linkHandlerActivityParam) {
      // None of these providers caches anything. Each get() returns a new factory instance. That
      // is cheap, since the factories hold no state beyond the enclosing reference.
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
      // The executor, database and three Retrofit providers come from the root, so they are shared
      // across subcomponents. Only the repository built from them is cached per subcomponent.
      this.provideLearningRepositoryProvider =
          DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideDbProvider,
              DaggerAppComponent.this.provideContentServiceProvider,
              DaggerAppComponent.this.provideLRSServiceProvider,
              DaggerAppComponent.this.provideLiveClassesProvider));
      // Depends on provideLearningRepositoryProvider, which is assigned just above. Moving this
      // line earlier would hand the factory null.
      this.eduViewModelProvider =
          new TopicsViewModelFactory(provideLearningRepositoryProvider);
      // Same pattern as the learning repository, but it takes only the search Retrofit provider.
      // It must be assigned before searchViewModelProvider.
      this.provideSearchRepositoryProvider =
          DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideDbProvider,
              DaggerAppComponent.this.provideSearchServiceProvider));
      // This provider is not wrapped in DoubleCheck, so nothing here caches what get() returns.
      this.searchViewModelProvider =
          new SearchViewModelFactory(provideSearchRepositoryProvider);
      // Takes the onboarding Retrofit provider and no database provider. It must be assigned
      // before loginViewModelProvider.
      this.provideOnboardingRepositoryProvider =
          DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideOnboardingProvider));
      this.loginViewModelProvider =
          new OTPViewModelFactory(provideOnboardingRepositoryProvider);
      // Takes the user-service Retrofit provider. It must be assigned before
      // userViewModelProvider.
      this.provideUserRepositoryProvider =
          DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModule,
              DaggerAppComponent.this.provideAppExecutorProvider,
              DaggerAppComponent.this.provideUserServiceProvider));
      // The only view-model provider that also takes the root database provider directly,
      // alongside its repository provider.
      this.userViewModelProvider =
          new UserProfileViewModelFactory(provideUserRepositoryProvider, DaggerAppComponent.this.provideDbProvider);
    }

    /**
     * Fills the activity's fields by direct assignment, so androidInjector and viewModelFactory
     * must stay accessible from this package. Returns the same instance it was given.
     */
    private LinkHandlerActivity injectLinkHandlerActivity(LinkHandlerActivity instance) {
      // A new dispatching injector is built and assigned on each injection. Calling this twice
      // replaces the earlier injector.
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = getViewModelProviderFactory();
      return instance;
    }
  }
}
