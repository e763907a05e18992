package org.briradex.aepslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry of the AEPS library. The host starts it for a result with the merchant's credentials
 * (extras saltKey, secretKey, BcId, UserId, bcEmailId, Phone1, cpid); the other AEPS screens come
 * back to it with fromReceipt. Its service list and the entry call are not written yet.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RelativeLayout(this));
        // Leaving before any call answers still hands the host an Intent, with no StatusCode.
        setResult(Activity.RESULT_CANCELED, new Intent());
    }
}
