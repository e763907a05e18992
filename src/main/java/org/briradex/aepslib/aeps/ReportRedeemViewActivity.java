package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.ListResponse;
import app.aeps.ui.ReportRedeemCallback;
import retrofit2.Response;

/**
 * Redeem report for the range and status chosen in ReportRedeemActivity (extras FromDate, ToDate,
 * RedeemReportType, statusType, BcId), loaded from the server; ReportRedeemCallback hands it the list.
 */
public class ReportRedeemViewActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;

    /** Lists the reply's "Data" rows under the header. */
    public static void showRedeemReport(ReportRedeemViewActivity activity, Response<ListResponse> response) {
        TransactionUtils.showReport(activity, response.body().data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
        rootLayout = findViewById(R.id.reportRoot);
        // the title of ReportRedeemActivity for the same RedeemReportType
        String type = getIntent().getStringExtra("RedeemReportType");
        String bank = "1".equals(type) ? "Micro Atm " : "2".equals(type) ? "ICICI " : "3".equals(type) ? "Kotak " : "";
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText(bank + "Redeem Report");
        findViewById(R.id.aepsCross).setOnClickListener(v -> finish());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Intent intent = getIntent();
        HashMap<String, String> body = AepsClient.body();
        for (String key : new String[]{"FromDate", "ToDate", "RedeemReportType", "statusType", "BcId"}) {
            body.put(key, intent.getStringExtra(key));
        }
        AepsClient.api().redeemReport(body).enqueue(new ReportRedeemCallback(this, progressDialog));
    }
}
