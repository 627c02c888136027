/*
 * Declares the views of the search screen: a search field with its icon and clear button, a
 * results list, a popular list and a progress frame. It also holds the SearchViewModel slot that a
 * subclass fills in setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchViewModel;

public abstract class SearchFragmentBaseBinding extends ViewDataBinding {

  /**
   * Set through setViewModel; read in executeBindings to supply the adapters, the query text and
   * the icon's click handler.
   */
  public SearchViewModel mViewModel;
  public final ImageView clearButton;
  public final EditText searchEditText;
  public final ImageView searchIcon;
  public final RecyclerView resultsRecycler;
  public final FrameLayout progressFrame;
  public final RecyclerView popularRecycler;


  /**
   * Views are matched by position, and both RecyclerViews and both ImageViews sit among same-typed
   * peers, so the argument order must be kept.
   */
  public SearchFragmentBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView searchIcon,
      RecyclerView resultsRecycler,
      TextView popularSearchTitleTv,
      CardView searchBarCv,
      EditText searchEditText,
      ImageView clearButton,
      FrameLayout progressFrame,
      RecyclerView popularRecycler
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.resultsRecycler = resultsRecycler;
    this.searchEditText = searchEditText;
    this.clearButton = clearButton;
    this.progressFrame = progressFrame;
    this.popularRecycler = popularRecycler;
  }

  public abstract void setViewModel(SearchViewModel viewModel);
}
