/*
 * Receives the quiz's question list and rebuilds the quiz from it. Success and error both dismiss
 * the activity's loading dialogs. On success, a non-empty list goes to buildQuestionList; a null
 * or empty one shows a toast and toggles the review-answers sheet.
 */
package app.ui.edu.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status

class QuizQuestionsObserver(private val quizFragment: QuizFragment): Observer<Any> {
    override fun onChanged(resource: Any?) {
        when((resource as Resource<*>).status){
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                (quizFragment.activity as EduActivity).dismissLoadingDialogs()
                // The reset runs before the data check, so an empty result leaves no stale
                // questions and the position back at 0.
                quizFragment.questions.clear()
                quizFragment.allQuestions = listOf()
                quizFragment.currentQuestionIndex = 0
                val data = resource.data as Collection<*>?
                if((data != null) && data.isNotEmpty()) {
                    quizFragment.allQuestions = resource.data as List<Nothing>
                    quizFragment.buildQuestionList()
                }else{
                    Toast.makeText(quizFragment.requireContext(),R.string.something_went_wrong,Toast.LENGTH_SHORT).show()
                    quizFragment.toggleReviewAnswersSheet()
                }
            }
            Status.ERROR -> {
                (quizFragment.activity as EduActivity).dismissLoadingDialogs()
            }
        }
    }
}
