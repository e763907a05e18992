/*
 * Static screen helpers with no state of their own. They show long toasts drawn as a padded
 * white-on-colour TextView, close the soft keyboard, and convert dates: server timestamps go
 * through AppUtils, and "dd MMM yyyy" labels become the "yyyy-MM-dd" form used in requests.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import base.util.AppUtils;

/**
 * The app's screen helpers: toasts for success, warning and error, hiding the keyboard, dates.
 */
public class ScreenUtils {

    /** Screen set-up after setContentView: the window resizes for the soft keyboard. */
    public static void resizeForKeyboard(Activity activity) {
        // ADJUST_RESIZE shrinks the window's content area while the keyboard is open, so views
        // near the bottom stay reachable instead of being covered.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void showSuccess(String message, Context context) {
        toast(message, context, Color.rgb(46, 125, 50));
    }

    public static void showWarning(String message, Context context) {
        toast(message, context, Color.rgb(239, 108, 0));
    }

    public static void showError(String message, Context context) {
        toast(message, context, Color.rgb(198, 40, 40));
    }

    /**
     * The three message levels share this builder and differ only in background colour. setView
     * replaces the toast's standard view, so the string given to makeText is not what is drawn.
     */
    private static void toast(String message, Context context, int color) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        text.setPadding(32, 20, 32, 20);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setView(text);
        toast.show();
    }

    public static void hideKeyboard(Activity activity, View view) {
        hideSoftInput(activity, view);
    }

    public static void hideSoftInput(Context context, View view) {
        // A null view has no window token to close against, so the call is skipped.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String formatDate(String date) {
        return AppUtils.formatDate(date);
    }

    /** "dd MMM yyyy" label to the request date "yyyy-MM-dd". */
    public static String toRequestDate(String label) {
        try {
            // The English-locale pattern expects a day, a three-letter month and a four-digit
            // year, and the result is written back as digits only, year first.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .format(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(label));
        } catch (ParseException e) {
            // Text that does not match the label pattern is sent unchanged.
            return label;
        }
    }
}
