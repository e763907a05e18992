/*
 * Exposes twelve views of one layout as final fields. For each of four bottom items, named home,
 * wallet, history and more, it keeps an icon, a label and the item's container. The views arrive
 * once, by position, from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final ImageView historyIcon;

  public final LinearLayout historyLl;

  public final TextView historyText;

  public final ImageView homeIcon;

  public final LinearLayout homeLl;

  public final TextView homeText;

  public final ImageView moreIcon;

  public final LinearLayout moreLl;

  public final TextView moreText;

  public final ImageView walletIcon;

  public final LinearLayout walletLl;

  public final TextView walletText;

  /**
   * The nineteen view parameters come in alphabetical order of their layout names, not in field
   * order. Many share a type, so a caller that swaps two same-typed views still compiles and binds
   * the wrong view to a field.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, FrameLayout frameContainer, ImageView historyIv,
      LinearLayout historyLl, TextView historyTv, ImageView homeIv, LinearLayout homeLl,
      TextView homeTv, RelativeLayout linearLayout, ImageView moreIv, LinearLayout moreLl,
      TextView moreTv, ImageView notificationIcon, Toolbar toolbar, LinearLayout toolbarRl,
      TextView toolbarTitle, ImageView walletIv, LinearLayout walletLl, TextView walletTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields end in Icon and Text where the arguments end in Iv and Tv; the Ll containers keep
    // their names.
    this.historyIcon = historyIv;
    this.historyLl = historyLl;
    this.historyText = historyTv;
    this.homeIcon = homeIv;
    this.homeLl = homeLl;
    this.homeText = homeTv;
    this.moreIcon = moreIv;
    this.moreLl = moreLl;
    this.moreText = moreTv;
    this.walletIcon = walletIv;
    this.walletLl = walletLl;
    this.walletText = walletTv;
  }
}
