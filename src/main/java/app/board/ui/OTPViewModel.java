package app.board.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.model.OTPDTO;
import com.selriro.stepapp.model.OTPRequestDTO;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.vo.Resource;

/**
 * Shared by the login and OTP screens of the onboarding activity. otpResult holds the last answer
 * of the OTP service; its body is the hash the typed or received OTP is checked against.
 */
public class OTPViewModel extends ViewModel {
    private final OnboardingRepository repository;
    public final MutableLiveData<OTPDTO> otpResult = new MutableLiveData<>();

    public OTPViewModel(OnboardingRepository repository) {
        this.repository = repository;
    }

    /**
     * Asks the SMS service to send an OTP to the number. Each call sends a new request.
     */
    public LiveData<Resource<OTPDTO>> sendOtp(String countryCode, String mobile) {
        return repository.sendSMS(new OTPRequestDTO(mobile, countryCode, "true"));
    }
}
