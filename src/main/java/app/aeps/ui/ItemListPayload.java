/*
 * A Gson model that maps the JSON "Data" array to empty item objects.
 */
package app.aeps.ui;

import java.util.List;

public class ItemListPayload {


    @com.google.gson.annotations.SerializedName("Data")

    public List<BankItemDetail> items = null;


    public class BankItemDetail {

    }
}
