package org.briradex.aepslib.aeps.kotakAeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.aeps.ui.AppColors;
import app.aeps.ui.AppUtils;

/**
 * Kotak AEPS balance inquiry. Its form and service calls are not written yet; the screen holds the
 * members its listeners and callbacks use.
 */
public class KotakBalanceInquiryActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;

    /**
     * Runs the balance inquiry once the user has confirmed it. Not written yet,
     * so the user is told so instead.
     */
    public static void onConfirmed(KotakBalanceInquiryActivity activity) {
        new AppUtils().showSnackbar(activity.rootLayout, "Balance inquiry is not available yet.", AppColors.snackbarColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);
    }
}
