/*
 * Plain holder for one payment history row, all values as Strings.
 */
package app.model;

public class PaymentItem {
    public String txnDate;
    public String txnId;
    public String amount;
    public String status;
    public String details;
    public String paymentMode;
}
