package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;
import app.startup.AppExecutors;
import app.feed.dao.ContentDao;
import app.ui.edu.listeners.LearningResultFragment;
import app.payment.ui.PaymentViewModel;
import app.payment.ui.PaymentViewModel_Factory;
import app.search2.SearchDialogFragment;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeEduActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeMainActivity;
import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributePaymentOptionsActivity;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ChaptersFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeLearnFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeLiveClassesFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeScholarshipFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ContributeSearchFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_EduBaseFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_QuizFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ReviseConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicReviewFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicsFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.di.payment.PaymentModule_ProvidePaymentRepositoryFactory;
import com.selriro.stepapp.repository.PaymentRepository;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment;
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The application-level providers below are read by the nested subcomponents through
   * DaggerAppComponent.this.
   */
  private Provider<AppExecutors> provideAppExecutorProvider;

  /**
   * Typed as Retrofit despite its name; the payment repository factory receives it.
   */
  private Provider<Retrofit> providePaymentServiceProvider;

  private Provider<ContentDao> provideSubjectDaoProvider;

  /**
   * Creates one EduActivity subcomponent per activity instance. Its private constructor keeps
   * creation inside DaggerAppComponent.
   */
  public final class EduActivitySubcomponentFactory implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent create(EduActivity instance) {
      // A null activity fails fast with NullPointerException.
      Objects.requireNonNull(instance);
      // Each call creates fresh EduModule and OnboardModule instances for that one activity.
      return new EduActivitySubcomponentImpl(new EduModule(), new OnboardModule(), instance);
    }
    private EduActivitySubcomponentFactory(){

    }
  }

  /**
   * Holds the subcomponents for fragments shown under EduActivity. Every inner Impl reaches this
   * object through EduActivitySubcomponentImpl.this for its injector and ViewModel factory.
   */
  public final class EduActivitySubcomponentImpl implements ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent {
    public final class QuizFragmentSubcomponentFactory implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(QuizFragment instance) {
        Objects.requireNonNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }
      private QuizFragmentSubcomponentFactory(){

      }
    }

    public final class QuizFragmentSubcomponentImpl implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent {
      /**
       * The fragment is not stored here; it is passed in again to inject.
       */
      private QuizFragmentSubcomponentImpl(QuizFragment instance) {
      }
      @Override
      public void inject(QuizFragment instance) {
        injectQuizFragment(instance);
      }
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        // Resolved through the enclosing EduActivity subcomponent, so the fragment sees that
        // activity's bindings rather than a separate graph.
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // QuizFragment gets both providerFactory and viewModelProviderFactory from
        // getViewModelProviderFactory. Whether the two fields hold the same object depends on that
        // method.
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        // The DAO and executor come from the application-level providers, not from the activity
        // subcomponent.
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutor = DaggerAppComponent.this.provideAppExecutorProvider.get();
        instance.viewModelProviderFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private ReviseConceptsFragment injectReviseConceptsFragment(ReviseConceptsFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        // Only QuizFragment and ReviseConceptsFragment receive the DAO and executor; the other edu
        // fragments get just the injector and the factory.
        instance.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
        instance.appExecutor = DaggerAppComponent.this.provideAppExecutorProvider.get();
        return instance;
      }
    }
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
      private ChaptersFragment injectChaptersFragment(ChaptersFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private ConceptsFragment injectConceptsFragment(ConceptsFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private TopicReviewFragment injectTopicReviewFragment(TopicReviewFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
       * Despite the BaseEduFragment naming, this subcomponent injects LearningResultFragment.
       */
      private LearningResultFragment injectBaseEduFragment(LearningResultFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // This fragment's field is named viewModelFactory rather than providerFactory, but it
        // receives the same factory as the other edu fragments.
        instance.viewModelFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private ScholarshipFragment injectScholarshipFragment(ScholarshipFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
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
      private LiveClassesListFragment injectLiveClassesListFragment(LiveClassesListFragment instance) {
        instance.dispatchingAndroidInjector = EduActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        instance.providerFactory = EduActivitySubcomponentImpl.this.getViewModelProviderFactory();
        return instance;
      }
    }
  }

  public final class PaymentOptionsActivitySubcomponentFactory implements ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent create(PaymentOptionsActivity instance) {
      // A null activity throws NullPointerException here, before any module or provider is
      // created.
      Objects.requireNonNull(instance);
      // Each activity gets a new PaymentModule and a new subcomponent, so each
      // PaymentOptionsActivity ends up with its own repository.
      return new PaymentOptionsActivitySubcomponentImpl(new PaymentModule(), instance);
    }
    private PaymentOptionsActivitySubcomponentFactory(){

    }
  }

  /**
   * Object graph for one PaymentOptionsActivity. The repository is memoized per instance of this
   * class, not across activities.
   */
  public final class PaymentOptionsActivitySubcomponentImpl implements ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent {
    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    /**
     * initialize runs inside the constructor so both providers exist before inject can be called.
     */
    private PaymentOptionsActivitySubcomponentImpl(PaymentModule paymentModule, PaymentOptionsActivity instance) {
      initialize(paymentModule, instance);
    }

    private void initialize(PaymentModule paymentModule, PaymentOptionsActivity instance) {
      // One repository instance is shared for the whole activity subcomponent.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModule,
          DaggerAppComponent.this.provideAppExecutorProvider,
          DaggerAppComponent.this.providePaymentServiceProvider));
      // This must stay after the repository provider is assigned, because the factory captures the
      // provider reference when it is built. Swapping the two lines would hand it null.
      this.paymentViewModelProvider = new PaymentViewModel_Factory(providePaymentRepositoryProvider);
    }

    @Override
    public void inject(PaymentOptionsActivity instance) {
      injectPaymentOptionsActivity(instance);
    }

    private PaymentOptionsActivity injectPaymentOptionsActivity(PaymentOptionsActivity instance) {
      // Uses the application-level dispatching injector. The edu fragments instead take theirs
      // from the enclosing EduActivity subcomponent.
      instance.dispatchingAndroidInjector = DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject();
      instance.viewModelProviderFactory = getViewModelProviderFactory();
      // Does not depend on viewModelProviderFactory being set first; the two assignments are
      // independent.
      instance.paymentViewModel = getPaymentViewModel();
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map holds only PaymentViewModel, so the factory finds no entry for any other ViewModel
      // class. The raw Provider cast is needed because Java generics do not treat
      // Provider<PaymentViewModel> as a Provider<ViewModel>. A new immutable map is built on each
      // call.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PaymentViewModel.class, (Provider) paymentViewModelProvider);
    }

    private PaymentViewModel getPaymentViewModel() {
      // Builds a new PaymentViewModel on every call instead of going through
      // paymentViewModelProvider. The activity field and any model made by the factory are
      // therefore separate objects, but both share the one repository held by
      // providePaymentRepositoryProvider.
      return new PaymentViewModel(providePaymentRepositoryProvider.get());
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      // Each call wraps a fresh map in a fresh factory, so nothing here is cached between
      // injections.
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  public final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    private Provider<MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.Factory> baseEduFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory> boardFragmentSubcomponentFactoryProvider;
  }

}
