package app.flow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.business.goter.activity.TransactionDetailsActivity;

/**
 * Copies the current transaction id to the clipboard and confirms it with a short toast.
 */
public class TransactionCopyClickListener implements View.OnClickListener {
    public final TransactionDetailsActivity activity;

    public TransactionCopyClickListener(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity2 = activity;
        Context context = activity2.getApplicationContext();
        // mobileNumber holds the txnId set by TransactionDetailsResponseListener, not a phone
        // number.
        String operatorName = activity.mobileNumber;

        if (activity2 == null) {
            throw null;
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied txn Id", operatorName);
            Toast.makeText(context, "Copied txn Id", Toast.LENGTH_SHORT).show();
            clipboard.setPrimaryClip(clip);
        }

    }
}
