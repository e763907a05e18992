package app.aeps.ui;

/**
 * Element of the reply list of the AEPS service (OTP) call; the callbacks only test it for null.
 */
public class ServiceModel {
}
