/*
 * Applies the operator tapped in the bill payment picker to the form. onItemClick copies the
 * chosen OperatorItem's name, code, valueName and optional-field settings into activity fields and
 * writes the name into operatorEdit. It then sets the consumer hint, shows or hides the optional
 * input with a matching hint and input type, hides the keyboard and cancels the dialog.
 */
package app.flow;

import android.text.InputType;
import android.view.View;

import com.business.goter.activity.BillPaymentActivity;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;
import androidx.appcompat.app.AlertDialog;

public class BillPaymentOperatorSelectListener  implements OnItemClickListener {

    public final BillPaymentActivity activity;
    public final AlertDialog dialog;

    public BillPaymentOperatorSelectListener(BillPaymentActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onItemClick(int position) {
        activity.operatorText =  activity.operators.get(position).name;
        activity.operator = activity.operators.get(position).code;
        activity.subscriberLabel = activity.operators.get(position).valueName;
        String billFetch = activity.operators.get(position).billFetch;
        activity.optionalShow = activity.operators.get(position).optionalShow;
        activity.optionalName = activity.operators.get(position).optionalName;
        activity.optionalInput=  activity.operators.get(position).optionalInput;
        activity.binding.operatorEdit.setText(activity.operatorText);

        // An empty valueName falls back to the hint "Customer ID". Any other value is used as the
        // hint unchanged, so valueName "Consumer Number" becomes that hint.
        if (activity.subscriberLabel.equals("")){
            activity.binding.consumerEdit.setHint("Customer ID");
        }else {
            activity.binding.consumerEdit.setHint(activity.subscriberLabel);
        }

        // show the optional field when the operator asks for it
        if (activity.optionalShow.equalsIgnoreCase("1")){
            activity.binding.optionalLayout.setVisibility(View.VISIBLE);
            activity.binding.optionalEdit.setHint(activity.optionalName);
            activity.binding.optionalEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }else {
            activity.binding.optionalLayout.setVisibility(View.GONE);
        }

        // Runs after the visibility check, so optionalInput "number" (any case) switches the field
        // to numeric input even when optionalShow is not "1". Any other value leaves whatever
        // input type the field already had.
        if (activity.optionalInput.equalsIgnoreCase("number")){
            activity.binding.optionalEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


        ScreenUtils.hideKeyboard(activity, activity.getCurrentFocus());
        dialog.cancel();
    }
}
