/*
 * Collects a customer's name, mobile and Aadhaar number, takes the bank from BankSelectionActivity
 * as an activity result, and posts them as a customer registration. CustomerRegisterCallback
 * passes the reply to onRegistered. On success it moves to OtpTestingActivity with the reference
 * id and mobile and closes this screen; on refusal it shows the server's message in a snackbar.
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
import app.aeps.ui.CustomerRegisterCallback;
import app.aeps.ui.OtpItem;
import app.util.InputUtils;

/**
 * Registers an AEPS customer: name, mobile (given by the mobile verification when it found none),
 * Aadhaar number and the customer's bank, chosen in BankSelectionActivity. The registration is
 * completed by the customer's OTP in OtpTestingActivity.
 */
public class CustomerRegisterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * This is the request code for the bank list, and onActivityResult acts only on this code.
     */
    public static final int BANK_REQUEST = 11;

    public RelativeLayout rootLayout;
    public EditText nameEdit;
    public EditText mobileEdit;
    public EditText aadhaarEdit;
    public TextView bankText;
    public Button registerButton;
    /** IIN of the chosen bank, null until one is chosen. */
    public String bankIin;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_register);
        rootLayout = findViewById(R.id.customerRegisterRoot);
        nameEdit = findViewById(R.id.customerName);
        mobileEdit = findViewById(R.id.customerMobile);
        aadhaarEdit = findViewById(R.id.customerAadhaar);
        bankText = findViewById(R.id.customerBank);
        registerButton = findViewById(R.id.customerRegisterSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Customer Registration");
        // A mobile passed in the intent prefills the field; without it the field starts empty and
        // must be typed.
        if (getIntent().getStringExtra("Mobile") != null) {
            mobileEdit.setText(getIntent().getStringExtra("Mobile"));
        }
        findViewById(R.id.aepsCross).setOnClickListener(this);
        bankText.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onBackPressed() {
        new AppUtils().showConfirmationDialog(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aepsCross) {
            new AppUtils().showConfirmationDialog(this);
        } else if (id == R.id.customerBank) {
            startActivityForResult(new Intent(this, BankSelectionActivity.class), BANK_REQUEST);
        } else if (id == R.id.customerRegisterSubmit) {
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            HashMap<String, String> body = AepsClient.body();
            body.put("Name", InputUtils.getText(nameEdit));
            body.put("Mobile", InputUtils.getText(mobileEdit));
            body.put("Aadhaar", InputUtils.getText(aadhaarEdit));
            // bankIin stays null until a bank is chosen and is put into the body as it is.
            body.put("BankIin", bankIin);
            AepsClient.api().customerRegister(body).enqueue(new CustomerRegisterCallback(this, progressDialog));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A bank result counts only when it is RESULT_OK with data, so backing out of the bank
        // list keeps any earlier choice.
        if (requestCode == BANK_REQUEST && resultCode == RESULT_OK && data != null) {
            bankIin = data.getStringExtra("IIN");
            bankText.setText(data.getStringExtra("BankName"));
        }
    }

    /**
     * The reply CustomerRegisterCallback hands on: the OTP step starts with the host's result
     * target forwarded, or a refusal is shown.
     */
    public void onRegistered(OtpItem reply) {
        // Only status "1" continues to the OTP step; any other status, null included, shows the
        // server's message and leaves the form as it was.
        if (!"1".equals(reply.status)) {
            new AppUtils().showSnackbar(rootLayout, reply.message, AppColors.snackbarColor);
            return;
        }
        Intent next = new Intent(this, OtpTestingActivity.class);
        next.putExtra("RefId", reply.refId);
        next.putExtra("Mobile", reply.mobile);
        // With this flag, the result OtpTestingActivity sets goes to whichever activity started
        // this one for a result, so this screen can finish right after.
        next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(next);
        finish();
        // This is called after startActivity and finish so that the slide animation applies to
        // this switch of screens.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
