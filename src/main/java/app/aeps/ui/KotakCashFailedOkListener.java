/*
 * Alert button handler for the Kotak cash withdraw screen: a click dismisses the calling alert and
 * changes nothing else.
 */
package app.aeps.ui;

import android.content.DialogInterface;

import org.briradex.aepslib.aeps.kotakAeps.KotakCashWithdrawActivity;

public class KotakCashFailedOkListener implements DialogInterface.OnClickListener {

        public KotakCashFailedOkListener(KotakCashWithdrawActivity activity) {

        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
