package com.selriro.stepapp.ui.edu.eduFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.dialog.BottomSheetFactory
import app.topics.viewmodel.ChapterResultForwarder
import app.ui.binding.TopicViewBaseBinding
import app.ui.binding.TreasureItemBinding
import app.ui.binding.TreasureItemBindingBase
import app.ui.edu.listeners.FormulaCloseListener
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.TopicTreasureObserver
import app.ui.edu.listeners.TopicsBackCallback
import app.ui.edu.listeners.TopicsEventListener
import app.ui.edu.listeners.TopicsObserver
import com.SelriRo.SelriRo.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.user.UserProfileTopicDTO
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.Source
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.ConceptInputData
import com.selriro.stepapp.vo.ReviseConceptInputData
import com.selriro.stepapp.vo.Topic
import com.selriro.stepapp.vo.TopicInputData
import unnamed.TopicsDialogClickListener

/**
 * The topics of a chapter as a path of islands (TopicsObserver builds it), ending in the Revise and
 * Treasure islands. Islands up to the user's last finished topic and the one after it are open;
 * the rest follow isTopicLocked. Tapping an open island opens its concepts.
 */
class TopicsFragment : LearningResultFragment() {

    lateinit var mBinding: TopicViewBaseBinding
    lateinit var topicInput: TopicInputData
    private var chapterSource: LiveData<*>? = null

    /**
     * The chapter as a topic of its own: the Treasure island and the log of the topic load use it.
     */
    lateinit var topic: Topic
    lateinit var formulaBottomSheet: BottomSheetDialog
    lateinit var confirmationBottomSheetDialog: BottomSheetDialog

    /**
     * Id of the topic tapped last; for the Treasure island, the chapter id.
     */
    @JvmField
    var topicId = ""

    /**
     * The user's records of this chapter's topics (from the profile).
     */
    @JvmField
    var topics: List<UserProfileTopicDTO> = listOf()
    val userTopics: List<UserProfileTopicDTO>
        get() = topics

    /**
     * True once the user has a record for every topic of the current chapter.
     */
    @JvmField
    var hasAllTopics = false

    var tempList: ArrayList<Topic> = arrayListOf()
    var selectedIndex = -1
    var isContentShown = false

    companion object {
        /**
         * Background of the island at the given index.
         */
        @JvmStatic
        fun getDefaultId(index: Int): Int = Utils.getBackgroundImageResource(index)

        /**
         * The background of the island at a path position; same as getDefaultId.
         */
        @JvmStatic
        fun getScrollPosition(position: Int): Int = getDefaultId(position)
    }

    /**
     * A tap on an open island: the topic's records are collected (processLrsRecords), and then the
     * fragment opens its concepts.
     */
    class TopicClickListener(val fragment: TopicsFragment, val item: Topic) : View.OnClickListener {
        class ClickAction(val owner: TopicClickListener)

        override fun onClick(view: View) {
            fragment.topicId = item.topic_id
            SelriRoApplication.currentTopic = item
            fragment.processLrsRecords(0, arrayListOf(), listOf(item.topic_id), TopicsEventListener(ClickAction(this)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_topics, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        confirmationBottomSheetDialog = BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet, false)
        confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView_no)!!.setOnClickListener(TopicsDialogClickListener(0, this))
        confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView_yes)!!.setOnClickListener(TopicsDialogClickListener(1, this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, TopicsBackCallback(this, true))

        viewModel.topicInputData.observe(viewLifecycleOwner, Observer { input ->
            topicInput = input
            topicId = input.chapterId
            topic = Topic(input.chapterId, input.chapterName, "", 0.0f, null, input.chapterId, input.slug, null, "", input.slug)
            mBinding.root.findViewById<TextView>(R.id.topicTitle)?.text = input.chapterName
            isContentShown = false
            // The chapter (then its subject) is loaded first; the islands follow once it is in.
            val chapter = viewModel.loadChapter(input.slug)
            chapterSource?.let { viewModel.chapterResult.removeSource(it) }
            chapterSource = chapter
            viewModel.chapterResult.addSource(chapter, ChapterResultForwarder(viewModel, chapter))
        })

        viewModel.dataFetched.observe(viewLifecycleOwner, Observer { fetched ->
            if (fetched && this::topicInput.isInitialized) {
                topics = SelriRoApplication.getInstance().getCurrentChapterDetails()?.topic ?: listOf()
                (activity as EduActivity).showLoadingDialog()
                val topicsData = viewModel.repository.loadTopics(topicInput.chapterId)
                topicsData.observe(viewLifecycleOwner, TopicsObserver(this, topicsData))
            }
        })
    }

