package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of the customer mobile verification. Registered "1": the customer is
 * known and RefId names the OTP step that verifies the number; "0": the customer is to be
 * registered. Status "0" is a refusal, with the reason in Message.
 */
public class MobileVerResponse {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    @SerializedName("Registered")
    public String registered;

    @SerializedName("Mobile")
    public String mobile;

    @SerializedName("Name")
    public String name;

    @SerializedName("RefId")
    public String refId;
}
