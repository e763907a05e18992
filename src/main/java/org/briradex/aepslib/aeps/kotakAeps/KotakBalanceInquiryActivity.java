/*
 * Runs a balance inquiry on the shared transaction layout, with the amount field hidden, the
 * consent box shown, and a check listener driving the request button from the start. A click on
 * the request button opens a confirmation sheet of bank, mobile and Aadhaar instead of capturing
 * at once; onConfirmed is the entry that then calls capture. capture either starts the selected
 * vendor's RD app for a fingerprint or shows an install prompt. onActivityResult then either
 * records the picked bank or posts the balance-inquiry body on the KOTAK route. AepsReplyCallback
 * hands the reply to onReply, which shows either the balance or the refusal.
 */
package org.briradex.aepslib.aeps.kotakAeps;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.BankSelectionActivity;
import org.briradex.aepslib.aeps.TransactionUtils;
import org.briradex.aepslib.network.AepsClient;

import app.aeps.ui.AepsReplyCallback;
import app.aeps.ui.AppUtils;
import app.aeps.ui.KotakBalanceCheckListener;
import app.aeps.ui.KotakBalanceConfirmListener;
import app.aeps.ui.KotakBalanceDismissListener;
import app.aeps.ui.KotakBalanceCaptureFailedOkListener;
import app.aeps.ui.KotakBalanceDismissSheetListener;
import app.aeps.ui.KotakBalanceFailedOkListener;
import app.aeps.ui.KotakBalanceInstallCancelListener;
import app.aeps.ui.KotakBalanceRdInstallListener;
import app.aeps.ui.KotakBalanceSclStoreListener;
import app.aeps.ui.KotakBalanceSecugenStoreListener;
import app.aeps.ui.KotakBalanceStoreListener;
import app.aeps.ui.LocationTracker;
import app.aeps.ui.TransactionReceipt;

/**
 * Kotak AEPS balance inquiry: the request button is enabled by the customer's consent; the
 * customer's mobile, Aadhaar number and bank are confirmed on a sheet, then the fingerprint on the
 * chosen device authenticates the inquiry; the balance shows in a dialog, a failed capture or a
 * refusal in theirs.
 */
