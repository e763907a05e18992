/*
 * Process-wide holder for the fetched bank list. getInstance creates a new empty holder if the
 * public static instance has been set to null, which drops both lists.
 */
package app.aeps.ui;

import java.util.ArrayList;

public class BankListHolder {
	public static BankListHolder instance = new BankListHolder();
	
	public static BankListHolder getInstance() {
		if(instance == null) {
			instance = new BankListHolder();
		}
		return instance;
	}

	public ArrayList<BankInfo> banks;
	public ArrayList<BankInfo> cachedBanks;
}
