/*
 * When a bank row is tapped it records that entry's account number as the fragment's bankName,
 * shows it in the bank field, hides the keyboard and closes the dialog.
 */
package app.fragments;

import app.listener.OnItemClickListener;
import app.util.ScreenUtils;

public class BankSelectListener implements OnItemClickListener
{
    public final BalanceRequestFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public BankSelectListener(BalanceRequestFragment balanceRequestFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment=balanceRequestFragment;
        this.dialog=dialog;
    }

    @Override
    public void onItemClick(final int position) {
        // Submit sends this field's text as ourbank.
        fragment.bankName= fragment.bankList.get(position).accountNumber;
        fragment.binding.bankChooseEditText.setText(fragment.bankName);
        ScreenUtils.hideSoftInput(fragment.getContext(), fragment.rootView);
        dialog.cancel();
    }
}
