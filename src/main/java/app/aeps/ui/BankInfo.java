package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Boxed Integer fields let iin and id stay null when unset.
 */
public class BankInfo {
    @b_2("Url")
    public String url;

    @b_2("NAME")
    public String name;

    @b_2("IIN")
    public Integer iin;

    @b_2("ID")
    public Integer id;
}
