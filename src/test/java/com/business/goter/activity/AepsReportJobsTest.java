/*
 * Drives the AEPS report screens under Robolectric against the in-process test server: rows are
 * seeded straight into the server store, a report is reached through a dashboard tile or built
 * directly, and the test reads back the rows the report lists. The redeem report runs in two
 * steps: a filter screen picks a date range and a status through date-picker dialogs and radio
 * buttons, then starts the view screen with those choices as extras. Helpers find the picker
 * inside the dialog's view tree, set a date and confirm it, then idle the main looper so the
 * callback runs. A shared counter gives each seeded row a distinct id, so a row can be matched
 * against its record by its text. The last test swaps the static AepsClient API for one aimed at a
 * closed port and restores it afterwards.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static com.business.goter.activity.AccountJobsTest.newMobile;
import static com.business.goter.activity.AccountJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import org.briradex.aepslib.DashboardActivity;
import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.IciciKotakAllTransaction;
import org.briradex.aepslib.aeps.ReportRedeemActivity;
import org.briradex.aepslib.aeps.ReportRedeemViewActivity;
import org.briradex.aepslib.network.AepsApi;
import org.briradex.aepslib.network.AepsClient;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.network.gson.GsonConverterFactory;
import backend.Store;
import retrofit2.Retrofit;

/** AEPS reports: redeem report (dates, status, list) and ICICI/Kotak transaction report. */
@RunWith(RobolectricTestRunner.class)
public class AepsReportJobsTest {

    /**
     * Each seeded row takes the next value as its txnId suffix, giving ids such as "RD1" then
     * "AE2" that stay distinct within one run, so lists() can match a row to the one record it
     * came from.
     */
    private static int nextId = 1;

