/*
 * Click handler for a MoreAdapter row: it looks up the row's title by the stored position and
 * opens WebViewScreen with a page address chosen from that title. Titles are trimmed and compared
 * ignoring case, so "terms & conditions " with a trailing space still matches its branch.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.View;

import com.selriro.stepapp.ui.webViews.WebViewScreen;

public final class MoreItemClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View it) {



        // The intent is built once, and the branches differ only in the url extra. Every branch
        // passes text as false and starts the activity.
        Intent intent = new Intent(this.adapter
                .context, WebViewScreen.class);
        String openUrl;
        // The title is read from the adapter's list at click time, so changing that list after
        // binding changes which page opens.
        if (this.adapter.items.get(this.position).title.trim().equalsIgnoreCase("STEPapp Scholarships Details")) {
            openUrl = "https://lessons.example/about.html";
            intent.putExtra("url", openUrl);
            intent.putExtra("text", false);
            this.adapter.context.startActivity(intent);

        } else if (this.adapter.items.get(this.position).title.trim().equalsIgnoreCase("STEPapp Concepts Details")) {
            openUrl = "https://www.courses.example/concepts";
            intent.putExtra("url", openUrl);
            intent.putExtra("text", false);
            this.adapter.context.startActivity(intent);

        } else if (this.adapter.items.get(this.position).title.trim().equalsIgnoreCase("Terms & Conditions")) {
            openUrl = "https://lessons.example/term";
            intent.putExtra("url", openUrl);
            intent.putExtra("text", false);
            this.adapter.context.startActivity(intent);

        } else if (this.adapter.items.get(this.position).title.trim().equalsIgnoreCase("Privacy Policy")) {
            openUrl = "https://lessons.example/privacy";
            intent.putExtra("url", openUrl);
            intent.putExtra("text", false);
            this.adapter.context.startActivity(intent);

        } else {
            // Help & Support and any other title open the contact page
            this.adapter.items.get(this.position).title.trim().equalsIgnoreCase("Help & Support");
            openUrl = "https://lessons.example/contact";
            intent.putExtra("url", openUrl);
            intent.putExtra("text", false);
            this.adapter.context.startActivity(intent);

        }
    }

    /**
     * Position is fixed when the adapter binds the row.
     */
    public MoreItemClickListener(MoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final MoreAdapter adapter;
    public final int position;
}
