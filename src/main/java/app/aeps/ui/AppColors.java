package app.aeps.ui;

import org.briradex.aepslib.R;

/**
 * Colour resource of the AEPS screens' snackbars.
 */
public class AppColors {
    public static final int snackbarColor = R.color.aepsSnackbar;
}
