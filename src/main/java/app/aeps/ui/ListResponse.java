/*
 * Gson model holding the JSON "Data" array as untyped list elements.
 */
package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse {

    @SerializedName("Data")
    public List<Object> data = null;

}
