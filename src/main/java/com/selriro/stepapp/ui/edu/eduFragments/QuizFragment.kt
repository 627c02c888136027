/*
 * A true/false quiz screen that builds a round of questions, one per pending concept id, and shows
 * them one at a time under a 30-second countdown bar. At the end of the round it writes a learning
 * record with scores and switches to a result panel. onCreate builds the two bottom sheets and
 * onCreateView inflates the binding. onViewCreated attaches the observers and click listeners, and
 * the input observer starts the round. Each question shown appends to the view model's questions,
 * selectedSlugs and tempSlugs lists, which later rounds use to avoid repeats and saveResults turns
 * into the record. Ids gathered in revisedQuestionIds are dropped from the next round and decide
 * which exit and buttons are offered.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.SelriRo.SelriRo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.startup.AppExecutors
import com.selriro.stepapp.SelriRoApplication
import app.ui.binding.QuestionBaseBinding
import app.feed.dao.ContentDao
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.ui.edu.EduActivity
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.QuizInputObserver
import app.ui.edu.listeners.QuizScoreObserver
import unnamed.QuizClickListener
import app.edu.ui.adapters.CropTransformation
import app.edu.ui.adapters.ReviewAdapter
import app.dialog.BottomSheetFactory
import app.dialog.ViewHeightHelper
import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.LearnType
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Source
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.utils.Verb
import com.selriro.stepapp.vo.AppPreferences
import com.selriro.stepapp.vo.Question
import com.selriro.stepapp.vo.QuizInputData
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.selriro.stepapp.vo.Topic
import com.selriro.stepapp.vo.TopicDataForConcept
import com.selriro.stepapp.vo.Treasure
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlin.random.Random

/**
 * Keeps the round's progress in its own fields and the answers in the shared view model, which
 * outlives any one round.
 */
