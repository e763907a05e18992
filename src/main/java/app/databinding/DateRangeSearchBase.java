/*
 * Abstract data binding for a date-range search screen that keeps its views in final public
 * fields, set once in the constructor. These are the back and search buttons, the from and to date
 * icons and texts, the result RecyclerView, the search field, the swipe-to-refresh container and
 * the no-data text.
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

public abstract class DateRangeSearchBase extends ViewDataBinding {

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
     * ViewDataBinding receives the binding component, the root view and the number of observed
     * local fields first. A subclass passes the views in this parameter order, so any reordering
     * here must be matched in its call.
     */
    public DateRangeSearchBase(Object _bindingComponent, View _root, int _localFieldCount,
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
