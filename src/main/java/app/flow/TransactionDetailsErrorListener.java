package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

public class TransactionDetailsErrorListener implements c.a.b.q.a_2 {
   public final TransactionDetailsActivity activity;

   /**
    * Only dismisses the progress dialog; the user gets no message for the failed request.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }

   public TransactionDetailsErrorListener(final TransactionDetailsActivity activity) {
      this.activity = activity;
   }
}
