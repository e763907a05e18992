/*
 * Holds final references to four views of one layout: a send button, an input field and two result
 * texts. A subclass looks the views up and passes them in through the constructor, and callers
 * then read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  public final TextView btnSendPassword;

  public final EditText mobileNumberEt;

  public final TextView passwordFail;

  public final TextView passwordSuccess;

  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendPassword, EditText edtForgotPassword, LinearLayout linear,
      TextView passwordFail, TextView passwordSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPassword = btnSendPassword;
    // The edtForgotPassword argument is stored under the field name mobileNumberEt.
    this.mobileNumberEt = edtForgotPassword;
    this.passwordFail = passwordFail;
    this.passwordSuccess = passwordSuccess;
  }
}
