/*
 * Abstract base for a topic item binding that keeps four views as final fields and exposes mTopic
 * and an abstract setTopic for a Topic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Topic;

public abstract class TopicBaseBinding extends ViewDataBinding {

    public Topic mTopic;

    /**
     * Holds the title argument.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * Holds the argument named count, so that view is reached as subtitleText.
     */
    @NonNull
    public final TextView subtitleText;

    public TopicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ImageView icon
            , ImageView thumbnail
            , TextView count
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.iconImage = icon;
        this.thumbnailImage = thumbnail;
        this.subtitleText = count;
    }

    public abstract void setTopic(@Nullable Topic topic);
}
