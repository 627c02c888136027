/*
 * Base for the topic view binding. The constructor passes the binding component, root and
 * local-field count to ViewDataBinding and keeps four of the given views as fields, under names
 * that differ from their parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.ui.utils.ZigZagLayout;

public abstract class TopicViewBaseBinding extends ViewDataBinding {

    /**
     * Holds the view passed as articleInteractionLikeLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the FrameLayout passed as topicViewParent, not the view passed as pointsLayout.
     */
    @NonNull
    public final FrameLayout pointsLayout;
    @NonNull
    public final ConstraintLayout topicViewHolder;
    /**
     * Holds the view passed as pointsLayout.
     */
    @NonNull
    public final View interactionsLayout;

    public TopicViewBaseBinding(Object obj, View view, int localFieldCount, ConstraintLayout articleInteractionLikeLayout,
                                   ImageView ivImage, View pointsLayout, FrameLayout topicViewParent, ScrollView scrollView,
                                   TextView topicTitle, ConstraintLayout topicViewHolder, ZigZagLayout zigzagLayout) {
        super(obj, view, localFieldCount);
        this.rootLayout = articleInteractionLikeLayout;
        this.interactionsLayout = pointsLayout;
        this.pointsLayout = topicViewParent;
        this.topicViewHolder = topicViewHolder;
    }
}
