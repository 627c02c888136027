/*
 * Base fragment for learning-result screens: it shares activity-scoped TopicsViewModel and
 * UserProfileViewModel, sends learning records to a background WorkManager job, and scores stored
 * records topic by topic. It also opens the in-app review, the premium purchase screen, the exit
 * sheet and the picture selection. The view models exist only after onActivityCreated, so every
 * method that touches them must run later. processLrsRecords walks topicIds by index, passing each
 * topic's LiveData to an LrsDataObserver, and reports a result code to the ListCallback once the
 * index equals the list size. A purchase result refreshes the profile through PaymentObserver,
 * which reads progressDialog and assigns bottomSheetFragment.
 */
package app.ui.edu.listeners

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.startup.ListCallback
import app.startup.ViewIds
import app.search.UserProfileViewModel
import app.board.ui.PicSelectionFragment
import app.board.ui.ProfilePicAdapter
import app.dialog.BottomSheetFactory
import app.dialog.ViewHeightHelper
import app.topics.viewmodel.TopicsViewModel
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.BaseActivity
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.di.worker.LRSWorker
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment
import com.selriro.stepapp.utils.ConvertModelClassToJsonObject
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.PaymentInvokePoints
import com.selriro.stepapp.utils.Utils
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject

open class LearningResultFragment : DaggerFragment() {

    lateinit var viewModel : TopicsViewModel
    lateinit var userViewModel : UserProfileViewModel
    var reviewInfo: ReviewInfo? = null
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Must be assigned before a purchase result arrives, because PaymentObserver calls onFinished
     * on it with a non-null assertion.
     */
    var progressDialog: FinishListener? = null
    companion object {
        /**
         * Lives in the companion, so every instance in the process shares it; once
         * showPicSelection sets it, nothing in this class sets it back to false.
         */
        @JvmField
        var picSelectionShown = false
    }
    /**
     * Assigned by PaymentObserver when a refreshed profile arrives; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var bottomSheetFragment : TranslationBottomSheet
    lateinit var picSelectionFragment: PicSelectionFragment

    override fun onStart() {
        super.onStart()
        // Subclasses get onReady on every start, including a return from the background, so its
        // work must be safe to repeat.
        onReady()
    }

    open fun onReady() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping both view models to the activity shares them with sibling fragments; the
        // non-null assertion throws if the fragment has no activity.
        viewModel = activity?.let {
            ViewModelProvider(it, providerFactory).get(TopicsViewModel::class.java)
        }!!
        userViewModel = activity?.let {
            ViewModelProvider(it, providerFactory).get(UserProfileViewModel::class.java)
        }!!
    }

    fun syncLrsRecord(p_LearningRecord: LearningRecord) {

        Log.e("Main-----", SelriRoApplication.getInstance()?.getUserProfile().toString())
        // The record reaches LRSWorker as a JSON string under the key lrsParams, because
        // WorkManager input Data holds only primitives and strings and rejects payloads above its
        // size limit.
        val lrsJsonString = ConvertModelClassToJsonObject.createLRSBodyToJsonObject(p_LearningRecord).toString()
        println(lrsJsonString)

        // The CONNECTED constraint holds the job until a network is available; WorkManager
        // persists the request, so it still runs after the fragment closes.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val inputData: Data = Data.Builder().putString("lrsParams", lrsJsonString).build()
        val syncRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<LRSWorker>()
                .setConstraints(constraints)
                .setInputData(inputData)
                .addTag("Sync")
                .build()

        WorkManager.getInstance(requireContext()).enqueue(listOf(syncRequest))
    }

    /**
     * Works by index: for i below topicIds.size it observes that topic's stored records through an
     * LrsDataObserver given lrsDataList, i, topicIds and listener. At i equal to the size it
     * scores lrsDataList and reports 1000 with the mismatched ids and the corrected mistakes, 1001
     * when nothing mismatched, or 1002 when no records were gathered. An i above the size does
     * nothing.
     */
    @SuppressLint("LogNotTimber")
    fun processLrsRecords(i: Int, lrsDataList: List<LearningRecord>, topicIds : List<String>,
                          listener: ListCallback
    ){
        if (i < topicIds.size) {
            val topicId = topicIds[i]
            MLog.e("LrsData", "Count - $i topicId - $topicId")

            // Bound to viewLifecycleOwner, so this must run while the view exists, and observation
            // stops when the view is destroyed.
            viewModel.repository.loadLRSListByLearnId(topicId).observe(viewLifecycleOwner,
                LrsDataObserver<Any>(
                    this@LearningResultFragment,
                    lrsDataList,
                    i,
                    topicIds,
                    listener
                )
            )

        } else if(i == topicIds.size) {

            if (lrsDataList.isNotEmpty()) {
                MLog.e("LrsData", "list - $lrsDataList")
                val correctList : MutableList<String> = mutableListOf()
                val listOfCorrectedMistakes: ArrayList<Any?> = arrayListOf()
                if (lrsDataList.isNotEmpty()) {
                    val list: ArrayList<Any?> = ArrayList()

                    (activity as EduActivity).showLoadingDialog()

                    // Each record contributes its corrected mistakes and, after its lists are
                    // aligned, the ids of items whose expected response differs from the user's
                    // response.
                    lrsDataList.forEach { obj ->
                        MLog.e("LrsData", "Correctlist - ${obj.result.corrected_mistake}")
                        if(obj.result.corrected_mistake != null && obj.result.corrected_mistake!!.isNotEmpty()) {
                            listOfCorrectedMistakes.addAll(obj.result.corrected_mistake!!)
                        }
                        // These casts keep the same list objects, so the removeAt calls below trim
                        // the record's own learn_object lists; scoring the same records again
                        // would trim them a second time.
                        val mappedChildObjectIds = obj.learn_object.mappedChildObjectIds as ArrayList<String>
                        val correctResponse = obj.learn_object.correct_response as ArrayList<String>

                        Log.e(
                            "lrsSizes",
                            "mpc :${mappedChildObjectIds.size}" + "cr : ${correctResponse.size}"
                        )
                        // Example: 5 mapped ids and 3 user responses give 2, so the first two ids
                        // and correct responses are dropped and the remaining three line up with
                        // user_response indices 0 to 2. A negative difference trims nothing.
                        val lrsMappedObjectsSize =
                            obj.learn_object.mappedChildObjectIds.size -
                                    obj.result.user_response.size
                        if (lrsMappedObjectsSize > 0) {
                            if (lrsMappedObjectsSize >= 0) {
                                for (item in 0 until lrsMappedObjectsSize) {
                                    mappedChildObjectIds.removeAt(0)
                                    correctResponse.removeAt(0)
                                }
                            }
                        }

                        // After trimming, correctResponse and user_response must each hold at
                        // least as many entries as mappedChildObjectIds, or the index lookup
                        // throws.
                        mappedChildObjectIds.forEachIndexed { index, s ->
                            if (correctResponse[index]!=
                                obj.result.user_response[index]
                            ) {
                                correctList.add(s)
                            }
                        }

                    }
                    // The result list holds the mismatched ids at position 0 and the corrected
                    // mistakes at position 1.
                    if (correctList.isNotEmpty()) {
                        (activity as EduActivity).dismissLoadingDialogs()
                        list.add(correctList)
                        list.add(listOfCorrectedMistakes)
                        listener.onResults(1000, list)
                    } else {
                        (activity as EduActivity).dismissLoadingDialogs()
                        listener.onResults(1001, null)
                    }
                }
            } else {
                (activity as EduActivity).dismissLoadingDialogs()
                // Reached when lrsDataList is still empty after every topic has been processed.
                listener.onResults(1002, null)
            }
        }
    }

