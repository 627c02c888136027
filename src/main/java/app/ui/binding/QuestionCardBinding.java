/*
 * Binds a Question to a card layout by decoding its question and solution strings into two text
 * views. setVariable stores the question and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears dirtyFlags under the lock, then writes both texts when
 * either bit is set. Views without expressions are located through the id table; the two bound
 * text views come from tagged slots 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Question;

public class QuestionCardBinding extends QuestionAnswerBinding {

    // Views
    public final ConstraintLayout rootLayout;

    /**
     * Ids map to slots 3 to 14. Slots 1 and 2 are the question and solution text views, and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_Card, 3);
        sViewsWithIds.put(R.id.question_card_layout, 4);
        sViewsWithIds.put(R.id.question_label, 5);
        sViewsWithIds.put(R.id.question_image, 6);
        sViewsWithIds.put(R.id.answer_Card, 7);
        sViewsWithIds.put(R.id.answer_card_layout, 8);
        sViewsWithIds.put(R.id.answer_label, 9);
        sViewsWithIds.put(R.id.answer_image, 10);
        sViewsWithIds.put(R.id.result_tv, 11);
        sViewsWithIds.put(R.id.result_value, 12);
        sViewsWithIds.put(R.id.question_guide, 13);
        sViewsWithIds.put(R.id.answer_guide, 14);
    }

    // Binding setup
    public long dirtyFlags = -1;

    // Init
    public QuestionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, the two bound text views and the twelve mapped ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        15,
                        null,
                        sViewsWithIds));
    }

    private QuestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[7],
                (LinearLayout) bindings[8],
                (Guideline) bindings[14],
                (ImageView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (CardView) bindings[3],
                (LinearLayout) bindings[4],
                (Guideline) bindings[13],
                (ImageView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        // Clears the tags that mapBindings used to find the bound views, now that the references
        // are held in fields.
        this.solutionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x2, so the first executeBindings writes null text to both views if
        // no question has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled. A non-Question value throws ClassCastException, and any other id
        // returns false without touching state.
        if (7 == variableId) {
            this.question = (Question) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that runs during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Question question = this.question;
        final long MASKED_FLAGS = dirtyFlags & 0x3L;

        String questionText = null;
        String solutionText = null;
        String solution = null;
        String encodedQuestion = null;

        // With a null question, both texts stay null. Otherwise the raw solution and question
        // strings are each passed through that question's own decodeString before display.
        if (MASKED_FLAGS != 0) {
            if (question != null) {
                solution = question.getSolution();
                encodedQuestion = question.getQuetions();
            }
            solutionText = question != null ? question.decodeString(solution) : null;
            questionText = question != null ? question.decodeString(encodedQuestion) : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.solutionText, solutionText);
            TextViewBindingAdapter.setText(this.questionText, questionText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
