/*
 * Shows the current user's profile screen: three star counts, the avatar, name, class, contact
 * details, subject progress, membership and language. It also lets the user edit these details or
 * log out. onViewCreated loads the profile from SelriRoApplication into userDTO and builds the
 * logout bottom sheet, and onActivityCreated then fills the views from userDTO and routes clicks
 * to onClick. Each edit path changes the shared userDTO first, whether it comes from
 * SelectionDialog, showEditDialog or the picture picker. refreshProfile then sends userDTO through
 * the view model, and ProfileUpdateObserver hands the answer to UserDetailsUpdateTask or
 * ShowMessageTask. logout clears identity, tables, cache and preferences, then either restarts at
 * SplashActivity or re-enters the learn flow.
 */
package com.selriro.stepapp.ui.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.adroitandroid.chipcloud.Chip
import com.adroitandroid.chipcloud.ChipCloud
import com.adroitandroid.chipcloud.ChipListener
import com.mivarex.circleimagelibrary.CircleImageView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selriro.stepapp.BaseActivity
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.MainActivity
import com.selriro.stepapp.SplashActivity
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity
import com.selriro.stepapp.utils.ContentType
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.UserMembershipType
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.AppPreferences
import com.selriro.stepapp.vo.InputData
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.pritanor.android.Gardatra

import com.SelriRo.SelriRo.R
import app.feed.dao.ContentDao
import app.search.UserProfileViewModel
import app.ui.edu.listeners.LearningResultFragment
import app.board.ui.ProfilePicAdapter
import app.dialog.BottomSheetFactory
import app.dialog.InputDialogFragment
import app.dialog.InputDialogListener
import app.dialog.InputObject
import app.dialog.ViewHeightHelper
import app.profile.ProfileBackCallback
import app.profile.SubjectDetailsNameComparator
import app.profile.TopicsObserver
import app.profile.ShowMessageTask
import app.profile.UserDetailsUpdateTask
import app.gardatra.event.EventNames
import app.gardatra.event.EventRecorder

import javax.inject.Inject
import kotlin.math.min

/**
 * Profile screen that acts as its own click listener for the edit icons, avatar, bookmarks,
 * analytics button and logout row; userDTO is the single in-memory profile that every edit writes
 * to before it is sent.
 */
class ProfileFragment : LearningResultFragment(), View.OnClickListener {
    /**
     * Built once in onViewCreated and reused for every logout confirmation; each logout click sets
     * its yes and no listeners again, replacing the earlier ones.
     */
    lateinit var confirmationBottomSheetDialog: BottomSheetDialog

    /**
     * Set in onViewCreated and replaced by applyProfile; it must be set before onActivityCreated
     * reads it, or the lateinit access throws.
     */
    lateinit var userDTO: UserProfileDTO

    /**
     * Injected; it is only used to observe concept subjects for TopicsObserver.
     */
    @Inject
    lateinit var subjectDao: ContentDao

