package base.util;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppUtils {

    public static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    /** Server date ("yyyy-MM-dd HH:mm:ss") to the display date; anything else is shown as sent. */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
                    .format(new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** A list row shows it can be tapped. */
    public static void prepareView(View view) {
        view.setClickable(true);
        view.setFocusable(true);
    }

    public static void setTouchEffect(View view) {
        prepareView(view);
    }
}
