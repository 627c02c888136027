/*
 * Fills the topic review screen each time the observed topic data emits. It stores the topic name
 * on the fragment and builds three bottom sheets. It then styles the header for a quiz or an exam
 * record, and writes duration, score, efficiency, accuracy, correct-answer and mistake texts from
 * the fragment's learning record and wrong question ids. For quizzes it subscribes a
 * TopicReviewSourceObserver to the view model's source. When mistakes exist it loads those
 * questions and subscribes a TopicReviewObserver2, keeping each registration so a later emission
 * can remove it first. Everything it reads lives on the fragment, so record data, wrong ids and
 * past records must be set before the first emission.
 */
package app.ui.edu.listeners

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment
import com.selriro.stepapp.utils.LearnType
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.TopicDataForConcept
import app.dialog.BottomSheetFactory
import app.util.Logger
import unnamed.TopicReviewClickListener
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds the fragment for the whole observation and does all its work in onChanged. T is only cast,
 * so an emission that is not a TopicDataForConcept throws ClassCastException at the first line of
 * onChanged.
 */
class TopicReviewObserver<T>(private val fragment: TopicReviewFragment) : Observer<T> {
    /**
     * Last source observer this instance registered. It is kept so the next quiz emission can
     * remove it before adding a fresh one, which keeps observers from piling up on the same
     * LiveData.
     */
    private var sourceObserver: TopicReviewSourceObserver<Any>? = null
    /**
     * LiveData returned by the last question lookup. It is paired with questionsObserver so the
     * old subscription is removed from the right source before a new lookup is observed.
     */
    private var questionsLiveData: LiveData<*>? = null
    private var questionsObserver: TopicReviewObserver2<Any>? = null
    override fun onChanged(o: T) {
        val topicDataForConcept = o as TopicDataForConcept
        fragment.topicName = topicDataForConcept.topicName
        // All three bottom sheets are built anew on each emission and replace whatever the
        // fragment held. The last argument is false for the formula sheet and true for the mistake
        // and review sheets.
        fragment.formulaBottomSheet =
            BottomSheetFactory.createBottomSheet(fragment.requireContext(), R.layout.bottom_sheet_formulae, false)
        fragment.questionBottomSheet =
            BottomSheetFactory.createBottomSheet(fragment.requireContext(), R.layout.bottom_sheet_mistake, true)
        fragment.reviewBottomSheet =
            BottomSheetFactory.createBottomSheet(fragment.requireContext(), R.layout.bottom_sheet_review, true)

        // The type is lowercased with the device locale and trimmed before comparing, so case and
        // surrounding spaces in the stored type do not matter as long as the LearnType values are
        // lowercase. A type matching neither branch leaves the header views as they were.
        if (fragment.learningRecordData.learn_object.type.lowercase(Locale.getDefault()).trim() == LearnType.QUIZ.value) {
            Logger.logText(
                fragment.mBinding.timeText,
                "mBinding.fragmentTopicReviewTitle",
                fragment,
                R.string.island_progress_report
            )
            Logger.logText(fragment.mBinding.subtitleText, "mBinding.contentCardHeader", fragment, R.string.learning_currency_earned)
            // The quiz header shows the computed score cut to a whole number by toInt, with the
            // silver coin drawable behind it.
            fragment.mBinding.dateText.text =
                Logger.calculateScore(fragment.learningRecordData).toInt().toString()
            fragment.mBinding.countText.text = fragment.topicName
            fragment.mBinding.dateText.background =
                fragment.resources.getDrawable(R.drawable.selver_coin_normal, null)
            fragment.mBinding.countText.visibility = View.VISIBLE
            fragment.mBinding.footerLayout.visibility = View.VISIBLE
            fragment.mBinding.rankText.visibility = View.GONE
            fragment.mBinding.divider1.visibility = View.VISIBLE
            fragment.mBinding.divider2.visibility = View.VISIBLE
            fragment.mBinding.divider3.visibility = View.VISIBLE
            fragment.mBinding.headerContainer.visibility = View.VISIBLE
            fragment.mBinding.contentContainer.visibility = View.VISIBLE
            fragment.mBinding.pointsText.visibility = View.VISIBLE
            // Removing before observing keeps at most one source observer per instance. Observing
            // with viewLifecycleOwner also ends the subscription when the fragment's view is
            // destroyed.
            sourceObserver?.let { fragment.viewModel.source.removeObserver(it) }
            sourceObserver = TopicReviewSourceObserver<Any>(fragment).also {
                fragment.viewModel.source.observe(fragment.viewLifecycleOwner, it)
            }
        } else if (fragment.learningRecordData.learn_object.type.lowercase(Locale.getDefault())
                .trim() == LearnType.EXAM.value
        ) {
            // The exam branch sets the opposite visibilities to the quiz branch: count, footer,
            // dividers, containers and points are hidden, and only the rank text is shown.
            Logger.logText(fragment.mBinding.timeText, "mBinding.fragmentTopicReviewTitle", fragment, R.string.treasure_chest)
            Logger.logText(fragment.mBinding.subtitleText, "mBinding.contentCardHeader", fragment, R.string.knowledge_currency_earned)
            fragment.mBinding.dateText.background =
                fragment.resources.getDrawable(R.drawable.treasure_score, null)
            // knowledge_currency is rounded to the nearest integer, so 12.5 becomes 13 and 12.4
            // becomes 12. roundToInt throws if the value is NaN.
            fragment.mBinding.dateText.text =
                fragment.learningRecordData.result.score.knowledge_currency.roundToInt().toString()
            fragment.mBinding.countText.visibility = View.GONE
            fragment.mBinding.footerLayout.visibility = View.GONE
            fragment.mBinding.rankText.visibility = View.VISIBLE
            fragment.mBinding.divider1.visibility = View.GONE
            fragment.mBinding.divider2.visibility = View.GONE
            fragment.mBinding.divider3.visibility = View.GONE
            fragment.mBinding.headerContainer.visibility = View.GONE
            fragment.mBinding.contentContainer.visibility = View.GONE
            fragment.mBinding.pointsText.visibility = View.GONE
        }

        // Use the LrsCalculation class for duration
        val time = LearningRecord.LrsCalculation.convertToAppropriateUnit(fragment.learningRecordData.result.duration)
        fragment.mBinding.secondaryText.text = time
        // Time efficiency is built from time per question, the question count and the wrong count.
        // The result is only rounded and shown later in footerText.
        val timeEfficiency = LearningRecord.LrsCalculation.timeEfficiencyPercentageSecond(fragment.learningRecordData.result.time_per_question,
            Logger.questionCount(fragment.learningRecordData), fragment.wrongQuestionIds.size
        )

        // Calculate overall score
        val totalScore = Logger.calculateScore(fragment.learningRecordData).toInt()
        // answerText shows the same truncated score as the quiz header, but here it is set for
        // every record type.
        fragment.mBinding.answerText.text = totalScore.toString()


        // An empty list leaves the three slots untouched. Otherwise the slots fill backward from
        // hintText and show every record except the last. With 4 records, indexes 0, 1 and 2 go to
        // questionText, scoreText and hintText. With 2 records, index 0 goes to hintText alone. A
        // size of 1, or above 4, hides all three.
        if (fragment.learningRecords.isNotEmpty()) {
            when (fragment.learningRecords.size) {
                4 -> {
                    fragment.mBinding.questionText.visibility = View.VISIBLE
                    fragment.mBinding.questionText.text =
                        Logger.calculateScore(fragment.learningRecords[0]).toInt().toString()

                    fragment.mBinding.scoreText.visibility = View.VISIBLE
                    fragment.mBinding.scoreText.text =
                        Logger.calculateScore(fragment.learningRecords[1]).toInt().toString()

                    fragment.mBinding.hintText.visibility = View.VISIBLE
                    fragment.mBinding.hintText.text =
                        Logger.calculateScore(fragment.learningRecords[2]).toInt().toString()
                }

                3 -> {
                    fragment.mBinding.scoreText.visibility = View.VISIBLE
                    fragment.mBinding.scoreText.text =
                        Logger.calculateScore(fragment.learningRecords[0]).toInt().toString()

                    fragment.mBinding.hintText.visibility = View.VISIBLE
                    fragment.mBinding.hintText.text =
                        Logger.calculateScore(fragment.learningRecords[1]).toInt().toString()
                }

                2 -> {
                    fragment.mBinding.hintText.visibility = View.VISIBLE
                    fragment.mBinding.hintText.text =
                        Logger.calculateScore(fragment.learningRecords[0]).toInt().toString()
                }

                else -> {
                    fragment.mBinding.questionText.visibility = View.GONE
                    fragment.mBinding.scoreText.visibility = View.GONE
                    fragment.mBinding.hintText.visibility = View.GONE
                }
            }
        }


        // The efficiency is rounded before display, so 72.6 shows as 73%.
        val padding = (timeEfficiency.roundToInt().toString())
        fragment.mBinding.footerText.text = Logger.newBuilder(fragment.mBinding.footerText, "mBinding.timeAccuracyValue").append(padding).append("%").toString()

        val accuracy = LearningRecord.LrsCalculation.calculateAccuracyPercentage(fragment.wrongQuestionIds.size, fragment.learningRecordData.learn_object.type)

        // toInt drops any fraction instead of rounding, so 66.7 shows as 66%, while the same value
        // would read 67% in the efficiency text.
        val accuracyString =  (accuracy.toInt().toString())
        fragment.mBinding.titleText.text = Logger.newBuilder(fragment.mBinding.titleText, "mBinding.accuracyValue").append(accuracyString).append("%").toString()
        // The correct count is the question count minus the number of wrong ids, shown over the
        // number of mapped child ids. For example, 10 questions and 3 wrong ids with 10 mapped ids
        // give 7/10.
        fragment.mBinding.descriptionText.text = Logger.newBuilder(fragment.mBinding.descriptionText, "mBinding.correctAnswersValue").append(
                    (Logger.questionCount(fragment.learningRecordData) -
                            fragment.wrongQuestionIds.toList().size).toString()
                )
                .append("/")
                .append(
                    fragment.learningRecordData.learn_object.mappedChildObjectIds.size.toString()
                ).toString()

        if (fragment.wrongQuestionIds.isNotEmpty()){
            // Exactly one wrong id gets the singular label. Two or more use the mistake(s)
            // wording.
            if ( fragment.wrongQuestionIds.size == 1) {
                fragment.mBinding.nameText.text = Logger.newBuilder(fragment.mBinding.nameText, "mBinding.noMistakesLabel")
                    .append(fragment.wrongQuestionIds.toList().size)
                    .append(" mistake in this island.").toString()
            } else {
                fragment.mBinding.nameText.text = Logger.newBuilder(fragment.mBinding.nameText, "mBinding.noMistakesLabel")
                    .append(fragment.wrongQuestionIds.toList().size)
                    .append(" mistake(s) in this island.").toString()
            }

            fragment.mBinding.avatarImage.visibility = View.GONE
            fragment.mBinding.closeIcon.visibility = View.VISIBLE
            fragment.mBinding.answersList.visibility = View.VISIBLE

            // Removes the subscription from the previous emission before the new lookup, so only
            // the latest wrong-id list drives TopicReviewObserver2.
            questionsObserver?.let { questionsLiveData?.removeObserver(it) }
            val questions = fragment.viewModel.repository.loadQuestionsByQuestionId(fragment.wrongQuestionIds.toList())
            val observer = TopicReviewObserver2<Any>(fragment)
            questions.observe(fragment.viewLifecycleOwner, observer)
            questionsLiveData = questions
            questionsObserver = observer



        } else {

            // With no mistakes, the avatar replaces the close icon and the fixed no-mistakes
            // string is used. The answers list visibility is not changed in this branch.
            fragment.mBinding.closeIcon.visibility = View.GONE
            fragment.mBinding.avatarImage.visibility = View.VISIBLE
            Logger.logText(fragment.mBinding.nameText, "mBinding.noMistakesLabel", fragment, R.string.no_mistake_s_in_this_island)
            fragment.learningRecordData.learn_object.mappedChildObjectIds.size.toString()
            fragment.learningRecordData.learn_object.mappedChildObjectIds.size.toString()
        }
        val wrongAnswers = fragment.wrongQuestionIds.size
        // The duration in seconds is divided by ten, and the result picks one of three strings: 0
        // to 10, 11 to 20, or anything else, including negative values. For example, a result of
        // 15 selects the 10-to-20 string.
        val timeTaken = Utils.convertToSeconds(fragment.learningRecordData.result.duration)/10
        // The wrong count picks the family of strings. Counts of 0, 1 and 2 each have their own
        // set, and any other count uses the default set.
        when (wrongAnswers) {
            2 -> {
                fragment.mBinding.pointsText.text =
                    if (timeTaken in 0..10) {
                        StringBuilder(fragment.requireActivity().getString(R.string.twowrongscorebetween0to10)).toString()
                    } else if (timeTaken in 11..20) {
                        StringBuilder(fragment.requireActivity().getString(R.string.twowrongscorebetween10to20)).toString()
                    } else {
                        StringBuilder(fragment.requireActivity().getString(R.string.twowrongscorebetween20to30)).toString()
                    }
            }

            1 -> {
                fragment.mBinding.pointsText.text =
                    if (timeTaken in 0..10) {
                        StringBuilder(fragment.requireActivity().getString(R.string.onewrongscorebetween0to10)).toString()
                    } else if (timeTaken in 11..20) {
                        StringBuilder(fragment.requireActivity().getString(R.string.onewrongscorebetween10to20)).toString()
                    } else {
                        StringBuilder(fragment.requireActivity().getString(R.string.onewrongscorebetween20to30)).toString()
                    }
            }

            0 -> {
                fragment.mBinding.pointsText.text =
                    if (timeTaken in 0..10) {
                        StringBuilder(fragment.requireActivity().getString(R.string.zerowrongscorebetween0to10)).toString()
                    } else if (timeTaken in 11..20) {
                        StringBuilder(fragment.requireActivity().getString(R.string.zerowrongscorebetween10to20)).toString()
                    } else {
                        StringBuilder(fragment.requireActivity().getString(R.string.zerowrongscorebetween20to30)).toString()
                    }
            }

            else -> {
                fragment.mBinding.pointsText.text =
                    if (timeTaken in 0..10) {
                        StringBuilder(fragment.requireActivity().getString(R.string.defaultwrongscorebetween0to10)).toString()
                    } else if (timeTaken in 11..20) {
                        StringBuilder(fragment.requireActivity().getString(R.string.defaultwrongscorebetween10to20)).toString()
                    } else {
                        StringBuilder(fragment.requireActivity().getString(R.string.defaultwrongscorebetween20to30)).toString()
                    }
            }
        }
        // Back press intercept
        val callback = TopicReviewBackCallback(fragment, /* enabled = */true
        )

        // Add it with viewLifecycleOwner so it auto-removes itself
        fragment.requireActivity().onBackPressedDispatcher
            .addCallback(fragment.viewLifecycleOwner, callback)


        // Eight views each get their own listener, told apart by an index from 0 to 7 passed along
        // with the fragment. setOnClickListener replaces the listeners set by any earlier
        // emission.
        fragment.mBinding.iconImage.setOnClickListener(TopicReviewClickListener(0, fragment))
        fragment.mBinding.levelText.setOnClickListener(TopicReviewClickListener(1, fragment))
        fragment.mBinding.streakText.setOnClickListener(TopicReviewClickListener(2, fragment))
        fragment.mBinding.progressText.setOnClickListener(TopicReviewClickListener(3, fragment))
        fragment.mBinding.thumbnailImage.setOnClickListener(TopicReviewClickListener(4, fragment))
        fragment.mBinding.badgeImage.setOnClickListener(TopicReviewClickListener(5, fragment))
        fragment.mBinding.backButton.setOnClickListener(TopicReviewClickListener(6, fragment))
        fragment.mBinding.rankText.setOnClickListener(TopicReviewClickListener(7, fragment))
        // This event is logged on every emission, so a screen that receives several topic updates
        // reports the launch more than once.
        Utils.trackEvent(fragment.getString(R.string.review_screen_launched))
    }
}
