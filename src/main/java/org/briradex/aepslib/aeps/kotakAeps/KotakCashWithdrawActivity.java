/*
 * Runs a cash withdrawal on the shared transaction layout, with the amount field and consent box
 * visible and a check listener driving the withdraw button from the start. A click on the withdraw
 * button goes straight to capture, with no confirmation sheet. capture either starts the selected
 * vendor's RD app or shows an install prompt whose install and cancel listeners depend on the
 * vendor. onActivityResult records a picked bank, or for a fingerprint reply builds the body on
 * the KOTAK route, adds Amount and posts it to cashWithdraw. AepsReplyCallback hands the reply to
 * onReply, which shows a receipt sheet or a failure dialog.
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

import java.util.HashMap;

import app.aeps.ui.AepsReplyCallback;
import app.aeps.ui.AppUtils;
import app.aeps.ui.KotakCashCaptureFailedOkListener;
import app.aeps.ui.KotakCashFailedOkListener;
import app.aeps.ui.KotakCashRdInstallListener;
import app.aeps.ui.KotakCashStoreListener;
import app.aeps.ui.KotakCashWithdrawDismissListener;
import app.aeps.ui.KotakCashDismissSheetListener;
import app.aeps.ui.KotakCashSclInstallCancelListener;
import app.aeps.ui.KotakCashWithdrawInstallListener;
import app.aeps.ui.LocationTracker;
import app.aeps.ui.KotakCashSclStoreListener;
import app.aeps.ui.KotakCashCheckListener;
import app.aeps.ui.TransactionReceipt;
import app.util.InputUtils;

/**
 * Kotak AEPS cash withdrawal: the withdraw button is enabled by the customer's consent; the
 * fingerprint on the chosen device then authenticates the withdrawal of the amount from the
 * customer's account; the receipt shows in a bottom sheet, a failed capture or a refusal in a
 * dialog.
 */
