package org.briradex.aepslib.aeps.iciciAeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * ICICI AEPS balance inquiry. Its form and service calls are not written yet; the screen holds the
 * members its listeners and callbacks use.
 */
public class IciciBalanceInquiryActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);
    }
}
