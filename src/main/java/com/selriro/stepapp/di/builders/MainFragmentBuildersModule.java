/*
 * Lists the learning-area fragments, one abstract method per fragment type, with no scope on any
 * of them. The module is installed in the EduActivity, LinkHandlerActivity and MainActivity
 * subcomponents. Each method pairs with a class named MainFragmentBuildersModule_ plus the
 * capitalized method name, for example bookMarksFragment and
 * MainFragmentBuildersModule_BookMarksFragment. That class declares the fragment's unscoped
 * subcomponent.
 */
package com.selriro.stepapp.di.builders;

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

import app.search2.SearchDialogFragment;
import app.ui.edu.listeners.LearningResultFragment;

import dagger.Module;

@Module
public abstract class MainFragmentBuildersModule {

    public abstract LearnFragment contributeLearnFragment();

    public abstract ChaptersFragment chaptersFragment();

    public abstract TopicsFragment topicsFragment();

    public abstract ConceptsFragment conceptsFragment();

    public abstract BookmarksFragment bookMarksFragment();

    public abstract BookmarksChapterFragment bookmarksChapterFragment();

    public abstract TopicReviewFragment topicReviewFragment();

    public abstract TestimonialFragment testimonialFragment();

    public abstract BookmarksSubjectFragment bookMarksSubjectFragment();

    public abstract LiveClassesFragment liveClassesFragment();

    public abstract QuizFragment quizFragment();

    public abstract ReviseConceptsFragment reviseConceptsFragment();

    /**
     * The method name does not match its type: this entry is for LearningResultFragment, from the
     * app.ui.edu.listeners package.
     */
    public abstract LearningResultFragment eduBaseFragment();

    /**
     * This returns LiveClassesListFragment; LiveClassesFragment is the liveClassesFragment entry
     * above, so search by return type, not by name.
     */
    public abstract LiveClassesListFragment contributeLiveClassesFragment();

    public abstract ScholarshipFragment contributeScholarshipFragment();

    /**
     * This is for SearchDialogFragment from the app.search2 package, although the name says search
     * fragment.
     */
    public abstract SearchDialogFragment contributeSearchFragment();
}
