package app.flow;

import com.business.goter.activity.EditProfileActivity;

public class EditProfileErrorListener implements c.a.b.q.a_2 {
   public final EditProfileActivity activity;

   /**
    * Any failure just dismisses the progress dialog.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }

   public EditProfileErrorListener(final EditProfileActivity activity) {
      this.activity = activity;
   }
}