    /** The dashboard as the host opens it, with the merchant credentials of the account. */
    private static DashboardActivity dashboard(Store.Account account) {
        // Only the salt and secret keys, BC id and user id are passed here; the report tiles are
        // reached without the email, mobile or cpid extras.
        Intent intent = new Intent().putExtra("saltKey", account.saltKey).putExtra("secretKey", account.secretKey)
                .putExtra("BcId", account.bcId).putExtra("UserId", account.id);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** Opens a dashboard tile and the report it starts. */
    private static <T extends Activity> T open(Store.Account account, int tile, Class<T> screen) {
        return open(dashboard(account), tile, screen);
    }

    /**
     * Taking an already built dashboard lets a test change the account after the dashboard has
     * read its credentials, or open several reports from the same dashboard.
     */
    private static <T extends Activity> T open(DashboardActivity dashboard, int tile, Class<T> screen) {
        dashboard.findViewById(tile).performClick();
        Intent next = nextStarted(dashboard);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static ReportRedeemActivity filter(String type) {
        // The filter screen is built alone with a fixed BC id "BC1", which the date-picking tests
        // only pass through to the next intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportRedeemActivity.class)
                .putExtra("RedeemReportType", type).putExtra("BcId", "BC1");
        return Robolectric.buildActivity(ReportRedeemActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        int id = com.google.android.material.R.id.snackbar_text;
        waitFor(() -> activity.findViewById(id) != null);
        return text(activity, id);
    }

    private static DatePicker datePicker(View view) {
        // Searches the view tree depth first and returns the first DatePicker met, or null when
        // there is none; the tests reach the dialog's picker through its decor view.
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DatePickerDialog openPicker(Activity activity, int field) {
        activity.findViewById(field).performClick();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(Activity activity, int field, LocalDate date) {
        DatePickerDialog dialog = openPicker(activity, field);
        // DatePicker months are zero-based while LocalDate months run from 1, hence the minus one.
        datePicker(dialog.getWindow().getDecorView()).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date-set callback is posted to the main looper, so idling it makes the field text
        // change before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocalDate day(long millis) {
        // Picker limits are epoch milliseconds; turning them into a local date in the system zone
        // lets them be compared with LocalDate.now(), which uses the same zone.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The rows the report lists once loaded, as shown. */
    private static List<String> rows(Activity report) {
        ListView list = report.findViewById(R.id.reportList);
        // Rows are read only once the report has set an adapter on its list.
        waitFor(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no view to reuse and read as a single TextView
            // holding the whole row.
            rows.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    private static JSONObject redeem(Store.Account account, String type, String status, LocalDate date) throws Exception {
        JSONObject row = new JSONObject().put("BcId", account.bcId).put("RedeemReportType", type).put("Status", status)
                .put("txnDate", date + " 10:30:00").put("txnId", "RD" + nextId++).put("Amount", "250.00");
        server.aepsRedeems.add(row);
        return row;
    }

    private static JSONObject aeps(Store.Account account, String route) throws Exception {
        JSONObject row = new JSONObject().put("txnDate", LocalDate.now() + " 11:00:00").put("txnId", "AE" + nextId++)
                .put("type", "Cash Withdrawal").put("Amount", "1000.00").put("Profit", "5.00").put("PStatus", "SUCCESS")
                .put("BName", "State Bank of India").put("Mobile", newMobile()).put("utrNo", "612345678901").put("Route", route);
        account.aeps.add(row);
        return row;
    }

    private static boolean lists(String row, JSONObject record) throws Exception {
        // A row matches a record when its lines include both the "txnId: " and the "Amount: " line
        // of that record, in any order and among any other lines.
        return List.of(row.split("\n")).containsAll(List.of("txnId: " + record.getString("txnId"), "Amount: " + record.getString("Amount")));
    }

    @Test
    public void redeemReportListsTheMerchantsPendingIciciRedeemsInTheRange() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        Store.Account other = server.addAccount("Ravi", "r@example.com", newMobile(), "pw");
        LocalDate today = LocalDate.now();
        // Of these six rows only two should be listed: the other status, the other report type,
        // the date five days back (before the range starting four days back) and the other
        // merchant's row are each left out.
        JSONObject older = redeem(account, "2", "P", today.minusDays(3));
        JSONObject newer = redeem(account, "2", "P", today);
        redeem(account, "2", "S", today);
        redeem(account, "3", "P", today);
        redeem(account, "2", "P", today.minusDays(5));
        redeem(other, "2", "P", today);

        ReportRedeemActivity filter = open(account, R.id.tileRedeemIcici, ReportRedeemActivity.class);
        assertEquals("ICICI Redeem Report", text(filter, R.id.HeaderTextView));
        pick(filter, R.id.editFrom, today.minusDays(4));
        pick(filter, R.id.editTo, today);
        assertEquals(today.minusDays(4).toString(), text(filter, R.id.editFrom));
        assertEquals(today.toString(), text(filter, R.id.editTo));
        // Choosing Pending makes the view screen receive statusType "P".
        filter.findViewById(R.id.radioPending).performClick();
        filter.findViewById(R.id.btnViewReport).performClick();

        Intent next = nextStarted(filter);
        assertEquals(ReportRedeemViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P", next.getStringExtra("statusType"));
        assertEquals(account.bcId, next.getStringExtra("BcId"));
        // The filter screen finishes once it starts the report, so going back from the report does
        // not return to it.
        assertTrue(filter.isFinishing());
        ReportRedeemViewActivity report = Robolectric.buildActivity(ReportRedeemViewActivity.class, next).setup().get();
        assertEquals("ICICI Redeem Report", text(report, R.id.aepsHeaderTitle));
        List<String> rows = rows(report);
        assertEquals(2, rows.size());
        // Rows come newest first, so today's record precedes the one from three days back.
        assertTrue(rows.get(0), lists(rows.get(0), newer));
        assertTrue(lists(rows.get(1), older));
        assertFalse(report.findViewById(R.id.reportNoData).isShown());
        assertFalse(report.progressDialog.isShowing());
        report.findViewById(R.id.aepsCross).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void redeemPickerSpansPreviousMonthStartToTodayAndToWaitsForFrom() {
        ReportRedeemActivity filter = filter("3");
        assertEquals("Kotak Redeem Report", text(filter, R.id.HeaderTextView));
        // The view button stays unclickable until both dates are set.
        assertFalse(filter.viewReportButton.isClickable());
        filter.findViewById(R.id.editTo).performClick();
        assertEquals("Select from date first!", snackbar(filter));
        // With no from date, tapping the to field shows a snackbar and opens no picker dialog.
        assertNull(ShadowDialog.getLatestDialog());

        DatePickerDialog from = openPicker(filter, R.id.editFrom);
        DatePicker picker = datePicker(from.getWindow().getDecorView());
        LocalDate today = LocalDate.now();
        // the first day of the previous month, a year further back in January to March
        LocalDate min = today.withDayOfMonth(1).minusMonths(1).minusYears(today.getMonthValue() <= 3 ? 1 : 0);
        // For example, in May the earliest date is the first of April, while in February it is the
        // first of January of the year before.
        assertEquals(min, day(picker.getMinDate()));
        assertEquals(today, day(picker.getMaxDate()));
        // The picker opens on today's date, so confirming it unchanged sets the from field to
        // today.
        assertEquals(today, LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today.toString(), text(filter, R.id.editFrom));
        // Setting the from date alone leaves the button unclickable.
        assertFalse(filter.viewReportButton.isClickable());

        pick(filter, R.id.editTo, today);
        assertEquals(today.toString(), text(filter, R.id.editTo));
        assertTrue(filter.viewReportButton.isClickable());
    }

    @Test
    public void redeemInvertedRangeIsRefusedAndEqualDatesOpenTheReport() {
        ReportRedeemActivity filter = filter("1");
        assertEquals("Micro Atm Redeem Report", text(filter, R.id.HeaderTextView));
        LocalDate today = LocalDate.now();
        pick(filter, R.id.editFrom, today);
        // A to date one day before the from date is accepted by the picker but refused when the
        // report is asked for.
        pick(filter, R.id.editTo, today.minusDays(1));
        filter.findViewById(R.id.btnViewReport).performClick();
        assertEquals("Invalid date range !", snackbar(filter));
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertFalse(filter.isFinishing());

        // With the to date moved back to equal the from date, the same tap starts the report.
        pick(filter, R.id.editTo, today);
        filter.findViewById(R.id.btnViewReport).performClick();
        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(ReportRedeemViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(today.toString(), next.getStringExtra("FromDate"));
        assertEquals(today.toString(), next.getStringExtra("ToDate"));
        assertEquals("1", next.getStringExtra("RedeemReportType"));
        // No status radio was tapped here, and the intent carries "S".
        assertEquals("S", next.getStringExtra("statusType"));
        assertEquals("BC1", next.getStringExtra("BcId"));
    }

    @Test
    public void transactionReportListsTheMerchantsIciciAndKotakTransactions() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        Store.Account other = server.addAccount("Ravi", "r@example.com", newMobile(), "pw");
        JSONObject icici = aeps(account, "ICICI");
        aeps(account, "AEPS");
        JSONObject kotak = aeps(account, "KOTAK");
        // Only the ICICI and KOTAK rows of this merchant should be listed; the AEPS row and the
        // other merchant's row are left out.
        aeps(other, "ICICI");

        IciciKotakAllTransaction report = open(account, R.id.tileAllTransactions, IciciKotakAllTransaction.class);
        assertEquals("ICICI/Kotak Transactions", text(report, R.id.aepsHeaderTitle));
        List<String> rows = rows(report);
        assertEquals(2, rows.size());
        // The Kotak row was seeded last and is listed first.
        assertTrue(rows.get(0), lists(rows.get(0), kotak));
        assertTrue(lists(rows.get(1), icici));
        assertFalse(report.progressDialog.isShowing());
        assertFalse(report.isFinishing());

        Store.Account none = server.addAccount("Mina", "m@example.com", newMobile(), "pw");
        IciciKotakAllTransaction empty = open(none, R.id.tileAllTransactions, IciciKotakAllTransaction.class);
        // An account with no transactions gets an empty list and the "No data found" label
        // instead.
        assertTrue(rows(empty).isEmpty());
        assertTrue(empty.findViewById(R.id.reportNoData).isShown());
        assertEquals("No data found", text(empty, R.id.reportNoData));
    }

    @Test
    public void transactionReportShowsServerErrorForUnknownCredentialsAndClosesWithoutConnection() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        DashboardActivity dashboard = dashboard(account);
        // The key is changed after the dashboard read it, so the report's request fails
        // authentication; the screen then shows the server error snackbar and stays open.
        account.secretKey = "changed";
        IciciKotakAllTransaction refused = open(dashboard, R.id.tileAllTransactions, IciciKotakAllTransaction.class);
        assertEquals("Server Error.Please try again later", snackbar(refused));
        assertFalse(refused.isFinishing());

        int closedPort;
        // Binding to port 0 takes a free port, and try-with-resources closes it straight away, so
        // nothing listens there when the report connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The current API is kept so the finally block can put it back; AepsClient.api is static,
        // and leaving the closed-port client in place would break later reports.
        AepsApi api = AepsClient.api();
        // the same service on an address nothing listens on
        AepsClient.api = new Retrofit.Builder().baseUrl("http://localhost:" + closedPort + "/")
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(AepsApi.class);
        try {
            IciciKotakAllTransaction offline = open(dashboard, R.id.tileAllTransactions, IciciKotakAllTransaction.class);
            // A connection failure closes the report screen with its progress dialog hidden.
            waitFor(offline::isFinishing);
            assertTrue(offline.isFinishing());
            assertFalse(offline.progressDialog.isShowing());
        } finally {
            AepsClient.api = api;
        }
    }
}
