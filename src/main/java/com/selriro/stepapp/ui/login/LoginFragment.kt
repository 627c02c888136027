/*
 * Collects a phone number on the login screen and asks the view model to send an OTP to it. When
 * the activity is created it wires the click handlers, builds a GoogleApiClient with the
 * Credentials API and at once opens the system phone-number hint picker. The picked number comes
 * back through onActivityResult and is written into the input field without its country code. A
 * login click reads that field and the country picker, and only a 10-digit number that Utils
 * accepts reaches sendOtp, whose LiveData result goes to LoginOtpObserver. The client connects in
 * onStart and disconnects in onStop, and analytics events are recorded along the way.
 */
package com.selriro.stepapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders

import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.utils.Utils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

import app.board.ui.OTPViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class LoginFragment : DaggerFragment(), View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private var googleApiClient: GoogleApiClient? = null
    /**
     * Ties the hint-picker launch to its result; onActivityResult's parameter shadows this name,
     * so it compares against this.requestCode.
     */
    private val requestCode = 100

    @Inject
    lateinit var viewModel: OTPViewModel

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.login_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replaces the injected instance with one scoped to the hosting activity, so other
        // fragments of the same activity that ask for OTPViewModel get this same object.
        viewModel = ViewModelProviders.of(requireActivity(), providerFactory)[OTPViewModel::class.java]
        // The view is the one returned by onCreateView, which already exists by this callback.
        view!!.findViewById<CardView>(R.id.cardview_login).setOnClickListener(this)
        view!!.findViewById<EditText>(R.id.edt_login).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_skip).setOnClickListener(this)

        (activity as androidx.appcompat.app.AppCompatActivity).supportActionBar?.hide()
        // enableAutoManage registers this fragment as the failure listener; the client must be
        // built before the hint intent below can be requested from it.
        googleApiClient = GoogleApiClient.Builder(requireActivity().baseContext)
            .addConnectionCallbacks(this)
            .enableAutoManage(requireActivity(), this)
            .addApi(Auth.CREDENTIALS_API)
            .build()
        // Without this, onOptionsItemSelected would not receive the home button.
        setHasOptionsMenu(true)

        // Let the user pick one of the device's phone numbers
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val intent =
            Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest)
        // The result is delivered to this fragment's onActivityResult with request code 100. This
        // runs on every onActivityCreated, so the picker opens again whenever the fragment's
        // activity is re-created.
        startIntentSenderForResult(
            intent.intentSender, requestCode, null, 0, 0, 0, null
        )

        Utils.trackEvent(getString(R.string.onboarding_screen))
    }

    override fun onClick(v: View?) {

        // Reads the field's current text on each call, so every check sees what the user has typed
        // at that moment.
        fun getRequiredFromParam(param: Int) = requireView().findViewById<EditText>(param).text.toString()

        when (v!!.id) {
            R.id.cardview_login -> {
                // Only the length decides the else branch: "98765" (5 characters) shows the
                // blank-number toast, while a 10-character string that Utils rejects falls through
                // with no message.
                if (getRequiredFromParam(R.id.edt_login).length == 10) {
                    if (Utils.isMobileNumberValid(getRequiredFromParam(R.id.edt_login))) {
                        Utils.getStringWithCountryCode(getRequiredFromParam(R.id.edt_login))
                        SelriRoApplication.isReady = true
                        Log.e(
                            "NumberCC", "COUNTRY CODE :: " + requireView().findViewById<CountryCodePicker>(
                                R.id.ccp).selectedCountryCode +
                                    "  ::   Phone NUmber :: " + requireView().findViewById<EditText>(
                                R.id.edt_login).text.toString())

                        Utils.trackEvent(getString(R.string.called_get_otp))
                        // The observer is bound to viewLifecycleOwner, so it stops receiving
                        // updates when the view is destroyed; each valid click starts a new
                        // observation.
                        viewModel.sendOtp(
                            requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode,
                            requireView().findViewById<EditText>(R.id.edt_login).text.toString())
                            .observe(viewLifecycleOwner, LoginOtpObserver(this))
                        Toast.makeText(activity, getString(R.string.otp_sent), Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    Utils.trackEvents(
                        getString(R.string.onboarding_wrong_mobile),
                        mutableMapOf("phoneNumber" to getRequiredFromParam(R.id.edt_login)))
                    Toast.makeText(activity, R.string.blank_phone_number, Toast.LENGTH_LONG).show()
                }
            }
            R.id.txt_skip -> {
                Utils.trackEvent(getString(R.string.onboarding_skip_mobile))
                Toast.makeText(activity, "Skip clicked.. Coming soon", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == this.requestCode) {
            // -1 is Activity.RESULT_OK; a cancelled picker leaves the field unchanged.
            if (resultCode == -1) {
                val credential =
                    intent!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (null != credential) {
                    // The credential id holds the number as picked, with its country code;
                    // stripping the code leaves the field in the form the login click checks.
                    val phoneNumberWithCountryCode = credential.id
                    val phoneNumberWithOutCountryCode =
                        Utils.getStringWithoutContryCode(phoneNumberWithCountryCode)
                    requireView().findViewById<EditText>(R.id.edt_login)
                        .setText(phoneNumberWithOutCountryCode)
                    Utils.trackEvents(
                        getString(R.string.mobile_number_selected),
                        mutableMapOf("phoneNumber" to phoneNumberWithOutCountryCode))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (null != googleApiClient) {
            // Detaches the client from the activity's automatic connection handling set up in
            // onActivityCreated, so connecting and disconnecting follow this fragment's onStart
            // and onStop.
            googleApiClient!!.stopAutoManage(requireActivity())
            googleApiClient!!.connect()
        }

    }

    override fun onStop() {
        googleApiClient?.disconnect()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishes the whole activity rather than popping the fragment, and returns true to
            // mark the item as handled.
            android.R.id.home -> {
                activity?.finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * These connection callbacks only log; nothing in this fragment waits on them.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
        Log.e("TAG", "onConnectionFailed")
    }

    override fun onConnected(p0: Bundle?) {
        Log.e("TAG", "onConnected")
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.e("TAG", "onConnectionSuspended")
    }
}
