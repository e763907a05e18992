/*
 * Turns a tap on a beneficiary row into a two-choice action dialog, whose pick is handled by a
 * BeneficiaryDialogClickListener bound to that row's beneficiaryId.
 */
package app.dmt;

import android.app.AlertDialog;

import com.business.goter.activity.DMT.DmtBeneficiaryListActivity;

import app.listener.OnItemClickListener;

public class BeneficiaryItemClickListener implements OnItemClickListener {
	public final DmtBeneficiaryListActivity activity;

	public BeneficiaryItemClickListener(DmtBeneficiaryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		// position must be a valid index into beneficiaryList, or get throws.
		String beneficiaryId = activity.beneficiaryList.get(position).beneficiaryId;

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Select Action");
		String[] actions = {"Transfer Money", "Delet Beneficiary"};
		// Index 0 of actions is the transfer choice and 1 the delete choice; the id is captured
		// now, not when the choice is made.
		builder.setItems(actions, new BeneficiaryDialogClickListener(activity, beneficiaryId));
		builder.show();
	}
}
