/*
 * Binds the quiz dialog layout and shows the answer of a bound Question in circleOptionB, a
 * superclass view. setVariable with id 10 stores the Question in the superclass field mQuestion,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the object lock and then writes the text when either bit is
 * set, so the view work runs outside the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Question;

public class QuizDialogBinding extends QuestionBaseBinding  {

    /**
     * Ids map to slots 2 to 24. Slots 0 and 1 have no id entry, and the constructor reads them as
     * the root ConstraintLayout and a TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quiz_correct, 2);
        sViewsWithIds.put(R.id.quiz_incorrect, 3);
        sViewsWithIds.put(R.id.quiz_main, 4);
        sViewsWithIds.put(R.id.button_close_quiz, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
        sViewsWithIds.put(R.id.guideline8, 9);
        sViewsWithIds.put(R.id.progressBar2, 10);
        sViewsWithIds.put(R.id.textView_current_question, 11);
        sViewsWithIds.put(R.id.cardView2, 12);
        sViewsWithIds.put(R.id.textContainer, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.imgContent, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.button_quiz_yes, 17);
        sViewsWithIds.put(R.id.button_quiz_no, 18);
        sViewsWithIds.put(R.id.timer_const, 19);
        sViewsWithIds.put(R.id.textView_timer, 20);
        sViewsWithIds.put(R.id.progressBarCircle, 21);
        sViewsWithIds.put(R.id.needle, 22);
        sViewsWithIds.put(R.id.guideline4, 23);
        sViewsWithIds.put(R.id.imageView_question, 24);
    }
    /**
     * Holds the root view, because none of the superclass constructor's arguments comes from slot
     * 0.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public QuizDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover indices 0 to 24; the highest, imageView_question, is slot 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private QuizDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The first is slot 5
        // (button_close_quiz) and the last is slot 19 (timer_const). Slots 2 and 3 are passed as
        // plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (Button) bindings[18]
                , (Button) bindings[17]
                , (CardView) bindings[12]
                , (Guideline) bindings[23]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (ImageView) bindings[16]
                , (ImageView) bindings[24]
                , (ImageView) bindings[15]
                , (ImageView) bindings[22]
                , (ProgressBar) bindings[10]
                , (ProgressBar) bindings[21]
                , (View) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[19]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on the root and on circleOptionB are cleared after mapping, before setRootTag
        // links this binding to the root.
        this.mboundView0.setTag(null);
        this.circleOptionB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is stored before the flag is set and the rebind is requested, so the rebind
        // reads the new value. notifyPropertyChanged(10) tells observers of this binding that the
        // question changed.
        if (10 == variableId) {
            this.mQuestion = (Question) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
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
        // Copying the flags and then zeroing them under the lock means a setVariable arriving
        // during the view update sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionAnswer = null;
        Question question = this.mQuestion;

        // Mask 0x3 covers both bits. After setVariable the flags are 0x1, or 0x3 if the
        // constructor's invalidateAll has not yet been executed. A null question leaves
        // questionAnswer null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (question != null) {
                // read question.answer
                questionAnswer = question.getAnswer();
            }
        }
        // A pass with neither bit set leaves the current text in place; a null answer is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.circleOptionB, questionAnswer);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
