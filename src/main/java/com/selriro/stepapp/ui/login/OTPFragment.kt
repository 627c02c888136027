/*
 * Runs the OTP step of the login flow: it reads a user profile from the navigation arguments,
 * shows a resend control locked by a countdown, and checks a code that is either typed into an
 * OtpTextView or filled in through the SMS Retriever API. Both paths compare the code with the
 * body held in the view model's otpResult and, on a match, hide the keyboard, stop the countdown
 * and navigate on with the profile. Resend restarts the retriever and the countdown and asks the
 * view model to send a new code. The countdown timer is state shared by its callbacks,
 * verification and onDestroy, and userDTO must be set in onCreateView before any click or
 * verification reads it.
 */
package com.selriro.stepapp.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.receiver.MySMSBroadcastReceiver
import com.selriro.stepapp.utils.Utils

import app.startup.ViewIds
import app.board.ui.OTPViewModel
import app.board.ui.OtpStatusObserver
import app.board.ui.SmsRetrieverSuccessListener
import app.board.ui.SmsRetrieverFailureListener
import app.board.ui.OTPFragmentArgs
import app.board.ui.OTPFragmentDirections
import app.callback.ResultCallback

import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment

import `in`.aabhasjindal.otptextview.OtpTextView

import javax.inject.Inject

/**
 * Handles clicks for the verify card and the resend text through onClick, and receives SMS
 * retriever outcomes as a ResultCallback.
 */
