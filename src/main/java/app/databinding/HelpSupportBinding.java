/*
 * Abstract data binding for the help and support form that keeps its back icon, submit button,
 * message field and transaction-id field as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HelpSupportBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final TextView btnsubmit;

  public final EditText messageEditText;

  public final EditText txnIdEditText;

  /**
   * HelpSupportBindingImpl passes the views in this order: backIv, btnsubmit, message, toolbar,
   * toolbarTitle, txnIdTv.
   */
  public HelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView btnsubmit, EditText message, Toolbar toolbar, TextView toolbarTitle,
      EditText txnIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnsubmit = btnsubmit;
    this.messageEditText = message;
    this.txnIdEditText = txnIdTv;
  }
}
