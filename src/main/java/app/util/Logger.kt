package app.util

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selriro.stepapp.model.lrs.LearningRecord

/**
 * The review screen's text helpers: each takes the binding view with the name it is read under
 * ("mBinding.x"), which names the view in the error when it is missing.
 */
object Logger {

    /** Puts the fragment's string [resId] into [view]. */
    fun logText(view: TextView?, name: String, fragment: Fragment, resId: Int) {
        checkNotNull(view) { name }
        view.text = fragment.getString(resId)
    }

    /** A fresh builder for the text of [view]. */
    fun newBuilder(view: TextView?, name: String): StringBuilder {
        checkNotNull(view) { name }
        return StringBuilder()
    }

    /** The learning currency the record earned. */
    fun calculateScore(record: LearningRecord): Float = record.result.score.learning_currency

    /** The number of questions the record answered. */
    fun questionCount(record: LearningRecord): Int = record.result.user_response.size
}
