/*
 * Binds a topic rail item: setTopic stores the topic data, sets dirty bit 0x1 and schedules a
 * pass, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock. When
 * either bit is set, it writes the topic name into subtitleText and the topic id into titleText.
 * The views, the topic field and the base type come from TopicItemBaseBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;

public class TopicRailBinding extends TopicItemBaseBinding   {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image and the card come from ids in slots 4 and 3; slots 0 to 2, the root and the
        // two texts, are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.topicRailCard, 3);
    }

    public TopicRailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TopicRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base constructor's order: the image (4), the texts from slots 1
        // and 2, the card (3), then the root (0).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The three tags cleared here are the ones used to locate the tagged views.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of the topic variable
        if (18 == variableId) {
            // A value of any other type throws a ClassCastException here.
            setTopic((com.selriro.stepapp.model.feeddata.TopicDataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(com.selriro.stepapp.model.feeddata.TopicDataDTO Topic) {
        // Writes to the base class's topic field, which executeBindings reads back.
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicName = null;
        com.selriro.stepapp.model.feeddata.TopicDataDTO topic = this.topic;
        java.lang.String topicId = null;

        // With a null topic, both strings stay null, so both texts are bound to null; otherwise
        // each getter is read once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topic != null) {
                    // read topic.topicId and topic.topicName
                    topicId = topic.getTopicId();
                    topicName = topic.getTopicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, topicName);
            TextViewBindingAdapter.setText(this.titleText, topicId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    */
}
