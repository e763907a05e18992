/*
 * Holds final references to ten views of a list screen with search and date filters: back icon,
 * search field and button, from-date and to-date texts and icons, the list, its swipe-refresh
 * container and an empty-state text. A subclass supplies all of them once, by position, through
 * the constructor, and the fields keep the argument names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TransactionListBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final ImageView btnSerachIv;

  public final ImageView fromDateImgView;

  public final TextView fromDateTxtView;

  public final RecyclerView recyclerView;

  public final EditText searchEdtText;

  public final SwipeRefreshLayout swipeContainer;

  public final ImageView toDateImgView;

  public final TextView toDateTxtView;

  public final TextView tvNoData;

  /**
   * The thirteen parameters are in alphabetical order of their layout names. The date texts and
   * the no-data text are all TextView, and three arguments are ImageView, so a reordered call
   * still compiles but binds a date text or icon to the wrong field.
   */
  public TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView btnSerachIv, ImageView fromDateImgView, TextView fromDateTxtView,
      ProgressBar myprogressbar, RecyclerView recyclerView, EditText searchEdtText,
      SwipeRefreshLayout swipeContainer, ImageView toDateImgView, TextView toDateTxtView,
      Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.fromDateImgView = fromDateImgView;
    this.fromDateTxtView = fromDateTxtView;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.swipeContainer = swipeContainer;
    this.toDateImgView = toDateImgView;
    this.toDateTxtView = toDateTxtView;
    this.tvNoData = tvNoData;
  }
}
