/*
 * Declares the Dagger bindings for the education screens. Two repositories are assembled from the
 * shared executors, the local database and Retrofit instances picked by name. Each of the
 * remaining bindings constructs one screen fragment. Every @Provides method here is reached
 * through the matching Provider class in this package, whose static helper calls it and rejects a
 * null result. Which backend each API client talks to is decided by whoever binds the @Named
 * Retrofit values.
 */
package com.selriro.stepapp.di.edu;

import android.util.Log;

import com.selriro.stepapp.api.ContentAPI;
import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.api.LiveClassesApi;
import com.selriro.stepapp.api.SearchAPI;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.repository.LearningRepository;
import com.selriro.stepapp.repository.search.search.SearchRepository;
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
import com.selriro.stepapp.ui.profile.ProfileFragment;
import com.selriro.stepapp.ui.profile.UserProfileFragment;

import app.startup.AppExecutors;
import app.ui.edu.listeners.LearningResultFragment;
import app.search2.SearchDialogFragment;

import dagger.Module;
import dagger.Provides;

import java.util.Objects;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Has no fields, so each provider method depends only on its arguments, and one module instance
 * can serve any number of calls.
 */
@Module
public final class EduModule {

    @EduScope
    @Provides
    public final LearningRepository provideLearningRepository(
            AppExecutors appExecutors,
            StepAppDataBase db,
            @Named("contentService") Retrofit contentService,
            @Named("lrs") Retrofit lrs,
            @Named("liveClasses") Retrofit liveClasses) {
        // Throws a NullPointerException at once when no executors arrive; db is not checked, while
        // a null Retrofit would fail at its create call below.
        Objects.requireNonNull(appExecutors);
        // The three clients come from three separately named Retrofit bindings of the same type,
        // so swapping one @Named value would still compile but aim a client at another service's
        // base URL.
        return new LearningRepository(
                appExecutors,
                db,
                contentService.create(ContentAPI.class),
                lrs.create(LRSApi.class),
                liveClasses.create(LiveClassesApi.class)
        );
    }

    @EduScope
    @Provides
    public final SearchRepository provideSearchRepository(
            AppExecutors appExecutors,
            StepAppDataBase db,
            @Named("searchService") Retrofit searchService) {
        // Writes the search service's base URL to the debug log on every call, before the
        // executors check can fail.
        Log.d("#### arrived", "--Edu Module--" + searchService.baseUrl());
        Objects.requireNonNull(appExecutors);
        return new SearchRepository(
                appExecutors,
                db,
                searchService.create(SearchAPI.class)
        );
    }

    /**
     * This and each fragment binding below take no arguments and return a newly constructed
     * fragment, passing no arguments or state into it.
     */
    @EduScope
    @Provides
    public final ChaptersFragment providesChaptersFragment()
    {
        return new ChaptersFragment();
    }

    @EduScope
    @Provides
    public final BookmarksFragment providesBookmarksFragment()
    {
        return new BookmarksFragment();
    }

    @EduScope
    @Provides
    public final BookmarksChapterFragment providesBookmarksChapterFragment()
    {
        return new BookmarksChapterFragment();
    }

    @EduScope
    @Provides
    public final BookmarksSubjectFragment providesBookmarksSubjectFragment()
    {
        return new BookmarksSubjectFragment();
    }

    /**
     * The method is named providesBaseFragment but returns LearningResultFragment; its provider
     * class takes the method's name, not the fragment's.
     */
    @EduScope
    @Provides
    public final LearningResultFragment providesBaseFragment()
    {
        return new LearningResultFragment();
    }

    @EduScope
    @Provides
    public final QuizFragment providesQuizFragment()
    {
        return new QuizFragment();
    }

    @EduScope
    @Provides
    public final TopicsFragment providesTopicsFragment()
    {
        return new TopicsFragment();
    }

    @EduScope
    @Provides
    public final ConceptsFragment providesConceptsFragment()
    {
        return new ConceptsFragment();
    }

    @EduScope
    @Provides
    public final TopicReviewFragment providesTopicReviewFragment()
    {
        return new TopicReviewFragment();
    }

    @EduScope
    @Provides
    public final ReviseConceptsFragment providesReviseConceptsFragment()
    {
        return new ReviseConceptsFragment();
    }

    @EduScope
    @Provides
    public final TestimonialFragment providesTestimonialFragment()
    {
        return new TestimonialFragment();
    }


    @EduScope
    @Provides
    public final ProfileFragment providesProfileFragment()
    {
        return new ProfileFragment();
    }

    @EduScope
    @Provides
    public final LiveClassesFragment providesLiveClassesFragment()
    {
        return new LiveClassesFragment();
    }

    @EduScope
    @Provides
    public final UserProfileFragment providesUserProfileFragment()
    {
        return new UserProfileFragment();
    }

    /**
     * Likewise named for search while returning SearchDialogFragment, and its provider class
     * follows the method name.
     */
    @EduScope
    @Provides
    public final SearchDialogFragment providesSearchFragment()
    {
        return new SearchDialogFragment();
    }



}
