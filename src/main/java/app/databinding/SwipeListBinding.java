/*
 * Holds final references to ten views of a searchable, refreshable list screen: a back icon, a
 * search field and button, from-date and to-date texts and icons, the list, its refresh container
 * and an empty-state text. The constructor takes the same thirteen views, in the same order, as
 * TransactionListBinding's, but stores several of them under different field names.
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

public abstract class SwipeListBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final ImageView btnSerachIv;

  public final ImageView fromDateImgView;

  public final TextView fromDateText;

  public final RecyclerView recyclerView;

  public final EditText searchEdtText;

  public final SwipeRefreshLayout swipeRefresh;

  public final ImageView toDateImgView;

  public final TextView toDateText;

  public final TextView noDataText;

  /**
   * The thirteen parameters are in alphabetical order of the layout names. Several share a type,
   * so a caller passing views by position must keep this exact order or fields receive the wrong
   * views.
   */
  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView btnSerachIv, ImageView fromDateImgView, TextView fromDateTxtView,
      ProgressBar myprogressbar, RecyclerView recyclerView, EditText searchEdtText,
      SwipeRefreshLayout swipeContainer, ImageView toDateImgView, TextView toDateTxtView,
      Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.fromDateImgView = fromDateImgView;
    // Four arguments are renamed when stored: fromDateTxtView becomes fromDateText, swipeContainer
    // becomes swipeRefresh, toDateTxtView becomes toDateText, and tvNoData becomes noDataText.
    this.fromDateText = fromDateTxtView;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.swipeRefresh = swipeContainer;
    this.toDateImgView = toDateImgView;
    this.toDateText = toDateTxtView;
    this.noDataText = tvNoData;
  }
}
