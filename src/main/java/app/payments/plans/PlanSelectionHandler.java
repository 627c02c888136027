/*
 * Reacts to a plan being picked in the premium plans list by opening PaymentOptionsActivity for
 * that plan. PlansLoadObserver builds this handler and hands it to PremiumPlansAdapter when more
 * than one plan is loaded.
 */
package app.payments.plans;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.selriro.stepapp.model.payment.PlansModel;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectionHandler implements PlanSelectionListener {
    public final PremiumPackagesFragment fragment;

    public PlanSelectionHandler(PremiumPackagesFragment premiumPackagesFragment) {
        this.fragment = premiumPackagesFragment;
    }

    @Override
    public void onPlanSelected(PlansModel plansModel) {
        Intrinsics.checkNotNullParameter(plansModel, "plansModel");
        Log.e("SELECTED", plansModel.getName());
        FragmentActivity activity = this.fragment;
        Intrinsics.checkNotNullParameter(plansModel, "plansModel");
        Intent intent = new Intent(activity, PaymentOptionsActivity.class);
        // The chosen plan travels under the "plan" extra. Request code 100 is the same one
        // PlansLoadObserver uses for its single-plan launch, so both routes report back under one
        // code.
        intent.putExtra("plan", plansModel);
        activity.startActivityForResult(intent, 100);
    }
}
