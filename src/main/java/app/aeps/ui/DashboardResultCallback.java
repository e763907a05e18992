/*
 * Retrofit callback that turns the dashboard reply into an activity result and closes
 * DashboardActivity. Every path sets RESULT_CANCELED with StatusCode and Message extras, then
 * calls finish. The codes are 106 with a null message when the first list item is non-null, 103
 * when reading the body throws, 102 for any non-200 code and 104 on transport failure. onResponse
 * dismisses the dialog after finish; onFailure dismisses it first.
 */
package app.aeps.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.briradex.aepslib.DashboardActivity;

public class DashboardResultCallback implements Callback<ArrayList<DashboardItem>> {

    public final DashboardActivity activity;
    public final Dialog dialog;

    @Override
    public void onResponse(Call<ArrayList<DashboardItem>> call, Response<ArrayList<DashboardItem>> response) {

        if (response.code() == 200) {
            try {
                // get(0) throws on an empty list, and a null response.body() throws too; both are
                // caught and returned as 103.
                DashboardItem result = response.body().get(0);
                if (result != null) {
                    Intent retIntent = new Intent();
                    // The result code is RESULT_CANCELED, as on the error paths, so only the
                    // StatusCode extra tells this outcome apart from a failure.
                    retIntent.putExtra("StatusCode", "106");
                    retIntent.putExtra("Message", (String) null);
                    activity.setResult(Activity.RESULT_CANCELED, retIntent);
                    activity.finish();
                } else {
                    throw new NullPointerException();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Intent retIntent = new Intent();
                retIntent.putExtra("StatusCode", "103");
                retIntent.putExtra("Message", "Something went wrong.Please try again later.");
                activity.setResult(Activity.RESULT_CANCELED, retIntent);
                activity.finish();
            }
        } else {
            Intent retIntent = new Intent();
            retIntent.putExtra("StatusCode", "102");
            retIntent.putExtra("Message", "Server Error.Please try again later");
            activity.setResult(Activity.RESULT_CANCELED, retIntent);
            activity.finish();
        }
        // Runs after every branch above, since each one handles its own exceptions and none
        // returns early.
        dialog.dismiss();

    }

    public DashboardResultCallback(DashboardActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onFailure(Call<ArrayList<DashboardItem>> call, Throwable throwable) {
        // Logs only the throwable's message under the tag check--7; the "" + concatenation turns a
        // null message into the text "null".
        Log.d("check--7",""+throwable.getMessage());
        dialog.dismiss();
        Intent retIntent = new Intent();
        retIntent.putExtra("StatusCode", "104");
        retIntent.putExtra("Message", "Connection Problem.Please try again later.");
        activity.setResult(Activity.RESULT_CANCELED, retIntent);
        activity.finish();
    }
}
