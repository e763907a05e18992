/*
 * Holds typed references to the views of a searchable, date-filtered list screen so screen code
 * can reach them without id lookups. A subclass such as HistoryListBindingImpl finds the views and
 * passes them to the constructor by position. The constructor forwards the binding plumbing to
 * ViewDataBinding and stores the views in public final fields.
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

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView searchButton;

    public final ImageView fromDateImage;

    public final TextView fromDateText;

    public final RecyclerView recyclerView;

    public final EditText searchEditText;

    public final SwipeRefreshLayout swipeContainer;

    public final ImageView toDateImage;

    public final TextView toDateText;

    public final TextView noDataText;

    /**
     * Several parameters share a type, with four ImageViews and several TextViews, so a swapped
     * argument still compiles but wires the wrong view. Stored fields keep their parameter names,
     * so each maps one to one.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, ImageView searchButton, ImageView fromDateImage,
        TextView fromDateText, ProgressBar progressBar,
        RecyclerView recyclerView, EditText searchEditText,
        SwipeRefreshLayout swipeContainer, ImageView toDateImage,
        TextView toDateText, Toolbar toolbar,
        TextView toolbarTitle, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.fromDateImage = fromDateImage;
        this.fromDateText = fromDateText;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.swipeContainer = swipeContainer;
        this.toDateImage = toDateImage;
        this.toDateText = toDateText;
        this.noDataText = noDataText;
    }
}
