/*
 * Turns each emitted plan-loading Resource into a screen action for PremiumPackagesFragment. A
 * success with two or more plans fills the payment_modes_rv list with PremiumPlansAdapter, wired
 * to a PlanSelectionHandler. A success with exactly one plan skips the list and opens payment
 * options for that plan. A success without plans, or an error, shows the plan_error snackbar.
 * Loading dialogs are dismissed on success and error, and any other status is ignored.
 */
package app.payments.plans;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.payment.PlansModel;
import com.selriro.stepapp.model.payment.SubscriptionPlanModel;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import app.startup.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlansLoadObserver<T> implements Observer<T> {
    public final PremiumPackagesFragment fragment;

    public PlansLoadObserver(PremiumPackagesFragment premiumPackagesFragment) {
        this.fragment = premiumPackagesFragment;
    }

    @Override
    public void onChanged(T obj) {
        // The emitted value must be a Resource whose data, on success, is a SubscriptionPlanModel;
        // values of other types fail the casts.
        Resource resource = (Resource) obj;
        boolean noPlans = true;
        if (resource.getStatus() == Status.SUCCESS) {
            this.fragment.dismissLoadingDialogs();
            // A success with null data throws here rather than falling through to the snackbar.
            Intrinsics.checkNotNull(resource.getData());
            Log.e("Data", ((SubscriptionPlanModel) resource.getData()).getStatus());
            List<PlansModel> plan = ((SubscriptionPlanModel) resource.getData()).getPlans();
            // A null plan list and an empty one are treated alike: noPlans stays true and control
            // drops to the snackbar below.
            if (plan != null && !plan.isEmpty()) {
                noPlans = false;
            }
            if (!noPlans) {
                // For example, three plans take this branch and are listed, while one plan goes
                // straight to payment options.
                if (((SubscriptionPlanModel) resource.getData()).getPlans().size() > 1) {
                    List<PlansModel> plan2 = ((SubscriptionPlanModel) resource.getData()).getPlans();
                    RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.payment_modes_rv);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "payment_modes_rv");
                    recyclerView.setAdapter(new PremiumPlansAdapter(this.fragment, plan2, new PlanSelectionHandler(this.fragment)));
                    return;
                }
                // With a single plan the payment options open directly
                FragmentActivity activity = this.fragment;
                PlansModel plansModel = (PlansModel) ((SubscriptionPlanModel) resource.getData()).getPlans().get(0);
                Intrinsics.checkNotNullParameter(plansModel, "plansModel");
                Intent intent = new Intent(activity, PaymentOptionsActivity.class);
                intent.putExtra("plan", plansModel);
                activity.startActivityForResult(intent, 100);
                return;
            }
        } else if (resource.getStatus() == Status.ERROR) {
            this.fragment.dismissLoadingDialogs();
        } else {
            // Any status other than SUCCESS or ERROR returns here, keeping the loading dialogs up
            // and showing no message.
            return;
        }
        // Reached only by an ERROR, or by a SUCCESS with no plans.
        PremiumPackagesFragment premiumPackagesFragment = this.fragment;
        String string = premiumPackagesFragment.getString(R.string.plan_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plan_error)");
        premiumPackagesFragment.showSnackbar(string);
    }
}