    fun findViewById(id: Int): View? = requireView().findViewById(id)

    fun getTopicItems(): Collection<UserProfileTopicDTO> = topics

    /**
     * True unless the profile asks for island-by-island progress ("island"); then islands after
     * the next one to learn stay closed.
     */
    fun isTopicLocked(): Boolean =
        SelriRoApplication.getInstance().getUserProfile()?.config?.islandBehaviour != "island"

    /**
     * One island of the path; open islands take a tap, closed ones show the lock and the
     * confirmation sheet.
     */
    fun createTopicView(index: Int, topic: Topic, open: Boolean): View {
        val layout = if (index % 2 == 0) R.layout.topic_item_left else R.layout.topic_item_right
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, findViewById(R.id.zigZagLayout) as ViewGroup, false)
        binding.setVariable(7, topic)
        binding.executePendingBindings()
        val view = binding.root
        view.findViewById<ImageView>(R.id.topic_item_image)?.setImageResource(getDefaultId(index))
        view.findViewById<ImageView>(R.id.topic_item_lock)?.visibility = if (open) View.GONE else View.VISIBLE
        if (open) {
            view.setOnClickListener(TopicClickListener(this, topic))
        } else {
            view.setOnClickListener { confirmationBottomSheetDialog.show() }
        }
        return view
    }

    /**
     * The Revise or Treasure island; it starts closed and is opened by the topic status observers.
     */
    fun createSpecialView(position: Int, name: String): View {
        val layout = if (position % 2 == 0) R.layout.treassure_item_left else R.layout.treassure_item_right
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, findViewById(R.id.zigZagLayout) as ViewGroup, false)
        when (binding) {
            is TreasureItemBindingBase -> binding.questionText.text = name
            is TreasureItemBinding -> binding.titleView.text = name
        }
        val view = binding.root
        view.findViewById<ImageView>(R.id.topic_item_lock)?.visibility = View.VISIBLE
        view.isEnabled = false
        view.setOnClickListener {
            if (name == "Treasure") {
                topicId = topicInput.chapterId
                viewModel.repository.loadTreasure(topicId).observe(viewLifecycleOwner, TopicTreasureObserver<Any>(this, topic))
            } else {
                viewModel.reviseInputData.value =
                    ReviseConceptInputData(ArrayList(tempList.map { it.topic_id }), "", topicInput.rail)
                NavHostFragment.findNavController(this).navigate(R.id.show_revise_concepts, Bundle(), null)
            }
        }
        return view
    }

    /**
     * The records of the tapped topic are in: its concepts open, from the first one.
     */
    fun onTopicDataReady(item: Topic) {
        viewModel.forConceptMutableLiveData.value = item
        viewModel.conceptInputData.value =
            ConceptInputData(item.topic_id, "", Rail.Topic, Source.Topic, ActionType.New, item.slug)
        NavHostFragment.findNavController(this).navigate(R.id.show_concept_fragment, Bundle(), null)
    }

    fun showFormulaSheet(tag: String) {
        formulaBottomSheet = BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet_formulae, false)
        formulaBottomSheet.apply {
            findViewById<ConstraintLayout>(R.id.time_eff_formula_parent)!!.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.accuracy_formula_parent)!!.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.treasure_accuracy_formula_parent)!!.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.learning_currency_formula_parent)!!.visibility = View.VISIBLE
            if (tag == "knowledge_currency_formula") {
                findViewById<TextView>(R.id.learning_accuracy_formula_tv1)!!.text =
                    getString(R.string.how_is_knowledge_currency_calculated)
            }
            findViewById<TextView>(R.id.done_button)!!.setOnClickListener(FormulaCloseListener(this@TopicsFragment))
            show()
        }
    }

    /**
     * Back goes to the chapter list when the topics were reached from it, else closes the screen.
     */
    fun handleBackPressed() {
        viewModel.setLoading(false)
        if (!NavHostFragment.findNavController(this).navigateUp()) {
            (activity as EduActivity).closeFragment("topicsFragment", false)
        }
    }
}
