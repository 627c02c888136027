/*
 * Shows a chosen plan and lets the user pay for it through Razorpay or Paytm, then posts the
 * gateway's result to the server. Tapping a payment card builds an OrderRequestModel from the
 * stored user profile, asks the PaymentViewModel's repository for an order and observes the
 * returned LiveData. The companion functions open each gateway for an order. Results return
 * through onPaymentSuccess or onPaymentError for Razorpay, and through onActivityResult with
 * request code 101 for Paytm. confirmPayment then posts the confirmation; both paths read orderId,
 * so it must hold a value before either gateway answers.
 */
package com.selriro.stepapp.ui.payments.payment_options

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import app.payment.ui.PaymentViewModel

import com.SelriRo.SelriRo.R
import com.selriro.stepapp.BaseActivity
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.model.payment.OrderRequestModel
import com.selriro.stepapp.model.payment.PaymentConfirmationRequestModel
import com.selriro.stepapp.model.payment.PaytmOrderDetailsModel
import com.selriro.stepapp.model.payment.PlansModel
import com.selriro.stepapp.model.payment.RazorPayModel
import com.selriro.stepapp.utils.Utils
import com.google.gson.JsonObject
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGActivity
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmUtility
import com.paytm.pgsdk.TransactionManager
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import d0.g.a.s.payment.PaymentBackPressCallback
import d0.g.a.s.payment.PaymentCompleteListener
import d0.g.a.s.payment.PaymentCompleteObserver
import d0.g.a.s.payment.PaymentTransactionListener
import d0.g.a.s.payment.PaytmOrderObserver
import d0.g.a.s.payment.RazorpayOrderObserver

import javax.inject.Inject

import org.json.JSONObject

import kotlin.math.sign

class PaymentOptionsActivity : BaseActivity(), View.OnClickListener, PaymentResultListener {

    val tag = PaymentOptionsActivity::class.java.simpleName

    lateinit var plansModel: PlansModel

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    @Inject
    lateinit var viewModel: PaymentViewModel

