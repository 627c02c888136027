package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;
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
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_LiveClassesFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_QuizFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ReviseConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TestimonialFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicReviewFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicsFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeProfileFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeUserProfileFragment;
import com.selriro.stepapp.di.builders.PaymentFragmentBuilder_ContributeMoreFragment;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.PaymentRepository;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;

import app.ui.UserViewModel;
import app.ui.learn.EduViewModel;
import app.payment.ui.PaymentViewModel;
import app.ui.onboard.LoginViewModel;
import app.search2.SearchDialogFragment;
import app.search2.SearchViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. MainActivitySubcomponentImpl is a non-static inner class, so each instance
 * is tied to, and can only be created through, one DaggerAppComponent instance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Holds the per-MainActivity bindings. The Provider fields below are only read in this class.
   * Each one must be assigned before the map getters run, because ImmutableMap.of throws
   * NullPointerException on a null value.
   */
  public final class MainActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * This yields the SearchDialogFragment itself. It is separate from
     * searchDialogFragmentSubcomponentFactoryProvider, which yields the injector factory for that
     * fragment type.
     */
    private Provider<SearchDialogFragment> providesSearchFragmentProvider;

    private Provider<EduViewModel> eduViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<LearningRepository> provideLearningRepositoryProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Fragment injector factories, one field per fragment type.
     */
    private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory>
        oTPFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment
            .LanguageSelectionFragmentSubcomponent.Factory>
        languageSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory>
        gradeFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment
            .ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<OnboardFragmentBuildersModule_ContributeUserProfileFragment
            .UserProfileFragmentSubcomponent.Factory>
        userProfileFragmentSubcomponentFactoryProvider;

    private Provider<PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>
        moreFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeScholarshipFragment
            .ScholarshipFragmentSubcomponent.Factory>
        scholarshipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory>
        learnFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSearchFragment
            .SearchDialogFragmentSubcomponent.Factory>
        searchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.Factory>
        topicsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChaptersFragment
            .ChaptersFragmentSubcomponent.Factory>
        chaptersFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TopicReviewFragment
            .TopicReviewFragmentSubcomponent.Factory>
        topicReviewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ConceptsFragment
            .ConceptsFragmentSubcomponent.Factory>
        conceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory>
        quizFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ReviseConceptsFragment
            .ReviseConceptsFragmentSubcomponent.Factory>
        reviseConceptsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksFragment
            .BookmarksFragmentSubcomponent.Factory>
        bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookmarksChapterFragment
            .BookmarksChapterFragmentSubcomponent.Factory>
        bookmarksChapterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_BookMarksSubjectFragment
            .BookmarksSubjectFragmentSubcomponent.Factory>
        bookmarksSubjectFragmentSubcomponentFactoryProvider;

    /**
     * LiveClassesFragment and LiveClassesListFragment are distinct subcomponents with their own
     * factories, so they are not interchangeable.
     */
    private Provider<MainFragmentBuildersModule_LiveClassesFragment
            .LiveClassesFragmentSubcomponent.Factory>
        liveClassesFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment
            .LiveClassesListFragmentSubcomponent.Factory>
        liveClassesListFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_TestimonialFragment
            .TestimonialFragmentSubcomponent.Factory>
        testimonialFragmentSubcomponentFactoryProvider;

    /**
     * Injection looks up a factory by the injected object's class. A fragment class with no entry
     * in the class-keyed map cannot be injected through this injector, and
     * DispatchingAndroidInjector.inject throws in that case. A new injector and its maps are built
     * on every call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // No string-keyed injector factories, only class-keyed ones.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Maps each ViewModel class to the Provider for it. A class not listed here gets no provider
     * from this map. A new map is built on every call, so callers should not rely on it being the
     * same instance.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw (Provider) casts are required because Java generics are invariant:
      // Provider<EduViewModel> is not a Provider<ViewModel>. Each key must be unique, since
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key. The key class must
      // match the Provider's type, or callers get a ClassCastException when they cast the result.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          EduViewModel.class, (Provider) eduViewModelProvider,
          SearchViewModel.class, (Provider) searchViewModelProvider,
          LoginViewModel.class, (Provider) loginViewModelProvider,
          UserViewModel.class, (Provider) userViewModelProvider,
          PaymentViewModel.class, (Provider) paymentViewModelProvider);
    }

  }
}
