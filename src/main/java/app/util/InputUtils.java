package app.util;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Small steps the screens repeat: reading a field, starting a request's parameters, inflating a
 * row and showing a coloured, sliding snackbar.
 */
public class InputUtils {

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** Shows the progress dialog and returns an empty parameter map for the request. */
    public static HashMap<String, String> createParams(ProgressDialog progressDialog) {
        progressDialog.show();
        return new HashMap<>();
    }

    /** Puts key and value into params and returns body as JSON. */
    public static JSONObject putParam(Map<String, String> params, String key, String value, Map<String, String> body) {
        params.put(key, value);
        return new JSONObject(body);
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static Snackbar makeSnackbar(String prefix, String message, View parent, int duration) {
        return Snackbar.make(parent, prefix + message, duration);
    }

    /** Colours the snackbar's view, shows it and slides it in with the animation. */
    public static void showSnackbar(View snackbarView, Animation animation, View parent, int color,
                                    Snackbar snackbar, Animation startAnimation) {
        snackbarView.setAnimation(animation);
        snackbarView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), color));
        snackbar.show();
        snackbarView.startAnimation(startAnimation);
    }

    public static void setDimAmount(int dimAmount, Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        window.setAttributes(params);
    }
}
