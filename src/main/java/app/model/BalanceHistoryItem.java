/*
 * Plain holder for one balance history row, all values as Strings.
 */
package app.model;

public class BalanceHistoryItem {
    public String txnDate;
    public String txnId;
    public String txnType;
    public String amount;
    public String openingBalance;
    public String closingBalance;
}
