/*
 * Shows the signed-in user's account screen. onCreateView inflates the bound layout, sends clicks
 * on seven views to this fragment's onClick and, when network.isConnected() reports true, posts
 * the stored user id to the user-data endpoint. UserDataResponseListener fills the profile views
 * from the reply, and both it and UserDataErrorListener dismiss the progress dialog shown before
 * the request is queued. onClick turns a tapped view id into an activity intent, a share intent or
 * the logout dialog, whose yes button hands control to LogoutClickListener, which reads prefs from
 * this fragment to wipe the session.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.databinding.AccountMenuBase;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.business.goter.activity.ChangePasswordActivity;
import com.business.goter.activity.EditProfileActivity;
import com.business.goter.activity.HelpSupportActivity;
import com.business.goter.activity.PolicyActivity;
import com.tndigital.pay.R;

import java.util.HashMap;

import org.json.JSONObject;

public class AccountFragment extends Fragment implements View.OnClickListener {

    /**
     * Public so UserDataResponseListener can write the profile views through it after the request
     * returns.
     */
    public AccountMenuBase binding;
    public View root;
    /**
     * Shown before the user-data request is queued and dismissed by the response and error
     * listeners, so it must exist before either callback can run.
     */
    public ProgressDialog progressDialog;
    public ConnectionChecker network;
    /**
     * Session store read for the user id here and cleared by LogoutClickListener on sign-out.
     */
    public SessionManager prefs;
    public String userId;
    public Intent i;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout using data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        root = binding.getRoot();

        progressDialog = new ProgressDialog(getContext());
        network = new ConnectionChecker(getContext());
        prefs = new SessionManager(requireContext());
        // Read once per view creation and sent as the only field of the request body.
        userId = prefs.getUserId();

        binding.editTv.setOnClickListener(this);
        binding.rateAppLayout.setOnClickListener(this);
        binding.changePasswordLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.helpSupportLayout.setOnClickListener(this);
        binding.policyLayout.setOnClickListener(this);
        binding.signoutLayout.setOnClickListener(this);

        // With no connection nothing is requested, the dialog is never shown and the profile views
        // keep their layout defaults.
        if (network.isConnected()) {
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            Log.e("UserData_check--", "" + new JSONObject(params));
            com.android.volley.Request userData = new UserDataRequest(AccountFragment.this,
                    ApiUrls.USER_DATA, new JSONObject(params),
                    new UserDataResponseListener(AccountFragment.this),
                    new UserDataErrorListener(AccountFragment.this));
            // The first argument is the initial timeout in milliseconds, set to 0 here; the retry
            // count and backoff multiplier stay at Volley's defaults.
            userData.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(getContext()).addToRequestQueue(userData);
        }

        return root;
    }

    @Override
    public void onClick(View view) {
        // Each branch either sets i and breaks to the shared startActivity call, or handles the
        // tap itself and returns; the default return keeps an unmatched id from relaunching an
        // intent left in i by an earlier click.
        switch (view.getId()) {
            case R.id.editTv:
                i = new Intent(getContext(), EditProfileActivity.class);
                break;
            case R.id.rateApp:
                // Builds a view intent for the store page of this app's own package id.
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName()));
                break;
            case R.id.changePassword:
                i = new Intent(getContext(), ChangePasswordActivity.class);
                break;
            case R.id.share:
                shareApp(getContext());
                return;
            case R.id.helpSupport:
                i = new Intent(getContext(), HelpSupportActivity.class);
                break;
            case R.id.policy:
                i = new Intent(getContext(), PolicyActivity.class);
                break;
            case R.id.signout:
                showLogoutDialog();
                return;
            default:
                return;
        }

        startActivity(i);
    }

    private void shareApp(Context context) {
        // Starts a plain-text send intent directly on the given context, with the app name as
        // subject and a message that ends with this package's store page.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, "I found this App for for Recharge and Bill payment its very cool app \n\n http://play.google.com/store/apps/details?id=" + context.getPackageName());
        i.setType("text/plain");
        context.startActivity(i);
    }

    private void showLogoutDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.logout_dialog, null);
        Button yes_btn = view.findViewById(R.id.yes_btn);
        Button no_btn = view.findViewById(R.id.no_btn);
        ImageView close_iv = view.findViewById(R.id.close_iv);

        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // The animation style is set on the created dialog's window before show(), so the opening
        // transition already uses it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        // Set up dialog buttons
        close_iv.setOnClickListener(new CancelClickListener(this, dialog));
        // The close icon and the no button only cancel the dialog; only the yes button signs out.
        no_btn.setOnClickListener(new DialogCancelListener(this, dialog));
        yes_btn.setOnClickListener(new LogoutClickListener(this, dialog));
        dialog.show();
    }
}
