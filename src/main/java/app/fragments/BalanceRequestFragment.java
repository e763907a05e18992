/*
 * Collects a balance request: the user picks one of the server's bank accounts from a dialog,
 * picks a payment mode from a second dialog, enters amount, reference number and remarks, then
 * submits. Dialog choices are handled by small listener classes that write into this fragment's
 * public fields and bound views. The bank-list and add-fund network calls report back through
 * request and listener objects that also receive this fragment. The bank dialog must be set up
 * before its response arrives, because the response listener fills the RecyclerView and passes on
 * the select listener stored during that setup.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BankListAdapter;
import app.databinding.PaymentFormBinding;
import app.listener.OnItemClickListener;
import app.model.BankAccount;
import app.network.ApiUrls;
import app.network.ConnectionChecker;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.ScreenUtils;

import com.android.volley.DefaultRetryPolicy;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BalanceRequestFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument keys read in onCreate; WalletFragment uses the same key strings when it sets this
     * fragment's arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Public so the dialog listeners in this package can write the chosen bank and payment mode
     * straight into the bound edit texts.
     */
    public PaymentFormBinding binding;
    /**
     * Both point at views inside the most recently opened bank dialog; they are reassigned on
     * every opening and read later by the bank-list response and error listeners.
     */
    public ProgressBar bankProgressBar;
    public RecyclerView bankRecyclerView;
    public SessionManager session;
    public ProgressDialog progressDialog;
    public ConnectionChecker networkHelper;
    /**
     * Snapshots of the form taken on submit; bankName and paymentMode are also set earlier by the
     * dialog listeners, but submit re-reads every value from the edit texts.
     */
    public String userId,amount,bankName,utrNumber;
    public String paymentMode="",remarks;
    public View rootView;
    /**
     * Created for each bank dialog before its request is queued, so the response listener can hand
     * it to the adapter it builds.
     */
    public OnItemClickListener bankSelectListener;
    public BankListAdapter bankListAdapter;
    /**
     * One list reused across dialog openings: the response listener clears and refills it, and
     * BankSelectListener indexes it by the tapped position.
     */
    public List<BankAccount> bankList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_balance_request, container, false);
        rootView=binding.getRoot();
        // Built here but replaced with a fresh dialog on each submit.
        progressDialog=new ProgressDialog(getContext());
        networkHelper=new ConnectionChecker(getContext());
        session=new SessionManager(requireContext());
        // Read once per view creation and sent as userId with the add-fund request.
        userId=session.getUserId();

        binding.paymentModeEditText.setOnClickListener(this);
        binding.bankChooseEditText.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for the three views registered in onCreateView.
        switch (v.getId()) {
            case R.id.bankChoose:
                // With no connection the tap does nothing: no dialog opens and no request is sent.
                if (networkHelper.isConnected()) {
                    androidx.appcompat.app.AlertDialog.Builder bankListDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    View bankListView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
                    bankRecyclerView = bankListView.findViewById(R.id.recycler_view);
                    ImageView closeImg = bankListView.findViewById(R.id.close_iv);
                    RelativeLayout serachLayout = bankListView.findViewById(R.id.serch_box);
                    TextView noDataTv = bankListView.findViewById(R.id.tvNoData);
                    TextView titeltxtview = bankListView.findViewById(R.id.titel_tv);
                    EditText searchEdttext = bankListView.findViewById(R.id.search_edtText);
                    bankProgressBar = bankListView.findViewById(R.id.myprogressbar);
                    bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // The search box is hidden, so the list is shown unfiltered.
                    serachLayout.setVisibility(View.GONE);
                    titeltxtview.setText("Select Bank");
                    // use the inflated layout as the dialog's custom view
                    bankListDialogBuilder.setView(bankListView);
                    final androidx.appcompat.app.AlertDialog bankListDialog = bankListDialogBuilder.create();
                    bankListDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                    closeImg.setOnClickListener(new BankDialogCloseListener(BalanceRequestFragment.this,bankListDialog));
                    // Must be assigned before the request below is queued, since
                    // BankListResponseListener passes this field to the adapter when data arrives.
                    bankSelectListener=new BankSelectListener(BalanceRequestFragment.this,bankListDialog);
                    bankListDialog.show();

                    // The spinner stays visible until BankListResponseListener or
                    // BankListErrorListener hides it.
                    bankProgressBar.setVisibility(View.VISIBLE);
                    // No parameters: the bank list is requested with an empty JSON object.
                    HashMap<String, String> params = new HashMap<>();
                    Log.e("banklist--",""+new JSONObject(params));
                    com.android.volley.Request bankListRequest = new BankListRequest(this,
                            ApiUrls.bankListUrl,
                            new JSONObject(params),
                            new BankListResponseListener(this),
                            new BankListErrorListener(this));

                    // Zero initial timeout with Volley's default retry count and backoff
                    // multiplier; the add-fund request below uses the same policy.
                    bankListRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleySingleton.getInstance(getContext()).addToRequestQueue(bankListRequest);
                }
                break;
            case R.id.paymentMode:
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                // A fresh dialog and listener set are built on every tap of the payment-mode
                // field.
                View view = getLayoutInflater().inflate(R.layout.payment_mode_dialogs, null);
                ImageView closeImg = view.findViewById(R.id.close_iv);
                LinearLayout otherBank = view.findViewById(R.id.otherBank);
                LinearLayout atmTransfer = view.findViewById(R.id.AtmTransfer);
                LinearLayout impsUpi = view.findViewById(R.id.ImpseUpi);
                LinearLayout other = view.findViewById(R.id.other);
                // use the inflated layout as the dialog's custom view
                builder.setView(view);
                final androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                closeImg.setOnClickListener(new PaymentDialogCloseListener(BalanceRequestFragment.this,dialog));
                // Each option gets its own listener that cancels this dialog and writes a fixed
                // mode string into paymentMode and the payment-mode field.
                otherBank.setOnClickListener(new OtherBankModeListener(BalanceRequestFragment.this,dialog));
                atmTransfer.setOnClickListener(new AtmModeListener(BalanceRequestFragment.this,dialog));
                impsUpi.setOnClickListener(new ImpsUpiModeListener(BalanceRequestFragment.this,dialog));
                other.setOnClickListener(new OtherModeListener(BalanceRequestFragment.this,dialog));

                dialog.show();
                break;
            case R.id.submitBtn:
                boolean isFilled=true;
                // All five values are re-read from the fields here, so whatever text the fields
                // hold at submit is what gets validated and sent.
                amount=app.util.InputUtils.getText(binding.amountEditText);
                bankName=app.util.InputUtils.getText(binding.bankChooseEditText);
                paymentMode=app.util.InputUtils.getText(binding.paymentModeEditText);
                utrNumber=app.util.InputUtils.getText(binding.referenceNoEditText);
                remarks=app.util.InputUtils.getText(binding.remarksEt);

                // Checks run as an else-if chain, so only the first failing field is flagged; for
                // example amount "450" with no bank chosen shows only the minimum-amount error.
                // Blank is tested first, so parseDouble is never reached with an empty amount.
                if (amount.equals("")){
                    binding.amountEditText.requestFocus();
                    binding.amountEditText.setError("Amount should not be blank");
                    isFilled=false;
                }
                else if(Double.parseDouble(amount)<500){
                    binding.amountEditText.requestFocus();
                    binding.amountEditText.setError("Minimum amount not be less than 500");
                    isFilled=false;

                }
                else if(bankName.equals(""))
                {
                    // Bank and mode failures use ScreenUtils.showError instead of a field error
                    // and move no focus.
                    ScreenUtils.showError("Please select bank first",getContext());
                    isFilled=false;

                }else if(paymentMode.equals(""))
                {
                    ScreenUtils.showError("Please select payment mood first",getContext());
                    isFilled=false;
                }else if(utrNumber.equals("")){
                    binding.referenceNoEditText.requestFocus();
                    binding.referenceNoEditText.setError("UTR/Ref No. should not be blank");
                    isFilled=false;
                }
                // Remarks are never validated, so they may be blank.
                if(isFilled){
                    // If validation passes but there is no connection, submit does nothing and
                    // shows no message.
                    if (networkHelper.isConnected()){
                        ScreenUtils.hideSoftInput(getContext(),rootView);
                        // A new progress dialog per submit, given its message before createParams
                        // receives it.
                        progressDialog=new ProgressDialog(getContext());
                        progressDialog.setMessage("please wait...");
                        HashMap<String, String> params = app.util.InputUtils.createParams(progressDialog);
                        // Server field names differ from the local ones: utrNumber goes as txnId,
                        // bankName (the account number BankSelectListener put in the field) as
                        // ourbank, and paymentMode as pmode.
                        params.put("userId",userId);
                        params.put("txnId",utrNumber);
                        params.put("amount",amount);
                        params.put("ourbank",bankName);
                        params.put("pmode",paymentMode);
                        // putParam is called inside this log statement, so any change it makes to
                        // params happens before the JSONObject below is built.
                        Log.e("addfund--",""+app.util.InputUtils.putParam(params, "remarks", remarks, params));
                        com.android.volley.Request addFundRequest = new AddFundRequest(this,
                                ApiUrls.addFundUrl,
                                new JSONObject(params),
                                new AddFundResponseListener(this),
                                new AddFundErrorListener(this));
                        addFundRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        VolleySingleton.getInstance(getContext()).addToRequestQueue(addFundRequest);
                    }
                }

                break;
        }
    }

 }
