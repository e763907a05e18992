package app.aeps.ui;

import java.util.List;

public class ItemListPayload {


    /**
     * items starts null, and BankItemDetail declares no fields, so its entries carry no values.
     */
    @c.d.c.x.b_2("Data")

    public List<BankItemDetail> items = null;


    public class BankItemDetail {

    }
}
