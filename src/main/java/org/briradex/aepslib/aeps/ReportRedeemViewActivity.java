package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.network.AepsClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

    /**
     * Shows each element of the reply's "Data" list as one plain text row.
     */
    public static void showRedeemReport(ReportRedeemViewActivity activity, Response<ListResponse> response) {
        List<Object> rows = response.body().data;
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<Object>(activity, android.R.layout.simple_list_item_1,
                rows == null ? new ArrayList<Object>() : rows));
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(listView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);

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
