/*
 * Each endpoint constant is built by appending a path to BASE_URL once, when the class is
 * initialised; they are not compile-time constants, so the property must be set before the class
 * first loads and later changes have no effect. Several endpoints have two names that hold the
 * same string.
 */
package app.network;

/**
 * Every endpoint of the backend. The base address is one setting, the system property
 * "api.base.url", and defaults to this machine.
 */
public class ApiUrls {

    public static final String BASE_URL = System.getProperty("api.base.url", "http://localhost:8080/");

    // account
    public static final String loginUrl = BASE_URL + "login";
    public static final String registerUrl = BASE_URL + "register";
    public static final String WS_FORGOT_PASSWORD = BASE_URL + "forgot-password";
    public static final String changePasswordUrl = BASE_URL + "change-password";
    public static final String USER_DATA = BASE_URL + "user-data";
    /**
     * Alias of USER_DATA; both names hold the same string.
     */
    public static final String userDataUrl = USER_DATA;
    public static final String editProfileUrl = BASE_URL + "edit-profile";
    public static final String complaintUrl = BASE_URL + "complaint";
    /**
     * Alias of complaintUrl; both names hold the same string.
     */
    public static final String complaint = complaintUrl;
    public static final String policyUrl = BASE_URL + "policy";
    public static final String siteDataUrl = BASE_URL + "site-data";

    // wallet
    public static final String balanceCheckUrl = BASE_URL + "balance";
    public static final String bankListUrl = BASE_URL + "bank-list";
    /**
     * Alias of bankListUrl; both names hold the same string.
     */
    public static final String BANK_LIST = bankListUrl;
    public static final String addFundUrl = BASE_URL + "add-fund";
    public static final String commissionUrl = BASE_URL + "commission";

    // recharge and bills
    public static final String mobileInfoUrl = BASE_URL + "mobile-info";
    public static final String operatorUrl = BASE_URL + "operators";
    public static final String circleUrl = BASE_URL + "circles";
    public static final String offerUrl = BASE_URL + "offers";
    public static final String rechargeUrl = BASE_URL + "recharge";
    public static final String dthOperatorsUrl = BASE_URL + "dth-operators";
    public static final String dthPlansUrl = BASE_URL + "dth-plans";
    public static final String dthRechargeUrl = BASE_URL + "dth-recharge";
    public static final String billFetchUrl = BASE_URL + "bill-fetch";
    public static final String billPayUrl = BASE_URL + "bill-pay";

    // AEPS wallet
    public static final String aepsCheckUrl = BASE_URL + "aeps-check";
    public static final String AEPS_WITHDRAW = BASE_URL + "aeps-withdraw";

    // money transfer
    public static final String CUSTOMER_DETAILS_URL = BASE_URL + "dmt/customer";
    public static final String CUSTOMER_REGISTRATION_URL = BASE_URL + "dmt/customer-register";
    public static final String CUSTOMER_VERIFY_URL = BASE_URL + "dmt/customer-verify";
    public static final String BENEFICIARY_LIST_URL = BASE_URL + "dmt/beneficiaries";
    public static final String ADD_BENEFICIARY_URL = BASE_URL + "dmt/beneficiary-add";
    public static final String BENEFICIARY_VERIFY_URL = BASE_URL + "dmt/beneficiary-verify";
    public static final String BENEFICIARY_OTP_RESEND_URL = BASE_URL + "dmt/beneficiary-otp-resend";
    public static final String WS_DELETE_BENEFICIARY = BASE_URL + "dmt/beneficiary-delete";
    public static final String BENEFICIARY_DELETE_VERIFY_URL = BASE_URL + "dmt/beneficiary-delete-verify";
    public static final String WS_TRANSFER = BASE_URL + "dmt/transfer";

    // histories
    public static final String transactionHistoryUrl = BASE_URL + "history/transactions";
    public static final String transactionDetailsUrl = BASE_URL + "history/transaction-details";
    public static final String PAYMENT_HISTORY_URL = BASE_URL + "history/payments";
    public static final String IMPS_HISTORY_URL = BASE_URL + "history/imps";
    public static final String payoutHistoryUrl = BASE_URL + "history/payouts";
    public static final String AEPS_HISTORY_URL = BASE_URL + "history/aeps";
    public static final String BALANCE_HISTORY_URL = BASE_URL + "history/balance";
}
