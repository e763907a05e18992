/*
 * Checkbox listener that ties a button to the box's state. Ticking the box enables the button and
 * colours it blue1, and clearing it disables the button and colours it bitGreen.
 */
package app.aeps.ui;

import android.widget.Button;
import android.widget.CompoundButton;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;

public class KotakBalanceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final KotakBalanceInquiryActivity activity;
    public final Button button;

    public KotakBalanceCheckListener(KotakBalanceInquiryActivity kotakBalanceInquiryActivity, Button btnRequestAuth) {
        this.activity=kotakBalanceInquiryActivity;
        this.button=btnRequestAuth;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            button.setEnabled(true);
            // Colours are resolved from the held activity's resources on each change, not cached.
            button.setBackgroundColor(activity.getResources().getColor(R.color.blue1));
        } else {
            button.setEnabled(false);
            button.setBackgroundColor(activity.getResources().getColor(R.color.bitGreen));
        }

    }
}
