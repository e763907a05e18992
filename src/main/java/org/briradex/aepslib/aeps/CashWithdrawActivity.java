/*
 * Runs a cash withdrawal the same way as the balance inquiry, with an amount added. Submit builds
 * a confirmation sheet from the bank, mobile, Aadhaar and amount fields, and the sheet's confirm
 * listener leads to capture. Capture starts the selected vendor's RD service or offers to install
 * it. onActivityResult either stores the chosen bank or, for an RD result, shows the capture error
 * or posts the request with the fingerprint data and the amount. AepsReplyCallback hands the reply
 * to onReply, which shows the receipt or the refusal in a message dialog.
 */
package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.AepsReplyCallback;
import app.aeps.ui.AppUtils;
import app.aeps.ui.CashWithdrawCloseListener;
import app.aeps.ui.CashWithdrawConfirmListener;
import app.aeps.ui.CashWithdrawDismissListener;
import app.aeps.ui.CashWithdrawCaptureFailedOkListener;
import app.aeps.ui.CashWithdrawFailedOkListener;
import app.aeps.ui.CashWithdrawInstallCancelListener;
import app.aeps.ui.CashWithdrawInstallListener;
import app.aeps.ui.CashWithdrawMantraStoreListener;
import app.aeps.ui.CashWithdrawRdServiceInstallListener;
import app.aeps.ui.LocationTracker;
import app.aeps.ui.TransactionReceipt;
import app.util.InputUtils;

/**
 * AEPS cash withdrawal through the generic bank route: as the balance inquiry, with the amount;
 * the customer's account is debited and the merchant's AEPS balance credited, and the receipt
 * shows in a dialog.
 */
public class CashWithdrawActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Only these three vendors can be chosen. Capture gives each its own install listener, with
     * Evolute and SecuGen sharing a cancel listener and Mantra using a close listener.
     */
    public static final String[] DEVICES = {"Mantra", "Evolute", "SecuGen"};

    public RelativeLayout rootLayout;
    /**
     * Refers to the same view as rootLayout.
     */
    public RelativeLayout parentLayout;
    public Spinner deviceSpinner;
    public EditText mobileEdit;
    public EditText aadhaarEdit;
    public EditText amountEdit;
    public TextView bankText;
    public Button submitButton;
    /** IIN of the chosen bank, null until one is chosen. */
    public String bankIin;
    public LocationTracker locationTracker;
    public ProgressDialog progressDialog;

    /** The sheet was confirmed: the fingerprint is captured next. */
    public static void proceedCashWithdraw(CashWithdrawActivity activity) {
        activity.capture();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_transaction);
        rootLayout = findViewById(R.id.txnRoot);
        parentLayout = rootLayout;
        deviceSpinner = findViewById(R.id.txnDevice);
        mobileEdit = findViewById(R.id.txnMobile);
        aadhaarEdit = findViewById(R.id.txnAadhaar);
        amountEdit = findViewById(R.id.txnAmount);
        bankText = findViewById(R.id.txnBank);
        submitButton = findViewById(R.id.txnSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Cash Withdrawal");
        TransactionUtils.offerDevices(deviceSpinner, DEVICES);
        findViewById(R.id.aepsCross).setOnClickListener(this);
        bankText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        locationTracker = new LocationTracker(this);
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
        } else if (id == R.id.txnBank) {
            startActivityForResult(new Intent(this, BankSelectionActivity.class), TransactionUtils.BANK_REQUEST);
        } else if (id == R.id.txnSubmit) {
            BottomSheetDialog sheet = TransactionUtils.sheet(this, "Confirm Cash Withdrawal",
                    TransactionUtils.details(bankText, mobileEdit, aadhaarEdit, amountEdit), true);
            sheet.findViewById(R.id.sheetConfirm).setOnClickListener(new CashWithdrawConfirmListener(this, sheet));
            // Cancel only dismisses the sheet and resets nothing, so the form keeps its values for
            // another submit.
            sheet.findViewById(R.id.sheetCancel).setOnClickListener(view -> sheet.dismiss());
        }
    }

    /** Asks the chosen device's RD service for the fingerprint, or offers its app when absent. */
    public void capture() {
        String vendor = (String) deviceSpinner.getSelectedItem();
        // When the vendor's RD service app is present, the capture request goes to it and returns
        // under RD_REQUEST; otherwise only an install prompt is shown and nothing is sent.
        if (TransactionUtils.isInstalled(this, vendor)) {
            startActivityForResult(TransactionUtils.rdRequest(TransactionUtils.CAPTURE, vendor), TransactionUtils.RD_REQUEST);
        } else if (vendor.equals("Mantra")) {
            TransactionUtils.installPrompt(this, vendor, new CashWithdrawMantraStoreListener(this), new CashWithdrawCloseListener(this));
        } else if (vendor.equals("Evolute")) {
            TransactionUtils.installPrompt(this, vendor, new CashWithdrawInstallListener(this), new CashWithdrawInstallCancelListener(this));
        } else {
            TransactionUtils.installPrompt(this, vendor, new CashWithdrawRdServiceInstallListener(this), new CashWithdrawInstallCancelListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A bank result counts only when it is RESULT_OK with data, so backing out of the bank
        // list keeps any earlier choice.
        if (requestCode == TransactionUtils.BANK_REQUEST && resultCode == RESULT_OK && data != null) {
            bankIin = data.getStringExtra("IIN");
            bankText.setText(data.getStringExtra("BankName"));
        } else if (requestCode == TransactionUtils.RD_REQUEST) {
            String error = TransactionUtils.captureError(resultCode, data);
            // A non-null error means the capture failed; the method returns after the dialog, so
            // no withdrawal request goes out without fingerprint data.
            if (error != null) {
                TransactionUtils.message(this, "Fingerprint Capture Failed", error, new CashWithdrawCaptureFailedOkListener(this));
                return;
            }
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            HashMap<String, String> body = TransactionUtils.body(this, locationTracker, "AEPS", mobileEdit, aadhaarEdit, bankIin,
                    data.getStringExtra("PID_DATA"));
            // The amount is the one field added beyond what the balance inquiry sends. It is read
            // from the form when the capture returns, not when the sheet was confirmed.
            body.put("Amount", InputUtils.getText(amountEdit));
            AepsClient.api().cashWithdraw(body).enqueue(new AepsReplyCallback<>(rootLayout, progressDialog, this::onReply));
        }
    }

    /** The reply AepsReplyCallback hands on: the receipt, or the refusal. */
    public void onReply(TransactionReceipt reply) {
        // Only status "1" is a success. The dialog takes the server's message as its title and
        // shows the receipt built with true, where the balance inquiry passes false.
        if ("1".equals(reply.status)) {
            TransactionUtils.message(this, reply.message, TransactionUtils.receipt(reply, true), new CashWithdrawDismissListener(this));
        } else {
            TransactionUtils.message(this, "Cash Withdrawal Failed", reply.message, new CashWithdrawFailedOkListener(this));
        }
    }
}
