/*
 * Binds a fixed list of premium plans to cards in a RecyclerView and reports the tapped plan to a
 * PlanSelectionListener. Each card shows the plan, the user's grade and board, a subject string
 * computed once when the adapter is built, and the amount formatted with R.string.rupee. The
 * adapter itself is the click listener for every card and finds the plan again through the tag
 * that onBindViewHolder stores on the card.
 */
package app.payments.plans

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.payment.PlansModel
import com.selriro.stepapp.utils.Utils
import app.ui.binding.PlanItemBindingBase

class PremiumPlansAdapter(
        private val activity: Activity,
        private val plans: List<PlansModel>,
        private val listener: PlanSelectionListener,
) : RecyclerView.Adapter<PremiumPlansAdapter.PlanViewHolder>(), View.OnClickListener {
    private val subjectString = Utils.getSubjectString()

    class PlanViewHolder(itemPremiumBinding: PlanItemBindingBase) : RecyclerView.ViewHolder(itemPremiumBinding.root) {
        var binding: PlanItemBindingBase

        init {
            binding = itemPremiumBinding
        }
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        holder.binding.plans = plan
        // Asserts that a user profile exists; binding throws if the application has none.
        holder.binding.classTv.text = activity.getString(
            R.string.class_text,
            SelriRoApplication.getInstance().getUserProfile()!!.gradeName,
            SelriRoApplication.getInstance().getUserProfile()!!.boardName
        )
        holder.binding.subjectsTv.text = subjectString

        // The tag carries the plan to onClick, so the one shared listener needs no per-position
        // state; rebinding a recycled card replaces the tag.
        holder.binding.subscriptionCard.tag = plan
        holder.binding.subscriptionCard.setOnClickListener(this)
        holder.binding.currentPriceTv.text = activity.getString(R.string.rupee, plan.amount.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemChapterBinding = DataBindingUtil.inflate<PlanItemBindingBase>(inflater, R.layout.item_premium_packages, parent, false)
        return PlanViewHolder(itemChapterBinding)
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onClick(v: View?) {
        // Throws if the view or its tag is missing, or if the tag is not a PlansModel.
        listener.onPlanSelected(v!!.tag as PlansModel)
    }
}
