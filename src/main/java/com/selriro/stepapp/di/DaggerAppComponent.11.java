package com.selriro.stepapp.di;

import com.selriro.stepapp.di.builders.ActivityBuildersModule_ContributeMainActivity;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_BookMarksFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_BookMarksSubjectFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_BookmarksChapterFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_LiveClassesFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_QuizFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_ReviseConceptsFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TestimonialFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_TopicReviewFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeUserProfileFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.ui.login.BoardFragment;
import com.selriro.stepapp.ui.login.GradeFragment;
import com.selriro.stepapp.ui.login.LoginFragment;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.ui.profile.UserProfileFragment;

import app.startup.AppExecutors;
import app.feed.dao.ContentDao;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component. The two provider fields are shared by every nested subcomponent and are read
 * only when a QuizFragment or ReviseConceptsFragment is injected. If either is still null at that
 * point, the get() call throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Feeds the appExecutor field of QuizFragment and ReviseConceptsFragment.
   */
  private Provider<AppExecutors> provideAppExecutorProvider;

  /**
   * Supplies the ContentDao that goes into the subjectDao field of QuizFragment and
   * ReviseConceptsFragment.
   */
  private Provider<ContentDao> provideSubjectDaoProvider;

  /**
   * Inner, not static, so every fragment factory and subcomponent below is tied to one instance of
   * this class and reaches its getters and the outer providers through it. Fragments injected
   * through one activity subcomponent therefore draw from the same getters.
   */
  public final class MainActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * The factories below all follow this pattern. The constructor is private, so only code inside
     * DaggerAppComponent can create one.
     */
    public final class LiveClassesFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent create(LiveClassesFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists, so
        // inject() on this path never receives null.
        Objects.requireNonNull(instance);
        // Each create() call builds a new subcomponent and caches nothing, so the same fragment
        // passed twice gets two separate subcomponents.
        return new LiveClassesFragmentSubcomponentImpl(instance);
      }

      private LiveClassesFragmentSubcomponentFactory() {
      }
    }

    public final class LiveClassesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent {
      /**
       * The fragment is accepted but not stored, so the subcomponent keeps no reference to it
       * after construction. The same holds for every subcomponent below.
       */
      private LiveClassesFragmentSubcomponentImpl(LiveClassesFragment instance) {
      }

      /**
       * Writes directly into the fragment's fields, so those fields must stay non-private and
       * reachable from this package. Renaming a field or making it private breaks compilation
       * here. The method returns the same object it was given.
       */
      private LiveClassesFragment injectLiveClassesFragment(LiveClassesFragment instance) {
        // The getters run again on every injection, so whether two fragments share a value depends
        // only on what each getter returns.
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LiveClassesFragment fragment) {
        // The returned reference is dropped, because the fragment is changed in place.
        injectLiveClassesFragment(fragment);
      }
    }

    public final class BookmarksChapterFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent create(BookmarksChapterFragment instance) {
        Objects.requireNonNull(instance);
        return new BookmarksChapterFragmentSubcomponentImpl(instance);
      }

      private BookmarksChapterFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksChapterFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent {
      private BookmarksChapterFragmentSubcomponentImpl(BookmarksChapterFragment instance) {
      }

      private BookmarksChapterFragment injectBookmarksChapterFragment(BookmarksChapterFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BookmarksChapterFragment fragment) {
        injectBookmarksChapterFragment(fragment);
      }
    }

    public final class BookmarksSubjectFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent create(BookmarksSubjectFragment instance) {
        Objects.requireNonNull(instance);
        return new BookmarksSubjectFragmentSubcomponentImpl(instance);
      }

      private BookmarksSubjectFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksSubjectFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent {
      private BookmarksSubjectFragmentSubcomponentImpl(BookmarksSubjectFragment instance) {
      }

      private BookmarksSubjectFragment injectBookmarksSubjectFragment(BookmarksSubjectFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BookmarksSubjectFragment fragment) {
        injectBookmarksSubjectFragment(fragment);
      }
    }

    public final class BookmarksFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment instance) {
        Objects.requireNonNull(instance);
        return new BookmarksFragmentSubcomponentImpl(instance);
      }

      private BookmarksFragmentSubcomponentFactory() {
      }
    }

    public final class BookmarksFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent {
      private BookmarksFragmentSubcomponentImpl(BookmarksFragment instance) {
      }

      private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BookmarksFragment fragment) {
        injectBookmarksFragment(fragment);
      }
    }

    public final class TestimonialFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent create(TestimonialFragment instance) {
        Objects.requireNonNull(instance);
        return new TestimonialFragmentSubcomponentImpl(instance);
      }

      private TestimonialFragmentSubcomponentFactory() {
      }
    }

    public final class TestimonialFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent {
      private TestimonialFragmentSubcomponentImpl(TestimonialFragment instance) {
      }

      private TestimonialFragment injectTestimonialFragment(TestimonialFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(TestimonialFragment fragment) {
        injectTestimonialFragment(fragment);
      }
    }

    public final class QuizFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent create(QuizFragment instance) {
        Objects.requireNonNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }

      private QuizFragmentSubcomponentFactory() {
      }
    }

    public final class QuizFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment instance) {
      }

      /**
       * QuizFragment receives the most fields of any fragment here. It also holds the DAO and
       * executor directly, not only through its view model factory.
       */
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        // Provider.get() may hand back a new or a shared ContentDao depending on how that binding
        // is scoped. Either way it lands in a field named subjectDao.
        instance.subjectDao = provideSubjectDaoProvider.get();
        instance.appExecutor = provideAppExecutorProvider.get();
        // This is a second, separate call to getViewModelProviderFactory(). viewModelFactory and
        // viewModelProviderFactory refer to the same object only if that getter returns a shared
        // instance.
        instance.viewModelProviderFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
      }
    }

    public final class ReviseConceptsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent create(ReviseConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ReviseConceptsFragmentSubcomponentImpl(instance);
      }

      private ReviseConceptsFragmentSubcomponentFactory() {
      }
    }

    public final class ReviseConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent {
      private ReviseConceptsFragmentSubcomponentImpl(ReviseConceptsFragment instance) {
      }

      /**
       * Same DAO and executor injection as QuizFragment, but without the extra
       * viewModelProviderFactory field.
       */
      private ReviseConceptsFragment injectReviseConceptsFragment(ReviseConceptsFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        // Reads the outer provider field, so the null rule on the root component applies here as
        // well.
        instance.subjectDao = provideSubjectDaoProvider.get();
        instance.appExecutor = provideAppExecutorProvider.get();
        return instance;
      }

      @Override
      public void inject(ReviseConceptsFragment fragment) {
        injectReviseConceptsFragment(fragment);
      }
    }

    public final class ConceptsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent create(ConceptsFragment instance) {
        Objects.requireNonNull(instance);
        return new ConceptsFragmentSubcomponentImpl(instance);
      }

      private ConceptsFragmentSubcomponentFactory() {
      }
    }

    public final class ConceptsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent {
      private ConceptsFragmentSubcomponentImpl(ConceptsFragment instance) {
      }

      /**
       * ConceptsFragment, like TopicReviewFragment, UserProfileFragment and the bookmark and
       * live-class fragments, receives only the dispatching injector and the view model factory.
       */
      private ConceptsFragment injectConceptsFragment(ConceptsFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(ConceptsFragment fragment) {
        injectConceptsFragment(fragment);
      }
    }

    public final class TopicReviewFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent create(TopicReviewFragment instance) {
        Objects.requireNonNull(instance);
        return new TopicReviewFragmentSubcomponentImpl(instance);
      }

      private TopicReviewFragmentSubcomponentFactory() {
      }
    }

    public final class TopicReviewFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent {
      private TopicReviewFragmentSubcomponentImpl(TopicReviewFragment instance) {
      }

      private TopicReviewFragment injectTopicReviewFragment(TopicReviewFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(TopicReviewFragment fragment) {
        injectTopicReviewFragment(fragment);
      }
    }

    public final class GradeFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory {
      @Override
      public OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent create(GradeFragment instance) {
        Objects.requireNonNull(instance);
        return new GradeFragmentSubcomponentImpl(instance);
      }

      private GradeFragmentSubcomponentFactory() {
      }
    }

    public final class GradeFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent {
      private GradeFragmentSubcomponentImpl(GradeFragment instance) {
      }

      /**
       * GradeFragment and BoardFragment both get a viewModel from getUserViewModel(), on top of
       * the factory.
       */
      private GradeFragment injectGradeFragment(GradeFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        // Taken from getUserViewModel() at injection time, independently of the factory written
        // just above.
        instance.viewModel = getUserViewModel();
        return instance;
      }

      @Override
      public void inject(GradeFragment fragment) {
        injectGradeFragment(fragment);
      }
    }

    public final class BoardFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.Factory {
      @Override
      public OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent create(BoardFragment instance) {
        Objects.requireNonNull(instance);
        return new BoardFragmentSubcomponentImpl(instance);
      }

      private BoardFragmentSubcomponentFactory() {
      }
    }

    public final class BoardFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent {
      private BoardFragmentSubcomponentImpl(BoardFragment instance) {
      }

      /**
       * Writes viewModel before viewModelFactory, the reverse of GradeFragment. Each line is a
       * separate field write and nothing here reads either field, so the order has no effect
       * inside this method.
       */
      private BoardFragment injectBoardFragment(BoardFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModel = getUserViewModel();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(BoardFragment fragment) {
        injectBoardFragment(fragment);
      }
    }

    public final class UserProfileFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.Factory {
      @Override
      public OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent create(UserProfileFragment instance) {
        Objects.requireNonNull(instance);
        return new UserProfileFragmentSubcomponentImpl(instance);
      }

      private UserProfileFragmentSubcomponentFactory() {
      }
    }

    public final class UserProfileFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent {
      private UserProfileFragmentSubcomponentImpl(UserProfileFragment instance) {
      }

      private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
      }
    }

    public final class OTPFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory {
      @Override
      public OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent create(OTPFragment instance) {
        Objects.requireNonNull(instance);
        return new OTPFragmentSubcomponentImpl(instance);
      }

      private OTPFragmentSubcomponentFactory() {
      }
    }

    public final class OTPFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent {
      private OTPFragmentSubcomponentImpl(OTPFragment instance) {
      }

      /**
       * The OTP and login fragments both draw their view model from getLoginViewModel(). The
       * target field is loginViewModel here but viewModel in LoginFragment, so a rename must match
       * each fragment's own field.
       */
      private OTPFragment injectOTPFragment(OTPFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        instance.loginViewModel = getLoginViewModel();
        instance.viewModelFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(OTPFragment fragment) {
        injectOTPFragment(fragment);
      }
    }

    public final class LoginFragmentSubcomponentFactory
        implements OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment instance) {
        Objects.requireNonNull(instance);
        return new LoginFragmentSubcomponentImpl(instance);
      }

      private LoginFragmentSubcomponentFactory() {
      }
    }

    public final class LoginFragmentSubcomponentImpl
        implements OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment instance) {
      }

      /**
       * LoginFragment gets viewModelProviderFactory rather than viewModelFactory, unlike the other
       * onboarding fragments. Code that moves between these fragments must use the field name each
       * one actually declares.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        instance.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
        // Comes from the same getter as OTPFragment.loginViewModel. The two fragments share one
        // instance only if getLoginViewModel() returns a shared one.
        instance.viewModel = getLoginViewModel();
        instance.viewModelProviderFactory = getViewModelProviderFactory();
        return instance;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }
  }
}
