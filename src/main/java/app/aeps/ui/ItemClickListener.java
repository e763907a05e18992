/*
 * A callback contract that receives the clicked view and its list position.
 */
package app.aeps.ui;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View view, int position);
}
