/*
 * Restores quiz progress from the learning records a query returns. The last record becomes the
 * fragment's current record and attempt number, its corrected mistakes replace the view model's
 * list, and its learning currency is shown in the score panel. Loading, error, and a null or empty
 * result change nothing.
 */
package app.ui.edu.listeners

import android.widget.TextView
import androidx.lifecycle.Observer
import app.startup.ViewIds
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import kotlin.math.roundToInt

class QuizMistakeListObserver(private val quizFragment: QuizFragment): Observer<Any> {
    override fun onChanged(resource: Any?) {
        when((resource as Resource<*>).status){
            Status.LOADING -> {}
            Status.SUCCESS -> {
                val data = resource.data as MutableList<LearningRecord>?
                if ((data != null) && data.isNotEmpty()) {
                    quizFragment.learningRecord = data.last()
                    quizFragment.attemptNumber = quizFragment.learningRecord.id

                    // A fresh empty list is used when the record has none, so mistakes from
                    // another attempt do not carry over.
                    quizFragment.viewModel.correctMistake = if(!quizFragment.learningRecord.result.corrected_mistake.isNullOrEmpty()) quizFragment.learningRecord.result.corrected_mistake as ArrayList<String> else arrayListOf<String>()
                    // roundToInt rounds a half up, so 12.5 is shown as 13.
                    quizFragment.fragmentQuizBinding.percentB.findViewById<TextView>(ViewIds.textView_learning_currency)!!.text =
                        quizFragment.learningRecord.result.score.learning_currency.roundToInt().toString()

                }
            }
            Status.ERROR -> {}
        }
    }

}
