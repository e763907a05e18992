/*
 * Empty reply element of the OTP resend call, checked only for null.
 */
package app.aeps.ui;

public class OtpResendItem {
}
