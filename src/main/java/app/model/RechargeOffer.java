/*
 * Pairs an offer's price with its text, both kept as Strings.
 */
package app.model;

public class RechargeOffer {
    public String price;
    public String offerText;
}
