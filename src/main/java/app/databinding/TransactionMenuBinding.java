/*
 * Holds final references to six CardView tiles of one menu layout. A subclass supplies them once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionMenuBinding extends ViewDataBinding {
  public final CardView aeps;

  public final CardView aepspayout;

  public final CardView alltransaction;

  public final CardView balance;

  public final CardView imps;

  public final CardView payment;

  /**
   * The six arguments are alphabetical by layout name and all are CardView, so position alone
   * decides which card lands in which field.
   */
  public TransactionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aeps, CardView aepspayout, CardView alltransaction, CardView balance, CardView imps,
      CardView payment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeps = aeps;
    this.aepspayout = aepspayout;
    this.alltransaction = alltransaction;
    this.balance = balance;
    this.imps = imps;
    this.payment = payment;
  }
}
