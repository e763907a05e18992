/*
 * Plain holder for one payout history row; amounts, fees and identifiers are all kept as Strings.
 */
package app.model;

public class PayoutItem {
    public String txnDate;
    public String txnId;
    public String amount;
    public String status;
    public String beneficiaryName;
    public String beneficiaryNumber;
    public String bankName;
    public String ifsc;
    public String fees;
    public String utrNo;
}
