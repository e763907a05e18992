/*
 * Plain holder for one bank account's details, all as Strings.
 */
package app.model;

public class BankAccount {
    public String accountName;
    public String bankName;
    public String accountNumber;
    public String ifscCode;
    public String branchName;
}
