package app.flow;

import com.business.goter.activity.RechargeActivity;

public class RechargeDismissErrorListener implements c.a.b.q.a_2 {
   public final RechargeActivity activity;

   /**
    * Any failure only dismisses the progress dialog.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }

   public RechargeDismissErrorListener(final RechargeActivity activity) {
      this.activity = activity;
   }
}
