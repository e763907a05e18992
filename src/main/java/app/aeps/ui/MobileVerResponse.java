package app.aeps.ui;

/**
 * Element of the reply list of the customer mobile verification; the callbacks only test it for null.
 */
public class MobileVerResponse {
}
