/*
 * Shows the home screen's service tiles and, when a connection is available, starts two requests
 * as the view is created: a balance check for the session user and a site-data lookup named
 * note_type. Taps on tiles go through one onClick switch that opens the matching activity, with
 * six bill-payment tiles sharing one activity configured by intent extras. The requests and their
 * listeners receive this fragment and reach its public fields. requestSiteData sends a further
 * site-data lookup for a given name to the same endpoint.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.HomeBinding;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.android.volley.DefaultRetryPolicy;
import com.business.goter.activity.AddMoneyActivity;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.tndigital.pay.R;

import java.util.HashMap;

import org.json.JSONObject;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument keys read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Public so the request and listener objects built with this fragment can reach them.
     */
    public HomeBinding binding;
    public View rootView;
    public ProgressDialog progressDialog;
    public ConnectionChecker networkHelper;
    public SessionManager session;
    public String userId;
    /**
     * Holds the last intent started from onClick, whether built by a bill-payment case or by the
     * shared path at the end.
     */
    public Intent billIntent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        rootView = binding.getRoot();
        progressDialog = new ProgressDialog(getContext());
        networkHelper = new ConnectionChecker(getContext());
        session=new SessionManager(requireContext());
        userId=session.getUserId();

        // Every tile routes to the same onClick; ids not matched there fall to the default branch
        // and do nothing.
        binding.llPayments.setOnClickListener(this);
        binding.llAddMoney.setOnClickListener(this);
        binding.llPayNow.setOnClickListener(this);
        binding.llAeps.setOnClickListener(this);
        binding.llRecharge.setOnClickListener(this);
        binding.llDth.setOnClickListener(this);
        binding.llCardPayment.setOnClickListener(this);
        binding.llInsurance.setOnClickListener(this);
        binding.llBroadband.setOnClickListener(this);
        binding.llmoneytransfer.setOnClickListener(this);
        binding.llcommission.setOnClickListener(this);
        binding.llElectricity.setOnClickListener(this);
        binding.llGas.setOnClickListener(this);
        binding.landline.setOnClickListener(this);
        binding.transaction.setOnClickListener(this);
        binding.llWater.setOnClickListener(this);
        binding.addMoney.setOnClickListener(this);

        // Both requests are sent only when connected; offline, the view is returned with nothing
        // requested and no error shown.
        if (networkHelper.isConnected()) {
            progressDialog.setMessage("please wait...");
            // The progress dialog gets its message before being handed to createParams.
            HashMap<String, String> params = app.util.InputUtils.createParams(progressDialog);
            // putParam is called inside this log statement, so any change it makes to params
            // happens before the JSONObject below is built.
            Log.e("balance_check--",""+app.util.InputUtils.putParam(params, "userId", userId, params));
            com.android.volley.Request request = new BalanceRequest(this, ApiUrls.balanceCheckUrl,new JSONObject(params), new BalanceResponseListener(this),
                    new BalanceErrorListener(this));
            // Zero initial timeout with Volley's default retry count and backoff multiplier, the
            // policy used for every request in this class.
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(getContext()).addToRequestQueue(request);



            //Site Request
            HashMap<String, String> paramsNote = new HashMap<>();
            // Same endpoint as requestSiteData, but with a fixed name and its own request and
            // listener classes, and NoOpErrorListener receiving any failure.
            paramsNote.put("name","note_type");
            Log.e("SiteData--",""+new JSONObject(paramsNote));
            com.android.volley.Request siteRequest = new NoteTypeRequest(this, ApiUrls.siteDataUrl,
                    new JSONObject(paramsNote),
                    new NoteResponseListener(this),
                    new NoOpErrorListener(this));

            siteRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(getContext()).addToRequestQueue(siteRequest);


        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Assigned only by cases that break; every other path returns before it is read, which
        // Java's definite-assignment rule needs for the use after the switch.
        Intent intent;

        switch (view.getId()){
            case R.id.llPayments:
                intent = new Intent(getContext(), PaymentHistoryActivity.class);
                break;
            case R.id.addMoney:
            case R.id.llAddMoney:
                intent = new Intent(getContext(), AddMoneyActivity.class);
                break;
            case R.id.llAeps:
                intent = new Intent(getContext(), AepsPaymentActivity.class);
                break;
            case R.id.llRecharge:
                intent = new Intent(getContext(), RechargeActivity.class);
                break;
            case R.id.llDth:
                intent = new Intent(getContext(), DthRechargeActivity.class);
                break;
            case R.id.llCardPayment:
                // Returns early, so no activity is started for this tile.
                Toast.makeText(getContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                return;
            case R.id.llInsurance:
                // Bill tiles share BillPaymentActivity and differ only in three extras:
                // operator_type, titel and a type string from "1" to "6", distinct per tile. Each
                // starts its activity and returns, skipping the shared start below.
                billIntent = new Intent(getContext(), BillPaymentActivity.class);
                billIntent.putExtra("operator_type", "Insurance");
                billIntent.putExtra("titel", "Insurance Bill Payment");
                billIntent.putExtra("type", "4");
                startActivity(billIntent);
                return;
            case R.id.llBroadband:
                billIntent = new Intent(getContext(), BillPaymentActivity.class);
                billIntent.putExtra("operator_type", "BroadBand");
                billIntent.putExtra("titel", "Broadband Bill Payment");
                billIntent.putExtra("type", "2");
                startActivity(billIntent);
                return;
            case R.id.llElectricity:
                billIntent = new Intent(getContext(), BillPaymentActivity.class);
                billIntent.putExtra("operator_type", "ElectriCity");
                billIntent.putExtra("titel", "Electricity Bill Payment");
                billIntent.putExtra("type", "1");
                startActivity(billIntent);
                return;
            case R.id.llGas:
                billIntent = new Intent(getContext(), BillPaymentActivity.class);
                billIntent.putExtra("operator_type", "Gas");
                billIntent.putExtra("titel", "Gas Bill Payment");
                billIntent.putExtra("type", "5");
                startActivity(billIntent);
                return;
            case R.id.llWater:
                billIntent = new Intent(getContext(), BillPaymentActivity.class);
                billIntent.putExtra("operator_type", "Water");
                billIntent.putExtra("titel", "Water Bill Payment");
                billIntent.putExtra("type", "6");
                startActivity(billIntent);
                return;
            case R.id.landline:
                billIntent = new Intent(getContext(), BillPaymentActivity.class);
                billIntent.putExtra("operator_type", "LandLine");
                billIntent.putExtra("titel", "LandLine Bill Payment");
                billIntent.putExtra("type", "3");
                startActivity(billIntent);
                return;
            // Pay Now and money transfer open the same activity, as do the two add-money ids
            // above.
            case R.id.llPayNow:
            case R.id.llmoneytransfer:
                intent = new Intent(getContext(), DmtActivity.class);
                break;
            case R.id.llcommission:
                intent = new Intent(getContext(), CommissionActivity.class);
                break;
            case R.id.transaction:
                intent = new Intent(getContext(), TransactionHistoryActivity.class);
                break;
            default:
                return;
        }
        // Keeps billIntent pointing at the last started intent on this path too.
        billIntent = intent;
        startActivity(intent);
    }

    /**
     * Static so it can be called with any HomeFragment, whose context supplies the request queue
     * and which is passed to SiteRequest and SiteValueResponseListener. Unlike the requests in
     * onCreateView, it makes no connectivity check and builds no progress dialog; failures go to
     * SilentErrorListener.
     */
    public static void requestSiteData(final HomeFragment fragment,String noteType) {
        HashMap<String, String> params = new HashMap<>();
        // noteType becomes the name field, as note_type does in the lookup sent from onCreateView.
        params.put("name", noteType);
        Log.e("SiteData--",""+new JSONObject(params));
        com.android.volley.Request siteRequest = new SiteRequest(fragment, ApiUrls.siteDataUrl,
                new JSONObject(params),
                new SiteValueResponseListener(fragment),
                new SilentErrorListener(fragment));

        siteRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(fragment.getContext()).addToRequestQueue(siteRequest);
    }
}
