/*
 * Volley error callback that only closes the edit-profile activity's progress dialog when a
 * request fails, with no message shown.
 */
package app.flow;

import com.business.goter.activity.EditProfileActivity;

public class EditProfileDismissErrorListener implements com.android.volley.Response.ErrorListener {
   public final EditProfileActivity activity;

   public EditProfileDismissErrorListener(final EditProfileActivity activity) {
      this.activity = activity;
   }


   @Override
   public void onErrorResponse(final com.android.volley.VolleyError error) {
      this.activity.progressDialog.dismiss();
   }
}
