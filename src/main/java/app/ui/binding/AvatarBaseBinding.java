/*
 * Abstract data-binding base that holds one circular avatar view as a final field and requires
 * subclasses to accept a nullable Integer count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivarex.circleimagelibrary.CircleImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;


    public AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CircleImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
 
    }

    /**
     * AvatarBinding reaches this method through setVariable with variable id 2.
     */
    public abstract void setCount(@Nullable Integer count);

}
