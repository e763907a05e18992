package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of an AEPS balance inquiry or cash withdrawal: the receipt (TxnId, the
 * bank's RRN, BankName, masked Aadhaar, Mobile, Amount, the account Balance, Date), or Status "0"
 * with the reason in Message.
 */
public class TransactionReceipt {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    @SerializedName("TxnId")
    public String txnId;

    @SerializedName("RRN")
    public String rrn;

    @SerializedName("BankName")
    public String bankName;

    @SerializedName("Aadhaar")
    public String aadhaar;

    @SerializedName("Mobile")
    public String mobile;

    @SerializedName("Amount")
    public String amount;

    @SerializedName("Balance")
    public String balance;

    @SerializedName("Date")
    public String date;
}
