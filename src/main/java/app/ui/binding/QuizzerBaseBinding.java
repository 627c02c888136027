/*
 * Abstract base for a quizzer card binding. It keeps the container and the name text as final
 * fields and exposes a public mQuizzer field and an abstract setQuizzer for a QuizzersDataDTO.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;

public abstract class QuizzerBaseBinding extends ViewDataBinding {

    public QuizzersDataDTO mQuizzer;

    @NonNull
    public final ConstraintLayout container;


    /**
     * Holds the instructorName argument; featuredImage, instructorIconCard and instructorLabel are
     * received but not kept.
     */
    @NonNull
    public final TextView nameText;

    public QuizzerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView featuredImage
            , CardView instructorIconCard
            , ConstraintLayout container
            , TextView instructorLabel
            , TextView instructorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = instructorName;
    }

    public abstract void setQuizzer(@Nullable QuizzersDataDTO quizzer);
}
