/*
 * Hosts the education screens. It reads an InputData from the launching intent, stores it in a
 * TopicsViewModel, and picks the start destination of the chapter_quiz_navigation graph from the
 * data's rail. For some rails it also gives the view model the concept or topic input that the
 * first screen needs. Fragments added by hand go through addFragment, which records a back stack
 * entry under the fragment's tag, and closeFragment later removes that fragment by the same key.
 * closeFragment returns to MainActivity and finishes this activity once no back stack entries
 * remain, or at once when removeFragment is false.
 */
package com.selriro.stepapp.ui.edu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.BaseActivity
import com.selriro.stepapp.MainActivity
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment
import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.Source
import com.selriro.stepapp.vo.ChapterDataForConcept
import com.selriro.stepapp.vo.ConceptInputData
import com.selriro.stepapp.vo.InputData
import com.selriro.stepapp.vo.TopicInputData
import app.ui.binding.RootLayoutBinding
import app.topics.viewmodel.TopicsViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

// Main activity for education module
class EduActivity : BaseActivity() {

    /**
     * Builds the TopicsViewModel in onCreate, so it must be injected before onCreate reaches that
     * line.
     */
    @Inject
    lateinit var provider: ViewModelProviderFactory

    // Inject required fragments
    @Inject
    lateinit var chaptersFragment: ChaptersFragment
    @Inject
    lateinit var topicsFragment: TopicsFragment
    @Inject
    lateinit var conceptsFragment: ConceptsFragment
    @Inject
    lateinit var quizFragment: QuizFragment
    @Inject
    lateinit var testimonialFragment: TestimonialFragment
    @Inject
    lateinit var liveClassesFragment: LiveClassesFragment

    /**
     * Both are assigned in onCreate, and addFragment reads viewModel, so addFragment may only run
     * after onCreate has set it.
     */
    private lateinit var mBinding: RootLayoutBinding
    private lateinit var viewModel: TopicsViewModel

