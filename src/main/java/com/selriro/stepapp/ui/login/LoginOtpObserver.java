package com.selriro.stepapp.ui.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.SelriRo.SelriRo.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.selriro.stepapp.model.OTPDTO;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

/**
 * Answer to "Get OTP" on the login screen: the OTP hash is kept in the shared view model and the
 * OTP screen opens with the entered number (marked old when it is the saved profile's number).
 * An error is shown as a toast.
 */
public final class LoginOtpObserver implements Observer<Resource<OTPDTO>> {
    public final LoginFragment fragment;

    public LoginOtpObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<OTPDTO> resource) {
        if (resource == null || fragment.getView() == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            fragment.viewModel.otpResult.setValue(resource.getData());
            String mobile = ((EditText) fragment.requireView().findViewById(R.id.edt_login)).getText().toString();
            String countryCode = ((CountryCodePicker) fragment.requireView().findViewById(R.id.ccp)).getSelectedCountryCode();
            UserProfileDTO userDTO = new UserProfileDTO();
            userDTO.setUserMobile(mobile);
            userDTO.setCountryCode(countryCode);
            userDTO.setOldNumber(Utils.INSTANCE.isOldPhoneNumber(mobile));
            Bundle args = new Bundle();
            args.putSerializable("data", userDTO);
            NavHostFragment.findNavController(fragment).navigate(R.id.showOtpFlow, args);
        } else if (resource.getStatus() == Status.ERROR) {
            Toast.makeText(fragment.getActivity(), resource.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
