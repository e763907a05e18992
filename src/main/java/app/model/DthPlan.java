/*
 * Plain holder for one DTH plan, every value a String.
 */
package app.model;

public class DthPlan {
    public String planName;
    public String amount;
    public String detail;
    public String validity;
}
