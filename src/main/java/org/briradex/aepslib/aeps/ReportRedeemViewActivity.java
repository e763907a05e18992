package org.briradex.aepslib.aeps;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.aeps.ui.ListResponse;
import retrofit2.Response;

/**
 * Redeem report for the range and status chosen in ReportRedeemActivity (extras FromDate, ToDate,
 * RedeemReportType, statusType, BcId); ReportRedeemCallback hands it the loaded list. The call that
 * loads the list is not written yet.
 */
public class ReportRedeemViewActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;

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
    }
}
