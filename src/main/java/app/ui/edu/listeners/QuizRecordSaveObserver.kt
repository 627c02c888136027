/*
 * After a quiz record is saved, merges the corrected mistakes from the last returned record with
 * those gathered in the view model. It writes the merged list back through updateLRS and shows the
 * record's learning currency. Only a successful, non-empty result does anything.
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

class QuizRecordSaveObserver(private val quizFragment: QuizFragment) : Observer<Any> {
    override fun onChanged(resource: Any?) {
        when ((resource as Resource<*>).status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                val data = resource.data as MutableList<LearningRecord>?
                if (data != null && data.isNotEmpty()) {
                    quizFragment.learningRecord = data.last()
                    quizFragment.attemptNumber = quizFragment.learningRecord.id
                    if (quizFragment.learningRecord.result.corrected_mistake != null
                        && quizFragment.learningRecord.result.corrected_mistake!!.isNotEmpty()) {

                        // Example: the view model holds [a, b] and the record holds [b, c]; after
                        // addAll the list is [a, b, b, c].
                        quizFragment.viewModel.correctMistake.addAll(
                            quizFragment.learningRecord.result.corrected_mistake as ArrayList<String>
                        )
                    }
                    // apply changes the existing result object and returns it, so the assignment
                    // below stores the same instance.
                    val updatedResult = quizFragment.learningRecord.result.apply {
                        // distinct returns a new list, here [a, b, c], so clearing the view
                        // model's list below leaves the record's list intact.
                        corrected_mistake = quizFragment.viewModel.correctMistake.distinct()
                    }
                    quizFragment.learningRecord.result = updatedResult
                    quizFragment.viewModel.repository.updateLRS(quizFragment.learningRecord)
                    // The list is cleared after the update so the next save starts from an empty
                    // list.
                    quizFragment.viewModel.correctMistake.clear()
                    quizFragment.fragmentQuizBinding.percentB.findViewById<TextView>(ViewIds.textView_learning_currency)!!.text =
                        quizFragment.learningRecord.result.score.learning_currency.roundToInt().toString()
                }
            }
            Status.ERROR -> {

            }
        }
    }

}
