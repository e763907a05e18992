/*
 * Exercises the account screens under Robolectric against the test backend. Each test builds an
 * activity, fills fields with type, clicks, and then uses Backend.waitFor to run the main looper
 * until the server's answer shows up in a view, the preferences, a toast or the next started
 * intent. Server state is set up and checked directly through server's accounts, complaints and
 * data. signedIn writes the session keys the screens read from the "Goter" preferences. Each test
 * takes a fresh mobile from newMobile, so accounts added by different tests on the shared server
 * do not collide within one run.
 */
package com.business.goter.activity;

import static com.business.goter.Backend.lastToast;
import static com.business.goter.Backend.server;
import static com.business.goter.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tndigital.pay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Account jobs: log in, sign up, forgot/change password, profile, support, policy, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Seeded from nanoTime modulo 100000 so that separate runs start at different points; the
     * atomic counter keeps each number unique within one JVM.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** A mobile number no other test has registered. */
    static String newMobile() {
        // Example: counter 12345 gives 9000012345, a ten-digit number starting with 9 that stays
        // near 9000000000 for any run.
        return String.valueOf(9000000000L + NEXT.incrementAndGet());
    }

    static Store.Account signedIn() {
        // Registers the account on the server with password secret1, then writes user_id, mobileNo
        // and session=true; commit is synchronous, so an activity built right after sees them.
        Store.Account account = server.addAccount("Ravi Kumar", "ravi@example.com", newMobile(), "secret1");
        prefs().edit().putString("user_id", account.id).putString("mobileNo", account.mobile).putBoolean("session", true).commit();
        return account;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Goter", Context.MODE_PRIVATE);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps the one it
        // popped; calling it again would return the next intent or null.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String startedName(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Returns right after the click without waiting, so each caller decides what to wait for.
     */
    private LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtMobile, mobile);
        type(login, R.id.edtPassword, password);
        login.findViewById(R.id.signin1).performClick();
        return login;
    }

    @Test
    public void launcherShowsLoginForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.edtMobile).isShown());
        assertTrue(login.findViewById(R.id.edtPassword).isShown());
        assertTrue(login.findViewById(R.id.signin1).isShown());
    }

    @Test
    public void loginSavesSessionAndOpensHome() {
        Store.Account account = server.addAccount("Asha", "asha@example.com", newMobile(), "pass123");
        LoginActivity login = logIn(account.mobile, "pass123");
        Intent home = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), startedName(home));
        // FLAG_ACTIVITY_CLEAR_TASK on the home intent means back from home cannot return to the
        // login screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(account.id, prefs().getString("user_id", null));
        assertTrue(prefs().getBoolean("session", false));
    }

    @Test
    public void loginRefusesBlankFieldsAndWrongPassword() {
        // Blank fields are caught before any request, so the error text is checked at once without
        // waitFor.
        LoginActivity login = logIn("", "x");
        assertEquals("Mobile number should not be blank", ((EditText) login.findViewById(R.id.edtMobile)).getError().toString());
        login = logIn("9000000001", "");
        assertEquals("Password should not be blank", ((EditText) login.findViewById(R.id.edtPassword)).getError().toString());

        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "right");
        login = logIn(account.mobile, "wrong");
        // The refusal arrives through the server reply, so the test waits for the toast before
        // checking that no screen was started.
        waitFor(() -> lastToast() != null);
        assertEquals("Invalid mobile number or password", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithoutConnectionSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the test reads a still-null progressDialog as the sign that no
        // request was sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "pass123");
        LoginActivity login = logIn(account.mobile, "pass123");
        assertNull(login.progressDialog);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signUpCreatesAccountThatCanLogIn() {
        String mobile = newMobile();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.txtName, "Meena Devi");
        type(register, R.id.txtUserEmail, "meena@example.com");
        type(register, R.id.txtUserMobile, mobile);
        type(register, R.id.txtUserPassword, "meena12");
        register.findViewById(R.id.btnSignUp).performClick();
        assertEquals(LoginActivity.class.getName(), startedName(nextStarted(register)));
        assertTrue(register.isFinishing());
        assertEquals("Meena Devi", server.accounts.get(mobile).name);
        // The chosen password must not appear in any captured log message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("meena12")));

        // The account just created logs in with its new password and reaches home.
        assertEquals(HomeActivity.class.getName(), startedName(nextStarted(logIn(mobile, "meena12"))));
    }

    @Test
    public void signUpChecksEmailPattern() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.txtName, "Meena");
        type(register, R.id.txtUserEmail, "meena@example");
        type(register, R.id.txtUserMobile, newMobile());
        type(register, R.id.txtUserPassword, "meena12");
        register.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Enter valid email id", ((EditText) register.findViewById(R.id.txtUserEmail)).getError().toString());
        // An email with no dot after the @ is refused locally, and the null progress dialog shows
        // that no request followed.
        assertNull(register.progressDialog);
    }

    @Test
    public void forgotPasswordShowsSuccessForKnownMobileAndErrorForUnknown() {
        Store.Account account = server.addAccount("Asha", "a@example.com", newMobile(), "old-pass");
        ForgotPasswordActivity known = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(known, R.id.edtForgotPassword, account.mobile);
        known.findViewById(R.id.btnSendPassword).performClick();
        waitFor(() -> known.findViewById(R.id.passwordSuccess).isShown());
        assertTrue(known.findViewById(R.id.passwordSuccess).isShown());
        // For a known mobile the server replaces the stored password, so the old one no longer
        // matches.
        assertFalse("old-pass".equals(account.password));

        ForgotPasswordActivity unknown = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // 9111111111 lies well above the range newMobile produces (about 9000000000 plus under
        // 100000 plus the call count), so no test has registered it.
        type(unknown, R.id.edtForgotPassword, "9111111111");
        unknown.findViewById(R.id.btnSendPassword).performClick();
        waitFor(() -> unknown.findViewById(R.id.passwordFail).isShown());
        assertTrue(unknown.findViewById(R.id.passwordFail).isShown());
        assertFalse(unknown.findViewById(R.id.passwordSuccess).isShown());
    }

    @Test
    public void accountTabShowsProfileAndBalance() {
        Store.Account account = signedIn();
        server.credit(account, 250, "test top-up");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.more_ll).performClick();
        // The null check covers the moment before the account tab's views exist, when findViewById
        // returns null.
        waitFor(() -> home.findViewById(R.id.nameTv) != null && "Ravi Kumar".contentEquals(((TextView) home.findViewById(R.id.nameTv)).getText()));
        // The short label is the first letter of the account name that signedIn registers.
        assertEquals("R", ((TextView) home.findViewById(R.id.shortCharcterTV)).getText().toString());
        assertEquals("ravi@example.com", ((TextView) home.findViewById(R.id.emailTv)).getText().toString());
        assertEquals(account.mobile, ((TextView) home.findViewById(R.id.mobileTv)).getText().toString());
        // A credit of 250 is shown with the rupee sign and two decimals.
        assertEquals("₹ 250.00", ((TextView) home.findViewById(R.id.walletBalTv)).getText().toString());
    }

    @Test
    public void editProfileIsFilledFromServerAndSaved() {
        Store.Account account = signedIn();
        // The city is set on the server after sign-in but before the screen opens, so a filled
        // city field proves the form is loaded from the server.
        account.profile.put("city", "Chennai");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> "Chennai".contentEquals(((EditText) edit.findViewById(R.id.cityEt)).getText()));
        assertEquals("Ravi Kumar", ((EditText) edit.findViewById(R.id.nameEt)).getText().toString());
        // Every remaining profile field gets a distinct non-empty value before saving.
        for (int id : new int[]{R.id.addressEt, R.id.stateEt, R.id.zipEt, R.id.legalNameEt, R.id.panEt, R.id.gstEt}) {
            type(edit, id, "x" + id);
        }
        type(edit, R.id.nameEt, "Ravi K");
        type(edit, R.id.cityEt, "Madurai");
        type(edit, R.id.mobileEt, "9876501234");
        edit.findViewById(R.id.btnupdate).performClick();
        waitFor(() -> "Ravi K".equals(account.name));
        assertEquals("Madurai", account.profile.get("city"));
        // The second mobile entered in the form is stored under the extraphno key.
        assertEquals("9876501234", account.profile.get("extraphno"));
    }

    @Test
    public void changePasswordChecksOldAndNewOneWorksAtNextLogin() {
        Store.Account account = signedIn();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.oldPassword, "secret1");
        type(change, R.id.newpassword, "fresh99");
        type(change, R.id.confrmPassword, "fresh98");
        change.findViewById(R.id.btnchangePass).performClick();
        // The mismatch is caught on the device; the null progress dialog shows that nothing was
        // sent.
        assertEquals("Confirm password does not match", ((EditText) change.findViewById(R.id.confrmPassword)).getError().toString());
        assertNull(change.progressDialog);

        // The server refuses a wrong old password, so the stored password must still be secret1
        // after the reply.
        type(change, R.id.oldPassword, "not-it");
        type(change, R.id.confrmPassword, "fresh99");
        change.findViewById(R.id.btnchangePass).performClick();
        waitFor(() -> lastToast() != null);
        assertEquals("secret1", account.password);

        type(change, R.id.oldPassword, "secret1");
        change.findViewById(R.id.btnchangePass).performClick();
        // The old-password field being cleared is the screen's sign of a successful change.
        waitFor(() -> ((EditText) change.findViewById(R.id.oldPassword)).getText().length() == 0);
        assertEquals("fresh99", account.password);
        assertEquals(HomeActivity.class.getName(), startedName(nextStarted(logIn(account.mobile, "fresh99"))));
    }

    @Test
    public void helpSupportStoresComplaint() {
        Store.Account account = signedIn();
        HelpSupportActivity help = Robolectric.buildActivity(HelpSupportActivity.class).setup().get();
        type(help, R.id.txnId_tv, "TXN123");
        type(help, R.id.message, "Recharge not received");
        help.findViewById(R.id.btnsubmit).performClick();
        waitFor(() -> ((EditText) help.findViewById(R.id.message)).getText().length() == 0);
        // The complaint must be stored with its transaction id, message and the signed-in user's
        // id.
        assertTrue(server.complaints.stream().anyMatch(c -> "TXN123".equals(c.optString("txnId"))
                && account.id.equals(c.optString("userId")) && "Recharge not received".equals(c.optString("message"))));
    }

    @Test
    public void policyShowsServerHtml() throws Exception {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.webView);
        // Either loadData variant is accepted, since the test does not fix which one the screen
        // uses.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null || shadowOf(web).getLastLoadData() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL() != null
                ? shadowOf(web).getLastLoadDataWithBaseURL().data : shadowOf(web).getLastLoadData().data;
        assertEquals(server.data.getString("policyHtml"), html);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void rateAndShareOpenStoreAndShareSheet() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.more_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.rateApp).performClick();
        // The start happens inside the click, so the intent is read without waiting.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate must open a VIEW intent on the app's store listing page.
        assertEquals("https://play.google.com/store/apps/details?id=com.tndigital.pay", rate.getDataString());

        home.findViewById(R.id.share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(home.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Share must send the app name as subject and text ending in the listing's id query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.tndigital.pay"));
    }

    @Test
    public void logoutYesClearsSessionAndNoOnlyCloses() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.more_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Three passes over the same dialog: the no button and the close icon must only dismiss
        // it, and yes must log out.
        home.findViewById(R.id.signout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.findViewById(R.id.signout).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(prefs().getString("user_id", null));
        // After no and close, user_id is still present and non-empty.
        assertFalse(prefs().getString("user_id", "").isEmpty());

        home.findViewById(R.id.signout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertEquals(LoginActivity.class.getName(), startedName(shadowOf(home).getNextStartedActivity()));
        assertTrue(home.isFinishing());
        // Yes must clear user_id and the session flag, open login and finish home.
        assertEquals("", prefs().getString("user_id", ""));
        assertFalse(prefs().getBoolean("session", false));
    }
}
