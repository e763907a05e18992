package org.briradex.aepslib.aeps;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.aeps.ui.AppUtils;
import app.aeps.ui.LocationTracker;
import app.aeps.ui.TransactionReceipt;
import app.util.InputUtils;

/**
 * Steps shared by the AEPS transaction screens and the device registration: the fingerprint
 * device (its vendor's RD-service app, asked through the RD service intents), the request body,
 * and the dialogs and sheet they show; and the AEPS reports' list.
 */
public class TransactionUtils {
    /** The device's information (answer DEVICE_INFO) and a fingerprint capture (PID_OPTIONS in, PID_DATA out). */
    public static final String INFO = "in.gov.uidai.rdservice.fp.INFO";
    public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    /** One finger, XML PID, production environment, up to 10 s to place it. */
    public static final String PID_OPTIONS = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\""
            + " format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" /></PidOptions>";
    public static final int BANK_REQUEST = 31, RD_REQUEST = 32;
    /** The RD-service app of each device vendor. */
    public static final Map<String, String> RD_APPS = new LinkedHashMap<>();

    static {
        RD_APPS.put("Mantra", "com.mantra.rdservice");
        RD_APPS.put("Tatvik", "com.tatvik.bio.tmf20");
        RD_APPS.put("Evolute", "com.evolute.rdservice");
        RD_APPS.put("SecuGen", "com.secugen.rdservice");
        RD_APPS.put("SCL", "com.scl.rdservice");
        RD_APPS.put("ACPL", "com.acpl.registersdk");
    }

    /** Fills the device choice with the vendors a screen offers. */
    public static void offerDevices(Spinner spinner, String... vendors) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, vendors);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public static boolean isInstalled(Activity activity, String vendor) {
        return AppUtils.isPackageInstalled(RD_APPS.get(vendor), activity.getPackageManager());
    }

    /** The INFO or CAPTURE request to the vendor's RD-service app. */
    public static Intent rdRequest(String action, String vendor) {
        Intent intent = new Intent(action);
        intent.setPackage(RD_APPS.get(vendor));
        if (CAPTURE.equals(action)) {
            intent.putExtra("PID_OPTIONS", PID_OPTIONS);
        }
        return intent;
    }

    /** Why the capture failed (the RD service's errInfo), or null when PID_DATA holds a fingerprint. */
    public static String captureError(int resultCode, Intent data) {
        String pid = data == null ? null : data.getStringExtra("PID_DATA");
        Matcher resp = Pattern.compile("<Resp\\b[^>]*>").matcher(pid == null ? "" : pid);
        if (resultCode != Activity.RESULT_OK || !resp.find()) {
            return "Fingerprint not captured, please try again.";
        }
        if ("0".equals(attribute(resp.group(), "errCode"))) {
            return null;
        }
        return attribute(resp.group(), "errInfo");
    }

    public static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : "";
    }

    /** A transaction's request body: credentials, the form, the captured fingerprint, location and IP address. */
    public static HashMap<String, String> body(Activity activity, LocationTracker tracker, String route, EditText mobile,
                                               EditText aadhaar, String bankIin, String pidData) {
        if (tracker.latitude == 0 && tracker.longitude == 0) {
            // no fix yet: the location may have been allowed at the screen's prompt since its tracker was made
            tracker = new LocationTracker(activity);
        }
        HashMap<String, String> body = AepsClient.body();
        body.put("Route", route);
        body.put("Mobile", InputUtils.getText(mobile));
        body.put("Aadhaar", InputUtils.getText(aadhaar));
        body.put("BankIin", bankIin);
        body.put("PidData", pidData);
        body.put("Latitude", String.valueOf(tracker.latitude));
        body.put("Longitude", String.valueOf(tracker.longitude));
        body.put("IpAddress", new AppUtils().getDeviceIpAddress(activity));
        return body;
    }

    public static String mask(String aadhaar) {
        return aadhaar.length() > 4 ? "XXXXXXXX" + aadhaar.substring(aadhaar.length() - 4) : aadhaar;
    }

    /** The form as the confirmation sheet shows it; amount is null for a balance inquiry. */
    public static String details(TextView bank, EditText mobile, EditText aadhaar, EditText amount) {
        String text = "Bank: " + bank.getText() + "\nAadhaar: " + mask(InputUtils.getText(aadhaar))
                + "\nMobile: " + InputUtils.getText(mobile);
        return amount == null ? text : text + "\nAmount: \u20B9 " + InputUtils.getText(amount);
    }

    /** The receipt of a completed transaction. */
    public static String receipt(TransactionReceipt reply, boolean withdrawal) {
        String text = withdrawal ? "Amount withdrawn: \u20B9 " + reply.amount + "\n" : "";
        return text + "Account balance: \u20B9 " + reply.balance + "\nBank: " + reply.bankName + "\nAadhaar: " + reply.aadhaar
                + "\nMobile: " + reply.mobile + "\nRRN: " + reply.rrn + "\nTxn Id: " + reply.txnId + "\nDate: " + reply.date;
    }

    /** Lists an AEPS report's rows (field maps), each as "label: value" lines in the server's order, or "No data found". */
    public static void showReport(Activity activity, List<Object> rows) {
        List<String> blocks = new ArrayList<>();
        for (Object row : rows == null ? new ArrayList<>() : rows) {
            StringBuilder block = new StringBuilder();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) row).entrySet()) {
                block.append(block.length() == 0 ? "" : "\n").append(field.getKey()).append(": ").append(field.getValue());
            }
            blocks.add(block.toString());
        }
        ListView list = activity.findViewById(R.id.reportList);
        list.setEmptyView(activity.findViewById(R.id.reportNoData));
        list.setAdapter(new ArrayAdapter<>(activity, R.layout.aeps_report_item, blocks));
    }

    /** A message closed by its one button. */
    public static AlertDialog message(Activity activity, String title, String message, DialogInterface.OnClickListener ok) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", ok).show();
    }

    /** Offers the vendor's RD-service app from the Play Store when it is not installed. */
    public static AlertDialog installPrompt(Activity activity, String vendor, DialogInterface.OnClickListener install,
                                            DialogInterface.OnClickListener cancel) {
        return new AlertDialog.Builder(activity).setTitle(vendor + " RD Service")
                .setMessage("The " + vendor + " RD Service app is not installed. Install it to use this fingerprint device.")
                .setPositiveButton("Install", install).setNegativeButton("Cancel", cancel).show();
    }

    /** The bottom sheet: details to confirm, or a result with Close only (confirm false). */
    public static BottomSheetDialog sheet(Activity activity, String title, String details, boolean confirm) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.aeps_transaction_sheet);
        ((TextView) sheet.findViewById(R.id.sheetTitle)).setText(title);
        ((TextView) sheet.findViewById(R.id.sheetDetails)).setText(details);
        if (!confirm) {
            sheet.findViewById(R.id.sheetConfirm).setVisibility(View.GONE);
            ((Button) sheet.findViewById(R.id.sheetCancel)).setText("Close");
        }
        sheet.show();
        return sheet;
    }
}
