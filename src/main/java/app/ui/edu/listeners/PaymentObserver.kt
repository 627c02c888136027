/*
 * Handles the profile fetch started after the premium screen returns OK. Once the Resource stops
 * loading, it closes the loading dialog. If a profile arrived, it stores the profile, tracks the
 * login, finishes the fragment's progressDialog and shows a payment success sheet.
 */
package app.ui.edu.listeners

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.BaseActivity
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status

class PaymentObserver(private val fragment: LearningResultFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Unchecked cast: a value that is not a Resource throws ClassCastException here, and the
        // generic type is not checked at runtime.
        val data: Resource<UserProfileDTO> = value as Resource<UserProfileDTO>
        if (data.status != Status.LOADING) {
            (fragment.activity as BaseActivity).dismissLoadingDialogs()
            if (data.data != null) {
                SelriRoApplication.getInstance()!!.saveUserProfile(data.data!!)
                val userId = data.data!!.id
                MLog.e("userId", "Base - $userId")
                if (userId != null) {
                    Utils.trackLLoginEvent(userId)
                }

                // progressDialog must already be set on the fragment, or this throws.
                fragment.progressDialog!!.onFinished()

                val bundle = Bundle()
                bundle.putString("data",fragment.requireActivity().
                    getString(R.string.payment_successful))

                fragment.bottomSheetFragment = TranslationBottomSheet(NoOpActionCallback())
                // Non-cancelable, so the back button and outside taps do not close the success
                // sheet.
                fragment.bottomSheetFragment.isCancelable = false
                fragment.bottomSheetFragment.arguments = bundle
                fragment.bottomSheetFragment.show(fragment.parentFragmentManager, fragment.bottomSheetFragment.tag)
            }

        } else if (data.status == Status.ERROR) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.opps_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finishAffinity()
        }
    }
}
