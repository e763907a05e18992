/*
 * Drives the AEPS screens of the aeps library end to end under Robolectric against an in-process
 * backend: a dashboard tile opens a screen, the form is filled through the real bank picker, and a
 * fingerprint reader object answers the capture intent the screen starts. Each test then checks
 * the dialog or bottom sheet shown, the customer's bank balance held by the server and the
 * transaction rows and balance stored on the merchant account. The helpers share static server
 * state, so each test makes a fresh merchant and fresh Aadhaar numbers instead of resetting
 * anything. Location must be set up before a screen is opened, because screens read the fix while
 * being created.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static com.business.goter.activity.AccountJobsTest.newMobile;
import static com.business.goter.activity.AccountJobsTest.nextStarted;
import static com.business.goter.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.briradex.aepslib.DashboardActivity;
import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.BalanceInquiryActivity;
import org.briradex.aepslib.aeps.BankSelectionActivity;
import org.briradex.aepslib.aeps.CashWithdrawActivity;
import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;
import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;
import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;
import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;
import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import backend.Store;
import device.RdServiceStandIn;

/** AEPS transactions with the fingerprint device: balance inquiry, cash withdrawal (generic, ICICI,
 *  Kotak), device registration and the RD service install prompts. */
@RunWith(RobolectricTestRunner.class)
public class AepsTransactionJobsTest {

    /**
     * One row per vendor: column 0 is the name shown in the device spinners, column 1 the
     * RD-service package used in the Play Store link, and columns 2 and 3 are checked in the tests
     * as the reader's dpId and model. The order matters, since tests pick vendors by spinner index
     * (2 is Evolute, 4 is SCL) and that only works while the spinner lists vendors in this order.
     */
    private static final String[][] VENDORS = {{"Mantra", "com.mantra.rdservice", "MANTRA.MSIPL", "MFS100"},
            {"Tatvik", "com.tatvik.bio.tmf20", "TATVIK.TATVIK", "TMF20"}, {"Evolute", "com.evolute.rdservice", "EVOLUTE.EVL", "IDENTI5"},
            {"SecuGen", "com.secugen.rdservice", "SECUGEN.SGI", "HU20"}, {"SCL", "com.scl.rdservice", "SCL.SCL", "SCL-FP"},
            {"ACPL", "com.acpl.registersdk", "ACPL.ACPL", "FM220"}};