    /**
     * Tears the session down in a fixed order: it records event 23 under the name EventNames gives
     * it, moves the stored identity aside and logs out of Gardatra, then clears tables, cache and
     * locale before wiping preferences. isFullLogout true returns to SplashActivity; false keeps
     * the ad id and device token and navigates to the learn flow.
     */
    fun logout(isFullLogout: Boolean, userDTO: UserProfileDTO) {
        val gardatra = SelriRoApplication.getInstance().getGardatra()
        val payload = HashMap<String, Any?>()
        payload["clearIdentity"] = true
        val gardatraContext = gardatra.mContext.get()
        // The event is only recorded while the Gardatra context reference is still alive;
        // otherwise logout continues without it.
        if (gardatraContext != null) {
            EventRecorder.getInstance(gardatraContext).recordEvent(23, EventNames.getName(23), payload, "system")
        }
        // Copies the current identity into the old-identity key before blanking it, so the
        // previous value remains stored after logout; "" is copied when no identity was saved.
        Gardatra.mPreferences.putString("smt_user_old_identity", Gardatra.mPreferences.getString("smt_user_identity", ""))
        Gardatra.mPreferences.putString("smt_user_identity", "")
        gardatra.logout()
        userViewModel.clearAllTables()
        viewModel.clearCache()
        (activity as MainActivity?)!!.setAppLocale("")
        // Both values are read before the preferences are cleared below, because the
        // partial-logout branch writes them back. deviceToken may be null here and is only forced
        // with !! in that branch.
        val adId = AppPreferences.ad_id
        val deviceToken = SelriRoApplication.getInstance().getDeviceToken()
        val application = SelriRoApplication.getInstance()
        val sharedPreferences = SelriRoApplication.getInstance().applicationContext?.getSharedPreferences("SelriRoPref", 0)
        // This wipes every key in "SelriRoPref" (mode 0 is Context.MODE_PRIVATE). Anything that
        // must survive is written again after this point.
        sharedPreferences!!.edit().clear().apply()
        // currentUser!! throws if no user is set; the user is removed from the application before
        // the reference is nulled.
        application.removeUser(application.currentUser!!)
        application.currentUser = null
        AppPreferences.clearPrefs()
        // Both branches store onboarding_displayed as "true". Only the full logout stores
        // user_logout, starts SplashActivity and finishes the hosting activity; the other branch
        // stays here and navigates.
        if (isFullLogout) {
            SelriRoApplication.getInstance().savePreference("user_logout", "")
            SelriRoApplication.getInstance().savePreference("onboarding_displayed", "true")
            startActivity(Intent(requireActivity(), SplashActivity::class.java))
            requireActivity().finish()
        } else {
            // Keep the ad id and device token across the reset and restart the learn flow
            AppPreferences.ad_id = adId
            SelriRoApplication.getInstance().saveDeviceToken(deviceToken!!)
            SelriRoApplication.getInstance().savePreference("onboarding_displayed", "true")
            SelriRoApplication.syncPending = true
            NavHostFragment.findNavController(this).navigate(R.id.showLearnFlow, Bundle(), null)
        }
    }

