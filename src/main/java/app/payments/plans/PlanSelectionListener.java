/*
 * Callback contract for reporting which subscription plan the user picked.
 */
package app.payments.plans;

import com.selriro.stepapp.model.payment.PlansModel;

public interface PlanSelectionListener {
    void onPlanSelected(PlansModel plansModel);
}
