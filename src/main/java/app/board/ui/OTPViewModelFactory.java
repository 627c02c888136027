package app.board.ui;

import com.selriro.stepapp.repository.OnboardingRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new OTPViewModel, taking its repository from the provider at that moment.
 */
public final class OTPViewModelFactory implements Provider<OTPViewModel> {
  public final Provider<OnboardingRepository> repositoryProvider;

  @Override
  public OTPViewModel get() {
    return new OTPViewModel(repositoryProvider.get());
  }

  public OTPViewModelFactory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
