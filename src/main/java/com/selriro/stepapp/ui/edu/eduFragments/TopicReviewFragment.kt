/*
 * Shows the review screen after a learning session: it loads learning records, keeps the last four
 * non-revised ones, and works out which questions in the newest record were answered wrongly by
 * comparing correct responses with the user's responses index by index. When records arrive in
 * onActivityCreated, it sets learningRecordData and wrongQuestionIds and only then registers the
 * observers that fill the rest of the screen. With no usable records, or on an error, it moves to
 * the concept screen instead. onSelection takes a question id and that question's index in the
 * record's responses, fetches the question and fills a bottom sheet with the user's answer, the
 * question and the solution, each as text or image. showFormulaSheet opens a second sheet that
 * shows the one formula panel chosen by a tag.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.SelriRo.SelriRo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.binding.QuizScreenBaseBinding
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.ui.edu.EduActivity
import app.edu.ui.adapters.ReviewAdapter
import app.edu.ui.callbacks.SelectionListener
import app.ui.edu.listeners.ConceptDirections
import app.ui.edu.listeners.FormulaSheetCloseListener
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.TopicInputDataObserver
import app.ui.edu.listeners.TopicReviewConceptsObserver
import app.ui.edu.listeners.TopicReviewDismissListener
import app.ui.edu.listeners.TopicReviewFlagObserver
import app.ui.edu.listeners.TopicReviewObserver
import com.selriro.stepapp.utils.LearnType
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.utils.Verb
import com.selriro.stepapp.vo.ConceptInputData
import com.selriro.stepapp.vo.Status
import com.selriro.stepapp.vo.Topic
import com.selriro.stepapp.vo.TopicDataForConcept
import com.selriro.stepapp.vo.TopicInputData
import com.selriro.stepapp.vo.UnicodeToText
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ReviewQuestionClickListener
import kotlin.properties.Delegates

/**
 * Fragment to show the summary of the topic.
 *
 */
class TopicReviewFragment : LearningResultFragment(), SelectionListener {

    /**
     * Starts as the quiz type and is overwritten with the newest record's learn_object_type when
     * records load.
     */
    private var learningType: String = LearnType.QUIZ.value

    /**
     * A notNull delegate: reading it before any assignment throws IllegalStateException.
     */
    var fromRails by Delegates.notNull<Boolean>()

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mBinding: QuizScreenBaseBinding

    /**
     * The newest of the kept records, set only on a successful, non-empty load; onSelection reads
     * its user_response, so selections must come after that load.
     */
    lateinit var learningRecordData: LearningRecord

    lateinit var inputData: TopicInputData