    fun requestAppReview() {
        Utils.trackEvent("App Review Dialog Launched")
        // The review flow starts 500 ms later on the main thread, and only if reviewInfo, and so
        // reviewManager, were set beforehand; requireActivity throws if the fragment has detached
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (reviewInfo != null){
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo!!)
                    .addOnSuccessListener(ReviewSuccessCallback)
                    .addOnFailureListener(ReviewFailureCallback)
                    .addOnCompleteListener(ReviewCompleteCallback)
            }
        }, 500)


    }

    fun openPremiumPackages(from: PaymentInvokePoints) {
        // Request code 100 is the one onActivityResult checks for this screen.
        val intent = Intent(activity, PremiumPackagesFragment::class.java)
        intent.putExtra("from", from)
        startActivityForResult(intent, 100)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so the profile is fetched again only when the screen opened by
        // openPremiumPackages returns OK; PaymentObserver dismisses the loading dialog shown here.
        if (requestCode == 100 && resultCode == -1) {
            (activity as BaseActivity).showLoadingDialog()
            Log.e("getUser ->>", "Calling getuser :: ${Utils.getDeviceId()}")

            // The fragment itself is the lifecycle owner, so this observer survives view
            // recreation and stays attached until the fragment is destroyed.
            userViewModel.getUserProfile().observe(this,
                PaymentObserver(
                    this@LearningResultFragment
                )
            )
        }
    }

    fun showExitConfirmation() {
        val confirmationBottomSheetDialog = BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet, false )

        // Yes dismisses the sheet and finishes the whole host activity, while No only dismisses
        // it; both views must exist in the layout because of the non-null assertions.
        confirmationBottomSheetDialog.findViewById<TextView>(ViewIds.textView_yes)!!.setOnClickListener {
            confirmationBottomSheetDialog.dismiss()
            requireActivity().finish()
        }

        confirmationBottomSheetDialog.findViewById<TextView>(ViewIds.textView_no)!!.setOnClickListener {
            confirmationBottomSheetDialog.dismiss()
        }

        ViewHeightHelper.setHeightRatio(
            requireContext(),
            confirmationBottomSheetDialog.findViewById<ConstraintLayout>(ViewIds.confirmation)!!,
            0.25f
        )

        confirmationBottomSheetDialog.show()
    }

    open fun showPicSelection(bundle : Bundle?,listener : ProfilePicAdapter.PicClickListener){
        // The shared static flag allows one display per process; the bundle must be non-null, or
        // the assertion below throws.
        if (!picSelectionShown) {

            picSelectionFragment = PicSelectionFragment(listener)
            picSelectionFragment.isCancelable = true
            picSelectionFragment.arguments = bundle!!
            picSelectionFragment.show(parentFragmentManager, picSelectionFragment.tag)

            // If the dialog has not been created yet, the safe call skips installing this cancel
            // listener.
            picSelectionFragment.dialog?.setOnCancelListener { dialog ->
                picSelectionFragment.onDismiss(
                    dialog
                )
            }

            picSelectionShown = true
        }
    }
}
