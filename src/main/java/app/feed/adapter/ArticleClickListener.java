/*
 * Click handler that ArticleAdapter attaches to every article row; it keeps no state.
 */
package app.feed.adapter;

import android.view.View;

public class ArticleClickListener implements View.OnClickListener {
    public ArticleClickListener(ArticleAdapter adapter) {
    }

    @Override
    public void onClick(View view) {

    }
}
