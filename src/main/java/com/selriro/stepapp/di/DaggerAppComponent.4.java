package com.selriro.stepapp.di;

import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeEduActivity;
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
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicReviewFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicsFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment;
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;

import app.startup.AppExecutors;
import app.feed.dao.ContentDao;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.LearningResultFragment;
import app.board.ui.OTPViewModel;
import app.search2.SearchDialogFragment;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component for the app graph. The activity and fragment subcomponents below are inner,
 * non-static classes, so each one reaches these root providers through DaggerAppComponent.this and
 * cannot exist without an enclosing component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the revise-concepts and quiz fragment injectors. get() runs on every injection, so the
   * fragments share one executor object only if this provider's binding returns a shared instance.
   */
  private Provider<AppExecutors> provideAppExecutorProvider;

  /**
   * Same rule as the executor provider: each ReviseConceptsFragment or QuizFragment injection
   * calls get() again, so the DAO is shared only if the binding behind this provider is shared.
   */
  private Provider<ContentDao> provideSubjectDaoProvider;

  public final class LinkHandlerActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent create(
        LinkHandlerActivity instance) {
      // Rejects a null activity here, when the subcomponent is built, instead of later when inject
      // runs.
      Objects.requireNonNull(instance);
      // Each link-handler subcomponent gets its own new EduModule and OnboardModule, so anything
      // those modules hold is not shared between two LinkHandlerActivity instances.
      return new LinkHandlerActivitySubcomponentImpl(new EduModule(), new OnboardModule(), instance);
    }

    /**
     * A private constructor means only the enclosing component can create this factory.
     */
    private LinkHandlerActivitySubcomponentFactory() {}
  }

  /**
   * Holds provider slots for the edu activity's graph: fragment subcomponent factories, fragments,
   * view models and repositories. The shown code declares these fields but does not assign them.
   */
  public final class EduActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent {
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

    private Provider<OTPViewModel> loginViewModelProvider;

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

    private Provider<TopicsViewModel> eduViewModelProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;
  }

  /**
   * Graph for one LinkHandlerActivity. Every fragment subcomponent nested here is an inner class.
   * Each one takes its androidInjector and view-model factory from this instance, and DAO and
   * executor dependencies from the root component.
   */
  public final class LinkHandlerActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent {

    public final class BaseEduFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent create(
          LearningResultFragment instance) {
        // Same fail-fast null check as every factory below: a null fragment throws
        // NullPointerException at create time.
        Objects.requireNonNull(instance);
        return new BaseEduFragmentSubcomponentImpl(instance);
      }

      private BaseEduFragmentSubcomponentFactory() {}
    }

    public final class BaseEduFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent {
      /**
       * The fragment passed to the constructor is not stored. inject works only on its own
       * argument, which may be a different object than the one given to create.
       */
      private BaseEduFragmentSubcomponentImpl(LearningResultFragment instance) {}

      @Override
      public void inject(LearningResultFragment instance) {
        injectBaseEduFragment(instance);
      }

      /**
       * The subcomponent named for the edu base fragment injects LearningResultFragment. Both
       * fields are plain assignments with no dependency between them, so their order does not
       * matter. The fragment is returned, but inject ignores the result.
       */
      private LearningResultFragment injectBaseEduFragment(LearningResultFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // getViewModelProviderFactory() is called per injection. Whether two fragments get the
        // same factory depends on what that method returns.
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    /**
     * Learn, live-class list, scholarship, search, chapters, topics, topic-review, concepts,
     * revise-concepts and quiz fragments all follow this pattern. A private factory null-checks
     * the fragment and builds an inner subcomponent bound to this activity subcomponent.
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
      /**
       * Constructor arguments are dropped in every fragment subcomponent here. All state comes
       * from the enclosing activity subcomponent and the root component at inject time.
       */
      private LearnFragmentSubcomponentImpl(LearnFragment instance) {}

      @Override
      public void inject(LearnFragment instance) {
        injectLearnFragment(instance);
      }

      /**
       * Two fragments injected through the same activity subcomponent share its androidInjector
       * source. Anything provided below them resolves against this activity's graph.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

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

      private LiveClassesListFragment injectLiveClassesListFragment(
          LiveClassesListFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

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

      private ScholarshipFragment injectScholarshipFragment(ScholarshipFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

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
       * Unlike the other fragments, SearchDialogFragment takes the view-model factory through a
       * field named viewModelFactory, not providerFactory. Renaming either field means changing
       * the matching assignment.
       */
      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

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

      private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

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

      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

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

      private TopicReviewFragment injectTopicReviewFragment(TopicReviewFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    public final class ConceptsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent create(
          ConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ConceptsFragmentSubcomponentImpl(instance);
      }

      private ConceptsFragmentSubcomponentFactory() {}
    }

    public final class ConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent {
      private ConceptsFragmentSubcomponentImpl(ConceptsFragment instance) {}

      @Override
      public void inject(ConceptsFragment instance) {
        injectConceptsFragment(instance);
      }

      private ConceptsFragment injectConceptsFragment(ConceptsFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }

    public final class ReviseConceptsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent create(
          ReviseConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ReviseConceptsFragmentSubcomponentImpl(instance);
      }

      private ReviseConceptsFragmentSubcomponentFactory() {}
    }

    public final class ReviseConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent {
      private ReviseConceptsFragmentSubcomponentImpl(ReviseConceptsFragment instance) {}

      @Override
      public void inject(ReviseConceptsFragment instance) {
        injectReviseConceptsFragment(instance);
      }

      /**
       * Besides the two activity-level fields that every fragment gets, this fragment also takes a
       * DAO and executors from the root component. Those values do not depend on the link-handler
       * activity.
       */
      private ReviseConceptsFragment injectReviseConceptsFragment(ReviseConceptsFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        // Comes from the root component, not the activity subcomponent, so the DAO's lifetime is
        // not tied to the activity that hosts the fragment.
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        // Read after the DAO. The two get() calls are independent, so their order carries no
        // dependency.
        instance.appExecutors = DaggerAppComponent.this.provideAppExecutorProvider.get();
        return instance;
      }
    }

    public final class QuizFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(
          QuizFragment instance) {
        Objects.requireNonNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }

      private QuizFragmentSubcomponentFactory() {}
    }

    public final class QuizFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment instance) {}

      @Override
      public void inject(QuizFragment instance) {
        injectQuizFragment(instance);
      }

      /**
       * QuizFragment has the widest injection set: both factory fields, plus the DAO and executors
       * from the root component.
       */
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        instance.androidInjector =
            LinkHandlerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // The same method also fills viewModelFactory below, through a separate call. The two
        // fields hold one object only if getViewModelProviderFactory() returns a shared instance.
        instance.providerFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutors = DaggerAppComponent.this.provideAppExecutorProvider.get();
        // A second call to the same factory method, so providerFactory and viewModelFactory get
        // the same kind of factory. If that method builds a new factory on each call, the two
        // fields hold different objects.
        instance.viewModelFactory = LinkHandlerActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
  }
}
