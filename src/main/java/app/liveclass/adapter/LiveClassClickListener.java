/*
 * Card click handler that sends one live class to the owning adapter's ListCallback as a
 * one-element list with code 99. The callback is read at click time, so a callback set after
 * binding is still used, and a null callback makes the click do nothing.
 */
package app.liveclass.adapter;

import android.view.View;

import com.selriro.stepapp.model.liveClass.Response;

import app.startup.ListCallback;

import java.util.ArrayList;

public final class LiveClassClickListener implements View.OnClickListener {
    public final LiveClassesAdapter.LiveClassViewHolder holder;
    public final Response liveClass;

    @Override
    public final void onClick(View view) {
        if (holder.adapter.clickListener != null) {
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add(liveClass);
            ListCallback listCallback = holder.adapter.clickListener;
            listCallback.onResults(99, arrayList);
        }
    }

    public LiveClassClickListener(LiveClassesAdapter.LiveClassViewHolder liveClassViewHolder, Response response) {
        this.holder = liveClassViewHolder;
        this.liveClass = response;
    }
}
