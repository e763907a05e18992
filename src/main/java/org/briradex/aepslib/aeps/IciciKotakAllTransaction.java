package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.aeps.ui.DataResponseRaw;
import retrofit2.Response;

/**
 * ICICI/Kotak AEPS transaction report; TransactionCallback hands it the loaded list. The call that
 * loads the list is not written yet.
 */
public class IciciKotakAllTransaction extends AppCompatActivity {
    public RelativeLayout rootLayout;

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
    }
}
