/*
 * Binds a quizzer card whose name text shows the questions string of a QuizzersDataDTO.
 * setVariable with id 11, or setQuizzer, stores the value in the inherited mQuizzer, sets dirty
 * bit 1 and requests a rebind. executeBindings then takes and clears the flags and writes the
 * text. invalidateAll uses bit 2, so either path updates the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;

public class QuizzerCardBinding extends QuizzerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 has no entry here; it is the name text, whose tag the constructor clears along
        // with the root's.
        sparseIntArray.put(R.id.postRailCard, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textDesc, 4);
    }

    public QuizzerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private QuizzerCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // views[1] becomes the name text and views[0] the container.
        super(bindingComponent, view, 0, (ImageView) views[3],
                (CardView) views[2],
                (ConstraintLayout) views[0],
                (TextView) views[4],
                (TextView) views[1]);
        container.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit and bit 1 is for quizzer changes, so the mask 3 in
            // executeBindings covers both.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // A value that is not a QuizzersDataDTO fails this cast with ClassCastException; null
            // passes through.
            setQuizzer((QuizzersDataDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuizzer(@Nullable QuizzersDataDTO quizzer) {
        this.mQuizzer = quizzer;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Tells property listeners that variable 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setQuizzer that comes after this
            // point sets a fresh bit and causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        QuizzersDataDTO quizzer1 = mQuizzer;
        String nameQuetion = null;
        // Example: right after construction flags is 2, and 2 & 3 = 2, so the text is set; with no
        // quizzer yet, nameQuetion stays null.
        if ((flags & 3) != 0) {
            if (quizzer1 != null) {
                nameQuetion = quizzer1.getQuetions();
            }
        }
        if ((3 & flags) != 0) {
            TextViewBindingAdapter.setText(nameText, nameQuetion);
        }
    }
}
