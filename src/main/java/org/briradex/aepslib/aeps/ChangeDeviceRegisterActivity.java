/*
 * Registers the merchant's fingerprint device with the server, using the device information from
 * the RD service. A tap on register checks whether the selected vendor's RD service app is
 * installed. If it is, an INFO request is started; if not, an install prompt is shown with a
 * listener chosen by vendor. The RD result returns in onActivityResult: missing information ends
 * in a message, and otherwise the vendor and device info are posted as a device registration.
 * AepsReplyCallback passes the reply to onRegistered, which updates the status line and shows the
 * outcome.
 */
package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.AepsReplyCallback;
import app.aeps.ui.AppColors;
import app.aeps.ui.AppUtils;
import app.aeps.ui.ChangeDeviceCancelListener;
import app.aeps.ui.ChangeDeviceFailedOkListener;
import app.aeps.ui.ChangeDeviceRegisteredOkListener;
import app.aeps.ui.ChangeDeviceNotFoundOkListener;
import app.aeps.ui.ChangeDeviceInstallListener;
import app.aeps.ui.ChangeDeviceRdInstallListener;
import app.aeps.ui.ChangeDeviceSecugenStoreListener;
import app.aeps.ui.ChangeDeviceMantraStoreListener;
import app.aeps.ui.ChangeDeviceEvoluteStoreListener;
import app.aeps.ui.DeviceItem;

/**
 * Registers the merchant's fingerprint device, or changes it for another: the chosen vendor's RD
 * service (offered from the Play Store when absent) gives the connected device's information,
 * which the server records as the device the AEPS transactions must be captured on.
 */
public class ChangeDeviceRegisterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each of the six names matches one branch of the install-listener chain in onClick, and
     * "ACPL" reaches the final else.
     */
    public static final String[] DEVICES = {"Mantra", "Tatvik", "Evolute", "SecuGen", "SCL", "ACPL"};

    public RelativeLayout rootLayout;
    public RelativeLayout parentLayout;
    public Spinner vendorSpinner;
    public TextView statusText;
    public Button registerButton;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_device);
        rootLayout = findViewById(R.id.changeDeviceRoot);
        // Refers to the same view as rootLayout.
        parentLayout = rootLayout;
        vendorSpinner = findViewById(R.id.deviceVendor);
        statusText = findViewById(R.id.deviceStatus);
        registerButton = findViewById(R.id.deviceRegister);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Register Device");
        TransactionUtils.offerDevices(vendorSpinner, DEVICES);
        findViewById(R.id.aepsCross).setOnClickListener(this);
        registerButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onBackPressed() {
        new AppUtils().showConfirmationDialog(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aepsCross) {
            new AppUtils().showConfirmationDialog(this);
            return;
        }
        // Only the cross and the register button get this listener, so any click past the cross
        // check is a register request.
        String vendor = (String) vendorSpinner.getSelectedItem();
        if (TransactionUtils.isInstalled(this, vendor)) {
            // The request is INFO rather than CAPTURE, because this screen needs the device's
            // information, not a fingerprint.
            startActivityForResult(TransactionUtils.rdRequest(TransactionUtils.INFO, vendor), TransactionUtils.RD_REQUEST);
            return;
        }
        DialogInterface.OnClickListener install;
        if (vendor.equals("Mantra")) {
            install = new ChangeDeviceMantraStoreListener(this);
        } else if (vendor.equals("Tatvik")) {
            install = new ChangeDeviceRdInstallListener(this);
        } else if (vendor.equals("Evolute")) {
            install = new ChangeDeviceEvoluteStoreListener(this);
        } else if (vendor.equals("SecuGen")) {
            install = new ChangeDeviceSecugenStoreListener(this);
        } else if (vendor.equals("SCL")) {
            // For SCL the store page is opened directly. If starting the view intent throws, for
            // example when no app can handle it, a snackbar is shown instead.
            install = (dialog, which) -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice")));
                } catch (Exception e) {
                    new AppUtils().showSnackbar(rootLayout, "Something went wrong.Please try again later.", AppColors.snackbarColor);
                }
            };
        } else {
            install = new ChangeDeviceInstallListener(this);
        }
        TransactionUtils.installPrompt(this, vendor, install, new ChangeDeviceCancelListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TransactionUtils.RD_REQUEST) {
            return;
        }
        // info is null both when no data came back and when the extra is absent; either case, or a
        // result other than RESULT_OK, ends in the Device Not Found message.
        String info = data == null ? null : data.getStringExtra("DEVICE_INFO");
        if (resultCode != RESULT_OK || info == null) {
            TransactionUtils.message(this, "Device Not Found", "The RD service gave no device information, connect the device and try again.",
                    new ChangeDeviceNotFoundOkListener(this));
            return;
        }
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> body = AepsClient.body();
        // The vendor is read from the spinner when the result arrives, not when the request was
        // started.
        body.put("Vendor", (String) vendorSpinner.getSelectedItem());
        body.put("DeviceInfo", info);
        AepsClient.api().deviceRegister(body).enqueue(new AepsReplyCallback<>(rootLayout, progressDialog, this::onRegistered));
    }

    /** The reply AepsReplyCallback hands on: the registered device, or the refusal. */
    public void onRegistered(DeviceItem reply) {
        if ("1".equals(reply.status)) {
            // The model and serial come from the server's reply. The status line changes only on
            // success, so a refusal leaves the earlier text in place.
            statusText.setText("Registered device: " + reply.model + ", serial " + reply.serialNo);
            TransactionUtils.message(this, "Device Registration", reply.message, new ChangeDeviceRegisteredOkListener(this));
        } else {
            TransactionUtils.message(this, "Device Registration Failed", reply.message, new ChangeDeviceFailedOkListener(this));
        }
    }
}
