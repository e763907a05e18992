/*
 * Holds final references to a progress bar, a list and an empty-state text from one layout. A
 * subclass fills them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBinding extends ViewDataBinding {
  public final ProgressBar myprogressbar;

  public final RecyclerView recyclerView;

  public final TextView noDataText;

  public ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myprogressbar, RecyclerView recyclerView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    // The tvNoData argument is stored under the field name noDataText.
    this.noDataText = tvNoData;
  }
}