    /**
     * lateinit: reading it in onActivityResult or onPaymentSuccess before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and blanks the window in the recent-apps preview while
        // this screen is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.fragment_payment_options)
        setSupportActionBar(findViewById<Toolbar>(R.id.my_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The launching intent must carry a PlansModel under "plan"; a missing extra or a wrong
        // type throws here.
        plansModel = intent.extras!!.get("plan") as PlansModel

        findViewById<TextView>(R.id.card_title_tv).text = plansModel.name
        // This needs a loaded user profile; a null profile, or a null in the fields read through
        // !! in onClick and startRazorpayPayment, throws before any request.
        findViewById<TextView>(R.id.class_tv).text = getString(R.string.class_text, SelriRoApplication.getInstance().getUserProfile()!!.gradeName,
                SelriRoApplication.getInstance().getUserProfile()!!.boardName)
        findViewById<TextView>(R.id.current_price_tv).text = getString(R.string.rupee, plansModel.amount.toString())
        findViewById<TextView>(R.id.subjects_tv).text = Utils.getSubjectString()
        findViewById<TextView>(R.id.txt_plan_details).text = Utils.getTextFromHTML(plansModel.plan_details)

        findViewById<CardView>(R.id.card_payment_cv).setOnClickListener(this)
        findViewById<CardView>(R.id.paytm_payment_cv).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener(this)

        // addCallback is bound to this activity's lifecycle, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, PaymentBackPressCallback(this, true))

        Utils.trackEvent(resources.getString(R.string.payment_screen_launched))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 101 is the request code startPaytmPayment passes when it launches the Paytm app.
            // Only RESULT_OK with data counts as a payment to confirm.
            101 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The raw response string becomes paymentGatewayPaymentId, and
                    // confirmPayment's paytm branch parses it as JSON; a missing extra becomes the
                    // text "null" through toString.
                    val response = data.getStringExtra("response")
                    val paytmPaymentData = PaymentConfirmationRequestModel(orderId, response.toString())
                    confirmPayment("paytm", paymentConfirmationRequestModel = paytmPaymentData)
                } else {
                    Utils.trackEvent(resources.getString(R.string.payment_screen_payment_failure))
                    // Only the result is set, and the activity is not finished, so the user can
                    // pick a gateway again.
                    setResult(RESULT_CANCELED)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // The two payment branches differ only in the gateway name, the repository call and the
        // observer class.
        when (view!!.id) {
            R.id.back_iv -> {
                onBackPressedAction()
            }
            R.id.card_payment_cv -> {
                showLoadingDialog()
                val user_profile = SelriRoApplication.getInstance().getUserProfile()!!
                val orderRequestModel = OrderRequestModel(
                    plansModel.id.toString(),
                    "razorpay",
                    user_profile.id!!,
                    user_profile.boardName!!,
                    user_profile.gradeName!!,
                    user_profile.userEmail!!,
                    user_profile.userMobile!!
                )

                // Observing with this activity as lifecycle owner delivers updates only while the
                // activity is at least started, and drops the observer on destroy.
                viewModel.paymentRepository.getOrder(viewModel.buildOrderJson(orderRequestModel))
                    .observe(this, RazorpayOrderObserver(this))
                Utils.trackEvent(resources.getString(R.string.razorpay_payment_initiated))

            }
            R.id.paytm_payment_cv -> {

                showLoadingDialog()
                val user_profile = SelriRoApplication.getInstance().getUserProfile()!!
                val orderRequestModel = OrderRequestModel(
                    plansModel.id.toString(),
                    "paytm",
                    user_profile.id!!,
                    user_profile.boardName!!,
                    user_profile.gradeName!!,
                    user_profile.userEmail!!,
                    user_profile.userMobile!!
                )

                viewModel.paymentRepository.getPaytmOrder(viewModel.buildOrderJson(orderRequestModel))
                    .observe(this, PaytmOrderObserver(this))
                Utils.trackEvent(resources.getString(R.string.paytm_payment_initiated))

            }
        }
    }

    //razorpay callback
    override fun onPaymentError(code: Int, response: String?) {
        // code and response are ignored; the failure is only tracked and set as the activity
        // result.
        Utils.trackEvent(resources.getString(R.string.payment_screen_payment_failure))
        setResult(RESULT_CANCELED)
    }

    //razorpay callback
    override fun onPaymentSuccess(razorpay_payment_id: String?) {
        // The Razorpay payment id is paired with the stored orderId; a null id throws through !!.
        confirmPayment(
            "razorpay", paymentConfirmationRequestModel = PaymentConfirmationRequestModel(
                orderId, razorpay_payment_id!!
            )
        )
    }

    fun confirmPayment(
        gateway: String,
        paymentConfirmationRequestModel: PaymentConfirmationRequestModel
    ) {
        // This event is tracked when the gateway reports success, before the server has confirmed
        // anything.
        Utils.trackEvent(resources.getString(R.string.payment_screen_payment_success))
        when (gateway) {
            "razorpay" -> {
                showLoadingDialog()
                // The Razorpay confirmation body has two fields, order_id and razorpay_payment_id.
                val paymentJson = JsonObject()
                paymentJson.addProperty("order_id", paymentConfirmationRequestModel.orderId)
                paymentJson.addProperty(
                    "razorpay_payment_id",
                    paymentConfirmationRequestModel.paymentGatewayPaymentId
                )

                viewModel.paymentRepository.postPaymentConfirmation(paymentJson)
                    .observe(this, PaymentCompleteListener(this))
            }
            "paytm" -> {
                showLoadingDialog()
                // For Paytm, the whole response string is parsed as the body, so the model's
                // orderId is not sent on this path.
                val paymentJson = Utils.jsonFromString(paymentConfirmationRequestModel.paymentGatewayPaymentId)
                viewModel.paymentRepository.postPaytmPaymentConfirmation(paymentJson)
                    .observe(this, PaymentCompleteObserver(this))
            }
        }
    }

    fun onBackPressedAction()
    {
        Utils.trackEvent(resources.getString(R.string.payment_options_screen_back))
        // This resolves to the companion constant 0, the same value as Activity.RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {

        const val RESULT_CANCELED = 0

        /**
         * Opens Razorpay Checkout for an existing order, prefilled with the profile's email and
         * mobile. Checkout reads amount in the smallest currency unit, paise for INR, so price
         * must already be in paise. The outcome arrives through the activity's
         * PaymentResultListener methods.
         */
        @JvmStatic
        fun startRazorpayPayment(
            activity: PaymentOptionsActivity,
            orderId: String,
            razorpayKeyId: String,
            price: Int
        ) {
            val user_profile = SelriRoApplication.getInstance().getUserProfile()!!
            val razorPayModel = RazorPayModel(
                user_profile.userMobile!!,
                user_profile.userEmail!!,
                price,
                "INR",
                orderId,
                razorpayKeyId
            )

            val co = Checkout()

            co.setKeyID(razorPayModel.key)

            val options = JSONObject()
            options.put("currency", razorPayModel.currency)
            options.put("amount", razorPayModel.amount)
            options.put("order_id", razorPayModel.orderId)
            val prefill = JSONObject()
            prefill.put("email", razorPayModel.email)
            prefill.put("contact", razorPayModel.mobileNumber)
            options.put("prefill", prefill)

            co.open(activity, options)
        }

