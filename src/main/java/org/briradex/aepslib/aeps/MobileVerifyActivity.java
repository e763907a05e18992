package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Verifies the customer's mobile number and loads the bank list. Its form and service calls are
 * not written yet; the screen holds the members its listeners and callbacks use.
 */
public class MobileVerifyActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);
    }
}
