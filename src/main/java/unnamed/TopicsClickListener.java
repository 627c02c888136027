/*
 * Opens a formula sheet on a TopicsFragment: kind 0 requests the knowledge_wealth sheet and kind 1
 * requests knowledge_currency_formula, the sheet that TopicReviewClickListener shows for exam
 * records. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

public final class TopicsClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public TopicsClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((TopicsFragment) this.host).showFormulaSheet("knowledge_wealth");
                return;
            case 1:
                ((TopicsFragment) this.host).showFormulaSheet("knowledge_currency_formula");
                return;
            default:
                throw null;
        }
    }
}
