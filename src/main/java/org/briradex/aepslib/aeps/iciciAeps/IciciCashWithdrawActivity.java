/*
 * Runs an ICICI cash withdrawal in three stages. Submit shows a confirmation sheet of the form,
 * and the sheet's confirm listener leads to capture through onConfirmed. The capture result then
 * posts the form, the PID data, the location and the amount, and AepsReplyCallback passes the
 * reply to onReply. onActivityResult serves both the bank picker and the RD capture, told apart by
 * request codes 31 and 32. bankIin and bankText change only on a successful bank pick.
 */
package org.briradex.aepslib.aeps.iciciAeps;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import org.briradex.aepslib.aeps.BankSelectionActivity;
import org.briradex.aepslib.aeps.TransactionUtils;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.AepsReplyCallback;
import app.aeps.ui.AppUtils;
import app.aeps.ui.IciciCashDialogDismissListener;
import app.aeps.ui.IciciCashDismissSheetListener;
import app.aeps.ui.IciciCashEvoluteStoreListener;
import app.aeps.ui.IciciCashRdInstallListener;
import app.aeps.ui.IciciCashStoreListener;
import app.aeps.ui.IciciCashWithdrawConfirmListener;
import app.aeps.ui.IciciCashWithdrawDismissListener;
import app.aeps.ui.IciciCashWithdrawCaptureFailedOkListener;
import app.aeps.ui.IciciCashWithdrawFailedOkListener;
import app.aeps.ui.IciciCashWithdrawInstallListener;
import app.aeps.ui.IciciCashWithdrawMantraInstallListener;
import app.aeps.ui.LocationTracker;
import app.aeps.ui.TransactionReceipt;
import app.util.InputUtils;

/**
 * ICICI AEPS cash withdrawal: the customer's mobile, Aadhaar number, bank and the amount,
 * confirmed on a sheet, then authenticated by the fingerprint on the chosen device; the receipt
 * shows in a dialog, a failed capture or a refusal in theirs.
 */
public class IciciCashWithdrawActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Every vendor here except SecuGen has its own install listener in capture; SecuGen falls to
     * the last branch.
     */
    public static final String[] DEVICES = {"Mantra", "SCL", "Evolute", "Tatvik", "SecuGen"};

    public RelativeLayout rootLayout;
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
    public static void onConfirmed(IciciCashWithdrawActivity activity) {
        activity.capture();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_transaction);
        rootLayout = findViewById(R.id.txnRoot);
        // parentLayout refers to the same view as rootLayout, not to a separate container.
        parentLayout = rootLayout;
        deviceSpinner = findViewById(R.id.txnDevice);
        mobileEdit = findViewById(R.id.txnMobile);
        aadhaarEdit = findViewById(R.id.txnAadhaar);
        amountEdit = findViewById(R.id.txnAmount);
        bankText = findViewById(R.id.txnBank);
        submitButton = findViewById(R.id.txnSubmit);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("ICICI Cash Withdrawal");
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
            // Confirm and Cancel each get a listener holding the sheet; nothing is sent to the
            // server from Submit itself, only after the confirm leads to capture.
            sheet.findViewById(R.id.sheetConfirm).setOnClickListener(new IciciCashWithdrawConfirmListener(this, sheet));
            sheet.findViewById(R.id.sheetCancel).setOnClickListener(new IciciCashDismissSheetListener(this, sheet));
        }
    }

    /** Asks the chosen device's RD service for the fingerprint, or offers its app when absent. */
    public void capture() {
        // The adapter set in onCreate holds only DEVICES and selects the first by default, so the
        // selection is a vendor name and the equals checks below need no null check.
        String vendor = (String) deviceSpinner.getSelectedItem();
        if (TransactionUtils.isInstalled(this, vendor)) {
            startActivityForResult(TransactionUtils.rdRequest(TransactionUtils.CAPTURE, vendor), TransactionUtils.RD_REQUEST);
            // Returning here keeps the install prompt from showing when the RD app is present.
            return;
        }
        DialogInterface.OnClickListener install;
        if (vendor.equals("Mantra")) {
            install = new IciciCashWithdrawMantraInstallListener(this);
        } else if (vendor.equals("SCL")) {
            install = new IciciCashRdInstallListener(this);
        } else if (vendor.equals("Evolute")) {
            install = new IciciCashEvoluteStoreListener(this);
        } else if (vendor.equals("Tatvik")) {
            install = new IciciCashStoreListener(this);
        } else {
            install = new IciciCashWithdrawInstallListener(this);
        }
        // Whatever the vendor, Cancel uses the same dismiss listener; only the install action
        // differs.
        TransactionUtils.installPrompt(this, vendor, install, new IciciCashDialogDismissListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves the earlier bank, or none, in place.
        if (requestCode == TransactionUtils.BANK_REQUEST && resultCode == RESULT_OK && data != null) {
            bankIin = data.getStringExtra("IIN");
            bankText.setText(data.getStringExtra("BankName"));
        } else if (requestCode == TransactionUtils.RD_REQUEST) {
            // Null means success: RESULT_OK and errCode "0" in the PID_DATA Resp tag. Anything
            // else, a cancelled capture included, stops here with the message in a dialog.
            String error = TransactionUtils.captureError(resultCode, data);
            if (error != null) {
                TransactionUtils.message(this, "Fingerprint Capture Failed", error, new IciciCashWithdrawCaptureFailedOkListener(this));
                return;
            }
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            // data is non-null here, because captureError returns a message when it is null.
            HashMap<String, String> body = TransactionUtils.body(this, locationTracker, "ICICI", mobileEdit, aadhaarEdit, bankIin,
                    data.getStringExtra("PID_DATA"));
            // TransactionUtils.body has no amount parameter, so the amount is added afterwards. It
            // is read from the field when the capture returns, not from the text the sheet showed.
            body.put("Amount", InputUtils.getText(amountEdit));
            AepsClient.api().cashWithdraw(body).enqueue(new AepsReplyCallback<>(rootLayout, progressDialog, this::onReply));
        }
    }

    /** The reply AepsReplyCallback hands on: the receipt, or the refusal. */
    public void onReply(TransactionReceipt reply) {
        if ("1".equals(reply.status)) {
            // The receipt is built with the withdrawal flag, so it begins with "Amount withdrawn"
            // before the balance lines, and the server message becomes the dialog's title.
            TransactionUtils.message(this, reply.message, TransactionUtils.receipt(reply, true), new IciciCashWithdrawDismissListener(this));
        } else {
            // Any status other than "1", null included, lands here with the server's message.
            TransactionUtils.message(this, "Cash Withdrawal Failed", reply.message, new IciciCashWithdrawFailedOkListener(this));
        }
    }
}
