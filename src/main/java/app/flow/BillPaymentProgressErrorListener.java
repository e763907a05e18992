package app.flow;

import com.business.goter.activity.BillPaymentActivity;

public class BillPaymentProgressErrorListener implements c.a.b.q.a_2 {
   public final BillPaymentActivity activity;

   /**
    * Failures only dismiss the dialog; the error is not inspected.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressDialog.dismiss();
   }

   public BillPaymentProgressErrorListener(final BillPaymentActivity activity) {
      this.activity = activity;
   }
}
