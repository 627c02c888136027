/*
 * Declares a topic item's views that callers use, the topic being shown, and the abstract setter
 * that binds it. The constructor sets up ViewDataBinding and then stores three of its view
 * arguments under field names that differ from the parameter names. The topic field starts as
 * null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TopicItemBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    public TopicItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.TextView subjectNameText
            , android.widget.TextView topicNameText
            , androidx.cardview.widget.CardView topicRailCard
            , androidx.constraintlayout.widget.ConstraintLayout topicsLayout
        ) {
                super(_bindingComponent, _root, _localFieldCount);
                    // Parameter and field names do not match: subjectNameText becomes titleText,
                    // topicNameText becomes subtitleText, and topicsLayout becomes
                    // containerLayout.
                    this.titleText = subjectNameText;
                    this.subtitleText = topicNameText;
                    this.containerLayout = topicsLayout;
    }
    /**
     * A null topic is allowed by the annotation.
     */
    public abstract void setTopic(@Nullable com.selriro.stepapp.model.feeddata.TopicDataDTO topic);
    @Nullable
    public  com.selriro.stepapp.model.feeddata.TopicDataDTO topic;

}
