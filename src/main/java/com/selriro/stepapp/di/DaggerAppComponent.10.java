package com.selriro.stepapp.di;

import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.db.StepAppDataBase;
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
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_EduBaseFragment;
import com.selriro.stepapp.di.builders.MainFragmentBuildersModule_LiveClassesFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeBoardFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeGradeFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeLoginFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeOTPFragment;
import com.selriro.stepapp.di.builders.OnboardFragmentBuildersModule_ContributeProfileFragment;
import com.selriro.stepapp.di.builders.PaymentFragmentBuilder_ContributeMoreFragment;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.repository.OnboardingRepository;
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
import com.selriro.stepapp.ui.edu.more.MoreFragment;
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.ui.login.BoardFragment;
import com.selriro.stepapp.ui.login.GradeFragment;
import com.selriro.stepapp.ui.login.LanguageSelectionFragment;
import com.selriro.stepapp.ui.login.LoginFragment;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.ui.profile.ProfileFragment;
import com.selriro.stepapp.ui.profile.UserProfileFragment;
import com.selriro.stepapp.ui.webViews.WebViewScreen;
import app.feed.dao.ContentDao;
import app.search.UserProfileViewModel;
import app.ui.edu.listeners.LearningResultFragment;
import app.board.ui.OTPViewModel;
import app.search2.SearchDialogFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds the application-level subcomponent factory providers and the database provider. Nested
 * subcomponents reach them through DaggerAppComponent.this, so these fields must be assigned
 * before any nested subcomponent builds its injector map.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.Factory> eduActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.Factory> leaderboardActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.Factory> linkHandlerActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.Factory> paymentOptionsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.Factory> premiumPackagesFragmentSubcomponentFactoryProvider;
    private Provider<StepAppDataBase> provideDbProvider;
    private Provider<ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.Factory> webViewScreenSubcomponentFactoryProvider;

    /**
     * Subcomponent for one MainActivity. Its inner classes are non-static so they can read both
     * this subcomponent's providers and the application-level ones.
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
        private Provider<OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.Factory> gradeFragmentSubcomponentFactoryProvider;
        private Provider<OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory> languageSelectionFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.Factory> liveClassesFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.Factory> liveClassesListFragmentSubcomponentFactoryProvider;
        private Provider<OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
        private Provider<PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;
        private Provider<OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;
        private Provider<OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;
        private Provider<SearchDialogFragment> providesSearchFragmentProvider;

        /**
         * Sets the activity's fields in place and returns the same instance. The view model
         * factory built here has its own map; fragments injected later each get a separate
         * factory.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            activity.dispatchingAndroidInjector = getDispatchingAndroidInjectorOfObject();
            activity.providerFactory = getViewModelProviderFactory();
            activity.userSession = providesSearchFragmentProvider.get();
            return activity;
        }

        /**
         * Private, so instances come only from this component's own factory. The modules and the
         * activity are handed straight to initialize, which must assign every provider the getters
         * below dereference.
         */
        private MainActivitySubcomponentImpl(EduModule module, OnboardModule module1, PaymentModule module2,
                MainActivity activity) {
            initialize(module, module1, module2, activity);
        }

        /**
         * Builds a new view model on every call. The repository comes from the provider, so it is
         * shared or not according to how that provider is scoped.
         */
        private OTPViewModel getLoginViewModel() {
            return new OTPViewModel(provideOnboardingRepositoryProvider.get());
        }

        // Maps each injectable activity and fragment class to the factory of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size only presizes the builder and is not a limit. There are 10
            // application-level entries and 24 fragment entries, 34 in all, so keep the number in
            // step when adding or removing a put. ImmutableMap rejects a null value at put and a
            // duplicate key at build, so every provider must be assigned and each class may appear
            // once.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
            // The activity and top-level fragment entries share the application-level factory
            // providers, so every MainActivity subcomponent maps these classes to the same
            // providers.
            builder.put(AuthActivity.class, DaggerAppComponent.this.authActivitySubcomponentFactoryProvider);
            builder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
            builder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
            builder.put(WebViewScreen.class, DaggerAppComponent.this.webViewScreenSubcomponentFactoryProvider);
            builder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
            builder.put(PaymentOptionsActivity.class,
                    DaggerAppComponent.this.paymentOptionsActivitySubcomponentFactoryProvider);
            builder.put(EduActivity.class, DaggerAppComponent.this.eduActivitySubcomponentFactoryProvider);
            builder.put(LinkHandlerActivity.class, DaggerAppComponent.this.linkHandlerActivitySubcomponentFactoryProvider);
            builder.put(LeaderboardActivity.class, DaggerAppComponent.this.leaderboardActivitySubcomponentFactoryProvider);
            builder.put(PremiumPackagesFragment.class,
                    DaggerAppComponent.this.premiumPackagesFragmentSubcomponentFactoryProvider);
            // From here on, the entries use this subcomponent's own providers, so a fragment gets
            // its injector from the MainActivity it runs under.
            builder.put(LearningResultFragment.class, baseEduFragmentSubcomponentFactoryProvider);
            builder.put(LearnFragment.class, learnFragmentSubcomponentFactoryProvider);
            builder.put(LiveClassesListFragment.class, liveClassesListFragmentSubcomponentFactoryProvider);
            builder.put(ScholarshipFragment.class, scholarshipFragmentSubcomponentFactoryProvider);
            builder.put(SearchDialogFragment.class, searchDialogFragmentSubcomponentFactoryProvider);
            builder.put(ChaptersFragment.class, chaptersFragmentSubcomponentFactoryProvider);
            builder.put(TopicsFragment.class, topicsFragmentSubcomponentFactoryProvider);
            builder.put(TopicReviewFragment.class, topicReviewFragmentSubcomponentFactoryProvider);
            builder.put(ConceptsFragment.class, conceptsFragmentSubcomponentFactoryProvider);
            builder.put(ReviseConceptsFragment.class, reviseConceptsFragmentSubcomponentFactoryProvider);
            builder.put(QuizFragment.class, quizFragmentSubcomponentFactoryProvider);
            builder.put(TestimonialFragment.class, testimonialFragmentSubcomponentFactoryProvider);
            builder.put(BookmarksFragment.class, bookmarksFragmentSubcomponentFactoryProvider);
            builder.put(BookmarksSubjectFragment.class, bookmarksSubjectFragmentSubcomponentFactoryProvider);
            builder.put(BookmarksChapterFragment.class, bookmarksChapterFragmentSubcomponentFactoryProvider);
            builder.put(LiveClassesFragment.class, liveClassesFragmentSubcomponentFactoryProvider);
            builder.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
            builder.put(OTPFragment.class, oTPFragmentSubcomponentFactoryProvider);
            builder.put(UserProfileFragment.class, userProfileFragmentSubcomponentFactoryProvider);
            builder.put(BoardFragment.class, boardFragmentSubcomponentFactoryProvider);
            builder.put(GradeFragment.class, gradeFragmentSubcomponentFactoryProvider);
            builder.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
            builder.put(LanguageSelectionFragment.class, languageSelectionFragmentSubcomponentFactoryProvider);
            builder.put(MoreFragment.class, moreFragmentSubcomponentFactoryProvider);
            return builder.build();
        }

        /**
         * Each call yields a new UserProfileViewModel. Two fragments injected through this method
         * never share one. The database provider is the application-level one, so every such view
         * model is given the database from that same provider.
         */
        private UserProfileViewModel getUserViewModel() {
            return new UserProfileViewModel(provideUserRepositoryProvider.get(),
                    DaggerAppComponent.this.provideDbProvider.get());
        }

        /**
         * Wraps a newly built view model map on each call. Nothing is cached between injections.
         */
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Subcomponent for one MoreFragment. The fragment is not kept; injection needs only the
         * outer subcomponent's providers.
         */
        public final class MoreFragmentSubcomponentImpl
                implements PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent {
            /**
             * The fragment gets the activity-level dispatching injector, so its own child
             * fragments are resolved through the same class-to-factory map.
             */
            private MoreFragment injectMoreFragment(MoreFragment fragment) {
                fragment.dispatchingAndroidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                fragment.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                return fragment;
            }

            private MoreFragmentSubcomponentImpl(MoreFragment fragment) {}

            @Override
            public void inject(MoreFragment fragment) {
                injectMoreFragment(fragment);
            }
        }

        public final class MoreFragmentSubcomponentFactory
                implements PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
            @Override
            public PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent create(MoreFragment fragment) {
                Objects.requireNonNull(fragment);
                return new MoreFragmentSubcomponentImpl(fragment);
            }

            /**
             * Private, so factories are created only by the enclosing subcomponent.
             */
            private MoreFragmentSubcomponentFactory() {}
        }

        public final class LanguageSelectionFragmentSubcomponentImpl
                implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent {
            /**
             * Gets a view model factory and a separately built user view model. The user view
             * model is a new instance per injection and is not the one the factory would return.
             */
            private LanguageSelectionFragment injectLanguageSelectionFragment(LanguageSelectionFragment fragment) {
                fragment.dispatchingAndroidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                fragment.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                fragment.userViewModel = MainActivitySubcomponentImpl.this.getUserViewModel();
                return fragment;
            }

            /**
             * The fragment argument is not stored; each inject call receives the fragment again.
             */
            private LanguageSelectionFragmentSubcomponentImpl(LanguageSelectionFragment fragment) {}

            @Override
            public void inject(LanguageSelectionFragment fragment) {
                injectLanguageSelectionFragment(fragment);
            }
        }

        public final class LanguageSelectionFragmentSubcomponentFactory
                implements OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.Factory {
            @Override
            public OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent create(LanguageSelectionFragment fragment) {
                Objects.requireNonNull(fragment);
                return new LanguageSelectionFragmentSubcomponentImpl(fragment);
            }

            private LanguageSelectionFragmentSubcomponentFactory() {}
        }

        public final class ProfileFragmentSubcomponentImpl
                implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
            /**
             * The subject DAO comes from the application-level component, so every ProfileFragment
             * receives the DAO from that same provider.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                fragment.dispatchingAndroidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                fragment.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                fragment.subjectDao = DaggerAppComponent.this.provideSubjectDaoProvider.get();
                return fragment;
            }

            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }
        }

        public final class ProfileFragmentSubcomponentFactory
                implements OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Objects.requireNonNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }

            private ProfileFragmentSubcomponentFactory() {}
        }

        public final class GradeFragmentSubcomponentImpl
                implements OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent {
            /**
             * Like the language selection fragment, this one receives a new user view model on
             * every injection, independent of the view model factory's map.
             */
            private GradeFragment injectGradeFragment(GradeFragment fragment) {
                fragment.dispatchingAndroidInjector = MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                fragment.viewModelFactory = MainActivitySubcomponentImpl.this.getViewModelProviderFactory();
                fragment.userViewModel = MainActivitySubcomponentImpl.this.getUserViewModel();
                return fragment;
            }

            /**
             * The fragment argument is unused; injection happens only through inject.
             */
            private GradeFragmentSubcomponentImpl(GradeFragment fragment) {}

            @Override
            public void inject(GradeFragment fragment) {
                injectGradeFragment(fragment);
            }
        }
    }
}
