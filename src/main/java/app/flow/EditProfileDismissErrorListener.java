package app.flow;

import com.business.goter.activity.EditProfileActivity;

public class EditProfileDismissErrorListener implements c.a.b.q.a_2 {
   public final EditProfileActivity activity;

   public EditProfileDismissErrorListener(final EditProfileActivity activity) {
      this.activity = activity;
   }


   /**
    * Only dismisses the progress dialog; the error is not used.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }
}
