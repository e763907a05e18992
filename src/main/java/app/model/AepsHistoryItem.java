/*
 * Plain holder for one AEPS history row; every field is a String.
 */
package app.model;

public class AepsHistoryItem {
    public String txnDate;
    public String txnId;
    public String type;
    public String amount;
    public String profit;
    public String status;
    public String bName;
    public String mobileNo;
    public String utrNo;
}
