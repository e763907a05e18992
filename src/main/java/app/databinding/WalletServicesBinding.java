/*
 * Passes the same twenty views, in the same order, straight to the HomeBinding constructor and
 * declares no fields of its own, so every view is reached through the HomeBinding fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The base WalletServicesBindingImpl extends; it adds nothing to HomeBinding, which HomeFragment casts to. */
public abstract class WalletServicesBinding extends HomeBinding {
  /**
   * This list must stay identical to HomeBinding's parameters, because the arguments are forwarded
   * by position and a mismatch of two same-typed views would still compile.
   */
  public WalletServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMoney, RelativeLayout flashNews, TextView flashTv, LinearLayout landline,
      LinearLayout llAddMoney, LinearLayout llAeps, LinearLayout llBroadband,
      LinearLayout llCardPayment, LinearLayout llDth, LinearLayout llElectricity,
      LinearLayout llGas, LinearLayout llInsurance, LinearLayout llPayNow,
      LinearLayout llPayments, LinearLayout llRecharge, LinearLayout llWater,
      LinearLayout llcommission, LinearLayout llmoneytransfer, LinearLayout transaction,
      TextView walletBalanceTv) {
    super(_bindingComponent, _root, _localFieldCount, addMoney, flashNews, flashTv, landline,
        llAddMoney, llAeps, llBroadband, llCardPayment, llDth, llElectricity, llGas, llInsurance,
        llPayNow, llPayments, llRecharge, llWater, llcommission, llmoneytransfer, transaction,
        walletBalanceTv);
  }
}
