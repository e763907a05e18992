/*
 * Volley error handler for the registration request: any failure only dismisses the activity's
 * progressDialog, with no error text shown to the user.
 */
package app.flow;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.business.goter.activity.RegisterActivity;

public class RegisterErrorListener  implements Response.ErrorListener {

    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