    /**
     * currentIndex must be a valid index into learningRecordData.result.user_response, because the
     * shown answer is read from that position. Each call observes a fresh fetch, and the sheet is
     * filled and shown only when a SUCCESS result carries a non-null question.
     */
    override fun onSelection(questionId: String, currentIndex: Int) {

        viewModel.repository.fetchQuestionByQuestionId(questionId).observe(viewLifecycleOwner, Observer {

            // Loading and error states fall through to the empty else branch, so the sheet does
            // not open for them.
            when (it.status) {


                Status.SUCCESS -> {

                    it.data?.let { question ->

                        questionBottomSheet.apply {

                            // Inside apply, findViewById and show refer to the bottom sheet, not
                            // the fragment; each !! throws if the sheet's layout has no view with
                            // that id.
                            findViewById<ImageView>(R.id.bottom_sheet_close)!!.setOnClickListener(
                                TopicReviewDismissListener(
                                    this@TopicReviewFragment
                                )
                            )


                            // The responses T and F, compared ignoring case, are spelled out as
                            // True and False. Any other response is shown as stored, and a null
                            // response fails both equals checks and lands in the last branch.
                            if ((learningRecordData.result.user_response[currentIndex] as String?).equals("T", true)
                            )
                                findViewById<TextView>(R.id.incorrect_answer_value)!!.text = "True"
                            else if ((learningRecordData.result.user_response[currentIndex] as String?).equals(
                                    "F",
                                    true
                                )
                            )
                                findViewById<TextView>(R.id.incorrect_answer_value)!!.text = "False"

                            else findViewById<TextView>(R.id.incorrect_answer_value)!!.text =
                                learningRecordData.result.user_response[currentIndex] as CharSequence?

                            if (!question.question_image.isNullOrEmpty()) {

                                // With a question image, the text is hidden and the guideline
                                // moves to 40 percent to give the image room; without one, the
                                // text is shown and the guideline sits at 30 percent.
                                findViewById<TextView>(R.id.question_value)!!.visibility = View.GONE
                                findViewById<Guideline>(R.id.questions_guide)!!.setGuidelinePercent(
                                    0.4f
                                )
                                findViewById<ImageView>(R.id.question_image)!!.visibility =
                                    View.VISIBLE

                                // Glide is bound to the same view it loads into, so the request
                                // follows that view's lifecycle; DiskCacheStrategy.ALL caches both
                                // the source image and the resized result.
                                Glide.with(findViewById<ImageView>(R.id.question_image)!!)
                                    .load(question.question_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(findViewById<ImageView>(R.id.question_image)!!)
                            } else {

                                findViewById<TextView>(R.id.question_value)!!.visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.question_image)!!.visibility = View.GONE

                                // The text passes through decodeUnicode before display; the
                                // solution text below is treated the same way.
                                findViewById<TextView>(R.id.question_value)!!.text = UnicodeToText.decodeUnicode(question.quetions)

                                findViewById<Guideline>(R.id.questions_guide)!!.setGuidelinePercent(
                                    0.3f
                                )
                            }

                            // The solution uses the same switch, with the guideline at 80 percent
                            // for an image and 70 percent for text.
                            if (!question.question_sol_image.isNullOrEmpty()) {

                                findViewById<Guideline>(R.id.solution_guide)!!.setGuidelinePercent(
                                    0.8f
                                )
                                findViewById<ImageView>(R.id.solution_image)!!.visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.solution_value)!!.visibility = View.GONE

                                Glide.with(findViewById<ImageView>(R.id.solution_image)!!)
                                    .load(question.question_sol_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(findViewById<ImageView>(R.id.solution_image)!!)


                            } else {
                                findViewById<TextView>(R.id.solution_value)!!.visibility =
                                    View.VISIBLE
                                findViewById<ImageView>(R.id.solution_image)!!.visibility = View.GONE

                                findViewById<TextView>(R.id.solution_value)!!.text = UnicodeToText.decodeUnicode(question.solution)
                                findViewById<Guideline>(R.id.solution_guide)!!.setGuidelinePercent(
                                    0.7f
                                )
                            }



                            // Both buttons get a ReviewQuestionClickListener built with the
                            // fetched question; the first argument, 0 here and 1 for retest, is
                            // the only thing that tells the two actions apart.
                            findViewById<TextView>(R.id.relearn_concept)!!.setOnClickListener(
                                ReviewQuestionClickListener(
                                    0,
                                    this@TopicReviewFragment,
                                    question
                                )
                            )

                            findViewById<TextView>(R.id.retest_concept)!!.setOnClickListener(
                                ReviewQuestionClickListener(
                                    1,
                                    this@TopicReviewFragment,
                                    question
                                )
                            )

                            // Listeners are set again on every selection, so each opening of the
                            // sheet acts on the question just fetched.
                            show()
                        }
                    }
                }

                else -> {

                }
            }

        })


    }


