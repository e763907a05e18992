/*
 * Passes a tap on a DTH plan card to the adapter's listener with the position captured at bind
 * time; the listener is looked up when the click happens.
 */
package app.adapter;

import android.view.View;

public class DthPlanClickListener implements View.OnClickListener {
    public final DthPlanAdapter adapter;
    public final int position;

    public DthPlanClickListener(DthPlanAdapter dthPlanAdapter, int position) {
        this.adapter = dthPlanAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
