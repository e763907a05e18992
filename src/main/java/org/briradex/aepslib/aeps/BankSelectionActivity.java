package org.briradex.aepslib.aeps;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.aeps.ui.BankInfo;
import app.aeps.ui.BankListAdapter;

/**
 * Lists the banks the customer can choose from; BankListCallback fills the list. The search box, the
 * top banks and the call that loads the list are not written yet.
 */
public class BankSelectionActivity extends AppCompatActivity {
    public Context context = this;
    public RelativeLayout parentLayout;
    public ListView bankListView;
    public ArrayList<BankInfo> bankList;
    public BankListAdapter bankListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentLayout = new RelativeLayout(this);
        bankListView = new ListView(this);
        parentLayout.addView(bankListView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(parentLayout);
    }
}
