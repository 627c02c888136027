/*
 * Binds the topic review screen layout. Its root and 49 id-mapped views are found once by
 * mapBindings and passed by position to QuizScreenBaseBinding. After the super call, the
 * constructor clears the root's tag, stores this binding on the view and schedules a rebind. The
 * binding has no variables or observed fields, so hasPendingBindings and executeBindings only read
 * and clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

public class TopicReviewBinding extends QuizScreenBaseBinding {

    /**
     * Each id's value is its slot in the mapped array. The values run from 1 to 49 with no
     * repeats, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll stores 1, and the value is zero after
     * each executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The order of puts in this block does not matter; only the slot number decides where
        // mapBindings places the view.
        sparseIntArray.put(R.id.bottom_button_guide, 1);
        sViewsWithIds.put(R.id.topic_review_fragment_parent, 2);
        sViewsWithIds.put(R.id.fragment_topic_review_close, 3);
        sViewsWithIds.put(R.id.fragment_topic_review_title, 4);
        sViewsWithIds.put(R.id.fragment_topic_review_subtitle, 5);
        sViewsWithIds.put(R.id.score_card, 6);
        sViewsWithIds.put(R.id.content_card, 7);
        sViewsWithIds.put(R.id.content_card_parent, 8);
        sViewsWithIds.put(R.id.content_header_section, 9);
        sViewsWithIds.put(R.id.content_card_header, 10);
        sViewsWithIds.put(R.id.header_info, 11);
        sViewsWithIds.put(R.id.divider0, 12);
        sViewsWithIds.put(R.id.score_section, 13);
        sViewsWithIds.put(R.id.divider_guide_score, 14);
        sViewsWithIds.put(R.id.time_taken_label, 15);
        sViewsWithIds.put(R.id.time_taken_value, 16);
        sViewsWithIds.put(R.id.time_accuracy_label, 17);
        sViewsWithIds.put(R.id.time_accuracy_value, 18);
        sViewsWithIds.put(R.id.time_accuracy_info, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.performance_section, 21);
        sViewsWithIds.put(R.id.divider_guide_performance, 22);
        sViewsWithIds.put(R.id.correct_answers_label, 23);
        sViewsWithIds.put(R.id.correct_answers_value, 24);
        sViewsWithIds.put(R.id.accuracy_label, 25);
        sViewsWithIds.put(R.id.accuracy_value, 26);
        sViewsWithIds.put(R.id.accuracy_info, 27);
        sViewsWithIds.put(R.id.divider2, 28);
        sViewsWithIds.put(R.id.progress_section, 29);
        sViewsWithIds.put(R.id.learning_progress_label, 30);
        sViewsWithIds.put(R.id.learning_progress_card0, 31);
        sViewsWithIds.put(R.id.learning_progress_card1, 32);
        sViewsWithIds.put(R.id.learning_progress_card2, 33);
        sViewsWithIds.put(R.id.learning_progress_card, 34);
        sViewsWithIds.put(R.id.divider3, 35);
        sViewsWithIds.put(R.id.mistakes_section, 36);
        sViewsWithIds.put(R.id.mistakes_header, 37);
        sViewsWithIds.put(R.id.no_mistake_indicator, 38);
        sViewsWithIds.put(R.id.mistake_indicator, 39);
        sViewsWithIds.put(R.id.no_mistakes_label, 40);
        sViewsWithIds.put(R.id.mistakes_recycler, 41);
        sViewsWithIds.put(R.id.divider4, 42);
        sViewsWithIds.put(R.id.remarks, 43);
        sViewsWithIds.put(R.id.fragment_review_topic_button_holder, 44);
        sViewsWithIds.put(R.id.fragment_review_topic_button_parent, 45);
        sViewsWithIds.put(R.id.relearn_button, 46);
        sViewsWithIds.put(R.id.replay_button, 47);
        sViewsWithIds.put(R.id.next_button, 48);
        sViewsWithIds.put(R.id.review_answers_button, 49);
    }

    public TopicReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 50 slots match the root plus the 49 ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 50, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private TopicReviewBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Every argument is matched by position to the base constructor, so moving one cast shifts
        // the views that every later field receives. The order follows the base's parameters, not
        // slot numbers: it starts with views[27] from R.id.accuracy_info as an ImageView and ends
        // with views[2] and views[0], the fragment parent and the root. The dividers at slots 12,
        // 20, 28, 35 and 42 are cast only to View.
        super(bindingComponent, view, 0, (ImageView) views[27],
                (TextView) views[25],
                (TextView) views[26],
                (Guideline) views[1],
                (CardView) views[7],
                (TextView) views[10],
                (ConstraintLayout) views[8],
                (ConstraintLayout) views[9],
                (TextView) views[23], (TextView) views[24],
                (View) views[12], (View) views[20],
                (View) views[28], (View) views[35],
                (View) views[42], (Guideline) views[22],
                (Guideline) views[14],
                (FrameLayout) views[44],
                (LinearLayout) views[45],
                (ImageView) views[3],
                (TextView) views[5],
                (TextView) views[4],
                (ImageView) views[11],
                (TextView) views[34],
                (TextView) views[31],
                (TextView) views[32],
                (TextView) views[33],
                (TextView) views[30],
                (ImageView) views[39],
                (LinearLayout) views[37],
                (RecyclerView) views[41],
                (ConstraintLayout) views[36],
                (TextView) views[48],
                (ImageView) views[38],
                (TextView) views[40],
                (ConstraintLayout) views[21],
                (ConstraintLayout) views[29],
                (TextView) views[46],
                (TextView) views[43],
                (TextView) views[47],
                (TextView) views[49],
                (TextView) views[6],
                (ConstraintLayout) views[13],
                (ImageView) views[19],
                (TextView) views[17],
                (TextView) views[18],
                (TextView) views[15],
                (TextView) views[16],
                (ConstraintLayout) views[2],
                (ConstraintLayout) views[0]);
        // Clears the tag of rootLayout, a field set by QuizScreenBaseBinding.
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key.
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
            // Any nonzero value marks a rebind as pending; 1 is the only value this class stores
            // besides 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the two writes from overlapping.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
