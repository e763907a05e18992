/*
 * Holds final references to twenty home screen views, all filled once by the constructor from
 * views that a subclass passes by position. No view is looked up here, so a null argument is
 * stored as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_home; the layout ids flashNews and flashTv are held as noteLayout and noteTv. */
public abstract class HomeBinding extends ViewDataBinding {
  public final LinearLayout addMoney;

  /**
   * noteLayout is the only RelativeLayout field. Every other container is a LinearLayout, and
   * noteTv and walletBalanceTv are TextViews.
   */
  public final RelativeLayout noteLayout;

  public final TextView noteTv;

  public final LinearLayout landline;

  public final LinearLayout llAddMoney;

  public final LinearLayout llAeps;

  public final LinearLayout llBroadband;

  public final LinearLayout llCardPayment;

  public final LinearLayout llDth;

  public final LinearLayout llElectricity;

  public final LinearLayout llGas;

  public final LinearLayout llInsurance;

  public final LinearLayout llPayNow;

  public final LinearLayout llPayments;

  public final LinearLayout llRecharge;

  public final LinearLayout llWater;

  public final LinearLayout llcommission;

  public final LinearLayout llmoneytransfer;

  public final LinearLayout transaction;

  public final TextView walletBalanceTv;

  /**
   * Parameters follow the layout id names in ASCII order, so llcommission comes after llWater.
   * Seventeen of them are LinearLayout, so swapping two in a subclass call still compiles but
   * binds the wrong views.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMoney, RelativeLayout flashNews, TextView flashTv, LinearLayout landline,
      LinearLayout llAddMoney, LinearLayout llAeps, LinearLayout llBroadband,
      LinearLayout llCardPayment, LinearLayout llDth, LinearLayout llElectricity,
      LinearLayout llGas, LinearLayout llInsurance, LinearLayout llPayNow,
      LinearLayout llPayments, LinearLayout llRecharge, LinearLayout llWater,
      LinearLayout llcommission, LinearLayout llmoneytransfer, LinearLayout transaction,
      TextView walletBalanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoney = addMoney;
    // flashNews and flashTv are the only parameters stored under other names. Every other argument
    // goes to the field of the same name.
    this.noteLayout = flashNews;
    this.noteTv = flashTv;
    this.landline = landline;
    this.llAddMoney = llAddMoney;
    this.llAeps = llAeps;
    this.llBroadband = llBroadband;
    this.llCardPayment = llCardPayment;
    this.llDth = llDth;
    this.llElectricity = llElectricity;
    this.llGas = llGas;
    this.llInsurance = llInsurance;
    this.llPayNow = llPayNow;
    this.llPayments = llPayments;
    this.llRecharge = llRecharge;
    this.llWater = llWater;
    this.llcommission = llcommission;
    this.llmoneytransfer = llmoneytransfer;
    this.transaction = transaction;
    this.walletBalanceTv = walletBalanceTv;
  }
}
