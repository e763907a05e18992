package org.briradex.aepslib.aeps;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Completes an AEPS transaction step (OTP and service call) and shows the receipt. Its form and
 * service calls are not written yet; the screen holds the members its listeners and callbacks use.
 */
public class OtpTestingActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);
    }
}
