/*
 * Drives the AEPS library screens under Robolectric against the in-process test server: a helper
 * builds the library dashboard from an account's merchant credentials, taps a tile, and builds
 * whichever screen the dashboard started from the intent it produced. Each test then types into
 * that screen, clicks, waits on the shared server store or on views, and checks both what the
 * screen shows and what the store now holds. Screens that hand control on are checked by the
 * intent they start: its target class, its extras and its flags. Screen results are passed back by
 * hand with receiveResult. Server state such as accounts, customers, open OTP steps and issued
 * OTPs lives in the static server object, which tests change directly to set up cases.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static com.business.goter.activity.AccountJobsTest.newMobile;
import static com.business.goter.activity.AccountJobsTest.nextStarted;
import static com.business.goter.activity.AccountJobsTest.signedIn;
import static com.business.goter.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.briradex.aepslib.DashboardActivity;
import org.briradex.aepslib.R;
import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;
import org.briradex.aepslib.aeps.BankSelectionActivity;
import org.briradex.aepslib.aeps.CustomerRegisterActivity;
import org.briradex.aepslib.aeps.MobileVerActivity;
import org.briradex.aepslib.aeps.OtpTestingActivity;
import org.briradex.aepslib.aeps.ReportRedeemActivity;
import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.aeps.ui.BankListHolder;
import backend.Store;

/** AEPS library: dashboard, agent and customer registration, mobile verification, bank selection, OTP step. */
@RunWith(RobolectricTestRunner.class)
public class AepsLibraryJobsTest {

