// Stand-in for the app's backend (test use only): the in-memory state behind BackendServer —
// accounts with a wallet ledger, transactions, fund requests, DMT customers, OTPs — and the
// reference lists read from stubs/server/reference-data.json.
package backend;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Store {

    /** A registered user (retailer). Records are kept as JSON rows whose keys are the reply keys. */
    public static class Account {
        public String id, name, email, mobile, password, isactive = "1", saltKey, secretKey, bcId;
        public double balance, aepsBalance;
        /** legalName, extraphno, address, city, state, zip, pan, gst, verified */
        public final Map<String, String> profile = new LinkedHashMap<>();
        public final List<JSONObject> ledger = new ArrayList<>(), transactions = new ArrayList<>(),
                fundRequests = new ArrayList<>(), imps = new ArrayList<>(), payouts = new ArrayList<>(),
                aeps = new ArrayList<>();
    }

    /** A DMT remitter, keyed by mobile number; limit is what is left to send. */
    public static class Customer {
        public String mobile, name;
        public boolean verified;
        public double limit;
        public final Map<String, Beneficiary> beneficiaries = new LinkedHashMap<>();
    }

    public static class Beneficiary {
        public String id, name, mobile, account, ifsc;
        public boolean verified;
    }

    /** A customer of the AEPS library, keyed by mobile; verified once the registration OTP is entered. */
    public static class AepsCustomer {
        public String mobile, name, aadhaar, bankIin, bankName, bcId, verifiedAt;
        public boolean verified;
    }

    /** A refused request: the message goes back in the endpoint's failure shape. */
    public static class Fail extends RuntimeException {
        public Fail(String message) { super(message); }
    }

    static final String[] PROFILE_KEYS = {"legalName", "extraphno", "address", "city", "state", "zip", "pan", "gst", "verified"};
    static final SecureRandom RND = new SecureRandom();

    /** The reference data file (operators, circles, prefixes, offers, plans, banks, settings...). */
    public final JSONObject data;
    public final Map<String, Account> accounts = new LinkedHashMap<>();   // by mobile
    public final Map<String, Customer> customers = new LinkedHashMap<>(); // DMT remitters by mobile
    /** Pending OTPs: "customer:<mobile>", "beneficiary:<id>", "delete:<beneficiary id>". */
    public final Map<String, String> otps = new HashMap<>();
    /** Outstanding bill amounts by "<operator code>/<consumer number>"; generated on first fetch. */
    public final Map<String, Double> dues = new HashMap<>();
    /** Fetched bills waiting for payment, by refId. */
    public final Map<String, JSONObject> billRefs = new HashMap<>();
    public final List<JSONObject> complaints = new ArrayList<>();
    /** AEPS library: agents' second registration step by BcId, customers by mobile, and the steps
     *  waiting for the customer's OTP by RefId ("type", "bcId", "mobile"; OTP under "aeps:<RefId>"). */
    public final Map<String, JSONObject> aepsAgents = new LinkedHashMap<>();
    public final Map<String, AepsCustomer> aepsCustomers = new LinkedHashMap<>();
    public final Map<String, JSONObject> aepsSteps = new LinkedHashMap<>();
    /** AEPS library: redeems (settlements of a merchant's AEPS earnings): "BcId", "RedeemReportType" ("1" Micro ATM,
     *  "2" ICICI, "3" Kotak), "txnDate", "txnId", "Amount", "Status" ("S" or "P"). */
    public final List<JSONObject> aepsRedeems = new ArrayList<>();
    /** AEPS transactions: each merchant's registered fingerprint device by BcId ("Vendor", "dpId",
     *  "Model", "SerialNo", "date"), and the customers' bank balances by "<IIN>/<Aadhaar>", opened
     *  with a random balance on first use. */
    public final Map<String, JSONObject> aepsDevices = new LinkedHashMap<>();
    public final Map<String, Double> aepsBankBalances = new HashMap<>();
    private long seq = 100000;
    private int nextUser = 1001;

    public Store(JSONObject data) { this.data = data; }

    public synchronized Account addAccount(String name, String email, String mobile, String password) {
        Account a = new Account();
        a.id = String.valueOf(nextUser++);
        a.name = name; a.email = email; a.mobile = mobile; a.password = password;
        for (String k : PROFILE_KEYS) a.profile.put(k, "");
        a.profile.put("verified", "0");
        a.saltKey = digits(16); a.secretKey = digits(32); a.bcId = "BC" + a.id;
        accounts.put(mobile, a);
        return a;
    }

    public synchronized Account byId(String id) {
        for (Account a : accounts.values()) if (a.id.equals(id)) return a;
        return null;
    }

    /** An admin crediting the wallet. */
    public synchronized void credit(Account a, double amount, String remark) {
        post(a, amount, "Cr", nextId("CR"), remark);
    }

    /** Approves a pending fund request by its UTR: marks it "success" and credits the wallet. */
    public synchronized boolean approveFund(String utr) {
        for (Account a : accounts.values())
            for (JSONObject f : a.fundRequests)
                if (f.optString("txnId").equals(utr) && f.optString("PStatus").equals("pending")) {
                    put(f, "PStatus", "success");
                    credit(a, f.optDouble("Amount"), "Fund request " + utr);
                    return true;
                }
        return false;
    }

    /** Moves the wallet balance and writes a ledger row (Cr adds, Dr takes away). */
    synchronized JSONObject post(Account a, double amount, String crDr, String txnId, String remark) {
        if (crDr.equals("Dr") && amount > a.balance + 1e-9) throw new Fail("Insufficient wallet balance");
        double opening = a.balance;
        a.balance = r2(opening + (crDr.equals("Cr") ? amount : -amount));
        JSONObject row = obj("txnDate", now(), "txnId", txnId, "Amount", money(amount), "OpeningBalance", money(opening),
                "ClosingBalance", money(a.balance), "txnType", crDr, "Remarks", remark);
        a.ledger.add(row);
        return row;
    }

    /** Records a service transaction (keys of the history and details replies). */
    JSONObject transaction(Account a, String txnId, String type, String operator, String circle, String number,
                           double amount, double profit, String optId, String details, String pmode, double billAmount) {
        JSONObject t = obj("txnDate", now(), "txnId", txnId, "type", type, "Operator", operator, "Circle", circle,
                "Number", number, "Amount", money(amount), "Profit", money(profit), "optID", optId, "RStatus", "SUCCESS",
                "Details", details, "Disputed", "0", "Pmode", pmode, "BillAmount", money(billAmount));
        a.transactions.add(t);
        return t;
    }

    /** A recharge or bill: debits the amount, credits the operator's commission (Rs per transaction), records the transaction. */
    public synchronized JSONObject pay(Account a, String type, JSONObject op, String circle, String number, double amount, String details) {
        double profit = op.optDouble("commission", 0);
        String id = nextId("TX");
        post(a, amount, "Dr", id, type + " " + number);
        if (profit > 0) post(a, profit, "Cr", id, "Commission on " + id);
        return transaction(a, id, type, op.optString("name"), circle, number, amount, profit, "OP" + digits(10), details, "Wallet", amount);
    }

    /** An AEPS customer, not yet verified, of the bank (an entry of aepsBanks) chosen for it. */
    public synchronized AepsCustomer addAepsCustomer(String bcId, String mobile, String name, String aadhaar, JSONObject bank) {
        AepsCustomer c = new AepsCustomer();
        c.bcId = bcId; c.mobile = mobile; c.name = name; c.aadhaar = aadhaar;
        c.bankIin = bank.optString("IIN"); c.bankName = bank.optString("NAME");
        aepsCustomers.put(mobile, c);
        return c;
    }

    /** Opens an AEPS step ("customer-register" or "mobile-verify") that the customer's OTP completes; returns its RefId. */
    public synchronized String openAepsStep(String type, String bcId, String mobile) {
        String ref = nextId("AR");
        aepsSteps.put(ref, obj("type", type, "bcId", bcId, "mobile", mobile));
        return ref;
    }

    /** Registers the merchant's fingerprint device, in place of any earlier one. */
    public synchronized JSONObject registerAepsDevice(String bcId, String vendor, String dpId, String model, String serial) {
        JSONObject d = obj("Vendor", vendor, "dpId", dpId, "Model", model, "SerialNo", serial, "date", now());
        aepsDevices.put(bcId, d);
        return d;
    }

    /** An operator or biller of the data file by code or name, or null. */
    JSONObject operator(String codeOrName) { return find("operators", codeOrName); }

    JSONObject circle(String codeOrName) { return find("circles", codeOrName); }

    private JSONObject find(String list, String key) {
        JSONArray a = data.optJSONArray(list);
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o.optString("code").equalsIgnoreCase(key) || o.optString("name").equalsIgnoreCase(key)) return o;
        }
        return null;
    }

    /** True when the operator's type is one of the named service group (commissionTypes in the data file). */
    boolean inGroup(JSONObject op, String group) {
        JSONArray types = data.optJSONObject("commissionTypes").optJSONArray(group);
        for (int i = 0; types != null && i < types.length(); i++)
            if (types.optString(i).equalsIgnoreCase(op.optString("type"))) return true;
        return false;
    }

    /** Generates an OTP for key and "sends" it: printed on the console in place of an SMS. */
    String sendOtp(String key, String mobile) {
        String otp = digits(6);
        otps.put(key, otp);
        sms(mobile, "Your OTP is " + otp);
        return otp;
    }

    void checkOtp(String key, String otp) {
        if (otp.isEmpty() || !otp.equals(otps.get(key))) throw new Fail("Invalid OTP");
        otps.remove(key);
    }

    static void sms(String mobile, String text) { System.out.println("[backend SMS to " + mobile + "] " + text); }

    synchronized String nextId(String prefix) { return prefix + (++seq); }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(RND.nextInt(10));
        return b.toString();
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    /** A JSON object from key/value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
