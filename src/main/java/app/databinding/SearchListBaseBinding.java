/*
 * Holds the views of a list with a text search, a from/to date pair and pull-to-refresh as public
 * final fields, set once when a subclass builds the binding.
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

public abstract class SearchListBaseBinding extends ViewDataBinding {

	public final ImageView backButton;

	public final ImageView searchButton;

	public final ImageView fromDateIcon;

	public final TextView fromDateText;

	public final RecyclerView recyclerView;

	public final EditText searchField;

	public final SwipeRefreshLayout swipeContainer;

	public final ImageView toDateIcon;

	public final TextView toDateText;

	public final TextView emptyView;

	/**
	 * SearchListBinding fills these in alphabetical view-id order, so the from-date icon comes
	 * before its text and tvNoData arrives last as emptyView. Swapping two arguments of the same
	 * type still compiles, but puts each view in the other's field.
	 */
	public SearchListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView searchButton, ImageView fromDateIcon, TextView fromDateText, ProgressBar progressBar, RecyclerView recyclerView, EditText searchField, SwipeRefreshLayout swipeContainer, ImageView toDateIcon, TextView toDateText, Toolbar toolbar, TextView toolbarTitle, TextView emptyView) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.searchButton = searchButton;
		this.fromDateIcon = fromDateIcon;
		this.fromDateText = fromDateText;
		this.recyclerView = recyclerView;
		this.searchField = searchField;
		this.swipeContainer = swipeContainer;
		this.toDateIcon = toDateIcon;
		this.toDateText = toDateText;
		this.emptyView = emptyView;
	}
}
