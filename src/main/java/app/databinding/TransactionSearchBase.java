/*
 * Holds final references to the transaction-search views: back and search icons, from-date and
 * to-date icons and texts, a search text field, a RecyclerView, a SwipeRefreshLayout and a no-data
 * text. The constructor hands bindingComponent, root and localFieldCount to ViewDataBinding, then
 * stores the views, so each field is set once during construction.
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

public abstract class TransactionSearchBase extends ViewDataBinding {
    // views
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ImageView fromDateIcon;
    public final TextView fromDateText;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final SwipeRefreshLayout swipeContainer;
    public final ImageView toDateIcon;
    public final TextView toDateText;
    public final TextView tvNoData;

    /**
     * Parameters are matched by position to TransactionSearchBinding's casts, for example
     * searchIcon from slot 6 and fromDateIcon from slot 8. Reordering the two ImageView date
     * parameters would compile but swap the icons.
     */
    public TransactionSearchBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backIcon
        , ImageView searchIcon
        , ImageView fromDateIcon
        , TextView fromDateText
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , EditText searchEditText
        , SwipeRefreshLayout swipeContainer
        , ImageView toDateIcon
        , TextView toDateText
        , Toolbar toolbar
        , TextView toolbarTitle
        , TextView tvNoData
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.fromDateIcon = fromDateIcon;
        this.fromDateText = fromDateText;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.swipeContainer = swipeContainer;
        this.toDateIcon = toDateIcon;
        this.toDateText = toDateText;
        this.tvNoData = tvNoData;
    }

}
