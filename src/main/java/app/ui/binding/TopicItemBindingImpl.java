/*
 * Binds a topic list item to a Topic and shows one text derived from the topic's name. setTopic
 * stores the topic, marks dirty bit 0x1 and schedules a rebind. executeBindings then trims the
 * name, passes it through the topic's decodeString and writes the result to scoreText. The layout
 * is mapped into a 5-slot array, with the root kept as mboundView0 and slots 2 to 4 found by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Topic;

public class TopicItemBindingImpl extends TopicLayoutBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_item_image, 2);
        sViewsWithIds.put(R.id.topic_item_lock, 3);
        sViewsWithIds.put(R.id.score_image, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The four casts follow the parent binding's constructor order: slot 4, slot 2, slot 3, then
     * slot 1, which is the only non-root slot absent from the id table.
     */
    private TopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and scoreText have their tags cleared once they are held in fields.
        this.scoreText.setTag(null);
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
        // Only id 7, the topic variable, is accepted; any other id returns false.
        if (7 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable Topic Topic) {
        this.topic = Topic;
        synchronized(this) {
            // ORs in the topic bit, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicItemScoreText = null;
        java.lang.String topicTopicName = null;
        com.selriro.stepapp.vo.Topic topic = this.topic;

        // Runs on a new topic (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (topic != null) {
                topicTopicName = topic.getTopic_name();
            }


            // The null check lets a topic with no name reach decodeString with null instead of
            // failing on trim. For example, a name of "  Fractions " is passed on as "Fractions".
            if((topicTopicName) != null) {
                topicTopicName = topicTopicName.trim();
            }
            // With no topic, decodeString is not called and scoreText is set to null.
            if (topic != null) {
                // shown text is the decoded, trimmed topic name
                topicItemScoreText = topic.decodeString(topicTopicName);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, topicItemScoreText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
