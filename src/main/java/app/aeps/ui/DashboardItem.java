package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of the dashboard's logout call; DashboardResultCallback only tests it
 * for null.
 */
public class DashboardItem {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;
}
