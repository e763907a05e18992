/*
 * Volley success callback that loads the user's profile into the edit form. It closes the progress
 * dialog, and only when Status is "1" does it read the profile keys and fill the nine edit fields.
 */
package app.flow;

import android.util.Log;

import com.business.goter.activity.EditProfileActivity;

import org.json.JSONObject;

public class EditProfileUserDataResponseListener implements com.android.volley.Response.Listener {
   public final EditProfileActivity activity;

   @Override
   public void onResponse(final Object result) {
      final JSONObject response = (JSONObject) result;
      try {
         final JSONObject jObj = new JSONObject(String.valueOf(response));
         activity.progressDialog.dismiss();
         Log.d("TAG", "UserData_check_response: " + response);
         // There is no else branch, so a failed status closes the dialog and leaves the form as it
         // was, with no message.
         if (jObj.optString("Status").equalsIgnoreCase("1")) {

            // All thirteen keys must be present. If one is missing, for example "gst", getString
            // throws before any setText, so none of the fields change and the error is only
            // printed.
            String Balance = jObj.getString("Balance");
            String MobileNo = jObj.getString("mobile");
            String Name = jObj.getString("Name");
            String LegalName = jObj.getString("legalName");
            String Email = jObj.getString("email");
            String ExtraPhno = jObj.getString("extraphno");
            String Address = jObj.getString("address");
            String City = jObj.getString("city");
            String State = jObj.getString("state");
            String Pincode = jObj.getString("zip");
            String PanNo = jObj.getString("pan");
            String GstNo = jObj.getString("gst");
            String Verified = jObj.getString("verified");

            // Each field is overwritten with the server value, which replaces anything the user
            // had typed.
            activity.binding.nameEt.setText(Name);
            activity.binding.mobileEt.setText(MobileNo);
            activity.binding.addressEt.setText(Address);
            activity.binding.cityEt.setText(City);
            activity.binding.stateEt.setText(State);
            activity.binding.zipEt.setText(Pincode);
            activity.binding.legalNameEt.setText(LegalName);
            activity.binding.panEt.setText(PanNo);
            activity.binding.gstEt.setText(GstNo);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   public EditProfileUserDataResponseListener(final EditProfileActivity activity) {this.activity = activity;}
}
