package app.aeps.ui;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BankListResponse {

    /**
     * Holds the list under the "Data" label given to SerializedName; it stays null until assigned.
     */
    @SerializedName("Data")
    public List<DataItem> data = null;

    public class DataItem {

    }
}
