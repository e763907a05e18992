package app.flow;

import com.business.goter.activity.TransactionDetailsActivity;

public class TransactionDetailsProgressErrorListener implements c.a.b.q.a_2 {
   public final TransactionDetailsActivity activity;

   /**
    * Dismisses the progress dialog on any failure without reading the error.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }

   public TransactionDetailsProgressErrorListener(final TransactionDetailsActivity activity) {
      this.activity = activity;
   }
}
