package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Registers or changes the fingerprint device. Its form and service calls are not written yet; the
 * screen holds the members its listeners and callbacks use.
 */
public class ChangeDeviceRegisterActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public RelativeLayout parentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        parentLayout = rootLayout;
        setContentView(rootLayout);
    }
}
