/*
 * Dependency injection provider that creates a new PaymentViewModel, and so runs a new Checkout
 * preload, on every get call, using the repository from the wrapped provider.
 */
package app.payment.ui;

import com.selriro.stepapp.repository.PaymentRepository;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
    public final Provider<PaymentRepository> provider;

    public PaymentViewModel_Factory(Provider<PaymentRepository> provider2) {
        this.provider = provider2;
    }

    @Override
    public PaymentViewModel get() {
        return new PaymentViewModel(this.provider.get());
    }
}
