/*
 * Back-button click handler for the transaction details screen; each click calls the activity's
 * onBackPressed, behaving like the system back key.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.TransactionDetailsActivity;

public class TransactionBackClickListener implements View.OnClickListener {

    public final TransactionDetailsActivity activity;

    public TransactionBackClickListener(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
