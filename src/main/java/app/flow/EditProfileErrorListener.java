/*
 * Volley error callback that closes the edit-profile progress dialog on a failed request and does
 * nothing more.
 */
package app.flow;

import com.business.goter.activity.EditProfileActivity;

public class EditProfileErrorListener implements com.android.volley.Response.ErrorListener {
   public final EditProfileActivity activity;

   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }

   public EditProfileErrorListener(final EditProfileActivity activity) {
      this.activity = activity;
   }
}
