package org.briradex.aepslib.network;

import java.util.ArrayList;
import java.util.Map;

import app.aeps.ui.AgentItem;
import app.aeps.ui.BankInfo;
import app.aeps.ui.DashboardItem;
import app.aeps.ui.DataResponseRaw;
import app.aeps.ui.DeviceItem;
import app.aeps.ui.OtpResendItem;
import app.aeps.ui.ListResponse;
import app.aeps.ui.MobileVerResponse;
import app.aeps.ui.OtpItem;
import app.aeps.ui.ServiceModel;
import app.aeps.ui.TransactionReceipt;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The AEPS endpoints of the backend. Each body is a JSON object of strings: the merchant
 * credentials of AepsClient.body() plus the keys named on the method. Each reply is a JSON array,
 * except the reports' (one object).
 */
public interface AepsApi {

    /** Leaving the dashboard ends the merchant's AEPS session. */
    @POST("aeps/logout")
    Call<ArrayList<DashboardItem>> logout(@Body Map<String, String> body);

    /** ShopName, ShopAddress, Pan, Aadhaar. */
    @POST("aeps/agent-register")
    Call<ArrayList<AgentItem>> agentRegister(@Body Map<String, String> body);

    /** Mobile. */
    @POST("aeps/mobile-verify")
    Call<ArrayList<MobileVerResponse>> mobileVerify(@Body Map<String, String> body);

    /** Name, Mobile, Aadhaar, BankIin. */
    @POST("aeps/customer-register")
    Call<ArrayList<OtpItem>> customerRegister(@Body Map<String, String> body);

    @POST("aeps/banks")
    Call<ArrayList<BankInfo>> banks(@Body Map<String, String> body);

    /** RefId: sends the OTP of the step to the customer. */
    @POST("aeps/otp-send")
    Call<ArrayList<ServiceModel>> otpSend(@Body Map<String, String> body);

    /** RefId. */
    @POST("aeps/otp-resend")
    Call<ArrayList<OtpResendItem>> otpResend(@Body Map<String, String> body);

    /** RefId, Otp: completes the step; the reply is its receipt. */
    @POST("aeps/otp-verify")
    Call<ArrayList<ServiceModel>> otpVerify(@Body Map<String, String> body);

    /** FromDate, ToDate (yyyy-MM-dd), RedeemReportType ("1" Micro ATM, "2" ICICI, "3" Kotak), statusType ("S" or "P"). */
    @POST("aeps/redeem-report")
    Call<ListResponse> redeemReport(@Body Map<String, String> body);

    @POST("aeps/icici-kotak-transactions")
    Call<DataResponseRaw> iciciKotakTransactions(@Body Map<String, String> body);
    /** Vendor, DeviceInfo (the RD service's XML): registers the merchant's fingerprint device, or changes it. */
    @POST("aeps/device-register")
    Call<ArrayList<DeviceItem>> deviceRegister(@Body Map<String, String> body);

    /** Route (AEPS, ICICI or KOTAK), Mobile, Aadhaar, BankIin, PidData (the captured fingerprint),
     *  Latitude, Longitude, IpAddress. */
    @POST("aeps/balance-inquiry")
    Call<ArrayList<TransactionReceipt>> balanceInquiry(@Body Map<String, String> body);

    /** As balanceInquiry, with Amount. */
    @POST("aeps/cash-withdraw")
    Call<ArrayList<TransactionReceipt>> cashWithdraw(@Body Map<String, String> body);
}
