package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.briradex.aepslib.network.AepsClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

    /**
     * Shows each element of the reply's "Data" list as one plain text row.
     */
    public static void showTransactions(IciciKotakAllTransaction activity, Response<DataResponseRaw> response) {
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
        HashMap<String, String> body = AepsClient.body();
        body.put("BcId", getIntent().getStringExtra("BcId"));
        AepsClient.api().iciciKotakTransactions(body).enqueue(new TransactionCallback(this, progressDialog));
    }
}
