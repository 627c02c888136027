/*
 * Shows a list of article cards. Each bind puts the ArticleDataDTO on the row's data binding,
 * writes the decoded title and short description into the two text views, and wraps articleLayout
 * in a PushDownAnim press effect with a new ArticleClickListener.
 */
package app.feed.adapter;

import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import com.thekhaeng.pushdownanim.PushDownAnim;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.ArticleDataDTO;
import com.selriro.stepapp.utils.Utils;

import app.ui.binding.ArticleItemBaseBinding;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter {

  public class ArticleViewHolder extends RecyclerView.ViewHolder {
    public ArticleItemBaseBinding binding;

    public ArticleViewHolder(ArticleItemBaseBinding v) {
      super(v.getRoot());
      binding = v;
    }
  }

  /**
   * Inflates art_rail_item without attaching it to the parent, because RecyclerView attaches the
   * row itself.
   */
  public ArticleViewHolder createViewHolder(ViewGroup parent){
    return new ArticleViewHolder((ArticleItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.art_rail_item,parent,false));
  }

  /**
   * Held as passed in and read by getItemCount and onBindViewHolder. It must be non-null, since
   * getItemCount calls size() on it.
   */
  public List<ArticleDataDTO> articles;

  public ArticleAdapter(Activity activity, List<ArticleDataDTO> data) {
    this.articles = data;
  }

  @Override
  public int getItemCount() {
    return articles.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return createViewHolder(viewGroup);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position) {
    // This cast holds because onCreateViewHolder only ever builds ArticleViewHolder.
    ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
    ArticleDataDTO mData = articles.get(position);
    holder.binding.setArticle(mData);
    holder.binding.nameText.setText(Utils.INSTANCE.getDecodedString(mData.getTitle()));
    holder.binding.descriptionText.setText(Utils.INSTANCE.getDecodedString(mData.getShortDesc()));
    // Runs on every bind, so a recycled row gets its press animation and a new listener set up
    // again. The pressed scale is 0.89f.
    PushDownAnim pushDown = PushDownAnim.setPushDownAnimTo(holder.binding.articleLayout);
    pushDown.setScale(0, 0.89f);
    pushDown.setOnClickListener(new ArticleClickListener(this));
  }
}