    /** The dashboard as the host opens it, with the merchant credentials of the account. */
    private static DashboardActivity dashboard(Store.Account account) {
        // Puts the account's salt and secret keys, BC id, user id, email and mobile on the intent
        // as extras, with an empty cpid, so the dashboard starts with the same credentials the
        // server holds for that account.
        Intent intent = new Intent().putExtra("saltKey", account.saltKey).putExtra("secretKey", account.secretKey)
                .putExtra("BcId", account.bcId).putExtra("UserId", account.id).putExtra("bcEmailId", account.email)
                .putExtra("Phone1", account.mobile).putExtra("cpid", "");
        // setup() runs the activity through create, start and resume, so its views exist and
        // accept clicks before the dashboard is returned.
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** Opens a dashboard tile and the screen it starts. */
    private static <T extends Activity> T open(Store.Account account, int tile, Class<T> screen) {
        DashboardActivity dashboard = dashboard(account);
        // The tile click makes the dashboard start the next screen; nextStarted hands back that
        // intent, and the screen is then built from it so it receives every extra the dashboard
        // passed on.
        dashboard.findViewById(tile).performClick();
        Intent next = nextStarted(dashboard);
        // Fails at once if the tile led to a screen other than the one asked for, before a wrong
        // activity class is built from the intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Text of the snackbar the screen shows, once it is shown. */
    private static String snackbar(Activity activity) {
        int id = com.google.android.material.R.id.snackbar_text;
        // The snackbar text view exists only once the snackbar is shown, so the lookup is made
        // only after waitFor sees the view in the screen.
        waitFor(() -> activity.findViewById(id) != null);
        return text(activity, id);
    }

    private static JSONObject bank(int index) throws Exception {
        // Banks come from the server's seed list aepsBanks, so tests can compare what a screen
        // shows or returns with the entry at a given index.
        return server.data.getJSONArray("aepsBanks").getJSONObject(index);
    }

    private static Store.AepsCustomer verifiedCustomer(Store.Account account) throws Exception {
        // Registers a customer for the merchant on the first seeded bank, with a fresh mobile from
        // newMobile so tests do not collide on the same number.
        Store.AepsCustomer customer = server.addAepsCustomer(account.bcId, newMobile(), "Sita Devi", "123412341234", bank(0));
        // The verified flag is set on the store object directly, skipping the OTP step that would
        // otherwise set it.
        customer.verified = true;
        return customer;
    }

    @Test
    public void dashboardOpensFromHostWithCredentialsAndLogoutReturnsStatus() {
        Store.Account account = signedIn();
        AepsPaymentActivity host = Robolectric.buildActivity(AepsPaymentActivity.class).setup().get();
        // The login tap is made only after the host has its bcId set.
        waitFor(() -> host.bcId != null);
        host.findViewById(com.tndigital.pay.R.id.loginaeps).performClick();
        // The host starts the dashboard for a result, so whatever the dashboard finishes with is
        // what the host receives.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(DashboardActivity.class.getName(), started.intent.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, started.intent).setup().get();
        assertEquals("BC Id: " + account.bcId, text(dashboard, R.id.dashboardMerchant));

        // A pending mobile-verify step is opened for this merchant before logout, so the last
        // assertion can show that leaving the dashboard removes it from aepsSteps.
        String waiting = server.openAepsStep("mobile-verify", account.bcId, newMobile());
        dashboard.onBackPressed();
        waitFor(dashboard::isFinishing);
        // Backing out of the dashboard is expected to cancel with StatusCode 106 and no Message
        // extra.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dashboard).getResultCode());
        assertEquals("106", shadowOf(dashboard).getResultIntent().getStringExtra("StatusCode"));
        assertNull(shadowOf(dashboard).getResultIntent().getStringExtra("Message"));
        assertFalse(server.aepsSteps.containsKey(waiting));
    }

    @Test
    public void dashboardStartsFlowsInItsPlaceAndReportsOverIt() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        DashboardActivity dashboard = dashboard(account);
        dashboard.findViewById(R.id.tileRedeemIcici).performClick();
        Intent report = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ReportRedeemActivity.class.getName(), report.getComponent().getClassName());
        // The ICICI redeem report is asked for with report type "2" and the merchant's BC id; the
        // dashboard stays open under it.
        assertEquals("2", report.getStringExtra("RedeemReportType"));
        assertEquals(account.bcId, report.getStringExtra("BcId"));
        assertFalse(dashboard.isFinishing());

        dashboard.findViewById(R.id.tileIciciCash).performClick();
        Intent flow = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(IciciCashWithdrawActivity.class.getName(), flow.getComponent().getClassName());
        // A transaction flow, unlike a report, is started with FLAG_ACTIVITY_FORWARD_RESULT while
        // the dashboard finishes, so the flow's result goes straight to whoever started the
        // dashboard.
        assertTrue((flow.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void dashboardLogoutWithUnknownCredentialsReturnsServerError() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        DashboardActivity dashboard = dashboard(account);
        // Changing the stored secret key after the dashboard was built means the key the dashboard
        // sends no longer matches the server, which must then answer with status 102 and the
        // server error message.
        account.secretKey = "changed";
        dashboard.findViewById(R.id.aepsCross).performClick();
        waitFor(dashboard::isFinishing);
        assertEquals("102", shadowOf(dashboard).getResultIntent().getStringExtra("StatusCode"));
        assertEquals("Server Error.Please try again later", shadowOf(dashboard).getResultIntent().getStringExtra("Message"));
    }

    @Test
    public void agentRegistrationStoresShopAndKycAndShowsSuccess() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        AgentRegisterSecondActivity agent = open(account, R.id.tileAgentRegister, AgentRegisterSecondActivity.class);
        type(agent, R.id.agentShopName, "Asha Stores");
        type(agent, R.id.agentShopAddress, "12 Market Road, Jaipur");
        type(agent, R.id.agentPan, "ABCDE1234F");
        type(agent, R.id.agentAadhaar, "123456789012");
        agent.findViewById(R.id.agentSubmit).performClick();
        // Both conditions are awaited: the agent record in the store and the result icon on
        // screen, since the screen updates after the server reply.
        waitFor(() -> server.aepsAgents.containsKey(account.bcId) && agent.resultIcon.isShown());
        // The agent id is read from the stored record, so the expected success text carries
        // whatever id the server issued.
        String id = server.aepsAgents.get(account.bcId).optString("AgentId");
        assertEquals("Agent registered, id " + id, text(agent, R.id.agentResultText));
        // getCreatedFromResId tells which drawable resource the icon was set from, here the
        // success mark.
        assertEquals(R.drawable.hotel_booked_success, shadowOf(agent.resultIcon.getDrawable()).getCreatedFromResId());
        // On success the form is hidden and only the result is shown.
        assertFalse(agent.formLayout.isShown());
        assertEquals("ABCDE1234F", server.aepsAgents.get(account.bcId).optString("Pan"));
    }

    @Test
    public void agentRegistrationRefusalKeepsTheFormAndShowsWrongMark() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        AgentRegisterSecondActivity agent = open(account, R.id.tileAgentRegister, AgentRegisterSecondActivity.class);
        type(agent, R.id.agentShopName, "Asha Stores");
        type(agent, R.id.agentShopAddress, "12 Market Road");
        // "ABC123" is too short to be a PAN, so the server refuses it and nothing is stored for
        // the merchant.
        type(agent, R.id.agentPan, "ABC123");
        type(agent, R.id.agentAadhaar, "123456789012");
        agent.findViewById(R.id.agentSubmit).performClick();
        // Right after the tap, before any reply, the submit button must not be clickable, which
        // blocks a second submission while the request runs.
        assertFalse(agent.submitButton.isClickable());
        waitFor(() -> agent.resultIcon.isShown());
        assertEquals("Enter a valid PAN", text(agent, R.id.agentResultText));
        assertEquals(R.drawable.icon_wrong, shadowOf(agent.resultIcon.getDrawable()).getCreatedFromResId());
        assertTrue(agent.formLayout.isShown());
        // After a refusal the form stays visible and the button becomes clickable again, so the
        // agent can correct the PAN and resubmit.
        assertTrue(agent.submitButton.isClickable());
        assertFalse(server.aepsAgents.containsKey(account.bcId));
    }

