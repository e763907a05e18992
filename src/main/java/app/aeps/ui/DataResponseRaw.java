/*
 * Gson model that reads the JSON "Data" array as an untyped list.
 */
package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataResponseRaw{

    @SerializedName("Data")
    public List<Object> data = null;

}
