/*
 * Back-button click handler for the policy screen that forwards each click to the activity's
 * onBackPressed, so it behaves like the system back key.
 */
package app.flow;

import android.view.View;

import com.business.goter.activity.PolicyActivity;

public class PolicyBackClickListener implements View.OnClickListener {

    public final PolicyActivity activity;

    public PolicyBackClickListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
