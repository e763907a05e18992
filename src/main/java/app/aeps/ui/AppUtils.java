/*
 * Stateless helpers used by the screens. showSnackbar shows a long, coloured, sliding message.
 * isPackageInstalled checks whether an app is present. showConfirmationDialog asks before sending
 * the user back to DashboardActivity. getDeviceIpAddress reports the current IPv4 address as text.
 * The methods share no fields, so they can be called in any order; only isPackageInstalled is
 * static, so the others need an instance.
 */
package app.aeps.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import app.util.InputUtils;
import org.briradex.aepslib.R;
import androidx.core.content.ContextCompat;
import org.briradex.aepslib.DashboardActivity;

public class AppUtils {
    /**
     * color is a colour resource id resolved with ContextCompat.getColor against the parent's
     * context, not a packed ARGB value. The "" + msg concatenation turns a null msg into the text
     * "null" instead of passing null to make.
     */
    public void showSnackbar(View parent, String msg,int color) {
        // Create instance of snackbar
        Snackbar snackbar = Snackbar.make(parent, "" + msg, Snackbar.LENGTH_LONG);
        // Get the snackbar's view
        View sbView = snackbar.getView();

        // Create our sliding animation
        Animation slideAnimation = AnimationUtils.loadAnimation(
                parent.getContext(), R.anim.right_to_left_slide);

        // Assign sliding animation to snackbar instance view
        sbView.setAnimation(slideAnimation);

        // Assign background color

        sbView.setBackgroundColor(
                ContextCompat.getColor(parent.getContext(), color)
        );
        // The animation is attached before show and started after it, so the slide plays once the
        // snackbar view is on screen.
        snackbar.show();
        // Start the animation
        sbView.startAnimation(slideAnimation);
    }

    /**
     * getPackageInfo is used only as an existence probe: it returns normally for an installed
     * package and throws NameNotFoundException otherwise, which maps to false.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The dialog is not cancelable, so Back and taps outside do nothing; only btn_yes or btn_no
     * close it. InputUtils.setDimAmount is given 0 for the window behind it.
     */
    public void showConfirmationDialog(Activity activity){
        final Dialog dialog = new Dialog(activity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert);
        dialog.setCancelable(false);
        // requestFeature has to come before setContentView, because the platform rejects window
        // features requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View customView = LayoutInflater.from(activity).inflate(R.layout.confirmation_dialog, null);
        dialog.setContentView(customView);
        InputUtils.setDimAmount(0, dialog.getWindow());
        TextView btnYes = dialog.findViewById(R.id.btn_yes);
        TextView btnNo = dialog.findViewById(R.id.btn_no);
        btnYes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, DashboardActivity.class);
                    // CLEAR_TOP with SINGLE_TOP goes back to an existing DashboardActivity in the
                    // task. It removes the activities above it and delivers this intent, with
                    // fromReceipt set to true, to the existing instance instead of recreating it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("fromReceipt", true);
                    // FORWARD_RESULT hands this activity's result target on to DashboardActivity,
                    // so a result it sets goes to whoever started this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    activity.startActivity(intent);
                    // finish follows startActivity, and overridePendingTransition right after it
                    // sets the slide animations for that switch. The catch only logs, and by then
                    // the dialog is already dismissed.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }catch (Exception e ){
                    e.printStackTrace();
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public String getDeviceIpAddress(Context context) {
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        String ipAddress ="0.0.0.0";
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    // For mobile data every interface is scanned, and the first address that is
                    // neither loopback nor IPv6 is returned. With several interfaces, the result
                    // depends on enumeration order.
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface networkInterface = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && !(inetAddress instanceof Inet6Address)) {
                                // getByAddress rebuilds the address from its raw bytes, so
                                // getHostAddress yields the numeric literal with no host-name
                                // lookup.
                                ipAddress = InetAddress.getByAddress(inetAddress.getAddress()).getHostAddress();
                                return ipAddress;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure during the scan, such as a SocketException from
                    // getNetworkInterfaces, is only logged, and the default address is returned.
                    e.printStackTrace();
                }
            }
        }
        return ipAddress;
    }
}
