package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Second step of the agent (BC) registration. Its form and service calls are not written yet; the
 * screen holds the members its listeners and callbacks use.
 */
public class AgentRegisterSecondActivity extends AppCompatActivity {
    public RelativeLayout parentLayout;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentLayout = new RelativeLayout(this);
        setContentView(parentLayout);
    }
}
