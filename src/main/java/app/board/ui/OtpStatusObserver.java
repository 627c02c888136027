package app.board.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selriro.stepapp.model.OTPDTO;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

/**
 * Answer to a resend on the OTP screen: a sent OTP replaces the hash kept in the view model, an
 * error is shown as a toast.
 */
public final class OtpStatusObserver implements Observer<Resource<OTPDTO>> {
    public final OTPFragment fragment;

    public OtpStatusObserver(OTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<OTPDTO> resource) {
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            fragment.viewModel.otpResult.setValue(resource.getData());
        } else if (resource.getStatus() == Status.ERROR && fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), resource.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
