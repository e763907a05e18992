/*
 * Runs a balance inquiry in stages joined by activity results and listeners. Submit opens a
 * confirmation sheet built from the bank, mobile and Aadhaar fields. Confirming leads to capture,
 * which either starts the selected vendor's RD service with a CAPTURE request or shows an install
 * prompt for that vendor. The RD result comes back in onActivityResult: a capture error ends the
 * flow in a message dialog, and a good capture is sent as the inquiry request with the location
 * tracker and the bank IIN. The reply then arrives in onReply through AepsReplyCallback, and
 * bankIin carries the chosen bank from the bank screen to the request.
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

import app.aeps.ui.AepsReplyCallback;
import app.aeps.ui.AppUtils;
import app.aeps.ui.BalanceInquiryConfirmListener;
import app.aeps.ui.BalanceInquiryDismissListener;
import app.aeps.ui.BalanceInquiryDismissSheetListener;
import app.aeps.ui.BalanceInquiryCaptureFailedOkListener;
import app.aeps.ui.BalanceInquiryFailedOkListener;
import app.aeps.ui.BalanceInquiryMantraStoreListener;
import app.aeps.ui.BalanceInquiryTatvikStoreListener;
import app.aeps.ui.LocationTracker;
import app.aeps.ui.TransactionReceipt;

/**
 * AEPS balance inquiry through the generic bank route: the customer's mobile, Aadhaar number and
 * bank, confirmed on a sheet, then the fingerprint captured on the chosen device (its RD-service
 * app, offered from the Play Store when absent) authenticates the inquiry; the balance shows in a
 * dialog, a failed capture or a refusal in theirs.
 */
public class BalanceInquiryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are the entries offered in the spinner, which capture reads back as a String; "Mantra"
     * gets its own install listener, and any other entry gets the Tatvik one.
     */
    public static final String[] DEVICES = {"Mantra", "Tatvik"};

    public RelativeLayout rootLayout;
    public Spinner deviceSpinner;
    public EditText mobileEdit;
    public EditText aadhaarEdit;
    public TextView bankText;
    public Button submitButton;
    /** IIN of the chosen bank, null until one is chosen. */
    public String bankIin;
    public LocationTracker locationTracker;
    public ProgressDialog progressDialog;

    /** The sheet was confirmed: the fingerprint is captured next. */
    public static void proceedBalanceInquiry(BalanceInquiryActivity activity) {
        activity.capture();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_transaction);
        rootLayout = findViewById(R.id.txnRoot);
        deviceSpinner = findViewById(R.id.txnDevice);
        mobileEdit = findViewById(R.id.txnMobile);
        aadhaarEdit = findViewById(R.id.txnAadhaar);
        bankText = findViewById(R.id.txnBank);
        submitButton = findViewById(R.id.txnSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Balance Inquiry");
        // The shared transaction layout carries an amount field that a balance inquiry never
        // sends, so it is hidden.
        findViewById(R.id.txnAmount).setVisibility(View.GONE);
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
            BottomSheetDialog sheet = TransactionUtils.sheet(this, "Confirm Balance Inquiry",
                    TransactionUtils.details(bankText, mobileEdit, aadhaarEdit, null), true);
            sheet.findViewById(R.id.sheetConfirm).setOnClickListener(new BalanceInquiryConfirmListener(this, sheet));
            sheet.findViewById(R.id.sheetCancel).setOnClickListener(new BalanceInquiryDismissSheetListener(this, sheet));
        }
    }

    /** Asks the chosen device's RD service for the fingerprint, or offers its app when absent. */
    public void capture() {
        String vendor = (String) deviceSpinner.getSelectedItem();
        // When the vendor's RD service app is present, the fingerprint request goes to it and
        // comes back under RD_REQUEST; otherwise only the install prompt is shown and no capture
        // happens.
        if (TransactionUtils.isInstalled(this, vendor)) {
            startActivityForResult(TransactionUtils.rdRequest(TransactionUtils.CAPTURE, vendor), TransactionUtils.RD_REQUEST);
        } else if (vendor.equals("Mantra")) {
            TransactionUtils.installPrompt(this, vendor, new BalanceInquiryMantraStoreListener(this), new BalanceInquiryDismissListener(this));
        } else {
            TransactionUtils.installPrompt(this, vendor, new BalanceInquiryTatvikStoreListener(this), new BalanceInquiryDismissListener(this));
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
            // A non-null error ends the flow with a dialog and no request is sent; null means the
            // capture can go to the server.
            String error = TransactionUtils.captureError(resultCode, data);
            if (error != null) {
                TransactionUtils.message(this, "Fingerprint Capture Failed", error, new BalanceInquiryCaptureFailedOkListener(this));
                return;
            }
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            // The captured fingerprint arrives in the PID_DATA extra and is passed to
            // TransactionUtils.body under the "AEPS" route, together with the form fields and the
            // bank IIN.
            AepsClient.api().balanceInquiry(TransactionUtils.body(this, locationTracker, "AEPS", mobileEdit, aadhaarEdit, bankIin,
                    data.getStringExtra("PID_DATA"))).enqueue(new AepsReplyCallback<>(rootLayout, progressDialog, this::onReply));
        }
    }

    /** The reply AepsReplyCallback hands on: the balance, or the refusal. */
    public void onReply(TransactionReceipt reply) {
        // Only status "1" is a success. The success dialog takes the server's message as its title
        // and shows the receipt built with false, where the cash withdrawal passes true.
        if ("1".equals(reply.status)) {
            TransactionUtils.message(this, reply.message, TransactionUtils.receipt(reply, false), new BalanceInquiryDismissListener(this));
        } else {
            TransactionUtils.message(this, "Balance Inquiry Failed", reply.message, new BalanceInquiryFailedOkListener(this));
        }
    }
}
