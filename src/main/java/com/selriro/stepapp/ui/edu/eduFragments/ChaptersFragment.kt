/*
 * Shows a subject's chapter list. Tapping a chapter either opens its topic screen or, for a locked
 * chapter, shows a payment sheet. The header also collapses into a compact toolbar as the app bar
 * scrolls. onCreateView inflates mBinding and sets the enter transitions. onActivityCreated then
 * observes viewModel.inputData and wires the toolbar back button, so mBinding must exist before it
 * runs. Adapter taps reach onChapterClicked, which writes chapter state into the shared viewModel
 * and AppPreferences before navigating. onOffsetChanged uses isTitleCleared so that each header
 * swap runs once per threshold crossing, not on every scroll callback.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.PaymentInvokePoints
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.AppPreferences
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.ChapterDataForConcept
import com.selriro.stepapp.vo.InputData
import com.selriro.stepapp.vo.Subject
import com.selriro.stepapp.vo.TopicInputData
import app.startup.ViewIds
import app.ui.binding.ChaptersBaseBinding2
import app.ui.edu.listeners.ChapterSubjectObserver
import app.ui.edu.listeners.ChaptersClickListener
import app.ui.edu.listeners.FinishListener
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.TranslationBottomSheet
import app.edu.ui.adapters.ChaptersAdapter

/**
 * Serves as the chapter click target for ChaptersAdapter, the app bar offset listener and a
 * FinishListener.
 */
