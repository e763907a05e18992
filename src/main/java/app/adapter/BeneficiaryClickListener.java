/*
 * Forwards a tap on a beneficiary card to the adapter's listener with the position captured at
 * bind time; the listener is read only when the click happens.
 */
package app.adapter;

import android.view.View;

public class BeneficiaryClickListener implements View.OnClickListener {
    public final BeneficiaryAdapter adapter;
    public final int position;

    public BeneficiaryClickListener(BeneficiaryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