    /**
     * Each of these sheets must be assigned before onSelection or showFormulaSheet uses it;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var formulaBottomSheet: BottomSheetDialog

    lateinit var questionBottomSheet: BottomSheetDialog

    lateinit var reviewBottomSheet: BottomSheetDialog

    var topic: Topic? = null

    var topicName: String? = null

    var answerList: List<String>? = listOf()

    lateinit var topicId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super is still called so the parent runs its own setup, but the view it returns is not
        // used.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_topic_review, container, false)
        return mBinding.root
    }

    var title: String = ""

    var currentIndex: Int = 0

    /**
     * Holds up to four records kept by the last successful load.
     */
    var learningRecords: List<LearningRecord> = listOf()

    override fun onStart() {
        super.onStart()

    }

    /**
     * Logs an analytics event first, then navigates with the direction from ConceptDirections;
     * called both when no records remain and when the load fails.
     */
    fun navigateToConcept() {

        Utils.trackEvent(getString(R.string.topic_review_screen_concept))

        NavHostFragment.findNavController(this).navigate(ConceptDirections.builder())

    }


    /**
     * Sets the view model's back-from-review flag to true, then follows the back_to_topic action
     * with an empty argument bundle and no navigation options.
     */
    fun navigateBackToTopic() {

        viewModel.setBackFromReview(true)

        NavHostFragment.findNavController(this).navigate(R.id.back_to_topic, Bundle(), null)
    }

    override fun onReady() {

    }

    /**
     * The observer can fire several times, for loading and then for success or error, and each
     * success rebuilds all the state derived from the records.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.loadLrsRecords().observe(viewLifecycleOwner, Observer { resource ->

            if (resource != null) {

                // A null resource skips this whole block. Every status drives the activity's
                // loading dialog, so the cast to EduActivity throws if the host is any other
                // activity.
                when (resource.status) {

                    Status.SUCCESS -> {

                        // Revised records are left out; only the last four are reviewed
                        val lrsList = resource.data
                            ?.filter { it.verb != Verb.REVISED.verb }
                            ?.takeLast(4)

                        // The list is empty when there are no records at all or when every record
                        // was revised; either way the user is sent to the concept screen.
                        if (!lrsList.isNullOrEmpty()) {

                            learningRecords = lrsList
                            learningRecordData = lrsList.last()

                            // !! makes a record with no learn_object_type throw here.
                            learningType = learningRecordData.learn_object_type!!

                            // Logs the full unfiltered data, not only the kept records.
                            Log.e("learningRecord", "Record :" + resource.data)

                            with(learningRecordData) {

                                // These casts keep the same list objects, so the removals below
                                // change the record's own lists; a cast throws if a list is not an
                                // ArrayList.
                                val learnObjectIds =
                                    this.learn_object.mappedChildObjectIds as ArrayList<String>

                                val correctResponses =
                                    this.learn_object.correct_response as ArrayList<String>

                                // Questions without a user response are dropped before comparing
                                val skippedQuestions =
                                    this.learn_object.mappedChildObjectIds.size - this.result.user_response.size

                                // Entries are removed from the front so that the remaining ones
                                // pair with the responses. For example, 10 ids and 7 responses
                                // give 3 skipped: ids and correct answers 0 to 2 are removed, and
                                // the remaining 7 line up with responses 0 to 6. When responses
                                // match or outnumber the ids, nothing is removed.
                                if (skippedQuestions > 0 && skippedQuestions >= 0) {
                                    for (i in 0 until skippedQuestions) {
                                        learnObjectIds.removeAt(0)
                                        correctResponses.removeAt(0)
                                    }
                                }

                                // The list is cleared first so a repeated success does not stack
                                // ids. A question counts as wrong whenever its correct response
                                // differs from the user's response, a null response included.
                                wrongQuestionIds.clear()
                                learnObjectIds.forEachIndexed { index, learnObject ->
                                    if (correctResponses[index] != this.result.user_response[index] as String?) {
                                        wrongQuestionIds.add(learnObject)
                                    }
                                }
                            }

                            // Each observer is removed before it is added again because this
                            // success branch can run more than once; without the removal, one
                            // LiveData would notify duplicate observers. source is only cleared
                            // here and is not observed again.
                            viewModel.conceptInputData.removeObservers(viewLifecycleOwner)
                            viewModel.conceptInputData.observe(viewLifecycleOwner, TopicReviewConceptsObserver<ConceptInputData>(this@TopicReviewFragment))

                            viewModel.topicData.removeObservers(viewLifecycleOwner)
                            viewModel.source.removeObservers(viewLifecycleOwner)
                            viewModel.topicData.observe(viewLifecycleOwner, TopicReviewObserver<TopicDataForConcept>(this@TopicReviewFragment))

                            viewModel.loadingState.removeObservers(viewLifecycleOwner)
                            viewModel.loadingState.observe(viewLifecycleOwner, TopicReviewFlagObserver<Boolean>(this@TopicReviewFragment))

                            viewModel.topicInputData.removeObservers(viewLifecycleOwner)
                            viewModel.topicInputData.observe(viewLifecycleOwner, TopicInputDataObserver<TopicInputData>(this@TopicReviewFragment))

                            // The review content stays hidden until the records and the wrong
                            // answers are ready.
                            mBinding.root.findViewById<View>(R.id.topic_review_fragment_parent).visibility = View.VISIBLE

                        } else {
                            navigateToConcept()
                        }

                        (activity as EduActivity).dismissLoadingDialogs()
                    }

                    // On an error, the dialog is closed before the screen leaves for the concept
                    // screen.
                    Status.ERROR -> {
                        (activity as EduActivity).dismissLoadingDialogs()
                        navigateToConcept()
                    }

                    // Shown while loading; both other branches dismiss it.
                    Status.LOADING -> {
                        (activity as EduActivity).showLoadingDialog()
                    }
                }
            }
        })
    }

    companion object

    /**
     * A single adapter instance lives as long as the fragment does.
     */
    val reviewAdapter: ReviewAdapter = ReviewAdapter()