    @Test
    public void customerRegistrationWithChosenBankOpensOtpStep() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        CustomerRegisterActivity register = open(account, R.id.tileCustomerRegister, CustomerRegisterActivity.class);
        String mobile = newMobile();
        type(register, R.id.customerName, "Gopal Singh");
        type(register, R.id.customerMobile, mobile);
        type(register, R.id.customerAadhaar, "987654321098");

        register.findViewById(R.id.customerBank).performClick();
        // The bank field starts the bank picker for a result; the same intent is also the next
        // started activity, which the following assertion checks.
        ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(pick.intent, shadowOf(register).getNextStartedActivity());
        BankSelectionActivity selection = Robolectric.buildActivity(BankSelectionActivity.class, pick.intent).setup().get();
        // The list can only be clicked once the selection screen has built its adapter from the
        // bank list.
        waitFor(() -> selection.bankListAdapter != null);
        shadowOf((ListView) selection.findViewById(R.id.bankListView)).performItemClick(2);
        // Robolectric does not deliver results between activities by itself, so the selection's
        // result code and intent are handed to the registration screen here.
        shadowOf(register).receiveResult(pick.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        // Index 2 in the list matches index 2 of the seeded banks, so the field shows that bank's
        // NAME.
        assertEquals(bank(2).getString("NAME"), text(register, R.id.customerBank));

        register.findViewById(R.id.customerRegisterSubmit).performClick();
        Intent otp = nextStarted(register);
        assertEquals(OtpTestingActivity.class.getName(), otp.getComponent().getClassName());
        // The OTP step forwards its result past the registration screen, which finishes, so the
        // registration's caller receives the OTP screen's result.
        assertTrue((otp.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(register.isFinishing());
        Store.AepsCustomer customer = server.aepsCustomers.get(mobile);
        assertEquals("Gopal Singh", customer.name);
        assertEquals(bank(2).getString("IIN"), customer.bankIin);
        // Registration alone leaves the customer unverified; only the OTP step marks it verified.
        assertFalse(customer.verified);
        // The RefId extra names the server step the OTP screen works on, and that step holds the
        // same mobile.
        assertEquals(mobile, server.aepsSteps.get(otp.getStringExtra("RefId")).getString("mobile"));
    }

    @Test
    public void customerRegistrationRefusesMissingBankAndKnownCustomer() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        Store.AepsCustomer known = verifiedCustomer(account);
        CustomerRegisterActivity register = open(account, R.id.tileCustomerRegister, CustomerRegisterActivity.class);
        type(register, R.id.customerName, "Gopal Singh");
        type(register, R.id.customerMobile, known.mobile);
        type(register, R.id.customerAadhaar, "987654321098");
        register.findViewById(R.id.customerRegisterSubmit).performClick();
        // With no bank chosen the submission stops with a snackbar before anything reaches the
        // server.
        assertEquals("Select the customer's bank", snackbar(register));

        CustomerRegisterActivity again = open(account, R.id.tileCustomerRegister, CustomerRegisterActivity.class);
        type(again, R.id.customerName, "Gopal Singh");
        type(again, R.id.customerMobile, known.mobile);
        type(again, R.id.customerAadhaar, "987654321098");
        // The bank IIN field is set directly rather than through the picker, so the second attempt
        // reaches the server and meets the known customer.
        again.bankIin = bank(0).getString("IIN");
        again.findViewById(R.id.customerRegisterSubmit).performClick();
        assertEquals("Customer already registered", snackbar(again));
        assertFalse(again.isFinishing());
        // The refused attempt leaves the existing customer's name as it was.
        assertEquals("Sita Devi", server.aepsCustomers.get(known.mobile).name);
    }

    @Test
    public void mobileVerificationCachesBanksAndSendsKnownCustomerToOtp() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        Store.AepsCustomer customer = verifiedCustomer(account);
        // Clearing the shared bank cache makes the verification screen load the banks again, so
        // the wait below sees the load happen.
        BankListHolder.getInstance().banks = null;
        MobileVerActivity verify = open(account, R.id.tileCustomerVerify, MobileVerActivity.class);
        waitFor(() -> BankListHolder.getInstance().banks != null);
        // The cache holds one entry per seeded bank.
        assertEquals(server.data.getJSONArray("aepsBanks").length(), BankListHolder.getInstance().banks.size());

        type(verify, R.id.mobileVerNumber, customer.mobile);
        verify.findViewById(R.id.mobileVerSubmit).performClick();
        Intent otp = nextStarted(verify);
        assertEquals(OtpTestingActivity.class.getName(), otp.getComponent().getClassName());
        assertTrue(verify.isFinishing());
        JSONObject step = server.aepsSteps.get(otp.getStringExtra("RefId"));
        // A known customer gets a mobile-verify step on the server, for the number that was typed.
        assertEquals("mobile-verify", step.getString("type"));
        assertEquals(customer.mobile, step.getString("mobile"));
    }