    /** Opens a dashboard tile for the account's merchant and the screen it starts. */
    private static <T extends Activity> T open(Store.Account account, int tile, Class<T> screen) {
        // The four extras carry the merchant's credentials into the dashboard, which passes what
        // it needs on to the screen it starts.
        Intent intent = new Intent().putExtra("saltKey", account.saltKey).putExtra("secretKey", account.secretKey)
                .putExtra("BcId", account.bcId).putExtra("UserId", account.id);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        dashboard.findViewById(tile).performClick();
        // Robolectric records the intent instead of starting anything, so the screen is built by
        // hand from that same intent, which keeps every extra the dashboard added.
        Intent next = nextStarted(dashboard);
        // A tile that opens the wrong screen fails here, before any of the screen's own views are
        // touched.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The vendor's reader with its RD-service app installed on the phone. */
    private static RdServiceStandIn reader(String vendor) {
        // Vendors are matched by exact name; an unknown name falls through to the exception
        // carrying that name.
        for (String[] v : VENDORS) {
            if (v[0].equals(vendor)) {
                // The serial comes from the nanosecond clock reduced below 10,000,000, so readers
                // made one after another get different serials unless two clock values share their
                // last seven digits.
                return new RdServiceStandIn(v[1], v[2], v[3], String.valueOf(System.nanoTime() % 10_000_000)).install();
            }
        }
        throw new IllegalArgumentException(vendor);
    }

    /** A merchant whose reader of the vendor is registered on the server and installed on the phone. */
    private static RdServiceStandIn registeredReader(Store.Account account, String vendor) {
        RdServiceStandIn reader = reader(vendor);
        // The server keeps the device under the merchant's BC id with the reader's own dpId, model
        // and serial, which is the record the app compares against the serial the reader reports.
        server.registerAepsDevice(account.bcId, vendor, reader.dpId, reader.model, reader.serial);
        return reader;
    }

    /** The phone knows where it is: location permission granted and a GPS fix. */
    private static void located() {
        // Without this grant the screens skip the fix and show the location error, as the
        // unlocated part of one test relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix();
    }

    /** A GPS fix, which the app sees once the location permission is granted. */
    private static void fix() {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The provider has to be enabled as well as given a location; a last-known fix on a
        // disabled provider is not what the screens read.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.9124);
        fix.setLongitude(75.7873);
        // The fix is stamped with the current time so that it is fresh however the screen judges
        // the age of a location.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static Store.Account merchant() {
        // Each merchant gets a new mobile number, so accounts made by different tests never
        // collide in the shared server.
        return server.addAccount("Asha", "a@example.com", newMobile(), "pw");
    }

    private static JSONObject bank(int index) throws Exception {
        // The index is a position in the server's aepsBanks array and is also used as the list
        // position in the bank picker, so both must keep the same order.
        return server.data.getJSONArray("aepsBanks").getJSONObject(index);
    }

    /** A customer's Aadhaar number, with an account of the given balance at the bank. */
    private static String customer(int bank, double balance) throws Exception {
        // A fresh mobile number behind the prefix makes each customer distinct; the confirm sheet
        // masks the first eight characters and shows the rest.
        String aadhaar = "52" + newMobile();
        // Balances are keyed as bank IIN, slash, Aadhaar number, the same key the tests read back
        // to check debits.
        server.aepsBankBalances.put(bank(bank).getString("IIN") + "/" + aadhaar, balance);
        return aadhaar;
    }

    /** Fills the transaction form; the bank is chosen in BankSelectionActivity as the user does. */
    private static void fill(Activity screen, String vendor, String mobile, String aadhaar, int bank, String amount) {
        Spinner devices = screen.findViewById(R.id.txnDevice);
        // The loop does not stop at the first match, so the last matching entry wins; if none
        // matches, the assert below fails with the spinner's own selection.
        for (int i = 0; i < devices.getCount(); i++) {
            if (devices.getItemAtPosition(i).equals(vendor)) {
                devices.setSelection(i);
            }
        }
        assertEquals(vendor, devices.getSelectedItem());
        type(screen, R.id.txnMobile, mobile);
        type(screen, R.id.txnAadhaar, aadhaar);
        // Balance inquiries have no amount field value to set, so they pass null and the field is
        // left untouched.
        if (amount != null) {
            type(screen, R.id.txnAmount, amount);
        }
        screen.findViewById(R.id.txnBank).performClick();
        // The bank field starts the picker for a result; that recorded intent is reused both to
        // build the picker and to route its answer back.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        BankSelectionActivity selection = Robolectric.buildActivity(BankSelectionActivity.class, pick).setup().get();
        // The bank list is filled asynchronously, so clicking before the adapter exists would find
        // no rows to click.
        waitFor(() -> selection.bankListAdapter != null);
        shadowOf((ListView) selection.findViewById(R.id.bankListView)).performItemClick(bank);
        // Handing the picker's result code and intent to the form is what sets the chosen bank
        // name on it, as the first balance test checks.
        shadowOf(screen).receiveResult(pick, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    /** The bottom sheet on screen. */
    private static BottomSheetDialog sheet() {
        // Waiting on both type and visibility skips an older sheet that is still the latest dialog
        // but already closed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /** The message dialog on screen, once shown. */
    private static AlertDialog alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wait gives up quietly on timeout, so this assert turns a missing dialog into a
        // readable failure.
        assertTrue("no dialog shown", dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** Presses a dialog button; the dialog runs its listener and closes from the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper lets the dismissal and any work the listener posts run before the
        // caller checks the dialog or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return text(dialog, android.R.id.message);
    }

    private static JSONObject lastRow(Store.Account account) {
        // Rows are appended in order, so the last one is the latest transaction; calling this
        // before any row exists throws instead of returning null.
        return account.aeps.get(account.aeps.size() - 1);
    }

    private static String snackbar(Activity activity) {
        int id = com.google.android.material.R.id.snackbar_text;
        // The snackbar is added to the activity's views asynchronously, so the text view is looked
        // up only after it appears.
        waitFor(() -> activity.findViewById(id) != null);
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceInquiryConfirmedOnSheetCapturesFingerprintAndShowsBalance() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn mantra = registeredReader(account, "Mantra");
        located();
        String mobile = newMobile(), aadhaar = customer(0, 5230);
        BalanceInquiryActivity inquiry = open(account, R.id.tileBalanceInquiry, BalanceInquiryActivity.class);
        fill(inquiry, "Mantra", mobile, aadhaar, 0, null);
        // The picked position and the server's bank at the same index must agree, or the form
        // would show another bank's name.
        assertEquals(bank(0).getString("NAME"), ((TextView) inquiry.findViewById(R.id.txnBank)).getText().toString());

        inquiry.findViewById(R.id.txnSubmit).performClick();
        BottomSheetDialog confirm = sheet();
        // Only the unmasked tail of the Aadhaar number appears, so this proves the sheet masks the
        // number rather than hiding it entirely.
        assertTrue(text(confirm, R.id.sheetDetails).contains("Aadhaar: XXXXXXXX" + aadhaar.substring(8)));
        confirm.findViewById(R.id.sheetConfirm).performClick();
        // The sheet closes before capture starts; the capture request is the next thing the screen
        // launches.
        assertFalse(confirm.isShowing());
        Intent capture = mantra.answer(inquiry);
        assertEquals(RdServiceStandIn.CAPTURE, capture.getAction());

        AlertDialog balance = alert();
        // 5230 is shown with two decimals, and the bank name follows on the next line of the same
        // message.
        assertTrue(message(balance), message(balance).startsWith("Account balance: \u20B9 5230.00\nBank: " + bank(0).getString("NAME")));
        JSONObject row = lastRow(account);
        assertEquals("Balance Enquiry", row.getString("type"));
        assertEquals("AEPS", row.getString("Route"));
        assertEquals("SUCCESS", row.getString("PStatus"));
        assertEquals(mobile, row.getString("Mobile"));
        // The RRN in the message has to match the utrNo the server stored on the row, tying the
        // receipt to the recorded transaction.
        assertTrue(message(balance).contains("RRN: " + row.getString("utrNo")));
        press(balance, DialogInterface.BUTTON_POSITIVE);
        assertFalse(balance.isShowing());
        // A balance inquiry earns no commission, so the merchant's AEPS balance stays at zero.
        assertEquals(0, account.aepsBalance, 0.001);
    }

    @Test
    public void cashWithdrawalDebitsCustomerAndCreditsMerchantWithCommission() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn secugen = registeredReader(account, "SecuGen");
        located();
        String aadhaar = customer(3, 5000);
        CashWithdrawActivity withdraw = open(account, R.id.tileCashWithdraw, CashWithdrawActivity.class);
        fill(withdraw, "SecuGen", newMobile(), aadhaar, 3, "1500");
        withdraw.findViewById(R.id.txnSubmit).performClick();
        BottomSheetDialog confirm = sheet();
        // The sheet shows the amount as typed, without decimals, while the receipt below shows it
        // with two.
        assertTrue(text(confirm, R.id.sheetDetails).endsWith("Amount: \u20B9 1500"));
        confirm.findViewById(R.id.sheetConfirm).performClick();
        secugen.answer(withdraw);

        AlertDialog receipt = alert();
        assertTrue(message(receipt), message(receipt).startsWith("Amount withdrawn: \u20B9 1500.00\nAccount balance: \u20B9 3500.00"));
        assertEquals(3500, server.aepsBankBalances.get(bank(3).getString("IIN") + "/" + aadhaar), 0.001);
        // The merchant is credited the amount plus commission: 1500 + 3.75 = 1503.75, and 3.75 is
        // 0.25 percent of 1500, also stored as the row's Profit.
        assertEquals(1503.75, account.aepsBalance, 0.001);
        JSONObject row = lastRow(account);
        assertEquals("Cash Withdrawal", row.getString("type"));
        assertEquals("1500.00", row.getString("Amount"));
        assertEquals("3.75", row.getString("Profit"));
        assertEquals("AEPS", row.getString("Route"));
    }

    @Test
    public void iciciBalanceInquiryWithSclReaderRegisteredAndLocationAllowedOnScreenShowsBalance() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
        // With DOTALL on, the pattern needs a queries block in the manifest that names the
        // RD-service info action before the capture action; without those entries Android 11 and
        // later hide the RD apps from the library.
        assertTrue(manifest.matches("(?s).*<queries>.*\"" + RdServiceStandIn.INFO + "\".*\"" + RdServiceStandIn.CAPTURE + "\".*</queries>.*"));
        Store.Account account = merchant();
        // This reader is installed but not registered on the server; the registration screen
        // registers it through the app instead.
        RdServiceStandIn scl = reader("SCL");
        ChangeDeviceRegisterActivity register = open(account, R.id.tileDeviceRegister, ChangeDeviceRegisterActivity.class);
        register.vendorSpinner.setSelection(4);
        assertEquals("SCL", register.vendorSpinner.getSelectedItem());
        register.registerButton.performClick();
        scl.answer(register);
        assertEquals("Device registered: SCL-FP (" + scl.serial + ")", message(alert()));

        // Only the fix is set, not the permission, so the ICICI screen has to ask for the
        // permission itself.
        fix();
        String aadhaar = customer(7, 820.5);
        IciciBalanceInquiryActivity inquiry = open(account, R.id.tileIciciBalance, IciciBalanceInquiryActivity.class);
        // The screen asks for location on creation with request code 50; the test grants the
        // permissions it asked for and then delivers the result by hand, since Robolectric shows
        // no permission dialog.
        ShadowActivity.PermissionsRequest prompt = shadowOf(inquiry).getLastRequestedPermission();
        assertEquals(50, prompt.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(prompt.requestedPermissions);
        inquiry.onRequestPermissionsResult(50, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        fill(inquiry, "SCL", newMobile(), aadhaar, 7, null);
        inquiry.findViewById(R.id.txnSubmit).performClick();
        // The ICICI inquiry has no confirm sheet: submitting starts the capture at once and the
        // outcome comes back on a sheet instead of an alert.
        scl.answer(inquiry);

        BottomSheetDialog result = sheet();
        assertEquals("Balance inquiry successful", text(result, R.id.sheetTitle));
        // 820.5 is shown with two decimals as 820.50.
        assertTrue(text(result, R.id.sheetDetails).startsWith("Account balance: \u20B9 820.50"));
        assertEquals("ICICI", lastRow(account).getString("Route"));
        result.findViewById(R.id.sheetCancel).performClick();
        assertFalse(result.isShowing());
    }

    @Test
    public void iciciCashWithdrawalConfirmedOnSheetDebitsCustomer() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn tatvik = registeredReader(account, "Tatvik");
        located();
        String aadhaar = customer(1, 2000);
        IciciCashWithdrawActivity withdraw = open(account, R.id.tileIciciCash, IciciCashWithdrawActivity.class);
        fill(withdraw, "Tatvik", newMobile(), aadhaar, 1, "2000");
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        tatvik.answer(withdraw);

        // The whole 2000 is withdrawn, so the customer's balance drops to 0.00 both in the receipt
        // and on the server.
        assertTrue(message(alert()).contains("Account balance: \u20B9 0.00"));
        assertEquals(0, server.aepsBankBalances.get(bank(1).getString("IIN") + "/" + aadhaar), 0.001);
        // 2000 plus 0.25 percent commission, 5, gives 2005.
        assertEquals(2005, account.aepsBalance, 0.001);
        assertEquals("ICICI", lastRow(account).getString("Route"));
    }

    @Test
    public void kotakBalanceInquiryNeedsConsentThenShowsBalance() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn evolute = registeredReader(account, "Evolute");
        located();
        String aadhaar = customer(9, 12000);
        KotakBalanceInquiryActivity inquiry = open(account, R.id.tileKotakBalance, KotakBalanceInquiryActivity.class);
        Button request = inquiry.findViewById(R.id.txnSubmit);
        // The request button stays disabled until consent is ticked, even with the form empty.
        assertFalse(request.isEnabled());
        fill(inquiry, "Evolute", newMobile(), aadhaar, 9, null);
        inquiry.consentCheck.setChecked(true);
        assertTrue(request.isEnabled());
        // Enabling the button also repaints it with blue1, and the check reads the plain color
        // background the screen sets.
        assertEquals(inquiry.getResources().getColor(R.color.blue1), ((ColorDrawable) request.getBackground()).getColor());
        request.performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        evolute.answer(inquiry);

        assertTrue(message(alert()).startsWith("Account balance: \u20B9 12000.00"));
        assertEquals("KOTAK", lastRow(account).getString("Route"));
        assertEquals("Balance Enquiry", lastRow(account).getString("type"));
    }

    @Test
    public void kotakCashWithdrawalNeedsConsentThenShowsReceiptOnSheet() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn tatvik = registeredReader(account, "Tatvik");
        located();
        String aadhaar = customer(4, 700);
        KotakCashWithdrawActivity withdraw = open(account, R.id.tileKotakCash, KotakCashWithdrawActivity.class);
        fill(withdraw, "Tatvik", newMobile(), aadhaar, 4, "200");
        withdraw.consentCheck.setChecked(true);
        // Unticking after ticking must undo the enable, so the button follows the checkbox in both
        // directions.
        withdraw.consentCheck.setChecked(false);
        assertFalse(withdraw.withdrawButton.isEnabled());
        // The disabled Kotak withdraw button is painted bitGreen; its enabled color is not checked
        // here.
        assertEquals(withdraw.getResources().getColor(R.color.bitGreen), ((ColorDrawable) withdraw.withdrawButton.getBackground()).getColor());
        withdraw.consentCheck.setChecked(true);
        // The Kotak withdrawal has no confirm sheet; the capture starts directly and the receipt
        // comes back on a sheet.
        withdraw.withdrawButton.performClick();
        tatvik.answer(withdraw);

        BottomSheetDialog receipt = sheet();
        assertEquals("Cash withdrawal successful", text(receipt, R.id.sheetTitle));
        assertTrue(text(receipt, R.id.sheetDetails).startsWith("Amount withdrawn: \u20B9 200.00\nAccount balance: \u20B9 500.00"));
        // 200 plus 0.25 percent commission, 0.5, gives 200.5; the customer's 700 drops to 500.
        assertEquals(200.5, account.aepsBalance, 0.001);
        assertEquals("KOTAK", lastRow(account).getString("Route"));
    }

    @Test
    public void deviceRegistrationRecordsTheReaderAndChangesIt() {
        Store.Account account = merchant();
        RdServiceStandIn evolute = reader("Evolute");
        ChangeDeviceRegisterActivity register = open(account, R.id.tileDeviceRegister, ChangeDeviceRegisterActivity.class);
        register.vendorSpinner.setSelection(2);
        register.registerButton.performClick();
        // Registration asks the RD service for device info rather than a capture, so the request
        // answered here has the info action.
        assertEquals(RdServiceStandIn.INFO, evolute.answer(register).getAction());
        AlertDialog done = alert();
        assertEquals("Device registered: IDENTI5 (" + evolute.serial + ")", message(done));
        assertEquals("Registered device: IDENTI5, serial " + evolute.serial, register.statusText.getText().toString());
        // The server keeps one device per BC id, which the second registration below replaces.
        assertEquals(evolute.serial, server.aepsDevices.get(account.bcId).optString("SerialNo"));
        press(done, DialogInterface.BUTTON_POSITIVE);

        RdServiceStandIn mantra = reader("Mantra");
        register.vendorSpinner.setSelection(0);
        register.registerButton.performClick();
        mantra.answer(register);
        assertEquals("Device changed: MFS100 (" + mantra.serial + ")", message(alert()));
        // The new reader replaces the old one, so the server record now carries the Mantra dpId
        // and the dialog says changed instead of registered.
        assertEquals("MANTRA.MSIPL", server.aepsDevices.get(account.bcId).optString("dpId"));
    }

    @Test
    public void deviceRegistrationRefusesTheSameReaderTwice() {
        Store.Account account = merchant();
        RdServiceStandIn mantra = registeredReader(account, "Mantra");
        ChangeDeviceRegisterActivity register = open(account, R.id.tileDeviceRegister, ChangeDeviceRegisterActivity.class);
        // The vendor spinner is left at its first entry, which is Mantra, the same reader already
        // on the server.
        register.registerButton.performClick();
        mantra.answer(register);
        AlertDialog refusal = alert();
        assertEquals("This device is already registered", message(refusal));
        press(refusal, DialogInterface.BUTTON_POSITIVE);
        assertFalse(refusal.isShowing());
        // A refused registration leaves the status line empty.
        assertEquals("", register.statusText.getText().toString());
    }

    @Test
    public void absentRdServiceIsOfferedFromPlayStoreOnEveryScreenAndFailedLaunchShowsSnackbar() throws Exception {
        Store.Account account = merchant();
        located();
        // Each row is a tile, the screen it opens, and whether that screen shows a confirm sheet
        // before it looks for the RD service; only these three flags are checked, so the other
        // screens go straight to the prompt.
        Object[][] screens = {{R.id.tileBalanceInquiry, BalanceInquiryActivity.class, true},
                {R.id.tileCashWithdraw, CashWithdrawActivity.class, true},
                {R.id.tileIciciBalance, IciciBalanceInquiryActivity.class, false},
                {R.id.tileIciciCash, IciciCashWithdrawActivity.class, true},
                {R.id.tileKotakBalance, KotakBalanceInquiryActivity.class, true},
                {R.id.tileKotakCash, KotakCashWithdrawActivity.class, false},
                {R.id.tileDeviceRegister, ChangeDeviceRegisterActivity.class, false}};
        int prompts = 0;
        // No reader is installed, so every vendor on every screen should end in the install
        // prompt; the forms are left empty and the prompt still comes.
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = open(account, (Integer) s[0], (Class<? extends Activity>) s[1]);
            // The registration screen uses its own spinner and button ids; the transaction screens
            // share txnDevice and txnSubmit.
            boolean device = s[1] == ChangeDeviceRegisterActivity.class;
            Spinner vendors = screen.findViewById(device ? R.id.deviceVendor : R.id.txnDevice);
            for (int i = 0; i < vendors.getCount(); i++) {
                vendors.setSelection(i);
                // Kotak screens keep their submit button disabled until consent is ticked, so
                // without this the click would do nothing.
                if (screen instanceof KotakBalanceInquiryActivity) {
                    ((KotakBalanceInquiryActivity) screen).consentCheck.setChecked(true);
                } else if (screen instanceof KotakCashWithdrawActivity) {
                    ((KotakCashWithdrawActivity) screen).consentCheck.setChecked(true);
                }
                screen.findViewById(device ? R.id.deviceRegister : R.id.txnSubmit).performClick();
                if ((Boolean) s[2]) {
                    sheet().findViewById(R.id.sheetConfirm).performClick();
                }
                AlertDialog prompt = alert();
                press(prompt, DialogInterface.BUTTON_POSITIVE);
                Intent store = shadowOf(screen).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                String vendor = (String) vendors.getSelectedItem();
                // The expected package comes from VENDORS by the spinner's shown name, so a
                // spinner entry missing from the table fails here when get finds no row.
                String pkg = List.of(VENDORS).stream().filter(v -> v[0].equals(vendor)).findFirst().get()[1];
                // The failure message names the screen class and vendor, so a mismatch shows which
                // pair sent the wrong Play Store link.
                assertEquals(s[1] + " " + vendor, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg), store.getData());
                prompts++;
            }
        }
        // The total is pinned at 26, so adding or dropping a vendor in any of these spinners fails
        // the test.
        assertEquals(26, prompts);

