/*
 * Robolectric tests that drive the money-transfer screens against the shared `server` object. Each
 * test first calls `signedIn()` and seeds remitters and beneficiaries straight into
 * `server.customers`. It then opens a screen with the "Mobile" extra, acts on its views, and
 * asserts on both the UI and the server's records. The helpers build on one another: `open` wraps
 * `withMobile`, `rows` waits for the recycler to render, `rowAction` taps a row and picks from the
 * "Select Action" alert, and `transfer` uses `rowAction` to submit the amount dialog. Replies
 * arrive asynchronously, so tests wait with `waitFor`. OTPs are read back from `server.otps` under
 * keys such as "customer:"+mobile, "beneficiary:"+id and "delete:"+id.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.lastToast;
import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static com.business.goter.activity.AccountJobsTest.newMobile;
import static com.business.goter.activity.AccountJobsTest.nextStarted;
import static com.business.goter.activity.AccountJobsTest.signedIn;
import static com.business.goter.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DMT.DmtAddBeneficiaryActivity;
import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;
import com.business.goter.activity.DMT.DmtRegistrationActivity;
import com.tndigital.pay.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Store;

/** Money transfer jobs: remitter look-up and registration, beneficiaries, transfer, delete. */
@RunWith(RobolectricTestRunner.class)
public class DmtJobsTest {

    /** A verified remitter, as left by a registration. */
    private static Store.Customer remitter(double limit) {
        Store.Customer c = new Store.Customer();
        c.mobile = newMobile();
        c.name = "Suresh";
        c.verified = true;
        c.limit = limit;
        // The record is keyed by mobile. That is the same value `lookUp` types and the list
        // screens receive as the "Mobile" extra, so every screen resolves this remitter.
        server.customers.put(c.mobile, c);
        return c;
    }

    /**
     * Adds a beneficiary to the remitter's map and returns it, with its verified mark set as
     * requested.
     */
    private static Store.Beneficiary beneficiary(Store.Customer c, String name, boolean verified) {
        Store.Beneficiary b = new Store.Beneficiary();
        // Id and account number both embed the count of existing beneficiaries, read before the
        // put. With remitter mobile M and an empty map, the first gets id "BEN"+M+"0" and account
        // "50100123456"; the second gets "BEN"+M+"1" and "50101123456".
        b.id = "BEN" + c.mobile + c.beneficiaries.size();
        b.name = name;
        b.mobile = "9800000000";
        b.account = "5010" + c.beneficiaries.size() + "123456";
        b.ifsc = "HDFC0001234";
        b.verified = verified;
        c.beneficiaries.put(b.id, b);
        return b;
    }

