/*
 * Base binding for a searchable, date-filtered list layout that has no toolbar. It only hands the
 * component, root and field count to ViewDataBinding, so none of its views is reachable through a
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EmptyListBinding extends ViewDataBinding {

    /**
     * Arguments arrive positionally from EmptyListBindingImpl: the search button from index 3
     * first, and the no-data text from index 1 last.
     */
    public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView searchButton, ImageView fromDateImage,
        TextView fromDateText, ProgressBar progressBar,
        RecyclerView recyclerView, EditText searchEditText,
        SwipeRefreshLayout swipeContainer, ImageView toDateImage,
        TextView toDateText,
        TextView noDataText) {
        // None of the ten views passed in is stored; this class declares no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
