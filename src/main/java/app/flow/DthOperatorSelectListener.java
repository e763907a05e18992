/*
 * Applies a tapped DTH operator. onItemClick stores its name in selectedOperator and its code in
 * operatorCode, shows the name in edtOperator, hides the keyboard and cancels the picker dialog.
 */
package app.flow;

import com.business.goter.activity.DthRechargeActivity;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;
import androidx.appcompat.app.AlertDialog;

public class DthOperatorSelectListener  implements OnItemClickListener {

    public final DthRechargeActivity activity;
    public final AlertDialog dialog;

    public DthOperatorSelectListener(DthRechargeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onItemClick(int position) {
        // position indexes operators, the list the adapter was built from.
        activity.selectedOperator =  activity.operators.get(position).name;
        activity.operatorCode = activity.operators.get(position).code;
        activity.binding.edtOperator.setText(activity.selectedOperator);
        ScreenUtils.hideKeyboard(activity, activity.getCurrentFocus());
        // Cancelling comes last, so the dialog closes only after the selection has been saved.
        dialog.cancel();
    }
}