    /**
     * The extra key "Mobile" is the one the DMT screens pass along.
     * `knownRemitterOpensBeneficiaryList` checks it arrives on the next screen under that key.
     */
    private static Intent withMobile(Class<? extends Activity> screen, String mobile) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Mobile", mobile);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, String mobile) {
        // `setup()` runs create, start and resume, so views exist and any load started in those
        // callbacks is already under way when the controller returns.
        return Robolectric.buildActivity(screen, withMobile(screen, mobile)).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Types one character per box, in order `et1` to `et6`. `otp` must hold at least six
     * characters, or `substring` throws `StringIndexOutOfBoundsException`.
     */
    private static void typeOtp(Activity activity, String otp) {
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < 6; i++) {
            type(activity, boxes[i], otp.substring(i, i + 1));
        }
    }

    private static RecyclerView rows(DmtBeneficiaryListActivity list, int count) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Waits until the adapter count and the laid-out child count both equal `count`. Checking
        // child views too keeps `getChildAt(row)` from returning null before layout.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count && recycler.getChildCount() == count);
        return recycler;
    }

    /** Taps row i and picks an action of the "Select Action" list (0 transfer, 1 delete). */
    private static void rowAction(DmtBeneficiaryListActivity list, int count, int row, int action) {
        // The click goes to `card_view` inside the row, which is where the list screen listens for
        // taps.
        rows(list, count).getChildAt(row).findViewById(R.id.card_view).performClick();
        assertEquals("Select Action", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    /** Transfer Money on the only row: types the amount and returns the result dialog. */
    private static Dialog transfer(DmtBeneficiaryListActivity list, String amount) {
        rowAction(list, 1, 0, 0);
        // The latest dialog at this point is the amount dialog opened by the transfer action.
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        ((EditText) amountDialog.findViewById(R.id.amountEt)).setText(amount);
        amountDialog.findViewById(R.id.btnsubmit).performClick();
        // Until the reply arrives, the latest dialog is still the amount dialog. Waiting for one
        // that contains `remarks_tv` ensures the returned dialog is the result.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens `DmtActivity` without extras, types the mobile and submits. Callers read the screen it
     * starts via `nextStarted`.
     */
    private DmtActivity lookUp(String mobile) {
        DmtActivity dmt = Robolectric.buildActivity(DmtActivity.class).setup().get();
        type(dmt, R.id.mobileEt, mobile);
        dmt.findViewById(R.id.submitBtn).performClick();
        return dmt;
    }

    @Test
    public void knownRemitterOpensBeneficiaryList() {
        signedIn();
        Store.Customer c = remitter(25000);
        Intent next = nextStarted(lookUp(c.mobile));
        assertEquals(DmtBeneficiaryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(c.mobile, next.getStringExtra("Mobile"));
        assertEquals("Suresh", next.getStringExtra("userName"));
        // The remitter's `double` limit 25000 reaches the list screen as the string "25000.00",
        // with two decimals.
        assertEquals("25000.00", next.getStringExtra("Limit"));
    }

    @Test
    public void unknownRemitterOpensRegistrationAndBlankMobileIsRefused() {
        signedIn();
        DmtActivity blank = lookUp("");
        // A blank mobile is refused on the field itself. The progress dialog never showing means
        // no request was sent.
        assertEquals("Mobile number should not be blank", ((EditText) blank.findViewById(R.id.mobileEt)).getError().toString());
        assertFalse(blank.progD.isShowing());

        String mobile = newMobile();
        // A fresh mobile has no entry in `server.customers`, so the look-up leads to registration
        // instead of the list.
        Intent next = nextStarted(lookUp(mobile));
        assertEquals(DmtRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("Mobile"));
    }

    @Test
    public void registerRemitterWithOtp() {
        signedIn();
        String mobile = newMobile();
        DmtRegistrationActivity reg = open(DmtRegistrationActivity.class, mobile).get();
        assertEquals(mobile, text(reg, R.id.mobileEt));
        type(reg, R.id.nameEt, "Lakshmi");
        reg.findViewById(R.id.registerBtn).performClick();
        // After `registerBtn`, the screen swaps to its OTP step: the verify button and OTP boxes
        // show and `registerBtn` hides.
        waitFor(() -> reg.findViewById(R.id.verifyBtn).isShown());
        assertTrue(reg.findViewById(R.id.otp).isShown());
        assertFalse(reg.findViewById(R.id.registerBtn).isShown());

        // The code issued for this registration is stored under "customer:"+mobile.
        String otp = server.otps.get("customer:" + mobile);
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        // Focusing the first box lets the loop check that typing a digit moves focus forward.
        reg.findViewById(R.id.et1).requestFocus();
        for (int i = 0; i < 6; i++) {
            type(reg, boxes[i], otp.substring(i, i + 1));
            // `Math.min` keeps the index inside the six boxes. At i=5 it checks `boxes[5]`, so
            // focus stays on the last box after the last digit.
            assertTrue(reg.findViewById(boxes[Math.min(i + 1, 5)]).isFocused());
        }
        reg.findViewById(R.id.verifyBtn).performClick();
        // A successful verification starts `DmtActivity` and finishes the registration screen.
        assertEquals(DmtActivity.class.getName(), nextStarted(reg).getComponent().getClassName());
        assertTrue(reg.isFinishing());
        assertTrue(server.customers.get(mobile).verified);
        assertEquals("Lakshmi", server.customers.get(mobile).name);
    }

    @Test
    public void registrationRefusesBlankNameAndWrongOtp() {
        signedIn();
        String mobile = newMobile();
        DmtRegistrationActivity reg = open(DmtRegistrationActivity.class, mobile).get();
        reg.findViewById(R.id.registerBtn).performClick();
        assertEquals("Name should not be blank", ((EditText) reg.findViewById(R.id.nameEt)).getError().toString());
        // A blank name is refused before any request, so the server holds no customer for this
        // mobile.
        assertNull(server.customers.get(mobile));

        type(reg, R.id.nameEt, "Lakshmi");
        reg.findViewById(R.id.registerBtn).performClick();
        waitFor(() -> reg.findViewById(R.id.verifyBtn).isShown());
        String otp = server.otps.get("customer:" + mobile);
        // Picks a code that surely differs from the issued one: "111111" if the issued code is
        // "000000", else "000000".
        typeOtp(reg, otp.equals("000000") ? "111111" : "000000");
        reg.findViewById(R.id.verifyBtn).performClick();
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertEquals("Invalid OTP", lastToast());
        // Registration already created the record; the wrong code leaves it unverified and the
        // screen open.
        assertFalse(server.customers.get(mobile).verified);
        assertFalse(reg.isFinishing());
    }

    @Test
    public void beneficiaryListShowsVerifiedMarkAndReloadsOnResume() {
        signedIn();
        Store.Customer c = remitter(25000);
        beneficiary(c, "Anil", true);
        beneficiary(c, "Bala", false);
        ActivityController<DmtBeneficiaryListActivity> controller = open(DmtBeneficiaryListActivity.class, c.mobile);
        DmtBeneficiaryListActivity list = controller.get();
        RecyclerView recycler = rows(list, 2);
        assertFalse(list.findViewById(R.id.tvNoData).isShown());
        View first = recycler.getChildAt(0), second = recycler.getChildAt(1);
        assertEquals("Anil", ((TextView) first.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("HDFC0001234", ((TextView) first.findViewById(R.id.ifscTv)).getText().toString());
        // Verified and unverified beneficiaries get different drawables, compared by resource id
        // (names as in the resources).
        assertEquals(R.drawable.ic_verified, shadowOf(((ImageView) first.findViewById(R.id.verifyIv)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_unverifed, shadowOf(((ImageView) second.findViewById(R.id.verifyIv)).getDrawable()).getCreatedFromResId());

        // Added to the server after the list has loaded. The list reaches three rows only if
        // `onResume` reloads it.
        beneficiary(c, "Chitra", true);
        controller.pause().resume();
        rows(list, 3);
    }

    @Test
    public void remitterWithoutBeneficiariesSeesEmptyView() {
        signedIn();
        DmtBeneficiaryListActivity list = open(DmtBeneficiaryListActivity.class, remitter(25000).mobile).get();
        // With no beneficiaries, the empty view shows and the recycler hides.
        waitFor(() -> list.findViewById(R.id.tvNoData).isShown());
        assertTrue(list.findViewById(R.id.tvNoData).isShown());
        assertFalse(list.findViewById(R.id.recycler_view).isShown());
    }

    @Test
    public void addBeneficiaryAndVerifyByOtpWithResend() {
        signedIn();
        Store.Customer c = remitter(25000);
        DmtBeneficiaryListActivity list = open(DmtBeneficiaryListActivity.class, c.mobile).get();
        list.findViewById(R.id.addbenIv).performClick();
        Intent next = nextStarted(list);
        assertEquals(DmtAddBeneficiaryActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the add screen gets the extras the list passed on.
        DmtAddBeneficiaryActivity add = Robolectric.buildActivity(DmtAddBeneficiaryActivity.class, next).setup().get();
        type(add, R.id.benNameEt, "Devi");
        type(add, R.id.benMobileEt, "9811111111");
        type(add, R.id.benAccNoEt, "123456789012");
        type(add, R.id.ifscEt, "SBIN0004321");
        add.findViewById(R.id.addBtn).performClick();
        waitFor(() -> add.findViewById(R.id.verifyBtn).isShown());
        // `beneficiaryId` is set on the activity from the add reply; it locates the new record in
        // the remitter's map.
        Store.Beneficiary b = c.beneficiaries.get(add.beneficiaryId);
        assertEquals("Devi", b.name);
        // While the resend countdown runs, its text shows and the resend button stays hidden.
        assertTrue(add.findViewById(R.id.resend_time_txtView).isShown());
        assertFalse(add.findViewById(R.id.resend_btn).isShown());

        // Idling the main looper 61 seconds runs the countdown's posted ticks to the end, which
        // reveals the resend button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(add.findViewById(R.id.resend_btn).isShown());
        // Overwriting the stored code with "stale" lets the test tell whether resend issued a new
        // one.
        server.otps.put("beneficiary:" + b.id, "stale");
        add.findViewById(R.id.resend_btn).performClick();
        waitFor(() -> add.findViewById(R.id.resend_time_txtView).isShown());
        String otp = server.otps.get("beneficiary:" + b.id);
        assertNotEquals("stale", otp);

        typeOtp(add, otp);
        add.findViewById(R.id.verifyBtn).performClick();
        // The screen finishes after a correct code; the server record is then verified.
        waitFor(add::isFinishing);
        assertTrue(b.verified);
    }

    @Test
    public void addBeneficiaryRefusesBlankFieldAndServerRefusal() {
        signedIn();
        Store.Customer c = remitter(25000);
        DmtAddBeneficiaryActivity add = open(DmtAddBeneficiaryActivity.class, c.mobile).get();
        type(add, R.id.benNameEt, "Devi");
        type(add, R.id.benMobileEt, "9811111111");
        type(add, R.id.benAccNoEt, "123456789012");
        add.findViewById(R.id.addBtn).performClick();
        // The blank IFSC is caught on the field after the other three fields were filled.
        assertEquals("IFSC should not be blank", ((EditText) add.findViewById(R.id.ifscEt)).getError().toString());

        // "BAD" passes the blank check, so it reaches the server. The server refuses it with a
        // toast and stores nothing, and the OTP step never appears.
        type(add, R.id.ifscEt, "BAD");
        add.findViewById(R.id.addBtn).performClick();
        waitFor(() -> "Enter a valid IFSC code".equals(lastToast()));
        assertEquals("Enter a valid IFSC code", lastToast());
        assertTrue(c.beneficiaries.isEmpty());
        assertFalse(add.findViewById(R.id.verifyBtn).isShown());
    }

    @Test
    public void transferDebitsWalletAndLimitAndShowsResult() {
        Store.Account account = signedIn();
        server.credit(account, 2000, "test top-up");
        Store.Customer c = remitter(25000);
        Store.Beneficiary b = beneficiary(c, "Anil", true);
        DmtBeneficiaryListActivity list = open(DmtBeneficiaryListActivity.class, c.mobile).get();
        Dialog result = transfer(list, "1000");
        assertTrue(result.findViewById(R.id.sucess_iv).isShown());
        assertTrue(text(result, R.id.remarks_tv).startsWith("Transfer successful"));
        // 2000 credited − 1000 sent − 10 fee = 990. The 10 fee matches the "Fees" of "10.00" in
        // the recorded transfer, and the limit drops by the amount only: 25000 − 1000 = 24000.
        assertEquals(990.0, account.balance, 0.001);
        assertEquals(24000.0, c.limit, 0.001);
        // The last entry of `account.imps` is the transfer just made.
        JSONObject imps = account.imps.get(account.imps.size() - 1);
        assertEquals(b.account, imps.optString("BNumber"));
        assertEquals("10.00", imps.optString("Fees"));
    }

    @Test
    public void transferOverBalanceOrLimitIsRefusedWithServerText() {
        Store.Account account = signedIn();
        server.credit(account, 500, "test top-up");
        Store.Customer c = remitter(300);
        beneficiary(c, "Anil", true);
        DmtBeneficiaryListActivity list = open(DmtBeneficiaryListActivity.class, c.mobile).get();
        // 400 is within the 500 balance but over the 300 limit, so the limit check refuses it with
        // the server's text.
        Dialog result = transfer(list, "400");
        assertTrue(result.findViewById(R.id.failure_iv).isShown());
        assertEquals("Amount exceeds the customer's remaining limit of 300.00", text(result, R.id.remarks_tv));
        // `back_btn` closes the result dialog so the next transfer starts from the list.
        result.findViewById(R.id.back_btn).performClick();

        c.limit = 25000;
        // With the limit raised, 600 now fails only on the 500 balance.
        result = transfer(list, "600");
        assertEquals("Insufficient wallet balance", text(result, R.id.remarks_tv));
        // Neither refusal changed the balance or limit, and no transfer was recorded.
        assertEquals(500.0, account.balance, 0.001);
        assertEquals(25000.0, c.limit, 0.001);
        assertTrue(account.imps.isEmpty());
    }

    @Test
    public void deleteBeneficiaryConfirmedByOtpWithResend() {
        signedIn();
        Store.Customer c = remitter(25000);
        Store.Beneficiary b = beneficiary(c, "Anil", true);
        DmtBeneficiaryListActivity list = open(DmtBeneficiaryListActivity.class, c.mobile).get();
        rowAction(list, 1, 0, 1);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.deletBtn) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // Choosing delete only issues a code under "delete:"+id; the beneficiary stays until the
        // code is confirmed.
        assertTrue(server.otps.containsKey("delete:" + b.id));
        assertTrue(c.beneficiaries.containsKey(b.id));

        assertFalse(otpDialog.findViewById(R.id.resend_btn).isShown());
        // Idling 31 seconds is enough for this dialog's countdown to reveal its resend button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(otpDialog.findViewById(R.id.resend_btn).isShown());
        server.otps.put("delete:" + b.id, "stale");
        otpDialog.findViewById(R.id.resend_btn).performClick();
        // Waits until resend has replaced the "stale" code, then enters the new one.
        waitFor(() -> !"stale".equals(server.otps.get("delete:" + b.id)));
        ((EditText) otpDialog.findViewById(R.id.otpEt)).setText(server.otps.get("delete:" + b.id));
        otpDialog.findViewById(R.id.deletBtn).performClick();
        // After the confirmed delete, the list reloads and shows its empty view.
        waitFor(() -> list.findViewById(R.id.tvNoData).isShown());
        assertFalse(c.beneficiaries.containsKey(b.id));
    }

    @Test
    public void deleteWithWrongOtpKeepsBeneficiary() {
        signedIn();
        Store.Customer c = remitter(25000);
        Store.Beneficiary b = beneficiary(c, "Anil", true);
        DmtBeneficiaryListActivity list = open(DmtBeneficiaryListActivity.class, c.mobile).get();
        rowAction(list, 1, 0, 1);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.deletBtn) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        ((EditText) otpDialog.findViewById(R.id.otpEt)).setText("wrong");
        otpDialog.findViewById(R.id.deletBtn).performClick();
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertEquals("Invalid OTP", lastToast());
        assertTrue(c.beneficiaries.containsKey(b.id));
        // The list still renders its single row after the refused delete.
        rows(list, 1);
    }
}
