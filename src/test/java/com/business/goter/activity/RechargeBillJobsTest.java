/*
 * Robolectric tests that drive the mobile recharge, DTH recharge, bill payment and commission
 * screens through their views, then check what the screens show and what the shared `server`
 * stores in the account. Most tests sign in with the AccountJobsTest helpers, credit the balance
 * with `server.credit`, open a screen, and tap through dialogs. They then compare the last stored
 * transaction and the new balance against the amount paid plus the chart's profit. Replies arrive
 * asynchronously, so the dialog and list helpers wait through `waitFor` until a view is present or
 * filled. `rows` forces a layout so the RecyclerView creates its row views, and `pick` taps a row
 * by its first text.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tndigital.pay.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;
import device.ContactsStandIn;

/** Mobile and DTH recharge, bill payment and the commission chart, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RechargeBillJobsTest {

    /**
     * Reads a view's text as a String; the cast also covers EditText fields and buttons, since
     * both extend TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Opens a screen from its dashboard tile, as the user does. */
    private static <T extends Activity> T openFromHome(int tile, Class<T> screen) {
        // `setup()` takes the dashboard through create, start and resume, and idling the main
        // looper runs work it has posted before the tile is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(tile).performClick();
        // `nextStarted` gives the intent the dashboard started; the assert proves the tile targets
        // the expected screen before it is built.
        Intent intent = nextStarted(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from that same intent, so anything the tile put in it reaches the
        // screen; one BillPaymentActivity serves six tiles and shows each tile's billers.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The latest dialog once it shows the given view. */
    private static Dialog dialogWith(int id) {
        // A one-element array because a lambda can only capture effectively final locals; the
        // condition stores the dialog it accepts here.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Requiring the given view skips a progress dialog or older dialog that lacks it; the
            // assignment runs only after the other checks pass and is then always non-null, so it
            // records `d` without changing the result.
            return d != null && d.isShowing() && d.findViewById(id) != null && (found[0] = d) != null;
        });
        return found[0];
    }

    /** The result dialog shown after a payment, once its message is set. */
    private static Dialog resultDialog() {
        // The dialog is found before its message is written, so a second wait holds until
        // `remarks_tv` has text.
        Dialog result = dialogWith(R.id.remarks_tv);
        waitFor(() -> !text(result, R.id.remarks_tv).isEmpty());
        return result;
    }

    /** The list of a list dialog, once its reply has filled it. */
    private static RecyclerView listOf(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // A list that never gets a row keeps this condition false, so an empty reply cannot pass
        // here.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The text of each row shown (the first text view of the row). */
    private static List<String> rows(RecyclerView list) {
        // Idling first applies adapter updates posted to the main looper, such as a search filter
        // typed just before.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView only creates row views during layout, so the list is measured 1080 wide
        // and up to 20000 tall and then laid out. Only rows that fit in that height become
        // children, which the 13 BBPS rows of the commission chart rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        // `getChildCount` counts the laid-out row views, not the adapter's items, so the result is
        // what is on screen after filtering.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(firstText(list.getChildAt(i)));
        }
        return texts;
    }

    /**
     * Depth-first in child order, returning the first TextView found (an EditText or Button
     * counts). Null means the subtree has no TextView.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the row whose first text is the given one. */
    private static void pick(RecyclerView list, String row) {
        // The row index equals the child index, because `rows` reads children in order; the assert
        // message lists the rows when the text is missing.
        int index = rows(list).indexOf(row);
        assertTrue(row + " not in " + rows(list), index >= 0);
        // The tap goes to the row's root view, so this relies on the click listener being set on
        // that view.
        list.getChildAt(index).performClick();
        // Runs what the tap posted, such as closing the dialog and filling the field, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The commission credited on a transaction: the operator's rupee figure of the commission chart. */
    private static double profit(JSONObject txn, String chartFigure) throws Exception {
        // The stored Profit text must equal the chart figure exactly, such as "1.50". It is then
        // returned as a number for the balance check: 1000 - 239 + 1.50 = 762.50.
        assertEquals(chartFigure, txn.getString("Profit"));
        return txn.getDouble("Profit");
    }

    private static JSONObject lastTransaction(Store.Account account) {
        // Throws on an empty list; tests that expect no payment check `transactions.isEmpty()`
        // instead.
        return account.transactions.get(account.transactions.size() - 1);
    }

    // ---- mobile recharge

    @Test
    public void mobileRechargeFindsOperatorPicksCircleAndOfferAndPays() throws Exception {
        Store.Account account = signedIn();
        // The top-up covers the 239 recharge picked below.
        server.credit(account, 1000, "test top-up");
        RechargeActivity recharge = openFromHome(R.id.llRecharge, RechargeActivity.class);

        type(recharge, R.id.edtphone_number, "9829012345");
        // Typing the number starts an operator lookup whose reply arrives later; the circle is
        // checked only after the operator has appeared.
        waitFor(() -> "Airtel".equals(text(recharge, R.id.edtOperator)));
        assertEquals("Rajasthan", text(recharge, R.id.edtCircle));

        click(recharge, R.id.edtOperator);
        RecyclerView operators = listOf(dialogWith(R.id.recycler_view));
        assertEquals(Arrays.asList("Airtel", "Jio", "Vi", "BSNL"), rows(operators));
        pick(operators, "Jio");
        assertEquals("Jio", text(recharge, R.id.edtOperator));

        click(recharge, R.id.edtCircle);
        Dialog circleDialog = dialogWith(R.id.search_edtText);
        RecyclerView circles = listOf(circleDialog);
        ((EditText) circleDialog.findViewById(R.id.search_edtText)).setText("tamil");
        assertEquals(Arrays.asList("Tamil Nadu"), rows(circles));
        pick(circles, "Tamil Nadu");
        assertEquals("Tamil Nadu", text(recharge, R.id.edtCircle));

        click(recharge, R.id.btnSeePlans);
        RecyclerView offers = listOf(dialogWith(R.id.recycler_view));
        // Only the first two offers are fixed; picking one copies its amount into the amount
        // field.
        assertEquals(Arrays.asList("155", "239"), rows(offers).subList(0, 2));
        pick(offers, "239");
        assertEquals("239", text(recharge, R.id.edtAmount));

        click(recharge, R.id.payButton);
        Dialog result = resultDialog();
        assertEquals("Recharge successful", text(result, R.id.remarks_tv));
        assertTrue(result.findViewById(R.id.sucess_iv).isShown());
        JSONObject txn = lastTransaction(account);
        assertEquals("Jio", txn.getString("Operator"));
        assertEquals("Tamil Nadu", txn.getString("Circle"));
        assertEquals("9829012345", txn.getString("Number"));
        // The backend stores the amount with two decimals, so 239 becomes "239.00".
        assertEquals("239.00", txn.getString("Amount"));
        assertEquals(1000 - 239 + profit(txn, "1.50"), account.balance, 0.001);
        // A successful payment clears the number field.
        assertEquals("", text(recharge, R.id.edtphone_number));

        // On success, back opens the dashboard and finishes the screen; after a failure (below) it
        // only closes the dialog.
        result.findViewById(R.id.back_btn).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(recharge).getComponent().getClassName());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void switchSendsTypeFourWithoutOperatorCircleOrOffers() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 500, "test top-up");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(recharge, R.id.rechargeSwitch);
        assertFalse(recharge.findViewById(R.id.edtOperator).isShown());
        assertFalse(recharge.findViewById(R.id.edtCircle).isShown());
        assertFalse(recharge.findViewById(R.id.btnSeePlans).isShown());

        type(recharge, R.id.edtphone_number, "9810012345");
        // The operator field is hidden here, so the wait reads the activity's `operatorName` field
        // instead of the view.
        waitFor(() -> "Airtel".equals(recharge.operatorName));
        type(recharge, R.id.edtAmount, "400");
        click(recharge, R.id.payButton);
        assertEquals("Recharge successful", text(resultDialog(), R.id.remarks_tv));
        JSONObject txn = lastTransaction(account);
        assertEquals("Postpaid bill of 9810012345", txn.getString("Details"));
        assertEquals("", txn.getString("Circle"));
        assertEquals("Airtel Postpaid", txn.getString("Operator"));
        // 500 - 400 + 1.00 leaves 101.00.
        assertEquals(500 - 400 + profit(txn, "1.00"), account.balance, 0.001);

        // A second tap turns the switch off again and brings the operator field back.
        click(recharge, R.id.rechargeSwitch);
        assertTrue(recharge.findViewById(R.id.edtOperator).isShown());
        assertEquals("1", recharge.rechargeType);
    }

    @Test
    public void rechargePayStopsAtEachMissingFieldAndShortBalanceFails() {
        // No credit is added; the final payment of 199 relies on the fresh account holding less
        // than that.
        Store.Account account = signedIn();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(recharge, R.id.payButton);
        // A blank number is reported as an error on the field itself, not as a toast.
        assertEquals("Mobile number should not be blank", ((EditText) recharge.findViewById(R.id.edtphone_number)).getError().toString());

        type(recharge, R.id.edtphone_number, "1234567890");
        // The lookup for this number fills no operator; waiting for the progress dialog to close
        // makes sure it has finished before the empty field is asserted.
        waitFor(() -> !recharge.progressDialog.isShowing());
        assertEquals("", text(recharge, R.id.edtOperator));
        click(recharge, R.id.payButton);
        // The pay check and the plans check use different capitalisation ("select" and "Select"),
        // and both are asserted exactly.
        assertEquals("Please select operator first", lastToast());
        click(recharge, R.id.btnSeePlans);
        assertEquals("Please Select Operator first", lastToast());

        click(recharge, R.id.edtOperator);
        pick(listOf(dialogWith(R.id.recycler_view)), "Vi");
        click(recharge, R.id.payButton);
        assertEquals("Please select circle first", lastToast());

        click(recharge, R.id.edtCircle);
        pick(listOf(dialogWith(R.id.recycler_view)), "Delhi NCR");
        click(recharge, R.id.payButton);
        assertEquals("Enter recharge amount first", lastToast());

        type(recharge, R.id.edtAmount, "199");
        click(recharge, R.id.payButton);
        Dialog result = resultDialog();
        assertEquals("Insufficient wallet balance", text(result, R.id.remarks_tv));
        assertTrue(result.findViewById(R.id.failure_iv).isShown());
        // On failure, back only dismisses the dialog, the screen stays open and no transaction is
        // stored.
        result.findViewById(R.id.back_btn).performClick();
        assertFalse(result.isShowing());
        assertFalse(recharge.isFinishing());
        assertTrue(account.transactions.isEmpty());
    }

    @Test
    public void contactPickerFillsNumberWithoutCountryCode() {
        signedIn();
        // Registering under `ContactsContract.AUTHORITY` makes the screen's contact queries reach
        // this provider.
        ContactsStandIn contacts = Robolectric.buildContentProvider(ContactsStandIn.class).create(ContactsContract.AUTHORITY).get();
        android.net.Uri contact = contacts.add("Suresh", "+919829012345");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(recharge, R.id.choosecontact);
        // Without READ_CONTACTS the first tap asks for permission, which Robolectric records as a
        // started activity with ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(recharge).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(recharge, R.id.choosecontact);
        ShadowActivity.IntentForResult request = shadowOf(recharge).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, request.intent.getData());
        // The screen must pick the contact with request code 7, since the result below is
        // delivered against that request.
        assertEquals(7, request.requestCode);

        shadowOf(recharge).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(contact));
        // The stored "+919829012345" arrives as "9829012345", so the country code is removed
        // before the number is filled in.
        assertEquals("9829012345", text(recharge, R.id.edtphone_number));
        // A picked number starts the same operator lookup as a typed one.
        waitFor(() -> "Airtel".equals(text(recharge, R.id.edtOperator)));
    }

    // ---- DTH recharge

    @Test
    public void dthRechargePicksOperatorAndPlanAndPays() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 1000, "test top-up");
        DthRechargeActivity dth = openFromHome(R.id.llDth, DthRechargeActivity.class);
        type(dth, R.id.edtphone_number, "3012345678");

        click(dth, R.id.edtOperator);
        Dialog operatorDialog = dialogWith(R.id.search_edtText);
        RecyclerView operators = listOf(operatorDialog);
        // All five DTH operators are listed before the search text "dish" narrows the list.
        assertEquals(Arrays.asList("Tata Play", "Dish TV", "Airtel Digital TV", "Videocon d2h", "Sun Direct"), rows(operators));
        ((EditText) operatorDialog.findViewById(R.id.search_edtText)).setText("dish");
        pick(operators, "Dish TV");
        assertEquals("Dish TV", text(dth, R.id.edtOperator));

        click(dth, R.id.btnSeePlans);
        Dialog planDialog = dialogWith(R.id.recycler_view);
        assertEquals("DTH Plans", text(planDialog, R.id.titel_tv));
        RecyclerView plans = listOf(planDialog);
        assertEquals(Arrays.asList("Super Family", "Titanium"), rows(plans));
        pick(plans, "Titanium");
        // Picking the "Titanium" plan copies its price, 520, into the amount field.
        assertEquals("520", text(dth, R.id.edtAmount));

        click(dth, R.id.payButton);
        Dialog result = resultDialog();
        assertTrue(result.findViewById(R.id.sucess_iv).isShown());
        JSONObject txn = lastTransaction(account);
        assertEquals("DTH", txn.getString("type"));
        assertEquals("Dish TV", txn.getString("Operator"));
        assertEquals("3012345678", txn.getString("Number"));
        // 1000 - 520 + 3.50 leaves 483.50.
        assertEquals(1000 - 520 + profit(txn, "3.50"), account.balance, 0.001);

        result.findViewById(R.id.back_btn).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(dth).getComponent().getClassName());
        assertTrue(dth.isFinishing());
    }

    @Test
    public void dthPayStopsAtEachMissingFieldAndShortBalanceFails() {
        Store.Account account = signedIn();
        DthRechargeActivity dth = Robolectric.buildActivity(DthRechargeActivity.class).setup().get();
        click(dth, R.id.payButton);
        // DTH asks for a subscriber ID and has no circle step, so amount is checked right after
        // operator.
        assertEquals("Subscriber ID should not be blank", ((EditText) dth.findViewById(R.id.edtphone_number)).getError().toString());
        type(dth, R.id.edtphone_number, "3012345678");
        click(dth, R.id.payButton);
        assertEquals("Please select operator first", lastToast());
        click(dth, R.id.btnSeePlans);
        assertEquals("Please Select Operator first", lastToast());

        click(dth, R.id.edtOperator);
        pick(listOf(dialogWith(R.id.recycler_view)), "Sun Direct");
        click(dth, R.id.payButton);
        assertEquals("Enter recharge amount first", lastToast());

        // No credit was added, so 220 fails on balance.
        type(dth, R.id.edtAmount, "220");
        click(dth, R.id.payButton);
        Dialog result = resultDialog();
        assertEquals("Insufficient wallet balance", text(result, R.id.remarks_tv));
        result.findViewById(R.id.back_btn).performClick();
        assertFalse(dth.isFinishing());
        assertTrue(account.transactions.isEmpty());
    }

    // ---- bill payment

    @Test
    public void electricityBillIsFetchedAndPaid() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 5000, "test top-up");
        BillPaymentActivity bill = openFromHome(R.id.llElectricity, BillPaymentActivity.class);
        assertEquals("Electricity Bill Payment", text(bill, R.id.toolbarTitle));

        click(bill, R.id.edtOperator);
        Dialog billers = dialogWith(R.id.search_edtText);
        // Electricity is the only bill tile whose biller list shows a search box (see the loop
        // below).
        assertTrue(billers.findViewById(R.id.search_edtText).isShown());
        RecyclerView list = listOf(billers);
        ((EditText) billers.findViewById(R.id.search_edtText)).setText("metro");
        pick(list, "Metro Power Distribution");
        // The number field's hint comes from the biller picked.
        assertEquals("Consumer Number", ((EditText) bill.findViewById(R.id.consumerEt)).getHint().toString());
        type(bill, R.id.consumerEt, "4400123");

        click(bill, R.id.fetchBill);
        waitFor(() -> bill.findViewById(R.id.billDetail).isShown());
        // The due the test's `server` holds under "EL1/4400123"; the screen's due and amount must
        // both match it.
        double due = server.dues.get("EL1/4400123");
        // Locale.ROOT keeps a '.' decimal point whatever the default locale, so 1234.5 is written
        // "1234.50".
        String dueText = String.format(java.util.Locale.ROOT, "%.2f", due);
        assertEquals(dueText, text(bill, R.id.dueAmountTV));
        assertEquals(dueText, text(bill, R.id.edtAmount));
        assertFalse(text(bill, R.id.customerNameTv).isEmpty());
        for (int id : new int[]{R.id.custmername, R.id.billno, R.id.billdate, R.id.billperiod, R.id.dueamount, R.id.duedate}) {
            assertTrue(bill.findViewById(id).isShown());
        }
        assertTrue(text(bill, R.id.billNumberTv).startsWith("REF"));
        assertFalse(text(bill, R.id.billDateTv).isEmpty());
        assertFalse(text(bill, R.id.billPeriodTv).isEmpty());
        assertFalse(text(bill, R.id.dueDateTv).isEmpty());
        // Once a bill is fetched the fetch button is hidden and payment goes through `submitBtn`.
        assertFalse(bill.findViewById(R.id.fetchBill).isShown());

        click(bill, R.id.submitBtn);
        Dialog result = resultDialog();
        assertTrue(result.findViewById(R.id.sucess_iv).isShown());
        // Paying clears the stored due to 0.
        assertEquals(0, server.dues.get("EL1/4400123"), 0.001);
        JSONObject txn = lastTransaction(account);
        assertEquals("Metro Power Distribution", txn.getString("Operator"));
        assertEquals(dueText, txn.getString("Amount"));
        // The balance is the top-up minus the fetched due plus the 0.80 profit.
        assertEquals(5000 - due + profit(txn, "0.80"), account.balance, 0.001);

        result.findViewById(R.id.back_btn).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(bill).getComponent().getClassName());
        assertTrue(bill.isFinishing());
    }

    @Test
    public void eachBillTileListsBillersOfItsType() {
        signedIn();
        // `tiles` and `billers` are parallel: row `i` holds the billers expected for tile `i`, in
        // order.
        int[] tiles = {R.id.llElectricity, R.id.llBroadband, R.id.llGas, R.id.llWater, R.id.llInsurance, R.id.landline};
        String[][] billers = {
                {"Metro Power Distribution", "State Electricity Board (Rural)", "Valley Power Supply Co"},
                {"CityNet Fibre", "SkyLink Broadband"}, {"Metro Piped Gas", "Regional Gas Distribution"},
                {"City Water Board", "Municipal Water Supply"}, {"Secure Life Insurance", "Shield General Insurance"},
                {"BSNL Landline", "Airtel Landline"}};
        for (int i = 0; i < tiles.length; i++) {
            BillPaymentActivity bill = openFromHome(tiles[i], BillPaymentActivity.class);
            click(bill, R.id.edtOperator);
            Dialog dialog = dialogWith(R.id.recycler_view);
            RecyclerView list = listOf(dialog);
            assertEquals(Arrays.asList(billers[i]), rows(list));
            // `i == 0` is the electricity tile, the only one with a visible search box.
            assertEquals(i == 0, dialog.findViewById(R.id.search_edtText).isShown());
            pick(list, billers[i][1]);
            // the list stays the tile's list after a pick
            click(bill, R.id.edtOperator);
            // Reopening the list after a pick must show the full list for the same tile again.
            assertEquals(Arrays.asList(billers[i]), rows(listOf(dialogWith(R.id.recycler_view))));
        }
    }

    @Test
    public void billerWithoutFetchPaysTheTypedAmount() throws Exception {
        Store.Account account = signedIn();
        server.credit(account, 1000, "test top-up");
        BillPaymentActivity bill = openFromHome(R.id.llWater, BillPaymentActivity.class);
        click(bill, R.id.edtOperator);
        pick(listOf(dialogWith(R.id.recycler_view)), "Municipal Water Supply");
        type(bill, R.id.consumerEt, "MW-778");
        // This biller has no bill to fetch, so fetching only reveals the submit button and leaves
        // the bill details hidden and the amount empty.
        click(bill, R.id.fetchBill);
        waitFor(() -> bill.findViewById(R.id.submitBtn).isShown());
        assertFalse(bill.findViewById(R.id.dueamount).isShown());
        assertFalse(bill.findViewById(R.id.custmername).isShown());
        assertEquals("", text(bill, R.id.edtAmount));

        click(bill, R.id.submitBtn);
        assertEquals("Amount should not be blank", ((EditText) bill.findViewById(R.id.edtAmount)).getError().toString());
        type(bill, R.id.edtAmount, "150");
        click(bill, R.id.submitBtn);
        assertTrue(resultDialog().findViewById(R.id.sucess_iv).isShown());
        JSONObject txn = lastTransaction(account);
        assertEquals("150.00", txn.getString("Amount"));
        // 1000 - 150 + 0.40 leaves 850.40.
        assertEquals(1000 - 150 + profit(txn, "0.40"), account.balance, 0.001);
    }

    @Test
    public void billFetchChecksBillerNumberAndOptionalFieldAndPayNeedsBalance() {
        Store.Account account = signedIn();
        BillPaymentActivity bill = openFromHome(R.id.llElectricity, BillPaymentActivity.class);
        click(bill, R.id.fetchBill);
        assertEquals("Please select operator first", lastToast());

        click(bill, R.id.edtOperator);
        pick(listOf(dialogWith(R.id.recycler_view)), "Valley Power Supply Co");
        EditText optional = bill.findViewById(R.id.billunitEt);
        // Each biller sets the input type of the optional field: text for one biller, numbers for
        // the next.
        assertEquals(InputType.TYPE_CLASS_TEXT, optional.getInputType());
        click(bill, R.id.edtOperator);
        pick(listOf(dialogWith(R.id.recycler_view)), "State Electricity Board (Rural)");
        assertEquals(InputType.TYPE_CLASS_NUMBER, optional.getInputType());
        assertTrue(bill.findViewById(R.id.billunitEt).isShown());
        assertEquals("Billing Unit", ((EditText) bill.findViewById(R.id.billunitEt)).getHint().toString());
        click(bill, R.id.fetchBill);
        // The field's error label, "K Number", comes from the biller.
        assertEquals("K Number should not be blank", ((EditText) bill.findViewById(R.id.consumerEt)).getError().toString());

        type(bill, R.id.consumerEt, "K-1001");
        click(bill, R.id.fetchBill);
        // The missing unit is reported after the fetch is sent, as a toast, so the test waits for
        // it; submit stays hidden.
        waitFor(() -> "Billing Unit is required".equals(lastToast()));
        assertFalse(bill.findViewById(R.id.submitBtn).isShown());

        type(bill, R.id.billunitEt, "12");
        click(bill, R.id.fetchBill);
        waitFor(() -> bill.findViewById(R.id.submitBtn).isShown());
        click(bill, R.id.submitBtn);
        Dialog result = resultDialog();
        // No credit was added, so the fetched bill fails on balance and nothing is stored.
        assertEquals("Insufficient wallet balance", text(result, R.id.remarks_tv));
        assertTrue(result.findViewById(R.id.failure_iv).isShown());
        assertTrue(account.transactions.isEmpty());
    }

    // ---- commission chart

    @Test
    public void commissionChartShowsMobileAndPickerReloadsEachType() {
        signedIn();
        CommissionActivity commission = openFromHome(R.id.llcommission, CommissionActivity.class);
        RecyclerView list = commission.findViewById(R.id.recycler_view);
        // The default Mobile chart has exactly four operators; the first row's commission is shown
        // with a rupee sign and two decimals.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Airtel", "Jio", "Vi", "BSNL"), rows(list));
        assertEquals("₹ 2.00", ((TextView) list.getChildAt(0).findViewById(R.id.commissionTv)).getText().toString());
        assertEquals("Mobile", text(commission, R.id.typeTv));

        // `options`, `labels`, `firsts` and `counts` are parallel; the last entry returns to
        // Mobile to prove it reloads too.
        int[] options = {R.id.postPaid, R.id.dth, R.id.bbps, R.id.Mobile};
        String[] labels = {"PostPaid", "DTH", "BBPS", "Mobile"};
        String[] firsts = {"Airtel Postpaid", "Tata Play", "Metro Power Distribution", "Airtel"};
        int[] counts = {4, 5, 13, 4};
        for (int i = 0; i < options.length; i++) {
            click(commission, R.id.commission);
            // The picker is found by its BBPS option, and choosing any option closes it.
            Dialog picker = dialogWith(R.id.bbps);
            picker.findViewById(options[i]).performClick();
            assertFalse(picker.isShowing());
            // Copied into locals because the lambda cannot capture the changing `i`.
            int count = counts[i];
            String first = firsts[i];
            // Count alone is not enough: Mobile and PostPaid both have 4 rows, so the first row
            // tells the new list from the old one.
            waitFor(() -> list.getAdapter().getItemCount() == count && first.equals(rows(list).get(0)));
            assertEquals(labels[i], text(commission, R.id.typeTv));
            assertEquals(count, rows(list).size());
        }
    }

    @Test
    public void commissionRefusalShowsMessageAndEmptyState() {
        // An unknown user id is stored instead of signing in, so the chart request is refused with
        // "Invalid user".
        prefs().edit().putString("user_id", "no-such-user").commit();
        CommissionActivity commission = Robolectric.buildActivity(CommissionActivity.class).setup().get();
        waitFor(() -> lastToast() != null);
        assertEquals("Invalid user", lastToast());
        // A refusal shows the no-data view and hides the list.
        assertTrue(commission.findViewById(R.id.tvNoData).isShown());
        assertFalse(commission.findViewById(R.id.recycler_view).isShown());

        click(commission, R.id.commission);
        // Closing the picker with its close icon leaves the type at Mobile.
        Dialog picker = dialogWith(R.id.close_iv);
        picker.findViewById(R.id.close_iv).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Mobile", text(commission, R.id.typeTv));
    }
}
