/*
 * Robolectric tests drive the signed-in home screen, the wallet top-up form, the company bank list
 * and the AEPS wallet screen against the in-process test server from Backend, checking both the
 * views and the account records the server keeps. Each test starts from signedIn(), builds an
 * activity, clicks views, then waits for asynchronous loads before asserting. Helpers read
 * TextViews, search a view tree for shown text, run queued main-looper work and swap a server
 * setting for the duration of a block. Server-side effects are read back through Store.Account
 * fields such as balance, aepsBalance and fundRequests.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.lastToast;
import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static com.business.goter.activity.AccountJobsTest.signedIn;
import static com.business.goter.activity.AccountJobsTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.AccountFragment;
import app.fragments.HomeFragment;
import app.fragments.TransactionHistoryFragment;
import app.fragments.WalletFragment;

import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.tndigital.pay.R;

import org.briradex.aepslib.DashboardActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.Store;

/** Home tabs and dashboard, wallet top-up request, company banks, the AEPS wallet screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeWalletJobsTest {

    /**
     * Casts the found view, so the id must belong to a TextView (or subclass such as EditText);
     * any other view type throws ClassCastException, and an id missing from the layout throws
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the whole tree, returning on the first match; isShown() also requires
     * every ancestor to be visible and attached, so text inside a hidden container does not count.
     */
    private static boolean shows(View root, String wanted) {
        if (root instanceof TextView && wanted.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs tasks already queued on the main looper without moving the clock forward, so delayed
     * posts stay pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a list once the server's rows are bound. */
    private static void tapRow(RecyclerView list, int position) {
        // Waiting for getChildCount() > position guarantees getChildAt(position) is non-null; with
        // position 1 at least two rows must be laid out before the tap.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.card_view).performClick();
    }

    /**
     * Replaces one key of the given JSONObject while body runs and restores the previous value in
     * finally, so later tests see the original data even if body throws. org.json's get throws
     * JSONException when the key is absent, so the key must already exist.
     */
    private static <T> T withSetting(JSONObject settings, String key, Object value, java.util.function.Supplier<T> body) throws Exception {
        Object old = settings.get(key);
        settings.put(key, value);
        try {
            return body.get();
        } finally {
            settings.put(key, old);
        }
    }

    // ---- bottom tabs

    @Test
    public void bottomTabsSwapFragmentAndHighlightOneTab() {
        // The four arrays are index-aligned: tab i's click target, its label, and the fragment
        // class expected in frame_container after selecting it.
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.home_ll, R.id.wallet_ll, R.id.history_ll, R.id.more_ll};
        int[] labels = {R.id.home_tv, R.id.wallet_tv, R.id.history_tv, R.id.more_tv};
        Class<?>[] shown = {HomeFragment.class, WalletFragment.class, TransactionHistoryFragment.class, AccountFragment.class};
        int primary = home.getResources().getColor(R.color.colorPrimary);
        // The leading -1 means "no click", checking the initial state; Math.max turns it into 0,
        // so HomeFragment is expected first. The run then visits Wallet, History, More and returns
        // to Home via an explicit click.
        for (int tab : new int[]{-1, 1, 2, 3, 0}) {
            if (tab >= 0) {
                home.findViewById(tabs[tab]).performClick();
            }
            idle();
            int selected = Math.max(tab, 0);
            Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            assertEquals(shown[selected], fragment.getClass());
            for (int i = 0; i < labels.length; i++) {
                // Exactly one label, the selected one, must be drawn in colorPrimary; every other
                // label must differ from it.
                assertEquals(i == selected, ((TextView) home.findViewById(labels[i])).getCurrentTextColor() == primary);
            }
        }
    }

    @Test
    public void backAsksOnceAndLeavesOnSecondPressWithinTwoSeconds() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first press only shows the prompt; because isShown() is used, the message must
        // actually be visible in the window.
        home.onBackPressed();
        idle();
        assertTrue(shows(home.getWindow().getDecorView(), "Press again to Exit"));
        assertFalse(home.isFinishing());

        // 2100 ms passes the two-second window, so this press acts as a first press again and the
        // activity stays open. The next press comes 1500 ms later, inside the window, and finishes
        // it: presses at 0, 2100 and 3600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // ---- dashboard

    @Test
    public void dashboardShowsBalanceAndNotice() throws Exception {
        Store.Account account = signedIn();
        // Crediting before the activity is built means the initial balance load already sees 120,
        // which the screen formats with two decimals as "₹ 120.00".
        server.credit(account, 120, "test top-up");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String note = server.data.getJSONObject("siteSettings").getString("note");
        // Both the notice and the balance are filled asynchronously, so the test waits for both;
        // the "Wallet Bal" prefix marks that the label has been replaced with loaded text.
        waitFor(() -> note.equals(text(home, R.id.flashTv)) && text(home, R.id.walletBalanceTv).startsWith("Wallet Bal"));
        assertEquals("Wallet Bal: ₹ 120.00", text(home, R.id.walletBalanceTv));
        assertEquals(note, text(home, R.id.flashTv));
        assertTrue(home.findViewById(R.id.flashNews).isShown());
    }

    @Test
    public void noticeHiddenWhenNoteTypeIsZero() throws Exception {
        signedIn();
        // note_type is set to "0" only while the activity is created and its settings load is
        // awaited; withSetting restores the old value afterwards, so assertions below run against
        // the captured activity.
        HomeActivity home = withSetting(server.data.getJSONObject("siteSettings"), "note_type", "0", () -> {
            HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
            waitFor(() -> h.findViewById(R.id.flashNews).getVisibility() == View.GONE);
            return h;
        });
        assertEquals(View.GONE, home.findViewById(R.id.flashNews).getVisibility());
        assertEquals("", text(home, R.id.flashTv));
    }

    @Test
    public void dashboardTilesOpenTheirScreens() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each entry pairs a tile id with the activity it must start. getNextStartedActivity
        // removes the intent it returns, so each check sees only the start caused by that click.
        Object[][] plain = {{R.id.llPayments, PaymentHistoryActivity.class}, {R.id.addMoney, AddMoneyActivity.class},
                {R.id.llAddMoney, AddMoneyActivity.class}, {R.id.llAeps, AepsPaymentActivity.class},
                {R.id.llRecharge, RechargeActivity.class}, {R.id.llDth, DthRechargeActivity.class},
                {R.id.llPayNow, DmtActivity.class}, {R.id.llmoneytransfer, DmtActivity.class},
                {R.id.llcommission, CommissionActivity.class}, {R.id.transaction, TransactionHistoryActivity.class}};
        for (Object[] tile : plain) {
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Each bill tile opens BillPaymentActivity with three extras: operator_type, titel
        // (spelled as the activity reads it) and a numeric type from "1" to "6".
        Object[][] bills = {{R.id.llElectricity, "ElectriCity", "Electricity Bill Payment", "1"},
                {R.id.llBroadband, "BroadBand", "Broadband Bill Payment", "2"}, {R.id.landline, "LandLine", "LandLine Bill Payment", "3"},
                {R.id.llInsurance, "Insurance", "Insurance Bill Payment", "4"}, {R.id.llGas, "Gas", "Gas Bill Payment", "5"},
                {R.id.llWater, "Water", "Water Bill Payment", "6"}};
        for (Object[] tile : bills) {
            home.findViewById((Integer) tile[0]).performClick();
            Intent bill = shadowOf(home).getNextStartedActivity();
            assertEquals(BillPaymentActivity.class.getName(), bill.getComponent().getClassName());
            assertArrayEquals(new String[]{(String) tile[1], (String) tile[2], (String) tile[3]},
                    new String[]{bill.getStringExtra("operator_type"), bill.getStringExtra("titel"), bill.getStringExtra("type")});
        }
        home.findViewById(R.id.llCardPayment).performClick();
        // The card-payment tile starts nothing and only shows a toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Coming Soon...", lastToast());
    }

    // ---- wallet top-up request

    @Test
    public void walletTabRequestStoresPendingFundRequestAndResetsForm() {
        Store.Account account = signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.wallet_ll).performClick();
        // The wallet fragment's views exist only after the tab switch is processed, so amountEt is
        // awaited before typing.
        waitFor(() -> home.findViewById(R.id.amountEt) != null);
        type(home, R.id.amountEt, "1500");
        home.findViewById(R.id.bankChoose).performClick();
        Dialog banks = ShadowDialog.getLatestDialog();
        assertEquals("Select Bank", ((TextView) banks.findViewById(R.id.titel_tv)).getText().toString());
        // Picking row 1, the second company bank, dismisses the chooser and writes that bank's
        // account number into bankChoose.
        tapRow(banks.findViewById(R.id.recycler_view), 1);
        assertFalse(banks.isShowing());
        assertEquals("50200012345678", text(home, R.id.bankChoose));
        home.findViewById(R.id.paymentMode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ImpseUpi).performClick();
        assertEquals("BY IMPS/UPI", text(home, R.id.paymentMode));
        type(home, R.id.referenceNo, "UTR778899");
        type(home, R.id.remarkEt, "morning deposit");
        home.findViewById(R.id.submitBtn).performClick();

        // An emptied amount field marks that the server accepted the request and the form was
        // reset.
        waitFor(() -> text(home, R.id.amountEt).isEmpty());
        JSONObject request = account.fundRequests.get(0);
        assertEquals("UTR778899", request.optString("txnId"));
        // Amounts are stored with two decimals, so "1500" becomes "1500.00".
        assertEquals("1500.00", request.optString("Amount"));
        assertEquals("pending", request.optString("PStatus"));
        assertEquals("BY IMPS/UPI", request.optString("Pmode"));
        // Details combine the chosen account number with the remark: "Deposit to A/c <account> -
        // <remark>".
        assertEquals("Deposit to A/c 50200012345678 - morning deposit", request.optString("Details"));
        for (int id : new int[]{R.id.bankChoose, R.id.paymentMode, R.id.referenceNo, R.id.remarkEt}) {
            assertEquals("", text(home, id));
        }
        assertEquals("Fund request submitted, awaiting approval", lastToast());
        // A fund request stays pending and does not change the wallet balance.
        assertEquals(0.0, account.balance, 0.001);
    }

    @Test
    public void topUpFormStopsAtFirstMissingFieldAndShowsServerRefusal() {
        // Checks run in a fixed order (amount, bank, payment mode, reference) and each failure
        // stops the submit, so the fields are filled one at a time to reach the next check.
        Store.Account account = signedIn();
        AddMoneyActivity add = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        idle();
        EditText amount = add.findViewById(R.id.amountEt);
        type(add, R.id.amountEt, "499");
        add.findViewById(R.id.submitBtn).performClick();
        // 499 is one below the 500 minimum and is reported as an error on the field itself rather
        // than as a toast.
        assertEquals("Minimum amount not be less than 500", amount.getError().toString());

        // An amount this large passes the amount check and the submit stops at the missing bank,
        // so no upper limit is enforced at this step.
        type(add, R.id.amountEt, "10000000000");
        add.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please select bank first", lastToast());
        type(add, R.id.amountEt, "500");

        // The bank field is typed into directly instead of using the chooser dialog; the form only
        // needs it non-empty to continue.
        type(add, R.id.bankChoose, "39012345678");
        add.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please select payment mood first", lastToast());

        add.findViewById(R.id.paymentMode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.AtmTransfer).performClick();
        add.findViewById(R.id.submitBtn).performClick();
        assertEquals("UTR/Ref No. should not be blank", ((EditText) add.findViewById(R.id.referenceNo)).getError().toString());
        // Only local validation has run so far, so no fund request reached the server.
        assertTrue(account.fundRequests.isEmpty());

        // The duplicate reference is planted on the account returned by a second signedIn() call;
        // the refusal shows the reference lookup is not limited to the first account's requests.
        Store.Account other = signedIn();
        other.fundRequests.add(new JSONObject(java.util.Map.of("txnId", "DUP123")));
        type(add, R.id.referenceNo, "DUP123");
        add.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> "This reference number was already submitted".equals(lastToast()));
        assertEquals("This reference number was already submitted", lastToast());
        // After a server refusal the form is not reset, unlike the success path, so the amount
        // stays "500".
        assertEquals("500", text(add, R.id.amountEt));
    }

    // ---- company bank details

    @Test
    public void bankDetailsTabListsCompanyBanks() throws Exception {
        signedIn();
        AddMoneyActivity add = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.recycler_view);
        // The list is bound asynchronously; exactly two rows are expected, and row i must show
        // companyBanks[i] in the same order.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        JSONArray banks = server.data.getJSONArray("companyBanks");
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            JSONObject bank = banks.getJSONObject(i);
            assertEquals(bank.getString("accountName"), ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
            assertEquals(bank.getString("bankName"), ((TextView) row.findViewById(R.id.banknameTv)).getText().toString());
            assertEquals(bank.getString("ifscCode"), ((TextView) row.findViewById(R.id.ifscTv)).getText().toString());
            assertEquals(bank.getString("accountNumber"), ((TextView) row.findViewById(R.id.accountNoTv)).getText().toString());
            assertEquals(bank.getString("branchName"), ((TextView) row.findViewById(R.id.branchTv)).getText().toString());
        }
        assertEquals(View.GONE, add.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void bankDetailsWithNoAccountsShowsNoDataText() throws Exception {
        signedIn();
        // companyBanks is swapped for an empty array on the server only while the activity loads,
        // so the empty-list branch is taken.
        AddMoneyActivity add = withSetting(server.data, "companyBanks", new JSONArray(), () -> {
            AddMoneyActivity a = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
            waitFor(() -> a.findViewById(R.id.tvNoData).isShown());
            return a;
        });
        assertTrue(add.findViewById(R.id.tvNoData).isShown());
        // With no banks, the list itself is hidden as well as the no-data text being shown.
        assertEquals(View.GONE, add.findViewById(R.id.recycler_view).getVisibility());
    }

    // ---- AEPS wallet

    private static Store.Account aepsAccount(double aepsBalance, double commission, String active) {
        Store.Account account = signedIn();
        account.aepsBalance = aepsBalance;
        account.isactive = active;
        try {
            account.aeps.add(new JSONObject().put("txnId", "AE1").put("Profit", commission));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return account;
    }

    /**
     * The expected text in unsettleTv signals that the summary request finished and the screen is
     * filled.
     */
    private static AepsPaymentActivity openAeps(String expectedBalance) {
        AepsPaymentActivity aeps = Robolectric.buildActivity(AepsPaymentActivity.class).setup().get();
        waitFor(() -> expectedBalance.equals(text(aeps, R.id.unsettleTv)));
        return aeps;
    }

    @Test
    public void aepsSummaryShowsBalanceCommissionAndActions() {
        // An active flag of "1" shows the withdraw and AEPS login actions and hides support; a
        // commission of 12.5 is shown with two decimals as "₹ 12.50".
        aepsAccount(1500, 12.5, "1");
        AepsPaymentActivity aeps = openAeps("₹ 1500.00");
        assertEquals("₹ 12.50", text(aeps, R.id.commissionTv));
        assertTrue(aeps.findViewById(R.id.withdraw).isShown());
        assertTrue(aeps.findViewById(R.id.loginaeps).isShown());
        assertFalse(aeps.findViewById(R.id.support).isShown());
    }

    @Test
    public void inactiveAepsShowsSupportThatCallsOnceCallPermissionIsGranted() throws Exception {
        aepsAccount(0, 0, "0");
        AepsPaymentActivity aeps = openAeps("₹ 0.00");
        String phone = server.data.getJSONObject("siteSettings").getString("Supportph");
        // supportPhone is read from the activity's field; it is filled from siteSettings.Supportph
        // after a separate load, so it is awaited on its own.
        waitFor(() -> phone.equals(aeps.supportPhone));
        assertFalse(aeps.findViewById(R.id.hideaeps).isShown());
        assertTrue(aeps.findViewById(R.id.support).isShown());

        aeps.findViewById(R.id.support).performClick();
        // Without CALL_PHONE the click only requests the permission; the next assertion allows
        // some other intent to have started, but not ACTION_CALL.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(aeps).getLastRequestedPermission().requestedPermissions);
        Intent asked = shadowOf(aeps).getNextStartedActivity();
        assertFalse(asked != null && Intent.ACTION_CALL.equals(asked.getAction()));

        // Once the permission is granted, the same click dials the support number as a tel: URI.
        shadowOf(aeps).grantPermissions(Manifest.permission.CALL_PHONE);
        aeps.findViewById(R.id.support).performClick();
        Intent call = shadowOf(aeps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    @Test
    public void withdrawMovesAepsBalanceToWalletAndReloadsSummary() {
        // Withdrawing 400 from an AEPS balance of 1000 leaves 600 there and adds 400 to the main
        // wallet, which started at 0.
        Store.Account account = aepsAccount(1000, 5, "1");
        AepsPaymentActivity aeps = openAeps("₹ 1000.00");
        aeps.findViewById(R.id.withdraw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.amountEt)).setText("400");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // The dialog closes on submit, before the server answers; the summary reload is seen later
        // in unsettleTv.
        assertFalse(dialog.isShowing());
        waitFor(() -> "₹ 600.00".equals(text(aeps, R.id.unsettleTv)));
        assertEquals("₹ 600.00", text(aeps, R.id.unsettleTv));
        assertEquals(600.0, account.aepsBalance, 0.001);
        assertEquals(400.0, account.balance, 0.001);
        assertEquals("Rs 400.00 moved to your main wallet", lastToast());
    }

    @Test
    public void withdrawRefusesBlankAmountAndMoreThanAepsBalance() {
        Store.Account account = aepsAccount(100, 0, "1");
        AepsPaymentActivity aeps = openAeps("₹ 100.00");
        aeps.findViewById(R.id.withdraw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting an empty amount puts an error on the field and sends nothing.
        dialog.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Amount should not be blank", ((EditText) dialog.findViewById(R.id.amountEt)).getError().toString());

        // The second withdraw click opens a fresh dialog, so getLatestDialog is called again to
        // reach it.
        aeps.findViewById(R.id.withdraw).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.amountEt)).setText("250");
        dialog.findViewById(R.id.btnsubmit).performClick();
        // 250 exceeds the AEPS balance of 100; the server refuses, and both balances below stay
        // unchanged.
        waitFor(() -> "Insufficient AEPS balance".equals(lastToast()));
        assertEquals("Insufficient AEPS balance", lastToast());
        assertEquals(100.0, account.aepsBalance, 0.001);
        assertEquals(0.0, account.balance, 0.001);
    }

    @Test
    public void openAepsServiceStartsDashboardWithCredentialsAndTakesItsResult() {
        Store.Account account = aepsAccount(0, 0, "1");
        AepsPaymentActivity aeps = openAeps("₹ 0.00");
        aeps.findViewById(R.id.loginaeps).performClick();
        // The dashboard is started for a result with request code 1, which the activity uses to
        // match the reply.
        ShadowActivity.IntentForResult started = shadowOf(aeps).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        Intent start = started.intent;
        assertEquals(DashboardActivity.class.getName(), start.getComponent().getClassName());
        String[] keys = {"saltKey", "secretKey", "BcId", "UserId", "bcEmailId", "Phone1", "cpid"};
        // Values are index-aligned with keys and taken from the signed-in account; cpid is
        // expected to be sent as an empty string. The key is passed as the assertion message so a
        // failure names the extra.
        String[] values = {account.saltKey, account.secretKey, account.bcId, account.id, account.email, account.mobile, ""};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], start.getStringExtra(keys[i]));
        }

        // A cancelled result that carries StatusCode and Message is logged under tag "check--2" as
        // "StatusCode : Message", here "2 : Service closed".
        shadowOf(aeps).receiveResult(start, Activity.RESULT_CANCELED,
                new Intent().putExtra("StatusCode", "2").putExtra("Message", "Service closed"));
        assertTrue(ShadowLog.getLogsForTag("check--2").stream().anyMatch(l -> l.msg.equals("2 : Service closed")));

        // A cancelled result with no data intent must not crash the activity or close it.
        shadowOf(aeps).receiveResult(start, Activity.RESULT_CANCELED, null);
        assertFalse(aeps.isFinishing());
    }
}
