/*
 * Keeps a search form's back button, search field and search button as public final fields, set
 * once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBaseBinding extends ViewDataBinding {

	public final ImageView backButton;

	public final TextView searchButton;

	public final EditText searchField;

	/**
	 * searchField comes before searchButton in the arguments, the reverse of the field order.
	 */
	public SearchFormBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, EditText searchField, TextView searchButton, Toolbar toolbar, TextView toolbarTitle) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.searchButton = searchButton;
		this.searchField = searchField;
	}
}
