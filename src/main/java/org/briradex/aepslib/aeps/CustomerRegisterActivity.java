package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Registers an AEPS customer. Its form and service calls are not written yet; the screen holds the
 * members its listeners and callbacks use.
 */
public class CustomerRegisterActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);
    }
}
