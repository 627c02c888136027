/*
 * Shows chapters, each as a name plus a checkbox. Binding copies each chapter's stored flag into
 * its checkbox and attaches a ChapterCheckListener. That listener writes taps back into the same
 * list, so the list passed to the constructor ends up holding the user's selections.
 */
package app.edu.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.user.ChapterFilterPOJO;

import java.util.ArrayList;

public class ChapterFilterAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor, so callers can read the checked flags after the user
     * edits them.
     */
    public ArrayList<ChapterFilterPOJO> chapters;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calls the one-argument createViewHolder defined below, not RecyclerView's own
        // two-argument method.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder viewHolder=(ChapterViewHolder)holder;
        viewHolder.chapterName.setText(chapters.get(position).getChapterName());
        viewHolder.checkBox.setChecked(chapters.get(position).isTrue());
        // A fresh listener is attached on every bind, so a recycled checkbox writes to the chapter
        // it now shows rather than the one it showed before.
        viewHolder.checkBox.setOnClickListener(new ChapterCheckListener(this,position));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public ChapterFilterAdapter(ArrayList<ChapterFilterPOJO> chapters) {
        this.chapters = chapters;
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {

        public TextView chapterName;
        public CheckBox checkBox;

        public ChapterViewHolder(final View itemView) {
            super(itemView);
            chapterName=itemView.findViewById(R.id.chapter_name);
            checkBox=itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Inflates chapter_filter_item without attaching it; RecyclerView adds the view to the parent.
     */
    public ChapterViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_filter_item, parent, false);
        ChapterViewHolder viewHolder = new ChapterViewHolder(view);
        return viewHolder;
    }
}
