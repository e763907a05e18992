/*
 * Passes a tap on an operator card to the adapter's listener with the position captured at bind
 * time, which indexes the filtered items list.
 */
package app.adapter;

import android.view.View;

public class OperatorClickListener implements View.OnClickListener {
    public final OperatorAdapter adapter;
    public final int position;

    public OperatorClickListener(OperatorAdapter operatorAdapter, int position) {
        this.adapter = operatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
