// Stand-in for a fingerprint reader and its vendor's RD-service app (test use only). install()
// puts the app on Robolectric's package manager under the vendor's package, with an activity for
// the RD service intents; answer() replies to the request the app started for a result, as the RD
// service does: INFO with the device's DEVICE_INFO, CAPTURE (with PID_OPTIONS) with the PID_DATA of
// the captured finger, or a PID_DATA error Resp when no finger is placed or the options are missing.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.security.SecureRandom;
import java.util.Base64;

public class RdServiceStandIn {
    public static final String INFO = "in.gov.uidai.rdservice.fp.INFO";
    public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    private static final SecureRandom RND = new SecureRandom();

    public final String packageName, dpId, model, serial;
    /** False while no finger is on the reader: a capture then times out. */
    public boolean fingerPlaced = true;

    public RdServiceStandIn(String packageName, String dpId, String model, String serial) {
        this.packageName = packageName;
        this.dpId = dpId;
        this.model = model;
        this.serial = serial;
    }

    /** Installs the RD-service app on the phone. */
    public RdServiceStandIn install() {
        ShadowPackageManager shadow = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadow.installPackage(info);
        ComponentName service = new ComponentName(packageName, packageName + ".RdServiceActivity");
        shadow.addActivityIfNotPresent(service);
        IntentFilter filter = new IntentFilter(CAPTURE);
        filter.addAction(INFO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadow.addIntentFilterForActivity(service, filter);
        return this;
    }

    /** Answers the RD service request that activity started last for a result; returns that request. */
    public Intent answer(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !packageName.equals(request.intent.getPackage())) {
            throw new IllegalStateException("No RD service request to " + packageName);
        }
        Intent reply = new Intent();
        if (INFO.equals(request.intent.getAction())) {
            reply.putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"" + model + "\"><Interface id=\"" + CAPTURE
                    + "\" path=\"" + CAPTURE + "\"/></RDService>");
            reply.putExtra("DEVICE_INFO", deviceInfo());
        } else if (CAPTURE.equals(request.intent.getAction())) {
            reply.putExtra("PID_DATA", pidData(request.intent.getStringExtra("PID_OPTIONS")));
        } else {
            throw new IllegalStateException("Not an RD service request: " + request.intent.getAction());
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, reply);
        return request.intent;
    }

    private String deviceInfo() {
        return "<DeviceInfo dpId=\"" + dpId + "\" rdsId=\"" + dpId + ".AND.001\" rdsVer=\"1.0.6\" mi=\"" + model + "\" mc=\""
                + random(48) + "\" dc=\"" + random(12) + "\"><additional_info><Param name=\"srno\" value=\"" + serial
                + "\"/></additional_info></DeviceInfo>";
    }

    private String pidData(String options) {
        if (options == null || !options.contains("<PidOptions")) {
            return "<PidData><Resp errCode=\"710\" errInfo=\"PID options missing\" fCount=\"0\"/>" + deviceInfo() + "</PidData>";
        }
        if (!fingerPlaced) {
            return "<PidData><Resp errCode=\"700\" errInfo=\"Capture timed out\" fCount=\"0\"/>" + deviceInfo() + "</PidData>";
        }
        return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"1\" fType=\"0\" iCount=\"0\" pCount=\"0\""
                + " nmPoints=\"" + (25 + RND.nextInt(20)) + "\" qScore=\"" + (60 + RND.nextInt(35)) + "\"/>" + deviceInfo()
                + "<Skey ci=\"20291231\">" + random(256) + "</Skey><Hmac>" + random(48) + "</Hmac><Data type=\"X\">"
                + random(512) + "</Data></PidData>";
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }
}
