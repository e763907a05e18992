/*
 * Keeps a list screen's add and back buttons, progress bar, list and empty-state text as public
 * final fields, set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BeneficiaryListBaseBinding extends ViewDataBinding {

	public final ImageView addButton;

	public final ImageView backButton;

	public final TextView emptyView;

	public final ProgressBar progressBar;

	public final RecyclerView beneficiaryRecycler;

	/**
	 * recyclerView is stored as beneficiaryRecycler. The argument order matches the alphabetical
	 * view ids in BeneficiaryListBinding.
	 */
	public BeneficiaryListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView addButton, ImageView backButton, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle, TextView emptyView) {
		super(bindingComponent, root, localFieldCount);
		this.addButton = addButton;
		this.backButton = backButton;
		this.progressBar = progressBar;
		this.beneficiaryRecycler = recyclerView;
		this.emptyView = emptyView;
	}
}