class QuizFragment : LearningResultFragment() {
    /**
     * Built once in onCreate; showConfirmationDialog installs fresh yes/no listeners each time it
     * opens it.
     */
    lateinit var confirmationBottomSheetDialog: BottomSheetDialog
    @Inject
    lateinit var subjectDao: ContentDao
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    /**
     * The pool buildQuestionList draws from by concept_id. Nothing in this class assigns it
     * besides the empty default, and an empty pool gives a round with no questions, which ends at
     * once.
     */
    var allQuestions: List<Question> = listOf()
    lateinit var selectedTopic: Topic
    lateinit var quizInputData: QuizInputData
    /**
     * Reset to 0 by buildQuestionList. showCurrentQuestion treats any index at or past
     * questions.size as the end of the round.
     */
    var currentQuestionIndex = 0
    /**
     * Written as the first argument of every learning record built in saveResults.
     */
    var attemptNumber = 0
    lateinit var fragmentQuizBinding: QuestionBaseBinding
    lateinit var reviewAnswersBottomSheet: BottomSheetDialog
    /**
     * Milliseconds since the current question's timer started; set back to 0 for each question.
     */
    var elapsedTime: Long = 0
    /**
     * One timer per question. It is cancelled before the next one starts, at the end of the round
     * and on a confirmed exit.
     */
    var countDownTimer: CountDownTimer? = null
    var isResultShown = false
    /**
     * The current round, with at most one question per pending concept id, in pending order.
     */
    var questions = arrayListOf<Question>()
    /**
     * Filled only by updateAnswer in a Revised/New round. buildQuestionList removes these ids from
     * pendingQuestionIds, and an empty list hides the Next button and makes a confirmed exit close
     * the fragment.
     */
    private val revisedQuestionIds = arrayListOf<String>()
    /**
     * LAUNCHED until a round ends (COMPLETED) or button_next starts a revision (REVISED). Any verb
     * other than REVISED makes saveResults update the user profile.
     */
    private var currentVerb = Verb.LAUNCHED
    /**
     * Restamped with the current date-time each time buildQuestionList starts a round.
     */
    private var appSessionId = ""
    var chapterId = ""
    var subjectId: String = ""
    var gradeLevel: String = ""
    var boardName: String = ""
    var schoolName: String = ""
    var learnType = LearnType.QUIZ
    /**
     * Matched against each question's concept_id; an id with no matching question adds nothing to
     * the round.
     */
    var pendingQuestionIds = arrayListOf<String>()
    var currentConceptId = ""
    /**
     * Assigned in saveResults. The review sheet and the mistake branch read it, so one of them
     * running before a save throws for an uninitialized lateinit.
     */
    lateinit var learningRecord: LearningRecord
    /**
     * Grows by one per save, and the whole list goes to insertLrsToDataBase each time, so earlier
     * records of this fragment are passed again.
     */
    private var learningRecords: ArrayList<LearningRecord> =
        arrayListOf()
    private var lastRandomIndex: Int = 0
    @JvmField
    var conceptName = ""
    var mediaPlayer: MediaPlayer? = null
    /**
     * Delegates.notNull: reading it before it is assigned throws IllegalStateException. It is
     * passed on to closeFragment.
     */
    var fromRails: Boolean by Delegates.notNull()
    /**
     * Turned into a drawable by Utils.getBackgroundImageResource when the topic review is opened.
     */
    var backgroundImageIndex = 0
    lateinit var topic: Topic
    var source = Source.Topic
    @Inject
    lateinit var appExecutor: AppExecutors
    /**
     * A single adapter; showReviewAnswersSheet refills it with updateData each time the sheet
     * opens.
     */
    val reviewAnswersAdapter: ReviewAdapter = ReviewAdapter()
    var actionType = ActionType.New
    /**
     * Runs the setup block of onViewCreated on the main dispatcher.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val onAnimationStart: (Animator) -> Unit = {}
    private val onAnimationEnd: (Animator) -> Unit = { handleClose() }
    private val onAnimationCancel: (Animator) -> Unit = {}
    private val onAnimationRepeat: (Animator) -> Unit = {}

    /**
     * Only two source/action pairs do anything: Review/Mistake adds the id to correctMistake, and
     * Revised/New also marks it revised and reloads questions. Every other pair leaves state
     * unchanged.
     */
    fun updateAnswer(questionId: String) {
        if (source == Source.Review  && actionType == ActionType.Mistake) {
            viewModel.correctMistake.add(questionId)
        } else if(source == Source.Revised && actionType == ActionType.New){
            viewModel.correctMistake.add(questionId)
            revisedQuestionIds.add(questionId)
            // Indexes the view model's question list with this fragment's index, not the
            // fragment's own questions list.
            // Question rows carry no topic id, so the question's concept id keys the records.
            val topicId = viewModel.questions[currentQuestionIndex].concept_id
            viewModel.setLrsTopics(listOf(topicId))
            // Each emission reloads questions for the still-pending ids, passing the loaded
            // records in their string form.
            viewModel.loadLrsRecords().observe(viewLifecycleOwner) {
                val ids = pendingQuestionIds.toTypedArray()
                viewModel.loadQuestionsWithId(it.toString(), ids)
            }
        }
    }

    /**
     * Back-press path. An open review sheet is only dismissed; otherwise the rail-based exit of
     * handleClose runs.
     */
    fun toggleReviewAnswersSheet() {
        if (reviewAnswersBottomSheet.isShowing) {
            reviewAnswersBottomSheet.dismiss()
        } else {
            handleClose()
        }
    }

