package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of the OTP step's calls (send the OTP, complete the step with it). A
 * completed step carries its receipt: TxnId, Mobile, Name, Date. Status "0" is a refusal, with the
 * reason in Message.
 */
public class ServiceModel {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    @SerializedName("TxnId")
    public String txnId;

    @SerializedName("Mobile")
    public String mobile;

    @SerializedName("Name")
    public String name;

    @SerializedName("Date")
    public String date;
}
