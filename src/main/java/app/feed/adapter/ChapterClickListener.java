/*
 * Click listener built with a ChapterRailAdapter; it keeps no state.
 */
package app.feed.adapter;

import android.view.View;

public class ChapterClickListener implements View.OnClickListener {
  public ChapterClickListener(ChapterRailAdapter adapter) {
  }

  @Override
  public void onClick(View view) {

  }
}
