package org.briradex.aepslib.aeps.kotakAeps;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kotak AEPS cash withdrawal. Its form and service calls are not written yet; the screen holds the
 * members its listeners and callbacks use.
 */
public class KotakCashWithdrawActivity extends AppCompatActivity {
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