    @Test
    public void mobileVerificationSendsUnknownCustomerToRegistrationAndRefusesBadNumber() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        MobileVerActivity verify = open(account, R.id.tileCustomerVerify, MobileVerActivity.class);
        type(verify, R.id.mobileVerNumber, "98765");
        verify.findViewById(R.id.mobileVerSubmit).performClick();
        // Five digits fail the ten-digit check, so the screen shows a snackbar and starts nothing.
        assertEquals("Enter a valid 10 digit mobile number", snackbar(verify));

        String mobile = newMobile();
        type(verify, R.id.mobileVerNumber, mobile);
        verify.findViewById(R.id.mobileVerSubmit).performClick();
        // A valid number with no customer behind it leads to registration instead of the OTP step.
        Intent next = nextStarted(verify);
        assertEquals(CustomerRegisterActivity.class.getName(), next.getComponent().getClassName());
        CustomerRegisterActivity register = Robolectric.buildActivity(CustomerRegisterActivity.class, next).setup().get();
        // The registration screen opens with the typed mobile already filled in.
        assertEquals(mobile, text(register, R.id.customerMobile));
    }

    @Test
    public void bankSelectionLoadsListWithTopBanksSearchesAndReturnsChoice() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        // The dashboard is built before the selection screen, which is then started on its own
        // with no extras.
        dashboard(account);
        // The shared bank cache is cleared so the selection screen loads the list itself.
        BankListHolder.getInstance().banks = null;
        BankSelectionActivity selection = Robolectric.buildActivity(BankSelectionActivity.class).setup().get();
        ListView list = selection.findViewById(R.id.bankListView);
        RecyclerView top = selection.findViewById(R.id.topBanksList);
        // Both lists fill after the load, so the checks wait until each has at least one child
        // view.
        waitFor(() -> list.getChildCount() > 0 && top.getChildCount() > 0);
        assertEquals(server.data.getJSONArray("aepsBanks").length(), list.getAdapter().getCount());
        assertEquals(bank(0).getString("NAME"), ((TextView) list.getChildAt(0).findViewById(R.id.OOpName)).getText().toString());
        // Each row shows an icon as well as the bank name.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.OOpIcon)).getDrawable());
        View recycled = list.getAdapter().getView(list.getAdapter().getCount() - 1, list.getChildAt(0), list);
        assertEquals("", ((TextView) recycled.findViewById(R.id.OOpName)).getText().toString());
        // The top-banks strip holds exactly TOP_BANKS entries.
        assertEquals(BankSelectionActivity.TOP_BANKS, top.getAdapter().getItemCount());
        // The selection screen's list and the shared cache hold equal lists after loading.
        assertEquals(selection.bankList, BankListHolder.getInstance().banks);

        type(selection, R.id.bankSearch, "BANK OF I");
        // Searching "BANK OF I" narrows the list to four banks, and the cache keeps those four
        // matches in cachedBanks.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals(4, BankListHolder.getInstance().cachedBanks.size());
        // Position 2 counts within the filtered list, not the full one, so the returned IIN is
        // that of seeded bank 5.
        shadowOf(list).performItemClick(2);
        assertTrue(selection.isFinishing());
        Intent choice = shadowOf(selection).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        assertEquals("Bank of India", choice.getStringExtra("BankName"));
        assertEquals(bank(5).getString("IIN"), choice.getStringExtra("IIN"));
    }

    @Test
    public void topBankTapReturnsThatBank() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        dashboard(account);
        BankSelectionActivity selection = Robolectric.buildActivity(BankSelectionActivity.class).setup().get();
        RecyclerView top = selection.findViewById(R.id.topBanksList);
        // At least two top-bank rows must exist before the second is tapped.
        waitFor(() -> top.getChildCount() > 1);
        top.getChildAt(1).performClick();
        // Tapping a top bank returns it directly, here the seeded bank at index 1.
        assertEquals(bank(1).getString("NAME"), shadowOf(selection).getResultIntent().getStringExtra("BankName"));
    }

    @Test
    public void otpStepCompletesRegistrationAndReceiptReturnsToDashboard() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        dashboard(account);
        Store.AepsCustomer customer = server.addAepsCustomer(account.bcId, newMobile(), "Gopal Singh", "987654321098", bank(1));
        String ref = server.openAepsStep("customer-register", account.bcId, customer.mobile);
        OtpTestingActivity otp = Robolectric.buildActivity(OtpTestingActivity.class,
                new Intent().putExtra("RefId", ref).putExtra("Mobile", customer.mobile)).setup().get();
        waitFor(() -> text(otp, R.id.otpInfo).startsWith("OTP sent"));
        // The hint masks the first six digits of the ten-digit mobile with asterisks and shows the
        // last four.
        assertEquals("OTP sent to ******" + customer.mobile.substring(6), text(otp, R.id.otpInfo));

        // Issued OTPs are kept in server.otps under "aeps:" plus the step reference, so the test
        // types the real code.
        type(otp, R.id.otpInput, server.otps.get("aeps:" + ref));
        otp.findViewById(R.id.otpSubmit).performClick();
        // The receipt is a dialog; the wait ends only once the latest dialog has its done button,
        // which tells it apart from any progress dialog shown before.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.receiptDone) != null);
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertEquals("Customer registered successfully", text(receipt, R.id.receiptMessage));
        assertEquals("Reference: " + ref, text(receipt, R.id.receiptTxnId));
        // Completing a customer-register step marks the stored customer verified.
        assertTrue(customer.verified);

        receipt.findViewById(R.id.receiptDone).performClick();
        Intent back = shadowOf(otp).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), back.getComponent().getClassName());
        // The return to the dashboard carries fromReceipt and forwards the result, so the
        // dashboard's eventual result still reaches its own caller.
        assertTrue(back.getBooleanExtra("fromReceipt", false));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(otp.isFinishing());
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class, back).setup().get();
        // A dashboard built from that intent still shows the merchant's BC id, so the intent
        // carries the credentials back.
        assertEquals("BC Id: " + account.bcId, text(again, R.id.dashboardMerchant));
    }

    @Test
    public void otpStepRefusesWrongOtpInDialogAndResendsNewOne() throws Exception {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        dashboard(account);
        Store.AepsCustomer customer = verifiedCustomer(account);
        String ref = server.openAepsStep("mobile-verify", account.bcId, customer.mobile);
        // Unlike the registration path, this start gives no Mobile extra.
        OtpTestingActivity otp = Robolectric.buildActivity(OtpTestingActivity.class, new Intent().putExtra("RefId", ref)).setup().get();
        // The wrong code is typed only once an OTP has been issued and the progress dialog is
        // gone, so the reply checked is the verdict and not the send.
        waitFor(() -> server.otps.containsKey("aeps:" + ref) && !otp.progressDialog.isShowing());
        String first = server.otps.get("aeps:" + ref);

        // The typed code always differs from the issued one: if the issued OTP is "000000" the
        // test types "111111", otherwise "000000".
        type(otp, R.id.otpInput, first.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.otpSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.messageText) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Invalid OTP", text(refusal, R.id.messageText));
        refusal.findViewById(R.id.messageOk).performClick();
        // Dismissing the refusal closes the dialog but keeps the OTP screen open for another try.
        assertFalse(refusal.isShowing());
        assertFalse(otp.isFinishing());

        otp.findViewById(R.id.otpResend).performClick();
        waitFor(() -> text(otp, R.id.otpInfo).startsWith("A new OTP"));
        assertNotNull(server.otps.get("aeps:" + ref));
        assertTrue(server.aepsSteps.containsKey(ref));
        // The step stays open after the resend and the customer gets no verifiedAt time, since no
        // OTP was accepted.
        assertNull(customer.verifiedAt);
    }

    @Test
    public void leavingAFlowAsksFirstYesReturnsToDashboardNoStays() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pw");
        MobileVerActivity verify = open(account, R.id.tileCustomerVerify, MobileVerActivity.class);
        verify.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Choosing No closes the question and keeps the flow open with nothing started.
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(ask.isShowing());
        assertFalse(verify.isFinishing());
        assertNull(shadowOf(verify).getNextStartedActivity());

        verify.findViewById(R.id.aepsCross).performClick();
        // The cross button asks the same question; Yes leads back to the dashboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent back = shadowOf(verify).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("fromReceipt", false));
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT;
        // Only the three named flags are checked, by masking, so any other flags on the intent do
        // not affect the test.
        assertEquals(flags, back.getFlags() & flags);
        assertTrue(verify.isFinishing());
    }
}