    /**
     * Releases the previous player before creating a new one, so each call leaves a single player
     * holding the given raw resource.
     */
    fun playSound(id: Int) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(requireContext(), id)
        if (mediaPlayer?.isPlaying!!) {
            mediaPlayer?.stop()
            mediaPlayer?.start()
        } else {
            mediaPlayer?.start()
        }
    }

    /**
     * Does nothing when no player exists. Afterwards mediaPlayer is null, so a second call is a
     * no-op.
     */
    fun stopAndReleasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Builds a round, for example pending [c1, c2, c3] with revised [c2] becomes [c1, c3]. For
     * each id, q is every question with that concept_id. On the first round one is picked at
     * random. Later, if q's first question was already shown, the pick comes from the rest of q,
     * unless q has nothing else. Only q's first question is checked against earlier rounds.
     */
    fun buildQuestionList() {
        questions = arrayListOf()
        currentQuestionIndex = 0
        if (revisedQuestionIds.isNotEmpty()) {
            pendingQuestionIds =
                ArrayList(pendingQuestionIds.filter { element -> element !in revisedQuestionIds })

        }
        print("dddd" + pendingQuestionIds.toString())
        pendingQuestionIds.forEach { element ->
            val index = questions.size
            val q = allQuestions.filter { it.concept_id == element }
            if (viewModel.questions.isNullOrEmpty()) {
                if (q.isNotEmpty()) {
                    lastRandomIndex = Random.nextInt(0, q.size)
                    questions.add(index, q[lastRandomIndex])
                }
            } else {
                q.firstOrNull()?.let { ques ->
                    val matchingQuestions =
                        viewModel.questions.filter { it.questionId == ques.questionId }
                    if (matchingQuestions.isNotEmpty()) {
                        val modifiedList = q.filter { it.questionId != ques.questionId }
                        if (modifiedList.isNotEmpty()) {
                            lastRandomIndex = Random.nextInt(0, modifiedList.size)
                            questions.add(index, modifiedList[lastRandomIndex])
                        } else {
                            lastRandomIndex = Random.nextInt(0, q.size)
                            questions.add(index, q[lastRandomIndex])
                        }
                    } else {
                        lastRandomIndex = Random.nextInt(0, q.size)
                        questions.add(index, q[lastRandomIndex])
                    }
                }
            }
        }
        // The round bar runs from 1 to the round length; showCurrentQuestion sets it to index + 1.
        fragmentQuizBinding.progressA.max = questions.size
        appSessionId = Utils.currentDateTime
        // Starts the round at index 0; an empty round goes straight to the result branch.
        showCurrentQuestion()

    }


    fun setCurrentVerb(verb: Verb) {
        currentVerb = verb
    }

    /**
     * One question per treasure through Question.ModelMapper, in the same order; an empty list
     * gives an empty list.
     */
    fun mapTreasuresToQuestions(treasures: List<Treasure>): List<Question> {
        val questionsList = mutableListOf<Question>()

        treasures.forEach { treasure ->
            val question = Question.ModelMapper.from(treasure)
            questionsList.add(question)
        }

        return questionsList
    }

    /**
     * Acts only on SUCCESS with a non-empty list; other statuses and empty data leave the sheet
     * closed. The user responses and mapped ids come from the last saved learningRecord.
     */
    fun showReviewAnswersSheet(resource: Resource<*>, reviewBottomSheet: BottomSheetDialog) {
        when (resource.status) {
            Status.SUCCESS -> {
                val qstns = resource.data as List<Question>?
                if (!qstns.isNullOrEmpty()) {
                    Log.e(
                        "reviewAnswers",
                        "qstns ---> : ${qstns.size}" + "userResponse : ${learningRecord.result.user_response.size}"
                    )
                    reviewAnswersAdapter.updateData(qstns, learningRecord.result.user_response, learningRecord.learn_object.mappedChildObjectIds)
                    val tabLayout = reviewBottomSheet.findViewById<TabLayout>(R.id.review_answers_tablayout)!!
                    val viewPager2 = reviewBottomSheet.findViewById<ViewPager2>(R.id.fragment_review_viewpager)!!
                    viewPager2.adapter = reviewAnswersAdapter

                    // The tab config callback is empty, so tabs get no text and serve only as page
                    // markers, one per question.
                    TabLayoutMediator(tabLayout, viewPager2) { _, _ ->
                    }.attach()

                    // The callback is registered again on every opening, and each copy sets the
                    // same visibilities.
                    reviewBottomSheet.findViewById<ViewPager2>(R.id.fragment_review_viewpager)!!.registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)

                                // Show the previous button only after the first page
                                val previousButton =
                                    reviewBottomSheet.findViewById<ImageView>(R.id.bottomsheet_review_previous)!!
                                previousButton.visibility =
                                    if (position > 0) View.VISIBLE else View.INVISIBLE

                                // Show the next button only before the last page
                                val nextButton =
                                    reviewBottomSheet.findViewById<ImageView>(R.id.bottomsheet_review_next)!!
                                // Example: with 5 questions, positions 0–3 show Next and position
                                // 4 hides it.
                                nextButton.visibility =
                                    if (position < qstns.size - 1) View.VISIBLE else View.INVISIBLE
                            }
                        }
                    )

                    // setOnClickListener replaces the earlier listener, so repeated openings keep
                    // one handler per arrow.
                    reviewBottomSheet.findViewById<ImageView>(R.id.bottomsheet_review_previous)!!.setOnClickListener {
                        reviewBottomSheet.findViewById<ViewPager2>(R.id.fragment_review_viewpager)!!.currentItem =
                            reviewBottomSheet.findViewById<ViewPager2>(R.id.fragment_review_viewpager)!!.currentItem - 1
                    }


                    reviewBottomSheet.findViewById<ImageView>(R.id.bottomsheet_review_next)!!.setOnClickListener {
                        reviewBottomSheet.findViewById<ViewPager2>(R.id.fragment_review_viewpager)!!.currentItem =
                            reviewBottomSheet.findViewById<ViewPager2>(R.id.fragment_review_viewpager)!!.currentItem + 1
                    }

                    // Both callers pass reviewAnswersBottomSheet as the parameter, so the sheet
                    // configured above is the one shown.
                    reviewAnswersBottomSheet.show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The branches depend on the enum's declaration order, so reordering the rail constants
     * changes how the quiz is left. Casting the activity requires the host to be EduActivity.
     */
    fun handleClose() {
        // Rail positions decide how the quiz is left
        when (quizInputData.rail.ordinal) {
            2 -> {
                viewModel.setLoading(true)
                NavHostFragment.findNavController(this)
                    .navigateUp()
            }

            3 -> {
                viewModel.setLoading(false)
                (activity as EduActivity).closeFragment(
                    "conceptsFragment",
                    fromRails
                )
            }

            else -> {
                // Every rail other than positions 2 and 3 asks first, with decider false.
                showConfirmationDialog(false)
            }
        }
    }

    /**
     * Dispatchers.Main posts the block instead of running it inline, so the observers and
     * listeners attach just after onViewCreated returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        coroutineScope.launch(Dispatchers.Main) {
            reviewManager = ReviewManagerFactory.create(requireContext())
            // reviewInfo is set only on a successful request; otherwise isNotifyReady stays false
            // and no review prompt is asked for.
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    reviewInfo = request.result
                }
            }
            viewModel.repository.getMaxId().observe(viewLifecycleOwner) {
                // The id after the latest stored one becomes the attempt number written into the next
                // learning record.
                QuizScoreObserver<Int>(this@QuizFragment).onChanged(it)
            }

            // The input stores quizInputData and loads the round's questions.
            viewModel.quizInputData.observe(viewLifecycleOwner, QuizInputObserver<QuizInputData>(this@QuizFragment))

            viewModel.loadingState?.observe(viewLifecycleOwner) {
                when (it) {
                    true -> {
                    }

                    false -> {
                    }
                }
            }

            // Tied to viewLifecycleOwner, so the callback is removed with the view.
            val backPressCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    toggleReviewAnswersSheet()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

            // The back arrow opens the confirmation directly, without the rail check in
            // handleClose.
            fragmentQuizBinding.imageViewBack.setOnClickListener {
                showConfirmationDialog(false)
            }
            // Yes (4) and No (5) grade the answer against the question's "T"/"F" and advance.
            fragmentQuizBinding.optionBButton.setOnClickListener(QuizClickListener(4, this@QuizFragment))
            fragmentQuizBinding.optionAButton.setOnClickListener(QuizClickListener(5, this@QuizFragment))

            fragmentQuizBinding.divider.findViewById<ImageView>(R.id.button_close_quiz).setOnClickListener {
                handleClose()
            }

            fragmentQuizBinding.percentB.findViewById<ImageView>(R.id.button_close_quiz).setOnClickListener {
                handleClose()
            }

            // Both report rows open the review sheet for the questions of the current round.
            fragmentQuizBinding.percentB.findViewById<LinearLayout>(R.id.layout_report).setOnClickListener {
                showReviewAnswersSheet(Resource.success(questions), reviewAnswersBottomSheet)
            }
            fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_learn).setOnClickListener {
                navigateToTopicReview()
            }

            // Starts a revision round: buildQuestionList drops the revised ids, then the question
            // area is shown and the result and overlay panels are hidden.
            fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_next).setOnClickListener {
                currentVerb = Verb.REVISED
                learnType = LearnType.QUIZ
                buildQuestionList()
                fragmentQuizBinding.optionALayout.visibility = View.VISIBLE
                fragmentQuizBinding.percentB.visibility = View.INVISIBLE
                fragmentQuizBinding.divider.visibility = View.INVISIBLE
            }
            fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_take_me_to_treasure).setOnClickListener {
                handleClose()
            }

            fragmentQuizBinding.percentB.findViewById<LinearLayout>(R.id.performance_report_parent).setOnClickListener {
                showReviewAnswersSheet(Resource.success(questions), reviewAnswersBottomSheet)
            }

            fragmentQuizBinding.divider.findViewById<TextView>(R.id.button_relearn).setOnClickListener {
                navigateToTopicReview()
            }

            fragmentQuizBinding.divider.findViewById<Button>(R.id.button_play_island).setOnClickListener {
                handleClose()
            }

            // Tracked once per view creation.
            Utils.trackEvent(getString(R.string.quiz_screen_launched))
        }
    }

    /**
     * Both sheets are created once per fragment instance, before any view exists, and are reused
     * for its lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomSheet = BottomSheetFactory
        confirmationBottomSheetDialog =
            bottomSheet.createBottomSheet(requireContext(), R.layout.bottom_sheet, false)
        reviewAnswersBottomSheet =
            bottomSheet.createBottomSheet(requireContext(), R.layout.bottom_sheet_review, true)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching, so the container adds the root itself.
        fragmentQuizBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false)
        return fragmentQuizBinding.root
    }

    fun setConceptName(conceptName: String) {
        this.conceptName = conceptName
    }

    /**
     * A yes stops the timer and player and sets loading before leaving. decider true navigates up.
     * With false, an empty revisedQuestionIds closes the fragment through the activity, and any
     * revised ids lead to the topic fragment instead. The shown code passes only false.
     */
    private fun showConfirmationDialog(decider: Boolean) {
        confirmationBottomSheetDialog.let {
            it.findViewById<TextView>(R.id.textView_yes)!!.setOnClickListener {
                confirmationBottomSheetDialog.dismiss()
                countDownTimer?.cancel()
                stopAndReleasePlayer()
                viewModel.setLoading(true)
                if (decider) {
                    NavHostFragment.findNavController(this)
                        .navigateUp()
                } else {
                    val repasses = revisedQuestionIds
                    val isRepassEmpty = repasses.isNullOrEmpty()
                    if (isRepassEmpty) {
                        viewModel.setLoading(false)
                        (activity as EduActivity).closeFragment(
                            "quizFragment",
                            fromRails
                        )
                    } else {
                        NavHostFragment.findNavController(this)
                            .navigate(
                                R.id.action_quiz_fragment_to_topic_fragment,
                                Bundle(),
                                null
                            )
                    }
                }
            }

            it.findViewById<TextView>(R.id.textView_no)!!.setOnClickListener {
                confirmationBottomSheetDialog.dismiss()
            }
            // Sizes the confirmation layout with a 0.25 ratio each time the dialog opens.
            ViewHeightHelper.setHeightRatio(
                requireContext(),
                confirmationBottomSheetDialog.findViewById<ConstraintLayout>(R.id.confirmation)!!,
                0.25f
            )
        }
        confirmationBottomSheetDialog.show()
    }

    /**
     * A ConceptId of "Treasure" reviews the current chapter; any other value reviews the current
     * topic and first publishes its name and background. The chosen id goes in as a single-element
     * list. The matching SelriRoApplication value must be non-null and, for topics, topic must be
     * initialized, or the call throws.
     */
    private fun navigateToTopicReview() {
        val concepIds = arrayListOf<String>()
        val selectedTopicId: String = if (quizInputData.ConceptId == "Treasure") {
            val chapter = SelriRoApplication.currentChapter!!
            chapter.chapter_id
        } else {
            val topicData = TopicDataForConcept(
                topic.topic_name,
                Utils.getBackgroundImageResource(backgroundImageIndex)
            )
            viewModel.topicData.value = topicData
            val currentTopic = SelriRoApplication.currentTopic!!
            currentTopic.topic_id
        }
        concepIds.add(selectedTopicId)
        viewModel.setLrsTopics(concepIds)
        viewModel.source.value = Source.Quiz
        NavHostFragment.findNavController(this)
            .navigate(
                R.id.from_quiz_to_topic_review,
                Bundle(),
                null
            )
    }

    /**
     * Shows the current question and updates the UI.
     */
    fun showCurrentQuestion() {
        // Cleared for every question so nothing from the previous one remains.
        fragmentQuizBinding.selectedA.visibility = View.GONE
        if (currentQuestionIndex < questions.size) {
            MLog.e("quizzzersssFrag", " q - " + questions[currentQuestionIndex].toString())
            Log.e("Q", "${questions[currentQuestionIndex].answer}")
            // These appends persist across rounds: buildQuestionList reads viewModel.questions to
            // avoid repeats, and saveResults copies selectedSlugs and tempSlugs into the record. A
            // null answer throws here.
            viewModel.questions.add(questions[currentQuestionIndex])
            viewModel.selectedSlugs.add(questions[currentQuestionIndex].questionId)
            viewModel.tempSlugs.add(questions[currentQuestionIndex].answer!!)
            currentConceptId = questions[currentQuestionIndex].concept_id
            val q = questions[currentQuestionIndex].quetions
            println(q)
            // Question number is 1-based: index 0 shows "1".
            fragmentQuizBinding.circleOptionALabel.text = (currentQuestionIndex + 1).toString()

            // An image question hides the text circle and loads the image with a crop; a text
            // question shows the circle with a slide-in animation.
            if (!TextUtils.isEmpty(questions[currentQuestionIndex].question_image)) {
                fragmentQuizBinding.selectedB.visibility = View.VISIBLE
                fragmentQuizBinding.optionBLayout.background =
                    requireContext().getDrawable(R.drawable.blue_round_rect)
                Glide.with(requireContext())
                    .load(questions[currentQuestionIndex].question_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CropTransformation())
                    .into(fragmentQuizBinding.selectedB)

                fragmentQuizBinding.circleOptionA.visibility = View.GONE
            } else {
                fragmentQuizBinding.selectedB.visibility = View.GONE
                fragmentQuizBinding.circleOptionA.visibility = View.VISIBLE
                fragmentQuizBinding.optionBLayout.background =
                    requireContext().getDrawable(R.drawable.quiz_rounded_bg)
                // animate the question text appearance
                val animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_in_right
                )
                fragmentQuizBinding.circleOptionA.startAnimation(animation)
            }
            // With 30000 ms, progressSteps is 300, the max is 299 and the start value 300 is held
            // at the max. Each tick, every 3 ms, shows millisUntilFinished / 100, for example
            // 12,345 ms left gives 123. When time runs out the bar only empties; the timer does
            // not move to the next question.
            countDownTimer?.cancel()
            var tickCount = 0
            elapsedTime = 0L
            val countdownDuration: Long = 30000
            val progressSteps = countdownDuration.toInt() / 100
            fragmentQuizBinding.progressB.max = progressSteps - 1
            fragmentQuizBinding.progressB.progress = progressSteps

            countDownTimer = object : CountDownTimer(countdownDuration, 3) {
                override fun onTick(millisUntilFinished: Long) {
                    tickCount++
                    elapsedTime = countdownDuration - millisUntilFinished
                    fragmentQuizBinding.progressB.progress = (millisUntilFinished / 100).toInt()
                }

                override fun onFinish() {
                    fragmentQuizBinding.progressB.progress = 0
                }
            }.start()


            fragmentQuizBinding.progressA.progress = currentQuestionIndex + 1
            val htmlContent =
                questions[currentQuestionIndex].decodeString(questions[currentQuestionIndex].quetions)
            // API 24 and above use the framework's compact HTML mode; older devices use HtmlCompat
            // in legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentQuizBinding.circleOptionA.text =
                    Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                fragmentQuizBinding.circleOptionA.text =
                    HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            countDownTimer?.cancel()
            fragmentQuizBinding.divider.findViewById<ImageView>(R.id.imageView_island).setImageResource(R.drawable.chaest)
            // In an exam where viewModel.count equals the round length, for example 5 of 5, the
            // panel shows "0" and the report rows are enabled.
            if (learnType == LearnType.EXAM) {
                fragmentQuizBinding.percentB.findViewById<TextView>(R.id.textView_learning_currency).setBackgroundResource(R.drawable.treasure_score)
            }
            if (learnType == LearnType.EXAM) {
                val wrong = viewModel.count
                val total = questions.size
                if (wrong != null && wrong == total) {
                    fragmentQuizBinding.percentB.findViewById<TextView>(R.id.textView_learning_currency).text = "0"
                    fragmentQuizBinding.percentB.findViewById<LinearLayout>(R.id.layout_report).visibility = View.VISIBLE
                    fragmentQuizBinding.percentB.visibility = View.VISIBLE

                    fragmentQuizBinding.percentB.findViewById<LinearLayout>(R.id.layout_report).isEnabled = true
                    fragmentQuizBinding.percentB.findViewById<LinearLayout>(R.id.performance_report_parent).isEnabled = true
                }
            }

            // Set before saving, though saveResults switches it to REVISED when chapterId is
            // empty.
            currentVerb = Verb.COMPLETED
            fragmentQuizBinding.percentB.visibility = View.VISIBLE
            fragmentQuizBinding.optionALayout.visibility = View.INVISIBLE
            // A Review/Mistake round keeps no new record: it writes correctMistake into the
            // existing one, stores it and opens the topic review. Review/New and Review/Replay
            // save; other review actions do nothing; every other source saves.
            when (source) {
                Source.Review -> {
                    when (actionType) {
                        ActionType.Mistake -> {
                            fragmentQuizBinding.percentB.visibility = View.INVISIBLE
                            Log.e("Mistake", "Mistake")
                            val result = learningRecord.result
                            result.corrected_mistake = viewModel.correctMistake.toList()
                            learningRecord.result = result
                            viewModel.repository.updateLRS(learningRecord)
                            navigateToTopicReview()
                        }
                        ActionType.New -> {
                            Log.e("New", "New")
                            saveResults()
                        }
                        ActionType.Replay -> {
                            Log.e("Replay", "Replay")
                            saveResults()
                        }
                        else -> {
                        }
                    }
                }
                else -> saveResults()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onReady() {}

    /**
     * The review prompt is ready once Play's review flow has handed over its ReviewInfo.
     */
    private fun isNotifyReady() = reviewInfo != null

    /**
     * The wrong-answer panel (with the solution) over the question: shown, or hidden with the
     * question back in view.
     */
    fun setOverlayVisible(visible: Boolean) {
        fragmentQuizBinding.divider.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        fragmentQuizBinding.optionALayout.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    fun saveResults() {
        // Returns silently with no profile, and shows a toast without saving when the grade or
        // board is missing.
        val dto = SelriRoApplication.getInstance().getUserProfile() ?: return
        if (dto.gradeName.isNullOrEmpty() || dto.boardName.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "Error in saving your Records", Toast.LENGTH_SHORT).show()
            return
        }
        val calculateStars = viewModel.count.let {
            LearningRecord.LrsCalculation.calculateAccuracyPercentage(viewModel.count, learnType.value)
        }

        // Derived from the selected ids, the number of questions shown so far and viewModel.count.
        val timeEfficiencyPercentage =
            LearningRecord.LrsCalculation
                .timeEfficiencyPercentageSecond(
                    viewModel.selectedIds,
                    viewModel.selectedSlugs.size,
                    viewModel.count
                )


        val currency =
            LearningRecord.LrsCalculation.learningCurrency(calculateStars, timeEfficiencyPercentage)
        val globalSessionId = viewModel.globalSessionId
        val learningSessionId = viewModel.learningSessionId
        // The result panel shows the rounded currency, for example 72.6 shows "73".
        fragmentQuizBinding.percentB.findViewById<TextView>(R.id.textView_learning_currency).text = currency.roundToInt().toString()
        var score: Int = currency.roundToInt()
        val knowledgeCurrency: Int
        val sessionWealth: Int
        // Exam scoring. Example: time 50 and stars 80 give (500 + 8000) / 110 ≈ 77.3, so knowledge
        // is 77. A chapter sum of 240 over 4 topics gives 60 * 20 / 100 = 12.0, and 77 * 80 / 100
        // is 61 in Int arithmetic, so wealth is 73. score becomes the chapter sum and throws when
        // there are no chapter details.
        if (learnType == LearnType.EXAM) {
            knowledgeCurrency = ((timeEfficiencyPercentage * 10 + calculateStars * 100) / 110).roundToInt()
            val chapterDetails = SelriRoApplication.getInstance().getCurrentChapterDetails()
            val topicsData = chapterDetails?.topic
            val chapterLearningCurrency = topicsData?.sumOf { it.learningCurrency }
            score = chapterLearningCurrency!!
            sessionWealth =
                ((score / SelriRoApplication.topicCount).toFloat() * 20 / 100 + knowledgeCurrency * 80 / 100).roundToInt()
        } else {
            // Outside exams both stay 0, and score keeps the rounded currency.
            knowledgeCurrency = 0
            sessionWealth = 0
        }
        // An empty chapterId takes the current chapter and marks the record REVISED, so this save
        // skips the profile update.
        if (chapterId.isEmpty()) {
            currentVerb = Verb.REVISED
            chapterId = SelriRoApplication.currentChapter!!.chapter_id
        }
        Log.e("MapCCount", "${viewModel.selectedSlugs.size}")
        Log.e("userResponse", "${viewModel.tempNames.size}")
        Log.e("correct", "${viewModel.tempSlugs.size}")
        // Generate Learning Record Statement
        learningRecord = LearningRecord(
            attemptNumber,
            LearningRecord.Actor(dto.id!!, dto.firstName!!),
            chapterId,
            learnType.value,
            currentVerb.verb,
            LearningRecord.LearnObject(
                chapterId,
                learnType.value,
                subjectId,
                conceptName,
                boardName,
                gradeLevel,
                schoolName,
                "true_false",
                viewModel.selectedSlugs.toList(),
                viewModel.tempSlugs.toList()
            ),
            LearningRecord.Context(
                appSessionId,
                globalSessionId,
                learningSessionId,
                dto.boardName!!,
                dto.gradeName!!,
                Integer.parseInt(dto.schoolId!!)

            ),
            LearningRecord.Result(
                LearningRecord.Score(
                    sessionWealth.toFloat(),
                    knowledgeCurrency.toFloat(),
                    score.toFloat()
                ),
                viewModel.tempNames.toList(),
                true,
                true,
                viewModel.selectedIds,
                viewModel.lastId,
                viewModel.correctMistake.toList()
            ),
            Utils.getDeviceId()
        )
        if (currentVerb != Verb.REVISED) {
            val selriRoApplication = SelriRoApplication.getInstance()
            val result = learningRecord
            selriRoApplication.updateUserProfile(result, learnType)
        }
        MLog.e("checking###", "lrsobj - $learningRecord")
        // Synced first, then the accumulated list is stored.
        syncLrsRecord(learningRecord)
        learningRecords.add(learningRecord)
        viewModel.repository.insertLrsToDataBase(learningRecords)
        // A revision outside treasure mode offers only the treasure button. Otherwise the correct
        // card shows, exams hide Learn and Next, and Next also hides when nothing was revised.
        if (currentVerb == Verb.REVISED && quizInputData.ConceptId != "Treasure") {
            fragmentQuizBinding.percentB.run {
                findViewById<CardView>(R.id.cardView_correct).visibility = View.GONE
                findViewById<Button>(R.id.button_learn).visibility = View.GONE
                findViewById<Button>(R.id.button_next).visibility = View.GONE
                findViewById<Button>(R.id.button_take_me_to_treasure).visibility = View.VISIBLE
            }
        } else {
            fragmentQuizBinding.percentB.findViewById<CardView>(R.id.cardView_correct).visibility = View.VISIBLE
            if (learnType == LearnType.EXAM) {
                fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_learn).visibility = View.GONE
                fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_next).visibility = View.GONE
            } else {
                fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_learn).visibility = View.VISIBLE
                fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_next).visibility = View.VISIBLE
            }
            if (revisedQuestionIds.isNullOrEmpty()) {
                fragmentQuizBinding.percentB.run {
                    findViewById<Button>(R.id.button_next).visibility = View.GONE
                }
            }
            fragmentQuizBinding.percentB.findViewById<Button>(R.id.button_take_me_to_treasure).visibility = View.GONE
        }
        // A review is asked for only above 90 and once reviewInfo exists. Quizzes also check that
        // it was not taken before, exams ask each time, and for exams score is the chapter sum.
        if (score > 90) {
            if(isNotifyReady()) {
                when (learnType) {
                    LearnType.QUIZ -> {
                        MLog.e("inAppReview", "Quiz - Quiz")
                        if (!AppPreferences.getReviewTaken()) {
                            MLog.e("inAppReview", "Quiz - reviewTaken = false")
                            requestAppReview()
                        } else {
                            MLog.e("inAppReview", "Quiz - reviewTaken")
                        }
                    }

                    LearnType.EXAM -> {
                        MLog.e("inAppReview", "Quiz - Treasure")
                        requestAppReview()
                    }

                    else -> {}
                }
            }
        }
    }

    companion object

}
