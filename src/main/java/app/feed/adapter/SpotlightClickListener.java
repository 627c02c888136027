/*
 * Handles a tap on a spotlight banner's call-to-action. It first offers the CTA URI of the banner
 * at the fixed position to MainActivity.handleUriLink. Only if that returns false does it start
 * WebViewScreen, with the CTA under "url" and "text" set to false. A null CTA does nothing.
 */
package app.feed.adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

public final class SpotlightClickListener implements View.OnClickListener {
  public final SpotlightPagerAdapter adapter;
  
  public final int position;
  
  public final void onClick(View view) {
    // The adapter's activity must be a MainActivity, because it is cast to one before
    // handleUriLink is called.
    if (this.adapter.banners.get(this.position).getCta() != null && 
      !((MainActivity)this.adapter.activity).handleUriLink(Uri.parse(this.adapter.banners.get(this.position).getCta()))) {
      Log.e("Trendiing", "SpotlightAdapter - " + this.adapter.banners.get(this.position).getCta());
      Intent intent = new Intent((MainActivity)this.adapter.activity, WebViewScreen.class);
      intent.putExtra("url", this.adapter.banners.get(this.position).getCta());
      intent.putExtra("text", false);
      this.adapter.activity.startActivity(intent);
    } 
  }
  
  public SpotlightClickListener(SpotlightPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
