package com.selriro.stepapp.di;

import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeMainActivity;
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
import com.selriro.stepapp.di.edu.EduModule_ProvidesSearchFragmentFactory;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideOnboardingRepositoryFactory;
import com.selriro.stepapp.di.onboard.OnboardModule_ProvideUserRepositoryFactory;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.di.payment.PaymentModule_ProvidePaymentRepositoryFactory;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.PaymentRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;

import app.startup.AppExecutors;
import app.step.main.ui.UserViewModel_Factory;
import app.step.main.ui.learn.EduViewModel;
import app.step.main.ui.learn.EduViewModel_Factory;
import app.payment.ui.PaymentViewModel;
import app.payment.ui.PaymentViewModel_Factory;
import app.step.main.ui.login.LoginViewModel;
import app.step.main.ui.login.LoginViewModel_Factory;
import app.step.main.ui.search.SearchFragment;
import app.search2.SearchViewModel;
import app.step.main.ui.search.SearchViewModel_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The unchecked suppression covers initialize, which keeps the scoped providers in raw Provider
 * locals and hands them to typed view model factory constructors.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

  /**
   * All the Retrofit fields have the same type, so the compiler will not catch one service
   * provider passed where another is expected. Each repository factory below relies on argument
   * position alone. These outer fields are read when MainActivitySubcomponentImpl.initialize runs,
   * so they must be assigned before any activity subcomponent is built. The repository factories
   * keep the provider reference they see at that moment.
   */
  private Provider<Retrofit> provideSearchServiceProvider;

  private Provider<Retrofit> provideOnboardingProvider;

  /**
   * Passed to the learning, search and user view model wiring. The search and learning
   * repositories receive this provider, not a database instance, so the database is obtained only
   * when a repository is first built.
   */
  private Provider<StepAppDataBase> provideDbProvider;

  private Provider<Retrofit> provideContentServiceProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<Retrofit> provideLiveClassesProvider;

  private Provider<Retrofit> provideUserServiceProvider;

  private Provider<Retrofit> providePaymentServiceProvider;

  /**
   * The executor provider is read by every repository factory in initialize, so it must be set
   * before that method runs, like the Retrofit and database providers.
   */
  private Provider<AppExecutors> provideAppExecutorProvider;

  /**
   * Activity-level subcomponent. Each instance holds its own DoubleCheck wrappers in its fields,
   * so two instances of this class never share repositories or the SearchFragment, even though
   * both read the same outer Retrofit, database and executor providers.
   */
  public final class MainActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory> baseEduFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory> boardFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory> bookmarksChapterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory> bookmarksSubjectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.Factory> chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory> conceptsFragmentSubcomponentFactoryProvider;

    private Provider<EduViewModel> eduViewModelProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory> gradeFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory> languageSelectionFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory> liveClassesFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory> liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SearchFragment> providesSearchFragmentProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory> reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.Factory> scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.Factory> searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    // Wires the fragment subcomponent factories, the scoped repositories and the view model providers.
    private void initialize(EduModule eduModule, OnboardModule onboardModule, PaymentModule paymentModule, MainActivity activity) {
      // Each get() returns a new, unscoped factory object. Nothing fragment-specific is built
      // until that factory is used for a fragment instance, so these providers can all be set
      // before any repository wiring below.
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
      moreFragmentSubcomponentFactoryProvider = new Provider<PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck.provider memoizes the module factory. The first get() builds the
      // LearningRepository, and every later get() on this subcomponent returns that same object.
      // The view model factory must receive this wrapper rather than the bare module factory, so
      // that all EduViewModels made here share one repository.
      Provider learningRepositoryProvider = provideLearningRepositoryProvider = DoubleCheck.provider(EduModule_ProvideLearningRepositoryFactory.create(eduModule,
          DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider,
          DaggerAppComponent.this.provideContentServiceProvider,
          DaggerAppComponent.this.provideLRSServiceProvider,
          DaggerAppComponent.this.provideLiveClassesProvider));
      // EduViewModel_Factory keeps the provider object passed in here. Reassigning
      // provideLearningRepositoryProvider afterwards would not reach it. No repository exists
      // until the first view model is requested.
      eduViewModelProvider = new EduViewModel_Factory(learningRepositoryProvider);
      // The search repository is scoped the same way and takes its own Retrofit provider, separate
      // from the content, LRS and live-class ones passed to the learning repository.
      Provider searchRepositoryProvider = provideSearchRepositoryProvider = DoubleCheck.provider(EduModule_ProvideSearchRepositoryFactory.create(eduModule,
          DaggerAppComponent.this.provideAppExecutorProvider, DaggerAppComponent.this.provideDbProvider,
          DaggerAppComponent.this.provideSearchServiceProvider));
      searchViewModelProvider = new SearchViewModel_Factory(searchRepositoryProvider);
      // The onboarding and user repositories below take only the executors and one Retrofit
      // provider each, not the database. The chained assignment stores the scoped wrapper in the
      // field and in the local used by the next factory.
      Provider onboardingRepositoryProvider = provideOnboardingRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideOnboardingRepositoryFactory.create(onboardModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.provideOnboardingProvider));
      loginViewModelProvider = new LoginViewModel_Factory(onboardingRepositoryProvider);
      Provider userRepositoryProvider = provideUserRepositoryProvider = DoubleCheck.provider(OnboardModule_ProvideUserRepositoryFactory.create(onboardModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.provideUserServiceProvider));
      // The database provider is passed through unchanged. Any sharing of the database instance
      // comes from how the outer component built provideDbProvider, not from a DoubleCheck in this
      // method.
      Provider dataBaseProvider = DaggerAppComponent.this.provideDbProvider;
      // The user view model receives the scoped user repository and the database provider as two
      // separate dependencies. Its constructor order is repository first, then database.
      userViewModelProvider = new UserViewModel_Factory(userRepositoryProvider, dataBaseProvider);
      // Payment follows the same pattern: one scoped repository per subcomponent, built lazily
      // from the executors and the payment Retrofit provider.
      Provider paymentRepositoryProvider = providePaymentRepositoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.providePaymentServiceProvider));
      paymentViewModelProvider = new PaymentViewModel_Factory(paymentRepositoryProvider);
      // Every get() on this subcomponent returns the same SearchFragment object, not a fresh
      // fragment per request. It is built from eduModule alone and needs none of the outer
      // providers.
      providesSearchFragmentProvider = DoubleCheck.provider(EduModule_ProvidesSearchFragmentFactory.create(eduModule));
    }
  }
}
