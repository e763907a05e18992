/*
 * Holds final references to the wallet summary screen's views, which the subclass passes in by
 * position after mapping layout ids to slots. The toolbar and toolbarTitle arguments are accepted
 * but never stored, so they have no fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WalletSummaryBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final TextView commissionTv;

  /**
   * Set from the parameter hideaeps, which matches the layout id hideaeps (slot 6 in the
   * subclass).
   */
  public final LinearLayout hideAepsLayout;

  public final TextView loginaeps;

  public final TextView supportText;

  public final TextView unsettleTv;

  public final TextView withdraw;

  /**
   * Parameters are alphabetical by view name. Six are TextView, so only the subclass's positional
   * casts keep commissionTv, unsettleTv and withdraw on the right views.
   */
  public WalletSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView commissionTv, LinearLayout hideaeps, TextView loginaeps,
      TextView support, Toolbar toolbar, TextView toolbarTitle, TextView unsettleTv,
      TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.commissionTv = commissionTv;
    this.hideAepsLayout = hideaeps;
    this.loginaeps = loginaeps;
    // The field and parameter names differ, so renaming this field leaves the layout id support
    // and the slot order unchanged.
    this.supportText = support;
    this.unsettleTv = unsettleTv;
    this.withdraw = withdraw;
  }
}
