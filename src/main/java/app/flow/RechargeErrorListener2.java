package app.flow;

import android.view.View;

import com.business.goter.activity.RechargeActivity;

public class RechargeErrorListener2 implements c.a.b.q.a_2 {
   public final RechargeActivity activity;

   public RechargeErrorListener2(final RechargeActivity activity) {
      this.activity = activity;
   }


   /**
    * On any failure the progress bar is hidden and the error itself is ignored.
    */
   @Override
   public void a(final c.a.b.u error) {
      this.activity.progressBar.setVisibility(View.GONE);
   }
}
