/*
 * Binds a topic list item whose subtitle text shows the decoded, trimmed name of a Topic.
 * setVariable with id 7, or setTopic, stores the topic in the inherited mTopic, sets dirty bit 1
 * and schedules a rebind. executeBindings snapshots and clears the flags, then rebuilds the text
 * when bit 1 or the invalidate-all bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Topic;

public class TopicItemBinding3 extends TopicBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is not listed; it holds the subtitle text, whose tag is cleared in the
        // constructor.
        sparseIntArray.put(R.id.topic_item_image, 2);
        sViewsWithIds.put(R.id.topic_item_lock, 3);
        sViewsWithIds.put(R.id.score_image, 4);
    }

    public TopicItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private TopicItemBinding3(DataBindingComponent bindingComponent, View view, Object[] views) {
        // views[4], from R.id.score_image, is passed first as a TextView, and views[1] last as the
        // subtitle text.
        super(bindingComponent, view, 0, (TextView) views[4],
                (ImageView) views[2],
                (ImageView) views[3],
                (TextView) views[1]);
        this.rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        this.subtitleText.setTag(null);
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
            // Bit 2 marks a full rebind; setTopic uses bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTopic((Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable Topic topic) {
        this.mTopic = topic;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Announces the change of variable 7 before the rebind.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Topic topic1 = mTopic;
        String subTitleText = null;
        // Example: for a topic named "  Algebra " the name is trimmed to "Algebra" and passed to
        // the topic's decodeString, whose result becomes the text.
        if ((dirtyFlags & 3) != 0) {
            String topicName=null;
            if (topic1 != null) {
                topicName= topic1.getTopic_name();
            }
            // Trimming is skipped for a null name, so a topic without a name still reaches
            // decodeString with null.
            if (topicName != null) {
                topicName = topicName.trim();
            }
            // With no topic, subTitleText stays null and the text is set to null.
            if (topic1 != null) {
                subTitleText = topic1.decodeString(topicName);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subTitleText);
        }
    }
}
