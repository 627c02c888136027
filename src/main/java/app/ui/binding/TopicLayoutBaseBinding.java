/*
 * Base for a topic layout binding. The constructor passes the binding component, root and
 * local-field count to ViewDataBinding and keeps four views as fields, and subclasses supply
 * setTopic to store the bound Topic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Topic;

public abstract class TopicLayoutBaseBinding extends ViewDataBinding {

    /**
     * Holds the view passed as subtitleText.
     */
    @NonNull
    public final TextView topicName;
    @NonNull
    public final ImageView topicImage;
    @NonNull
    public final ImageView topicLock;
    /**
     * Holds the TextView passed as scoreImage.
     */
    @NonNull
    public final TextView scoreText;
    @Nullable
    public Topic topic;

    public TopicLayoutBaseBinding(Object obj, View view, int localFieldCount, TextView subtitleText, ImageView topicItemImage, ImageView topicItemLock, TextView scoreImage) {
        super(obj, view, localFieldCount);
        this.topicName = subtitleText;
        this.topicImage = topicItemImage;
        this.topicLock = topicItemLock;
        this.scoreText = scoreImage;
    }

    public abstract void setTopic(@Nullable Topic topic);
}
