package app.aeps.ui;

/**
 * Values the AEPS screens share while the library is open. logoUrl is null until set, and the
 * screens then show the bundled logo.
 */
public class AppSession {
    public static AppSession instance = new AppSession();

    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public String logoUrl;

    /** The merchant credentials the host handed DashboardActivity; every AEPS call sends them. */
    public String saltKey, secretKey, bcId, userId, bcEmailId, phone, cpid;
}
