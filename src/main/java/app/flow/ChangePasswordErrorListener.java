/*
 * Volley error callback that only closes the change-password activity's progress dialog on
 * failure, showing the user no error message.
 */
package app.flow;

import com.business.goter.activity.ChangePasswordActivity;

public class ChangePasswordErrorListener implements com.android.volley.Response.ErrorListener {
   public final ChangePasswordActivity activity;

   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }

   public ChangePasswordErrorListener(final ChangePasswordActivity activity) {
      this.activity = activity;
   }
}