public class KotakCashWithdrawActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The order here differs from the balance screen's list. capture tests the selected item
     * against the first three entries and sends anything else, including the fourth, to its last
     * listener.
     */
    public static final String[] DEVICES = {"Evolute", "Tatvik", "SecuGen", "SCL"};

    public RelativeLayout rootLayout;
    public RelativeLayout parentLayout;
    public Spinner deviceSpinner;
    public EditText mobileEdit;
    public EditText aadhaarEdit;
    public EditText amountEdit;
    public TextView bankText;
    public CheckBox consentCheck;
    public Button withdrawButton;
    /** IIN of the chosen bank, null until one is chosen. */
    public String bankIin;
    public LocationTracker locationTracker;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_transaction);
        rootLayout = findViewById(R.id.txnRoot);
        parentLayout = rootLayout;
        deviceSpinner = findViewById(R.id.txnDevice);
        mobileEdit = findViewById(R.id.txnMobile);
        aadhaarEdit = findViewById(R.id.txnAadhaar);
        // Kept visible here, unlike the balance screen; its text is read only when the request
        // body is built.
        amountEdit = findViewById(R.id.txnAmount);
        bankText = findViewById(R.id.txnBank);
        consentCheck = findViewById(R.id.txnConsent);
        withdrawButton = findViewById(R.id.txnSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Kotak Cash Withdrawal");
        consentCheck.setVisibility(View.VISIBLE);
        TransactionUtils.offerDevices(deviceSpinner, DEVICES);
        findViewById(R.id.aepsCross).setOnClickListener(this);
        bankText.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        KotakCashCheckListener consent = new KotakCashCheckListener(this, withdrawButton);
        // The listener does not fire on registration, so it is run once with false to put the
        // withdraw button into the unchecked-box state at start.
        consent.onCheckedChanged(consentCheck, false);
        consentCheck.setOnCheckedChangeListener(consent);
        progressDialog = new ProgressDialog(this);
        locationTracker = new LocationTracker(this);
    }

    @Override
    public void onBackPressed() {
        // Back press leads to the same confirmation dialog as the close icon.
        new AppUtils().showConfirmationDialog(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aepsCross) {
            new AppUtils().showConfirmationDialog(this);
        } else if (id == R.id.txnBank) {
            // Returns under BANK_REQUEST with the IIN and BankName extras read in
            // onActivityResult.
            startActivityForResult(new Intent(this, BankSelectionActivity.class), TransactionUtils.BANK_REQUEST);
        } else if (id == R.id.txnSubmit) {
            // The withdrawal captures the fingerprint straight from this click, without the sheet
            // the balance screen shows first.
            capture();
        }
    }

    /** Asks the chosen device's RD service for the fingerprint, or offers its app when absent. */
    public void capture() {
        String vendor = (String) deviceSpinner.getSelectedItem();
        if (TransactionUtils.isInstalled(this, vendor)) {
            // The RD app's reply comes back through onActivityResult under RD_REQUEST; the return
            // keeps the install prompt from also showing.
            startActivityForResult(TransactionUtils.rdRequest(TransactionUtils.CAPTURE, vendor), TransactionUtils.RD_REQUEST);
            return;
        }
        DialogInterface.OnClickListener install;
        // Each of the first three DEVICES entries gets its own install listener; any other
        // selection, in practice the fourth entry, takes the else branch.
        if (vendor.equals("Evolute")) {
            install = new KotakCashRdInstallListener(this);
        } else if (vendor.equals("Tatvik")) {
            install = new KotakCashStoreListener(this);
        } else if (vendor.equals("SecuGen")) {
            install = new KotakCashWithdrawInstallListener(this);
        } else {
            install = new KotakCashSclStoreListener(this);
        }
        // Only the fourth DEVICES entry gets its own cancel listener on the prompt; every other
        // vendor's cancel gets the dismiss listener.
        TransactionUtils.installPrompt(this, vendor, install, vendor.equals("SCL")
                ? new KotakCashSclInstallCancelListener(this) : new KotakCashWithdrawDismissListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, so bankIin stays null until a bank is chosen and is
        // then passed to TransactionUtils.body as null.
        if (requestCode == TransactionUtils.BANK_REQUEST && resultCode == RESULT_OK && data != null) {
            bankIin = data.getStringExtra("IIN");
            bankText.setText(data.getStringExtra("BankName"));
        } else if (requestCode == TransactionUtils.RD_REQUEST) {
            String error = TransactionUtils.captureError(resultCode, data);
            // A non-null text from captureError stops the request here and shows it in a dialog;
            // nothing is posted.
            if (error != null) {
                TransactionUtils.message(this, "Fingerprint Capture Failed", error, new KotakCashCaptureFailedOkListener(this));
                return;
            }
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            // The common body is built first and the amount is added after it, since body() takes
            // no amount.
            HashMap<String, String> body = TransactionUtils.body(this, locationTracker, "KOTAK", mobileEdit, aadhaarEdit, bankIin,
                    data.getStringExtra("PID_DATA"));
            // The amount is read only now, after the RD app has returned, so the value sent is
            // whatever the field holds at that moment.
            body.put("Amount", InputUtils.getText(amountEdit));
            // AepsClient's callback executor posts to the main looper, so onReply can touch views
            // directly.
            AepsClient.api().cashWithdraw(body).enqueue(new AepsReplyCallback<>(rootLayout, progressDialog, this::onReply));
        }
    }

    /** The reply AepsReplyCallback hands on: the receipt on a sheet, or the refusal. */
    public void onReply(TransactionReceipt reply) {
        // The literal comes first in the comparison, so a null status takes the failure branch
        // instead of throwing.
        if ("1".equals(reply.status)) {
            BottomSheetDialog sheet = TransactionUtils.sheet(this, reply.message, TransactionUtils.receipt(reply, true), false);
            // Only the sheet's cancel button is wired here, while the balance screen's
            // confirmation sheet wires both confirm and cancel.
            sheet.findViewById(R.id.sheetCancel).setOnClickListener(new KotakCashDismissSheetListener(this, sheet));
        } else {
            TransactionUtils.message(this, "Cash Withdrawal Failed", reply.message, new KotakCashFailedOkListener(this));
        }
    }
}
