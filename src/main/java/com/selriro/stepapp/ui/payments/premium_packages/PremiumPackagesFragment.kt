/*
 * Shows the premium plans for one entry point and hands the payment outcome back to the screen
 * that opened it. onCreate blocks screenshots and reads the required "from" extra. It uses that
 * extra to pick the unit for the plans request, then observes the repository's LiveData through
 * PlansLoadObserver. The back icon calls exitWithTracking, while system back goes to
 * PremiumBackCallback. A result for request 100 either passes RESULT_OK back and finishes, or
 * shows an error and closes only if no plans were ever shown.
 */
package com.selriro.stepapp.ui.payments.premium_packages

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.startup.ViewIds
import app.payment.ui.PaymentViewModel
import app.payments.plans.PlansLoadObserver
import app.payments.plans.PremiumBackCallback
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.BaseActivity
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.utils.PaymentInvokePoints
import com.selriro.stepapp.utils.Utils
import javax.inject.Inject

class PremiumPackagesFragment : BaseActivity(),View.OnClickListener {

    @Inject
    lateinit var providerFactory : ViewModelProviderFactory

    @Inject
    lateinit var viewModel : PaymentViewModel

    lateinit var from : PaymentInvokePoints

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled, and on success the caller receives RESULT_OK as this
        // screen closes.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            } else {
                showSnackbar(getString(R.string.payment_error))

                // A null adapter means the plan list was never filled, so the screen closes as
                // cancelled; with plans shown, the user stays and can try again.
                if (findViewById<RecyclerView>(ViewIds.payment_modes_rv).adapter == null) {
                    exitWithTracking()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and hides the content in the recent-apps preview.
        window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
        );


        setContentView(R.layout.fragment_premium_packages)

        // This replaces the injected instance with one from the provider, scoped to this activity.
        viewModel = ViewModelProvider(this,providerFactory)[PaymentViewModel::class.java]
        // The cast throws if the extra is absent or is not a PaymentInvokePoints, so every caller
        // must supply it.
        from = intent.getExtras()?.get("from") as PaymentInvokePoints
        var layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        findViewById<RecyclerView>(ViewIds.payment_modes_rv).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(ViewIds.payment_modes_rv).setNestedScrollingEnabled(false);
        showLoadingDialog()
        // The plans request unit depends on the entry point. For TOPIC it is the first entitlement
        // of the cached profile, which throws if the profile or entitlements are null or the list
        // is empty.
        var unit = when(from){
            PaymentInvokePoints.SCHOLARSHIP->PaymentInvokePoints.SCHOLARSHIP.from
            PaymentInvokePoints.TOPIC->{
                var userProfileDTO: UserProfileDTO = SelriRoApplication.getInstance().getUserProfile()!!
                userProfileDTO.entitlements!![0]
            }
            PaymentInvokePoints.CONCEPTS->PaymentInvokePoints.CONCEPTS.from
            // From the More tab the plans are asked for by the membership already held.
            PaymentInvokePoints.MORE->Utils.getUserMembershipType().value
        }
        // Observing with this activity as owner stops updates once it is destroyed.
        viewModel.paymentRepository.getSubscriptionPlans(unit, from).observe(this, PlansLoadObserver(this))

        findViewById<ImageView>(ViewIds.back_iv).setOnClickListener(this)

        //creating a back press callback
        var callback = PremiumBackCallback(this,true)
        onBackPressedDispatcher.addCallback(this, callback!!)


    }
    fun findViewCached(id: Int): View? = findViewById(id)

    fun exitWithTracking(){
        Utils.trackEvent(getString(R.string.package_screen_back))
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object{
        /**
         * This has the same value, 0, as Activity.RESULT_CANCELED.
         */
        const val RESULT_CANCELED = 0
    }

    override fun onClick(view: View?) {
        // The !! throws on a null view, and ids other than back_iv are ignored.
        when(view!!.id){
            R.id.back_iv -> {
                exitWithTracking()
            }
        }
    }
}
