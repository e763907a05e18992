package app.fragments;

import app.listener.OnItemClickListener;

public class BankSelectListener implements OnItemClickListener
{
    public final BalanceRequestFragment fragment;
    public final b.b.k.g_2 dialog;

    public BankSelectListener(BalanceRequestFragment balanceRequestFragment, b.b.k.g_2 dialog) {
        this.fragment=balanceRequestFragment;
        this.dialog=dialog;
    }

    @Override
    public void onItemClick(final int position) {
        // The account number, not the bank name, is stored in bankName and shown in the field.
        // That value is sent as "ourbank" on submit.
        fragment.bankName= fragment.bankList.get(position).accountNumber;
        fragment.binding.bankChooseEditText.setText(fragment.bankName);
        b.u.t.r(fragment.u(), fragment.rootView);
        dialog.cancel();
    }
}
