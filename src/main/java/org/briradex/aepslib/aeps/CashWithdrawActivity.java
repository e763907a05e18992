package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.aeps.ui.AppColors;
import app.aeps.ui.AppUtils;

/**
 * AEPS cash withdrawal through the generic bank route. Its form and service calls are not written
 * yet; the screen holds the members its listeners and callbacks use.
 */
public class CashWithdrawActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public RelativeLayout parentLayout;

    /**
     * Runs the cash withdrawal once the user has confirmed it. Not written yet,
     * so the user is told so instead.
     */
    public static void proceedCashWithdraw(CashWithdrawActivity activity) {
        new AppUtils().showSnackbar(activity.rootLayout, "Cash withdrawal is not available yet.", AppColors.snackbarColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        parentLayout = rootLayout;
        setContentView(rootLayout);
    }
}