        /**
         * Starts Paytm payment for a server-issued order. If the Paytm package is found, it
         * launches the Paytm app; otherwise it opens PaytmPGActivity on the web payment page. Both
         * paths use one PaymentTransactionListener.
         */
        @JvmStatic
        fun startPaytmPayment(activity: PaymentOptionsActivity, paytmOrderDetailsModel: PaytmOrderDetailsModel) {
            val paytmOrder = PaytmOrder(
                paytmOrderDetailsModel.orderId,
                paytmOrderDetailsModel.mid,
                paytmOrderDetailsModel.txnToken,
                paytmOrderDetailsModel.txnAmount,
                paytmOrderDetailsModel.callbackUrl
            )
            val transactionListener = PaymentTransactionListener(activity)

            var isPaytmAppInstalled = true
            val minSupportedPaytmAppVersionCode = "8.6.0"

            //check if paytm app installed
            val pm = activity.packageManager
            var errorMessage = "Paytm app not installed"
            // The package lookup serves only as an existence check. A RuntimeException from the
            // package manager is treated like "not installed", with its own log text.
            try {
                pm.getPackageInfo("net.one97.paytm", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                isPaytmAppInstalled = false
            } catch (e: RuntimeException) {
                isPaytmAppInstalled = false
                errorMessage = "Package manager has died"
            }
            if (!isPaytmAppInstalled) PaytmUtility.debugLog(errorMessage)

            if (isPaytmAppInstalled) {

                //Call native sdk
                val intent = Intent()
                val bundle = Bundle()

                val transactionParams = paytmOrder.requestParamMap

                // This falls back to 0.0 when TXN_AMOUNT is not numeric; a missing key throws from
                // !!.
                var amt = 0.0
                try {
                    amt = transactionParams["TXN_AMOUNT"]!!.toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

                bundle.putBoolean("nativeSdkEnabled", true)
                bundle.putString("orderid", transactionParams["ORDER_ID"])
                bundle.putString("txnToken", transactionParams["TXN_TOKEN"])
                bundle.putString("mid", transactionParams["MID"])
                bundle.putDouble("nativeSdkForMerchantAmount", amt)

                val PaytmAppVersion: String? = try {
                    activity.packageManager.getPackageInfo("net.one97.paytm", 1).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    PaytmUtility.debugLog("Paytm app not installed")
                    null
                }

                // sign of the installed version compared to the minimum supported one, negative if older
                var xIsGreater = 1

                // The versions are compared part by part: equal leading parts are skipped, then
                // the first differing pair is compared as integers, or the part counts if one
                // version is a prefix of the other. Installed 8.5.2: the index stops at 1, 5 vs 6
                // gives -1. Installed 8.6: all shared parts match, 2 - 3 gives -1. An empty or
                // null version name leaves the value at 1.
                if (!TextUtils.isEmpty(PaytmAppVersion) && !TextUtils.isEmpty(minSupportedPaytmAppVersionCode)) {
                    val installedVersionParts = PaytmAppVersion!!.split("\\.".toRegex()).toTypedArray()
                    val minSupportedVersionParts = minSupportedPaytmAppVersionCode.split("\\.".toRegex()).toTypedArray()

                    var index = 0
                    while (index < installedVersionParts.size && index < minSupportedVersionParts.size) {
                        if (!installedVersionParts[index].equals(minSupportedVersionParts[index], ignoreCase = true))
                            break
                        index++
                    }

                    xIsGreater = if (index < installedVersionParts.size && index < minSupportedVersionParts.size)
                        installedVersionParts[index].toInt().compareTo(minSupportedVersionParts[index].toInt())
                    else
                        installedVersionParts.size - minSupportedVersionParts.size

                    // sign reduces the result to -1, 0 or 1, and only -1 selects the older launch
                    // branch.
                    xIsGreater = xIsGreater.sign
                }
                // Versions older than 8.6.0 get the splash component with only the bill bundle.
                // Newer or unknown versions also get the order fields as top-level extras, plus
                // FLAG_ACTIVITY_MULTIPLE_TASK.
                if (xIsGreater < 0) {
                    intent.component = ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash")
                    intent.putExtra("paymentmode", 2)
                    intent.putExtra("bill", bundle)
                } else {
                    intent.component = ComponentName("net.one97.paytm", "net.one97.paytm.AJRRechargePaymentActivity")
                    intent.putExtra("paymentmode", 2)
                    intent.putExtra("enable_paytm_invoke", true)
                    intent.putExtra("paytm_invoke", true)
                    intent.putExtra("bill", bundle)
                    intent.putExtra("price", transactionParams["TXN_AMOUNT"]) // TXN Amount
                    intent.putExtra("nativeSdkEnabled", true)
                    intent.putExtra("orderid", transactionParams["ORDER_ID"])
                    intent.putExtra("txnToken", transactionParams["TXN_TOKEN"])
                    intent.putExtra("mid", transactionParams["MID"])
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                }
                // onActivityResult checks for this request code to confirm a Paytm payment.
                activity.startActivityForResult(intent, 101)
            } else {
                // no usable Paytm app: open the web payment page instead
                val pgService = synchronized(PaytmPGService::class.java) {
                    val params = paytmOrder.requestParamMap
                    val orderIdParam = params["ORDER_ID"]
                    val midParam = params["MID"]
                    val service = PaytmPGService.getService()
                    service.paymentPageUrl = "https://securegw.paytm.in/theia/api/v1/showPaymentPage?mid=" + midParam + "&orderId=" + orderIdParam
                    TransactionManager.getInstance().webFlow = true
                    service
                }
                synchronized(pgService) {
                    // MID, ORDER_ID and TXN_TOKEN are copied from the order's request map into the
                    // service; this is skipped when the map is null.
                    pgService.order = paytmOrder
                    if (pgService.order.requestParamMap != null) {
                        pgService.mid = pgService.order.requestParamMap["MID"]
                        pgService.orderId = pgService.order.requestParamMap["ORDER_ID"]
                        pgService.txnToken = pgService.order.requestParamMap["TXN_TOKEN"]
                    }
                }
                pgService.enableAssist = true
                synchronized(pgService) {
                    try {
                        pgService.initialize(activity)
                        // Without a network, the service is stopped and the listener gets
                        // networkNotAvailable, so no page opens.
                        if (PaytmUtility.isNetworkAvailable(activity)) {
                            val message: String
                            // serviceRunning is set before the launch, so a repeated call while it
                            // is set only logs and opens no second PaytmPGActivity.
                            if (!pgService.serviceRunning) {
                                val parameters = Bundle()
                                parameters.putString("mid", pgService.mid)
                                parameters.putString("orderId", pgService.orderId)
                                parameters.putString("txnToken", pgService.txnToken)
                                PaytmUtility.debugLog("Starting the Service...")
                                val pgIntent = Intent(activity, PaytmPGActivity::class.java)
                                pgIntent.putExtra("mid", pgService.mid)
                                pgIntent.putExtra("orderId", pgService.orderId)
                                pgIntent.putExtra("Parameters", parameters)
                                pgIntent.putExtra("HIDE_HEADER", true)
                                pgIntent.putExtra("IS_ENABLE_ASSIST", pgService.enableAssist)
                                pgService.serviceRunning = true
                                // The same listener is registered on the service and on
                                // TransactionManager, so whichever one reports the result uses it.
                                pgService.callback = transactionListener
                                TransactionManager.getInstance().callback = transactionListener
                                activity.startActivity(pgIntent)
                                message = "Service Started."
                            } else {
                                message = "Service is already running."
                            }
                            PaytmUtility.debugLog(message)
                        } else {
                            pgService.stopService()
                            transactionListener.networkNotAvailable()
                        }
                    } catch (e: Exception) {
                        pgService.stopService()
                        PaytmUtility.printStackTrace(e)
                    }
                }
            }
        }
    }

}
