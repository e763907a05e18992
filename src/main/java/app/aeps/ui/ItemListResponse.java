package app.aeps.ui;

import java.util.List;

public class ItemListResponse {

    /**
     * items starts null, and BankItem declares no fields, so its entries carry no values.
     */
    @c.d.c.x.b_2("Data")

    public List<BankItem> items = null;

    public class BankItem {

    }

}
