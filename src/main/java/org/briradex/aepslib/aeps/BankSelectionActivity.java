/*
 * Shows the bank list in a ListView with a search box that filters it, plus a horizontal
 * RecyclerView of top banks taken from the head of the list. onCreate uses the list cached in
 * BankListHolder when it is non-empty. Otherwise it shows a progress dialog and loads the list
 * through BankListCallback, and the dialog's dismiss fills the top banks once loading ends. A tap
 * on a top bank or on a list row goes to select, which returns the bank as the activity result and
 * finishes.
 */
package org.briradex.aepslib.aeps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.briradex.aepslib.R;
import org.briradex.aepslib.network.AepsClient;

import java.util.ArrayList;

import app.aeps.ui.BankInfo;
import app.aeps.ui.BankListAdapter;
import app.aeps.ui.TopBanksAdapter;
import app.aeps.ui.BankListCallback;
import app.aeps.ui.BankListHolder;

/**
 * Lets the user choose the customer's bank: the list with logos, a search by name and a row of
 * top banks (the first TOP_BANKS of the list). The list comes from BankListHolder when the mobile
 * verification cached it, else BankListCallback loads it. The choice is the result: BankName, IIN,
 * BankId.
 */
public class BankSelectionActivity extends AppCompatActivity {
    public static final int TOP_BANKS = 6;

    public Context context = this;
    public RelativeLayout parentLayout;
    public ListView bankListView;
    /**
     * This is the full list; when the cache is used it is the holder's own list object, not a
     * copy.
     */
    public ArrayList<BankInfo> bankList;
    public BankListAdapter bankListAdapter;
    public EditText searchEdit;
    public RecyclerView topBanksView;
    public ArrayList<BankInfo> topBanks = new ArrayList<>();
    public TopBanksAdapter topBanksAdapter;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_selection);
        parentLayout = findViewById(R.id.bankSelectionRoot);
        bankListView = findViewById(R.id.bankListView);
        searchEdit = findViewById(R.id.bankSearch);
        topBanksView = findViewById(R.id.topBanksList);
        ((TextView) findViewById(R.id.aepsHeaderTitle)).setText("Select Bank");
        findViewById(R.id.aepsCross).setOnClickListener(v -> finish());

        // A negative position is ignored, so a tap that the adapter reports without a valid row
        // selects nothing.
        topBanksAdapter = new TopBanksAdapter(this, topBanks, (view, position) -> {
            if (position >= 0) {
                select(topBanks.get(position));
            }
        });
        topBanksView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topBanksView.setAdapter(topBanksAdapter);
        // The position indexes the adapter's filtered items, not bankList, so after a search the
        // row tapped is the bank selected.
        bankListView.setOnItemClickListener((parent, view, position, id) -> select(bankListAdapter.filteredItems.get(position)));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is still null while the list is loading, so typing before the list
                // arrives filters nothing.
                if (bankListAdapter != null) {
                    bankListAdapter.getFilter().filter(s);
                }
            }
        });

        ArrayList<BankInfo> cached = BankListHolder.getInstance().banks;
        if (cached != null && !cached.isEmpty()) {
            bankList = cached;
            bankListAdapter = new BankListAdapter(context, cached);
            bankListView.setAdapter(bankListAdapter);
            showTopBanks();
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("please wait...");
            // BankListCallback dismisses the dialog on every outcome; the top banks follow the list.
            progressDialog.setOnDismissListener(dialog -> showTopBanks());
            progressDialog.show();
            AepsClient.api().banks(AepsClient.body()).enqueue(new BankListCallback(this, progressDialog));
        }
    }

    public void showTopBanks() {
        if (bankList != null) {
            topBanks.clear();
            // Takes at most TOP_BANKS from the front: a list of 4 banks gives min(6, 4) = 4 top
            // banks, and a list of 20 gives the first 6. Clearing first keeps a second call from
            // adding duplicates.
            topBanks.addAll(bankList.subList(0, Math.min(TOP_BANKS, bankList.size())));
            topBanksAdapter.notifyDataSetChanged();
        }
    }

    public void select(BankInfo bank) {
        Intent data = new Intent();
        data.putExtra("BankName", bank.name);
        // IIN and id are put as strings; the screens that start this one read IIN back with
        // getStringExtra.
        data.putExtra("IIN", String.valueOf(bank.iin));
        data.putExtra("BankId", String.valueOf(bank.id));
        setResult(RESULT_OK, data);
        finish();
    }
}
