/*
 * Binds quizzer records into quiz post items through data binding. Each bind gives the container a
 * push-down press animation with a listener that does nothing. The activity passed to the
 * constructor is not stored, so this adapter never navigates or loads images.
 */
package app.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;

import app.ui.binding.QuizzerBaseBinding;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class QuizzersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The stored list is read by size in getItemCount and by position in onBindViewHolder.
     */
    public List<QuizzersDataDTO> quizzers;

    public QuizzersAdapter(Activity activity, List<QuizzersDataDTO> items) {
        this.quizzers = items;
    }

    @Override
    public int getItemCount() {
        return quizzers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public QuizzerViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false, because RecyclerView attaches the item view itself.
        QuizzerBaseBinding objectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.quiz_post_item,
                parent, false);
        return new QuizzerViewHolder(objectBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuizzerViewHolder quizzerViewHolder = (QuizzerViewHolder) holder;
        // The item is fetched once and used only for the binding variable.
        QuizzersDataDTO quizzer = quizzers.get(position);
        quizzerViewHolder.binding.setQuizzer(quizzer);
        // setScale(0, 0.89f) runs before setOnClickListener registers a listener. That listener's onClick is empty,
        // so a tap starts no navigation.
        PushDownAnim scaleTouch = PushDownAnim.setPushDownAnimTo(quizzerViewHolder.binding.container);
        scaleTouch.setScale(0, 0.89f);
        scaleTouch.setOnClickListener(new QuizzerNoOpClickListener(this));
    }

    /**
     * Keeps the binding so that the container view can be reached on each bind.
     */
    public class QuizzerViewHolder extends RecyclerView.ViewHolder {
        public QuizzerBaseBinding binding;

        public QuizzerViewHolder(QuizzerBaseBinding objectBinding) {
            super(objectBinding.getRoot());
            binding = objectBinding;
        }
    }
}
