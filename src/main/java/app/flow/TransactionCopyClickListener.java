/*
 * Copies the current transaction id to the system clipboard when the copy control is clicked.
 * onClick reads transactionId, which the details reply fills in, and builds a plain-text clip
 * labelled "Copied txn Id". It then shows a short toast and sets the clip as the primary clip.
 */
package app.flow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.business.goter.activity.TransactionDetailsActivity;

public class TransactionCopyClickListener implements View.OnClickListener {
    public final TransactionDetailsActivity activity;

    public TransactionCopyClickListener(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context context = activity.getApplicationContext();
        String txnId = activity.transactionId;

        if (activity == null) {
            throw null;
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label describes the clip to the system; only txnId is the pasted content.
            ClipData clip = ClipData.newPlainText("Copied txn Id", txnId);
            Toast.makeText(context, "Copied txn Id", Toast.LENGTH_SHORT).show();
            clipboard.setPrimaryClip(clip);
        }

    }
}
