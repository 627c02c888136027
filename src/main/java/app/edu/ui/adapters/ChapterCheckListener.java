/*
 * Click handler for one chapter checkbox. It writes the box's new checked state into the
 * ChapterFilterPOJO at its position in the adapter's chapters list.
 */
package app.edu.ui.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.selriro.stepapp.model.user.ChapterFilterPOJO;

public class ChapterCheckListener implements View.OnClickListener {

    public final ChapterFilterAdapter adapter;
    public final int position;

    public ChapterCheckListener(ChapterFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // CompoundButton toggles before it runs its click listener, so isChecked already gives the
        // state after the tap.
        if (((CompoundButton) v).isChecked()) {
            adapter.chapters.get(position).setTrue(true);
        } else {
            adapter.chapters.get(position).setTrue(false);
        }
    }
}
