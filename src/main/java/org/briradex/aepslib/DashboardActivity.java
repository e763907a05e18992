/*
 * Builds the AEPS menu. On a first launch onCreate copies the credentials into the AppSession
 * singleton, then makes this activity the click listener for each id in TILES and for the close
 * icon. onClick maps a tile to a service activity, to a redeem report type or to the
 * all-transactions screen. The close icon and back both go through logout, whose network callback
 * finishes the screen. progressDialog is created once in onCreate and shared with that callback.
 */
package org.briradex.aepslib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.aeps.AgentRegisterSecondActivity;
import org.briradex.aepslib.aeps.BalanceInquiryActivity;
import org.briradex.aepslib.aeps.CashWithdrawActivity;
import org.briradex.aepslib.aeps.ChangeDeviceRegisterActivity;
import org.briradex.aepslib.aeps.CustomerRegisterActivity;
import org.briradex.aepslib.aeps.IciciKotakAllTransaction;
import org.briradex.aepslib.aeps.MobileVerActivity;
import org.briradex.aepslib.aeps.ReportRedeemActivity;
import org.briradex.aepslib.aeps.iciciAeps.IciciBalanceInquiryActivity;
import org.briradex.aepslib.aeps.iciciAeps.IciciCashWithdrawActivity;
import org.briradex.aepslib.aeps.kotakAeps.KotakBalanceInquiryActivity;
import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;
import org.briradex.aepslib.network.AepsClient;

import app.aeps.ui.AppSession;
import app.aeps.ui.DashboardResultCallback;

/**
 * Entry of the AEPS library. The host starts it for a result with the merchant's credentials
 * (extras saltKey, secretKey, BcId, UserId, bcEmailId, Phone1, cpid), kept in AppSession for every
 * AEPS call. A service flow is started with the host's result target forwarded and this screen
 * finishes; the flow comes back to a new dashboard with fromReceipt (and no credentials). The
 * reports open over the dashboard. Leaving the dashboard logs out, and DashboardResultCallback
 * ends it with the host's StatusCode and Message.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each id here gets this activity as its click listener. tileAllTransactions has no branch of
     * its own in onClick and is handled by the final else.
     */
    public static final int[] TILES = {R.id.tileBalanceInquiry, R.id.tileCashWithdraw, R.id.tileIciciBalance,
            R.id.tileIciciCash, R.id.tileKotakBalance, R.id.tileKotakCash, R.id.tileCustomerVerify,
            R.id.tileCustomerRegister, R.id.tileAgentRegister, R.id.tileDeviceRegister, R.id.tileRedeemMicroAtm,
            R.id.tileRedeemIcici, R.id.tileRedeemKotak, R.id.tileAllTransactions};

    public RelativeLayout rootLayout;
    public TextView merchantText;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_dashboard);
        // Leaving before any call answers still hands the host an Intent, with no StatusCode.
        setResult(Activity.RESULT_CANCELED, new Intent());

        Intent intent = getIntent();
        AppSession session = AppSession.getInstance();
        // A return from a receipt carries no credentials, so skipping the copy keeps the stored
        // values instead of replacing them with the nulls getStringExtra would give.
        if (!intent.getBooleanExtra("fromReceipt", false)) {
            session.saltKey = intent.getStringExtra("saltKey");
            session.secretKey = intent.getStringExtra("secretKey");
            session.bcId = intent.getStringExtra("BcId");
            session.userId = intent.getStringExtra("UserId");
            session.bcEmailId = intent.getStringExtra("bcEmailId");
            session.phone = intent.getStringExtra("Phone1");
            session.cpid = intent.getStringExtra("cpid");
        }

        rootLayout = findViewById(R.id.dashboardRoot);
        merchantText = findViewById(R.id.dashboardMerchant);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("AEPS Services");
        // bcId is read back from the session, so a receipt return still shows the stored merchant.
        merchantText.setText("BC Id: " + session.bcId);
        for (int id : TILES) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.aepsCross).setOnClickListener(this);
        // Created once and reused by logout, which also hands it to DashboardResultCallback.
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; the screen stays until the logout call's callback runs.
        logout();
    }

    /**
     * Ends the merchant's AEPS session on the server; every outcome of DashboardResultCallback
     * finishes this screen.
     */
    public void logout() {
        progressDialog.setMessage("please wait...");
        // Not cancelable, so it cannot be dismissed while the logout request is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        AepsClient.api().logout(AepsClient.body()).enqueue(new DashboardResultCallback(this, progressDialog));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taken from the singleton rather than the launch Intent, so it is set even after a
        // receipt return.
        String bcId = AppSession.getInstance().bcId;
        Class<?> flow = null;
        String reportType = null;
        if (id == R.id.aepsCross) {
            logout();
            // Returning here also skips the slide transition at the end of the method.
            return;
        } else if (id == R.id.tileBalanceInquiry) {
            flow = BalanceInquiryActivity.class;
        } else if (id == R.id.tileCashWithdraw) {
            flow = CashWithdrawActivity.class;
        } else if (id == R.id.tileIciciBalance) {
            flow = IciciBalanceInquiryActivity.class;
        } else if (id == R.id.tileIciciCash) {
            flow = IciciCashWithdrawActivity.class;
        } else if (id == R.id.tileKotakBalance) {
            flow = KotakBalanceInquiryActivity.class;
        } else if (id == R.id.tileKotakCash) {
            flow = KotakCashWithdrawActivity.class;
        } else if (id == R.id.tileCustomerVerify) {
            flow = MobileVerActivity.class;
        } else if (id == R.id.tileCustomerRegister) {
            flow = CustomerRegisterActivity.class;
        } else if (id == R.id.tileAgentRegister) {
            flow = AgentRegisterSecondActivity.class;
        } else if (id == R.id.tileDeviceRegister) {
            flow = ChangeDeviceRegisterActivity.class;
        } else if (id == R.id.tileRedeemMicroAtm) {
            // Redeem tiles only choose a report type, "1", "2" or "3", sent as RedeemReportType.
            reportType = "1";
        } else if (id == R.id.tileRedeemIcici) {
            reportType = "2";
        } else if (id == R.id.tileRedeemKotak) {
            reportType = "3";
        }

        if (flow != null) {
            Intent intent = new Intent(this, flow);
            intent.putExtra("BcId", bcId);
            // FORWARD_RESULT makes the started flow answer whoever started this dashboard, which
            // lets the dashboard finish straight away.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            // Finishing leaves no copy of this dashboard behind the flow.
            finish();
        } else if (reportType != null) {
            Intent intent = new Intent(this, ReportRedeemActivity.class);
            intent.putExtra("RedeemReportType", reportType);
            intent.putExtra("BcId", bcId);
            // Reports start without finishing, so back returns to this same dashboard and its
            // pending result is kept.
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, IciciKotakAllTransaction.class);
            intent.putExtra("BcId", bcId);
            startActivity(intent);
        }
        // The slide applies to all three kinds of launch.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