    /**
     * Rebuilt on each successful load from the newest record, in the order of its question ids.
     */
    val wrongQuestionIds = ArrayList<String>()


    //region-Explain Bottom Sheets
    fun showFormulaSheet(tag: String) {

        // The tag picks one of four formula panels and hides the others. An unknown tag leaves
        // every panel as it was, but the sheet is still shown.
        formulaBottomSheet.apply {

            when (tag) {
                "accuracy" -> {

                    findViewById<ConstraintLayout>(R.id.learning_currency_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.time_eff_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.treasure_accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.accuracy_formula_parent)!!.visibility =
                        View.VISIBLE

                }
                "time_accuracy" -> {

                    findViewById<ConstraintLayout>(R.id.learning_currency_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.treasure_accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.time_eff_formula_parent)!!.visibility =
                        View.VISIBLE

                }
                "treasure_accuracy" -> {

                    findViewById<ConstraintLayout>(R.id.learning_currency_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.time_eff_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.treasure_accuracy_formula_parent)!!.visibility =
                        View.VISIBLE

                }
                "learning_currency_formula" -> {

                    findViewById<ConstraintLayout>(R.id.time_eff_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.treasure_accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.learning_currency_formula_parent)!!.visibility =
                        View.VISIBLE
                    // The learning and knowledge currency tags share this panel and differ only in
                    // this heading text.
                    findViewById<TextView>(R.id.learning_accuracy_formula_tv1)!!.text =
                        getString(R.string.how_is_leaning_currency_calculated)

                }
                "knowledge_currency_formula" -> {

                    findViewById<ConstraintLayout>(R.id.time_eff_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.treasure_accuracy_formula_parent)!!.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.learning_currency_formula_parent)!!.visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.learning_accuracy_formula_tv1)!!.text =
                        getString(R.string.how_is_knowledge_currency_calculated)

                }

            }

            // The close listener is set on every call, before the sheet is shown.
            findViewById<TextView>(R.id.done_button)!!.setOnClickListener(FormulaSheetCloseListener(this@TopicReviewFragment))

            show()
        }

    }

}
