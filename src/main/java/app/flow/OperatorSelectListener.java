package app.flow;

import com.business.goter.activity.RechargeActivity;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;

public class OperatorSelectListener implements OnItemClickListener {
    public final RechargeActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public OperatorSelectListener(RechargeActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Copies the tapped row into the activity and closes the picker. position must be a valid
     * index into activity.operatorItems.
     */
    @Override
    public void onItemClick(int position) {
        activity.operatorCode = activity.operatorItems.get(position).name;
        activity.operatorName = activity.operatorItems.get(position).code;
        activity.binding.operatorField.setText(activity.operatorCode);
        ScreenUtils.hideKeyboard(activity, activity.getCurrentFocus());
        dialog.cancel();
    }
}
