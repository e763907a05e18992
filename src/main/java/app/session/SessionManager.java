package app.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in the "Goter" preferences under user_id, mobileNo, session, email,
 * name and val.
 */
public class SessionManager {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("Goter", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }
}
