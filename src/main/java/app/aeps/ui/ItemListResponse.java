/*
 * A Gson model that binds the JSON "Data" array to a list of fieldless items.
 */
package app.aeps.ui;

import java.util.List;

public class ItemListResponse {

    @com.google.gson.annotations.SerializedName("Data")

    public List<BankItem> items = null;

    public class BankItem {

    }

}