public class KotakBalanceInquiryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Passed to TransactionUtils.offerDevices for the device spinner; capture reads the selected
     * item back as one of these strings, and the fourth entry matches none of its three literals,
     * so it takes the final else branch.
     */
    public static final String[] DEVICES = {"Tatvik", "SCL", "SecuGen", "Evolute"};

    /**
     * Handed to AepsReplyCallback, together with the progress dialog, each time a request is
     * posted.
     */
    public RelativeLayout rootLayout;
    public Spinner deviceSpinner;
    public EditText mobileEdit;
    public EditText aadhaarEdit;
    public TextView bankText;
    public CheckBox consentCheck;
    public Button btnRequestAuth;
    /** IIN of the chosen bank, null until one is chosen. */
    public String bankIin;
    /**
     * Built once in onCreate and passed to TransactionUtils.body when the request body is
     * assembled.
     */
    public LocationTracker locationTracker;
    /**
     * Created once and reused; shown just before the call is enqueued and passed to
     * AepsReplyCallback with the root layout.
     */
    public ProgressDialog progressDialog;

    /** The sheet was confirmed: the fingerprint is captured next. */
    public static void onConfirmed(KotakBalanceInquiryActivity activity) {
        // Static so the caller only needs the activity reference; it adds nothing beyond
        // forwarding to capture.
        activity.capture();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below depends on this layout being set first; findViewById before it
        // would return null.
        setContentView(R.layout.activity_aeps_transaction);
        rootLayout = findViewById(R.id.txnRoot);
        deviceSpinner = findViewById(R.id.txnDevice);
        mobileEdit = findViewById(R.id.txnMobile);
        aadhaarEdit = findViewById(R.id.txnAadhaar);
        bankText = findViewById(R.id.txnBank);
        consentCheck = findViewById(R.id.txnConsent);
        btnRequestAuth = findViewById(R.id.txnSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Kotak Balance Inquiry");
        // A balance inquiry body carries no Amount key, so the shared layout's amount field is
        // removed from view rather than left empty.
        findViewById(R.id.txnAmount).setVisibility(View.GONE);
        consentCheck.setVisibility(View.VISIBLE);
        TransactionUtils.offerDevices(deviceSpinner, DEVICES);
        findViewById(R.id.aepsCross).setOnClickListener(this);
        bankText.setOnClickListener(this);
        btnRequestAuth.setOnClickListener(this);
        KotakBalanceCheckListener consent = new KotakBalanceCheckListener(this, btnRequestAuth);
        // setOnCheckedChangeListener does not fire for the current state, so calling the listener
        // once with false brings the request button into the unchecked-box state before the user
        // touches the box.
        consent.onCheckedChanged(consentCheck, false);
        consentCheck.setOnCheckedChangeListener(consent);
        progressDialog = new ProgressDialog(this);
        locationTracker = new LocationTracker(this);
    }

    @Override
    public void onBackPressed() {
        // Back press goes through the same confirmation dialog as the close icon instead of
        // finishing directly.
        new AppUtils().showConfirmationDialog(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aepsCross) {
            new AppUtils().showConfirmationDialog(this);
        } else if (id == R.id.txnBank) {
            // The pick returns to onActivityResult under BANK_REQUEST with IIN and BankName
            // extras.
            startActivityForResult(new Intent(this, BankSelectionActivity.class), TransactionUtils.BANK_REQUEST);
        } else if (id == R.id.txnSubmit) {
            // Unlike the withdrawal screen, the fingerprint is not captured on this click; capture
            // runs only after the sheet is confirmed.
            BottomSheetDialog sheet = TransactionUtils.sheet(this, "Confirm Balance Inquiry",
                    TransactionUtils.details(bankText, mobileEdit, aadhaarEdit, null), true);
            sheet.findViewById(R.id.sheetConfirm).setOnClickListener(new KotakBalanceConfirmListener(this, sheet));
            sheet.findViewById(R.id.sheetCancel).setOnClickListener(new KotakBalanceDismissSheetListener(this, sheet));
        }
    }

    /** Asks the chosen device's RD service for the fingerprint, or offers its app when absent. */
    public void capture() {
        // The spinner holds the DEVICES strings, so the cast holds; this one string decides both
        // the RD request and which install listener is offered.
        String vendor = (String) deviceSpinner.getSelectedItem();
        if (TransactionUtils.isInstalled(this, vendor)) {
            // The RD app's reply comes back through onActivityResult under RD_REQUEST; the return
            // keeps the install prompt from also showing.
            startActivityForResult(TransactionUtils.rdRequest(TransactionUtils.CAPTURE, vendor), TransactionUtils.RD_REQUEST);
            return;
        }
        DialogInterface.OnClickListener install;
        // Each of the first three DEVICES entries gets its own install listener; any other
        // selection, in practice the fourth entry, gets the store listener in the else branch.
        if (vendor.equals("Tatvik")) {
            install = new KotakBalanceRdInstallListener(this);
        } else if (vendor.equals("SCL")) {
            install = new KotakBalanceSclStoreListener(this);
        } else if (vendor.equals("SecuGen")) {
            install = new KotakBalanceSecugenStoreListener(this);
        } else {
            install = new KotakBalanceStoreListener(this);
        }
        // The cancel button gets the same listener whatever the vendor.
        TransactionUtils.installPrompt(this, vendor, install, new KotakBalanceInstallCancelListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty bank pick leaves bankIin and the label unchanged, so bankIin stays
        // null if no bank was ever chosen and reaches TransactionUtils.body as null.
        if (requestCode == TransactionUtils.BANK_REQUEST && resultCode == RESULT_OK && data != null) {
            bankIin = data.getStringExtra("IIN");
            bankText.setText(data.getStringExtra("BankName"));
        } else if (requestCode == TransactionUtils.RD_REQUEST) {
            // Any non-null text from captureError ends here with a dialog, so nothing is posted
            // for that capture.
            String error = TransactionUtils.captureError(resultCode, data);
            if (error != null) {
                TransactionUtils.message(this, "Fingerprint Capture Failed", error, new KotakBalanceCaptureFailedOkListener(this));
                return;
            }
            // The progress dialog is shown only once the capture has passed the captureError
            // check; a failed capture gets the dialog above instead.
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            // The body takes the route "KOTAK", the two inputs, the bank IIN and the PID_DATA
            // extra; enqueue runs the call off the main thread, and AepsClient's callback executor
            // posts the callback back onto it.
            AepsClient.api().balanceInquiry(TransactionUtils.body(this, locationTracker, "KOTAK", mobileEdit, aadhaarEdit, bankIin,
                    data.getStringExtra("PID_DATA"))).enqueue(new AepsReplyCallback<>(rootLayout, progressDialog, this::onReply));
        }
    }

    /** The reply AepsReplyCallback hands on: the balance, or the refusal. */
    public void onReply(TransactionReceipt reply) {
        // Comparing from the literal side means a null status falls to the failure branch instead
        // of throwing.
        if ("1".equals(reply.status)) {
            TransactionUtils.message(this, reply.message, TransactionUtils.receipt(reply, false), new KotakBalanceDismissListener(this));
        } else {
            TransactionUtils.message(this, "Balance Inquiry Failed", reply.message, new KotakBalanceFailedOkListener(this));
        }
    }
}
