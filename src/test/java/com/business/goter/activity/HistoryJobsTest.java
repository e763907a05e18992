/*
 * Robolectric tests of the transaction, payment, IMPS, payout, AEPS and balance history screens,
 * and of the transaction details screen. Records are seeded either through `server.pay`, via
 * `recharge`, or by appending `JSONObject`s to the account's lists with `record`; `daysAgo`
 * re-dates them. Each screen loads asynchronously; `shown` waits until refreshing stops and the
 * adapter holds the expected count, and `row` returns a bound item view. Date ranges are driven by
 * `openPicker` and `pick`. `searchThenRefresh` runs the flow shared by several screens: widen the
 * range, search by `txnId`, then pull to refresh and expect today's range again. Assertions
 * compare texts, text colours against colour resources, and drawable resource ids.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.lastToast;
import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static com.business.goter.activity.AccountJobsTest.nextStarted;
import static com.business.goter.activity.AccountJobsTest.prefs;
import static com.business.goter.activity.AccountJobsTest.signedIn;
import static com.business.goter.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.activity.history.AepsHistoryActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.tndigital.pay.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Store;

/** History jobs: all transactions, details and disputes, payment, IMPS, payout, AEPS and wallet histories. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    /**
     * The pattern of the from/to date labels. It uses the default locale, which is what the label
     * assertions compare against.
     */
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault());

    /** A wallet recharge through the stand-in: debits the wallet and records a SUCCESS transaction. */
    private static JSONObject recharge(Store.Account account, String type, String operator, String number, double amount)
            throws JSONException {
        // Scans the "operators" array by index until a name matches. There is no end check: an
        // unknown name runs past the array and `getJSONObject` throws `JSONException`.
        for (int i = 0; ; i++) {
            JSONObject op = server.data.getJSONArray("operators").getJSONObject(i);
            if (op.getString("name").equals(operator)) {
                // Passes "" as the fourth argument and a remark "<type> recharge of <number>",
                // which the details screen later shows, for example "DTH recharge of 301234999".
                // Tests change the returned object (`RStatus`, `optID`) and the screens then show
                // those values.
                return server.pay(account, type, op, "", number, amount, type + " recharge of " + number);
            }
        }
    }

    /** A record as the stand-in keeps it, keyed like its reply, dated now. */
    private static JSONObject record(List<JSONObject> list, Object... kv) throws JSONException {
        // `kv` holds key/value pairs, so it needs even length with `String` keys. An odd length
        // throws `ArrayIndexOutOfBoundsException`, and a non-`String` key throws
        // `ClassCastException`. For example, ("txnId","UTR9001","Amount","500.00") adds two fields
        // besides `txnDate`.
        JSONObject row = new JSONObject().put("txnDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        // Appended to the account's own list, so the next history reply includes it.
        list.add(row);
        return row;
    }

    private static void daysAgo(JSONObject row, int days) throws JSONException {
        // `LocalDate.toString` gives yyyy-MM-dd, so the result has the same shape as `record`'s
        // `txnDate`. days=1 gives yesterday at 10:15:00.
        row.put("txnDate", LocalDate.now().minusDays(days) + " 10:15:00");
    }

    /** Waits until the list holds count rows from the history reply. */
    private static void shown(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // The list counts as loaded only when the swipe spinner has stopped and the adapter exists
        // with `count` items; an adapter left from a previous load with another count keeps
        // waiting.
        waitFor(() -> !swipe.isRefreshing() && list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private static View shownRow(Activity activity, int count, int position) {
        shown(activity, count);
        return row(activity, position);
    }

    /** The list row at position, scrolled into view. */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling and idling the looper forces a layout, so a holder exists for that position.
        // Otherwise an off-screen row would give null and the `.itemView` access would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int textColor(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Resolves a colour resource to the ARGB value that `getCurrentTextColor` returns.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static int iconOf(View parent, int id) {
        // Returns the resource id the drawable was created from, so icons are compared by id
        // rather than by image.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Dates the row yesterday, picks that range, types its id and taps search; then pulls to refresh, which reloads today. */
    private static void searchThenRefresh(Activity activity, JSONObject searched, int todayCount) throws JSONException {
        daysAgo(searched, 1);
        // Moving the from date back one day brings the re-dated row into range. The helper then
        // waits for that reload before searching.
        pick(openPicker(activity, R.id.from_date_txtView), LocalDate.now().minusDays(1));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        waitFor(() -> !swipe.isRefreshing());
        String txnId = searched.getString("txnId");
        type(activity, R.id.search_edtText, txnId);
        activity.findViewById(R.id.btn_serach_iv).performClick();
        // The search must narrow the list to exactly the one row with that id.
        assertEquals(txnId, text(shownRow(activity, 1, 0), R.id.txnIdTv));
        ((SwipeRefreshLayout.OnRefreshListener) activity).onRefresh();
        // Refresh returns to today's range, dropping the searched row dated yesterday, so
        // `todayCount` counts only rows dated today.
        shown(activity, todayCount);
        assertEquals(LocalDate.now().format(LABEL), text(activity, R.id.from_date_txtView));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DatePickerDialog openPicker(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The tapped view opens a `DatePickerDialog`, which is the latest dialog.
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(DatePickerDialog dialog, LocalDate date) {
        // `DatePickerDialog` months run 0 to 11, hence the −1: March, value 3, becomes 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button fires the date-set listener; idling runs the reload it posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TransactionDetailsActivity details(String txnId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionDetailsActivity.class).putExtra("txnId", txnId);
        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, intent).setup().get();
        // Waits until the screen shows this `txnId`, that is, until the details reply has been
        // applied.
        waitFor(() -> txnId.equals(text(details, R.id.txnId)));
        return details;
    }

    @Test
    public void allTransactionsShowsTodaysRowsAndOpensDetails() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 1000, "top-up");
        // Re-dated to yesterday, so the default range of today leaves it out and only two rows
        // show.
        daysAgo(recharge(account, "Mobile", "Airtel", "9876500001", 50), 1);
        JSONObject mobile = recharge(account, "Mobile", "Airtel", "9876500002", 199);
        // `FAILED` is set on the record after payment; the row must show "Failed" with the failed
        // icon.
        recharge(account, "DTH", "Tata Play", "301234567", 300).put("RStatus", "FAILED");

        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        shown(history, 2);
        // The newest record is first, so the last seeded recharge (DTH) sits at position 0.
        View dthRow = row(history, 0), mobileRow = row(history, 1);
        assertEquals("DTH recharged", text(dthRow, R.id.billName));
        assertEquals(R.drawable.ic_dth, iconOf(dthRow, R.id.iconImage));
        assertEquals("₹ 300.00", text(dthRow, R.id.amount));
        assertEquals("Failed", text(dthRow, R.id.debitTV));
        assertEquals(R.drawable.ic_failed, iconOf(dthRow, R.id.debitLogo));
        assertEquals("Mobile recharged", text(mobileRow, R.id.billName));
        assertEquals(R.drawable.ic_recharge, iconOf(mobileRow, R.id.iconImage));
        assertEquals("9876500002", text(mobileRow, R.id.phnNo));
        assertEquals("Debit", text(mobileRow, R.id.debitTV));
        // The row date uses `Locale.ENGLISH` month names, unlike `LABEL`, and is followed by ", "
        // and the time.
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        assertTrue(text(mobileRow, R.id.dateTv).startsWith(day + ", "));
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // A fresh holder is bound first to the failed row, then to the successful one. The second
        // bind must reset the text and icon to the debit values, not keep the failed ones.
        RecyclerView.ViewHolder recycled = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(recycled, 0);
        list.getAdapter().bindViewHolder(recycled, 1);
        assertEquals("Debit", text(recycled.itemView, R.id.debitTV));
        assertEquals(iconOf(mobileRow, R.id.debitLogo), iconOf(recycled.itemView, R.id.debitLogo));

        // Tapping the row's card opens the details screen with its `txnId`.
        mobileRow.findViewById(R.id.card_view).performClick();
        Intent open = nextStarted(history);
        assertEquals(TransactionDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(mobile.getString("txnId"), open.getStringExtra("txnId"));
    }

    @Test
    public void datePickersReloadTheRangeUpToTodayAndRefreshResetsIt() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 1000, "top-up");
        // Rows dated 5 days ago, 2 days ago and today; only today's shows at first.
        daysAgo(recharge(account, "Mobile", "Jio", "9876500011", 10), 5);
        daysAgo(recharge(account, "Mobile", "Jio", "9876500012", 20), 2);
        recharge(account, "Mobile", "Jio", "9876500013", 30);
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        shown(history, 1);

        DatePickerDialog from = openPicker(history, R.id.from_date_txtView);
        // The picker opens on today, and its max date lies within the last minute and not in the
        // future, so no later date can be picked.
        assertEquals(LocalDate.now().getDayOfMonth(), from.getDatePicker().getDayOfMonth());
        long now = System.currentTimeMillis(), max = from.getDatePicker().getMaxDate();
        assertTrue(max <= now && max > now - 60_000);
        // From 3 days ago takes in the 2-day-old and today's rows. The older ₹20.00 row is second,
        // since newest comes first.
        pick(from, LocalDate.now().minusDays(3));
        assertEquals(LocalDate.now().minusDays(3).format(LABEL), text(history, R.id.from_date_txtView));
        assertEquals("₹ 20.00", text(shownRow(history, 2, 1), R.id.amount));

        // The to picker also opens from its icon. Ending the range yesterday leaves only the
        // 2-day-old row.
        pick(openPicker(history, R.id.to_date_imgView), LocalDate.now().minusDays(1));
        assertEquals("9876500012", text(shownRow(history, 1, 0), R.id.phnNo));

        // Refresh puts both labels back to today and reloads just today's row.
        history.onRefresh();
        assertEquals(LocalDate.now().format(LABEL), text(history, R.id.from_date_txtView));
        assertEquals(LocalDate.now().format(LABEL), text(history, R.id.to_date_txtView));
        assertEquals("9876500013", text(shownRow(history, 1, 0), R.id.phnNo));
    }

    @Test
    public void searchFindsATransactionByIdOrShowsNoData() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 1000, "top-up");
        JSONObject old = recharge(account, "Mobile", "Vi", "9876500021", 99);
        // Ten days old, so it needs the widened range before the search can find it.
        daysAgo(old, 10);
        recharge(account, "Mobile", "Vi", "9876500022", 49);
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        shown(history, 1);

        pick(openPicker(history, R.id.from_date_txtView), LocalDate.now().minusDays(10));
        shown(history, 2);
        type(history, R.id.search_edtText, old.getString("txnId"));
        history.findViewById(R.id.btn_serach_iv).performClick();
        assertEquals("9876500021", text(shownRow(history, 1, 0), R.id.phnNo));

        // An id that matches nothing empties the list, so the empty view shows and the recycler
        // hides.
        type(history, R.id.search_edtText, "TX000");
        history.findViewById(R.id.btn_serach_iv).performClick();
        shown(history, 0);
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void historyRefusedForUnknownUserAndNotLoadedOffline() {
        // A user id the server does not know yields an "Invalid user" toast and the empty view.
        prefs().edit().putString("user_id", "no-such-user").commit();
        TransactionHistoryActivity refused = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        waitFor(() -> "Invalid user".equals(lastToast()));
        assertEquals("Invalid user", lastToast());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.tvNoData).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen never sets an adapter, even for a signed-in user.
        shadowOf(cm).setActiveNetworkInfo(null);
        signedIn();
        TransactionHistoryActivity offline = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((RecyclerView) offline.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void transactionDetailsShowsRecordAndCopiesId() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 500, "top-up");
        JSONObject txn = recharge(account, "DTH", "Dish TV", "301234999", 200);
        TransactionDetailsActivity details = details(txn.getString("txnId"));

        assertEquals("DTH recharged", text(details, R.id.txnType));
        // `iconOf` takes a `View`, so the activity's decor view is passed to reach the logo.
        assertEquals(R.drawable.ic_dth, iconOf(details.getWindow().getDecorView(), R.id.rechargelogo));
        assertEquals("301234999", text(details, R.id.mobileTv));
        assertEquals("₹ 200.00", text(details, R.id.amount));
        // The server records ₹3.50 of profit on this ₹200 recharge, shown with two decimals.
        assertEquals("₹ 3.50", text(details, R.id.profitv));
        assertEquals("SUCCESS", text(details, R.id.statusTv));
        assertEquals(color(R.color.green), textColor(details.getWindow().getDecorView(), R.id.statusTv));
        // A `SUCCESS` status colours both the status text and the status strip green.
        assertEquals(color(R.color.green), ((ColorDrawable) details.findViewById(R.id.paymentstatus).getBackground()).getColor());
        assertEquals(txn.getString("optID"), text(details, R.id.referenceTv));
        assertEquals("DTH recharge of 301234999", text(details, R.id.paymentstatustv));

        // The copy icon puts the `txnId` on the clipboard and confirms with a toast.
        details.findViewById(R.id.copyIv).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(txn.getString("txnId"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied txn Id", lastToast());
    }

    @Test
    public void failedTransactionDetailsShowRedStatusWithoutCommission() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 500, "top-up");
        // `FAILED` with an empty `optID`: status turns red, and the profit and reference rows are
        // hidden.
        JSONObject txn = recharge(account, "Mobile", "BSNL", "9876500031", 100).put("RStatus", "FAILED").put("optID", "");
        TransactionDetailsActivity details = details(txn.getString("txnId"));
        assertEquals(color(R.color.red), textColor(details.getWindow().getDecorView(), R.id.statusTv));
        assertEquals(color(R.color.red), ((ColorDrawable) details.findViewById(R.id.paymentstatus).getBackground()).getColor());
        assertEquals(View.GONE, details.findViewById(R.id.profit).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.refernce).getVisibility());

        // An id with no record yields a "Transaction not found" toast.
        Intent unknown = new Intent(details, TransactionDetailsActivity.class).putExtra("txnId", "TX404");
        Robolectric.buildActivity(TransactionDetailsActivity.class, unknown).setup();
        waitFor(() -> "Transaction not found".equals(lastToast()));
        assertEquals("Transaction not found", lastToast());
    }

    @Test
    public void disputeIsStoredOnceAndMarksTheRecord() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 500, "top-up");
        JSONObject txn = recharge(account, "Mobile", "Airtel", "9876500041", 150);
        String txnId = txn.getString("txnId");
        TransactionDetailsActivity details = details(txnId);
        details.findViewById(R.id.complained).performClick();
        // A dispute marks the server record with `Disputed` "1" and stores a complaint. The
        // complaint carries the `txnId`, the user id and the recharge remark as its message.
        waitFor(() -> "1".equals(txn.optString("Disputed")) && lastToast() != null && lastToast().startsWith("Complaint registered"));
        assertEquals("1", txn.getString("Disputed"));
        assertTrue(server.complaints.stream().anyMatch(c -> txnId.equals(c.optString("txnId"))
                && account.id.equals(c.optString("userId")) && "Mobile recharge of 9876500041".equals(c.optString("message"))));

        // Counts this transaction's complaints before the second attempt, to prove that attempt
        // adds none.
        long before = server.complaints.stream().filter(c -> txnId.equals(c.optString("txnId"))).count();
        details(txnId).findViewById(R.id.complained).performClick();
        // A second details screen sees the disputed mark and refuses at once with a toast, so no
        // wait is needed before this check.
        assertEquals("Dispute already submitted for this transaction", lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.complaints.stream().filter(c -> txnId.equals(c.optString("txnId"))).count());
    }

    @Test
    public void paymentHistoryShowsFundRequestsWithStatusColours() throws Exception {
        Store.Account account = signedIn();
        JSONObject searched = record(account.fundRequests, "txnId", "UTR9001", "type", "Fund Request", "Amount", "500.00", "PStatus", "pending",
                "Details", "Deposit to A/c 1234", "Pmode", "IMPS");
        record(account.fundRequests, "txnId", "UTR9002", "type", "Fund Request", "Amount", "700.00", "PStatus", "pending",
                "Details", "Deposit to A/c 1234", "Pmode", "NEFT");
        record(account.fundRequests, "txnId", "UTR9003", "type", "Fund Request", "Amount", "900.00", "PStatus", "refunded",
                "Details", "Deposit to A/c 1234", "Pmode", "Cash");
        // Approval turns `UTR9002`'s status to "success". The rows then cover three statuses:
        // refunded shows yellow, success green, pending red.
        assertTrue(server.approveFund("UTR9002"));

        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        shown(history, 3);
        // Newest first: the last seeded record, `UTR9003`, is on top.
        assertEquals("UTR9003", text(row(history, 0), R.id.txnIdTv));
        assertEquals(color(R.color.yellow), textColor(row(history, 0), R.id.PStatusTv));
        assertEquals("success", text(row(history, 1), R.id.PStatusTv));
        assertEquals(color(R.color.green), textColor(row(history, 1), R.id.PStatusTv));
        assertEquals("NEFT", text(row(history, 1), R.id.PmodeTv));
        assertEquals("₹ 700.00", text(row(history, 1), R.id.AmountTV));
        assertEquals(color(R.color.red), textColor(row(history, 2), R.id.PStatusTv));
        // Re-dating `UTR9001` to yesterday leaves two of today's rows after refresh.
        searchThenRefresh(history, searched, 2);
    }

    @Test
    public void impsHistoryShowsTransfersWithStatusColours() throws Exception {
        Store.Account account = signedIn();
        JSONObject searched = record(account.imps, "txnId", "TX7001", "type", "Imps", "Amount", "1000.00", "utrNo", "412345678901", "bankName", "State Bank",
                "BName", "Kavya", "BNumber", "123456789012", "Ifsc", "SBIN0001234", "Fees", "10.00", "PStatus", "SUCCESS", "BillAmount", "1010.00");
        record(account.imps, "txnId", "TX7002", "type", "Imps", "Amount", "200.00", "utrNo", "", "bankName", "State Bank",
                "BName", "Kavya", "BNumber", "123456789012", "Ifsc", "SBIN0001234", "Fees", "10.00", "PStatus", "FAILED", "BillAmount", "210.00");

        ImpsHistoryActivity history = Robolectric.buildActivity(ImpsHistoryActivity.class).setup().get();
        shown(history, 2);
        // The `FAILED` transfer, seeded last, is on top in red; the `SUCCESS` one below is green
        // and shows its `BillAmount`.
        assertEquals(color(R.color.red), textColor(row(history, 0), R.id.PStatusTv));
        View ok = row(history, 1);
        assertEquals("Kavya", text(ok, R.id.BNameTv));
        assertEquals("SBIN0001234", text(ok, R.id.IfscTv));
        assertEquals("412345678901", text(ok, R.id.utrNoTv));
        assertEquals("₹ 1010.00", text(ok, R.id.BillAmountTV));
        assertEquals(color(R.color.green), textColor(ok, R.id.PStatusTv));
        searchThenRefresh(history, searched, 1);
    }

    @Test
    public void payoutHistoryShowsSettlementsWithStatusColours() throws Exception {
        Store.Account account = signedIn();
        List<JSONObject> rows = new ArrayList<>();
        for (String status : new String[]{"SUCCESS", "PENDING", "FAILED"}) {
            // Seeded in the order `SUCCESS`, `PENDING`, `FAILED`, so the list shows them reversed.
            // The colours are: `FAILED` red, `PENDING` yellow, `SUCCESS` green.
            rows.add(record(account.payouts, "txnId", "PO" + status, "Amount", "2500.00", "utrNo", "UTR" + status, "bankName", "Canara Bank",
                    "BName", "Ravi Kumar", "BNumber", "99887766554", "Ifsc", "CNRB0000123", "Fees", "5.00", "PStatus", status));
        }
        PayoutHistoryActivity history = Robolectric.buildActivity(PayoutHistoryActivity.class).setup().get();
        shown(history, 3);
        assertEquals(color(R.color.red), textColor(row(history, 0), R.id.PStatusTv));
        assertEquals(color(R.color.yellow), textColor(row(history, 1), R.id.PStatusTv));
        assertEquals(color(R.color.green), textColor(row(history, 2), R.id.PStatusTv));
        assertEquals("Canara Bank", text(row(history, 2), R.id.bankNameTv));
        assertEquals("₹ 2500.00", text(row(history, 2), R.id.AmountTV));
        // `rows.get(1)` is the `PENDING` record.
        searchThenRefresh(history, rows.get(1), 2);
    }

    @Test
    public void aepsHistoryShowsTransactionsWithStatusColours() throws Exception {
        Store.Account account = signedIn();
        record(account.aeps, "txnId", "AE5001", "type", "Cash Withdrawal", "Amount", "3000.00", "Profit", "9.00", "PStatus", "SUCCESS",
                "BName", "Indian Bank", "Mobile", "9876500051", "utrNo", "UTR5001");
        JSONObject searched = record(account.aeps, "txnId", "AE5002", "type", "Balance Enquiry", "Amount", "0.00", "Profit", "0.00", "PStatus", "FAILED",
                "BName", "Indian Bank", "Mobile", "9876500051", "utrNo", "");
        // Dated yesterday before the screen opens, so the default range shows only the other two.
        daysAgo(searched, 1);
        record(account.aeps, "txnId", "AE5003", "type", "Cash Withdrawal", "Amount", "100.00", "Profit", "0.00", "PStatus", "FAILED",
                "BName", "Indian Bank", "Mobile", "9876500052", "utrNo", "");

        AepsHistoryActivity history = Robolectric.buildActivity(AepsHistoryActivity.class).setup().get();
        shown(history, 2);
        assertEquals(color(R.color.red), textColor(row(history, 0), R.id.PStatusTv));
        View ok = row(history, 1);
        assertEquals("Cash Withdrawal", text(ok, R.id.typeTv));
        assertEquals("9876500051", text(ok, R.id.MobileNoTv));
        assertEquals("₹ 9.00", text(ok, R.id.ProfitTv));
        assertEquals(color(R.color.green), textColor(ok, R.id.PStatusTv));

        // The from icon also opens the picker; starting at yesterday brings the third row in.
        pick(openPicker(history, R.id.from_date_imgView), LocalDate.now().minusDays(1));
        shown(history, 3);
        searchThenRefresh(history, searched, 2);
    }

    @Test
    public void balanceHistoryShowsLedgerCreditsAndDebits() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 1000, "top-up");
        JSONObject txn = recharge(account, "Mobile", "Airtel", "9876500061", 100);

        BalanceHistoryActivity history = Robolectric.buildActivity(BalanceHistoryActivity.class).setup().get();
        // Three ledger rows: the top-up credit, the recharge debit and a ₹2.00 credit after it,
        // which is newest and so on top.
        shown(history, 3);
        assertEquals("Credit", text(row(history, 0), R.id.typeTv));
        assertEquals("₹ 2.00", text(row(history, 0), R.id.AmountTV));
        View debit = row(history, 1);
        assertEquals(txn.getString("txnId"), text(debit, R.id.txnIdTv));
        assertEquals("Debit", text(debit, R.id.typeTv));
        assertEquals(color(R.color.red), textColor(debit, R.id.typeTv));
        // The debit row shows the balance before and after: 1000 − 100 = 900.
        assertEquals("₹ 1000.00", text(debit, R.id.openBalTv));
        assertEquals("₹ 900.00", text(debit, R.id.closeBalTv));
        assertEquals(color(R.color.green), textColor(row(history, 2), R.id.typeTv));
        // `ledger.get(0)` is the oldest entry, the top-up. Moving it to yesterday leaves two rows
        // for today after refresh.
        searchThenRefresh(history, account.ledger.get(0), 2);
    }
}
