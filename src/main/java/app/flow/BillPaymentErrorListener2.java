package app.flow;

import android.view.View;

import com.business.goter.activity.BillPaymentActivity;

public class BillPaymentErrorListener2 implements c.a.b.q.a_2 {
   public final BillPaymentActivity activity;

   public BillPaymentErrorListener2(final BillPaymentActivity activity) {
      this.activity = activity;
   }


   /**
    * Any request failure only hides the operator progress bar; the error is not read.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.operatorProgress.setVisibility(View.GONE);
   }
}
