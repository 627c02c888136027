/*
 * Binds a list of drawable resource ids to grid cells and turns a tap on a cell's image into a
 * callback carrying that cell's position as a string. Each bound image stores its position in its
 * tag and has the adapter itself as click handler, so onClick reads the position back from the
 * tag.
 */
package app.board.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarBaseBinding;

import com.SelriRo.SelriRo.R;

import java.util.List;

public final class ProfilePicAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<Integer> picList;
    public PicClickListener listener;

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    public static final class PicViewHolder extends RecyclerView.ViewHolder {
        public AvatarBaseBinding binding;
        public PicViewHolder(AvatarBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * PicSelectionFragment implements this and closes its sheet on each call.
     */
    public interface PicClickListener {
        void onPicSelected(String selected);
    }

    public ProfilePicAdapter(List<Integer> boardList, Activity activity, PicClickListener onBoardClickListener) {
        picList = boardList;
        listener = onBoardClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicViewHolder profileAvatarHolder = (PicViewHolder) holder;
        ((PicViewHolder) holder).binding.setCount(picList.get(position));
        ((PicViewHolder) holder).binding.avatar.setImageResource(picList.get(position));
        // The position is read back in onClick as the selection
        profileAvatarHolder.binding.avatar.setTag(position);
        // One shared listener serves every cell, and the tag set just above tells the cells apart.
        profileAvatarHolder.binding.avatar.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        AvatarBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pic_item, parent, false);
        return new PicViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // picList must be non-null; an empty list shows no cells.
        return picList.size();
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            view.setSelected(true);
        }
        // String.valueOf turns a tag of 4 into "4", and a null view yields "null". The listener is
        // called unconditionally, so it must not be null.
        listener.onPicSelected(String.valueOf(view != null ? view.getTag() : null));
    }
}
