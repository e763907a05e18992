package app.aeps.ui;

/**
 * Element of the reply list of the customer registration; the callbacks only test it for null.
 */
public class OtpItem {
}
