/*
 * Configures a quiz from a QuizInputData value and starts the loads it needs. The input is copied
 * onto the fragment and a topic lookup by slug is observed. ConceptId then picks one of two modes:
 * the value "Treasure" sets up exam mode using topicId as chapterId, while any other value is read
 * as comma-separated concept ids whose questions are loaded in a coroutine. In quiz mode the
 * fragment also records the current topic and picks the one after it from the view model's global
 * topic list.
 */
package app.ui.edu.listeners

import android.util.Log
import androidx.lifecycle.Observer
import com.SelriRo.SelriRo.R
import com.airbnb.lottie.LottieAnimationView
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment
import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.LearnType
import com.selriro.stepapp.vo.QuizInputData
import com.selriro.stepapp.vo.Topic
import android.view.View
import android.widget.Button
import android.widget.TextView
import kotlinx.coroutines.launch

class QuizInputObserver<T>(val fragment: QuizFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.quizInputData = (t as QuizInputData)
        fragment.chapterId = (t.topicId)
        fragment.source = (t.source)
        fragment.actionType = (t.actionType)
        // remove any blank questions if they are added by any chance
        while (fragment.viewModel.questions.remove(null));
        val subjectDao = fragment.subjectDao
        val liveData = subjectDao.getTopic(fragment.quizInputData.slug)
        liveData.observe(fragment.viewLifecycleOwner, QuizTopicObserver<Any>(fragment, liveData))
        // The match is exact and case-sensitive; every other value takes the concept-id path.
        if (t.ConceptId == "Treasure") {
            fragment.conceptName = (fragment.chapterId)
            // Content loading runs on the disk IO executor, and the view updates below proceed
            // without waiting for it.
            fragment.appExecutor.diskIO().execute(QuizContentLoader(this))

            fragment.learnType = (LearnType.EXAM)
            fragment.fragmentQuizBinding.divider.findViewById<Button>(R.id.button_play_island).text =
                fragment.getString(R.string.continue_)
            fragment.fragmentQuizBinding.divider.findViewById<TextView>(R.id.button_relearn).visibility =
                View.INVISIBLE
            fragment.fragmentQuizBinding.divider.findViewById<LottieAnimationView>(R.id.imageView8).visibility =
                View.INVISIBLE
            fragment.fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_learn).visibility =
                View.GONE

            fragment.fragmentQuizBinding.percentB.findViewById<TextView>(R.id.textView11).text =
                fragment.getString(R.string.knowledge_curr)
            fragment.fragmentQuizBinding.percentB.findViewById<TextView>(R.id.textView_title).text =
                fragment.getString(R.string.performance_report)
            // Exam mode starts from the first question, then observes the treasure chapter data
            // and its LRS mistake records for the same chapterId.
            fragment.currentQuestionIndex = (0)
            fragment.viewModel.repository.loadTreasure(fragment.chapterId)
                .observe(fragment.viewLifecycleOwner, QuizChaptersObserver<Any>(fragment))
            fragment.viewModel.loadTreasureLrsRecords(fragment.chapterId)
                .observe(fragment.viewLifecycleOwner, QuizMistakeListObserver(fragment))
        } else {
            // For example "a, b ,c" becomes [a, b, c]. LoadQuestionsCoroutine reads this list from
            // pendingQuestionIds, so it is set before the launch.
            val conceptIdList = t.ConceptId.split(",").map { it.trim() }
            fragment.pendingQuestionIds = ArrayList(conceptIdList)
            fragment.coroutineScope.launch {
                LoadQuestionsCoroutine(this@QuizInputObserver).loadQuestions()
            }
            fragment.learnType = (LearnType.QUIZ)
            // Mistake mode also sets the view model's LRS topics to this one id and then observes
            // the LRS records.
            if (fragment.actionType == ActionType.Mistake) {
                fragment.viewModel.setLrsTopics(listOf(fragment.chapterId))
                fragment.viewModel
                    .loadLrsRecords()
                    .observe(fragment.viewLifecycleOwner, QuizStatusObserver<Any>(fragment))
            }
            if (t.topicId.isEmpty()) {
                fragment.fragmentQuizBinding.percentB.findViewById<TextView>(R.id.textView_title)
                    .text = fragment.getString(R.string.revise_challenge_completed)
            } else {
                // remember the current topic and select the topic after it
                if (fragment.viewModel.globalTopicList != null && !fragment.viewModel.globalTopicList.isEmpty() && fragment.viewModel.globalTopicList.size > 1) {
                    // With four topics and a match at index 1, backgroundImageIndex becomes 2 and
                    // topic 2 is selected. A match at index 3 gives 4, which fails the bound check
                    // and leaves selectedTopic unchanged.
                    val topicList: ArrayList<Topic> =
                        fragment.viewModel.globalTopicList.filter { it.topic_id == fragment.chapterId } as ArrayList
                    if (!topicList.isEmpty()) {
                        SelriRoApplication.currentTopic = topicList.get(0)
                        fragment.backgroundImageIndex =
                            (fragment.viewModel.globalTopicList.indexOf(topicList.get(0)) + 1)
                        Log.e("TopicIndex", fragment.backgroundImageIndex.toString())
                        if (fragment.backgroundImageIndex < fragment.viewModel.globalTopicList.size) {
                            fragment.selectedTopic =
                                fragment.viewModel.globalTopicList.get(fragment.backgroundImageIndex)
                        }
                    }
                }
            }
        }
    }
}