        // From here Robolectric throws when an intent resolves to no installed activity, which is
        // how the failed store launch is produced.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        CashWithdrawActivity withdraw = open(account, R.id.tileCashWithdraw, CashWithdrawActivity.class);
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        AlertDialog prompt = alert();
        // The negative button only closes the prompt and starts nothing.
        press(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        // With no app to handle the Play Store link, the screen catches the failed launch and
        // shows this snackbar.
        assertEquals("Something went wrong.Please try again later.", snackbar(withdraw));
    }

    @Test
    public void failedCaptureShowsItsDialogAndSendsNothing() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn mantra = registeredReader(account, "Mantra");
        located();
        BalanceInquiryActivity inquiry = open(account, R.id.tileBalanceInquiry, BalanceInquiryActivity.class);
        fill(inquiry, "Mantra", newMobile(), customer(0, 100), 0, null);
        // With no finger on the reader, its answer reports a timeout, which the screen shows as
        // its own dialog.
        mantra.fingerPlaced = false;
        inquiry.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        mantra.answer(inquiry);
        AlertDialog failed = alert();
        assertEquals("Capture timed out", message(failed));
        press(failed, DialogInterface.BUTTON_POSITIVE);

        inquiry.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        Intent capture = shadowOf(inquiry).getNextStartedActivityForResult().intent;
        // A cancelled capture carries no data, and the screen must handle the null intent with the
        // retry message.
        shadowOf(inquiry).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals("Fingerprint not captured, please try again.", message(alert()));
        // The progress dialog raised for the capture has to be closed on failure as well, or the
        // screen would stay blocked.
        assertFalse(inquiry.progressDialog.isShowing());
        // Neither failed capture reaches the server, so no row is recorded.
        assertTrue(account.aeps.isEmpty());
    }

    @Test
    public void transactionsNeedTheRegisteredReaderAndTheLocation() throws Exception {
        Store.Account account = merchant();
        // The reader is installed but not registered, and no location is set up yet.
        RdServiceStandIn mantra = reader("Mantra");
        String aadhaar = customer(2, 900);
        BalanceInquiryActivity unlocated = open(account, R.id.tileBalanceInquiry, BalanceInquiryActivity.class);
        fill(unlocated, "Mantra", newMobile(), aadhaar, 2, null);
        unlocated.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        mantra.answer(unlocated);
        // With neither a location nor a registered reader, the location message is the one shown.
        assertEquals("Location not found, turn on the phone's location", message(alert()));

        located();
        CashWithdrawActivity withdraw = open(account, R.id.tileCashWithdraw, CashWithdrawActivity.class);
        fill(withdraw, "Mantra", newMobile(), aadhaar, 2, "500");
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        mantra.answer(withdraw);
        AlertDialog refusal = alert();
        assertEquals("Fingerprint device not registered, register it first", message(refusal));
        press(refusal, DialogInterface.BUTTON_POSITIVE);

        // A device is registered now, but under another serial, so the reader's own serial no
        // longer matches the server's record.
        server.registerAepsDevice(account.bcId, "Mantra", mantra.dpId, mantra.model, "other-serial");
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        mantra.answer(withdraw);
        assertEquals("Use the registered fingerprint device", message(alert()));
        // None of the three refusals debits the customer or records a row.
        assertEquals(900, server.aepsBankBalances.get(bank(2).getString("IIN") + "/" + aadhaar), 0.001);
        assertTrue(account.aeps.isEmpty());
    }

    @Test
    public void networkLocationAloneGivesTheFixAndUpdatesStopWithTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // GPS is disabled so the fix can only come from the network provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(13.0827);
        fix.setLongitude(80.2707);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // Built without an intent, so the screen runs only its location setup here and no
        // transaction.
        ActivityController<BalanceInquiryActivity> screen = Robolectric.buildActivity(BalanceInquiryActivity.class).setup();
        assertEquals(13.0827, screen.get().locationTracker.latitude, 0);
        // The screen keeps listening for updates while it is alive, and destroying it must remove
        // every listener.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        screen.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withdrawalOutsideLimitsOrBeyondBalanceIsRefusedAndDeclineRecorded() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn mantra = registeredReader(account, "Mantra");
        located();
        String aadhaar = customer(5, 300);
        CashWithdrawActivity withdraw = open(account, R.id.tileCashWithdraw, CashWithdrawActivity.class);
        fill(withdraw, "Mantra", newMobile(), aadhaar, 5, "50");
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        mantra.answer(withdraw);
        AlertDialog refusal = alert();
        // 50 is below the 100 to 10000 range and is refused before a row is recorded.
        assertEquals("Enter an amount from Rs 100 to Rs 10000", message(refusal));
        press(refusal, DialogInterface.BUTTON_POSITIVE);
        assertTrue(account.aeps.isEmpty());

        // Only the amount is retyped; the bank, vendor and Aadhaar chosen earlier stay on the
        // form.
        type(withdraw, R.id.txnAmount, "400");
        withdraw.findViewById(R.id.txnSubmit).performClick();
        sheet().findViewById(R.id.sheetConfirm).performClick();
        mantra.answer(withdraw);
        // 400 exceeds the customer's 300, so the customer balance and the merchant balance are
        // both unchanged.
        assertEquals("Insufficient balance in the customer's account", message(alert()));
        assertEquals(300, server.aepsBankBalances.get(bank(5).getString("IIN") + "/" + aadhaar), 0.001);
        assertEquals(0, account.aepsBalance, 0.001);
        // Unlike the range check, the declined withdrawal is still recorded, as FAILED with its
        // amount.
        assertEquals("FAILED", lastRow(account).getString("PStatus"));
        assertEquals("400.00", lastRow(account).getString("Amount"));
    }

    @Test
    public void unknownMerchantCredentialsShowServerError() throws Exception {
        Store.Account account = merchant();
        RdServiceStandIn tatvik = registeredReader(account, "Tatvik");
        located();
        KotakCashWithdrawActivity withdraw = open(account, R.id.tileKotakCash, KotakCashWithdrawActivity.class);
        fill(withdraw, "Tatvik", newMobile(), customer(0, 1000), 0, "100");
        // The screen was opened with the old key, so after this the credentials it sends no longer
        // match the merchant on the server.
        account.secretKey = "changed";
        withdraw.consentCheck.setChecked(true);
        withdraw.withdrawButton.performClick();
        tatvik.answer(withdraw);
        // The server's refusal arrives as a snackbar, not as a dialog.
        assertEquals("Server Error.Please try again later", snackbar(withdraw));
        // The progress dialog is closed on this error too, and no row is recorded.
        assertFalse(withdraw.progressDialog.isShowing());
        assertTrue(account.aeps.isEmpty());
    }
}
