/*
 * Runs the OTP stage of an AEPS step keyed by the RefId extra. Every request starts from stepBody,
 * so each one carries the same RefId, which onCreate reads once. The first OTP is requested
 * automatically on opening. The three callbacks, each given this screen and the shared progress
 * dialog, report back through onOtpSent, onOtpResent and onServiceDone. The progress message set
 * in onCreate is reused by the later Resend and Submit requests.
 */
package org.briradex.aepslib.aeps;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import app.aeps.ui.DialogDismissListener;
import app.aeps.ui.OtpSendCallback;
import app.aeps.ui.OtpResendCallback;
import app.aeps.ui.ReceiptDoneClickListener;
import app.aeps.ui.ServiceModel;
import app.aeps.ui.OtpVerifyCallback;
import app.util.InputUtils;

/**
 * Completes an AEPS step (extra RefId, from the customer registration or the mobile verification)
 * with the customer's OTP: on opening the OTP is sent (OtpSendCallback), Resend sends a new
 * one (OtpResendCallback), Submit completes the step (OtpVerifyCallback) and shows its
 * receipt, whose Done goes back to the dashboard; a refusal shows in a dialog closed by OK.
 */
public class OtpTestingActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout rootLayout;
    public Context context = this;
    public TextView infoText;
    public EditText otpEdit;
    public Button submitButton;
    public String refId;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_testing);
        rootLayout = findViewById(R.id.otpRoot);
        infoText = findViewById(R.id.otpInfo);
        otpEdit = findViewById(R.id.otpInput);
        submitButton = findViewById(R.id.otpSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Customer OTP");
        findViewById(R.id.aepsCross).setOnClickListener(this);
        findViewById(R.id.otpResend).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Read once; a missing extra leaves refId null, and every request then carries a null
        // RefId.
        refId = getIntent().getStringExtra("RefId");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");

        progressDialog.show();
        // The OTP is sent without a tap, so the customer gets one as soon as this screen opens.
        AepsClient.api().otpSend(stepBody()).enqueue(new OtpSendCallback(this, progressDialog));
    }

    /** The request body naming this step. */
    public HashMap<String, String> stepBody() {
        // RefId is the only field this screen adds for send and resend; Submit adds Otp on top of
        // it.
        HashMap<String, String> body = AepsClient.body();
        body.put("RefId", refId);
        return body;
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
        } else if (id == R.id.otpResend) {
            progressDialog.show();
            AepsClient.api().otpResend(stepBody()).enqueue(new OtpResendCallback(this, progressDialog));
        } else if (id == R.id.otpSubmit) {
            progressDialog.show();
            HashMap<String, String> body = stepBody();
            // The OTP is taken from the field at tap time; no length or format check is made here
            // before it is sent.
            body.put("Otp", InputUtils.getText(otpEdit));
            AepsClient.api().otpVerify(body).enqueue(new OtpVerifyCallback(this, progressDialog));
        }
    }

    /** OtpSendCallback: the OTP was sent, or the step was refused. */
    public void onOtpSent(ServiceModel reply) {
        // Status "1" replaces the info text with the server's message; any other status leaves the
        // info text as it is and shows the message in a snackbar.
        if ("1".equals(reply.status)) {
            infoText.setText(reply.message);
        } else {
            new AppUtils().showSnackbar(rootLayout, reply.message, AppColors.snackbarColor);
        }
    }

    /** OtpResendCallback: a new OTP was sent. */
    public void onOtpResent() {
        // Clears the old entry so an OTP typed for the previous send is not submitted against the
        // new one.
        otpEdit.setText("");
        infoText.setText("A new OTP has been sent to the customer.");
    }

    /** OtpVerifyCallback: the receipt of the completed step, or the refusal. */
    public void onServiceDone(ServiceModel reply) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside tap cannot close it; only Done on a receipt or OK
        // on a refusal is wired to close it.
        dialog.setCancelable(false);
        // Example: status "1" with txnId "A1" shows "Reference: A1" on the receipt layout; any
        // other status uses the message layout with only the server's text.
        if ("1".equals(reply.status)) {
            dialog.setContentView(R.layout.aeps_receipt_dialog);
            ((TextView) dialog.findViewById(R.id.receiptMessage)).setText(reply.message);
            ((TextView) dialog.findViewById(R.id.receiptTxnId)).setText("Reference: " + reply.txnId);
            ((TextView) dialog.findViewById(R.id.receiptName)).setText("Customer: " + reply.name);
            ((TextView) dialog.findViewById(R.id.receiptMobile)).setText("Mobile: " + reply.mobile);
            ((TextView) dialog.findViewById(R.id.receiptDate)).setText("Date: " + reply.date);
            dialog.findViewById(R.id.receiptDone).setOnClickListener(new ReceiptDoneClickListener(this, dialog));
        } else {
            dialog.setContentView(R.layout.aeps_message_dialog);
            ((TextView) dialog.findViewById(R.id.messageText)).setText(reply.message);
            dialog.findViewById(R.id.messageOk).setOnClickListener(new DialogDismissListener(this, dialog));
        }
        dialog.show();
    }
}
