/*
 * Keeps a list screen's back button, container layout, progress bar, list, no-data text and
 * service-type text as public final fields, set once from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

	public final ImageView backButton;

	public final LinearLayout container;

	public final ProgressBar progressBar;

	public final RecyclerView recyclerView;

	public final TextView noDataText;

	public final TextView serviceTypeText;

	/**
	 * CommissionListBinding passes its views in alphabetical view-id order. So container comes
	 * from slot 4, and serviceTypeText, the last argument, comes from slot 5.
	 */
	public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle, TextView noDataText, TextView serviceTypeText) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.container = container;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.noDataText = noDataText;
		this.serviceTypeText = serviceTypeText;
	}
}
