/*
 * Applies a tapped circle on the recharge screen. onItemClick stores its name in circleName and
 * its code in circleCode, writes the name into circleField, hides the keyboard and cancels the
 * picker dialog.
 */
package app.flow;

import com.business.goter.activity.RechargeActivity;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;
import androidx.appcompat.app.AlertDialog;

public class RechargeCircleSelectListener  implements OnItemClickListener {

    public final RechargeActivity activity;
    public final AlertDialog dialog;

    public RechargeCircleSelectListener(RechargeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onItemClick(int position) {
        // position indexes operatorItems, the list the adapter was built from.
        activity.circleName = activity.operatorItems.get(position).name;
        activity.circleCode = activity.operatorItems.get(position).code;
        activity.binding.circleField.setText(activity.circleName);
        ScreenUtils.hideKeyboard(activity, activity.getCurrentFocus());
        // Cancelled only after the circle fields and text are set.
        dialog.cancel();
    }
}
