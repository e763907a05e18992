package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBinding extends ViewDataBinding {
  public final EditText amountEt;

  public final EditText bankChoose;

  public final EditText paymentMode;

  public final EditText referenceNo;

  public final EditText remarkEt;

  public final TextView submitBtn;

  /**
   * Five EditText parameters in a row. Reordering them compiles but swaps fields such as amountEt
   * and remarkEt, since the subclass passes views by position.
   */
  public PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, EditText bankChoose, EditText paymentMode, EditText referenceNo,
      EditText remarkEt, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.bankChoose = bankChoose;
    this.paymentMode = paymentMode;
    this.referenceNo = referenceNo;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
  }
}
