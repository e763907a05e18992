/*
 * Collects the shop name, address, PAN and Aadhaar number and posts them as an agent registration,
 * on top of the common fields from AepsClient.body(). onClick locks the submit button and shows
 * the progress dialog before the call is queued. AgentRegisterCallback receives the reply and
 * passes it to onRegistered, which writes the server's message, sets the result mark and then
 * hides or keeps the form according to the status. The close cross and Back both go to the shared
 * confirmation dialog instead of leaving at once.
 */
package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.AgentItem;
import app.aeps.ui.AgentRegisterCallback;
import app.aeps.ui.AppUtils;
import app.aeps.ui.ImageStatusUpdater;
import app.aeps.ui.ImageVisibilityTask;
import app.aeps.ui.VisibilityUpdater;
import app.util.InputUtils;

/**
 * Second step of the agent (BC) registration: the merchant (known by the host's credentials)
 * sends the shop and KYC details. The outcome shows as a success or failure mark with the
 * server's message; a refusal keeps the form so the details can be corrected.
 */
public class AgentRegisterSecondActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout parentLayout;
    public Button submitButton;
    public LinearLayout formLayout;
    public EditText shopNameEdit;
    public EditText shopAddressEdit;
    public EditText panEdit;
    public EditText aadhaarEdit;
    public ImageView resultIcon;
    public TextView resultText;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_register);
        parentLayout = findViewById(R.id.agentRegisterRoot);
        formLayout = findViewById(R.id.agentForm);
        shopNameEdit = findViewById(R.id.agentShopName);
        shopAddressEdit = findViewById(R.id.agentShopAddress);
        panEdit = findViewById(R.id.agentPan);
        aadhaarEdit = findViewById(R.id.agentAadhaar);
        submitButton = findViewById(R.id.agentSubmit);
        resultIcon = findViewById(R.id.agentResultIcon);
        resultText = findViewById(R.id.agentResultText);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Agent Registration");
        findViewById(R.id.aepsCross).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default finish never runs; leaving is left to the
        // confirmation dialog, the same one the cross opens.
        new AppUtils().showConfirmationDialog(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aepsCross) {
            new AppUtils().showConfirmationDialog(this);
            return;
        }
        // AgentRegisterCallback makes it clickable again on every outcome.
        submitButton.setClickable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // Starts from the shared request fields; the four form values are then added under their
        // own keys.
        HashMap<String, String> body = AepsClient.body();
        body.put("ShopName", InputUtils.getText(shopNameEdit));
        body.put("ShopAddress", InputUtils.getText(shopAddressEdit));
        body.put("Pan", InputUtils.getText(panEdit));
        body.put("Aadhaar", InputUtils.getText(aadhaarEdit));
        AepsClient.api().agentRegister(body).enqueue(new AgentRegisterCallback(this, progressDialog));
    }

    /** The reply AgentRegisterCallback hands on. */
    public void onRegistered(AgentItem reply) {
        // Only the exact string "1" counts as registered; any other status, null included, is
        // treated as a refusal, because the literal is the receiver of equals.
        boolean registered = "1".equals(reply.status);
        resultText.setText(reply.message);
        // The three updates are posted in this order: the icon's image is chosen by the outcome,
        // then the icon is made visible, then the form is shown only on refusal (status "0" gives
        // registered false, so visibility true keeps the form for correction).
        runOnUiThread(new ImageStatusUpdater(this, registered, resultIcon));
        runOnUiThread(new ImageVisibilityTask(this, true, resultIcon));
        runOnUiThread(new VisibilityUpdater(this, !registered, formLayout));
    }
}
