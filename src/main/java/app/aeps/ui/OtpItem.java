package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of the customer registration: Status "1" with the RefId of the OTP
 * step that completes it, or "0" with the reason in Message.
 */
public class OtpItem {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    @SerializedName("RefId")
    public String refId;

    @SerializedName("Mobile")
    public String mobile;
}
