/*
 * Pairs an operator name with its commission amount, both as Strings.
 */
package app.model;

public class Commission {
    public String operatorName;
    public String commissionAmount;
}
