/*
 * Plain holder for one transaction history row, all as Strings.
 */
package app.model;

public class TransactionItem {
    public String txnDate;
    public String txnId;
    public String type;
    public String number;
    public String amount;
    public String status;
}
