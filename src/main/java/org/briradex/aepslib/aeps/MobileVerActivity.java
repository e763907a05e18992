/*
 * Asks the server whether a mobile number belongs to a known customer and routes to the next
 * screen. Each Verify tap posts the number with MobileVerCallback, which hands the reply to
 * onMobileVerified. That method starts either the OTP screen, with the server's RefId, or the
 * registration screen, then closes this one. The bank list request runs on its own when the screen
 * opens.
 */
package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.AppColors;
import app.aeps.ui.AppUtils;
import app.aeps.ui.MobileVerBankCallback;
import app.aeps.ui.MobileVerCallback;
import app.aeps.ui.MobileVerResponse;
import app.util.InputUtils;

/**
 * Verifies the customer's mobile number: a registered customer goes on to the OTP step that
 * confirms the number, an unknown one to the customer registration. On opening it caches the bank
 * list (BankListHolder) for the bank selection that follows.
 */
public class MobileVerActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout rootLayout;
    public EditText mobileEdit;
    public Button verifyButton;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_ver);
        rootLayout = findViewById(R.id.mobileVerRoot);
        mobileEdit = findViewById(R.id.mobileVerNumber);
        verifyButton = findViewById(R.id.mobileVerSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Customer Verification");
        findViewById(R.id.aepsCross).setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);

        // Sent at opening, while the number is still being typed; its reply goes to
        // MobileVerBankCallback and plays no part in the Verify flow.
        AepsClient.api().banks(AepsClient.body()).enqueue(new MobileVerBankCallback(this));
    }

    @Override
    public void onBackPressed() {
        new AppUtils().showConfirmationDialog(this);
    }

    @Override
    public void onClick(View v) {
        // The close icon and the back key both ask for confirmation instead of finishing; the only
        // other registered click is the Verify button.
        if (v.getId() == R.id.aepsCross) {
            new AppUtils().showConfirmationDialog(this);
            return;
        }
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> body = AepsClient.body();
        body.put("Mobile", InputUtils.getText(mobileEdit));
        AepsClient.api().mobileVerify(body).enqueue(new MobileVerCallback(this, progressDialog));
    }

    /**
     * The reply MobileVerCallback hands on: the next step starts with the host's result target
     * forwarded, or a refusal is shown.
     */
    public void onMobileVerified(MobileVerResponse reply) {
        // Only status "1" counts as success; any other value, null included, shows the server
        // message and keeps the user here to correct the number.
        if (!"1".equals(reply.status)) {
            new AppUtils().showSnackbar(rootLayout, reply.message, AppColors.snackbarColor);
            return;
        }
        Intent next;
        if ("1".equals(reply.registered)) {
            next = new Intent(this, OtpTestingActivity.class);
            next.putExtra("RefId", reply.refId);
        } else {
            next = new Intent(this, CustomerRegisterActivity.class);
        }
        next.putExtra("Mobile", reply.mobile);
        // With this flag the started screen's result goes to whatever started this screen, because
        // this one finishes right after.
        next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(next);
        finish();
        // Called after finish so the slide animation replaces the default transition.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
