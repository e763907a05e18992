package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final ImageView historyIv;

  public final LinearLayout historyLl;

  public final TextView historyTv;

  public final ImageView homeIv;

  public final LinearLayout homeLl;

  public final TextView homeTv;

  public final ImageView moreIv;

  public final LinearLayout moreLl;

  public final TextView moreTv;

  public final ImageView walletIv;

  public final LinearLayout walletLl;

  public final TextView walletTv;

  /**
   * Nineteen views in alphabetical order of name; the subclass passes bindings[i] by position. The
   * home, wallet, history and more sets each repeat ImageView, LinearLayout and TextView, so they
   * can be crossed without a compile error.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, FrameLayout frameContainer, ImageView historyIv,
      LinearLayout historyLl, TextView historyTv, ImageView homeIv, LinearLayout homeLl,
      TextView homeTv, RelativeLayout linearLayout, ImageView moreIv, LinearLayout moreLl,
      TextView moreTv, ImageView notificationIcon, Toolbar toolbar, LinearLayout toolbarRl,
      TextView toolbarTitle, ImageView walletIv, LinearLayout walletLl, TextView walletTv) {
    // Fields are final and set once, so each view is fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyIv = historyIv;
    this.historyLl = historyLl;
    this.historyTv = historyTv;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.moreIv = moreIv;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
    this.walletIv = walletIv;
    this.walletLl = walletLl;
    this.walletTv = walletTv;
  }
}