@SuppressLint("SetTextI18n")
class OTPFragment : DaggerFragment(), View.OnClickListener,
    ResultCallback {


    @Inject
    lateinit var viewModel: OTPViewModel

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Set from the navigation arguments in onCreateView; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var userDTO: UserProfileDTO

    /**
     * Holds the most recently started timer, so resetCountdown can cancel it; stays null until a
     * countdown first starts.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Last millisUntilFinished reported by onTick, used to build the seconds shown on the resend
     * text.
     */
    private var remainingTime: Long = 0

    /**
     * Passed to unregisterReceiver in onStop.
     */
    val smsReceiver: MySMSBroadcastReceiver? = MySMSBroadcastReceiver()

    @SuppressLint("SetTextI18n")
    private fun startCountdown(durationInMillis: Long) {
        // Ticks once per second. With the 31000 ms timeout the first tick reports about 30 or 31
        // seconds, shown as "Resend OTP in 30s", counting down until onFinish.
        countdownTimer = object : CountDownTimer(durationInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                // The view lookup is null-safe because a tick can arrive after the fragment's view
                // has been destroyed.
                view?.findViewById<TextView>(ViewIds.txt_resend)?.apply {
                    isEnabled = false
                    text = "Resend OTP in ${remainingTime / 1000 % 60 }s"
                }
            }

            override fun onFinish() {
                view?.findViewById<TextView>(ViewIds.txt_resend)?.apply {
                    text = "Resend"
                    isEnabled = true
                }
            }
        }.start()
    }

    /**
     * Length of every countdown started here: 31000 ms, about 31 seconds before resend is enabled
     * again.
     */
    private val timeoutMillis: Long = 31000
    /**
     * Part of ResultCallback; shows the timeout message and records a timeout event.
     */
    override fun onDismiss() {
        Toast.makeText(
            activity,
            getString(R.string.otp_timeout),
            Toast.LENGTH_LONG
        ).show()
        Utils.trackEvent(getString(R.string.otp_timeout_fb))
    }

    override fun onStop() {
        super.onStop()
        // Unregistering a receiver that is not registered throws, and any such exception is
        // ignored here.
        try {
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {

        }
    }

    /**
     * Part of ResultCallback: puts the delivered code into the OTP field so the user sees it, then
     * checks it exactly as a typed code is checked.
     */
    override fun onResult(otp: String) {
        val view = requireView()
        val otpStatusTV = view.findViewById<OtpTextView>(ViewIds.otp_view)
        otpStatusTV.otp = otp



        Utils.trackEvent(getString(R.string.otp_received))
        // otpResult must already hold a value, because the !! throws otherwise.
        if (Utils.isValidOTP(otp, viewModel.otpResult.value!!.body)) {
            onOtpVerified()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.blank_otp),
                Toast.LENGTH_LONG
            ).show()
            Utils.trackEvent(getString(R.string.otp_invalid))
        }
    }

    private fun startSmsRetriever() {
        val mClient = SmsRetriever.getClient(requireActivity())

        val task = mClient.startSmsRetriever()
        // This fragment is handed over as the ResultCallback; the failure listener is a shared
        // single instance.
        task.addOnSuccessListener(SmsRetrieverSuccessListener(this))
        task.addOnFailureListener(SmsRetrieverFailureListener.INSTANCE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Replaces the injected instance with one scoped to the activity, so other fragments of
        // the same activity that request OTPViewModel get this same instance.
        viewModel = ViewModelProviders.of(requireActivity(), providerFactory).get(
            OTPViewModel::class.java
        )
        val medium = Typeface.createFromAsset(
            SelriRoApplication.getInstance().assets,
            "fonts/hk-grotesk.bold.otf"
        )
        val regular = Typeface.createFromAsset(
            SelriRoApplication.getInstance().assets,
            "fonts/hk-grotesk.medium.otf"
        )
        val view = requireView()
        view.findViewById<TextView>(ViewIds.title).typeface = medium
        view.findViewById<TextView>(ViewIds.title_description).typeface = regular
        view.findViewById<TextView>(ViewIds.number).typeface = medium
        val txtResend = view.findViewById<TextView>(ViewIds.txt_resend)
        txtResend.typeface = medium
        txtResend.setOnClickListener(this)
        txtResend.visibility = View.VISIBLE
        view.findViewById<CardView>(ViewIds.cardview_login).setOnClickListener(this)
        (activity as DaggerAppCompatActivity).supportActionBar?.show()
        (activity as? DaggerAppCompatActivity)?.supportActionBar?.title = getString(R.string.verification)
        txtResend.visibility = View.VISIBLE
        txtResend.text = "Resend"
        txtResend.isEnabled = true
        // The retriever and the countdown start only while the application flag is set, and
        // onOtpVerified clears it, so a later recreation of this screen does not start them again.
        if (SelriRoApplication.isReady) {
            startSmsRetriever()
            startCountdown(timeoutMillis)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.cardview_login -> {
                val result =
                    requireView().findViewById<OtpTextView>(ViewIds.otp_view).otp
                if (result != null) {
                    // Reached only when the field returned a code; a null code and a mismatch both
                    // fall through to the same blank-OTP toast.
                    if (Utils.isValidOTP(result, viewModel.otpResult.value!!.body)) {
                        onOtpVerified()
                        return
                    }
                }
                Toast.makeText(
                    activity,
                    getString(R.string.blank_otp),
                    Toast.LENGTH_LONG
                ).show()
            }
            R.id.txt_resend -> {
                // Each resend starts a new retriever task and a new timer, and countdownTimer then
                // points at the newest one.
                startSmsRetriever()
                startCountdown(timeoutMillis)
                val message = "COUNTRY CODE :: " + userDTO.countryCode + "  ::   Phone NUmber :: " + mobileNumber()
                Log.e("NumberCC",message)
                Utils.trackEvent(getString(R.string.called_get_otp))

                // Observed with the view lifecycle owner, so the observer is removed when this
                // fragment's view is destroyed.
                viewModel.sendOtp(
                    userDTO.countryCode.toString(),
                    mobileNumber()
                ).observe(viewLifecycleOwner, OtpStatusObserver(this))
                Toast.makeText(
                    activity,
                    getString(R.string.otp_sent),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onOtpVerified() {
        val view = requireView()

        val otpStatusTV = view.findViewById<OtpTextView>(ViewIds.otp_view)
        // Hiding the keyboard is best effort: a missing service or a failed call is caught and the
        // step is skipped.
        try {
            (
                    (
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                                    ?: throw java.lang.NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
                            ) as InputMethodManager
                    ).hideSoftInputFromWindow(otpStatusTV.windowToken, 0)
        } catch (e: Exception) {
        }

        // Clearing the flag and the countdown before navigating keeps the timer from updating the
        // resend text after verification.
        SelriRoApplication.isReady = false
        resetCountdown()
        // Known numbers go on to the profile flow with the profile unchanged; new numbers first
        // have name and email blanked, then go to language selection.
        if (userDTO.isOldNumber) {
            NavHostFragment.findNavController(this).navigate(
                OTPFragmentDirections.showProfileFlowAction2(
                    userDTO
                )
            )
        } else {
            userDTO.apply {
                firstName = ""
                lastName = ""
                userEmail = ""
            }
            NavHostFragment.findNavController(this).navigate(
                OTPFragmentDirections.showLanguageAction(
                    userDTO
                )
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks no longer run after the fragment is destroyed.
        resetCountdown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)
        Utils.trackEvent(getString(R.string.otp_launched))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the arguments before inflating so that userDTO is set before any view callback can
        // use it.
        val args = OTPFragmentArgs.fromBundle(requireArguments())

        this.userDTO = args.data

        return inflater.inflate(R.layout.ot_fragment, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            // The home (up) button pops back through the navigation graph; any other item is left
            // for other handlers.
            android.R.id.home -> {
                NavHostFragment.findNavController(this).navigateUp()

                return true
            }
            else -> return false
        }
    }

    private fun mobileNumber(): String {
        // Converts userMobile with toString, so the value sent and logged is whatever that
        // conversion gives.
        return userDTO.userMobile.toString()
    }

    private fun resetCountdown() {
        // Does nothing if no countdown was ever started. Otherwise cancelling stops further ticks,
        // and the direct onFinish call applies the same re-enabled "Resend" state that a natural
        // finish would.
        countdownTimer?.let { timer ->
            view?.findViewById<TextView>(ViewIds.txt_resend)?.apply {
                visibility = View.VISIBLE // Ensure the text view is visible
                text = "Resend" // Set the default text
                isEnabled = true // Enable the resend button
            }
            // Cancel the timer if it's running
            timer.cancel()
            // Immediately call onFinish to reset the UI
            timer.onFinish()
        }
    }


    companion object

}
