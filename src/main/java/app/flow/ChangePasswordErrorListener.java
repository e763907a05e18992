package app.flow;

import com.business.goter.activity.ChangePasswordActivity;

public class ChangePasswordErrorListener implements c.a.b.q.a_2 {
   public final ChangePasswordActivity activity;

   /**
    * On failure only the dialog closes; the error goes unread.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }

   public ChangePasswordErrorListener(final ChangePasswordActivity activity) {
      this.activity = activity;
   }
}