    /**
     * getUserProfile() returning null throws through !!; this runs before onActivityCreated, which
     * relies on userDTO already being set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val profile = SelriRoApplication.getInstance().getUserProfile()!!
        userDTO = (profile)
        confirmationBottomSheetDialog = BottomSheetFactory.createBottomSheet(
            requireContext(), R.layout.bottom_sheet, false
        )

        // Tracked once per view creation, so returning to the screen tracks it again.
        Utils.trackEvent(getString(R.string.profile_launched))

    }

    /**
     * Fills every view from userDTO and wires the click targets; SetTextI18n is suppressed for the
     * name strings built by concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null amount is shown as empty text. Fractional amounts are truncated toward zero
        // by toInt().
        requireView().findViewById<TextView>(R.id.txt_star_prime).text =
            userDTO.knowledge_wealth?.toInt()?.toString() ?: ""
        requireView().findViewById<TextView>(R.id.txt_star_gold).text =
            userDTO.knowledge_currency?.toInt()?.toString() ?: ""
        requireView().findViewById<TextView>(R.id.txt_star_sliver).text =
            userDTO.learning_currency?.toInt()?.toString() ?: ""
        // avatar holds a position in the list from loadProfilePictures, not a resource id, so "2"
        // selects the third entry. A non-numeric value, an index past the end or an unloaded list
        // throws, and the catch only prints the trace so the rest of the screen still fills.
        if (!TextUtils.isEmpty(userDTO.avatar)) {
            try {
                if (userDTO.avatar.isNullOrEmpty() || userDTO.avatar!!.isEmpty() || userDTO.avatar!!.isBlank()
                ) {
                    Glide.with(requireContext()).load(R.drawable.profile)
                        .into(requireView().findViewById<CircleImageView>(R.id.imageView5))
                } else {
                    requireView().findViewById<CircleImageView>(R.id.imageView5)
                        .setImageResource(userViewModel.loadProfilePictures().value!![userDTO.avatar!!.toInt()])
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }


        // Observed with viewLifecycleOwner, so TopicsObserver stops receiving subject lists once
        // this view is destroyed.
        subjectDao.getSubjects(ContentType.CONCEPTS.value)
            .observe(viewLifecycleOwner, TopicsObserver(this))
        requireView().findViewById<TextView>(R.id.txtName).text =
            "${userDTO.firstName} ${userDTO.lastName}"
        requireView().findViewById<TextView>(R.id.txtBoardGradeDetails).text =
            getString(R.string.class_text, userDTO.gradeName, userDTO.boardName)
        requireView().findViewById<TextView>(R.id.txtMobileNumber).text = userDTO.userMobile
        // The header email is only set when non-empty, while email_value further down receives
        // userEmail either way.
        if (!TextUtils.isEmpty(userDTO.userEmail)) {
            requireView().findViewById<TextView>(R.id.txtEmail).text = userDTO.userEmail

        }
        // Subjects are sorted with SubjectDetailsNameComparator, and the first five fill
        // progress_1 to progress_5 in that order.
        if (!userDTO.subjectDetails.isNullOrEmpty()) {
            val usersList =
                userDTO.subjectDetails!!.sortedWith(SubjectDetailsNameComparator())
            MLog.e("ListSize--", "size--" + usersList.size)
            val itemCount = usersList.size

            // Progress bars are only revealed for one to five subjects
            if (itemCount in 1..5) {
                for (i in 0 until min(itemCount, 5)) {
                    val specificViewId = progressIdFor(i)
                    val progressBar = requireView().findViewById<ProgressBar>(specificViewId)
                    progressBar.visibility = View.VISIBLE
                }
            }

            // Sets progress and tint for at most five sorted subjects whatever the count. With 7
            // subjects, no bar was made visible above, yet bars 1 to 5 still receive subjects 0 to
            // 4. chapterCompletion is converted with toInt() before it is used as progress.
            for (i in 0 until min(5, usersList.size)) {
                val specificViewId = progressIdFor(i)
                val progressBar = requireView().findViewById<ProgressBar>(specificViewId)
                progressBar.progress = usersList[i].chapterCompletion.toInt()
                progressBar.progressDrawable.setTint(Utils.getSubjectTextColor(usersList[i].slug))
            }
            // Turned off only when subjects exist, so the topic list scrolls with its parent
            // instead of on its own.
            requireView().findViewById<RecyclerView>(R.id.recycler_view_topic).isNestedScrollingEnabled =
                false
        }

        requireView().findViewById<ImageView>(R.id.imgEditBoardGrade).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnDetailedAnalytics).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.bookmarks_button).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.imageView5).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.person_value).text =
            "${userDTO.firstName} ${userDTO.lastName}"
        requireView().findViewById<ImageView>(R.id.edit_person_iv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.grade_value).text = userDTO.gradeName
        requireView().findViewById<ImageView>(R.id.edit_grade_iv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.board_value).text = userDTO.boardName
        requireView().findViewById<ImageView>(R.id.edit_board_iv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.email_value).text = userDTO.userEmail
        requireView().findViewById<ImageView>(R.id.edit_email_iv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.phone_value).text = userDTO.userMobile
        requireView().findViewById<ConstraintLayout>(R.id.logout).setOnClickListener(this)
        // FREE shows not_active in both fields. ALL lists learn and scholarship, CONCEPTS only
        // learn and SCHOLARSHIP only scholarship. Any other non-FREE type shows active but leaves
        // package_value as the layout set it.
        if (Utils.getUserMembershipType() == UserMembershipType.FREE) {
            requireView().findViewById<TextView>(R.id.package_status).text =
                getString(R.string.not_active)
            requireView().findViewById<TextView>(R.id.package_value).text =
                getString(R.string.not_active)
        } else {
            requireView().findViewById<TextView>(R.id.package_status).text =
                getString(R.string.active)
            if (Utils.getUserMembershipType() == UserMembershipType.ALL) {
                requireView().findViewById<TextView>(R.id.package_value).text =
                    "${getString(R.string.title_learn)}, ${getString(R.string.title_scholarship)}"
            } else if (Utils.getUserMembershipType() == UserMembershipType.CONCEPTS) {
                requireView().findViewById<TextView>(R.id.package_value).text =
                    getString(R.string.title_learn)
            } else if (Utils.getUserMembershipType() == UserMembershipType.SCHOLARSHIP) {
                requireView().findViewById<TextView>(R.id.package_value).text =
                    getString(R.string.title_scholarship)
            }
        }

        // _lang!! throws when the profile has no language; the code is shown through
        // getLanguageFromTranslation.
        requireView().findViewById<TextView>(R.id.language_value).text =
            Utils.getLanguageFromTranslation(userDTO._lang!!)
        requireView().findViewById<ImageView>(R.id.edit_language_iv).setOnClickListener(this)
        // Registered with viewLifecycleOwner, so the callback is removed with the view, and a new
        // one is added each time the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, ProfileBackCallback(this, true)
        )


    }

    // Maps a subject position to its progress bar
    private fun progressIdFor(index: Int): Int = when (index) {
        // Indexes 0 to 3 map one to one; every other index, negatives included, falls to
        // progress_5, so callers keep the index below five.
        0 -> R.id.progress_1
        1 -> R.id.progress_2
        2 -> R.id.progress_3
        3 -> R.id.progress_4
        else -> R.id.progress_5
    }

    /**
     * Returns a SelectionDialog for board and grade edits and null for every branch that shows its
     * own UI or acts directly. The shared tail therefore shows only board/grade dialogs and tracks
     * profile_board_grade_edit just for them.
     */
    override fun onClick(view: View) {


        val dialog = when (view.id) {
            R.id.imgEditBoardGrade, R.id.txtBoardGradeDetails -> SelectionDialog(
                userViewModel,
                userDTO,
                false,
                object : SelectionListener {
                    // Cancel reports null for both values, which the emptiness check drops, so
                    // only a save with both values changes userDTO and calls refreshProfile with
                    // updateBoardGrade true. isBoardGradeChanged is only logged, so an unchanged
                    // pick is still sent.
                    override fun onSelectionChanged(newBoard: String?, newGrade: String?) {
                        if (!TextUtils.isEmpty(newBoard) && !TextUtils.isEmpty(newGrade)) {
                            // Handle selection changes
                            Log.e("BGSelectionFragment", "$newBoard::$newGrade")
                            Log.e("IsChanged", Utils.isBoardGradeChanged(newBoard!!, newGrade!!).toString())
                            userDTO.gradeName = newGrade
                            userDTO.boardName = newBoard
                            refreshProfile(userDTO, true)

                        }
                    }
                })

            // Only configures and shows the confirmation sheet; logout(true, …) runs only from the
            // yes button, after the sheet is dismissed.
            R.id.logout -> {
                confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView16)!!.setText(
                    R.string.app_logout_warning
                )
                confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView_yes)!!
                    .setOnClickListener {
                        confirmationBottomSheetDialog.dismiss()
                        logout(true, userDTO)
                    }
                confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView_no)!!.setOnClickListener {
                    confirmationBottomSheetDialog.dismiss()
                }
                // 0.25 is passed as the height ratio for the confirmation layout each time the
                // sheet opens.
                ViewHeightHelper.setHeightRatio(
                    requireContext(),
                    confirmationBottomSheetDialog.findViewById<ConstraintLayout>(R.id.confirmation)!!,
                    0.25.toFloat()
                )
                confirmationBottomSheetDialog.show()
                // The sheet is already shown, so null keeps the shared tail from showing a dialog
                // or tracking an edit.
                null
            }

            // The picker gets the whole picture list under "pics", and the selection string is an
            // index into that same list, so "0" picks the first picture. It is stored in
            // userDTO.avatar, shown at once and sent with updateBoardGrade false.
            R.id.imageView5 -> {
                val bundle = Bundle()
                bundle.putIntegerArrayList("pics", userViewModel.loadProfilePictures().value!!)
                showPicSelection(
                    bundle, object : ProfilePicAdapter.PicClickListener {
                        override fun onPicSelected(selection: String) {
                            if (!TextUtils.isEmpty(selection)) {
                                userDTO.avatar = selection
                                requireView().findViewById<CircleImageView>(R.id.imageView5)
                                    .setImageResource(userViewModel.loadProfilePictures().value!![userDTO.avatar!!.toInt()])
                                refreshProfile(userDTO, false)
                            }

                        }
                    })
                null
            }

            // Opens the same board-and-grade dialog and listener as the header edit icon, so both
            // values can change here.
            R.id.edit_grade_iv -> SelectionDialog(
                userViewModel,
                userDTO,
                false,
                object : SelectionListener {
                    override fun onSelectionChanged(newBoard: String?, newGrade: String?) {
                        if (!TextUtils.isEmpty(newBoard) && !TextUtils.isEmpty(newGrade)) {
                            // Handle selection changes
                            Log.e("BGSelectionFragment", "$newBoard::$newGrade")
                            Log.e("IsChanged", Utils.isBoardGradeChanged(newBoard!!, newGrade!!).toString())
                            userDTO.gradeName = newGrade
                            userDTO.boardName = newBoard
                            refreshProfile(userDTO, true)

                        }
                    }
                })

            // Same dialog and listener again; picking a grade alone still sends the current board
            // with it.
            R.id.edit_board_iv -> SelectionDialog(
                userViewModel,
                userDTO,
                false,
                object : SelectionListener {
                    override fun onSelectionChanged(newBoard: String?, newGrade: String?) {
                        if (!TextUtils.isEmpty(newBoard) && !TextUtils.isEmpty(newGrade)) {
                            // Handle selection changes
                            Log.e("BGSelectionFragment", "$newBoard::$newGrade")
                            Log.e("IsChanged", Utils.isBoardGradeChanged(newBoard!!, newGrade!!).toString())
                            userDTO.gradeName = newGrade
                            userDTO.boardName = newBoard

                            refreshProfile(userDTO, true)
                        }
                    }
                })

            // firstName and lastName are forced non-null with !!, so a profile missing either
            // throws here; showEditDialog's onSave tells this case from the email case by a
            // non-empty lastName.
            R.id.edit_person_iv -> {
                showEditDialog(
                    InputObject(userDTO.firstName!!,
                        getString(R.string.first_name),
                        getString(R.string.enter_first_name),
                        userDTO.lastName!!,
                        getString(R.string.last_name),
                        getString(R.string.enter_last_name),
                        getString(R.string.save),
                        getString(R.string.cancel)), false
                )
                null
            }

            // This dialog shows itself and the branch returns null, so no board/grade edit event
            // is tracked for language changes. In language mode the second value is always "", so
            // only newLang is checked.
            R.id.edit_language_iv -> {
                SelectionDialog(
                    userViewModel,
                    userDTO,
                    true,
                    object : SelectionListener {
                        override fun onSelectionChanged(newLang: String?, newG1: String?) {
                            if (!TextUtils.isEmpty(newLang)) {
                                // Handle selection changes
                                Log.e("BGSelectionFragment", "$newLang::$newG1")
                                Log.e("IsChanged", Utils.isBoardGradeChanged(newLang!!, newG1!!).toString())
                                // The choice goes into userDTO and AppPreferences.selected_lang
                                // before the BaseActivity is recreated; refreshProfile then sends
                                // it with updateBoardGrade true.
                                userDTO._lang = newLang
                                AppPreferences.selected_lang = newLang
                                (requireActivity() as BaseActivity).recreate()
                                refreshProfile(userDTO, true)
                            }
                        }
                    }).show(requireActivity().supportFragmentManager, "Selection")
                null
            }

            // The email is passed as the first field with the second field's text, label and hint
            // empty, which is what makes onSave treat it as an email edit. userEmail!! throws when
            // no email is set.
            R.id.edit_email_iv -> {
                showEditDialog(
                    InputObject(
                        userDTO.userEmail!!,
                        getString(R.string.email),
                        getString(R.string.enter_email),
                        "",
                        "",
                        "",
                        getString(R.string.save),
                        getString(R.string.cancel),
                    ), true
                )
                null
            }

            // Opens bookmarks through MainActivity with empty ids and the BookmarksSubject rail,
            // passing the clicked view along.
            R.id.bookmarks_button -> {
                (activity as MainActivity).startEduActivity(
                    "bookmarksSubjectFragment",
                    InputData("", "", "", Rail.BookmarksSubject), view
                )
                null
            }

            // Shows a toast only; nothing else happens for this button.
            R.id.btnDetailedAnalytics -> {
                Toast.makeText(activity, "Coming soon", Toast.LENGTH_LONG).show()
                null
            }

            else -> null
        }
        // Only board/grade dialogs reach this point, and all of them are shown under the
        // "Selection" tag.
        if (dialog != null) {
            dialog.show(requireActivity().supportFragmentManager, "Selection")
            Utils.trackEvent(getString(R.string.profile_board_grade_edit))
        }
    }

    /**
     * Shows the MainActivity loading dialog, builds the update JSON with buildUserJson(…, true)
     * and observes the result with the fragment as owner. The observer therefore lives until the
     * fragment is destroyed, not just its view, and every call adds a new ProfileUpdateObserver.
     */
    fun refreshProfile(userDTO: UserProfileDTO, updateBoardGrade: Boolean) {
        (activity as MainActivity?)!!.showLoadingDialog()
        userViewModel.updateUser(userViewModel.buildUserJson(userDTO, true)).observe(this, ProfileUpdateObserver(updateBoardGrade))
    }

    /**
     * Answer to a profile update: refreshProfile (the caller's updateBoardGrade) also re-applies
     * the returned profile to the screen.
     */
    inner class ProfileUpdateObserver(@JvmField val refreshProfile: Boolean) : Observer<Resource<UserProfileDTO>> {
        /**
         * Exposes the outer fragment as a plain field; ShowMessageTask is given it directly, while
         * UserDetailsUpdateTask receives the whole observer.
         */
        @JvmField val fragment: ProfileFragment = this@ProfileFragment

        /**
         * Only SUCCESS and ERROR dismiss the loading dialog; any other status leaves it showing.
         * SUCCESS with data posts UserDetailsUpdateTask, SUCCESS without data posts
         * ShowMessageTask with user_details_error, and ERROR only hides the loader with no
         * message.
         */
        override fun onChanged(it: Resource<UserProfileDTO>) {
            if (it.status == Status.SUCCESS) {
                (activity as MainActivity?)!!.dismissLoadingDialogs()
                if (it.data != null) {


                    requireActivity().runOnUiThread(UserDetailsUpdateTask(this, it))
                } else {
                    val res_msg = getString(R.string.user_details_error)


                    requireActivity().runOnUiThread(ShowMessageTask(fragment, res_msg))
                }
            } else if (it.status == Status.ERROR) {
                (activity as MainActivity?)!!.dismissLoadingDialogs()
            }
        }
    }

    /**
     * Looks the id up in the current view on every call and returns null when the view is not
     * created yet or already destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        /**
         * Shows the saved profile's name, class, board, grade, email and language. The flag is not
         * read (UserDetailsUpdateTask passes false).
         */
        @JvmStatic
        fun applyProfile(fragment: ProfileFragment, flag: Boolean, dto: UserProfileDTO) {
            // The profile is stored before the view check, so a fragment without a view still
            // keeps the new data for when onActivityCreated next fills its views.
            fragment.userDTO = dto
            val view = fragment.view ?: return
            view.findViewById<TextView>(R.id.txtName).text = "${dto.firstName} ${dto.lastName}"
            view.findViewById<TextView>(R.id.person_value).text = "${dto.firstName} ${dto.lastName}"
            view.findViewById<TextView>(R.id.txtBoardGradeDetails).text =
                fragment.getString(R.string.class_text, dto.gradeName, dto.boardName)
            view.findViewById<TextView>(R.id.grade_value).text = dto.gradeName
            view.findViewById<TextView>(R.id.board_value).text = dto.boardName
            view.findViewById<TextView>(R.id.email_value).text = dto.userEmail
            // _lang!! throws if the returned profile has no language.
            view.findViewById<TextView>(R.id.language_value).text =
                Utils.getLanguageFromTranslation(dto._lang!!)
        }
    }

    /**
     * Full-screen chip dialog that edits board and grade when showLanguages is false, or the
     * language when it is true. It never writes userDTO and reports picks only through
     * selectionListener. Its working values start from userDTO, and the !! on gradeName, boardName
     * and _lang make construction throw when any of them is null.
     */
    class SelectionDialog(
        private val viewModel: UserProfileViewModel,
        private val userDTO: UserProfileDTO,
        private val showLanguages: Boolean,
        private val selectionListener: SelectionListener
    ) : DialogFragment(), View.OnClickListener {
        /**
         * Holds board chips, or language chips when showLanguages is true.
         */
        lateinit var chipBoardGroup: ChipCloud
        /**
         * Holds grade chips for the board picked in this dialog; it is hidden in language mode.
         */
        lateinit var chipGradeGroup: ChipCloud
        var gradeName: String = userDTO.gradeName!!
        var boardName: String = userDTO.boardName!!
        /**
         * Position of the chosen language chip; it stays 0 unless populateChips finds the current
         * language or a chip is picked.
         */
        var selectedIndex = 0
        /**
         * Display name of the language, compared against chip texts to preselect a chip.
         */
        private var language: String = Utils.getLanguageFromTranslation(userDTO._lang!!)


        override fun onClick(view: View?) {
            when (view!!.id) {
                R.id.btnCancel -> {
                    // Every SelectionListener in ProfileFragment ignores nulls, so cancel changes
                    // nothing before the dialog closes.
                    selectionListener.onSelectionChanged(null, null)
                    dismiss()
                    Utils.trackEvent(getString(R.string.profile_board_grade_cancel))

                }

                R.id.btnSave -> {
                    if (showLanguages) {
                        // Saving without touching a chip reports the translation for the index of
                        // the preselected language. The second argument is always "".
                        selectionListener.onSelectionChanged(
                            Utils.getTranslations(selectedIndex.toString()), ""
                        )
                        dismiss()
                    } else {
                        // gradeName can be "" after a board change removed the old grade. The
                        // listener then ignores the save, yet the dialog still closes and the save
                        // event is tracked with an empty grade.
                        selectionListener.onSelectionChanged(boardName, gradeName)
                        dismiss()
                        Utils.trackEvents(
                            getString(R.string.profile_board_grade_save),
                            mutableMapOf(
                                "board" to boardName,
                                "grade" to gradeName
                            )
                        )

                    }
                }
            }
        }

        override fun onDestroyView() {

            super.onDestroyView()
        }

        /**
         * setStyle only takes effect before the dialog is created, which is why it is called here,
         * before onCreateView.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        }

        /**
         * Called by the language chip listeners to keep language in step with the picked or reset
         * chip.
         */
        fun setLanguage(language: String) {
            this.language = language
        }

        /**
         * Clears selection and chips, then repopulates for boardName. If the new board does not
         * offer the kept grade, gradeName becomes "" and no chip is preselected. For example, when
         * grade "10" is missing from the new board, nothing is selected until the user taps a
         * grade.
         */
        private fun refreshGradeChips() {
            chipGradeGroup.setSelectedChip(-1)
            chipGradeGroup.removeAllViews()
            if (!viewModel.loadGradesForBoard(boardName).value!!.contains(gradeName)) {
                gradeName = ""
            }
            populateChips("Grade", chipGradeGroup)
        }

        /**
         * "Board" lists boards and "Grade" lists grades; any other type lists languages. The chip
         * at position i comes from list entry i, so setSelectedChip(i) marks the chip matching the
         * current value. Each pass re-reads LiveData values with !!, which throws if nothing is
         * loaded.
         */
        fun populateChips(type: String, chipView: ChipCloud) {
            if (type == "Board") {
                for (i in 0 until viewModel.loadBoards().value!!.size) {
                    val board = viewModel.loadBoards().value!![i]
                    chipView.addChip(board)
                    if (board == boardName) {
                        chipView.setSelectedChip(i)
                    }
                }
            } else if (type == "Grade") {
                // Grades are listed for the board currently picked in this dialog, and the list is
                // rebuilt when the board selection changes.
                for (i in 0 until viewModel.loadGradesForBoard(boardName).value!!.size) {
                    val grade =
                        viewModel.loadGradesForBoard(boardName).value!![i]
                    chipView.addChip(grade)
                    if (grade == gradeName) {
                        chipView.setSelectedChip(i)
                    }
                }
            } else {
                // selectedIndex follows the preselected language; if no language matches, it keeps
                // its earlier value.
                for (i in 0 until viewModel.loadLanguages().value!!.size) {
                    val lang = viewModel.loadLanguages().value!![i]
                    chipView.addChip(lang)
                    if (lang == language) {
                        chipView.setSelectedChip(i)
                        selectedIndex = i
                    }
                }
            }
        }

        /**
         * The board group always gets the hk-grotesk bold font, while the grade group gets it only
         * in board/grade mode, where it is shown.
         */
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            val view: View = inflater.inflate(R.layout.borad_grade_selection, container)

            chipBoardGroup = view.findViewById(R.id.chipBoardContainer)

            chipBoardGroup.setTypeface(Typeface.createFromAsset(requireActivity().assets, "fonts/hk-grotesk.bold.otf"))

            chipGradeGroup = view.findViewById(R.id.chipGradeContainer)

            // Language mode reuses the board chip group for languages, retitles the dialog and
            // hides the second title and the grade group.
            if (showLanguages) {
                view.findViewById<TextView>(R.id.title).text =
                    requireContext().getString(R.string.select_lang)
                val titleTemp: View = view.findViewById<TextView>(R.id.title_temp)
                titleTemp.visibility = View.GONE
                populateChips("Lang", chipBoardGroup)
                chipBoardGroup.setChipListener(object : ChipListener {
                    // The chip text is the language's display name, and its index becomes
                    // selectedIndex, which is what the save reports.
                    override fun chipSelected(index: Int) {
                        selectedIndex = index
                        setLanguage((chipBoardGroup.getChildAt(index) as Chip).text.toString())
                    }

                    // Deselecting resets the name to the user's own language but the index to 0,
                    // whichever position that language has.
                    override fun chipDeselected(index: Int) {
                        setLanguage(Utils.getLanguageFromTranslation(userDTO._lang!!))
                        selectedIndex = 0
                        setLanguage(Utils.getLanguageFromTranslation(userDTO._lang!!))

                    }
                })
                chipGradeGroup.visibility = View.GONE
            } else {
                populateChips("Board", chipBoardGroup)
                chipBoardGroup.setChipListener(object : ChipListener {
                    // A new board rebuilds the grade chips, which may clear gradeName as
                    // refreshGradeChips describes.
                    override fun chipSelected(index: Int) {
                        boardName = (chipBoardGroup.getChildAt(index) as Chip).text.toString()
                        refreshGradeChips()
                    }

                    // Deselecting returns to the user's saved board and rebuilds its grades.
                    override fun chipDeselected(index: Int) {
                        boardName = userDTO.boardName!!
                        refreshGradeChips()
                    }
                })
                chipGradeGroup.setTypeface(
                    Typeface.createFromAsset(
                        requireActivity().assets, "fonts/hk-grotesk.bold.otf"
                    )
                )

                populateChips("Grade", chipGradeGroup)
                chipGradeGroup.setChipListener(object : ChipListener {
                    override fun chipSelected(index: Int) {
                        gradeName = (chipGradeGroup.getChildAt(index) as Chip).text.toString()
                    }

                    override fun chipDeselected(index: Int) {
                        // Falls back to the saved grade only when the current board offers it;
                        // otherwise it is "", and the listener then ignores a save.
                        gradeName = if (viewModel.loadGradesForBoard(boardName).value!!.contains(userDTO.gradeName)) userDTO.gradeName!! else ""
                    }
                })
            }

            view.findViewById<Button>(R.id.btnSave).setOnClickListener(this)
            view.findViewById<Button>(R.id.btnCancel).setOnClickListener(this)
            return view
        }


    }

    /**
     * In board mode the values are board then grade; in language mode they are the translated
     * language then "". Cancel passes null for both.
     */
    interface SelectionListener {
        fun onSelectionChanged(newBoard: String?, newGrade: String?)
    }

    /**
     * Inflates without attaching, since the fragment manager adds the view itself; only the
     * leaderboard click is wired here, and everything else in onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        // Set click listener on the leaderboard view
        val leaderboardLayout = view.findViewById<View>(R.id.leaderboard)
        leaderboardLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Create an intent to open the LeaderboardActivity
                val context = v!!.context
                val intent = Intent(context, LeaderboardActivity::class.java)
                startActivity(intent)
            }
        })
        return view
    }

    /**
     * showsDialog true makes show() present the fragment as a dialog window. onSave updates
     * userDTO and the visible text before sending the whole profile with updateBoardGrade false;
     * onDismiss does nothing, so a cancelled edit leaves userDTO unchanged.
     */
    fun showEditDialog(inputObject: InputObject, showBoth: Boolean) {
        // Create and show a new dialog
        val inputDialogFragment = InputDialogFragment(
            inputObject,
            showBoth,
            object : InputDialogListener {
                @SuppressLint("SetTextI18n")
                override fun onSave(firstName: String, lastName: String) {
                    // An empty last name means the email was edited
                    if (TextUtils.isEmpty(lastName)) {
                        // Only email_value is refreshed here; the header txtEmail keeps its
                        // earlier text.
                        userDTO.userEmail = firstName
                        requireView().findViewById<TextView>(R.id.email_value).text = firstName
                        Utils.trackEvent(getString(R.string.profile_board_email_edit))
                    } else {
                        userDTO.firstName = firstName
                        userDTO.lastName = lastName
                        requireView().findViewById<TextView>(R.id.person_value).text =
                            "${userDTO.firstName} ${userDTO.lastName}"
                        requireView().findViewById<TextView>(R.id.txtName).text =
                            "${userDTO.firstName} ${userDTO.lastName}"
                        Utils.trackEvent(getString(R.string.profile_board_name_edit))
                    }
                    refreshProfile(userDTO, false)
                }

                override fun onDismiss() {

                }
            })

        // Show the dialog
        inputDialogFragment.showsDialog = true
        inputDialogFragment.show(
            requireActivity().supportFragmentManager,
            "Selection"
        ) // Use supportFragmentManager
    }

}
