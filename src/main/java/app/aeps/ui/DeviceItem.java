package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of the fingerprint device registration: the registered Model and
 * SerialNo, or Status "0" with the reason in Message.
 */
public class DeviceItem {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    @SerializedName("Model")
    public String model;

    @SerializedName("SerialNo")
    public String serialNo;

    @SerializedName("Date")
    public String date;
}
