/*
 * Plain holder for one beneficiary's details, all kept as Strings.
 */
package app.model;

public class Beneficiary {
    public String beneficiaryId;
    public String beneficiaryName;
    public String accountNumber;
    public String ifscCode;
    public String accountType;
}
