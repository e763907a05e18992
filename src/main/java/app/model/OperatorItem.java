/*
 * Plain holder for one operator entry; every field is a String.
 */
package app.model;

public class OperatorItem {
    public String name;
    public String code;
    public String valueName;
    public String billFetch;
    public String optionalShow;
    public String optionalName;
    public String optionalInput;
}