    // close the fragment
    fun closeFragment(key: String, removeFragment: Boolean) {
        val intent : Intent

        // With removeFragment false, the fragment stays and the activity goes straight to
        // MainActivity. With true and no fragment under that tag, the method returns early, so
        // nothing closes and the activity stays open.
        if(removeFragment) {
            // Finding the fragment by its tag
            val fragment = supportFragmentManager.findFragmentByTag(key) ?: return
            // Closing the fragment
            val transaction = supportFragmentManager.beginTransaction()

            transaction.remove(fragment)
            // commit only schedules the removal; the pending transactions run right after, so the
            // pop below works on a state where the fragment is already gone.
            transaction.commit()

            // Executing all pending transactions
            supportFragmentManager.executePendingTransactions()
            // Dropping the back stack entry that addFragment recorded under the same key
            supportFragmentManager.popBackStackImmediate(key, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // Only if the back stack is empty, start the main activity
            if(supportFragmentManager.backStackEntryCount != 0) {
                // Other entries remain, so this activity stays and shows whatever the pop
                // uncovered.
                return
            }
            else {
                intent = Intent(this, MainActivity::class.java)
            }
        }
        else {
            intent = Intent(this, MainActivity::class.java)
        }


        // CLEAR_TOP clears any activities above an existing MainActivity in the task, this one
        // included, and finish ends this activity either way.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)
        finish()
    }

    // Adding a fragment
    fun addFragment(fragment : DaggerFragment, key: String, input : InputData) {

        // Updating the live data of the view model
        viewModel.inputData.value = input

        // Beginning the fragment transaction
        val transaction = supportFragmentManager.beginTransaction()
        // inputData was set first, so the view model already holds the new input when the fragment
        // starts. replace swaps out whatever fragment_container shows. The key is used as both the
        // tag and the back stack name, which closeFragment relies on to find the fragment and pop
        // its entry.
        transaction.replace(R.id.fragment_container, fragment, key)
        // Adding fragment to back stack
        transaction.addToBackStack(key)
        // commit runs asynchronously, so the fragment cannot be found by its tag until the
        // transaction has executed.
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; the fullscreen
        // flag and the immersive UI flags below hide the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val TAG = "StartActivity1"
        Log.d(TAG,TAG)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edu)
        viewModel = ViewModelProvider(this, provider).get(TopicsViewModel::class.java)

        // Binding the view model to the layout
        mBinding.setItem(viewModel)
        mBinding.lifecycleOwner = this

        // The launching intent must carry a serializable InputData under "inputData"; without it
        // this cast throws and the activity fails to start.
        val data = intent.getSerializableExtra("inputData") as InputData
        viewModel.inputData.value = data

        // get Nav graph
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?
        val navController = navHost!!.navController

        // fragment_container must hold a NavHostFragment, or the !! above throws.
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.chapter_quiz_navigation)
        // An "eduFragmentKey" extra of "topicsFragment" overrides the data's rail and takes the
        // Concept branch, which opens topic_fragment. Example: a Quiz rail sent with that extra
        // still starts at topic_fragment.
        when(if (intent.getStringExtra("eduFragmentKey") == "topicsFragment") Rail.Concept else data.rail) {
            com.selriro.stepapp.utils.Rail.Chapter, com.selriro.stepapp.utils.Rail.Subject ->  graph.setStartDestination(R.id.chapter_fragment)
            // A topic link opens the topic's concepts straight away.
            com.selriro.stepapp.utils.Rail.Topic -> {
                // The concept screen gets the data's id and slug with an empty name, marked as a
                // new action from Home; the Lesson branch builds the same input.
                viewModel.conceptInputData.value = ConceptInputData(data.inputId, "", data.rail, Source.Home, ActionType.New, data.slug)
                graph.setStartDestination(R.id.concept_fragment)
            }
            com.selriro.stepapp.utils.Rail.Concept -> {
                // Concept data opens the topic list, so the input's name becomes both the chapter
                // title and the topic input's name.
                viewModel.chapterData.value = ChapterDataForConcept(data.inputName)
                viewModel.topicInputData.value = TopicInputData(data.inputId, data.inputName, data.rail, data.slug)
                graph.setStartDestination(R.id.topic_fragment)
            }
            com.selriro.stepapp.utils.Rail.Lesson-> {
                viewModel.conceptInputData.value = ConceptInputData(data.inputId, "", data.rail, Source.Home, ActionType.New, data.slug)
                graph.setStartDestination(R.id.concept_fragment)
            }
            com.selriro.stepapp.utils.Rail.Quiz -> graph.setStartDestination(R.id.quiz_fragment)
            com.selriro.stepapp.utils.Rail.Testimonial -> graph.setStartDestination(R.id.testimonial_fragment)
            com.selriro.stepapp.utils.Rail.BookmarksChapter -> graph.setStartDestination(R.id.bookmarks_fragment)
            com.selriro.stepapp.utils.Rail.LiveClasses, com.selriro.stepapp.utils.Rail.LiveClass -> graph.setStartDestination(R.id.live_classes_fragment)
            // This rail adds its fragment by hand with a fresh InputData that replaces the
            // intent's data, and leaves the graph's own start destination unchanged. A restored
            // activity already holds the fragment.
            com.selriro.stepapp.utils.Rail.BookmarksSubject -> {
                // Returning here skips setGraph below, so the inflated graph is not applied for
                // this rail.
                if (savedInstanceState == null) addFragment(BookmarksSubjectFragment(), "bookmarksSubjectFragment", InputData("", "",
                        "", Rail.BookmarksSubject)
                )
                return
            }
            com.selriro.stepapp.utils.Rail.BookmarksChapterFragment -> graph.setStartDestination(R.id.bookmarksChapterFragment)
            else -> {}
        }

        // Every rail except BookmarksSubject applies the graph here; rails that fall to else keep
        // the graph's own start destination.
        navController.setGraph(graph, null)
    }
}
