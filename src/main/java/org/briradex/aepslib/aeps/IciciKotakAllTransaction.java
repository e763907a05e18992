/*
 * Loads and lists one merchant's ICICI/Kotak transactions. onCreate shows a progress dialog and
 * sends the BcId request, and TransactionCallback, given this screen and that dialog, passes the
 * reply to showTransactions, which renders the rows through TransactionUtils.showReport.
 */
package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.HashMap;

import app.aeps.ui.DataResponseRaw;
import app.aeps.ui.TransactionCallback;
import retrofit2.Response;

/**
 * ICICI/Kotak AEPS transaction report of the merchant (extra BcId), loaded from the server;
 * TransactionCallback hands it the list.
 */
public class IciciKotakAllTransaction extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;

    /** Lists the reply's "Data" rows under the header. */
    public static void showTransactions(IciciKotakAllTransaction activity, Response<DataResponseRaw> response) {
        // A null data list is treated as empty by showReport, so the list then shows its "No data
        // found" view.
        TransactionUtils.showReport(activity, response.body().data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
        rootLayout = findViewById(R.id.reportRoot);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("ICICI/Kotak Transactions");
        findViewById(R.id.aepsCross).setOnClickListener(v -> finish());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        // Not cancelable, so back or an outside tap cannot dismiss it while the request runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        HashMap<String, String> body = AepsClient.body();
        // The BcId extra goes in as is; a missing extra puts a null value into the body.
        body.put("BcId", getIntent().getStringExtra("BcId"));
        AepsClient.api().iciciKotakTransactions(body).enqueue(new TransactionCallback(this, progressDialog));
    }
}
