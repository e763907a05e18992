/*
 * Lets the user view and update profile details. onCreate binds the layout, reads the user id, and
 * wires the back and update buttons. When connected, it also posts the user id to load the current
 * profile, and EditProfileUserDataResponseListener handles the reply. The update button reads nine
 * text fields and stops at the first blank one. Otherwise it posts them with the user id as an
 * edit request handled by EditProfileResponseListener. One ProgressDialog, created in onCreate, is
 * shown before each of the two requests.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import app.databinding.ProfileEditBase;
import app.flow.EditProfileDismissErrorListener;
import app.flow.EditProfileErrorListener;
import app.flow.EditProfileRequest;
import app.flow.EditProfileResponseListener;
import app.flow.EditProfileSubmitRequest;
import app.flow.EditProfileUserDataResponseListener;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import com.tndigital.pay.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {

    // Data binding
    public ProfileEditBase binding;

    // Objects
    public SessionManager sessionManager;

    // Widgets
    public ProgressDialog progressDialog;

    // Variables
    public ConnectionChecker networkChecker;
    /**
     * These hold the field texts from the latest update tap; onClick assigns all nine before it
     * validates any of them.
     */
    public String name, extraPhone, address, state, city, zip, legalName, pan, gst, userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        ScreenUtils.resizeForKeyboard(this);

        networkChecker = new ConnectionChecker(this);
        sessionManager = new SessionManager(this);
        // Created once and reused: each request sets the same message and calls show() again on
        // this instance.
        progressDialog = new ProgressDialog(this);
        userId = sessionManager.getUserId();


        binding.backIcon.setOnClickListener(this);
        binding.updateButton.setOnClickListener(this);

        // Offline, no profile load is attempted, and the form keeps whatever text the layout
        // provides.
        if (networkChecker.isConnected()) {
            progressDialog.setMessage("please wait...");
            progressDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);

            JSONObject jsonObject = new JSONObject(params);

            Log.e("UserData_check--", "" + jsonObject);

            // Volley post request
            EditProfileRequest request = new EditProfileRequest(this, ApiUrls.userDataUrl, jsonObject,
                    new EditProfileUserDataResponseListener(this), new EditProfileErrorListener(this));
            // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnupdate:

                // All nine values are read before validation, so fields after the first blank one
                // are still captured but never checked.
                name = binding.nameEt.getText().toString();
                extraPhone = binding.mobileEt.getText().toString();
                address = binding.addressEt.getText().toString();
                city = binding.cityEt.getText().toString();
                state = binding.stateEt.getText().toString();
                zip = binding.zipEt.getText().toString();
                legalName = binding.legalNameEt.getText().toString();
                pan = binding.panEt.getText().toString();
                gst = binding.gstEt.getText().toString();

                boolean validity = false;
                // Checks run in a fixed order: name, mobile, address, city, state, zip, legal
                // name, PAN, GST. With name "A" and a blank mobile, only the mobile field gets
                // focus and an error.
                if (name.equals("")) {
                    binding.nameEt.requestFocus();
                    binding.nameEt.setError("Name should not be blank");
                    validity = false;

                } else if (extraPhone.equals("")) {
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile no. should not be blank");
                    validity = false;

                } else if (address.equals("")) {
                    binding.addressEt.requestFocus();
                    binding.addressEt.setError("Address should not be blank");
                    validity = false;

                } else if (city.equals("")) {
                    binding.cityEt.requestFocus();
                    binding.cityEt.setError("City should not be blank");
                    validity = false;

                } else if (state.equals("")) {
                    binding.stateEt.requestFocus();
                    binding.stateEt.setError("State should not be blank");
                    validity = false;

                } else if (zip.equals("")) {
                    binding.zipEt.requestFocus();
                    binding.zipEt.setError("Zip code should not be blank");
                    validity = false;

                } else if (legalName.equals("")) {
                    binding.legalNameEt.requestFocus();
                    binding.legalNameEt.setError("Legal name should not be blank");
                    validity = false;

                } else if (pan.equals("")) {
                    binding.panEt.requestFocus();
                    binding.panEt.setError("Pan number should not be blank");
                    validity = false;

                } else if (gst.equals("")) {
                    binding.gstEt.requestFocus();
                    binding.gstEt.setError("GST number should not be blank");
                    validity = false;

                } else {
                    validity = true;
                }

                // When the input is valid but there is no connection, no request is made and no
                // message is shown.
                if (validity && networkChecker.isConnected()) {
                    ScreenUtils.hideKeyboard(this, v);
                    progressDialog.setMessage("please wait...");
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", userId);
                    params.put("name", name);
                    // The mobile field's text goes out under the key "extraphno".
                    params.put("extraphno", extraPhone);
                    params.put("city", city);
                    params.put("address", address);
                    params.put("state", state);
                    params.put("zip", zip);
                    params.put("legalName", legalName);
                    params.put("pan", pan);
                    params.put("gst", gst);

                    // The JSON key order follows HashMap iteration, not the order of the put calls
                    // above.
                    JSONObject jsonObject = new JSONObject(params);

                    Log.e("editUser--", "" + jsonObject);

                    // Volley post request
                    EditProfileSubmitRequest request = new EditProfileSubmitRequest(this, ApiUrls.editProfileUrl, jsonObject,
                            new EditProfileResponseListener(this), new EditProfileDismissErrorListener(this));
                    // Initial timeout of 0 ms, with Volley's default retry count and backoff
                    // multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(
                            0,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

                }

                break;
        }
    }
}
