/*
 * Click handler that passes any tap to the add-money activity's onBackPressed, treating it as a
 * back press.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.AddMoneyActivity;

public class BackClickListener implements View.OnClickListener {
    public final AddMoneyActivity activity;

    public BackClickListener(AddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
