package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBinding extends ViewDataBinding {
  public final EditText amountEditText;

  public final EditText bankChooseEditText;

  public final EditText paymentModeEditText;

  public final EditText referenceNoEditText;

  public final EditText remarksEt;

  public final TextView submitBtn;

  /**
   * Five EditText parameters in a row. Reordering them compiles but swaps fields such as
   * amountEditText and remarksEt, since the subclass passes views by position.
   */
  public PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, EditText bankChoose, EditText paymentMode, EditText referenceNo,
      EditText remarkEt, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEt;
    this.bankChooseEditText = bankChoose;
    this.paymentModeEditText = paymentMode;
    this.referenceNoEditText = referenceNo;
    this.remarksEt = remarkEt;
    this.submitBtn = submitBtn;
  }
}
