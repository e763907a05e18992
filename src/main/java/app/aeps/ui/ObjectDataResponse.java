package app.aeps.ui;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ObjectDataResponse {
    /**
     * Holds the list under the "Data" label given to SerializedName; it stays null until assigned.
     */
    @SerializedName("Data")
    public List<Object> data = null;
}
