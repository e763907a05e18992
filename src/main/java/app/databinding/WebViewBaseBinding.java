/*
 * Keeps a web page screen's back button, progress bar and WebView as public final fields, set once
 * by a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

	public final ImageView backButton;

	public final ProgressBar progressBar;

	public final WebView webView;

	/**
	 * WebViewBinding passes these in alphabetical view-id order: back, progress bar, toolbar,
	 * title, then the WebView.
	 */
	public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ProgressBar progressBar, Toolbar toolbar, TextView toolbarTitle, WebView webView) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.progressBar = progressBar;
		this.webView = webView;
	}
}