class ChaptersFragment : LearningResultFragment(),
    ChaptersAdapter.ChapterClickListener, AppBarLayout.OnOffsetChangedListener, FinishListener {
    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ChaptersBaseBinding2
    lateinit var adapter: ChaptersAdapter
    lateinit var subject: Subject
    /**
     * Passed to EduActivity.closeFragment when back is pressed.
     */
    var isNavigated = false
    /**
     * Read on chapter clicks (rail) and on scroll (slug), so it must be assigned before either
     * happens.
     */
    lateinit var inputData: InputData
    var hasData = false

    /**
     * A fraction of the app bar's total scroll range. With a range of 400 px, the compact toolbar
     * appears once 60 px have been scrolled.
     */
    private val scrollThreshold = 0.15f

    /**
     * True while the expanded header is showing; flipping it makes the show and hide branches
     * mutually exclusive.
     */
    private var isTitleCleared = true

    /**
     * Fade length in milliseconds, widened to Long when passed to animateViewAlpha.
     */
    private val animationDuration = 100

    /**
     * The non-null assertion throws if the adapter reports a null chapter.
     */
    override fun onChapterClick(chapter: Chapter?) = onChapterClicked(chapter!!)

    fun onChapterClicked(chapter: Chapter) {
        // Utils.canOpenChapter gates everything: open chapters go to the topic screen, and the
        // rest get the premium sheet.
        if (Utils.canOpenChapter(chapter)) {
            SelriRoApplication.currentChapter = chapter
            Utils.trackEvents(
                getString(R.string.chapter_screen_chapter_clicked),
                mutableMapOf(Pair("chapterName", chapter.chapter_name), Pair("chapterId", chapter.chapter_id))
            )
            // Loading is switched on here and is switched off again in handleBackPressed.
            viewModel.setLoading(true)
            val topicInputData: TopicInputData
            val chapterData: ChapterDataForConcept
            val activity = activity as EduActivity
            // Chapter slug, chapterData and topicInputData are all stored before navigating so
            // that the topic destination finds them already set.
            AppPreferences.chapterSlug = chapter.slug
            chapterData = ChapterDataForConcept(chapter.chapter_name)
            viewModel.chapterData.value = chapterData
            topicInputData = TopicInputData(
                chapter.chapter_id,
                chapter.chapter_name,
                inputData.rail,
                chapter.slug
            )
            viewModel.topicInputData.value = topicInputData
            // Navigates only while the controller is still on chapter_fragment, so a second quick
            // tap after navigation has started does not fire showTopic again.
            if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.chapter_fragment) {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.showTopic, Bundle(), null)
            }
        } else {
            // The "data" and "btntext" keys carry the sheet's message and button label to
            // EduActivity.showBottomSheet.
            val bundle = Bundle()
            bundle.putString("data", requireActivity().getString(R.string.premium_payment_sheet_text))
            bundle.putString(
                "btntext",
                requireActivity().getString(R.string.premium_payment_sheet_button_text)
            )
            val activity = activity as EduActivity
            activity.showBottomSheet(bundle, object : TranslationBottomSheet.TranslationCloseListener {
                override fun onClose() {
                    // Inside the anonymous listener, plain activity would not refer to the
                    // fragment, so the qualified this is needed.
                    val activity = this@ChaptersFragment.activity as EduActivity
                    activity.bottomSheetFragment.dismiss()
                    // A case-insensitive match on "CONCEPTS" opens the concepts payment flow; any
                    // other blob_id opens the scholarship flow.
                    if (chapter.blob_id.equals("CONCEPTS", ignoreCase = true)) {
                        openPremiumPackages(PaymentInvokePoints.CONCEPTS)
                    } else {
                        openPremiumPackages(PaymentInvokePoints.SCHOLARSHIP)
                    }
                }
            })
        }
    }

    override fun onFinished() {
        // Rebinds every row from index 0 to the current list size; an empty list makes this a
        // no-op.
        adapter.notifyItemRangeChanged(0, adapter.chapters.size)
    }

    override fun onTagClick(tag: String) {

    }

    /**
     * Converts the offset into a scroll fraction and compares it with scrollThreshold. For
     * example, a range of 300 and an offset of -90 gives 0.3, which is at least 0.15 and so shows
     * the compact toolbar.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Throws if the callback passes a null AppBarLayout.
        val totalScrollRange: Int = appBarLayout!!.totalScrollRange
        // verticalOffset is zero or negative while collapsing, so abs gives the scrolled distance.
        val currentScroll: Int = Math.abs(verticalOffset)
        // With a range of zero, 0/0 yields NaN, which fails the comparison below and falls into
        // the else branch.
        val scrollPercentage = currentScroll.toFloat() / totalScrollRange.toFloat()

        if (scrollPercentage >= scrollThreshold) {
            if (isTitleCleared) {
                // Fades the large header out and copies its title into the toolbar title view.
                animateViewAlpha(mBinding.contentLayout, animationDuration.toLong(), View.INVISIBLE)
                mBinding.toolbar.findViewById<TextView>(ViewIds.toolbar_title).text = mBinding.toolbarTitle.text
                isTitleCleared = false
                // The subject slug, compared ignoring case, picks the logo and the progress ring
                // drawable. Every branch makes the same three views visible and animates progress
                // from 0.
                if(inputData.slug.equals("Maths" , true)){

                    mBinding.toolbarProgress.visibility = View.VISIBLE
                    mBinding.topicRailToolbarCard.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.visibility = View.VISIBLE
                    mBinding.toolbar.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.subjectLogoToolbar.setImageResource(R.drawable.mathematics)
                    mBinding.topicRailToolbarCard.setCardBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.setBackgroundResource(R.drawable.circle_shape_bio)
                    mBinding.toolbarProgress.progressDrawable=requireContext().getDrawable(R.drawable.circular_progress_bar_math)
                    // The progress target comes from AppPreferences.subjectSlug, not
                    // inputData.slug; the assertion throws if that preference is null.
                    val progressAnimator = ObjectAnimator.ofInt(mBinding.toolbarProgress, "progress", 0, Utils.getProgress(
                        AppPreferences.subjectSlug!!
                    ))

                    progressAnimator.run {
                        // One second with a linear interpolator, starting again from 0 each time
                        // the threshold is crossed.
                        duration = 1000
                        interpolator = LinearInterpolator()
                        start()
                    }
                }else if (inputData.slug.equals("Physics", true)) {

                    mBinding.toolbar.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.visibility = View.VISIBLE
                    mBinding.topicRailToolbarCard.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.visibility = View.VISIBLE
                    mBinding.toolbarProgress.setBackgroundResource(R.drawable.circle_shape_bio)
                    mBinding.subjectLogoToolbar.setImageResource(R.drawable.physics)
                    mBinding.toolbarProgress.progressDrawable=requireContext().getDrawable(R.drawable.circular_progress_bar_phy)
                    mBinding.topicRailToolbarCard.setCardBackgroundColor(requireContext().resources.getColor(R.color.transparent))

                    val progressAnimator = ObjectAnimator.ofInt(mBinding.toolbarProgress, "progress", 0, Utils.getProgress(
                        AppPreferences.subjectSlug!!
                    ))

                    progressAnimator.run {
                        duration = 1000
                        interpolator = LinearInterpolator()
                        start()
                    }
                } else if (inputData.slug.equals("Biology", true)) {

                    mBinding.toolbar.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.visibility = View.VISIBLE
                    mBinding.topicRailToolbarCard.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.setImageResource(R.drawable.biology)
                    mBinding.topicRailToolbarCard.setCardBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.setBackgroundResource(R.drawable.circle_shape_bio)
                    mBinding.toolbarProgress.progressDrawable=requireContext().getDrawable(R.drawable.circular_progress_bar_bio)
                    val progressAnimator = ObjectAnimator.ofInt(mBinding.toolbarProgress, "progress", 0, Utils.getProgress(
                        AppPreferences.subjectSlug!!
                    ))

                    progressAnimator.run {
                        duration = 1000
                        interpolator = LinearInterpolator()
                        start()
                    }
                } else if (inputData.slug.equals("Science", true) || inputData.slug.equals("Chemistry", true)){

                    mBinding.toolbar.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.visibility = View.VISIBLE
                    mBinding.topicRailToolbarCard.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.visibility = View.VISIBLE
                    mBinding.toolbarProgress.setBackgroundResource(R.drawable.circle_shape_bio)
                    mBinding.toolbarProgress.progressDrawable=requireContext().getDrawable(R.drawable.circular_progress_bar_chem)
                    mBinding.topicRailToolbarCard.setCardBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.subjectLogoToolbar.setImageResource(R.drawable.science)
                    val progressAnimator = ObjectAnimator.ofInt(mBinding.toolbarProgress, "progress", 0, Utils.getProgress(
                        AppPreferences.subjectSlug!!
                    ))

                    progressAnimator.run {
                        duration = 1000
                        interpolator = LinearInterpolator()
                        start()
                    }
                }else{

                    mBinding.toolbar.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.visibility = View.VISIBLE
                    mBinding.topicRailToolbarCard.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.visibility = View.VISIBLE
                    mBinding.subjectLogoToolbar.setImageResource(R.drawable.demo_image)
                    mBinding.topicRailToolbarCard.setCardBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                    mBinding.toolbarProgress.setBackgroundResource(R.drawable.circle_shape_bio)
                    mBinding.toolbarProgress.progressDrawable=requireContext().getDrawable(R.drawable.circular_progress_bar_bio)
                    val progressAnimator = ObjectAnimator.ofInt(mBinding.toolbarProgress, "progress", 0, Utils.getProgress(
                        AppPreferences.subjectSlug!!
                    ))

                    progressAnimator.run {
                        duration = 1000
                        interpolator = LinearInterpolator()
                        start()
                    }
                }
            }
        } else {
            // Runs only when scrolling back below the threshold after the compact toolbar was
            // shown.
            if (!isTitleCleared) {
                // Fades the header back in, clears the toolbar title and removes the compact
                // toolbar views with GONE.
                animateViewAlpha(mBinding.contentLayout, animationDuration.toLong(), View.VISIBLE)
                mBinding.toolbar.findViewById<TextView>(ViewIds.toolbar_title).text = ""
                isTitleCleared = true
                mBinding.toolbar.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
                mBinding.toolbarProgress.visibility = View.GONE
                mBinding.topicRailToolbarCard.visibility = View.GONE
                mBinding.subjectLogoToolbar.visibility = View.GONE
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed.
        viewModel.inputData.observe(viewLifecycleOwner, ChapterSubjectObserver<InputData>(this))
        // The back button is looked up inside the toolbar by ViewIds.back_button, so the toolbar
        // must contain that view.
        mBinding.toolbar.findViewById<ImageView>(ViewIds.back_button).setOnClickListener(
            ChaptersClickListener(
                this
            )
        )
        Utils.trackEvent(getString(R.string.chapter_screen_launched))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored; the returned view is always the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate<ChaptersBaseBinding2>(
            inflater, R.layout.fragment_chapters, container,
            false
        )

        // Transitions for this fragment
        val slideRight = TransitionInflater.from(activity)
            .inflateTransition(android.R.transition.slide_right)
        // The fragment slides in from the right, while shared elements animate their bounds.
        val changeBounds = ChangeBounds()
        enterTransition = slideRight
        sharedElementEnterTransition = changeBounds
        return mBinding.root
    }

    override fun onReady() {}

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only the visibility argument's direction matters: VISIBLE fades 0→1 and any other value
     * fades 1→0. The view's actual visibility property is never changed.
     */
    private fun animateViewAlpha(view: View, duration: Long, visibility: Int) {
        val alphaAnimation = if (visibility == View.VISIBLE) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }

        alphaAnimation.apply {
            this.duration = duration
            // fillAfter keeps the final alpha after the animation ends; without it, the view would
            // snap back to its previous alpha.
            fillAfter = true
        }

        view.startAnimation(alphaAnimation)
    }

    companion object {
        const val NO_OFFSET = 0

        /**
         * Records the back event and clears the loading flag set in onChapterClicked. It then asks
         * EduActivity to close the "chaptersFragment" tag, passing isNavigated.
         */
        fun handleBackPressed(fragment: ChaptersFragment) {
            Utils.trackEvent(fragment.getString(R.string.chapter_screen_back_pressed))
            fragment.viewModel.setLoading(false)
            val activity = fragment.activity as EduActivity
            activity.closeFragment("chaptersFragment", fragment.isNavigated)
        }
    }
}
