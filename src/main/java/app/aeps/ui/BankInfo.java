/*
 * Gson-mapped bank record whose public fields are filled from the Url, NAME, IIN and ID JSON keys.
 */
package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

public class BankInfo {
    @SerializedName("Url")
    public String url;

    @SerializedName("NAME")
    public String name;

    @SerializedName("IIN")
    public Integer iin;

    @SerializedName("ID")
    public Integer id;
}
