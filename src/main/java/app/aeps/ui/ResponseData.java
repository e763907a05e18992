/*
 * Gson model that maps the JSON "Data" array to Item objects, which declare no fields.
 */
package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

    @SerializedName("Data")
    public List<ResponseData.Item> data = null;

    public ResponseData() {
    }

    public class Item {

        public Item() {
        }
    }
}
