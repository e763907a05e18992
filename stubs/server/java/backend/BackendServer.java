// Stand-in for the app's backend (test use only): a plain-JDK HTTP server that answers the app's
// endpoints from the in-memory state of Store. POST JSON in, JSON out; the policy page is a GET.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer extends Store {

    interface Handler { JSONObject handle(JSONObject request) throws Exception; }

    /** An AEPS library endpoint: answers a JSON array, one object that goes out as its only item, or a Whole. */
    interface AepsHandler { Object handle(JSONObject request) throws Exception; }

    /** A reply sent as this one object, not as an array. */
    record Whole(JSONObject body) {}

    /** Merchant credentials that match no account: HTTP 401 with an empty array. */
    static class Denied extends Fail { Denied() { super("Invalid AEPS credentials"); } }

    /** An endpoint: its handler and the failure shape the app reads for it. */
    record Route(boolean get, Function<String, JSONObject> fail, Handler handler) {}

    // Failure shapes, as the app's listeners read them.
    static final Function<String, JSONObject> ONE = m -> obj("Status", "0", "Message", m),
            PAY = m -> obj("Status", "FAILED", "Message", m),
            DMT = m -> obj("Status", "FAILED", "Message", m, "resText", m),
            FETCH = m -> obj("status", "FAILED", "message", m),
            TRANSFER = m -> obj("status", "FAILED", "resText", m),
            OFFER = m -> obj("STATUS", "0", "Message", m);

    static final String[] TXN_KEYS = {"txnDate", "txnId", "type", "Operator", "Circle", "Number", "Amount", "Profit",
            "optID", "RStatus", "Details", "Disputed"};
    static final String[] LEDGER_KEYS = {"txnDate", "txnId", "Amount", "OpeningBalance", "ClosingBalance", "txnType"};

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, AepsHandler> aepsRoutes = new HashMap<>();

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://localhost:" + port() + "/"; }

    public void stop() { http.stop(0); }

    BackendServer(int port) throws IOException {
        super(loadData());
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        // account
        route("login", ONE, this::login);
        route("register", ONE, this::register);
        route("forgot-password", ONE, this::forgotPassword);
        route("change-password", ONE, this::changePassword);
        route("user-data", ONE, this::userData);
        route("edit-profile", ONE, this::editProfile);
        route("complaint", ONE, this::complaint);
        routes.put("policy", new Route(true, ONE, q -> ok("data", data.getString("policyHtml"))));
        route("site-data", ONE, this::siteData);
        // wallet
        route("balance", ONE, q -> ok("Balance", money(user(q).balance)));
        route("bank-list", ONE, q -> ok("data", data.getJSONArray("companyBanks"), "Message", "Success"));
        route("add-fund", ONE, this::addFund);
        route("commission", ONE, this::commission);
        // recharge and bills
        route("mobile-info", ONE, this::mobileInfo);
        route("operators", ONE, this::operators);
        route("dth-operators", ONE, this::operators);
        route("circles", ONE, this::circles);
        route("offers", OFFER, this::offers);
        route("recharge", PAY, q -> recharge(q, false));
        route("dth-plans", ONE, this::dthPlans);
        route("dth-recharge", PAY, q -> recharge(q, true));
        route("bill-fetch", FETCH, this::billFetch);
        route("bill-pay", PAY, this::billPay);
        // AEPS wallet
        route("aeps-check", ONE, this::aepsCheck);
        route("aeps-withdraw", ONE, this::aepsWithdraw);
        // money transfer
        route("dmt/customer", DMT, this::customer);
        route("dmt/customer-register", DMT, this::customerRegister);
        route("dmt/customer-verify", DMT, this::customerVerify);
        route("dmt/beneficiaries", DMT, this::beneficiaries);
        route("dmt/beneficiary-add", DMT, this::beneficiaryAdd);
        route("dmt/beneficiary-otp-resend", DMT, this::beneficiaryOtpResend);
        route("dmt/beneficiary-verify", DMT, this::beneficiaryVerify);
        route("dmt/beneficiary-delete", DMT, q -> beneficiaryDelete(q, false));
        route("dmt/beneficiary-delete-verify", DMT, q -> beneficiaryDelete(q, true));
        route("dmt/transfer", TRANSFER, this::transfer);
        // histories
        route("history/transactions", ONE, q -> history(q, user(q).transactions, TXN_KEYS));
        route("history/transaction-details", ONE, this::transactionDetails);
        route("history/payments", ONE, q -> history(q, user(q).fundRequests));
        route("history/imps", ONE, q -> history(q, user(q).imps));
        route("history/payouts", ONE, q -> history(q, user(q).payouts));
        route("history/aeps", ONE, q -> history(q, user(q).aeps));
        route("history/balance", ONE, q -> history(q, user(q).ledger, LEDGER_KEYS));
        // AEPS library (Retrofit, POST JSON in, JSON array out; see serveAeps)
        http.createContext("/aeps/", this::serveAeps);
        aeps("aeps/logout", this::aepsLogout);
        aeps("aeps/agent-register", this::agentRegister);
        aeps("aeps/mobile-verify", this::mobileVerify);
        aeps("aeps/customer-register", this::aepsCustomerRegister);
        aeps("aeps/banks", q -> { agent(q); return data.getJSONArray("aepsBanks"); });
        aeps("aeps/otp-send", this::aepsOtpSend);
        aeps("aeps/otp-resend", this::aepsOtpSend);
        aeps("aeps/otp-verify", this::aepsOtpVerify);
        aeps("aeps/redeem-report", this::redeemReport);
        aeps("aeps/icici-kotak-transactions", this::iciciKotakTransactions);
        aeps("aeps/device-register", this::aepsDeviceRegister);
        aeps("aeps/balance-inquiry", q -> aepsTransaction(q, false));
        aeps("aeps/cash-withdraw", q -> aepsTransaction(q, true));
    }

    static JSONObject loadData() throws IOException {
        try {
            return new JSONObject(Files.readString(Path.of(System.getProperty("backend.data", "stubs/server/reference-data.json"))));
        } catch (JSONException e) {
            throw new IOException("bad reference data", e);
        }
    }

    private void route(String path, Function<String, JSONObject> fail, Handler h) { routes.put(path, new Route(false, fail, h)); }

    private void aeps(String path, AepsHandler h) { aepsRoutes.put(path, h); }

    /** The AEPS calls: a refusal is one item with Status "0" and its Message (HTTP 200), unknown
     *  merchant credentials HTTP 401, an unknown path 404, each with an empty array. */
    private void serveAeps(HttpExchange ex) throws IOException {
        AepsHandler h = aepsRoutes.get(ex.getRequestURI().getPath().replaceFirst("^/+", ""));
        int code = 200;
        Object reply;
        try {
            if (h == null || !ex.getRequestMethod().equals("POST")) { code = 404; reply = new JSONArray(); }
            else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject q = body.isBlank() ? new JSONObject() : new JSONObject(body);
                synchronized (this) { reply = h.handle(q); }
            }
        } catch (Denied d) {
            code = 401; reply = new JSONArray();
        } catch (Fail f) {
            reply = obj("Status", "0", "Message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500; reply = new JSONArray();
        }
        byte[] out = (reply instanceof Whole w ? w.body() : reply instanceof JSONObject ? new JSONArray().put(reply) : reply).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Route r = routes.get(path);
        JSONObject reply;
        int code = 200;
        try {
            if (r == null) { code = 404; reply = ONE.apply("Unknown endpoint: " + path); }
            else if (r.get() != ex.getRequestMethod().equals("GET")) { code = 405; reply = r.fail().apply("Method not allowed"); }
            else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject q = body.isBlank() ? new JSONObject() : new JSONObject(body);
                synchronized (this) { reply = r.handler().handle(q); }
            }
        } catch (Fail f) {
            reply = r.fail().apply(f.getMessage());
        } catch (JSONException e) {
            code = 400; reply = r.fail().apply("Bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500; reply = r.fail().apply("Server error: " + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    // ---- request helpers

    static JSONObject ok(Object... kv) {
        JSONObject o = obj(kv);
        put(o, "Status", "1");
        return o;
    }

    static String str(JSONObject q, String key) { return q.optString(key, "").trim(); }

    static String need(JSONObject q, String key) {
        String v = str(q, key);
        if (v.isEmpty()) throw new Fail(key + " is required");
        return v;
    }

    static double amount(JSONObject q) {
        try {
            double v = r2(Double.parseDouble(str(q, "amount")));
            if (v > 0) return v;
        } catch (NumberFormatException ignored) { }
        throw new Fail("Enter a valid amount");
    }

    Account user(JSONObject q) {
        Account a = byId(str(q, "userId"));
        if (a == null) throw new Fail("Invalid user");
        return a;
    }

    // ---- account

    JSONObject login(JSONObject q) {
        Account a = accounts.get(str(q, "mobileNumber"));
        if (a == null || !a.password.equals(str(q, "password"))) throw new Fail("Invalid mobile number or password");
        return ok("userID", a.id, "Message", "Login successful");
    }

    JSONObject register(JSONObject q) {
        String name = need(q, "name"), email = need(q, "email"), mobile = need(q, "mobile"), password = need(q, "password");
        if (!mobile.matches("\\d{10}")) throw new Fail("Enter a valid 10 digit mobile number");
        if (accounts.containsKey(mobile)) throw new Fail("Mobile number already registered");
        addAccount(name, email, mobile, password);
        return ok("Message", "Registration successful, please log in");
    }

    JSONObject forgotPassword(JSONObject q) {
        Account a = accounts.get(str(q, "mobileNumber"));
        if (a == null) throw new Fail("Mobile number is not registered");
        a.password = digits(8);
        sms(a.mobile, "Your new password is " + a.password);
        return ok("Message", "A new password has been sent to your registered mobile number");
    }

    JSONObject changePassword(JSONObject q) {
        Account a = user(q);
        if (!a.password.equals(str(q, "oldPass"))) throw new Fail("Old password is incorrect");
        a.password = need(q, "newPass");
        return ok("Message", "Password changed successfully");
    }

    JSONObject userData(JSONObject q) {
        Account a = user(q);
        JSONObject o = ok("Balance", money(a.balance), "mobile", a.mobile, "Name", a.name, "email", a.email);
        a.profile.forEach((k, v) -> put(o, k, v));
        return o;
    }

    JSONObject editProfile(JSONObject q) {
        Account a = user(q);
        if (q.has("name")) a.name = need(q, "name");
        for (String k : PROFILE_KEYS) if (q.has(k) && !k.equals("verified")) a.profile.put(k, str(q, k));
        return ok("Message", "Profile updated successfully");
    }

    JSONObject complaint(JSONObject q) {
        Account a = user(q);
        String txnId = need(q, "txnId"), message = need(q, "message"), id = nextId("CMP");
        complaints.add(obj("id", id, "userId", a.id, "txnId", txnId, "message", message, "date", now()));
        for (JSONObject t : a.transactions) if (t.optString("txnId").equalsIgnoreCase(txnId)) put(t, "Disputed", "1");
        return ok("Message", "Complaint registered, reference " + id);
    }

    JSONObject siteData(JSONObject q) throws JSONException {
        String v = data.getJSONObject("siteSettings").optString(str(q, "name"), null);
        if (v == null) throw new Fail("Unknown setting");
        return ok("value", v);
    }

    // ---- wallet

    JSONObject addFund(JSONObject q) {
        Account a = user(q);
        String utr = need(q, "txnId"), bank = need(q, "ourbank"), mode = need(q, "pmode"), remarks = str(q, "remarks");
        double amount = amount(q);
        for (Account o : accounts.values())
            for (JSONObject f : o.fundRequests)
                if (f.optString("txnId").equalsIgnoreCase(utr)) throw new Fail("This reference number was already submitted");
        a.fundRequests.add(obj("txnDate", now(), "txnId", utr, "type", "Fund Request", "Amount", money(amount),
                "PStatus", "pending", "Details", "Deposit to A/c " + bank + (remarks.isEmpty() ? "" : " - " + remarks), "Pmode", mode));
        return ok("Message", "Fund request submitted, awaiting approval");
    }

    JSONObject commission(JSONObject q) throws JSONException {
        user(q);
        String group = str(q, "type");
        if (data.getJSONObject("commissionTypes").optJSONArray(group) == null) throw new Fail("Unknown service type");
        JSONArray rows = new JSONArray(), ops = data.getJSONArray("operators");
        for (int i = 0; i < ops.length(); i++) {
            JSONObject op = ops.getJSONObject(i);
            if (inGroup(op, group)) rows.put(obj("OperatorName", op.getString("name"), "Commission", money(op.optDouble("commission", 0))));
        }
        return ok("data", rows, "Message", "Success");
    }

    // ---- recharge and bills

    JSONObject mobileInfo(JSONObject q) throws JSONException {
        String number = need(q, "mobileNumber").replaceAll("\\D", "");
        number = number.substring(Math.max(0, number.length() - 10));
        JSONObject prefixes = data.getJSONObject("mobilePrefixes");
        for (int len = 5; len >= 4 && number.length() == 10; len--) {
            JSONObject p = prefixes.optJSONObject(number.substring(0, len));
            if (p == null) continue;
            JSONObject op = operator(p.getString("operator")), c = circle(p.getString("circle"));
            return ok("OperatorCode", op.getString("code"), "OperatorName", op.getString("name"),
                    "CircleCode", c.getString("code"), "CircleName", c.getString("name"), "Mobile", number);
        }
        throw new Fail("Operator not found for this number");
    }

    JSONObject operators(JSONObject q) throws JSONException {
        String type = str(q, "Type");
        JSONArray rows = new JSONArray(), ops = data.getJSONArray("operators");
        for (int i = 0; i < ops.length(); i++) {
            JSONObject op = ops.getJSONObject(i);
            if (op.getString("type").equalsIgnoreCase(type))
                rows.put(obj("OperatorName", op.getString("name"), "OperatorCode", op.getString("code"),
                        "ValueName", op.optString("valueName"), "billfetch", op.optString("billfetch", "0"),
                        "optionalShow", op.optString("optionalShow", "0"), "optionalName", op.optString("optionalName"),
                        "optionalinput", op.optString("optionalInput")));
        }
        if (rows.length() == 0) throw new Fail("No operators found");
        return ok("data", rows, "Message", "Success");
    }

    JSONObject circles(JSONObject q) throws JSONException {
        JSONArray rows = new JSONArray(), all = data.getJSONArray("circles");
        for (int i = 0; i < all.length(); i++)
            rows.put(obj("Name", all.getJSONObject(i).getString("name"), "Code", all.getJSONObject(i).getString("code")));
        return ok("data", rows, "Message", "Success");
    }

    JSONObject offers(JSONObject q) throws JSONException {
        JSONObject op = operator(str(q, "OperatorCode"));
        JSONArray offers = op == null ? null : data.getJSONObject("offers").optJSONArray(op.getString("code"));
        if (offers == null) throw new Fail("No offers found for this operator");
        double commission = op.optDouble("commission", 0);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < offers.length(); i++) {
            JSONObject o = offers.getJSONObject(i);
            rows.put(obj("price", o.getString("price"), "commissionUnit", "Rs", "ofrtext", o.getString("ofrtext"),
                    "logdesc", o.getString("logdesc"), "commissionAmount", money(commission)));
        }
        return obj("STATUS", "1", "RDATA", rows, "Message", "Success");
    }

    JSONObject dthPlans(JSONObject q) throws JSONException {
        JSONObject op = operator(str(q, "OperatorCode"));
        JSONArray plans = op == null ? null : data.getJSONObject("dthPlans").optJSONArray(op.getString("code"));
        if (plans == null) throw new Fail("No plans found for this operator");
        return ok("data", plans, "Message", "Success");
    }

    /** Mobile (type "1" prepaid with circle, "4" postpaid) or DTH recharge from the wallet. */
    JSONObject recharge(JSONObject q, boolean dth) throws JSONException {
        Account a = user(q);
        String number = need(q, "mobileNumber"), circle = "";
        double amount = amount(q);
        JSONObject op = operator(need(q, "operator"));
        boolean known = op != null && (dth ? inGroup(op, "DTH") : inGroup(op, "Mobile") || inGroup(op, "PostPaid"));
        if (!known) throw new Fail("Invalid operator");
        boolean postpaid = "4".equals(str(q, "type"));
        // a postpaid bill is booked to the network's PostPaid operator ("<network> Postpaid") at its rate
        JSONObject bill = postpaid && inGroup(op, "Mobile") ? operator(op.getString("name") + " Postpaid") : null;
        if (bill != null) op = bill;
        if (!dth) {
            if (!number.matches("\\d{10}")) throw new Fail("Enter a valid 10 digit mobile number");
            if (!postpaid) {
                JSONObject c = circle(need(q, "circle"));
                if (c == null) throw new Fail("Invalid circle");
                circle = c.getString("name");
            }
        }
        String details = dth ? "DTH recharge of " + number : (postpaid ? "Postpaid bill of " : "Prepaid recharge of ") + number;
        JSONObject t = pay(a, dth ? "DTH" : "Mobile", op, circle, number, amount, details);
        return obj("Status", "SUCCESS", "Message", "Recharge successful", "orderId", t.getString("txnId"), "mobileNumbe", number,
                "optId", t.getString("optID"), "optName", op.getString("name"), "optCode", op.getString("code"),
                "txnId", t.getString("txnId"), "Profit", t.getString("Profit"), "Amount", t.getString("Amount"));
    }

    JSONObject billFetch(JSONObject q) throws JSONException {
        Account a = user(q);
        JSONObject op = operator(need(q, "operator"));
        if (op == null || !inGroup(op, "BBPS")) throw new Fail("Invalid biller");
        String number = need(q, "cNumber"), refId = nextId("REF");
        if (op.optString("optionalShow").equals("1") && str(q, "optional1").isEmpty()) throw new Fail(op.optString("optionalName") + " is required");
        String due = "", dueDate = "", billDate = "", period = "", name = "";
        if (op.optString("billfetch").equals("1")) {
            JSONArray names = data.getJSONArray("billCustomers"); // the consumer's name, fixed per consumer number
            name = names.getString(Math.floorMod((op.getString("code") + "/" + number).hashCode(), names.length()));
            double d = dues.computeIfAbsent(op.getString("code") + "/" + number, k -> (double) (100 + RND.nextInt(2400)));
            if (d <= 0) throw new Fail("No bill due for this consumer number");
            LocalDate today = LocalDate.now();
            due = money(d); billDate = today.toString(); dueDate = today.plusDays(15).toString();
            period = today.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH));
        }
        billRefs.put(refId, obj("userId", a.id, "operator", op.getString("code"), "cNumber", number, "dueAmount", due));
        return obj("status", "SUCCESS", "message", due.isEmpty() ? "Enter the amount to pay" : "Bill fetched", "operator", op.getString("name"),
                "dueAmount", due, "dueDate", dueDate, "customerName", name, "billNumber", due.isEmpty() ? "" : refId,
                "billDate", billDate, "billPeriod", period, "refId", refId);
    }

    JSONObject billPay(JSONObject q) throws JSONException {
        Account a = user(q);
        JSONObject ref = billRefs.get(str(q, "refId")), op = operator(str(q, "operator"));
        if (ref == null || op == null || !ref.getString("userId").equals(a.id) || !ref.getString("operator").equals(op.getString("code"))
                || !ref.getString("cNumber").equals(str(q, "cNumber"))) throw new Fail("Invalid bill reference, please fetch the bill again");
        double amount = amount(q);
        JSONObject t = pay(a, op.getString("type"), op, "", ref.getString("cNumber"), amount, op.getString("name") + " bill, consumer " + ref.getString("cNumber"));
        billRefs.remove(str(q, "refId"));
        dues.computeIfPresent(op.getString("code") + "/" + ref.getString("cNumber"), (k, d) -> Math.max(0, r2(d - amount)));
        return obj("Status", "SUCCESS", "Message", "Bill paid successfully, txn " + t.getString("txnId"));
    }

    // ---- AEPS wallet

    JSONObject aepsCheck(JSONObject q) {
        Account a = user(q);
        double profit = 0;
        for (JSONObject t : a.aeps) profit += t.optDouble("Profit", 0);
        return ok("Name", a.name, "Profit", money(profit), "Balance", money(a.aepsBalance), "isactive", a.isactive,
                "saltKey", a.saltKey, "secretKey", a.secretKey, "BcId", a.bcId, "UserId", a.id, "EmailId", a.email,
                "Phone1", a.mobile, "Message", "Success");
    }

    /** Settles AEPS balance into the main wallet. */
    JSONObject aepsWithdraw(JSONObject q) {
        Account a = user(q);
        double amount = amount(q);
        if (!a.isactive.equals("1")) throw new Fail("AEPS service is not active");
        if (amount > a.aepsBalance + 1e-9) throw new Fail("Insufficient AEPS balance");
        a.aepsBalance = r2(a.aepsBalance - amount);
        post(a, amount, "Cr", nextId("AW"), "AEPS balance moved to wallet");
        return ok("Name", a.name, "Message", "Rs " + money(amount) + " moved to your main wallet", "Balance", money(a.aepsBalance));
    }

    // ---- money transfer (DMT)

    /** The verified remitter named by "number". */
    Customer remitter(JSONObject q) {
        user(q);
        Customer c = customers.get(str(q, "number"));
        if (c == null || !c.verified) throw new Fail("Customer not found");
        return c;
    }

    Beneficiary beneficiary(Customer c, JSONObject q) {
        Beneficiary b = c.beneficiaries.get(str(q, "beneficiaryid"));
        if (b == null) throw new Fail("Beneficiary not found");
        return b;
    }

    JSONObject customer(JSONObject q) {
        user(q);
        Customer c = customers.get(str(q, "number"));
        if (c == null) throw new Fail("Customer not registered");
        if (!c.verified) throw new Fail("Customer not verified, please register again");
        return obj("Status", "SUCCESS", "userName", c.name, "Mobile", c.mobile, "Limit", money(c.limit), "resText", "Customer found");
    }

    JSONObject customerRegister(JSONObject q) {
        user(q);
        String number = need(q, "number"), name = need(q, "name");
        if (!number.matches("\\d{10}")) throw new Fail("Enter a valid 10 digit mobile number");
        Customer c = customers.get(number);
        if (c != null && c.verified) throw new Fail("Customer already registered");
        c = new Customer();
        c.mobile = number; c.name = name; c.limit = data.optJSONObject("dmt").optDouble("monthlyLimit", 25000);
        customers.put(number, c);
        sendOtp("customer:" + number, number);
        return obj("Status", "SUCCESS", "userName", name, "Mobile", number, "resText", "OTP sent to " + number);
    }

    JSONObject customerVerify(JSONObject q) {
        user(q);
        Customer c = customers.get(str(q, "number"));
        if (c == null) throw new Fail("Customer not registered");
        checkOtp("customer:" + c.mobile, str(q, "otp"));
        c.verified = true;
        return obj("Status", "SUCCESS", "userName", c.name, "Mobile", c.mobile, "resText", "Customer verified successfully");
    }

    JSONObject beneficiaries(JSONObject q) {
        JSONArray rows = new JSONArray();
        for (Beneficiary b : remitter(q).beneficiaries.values())
            rows.put(obj("beneficiaryId", b.id, "AccountNumber", b.account, "BeneficiaryName", b.name, "IfscCode", b.ifsc,
                    "AccountType", b.verified ? "Active" : "Pending"));
        return obj("Status", "SUCCESS", "data", rows, "Message", rows.length() == 0 ? "No beneficiary added yet" : "Success");
    }

    JSONObject beneficiaryAdd(JSONObject q) {
        Customer c = remitter(q);
        String name = need(q, "beneficiaryname"), account = need(q, "beneficiaryacc"), ifsc = need(q, "ifsccode").toUpperCase(Locale.ROOT);
        if (!account.matches("\\d{6,18}")) throw new Fail("Enter a valid account number");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new Fail("Enter a valid IFSC code");
        for (Beneficiary o : c.beneficiaries.values())
            if (o.account.equals(account) && o.ifsc.equals(ifsc)) throw new Fail("Beneficiary already added");
        Beneficiary b = new Beneficiary();
        b.id = nextId("BEN"); b.name = name; b.mobile = str(q, "beneficiaryno"); b.account = account; b.ifsc = ifsc;
        c.beneficiaries.put(b.id, b);
        sendOtp("beneficiary:" + b.id, c.mobile);
        return obj("Status", "SUCCESS", "beneficiaryId", b.id, "resText", "OTP sent to " + c.mobile);
    }

    /** Renews a pending delete OTP, else the beneficiary's verification OTP. */
    JSONObject beneficiaryOtpResend(JSONObject q) {
        Customer c = remitter(q);
        Beneficiary b = beneficiary(c, q);
        sendOtp((otps.containsKey("delete:" + b.id) ? "delete:" : "beneficiary:") + b.id, c.mobile);
        return obj("Status", "SUCCESS", "resText", "OTP sent to " + c.mobile);
    }

    JSONObject beneficiaryVerify(JSONObject q) {
        Customer c = remitter(q);
        Beneficiary b = beneficiary(c, q);
        checkOtp("beneficiary:" + b.id, str(q, "otp"));
        b.verified = true;
        return obj("Status", "SUCCESS", "userName", c.name, "resText", "Beneficiary verified successfully");
    }

    /** The delete request sends an OTP; delete-verify checks it and removes the beneficiary. */
    JSONObject beneficiaryDelete(JSONObject q, boolean withOtp) {
        Customer c = remitter(q);
        Beneficiary b = beneficiary(c, q);
        if (!withOtp) {
            sendOtp("delete:" + b.id, c.mobile);
            return obj("Status", "SUCCESS", "resText", "OTP sent to " + c.mobile + " to confirm the delete");
        }
        checkOtp("delete:" + b.id, str(q, "otp"));
        c.beneficiaries.remove(b.id);
        otps.remove("beneficiary:" + b.id);
        otps.remove("delete:" + b.id);
        return obj("Status", "SUCCESS", "resText", "Beneficiary deleted successfully");
    }

    /** IMPS transfer: debits amount + fee, records an IMPS row and an "Imps" transaction, lowers the limit. */
    JSONObject transfer(JSONObject q) {
        Account a = user(q);
        Customer c = remitter(q);
        Beneficiary b = beneficiary(c, q);
        if (!b.verified) throw new Fail("Beneficiary not verified");
        double amount = amount(q);
        if (amount > c.limit + 1e-9) throw new Fail("Amount exceeds the customer's remaining limit of " + money(c.limit));
        JSONObject dmt = data.optJSONObject("dmt");
        double fee = r2(Math.max(dmt.optDouble("minFee", 0), amount * dmt.optDouble("feePercent", 0) / 100)), total = r2(amount + fee);
        String id = nextId("TX"), utr = digits(12);
        String bank = dmt.optJSONObject("banks").optString(b.ifsc.substring(0, 4), b.ifsc.substring(0, 4));
        post(a, total, "Dr", id, "IMPS to " + b.name);
        c.limit = r2(c.limit - amount);
        a.imps.add(obj("txnDate", now(), "txnId", id, "type", "Imps", "Amount", money(amount), "utrNo", utr, "bankName", bank,
                "BName", b.name, "BNumber", b.account, "Ifsc", b.ifsc, "Fees", money(fee), "PStatus", "SUCCESS", "BillAmount", money(total)));
        transaction(a, id, "Imps", bank, "", b.account, amount, 0, utr, "IMPS to " + b.name + " A/c " + b.account + " (" + b.ifsc + ")", "IMPS", total);
        return obj("status", "SUCCESS", "TxnId", id, "AccountName", b.name, "AccountNumber", b.account, "amount", money(amount),
                "TransId", utr, "mobileNo", c.mobile, "Fees", money(fee), "bal", money(a.balance),
                "resText", "Transfer successful, UTR " + utr, "billAmount", money(total));
    }

    // ---- histories

    /** Rows newest first with txnDate within fromDate..toDate (yyyy-MM-dd), and with the txnId when one is given. */
    JSONObject history(JSONObject q, List<JSONObject> rows, String... keys) throws JSONException {
        String id = str(q, "txnId"), from = str(q, "fromDate"), to = str(q, "toDate");
        for (String d : new String[]{from, to})
            if (!d.isEmpty() && !d.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail("Invalid date " + d + ", expected yyyy-MM-dd");
        JSONArray out = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = rows.get(i);
            String day = r.optString("txnDate");
            if (day.length() > 10) day = day.substring(0, 10);
            boolean hit = (id.isEmpty() || id.equalsIgnoreCase(r.optString("txnId")))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
            if (hit) out.put(keys.length == 0 ? r : new JSONObject(r, keys));
        }
        return ok("data", out, "Message", out.length() == 0 ? "No data found" : "Success");
    }

    JSONObject transactionDetails(JSONObject q) {
        Account a = user(q);
        String id = need(q, "txnId");
        for (JSONObject t : a.transactions) if (t.optString("txnId").equalsIgnoreCase(id)) return ok("Message", "Success", "data", t);
        throw new Fail("Transaction not found");
    }

    // ---- AEPS library

    /** The account whose merchant credentials (BcId, saltKey, secretKey) the request carries. */
    Account agent(JSONObject q) {
        for (Account a : accounts.values())
            if (a.bcId.equals(str(q, "BcId")) && a.saltKey.equals(str(q, "saltKey")) && a.secretKey.equals(str(q, "secretKey"))) return a;
        throw new Denied();
    }

    /** Leaving the AEPS dashboard ends the merchant's session: steps still waiting for an OTP are dropped. */
    JSONObject aepsLogout(JSONObject q) {
        Account a = agent(q);
        aepsSteps.entrySet().removeIf(e -> {
            boolean mine = e.getValue().optString("bcId").equals(a.bcId);
            if (mine) otps.remove("aeps:" + e.getKey());
            return mine;
        });
        return ok("BcId", a.bcId, "Message", "Logged out");
    }

    /** Second step of the agent (BC) registration: the merchant's shop and KYC details. */
    JSONObject agentRegister(JSONObject q) {
        Account a = agent(q);
        if (aepsAgents.containsKey(a.bcId)) throw new Fail("Agent already registered");
        String shop = str(q, "ShopName"), address = str(q, "ShopAddress"), pan = str(q, "Pan").toUpperCase(Locale.ROOT), aadhaar = str(q, "Aadhaar");
        if (shop.isEmpty() || address.isEmpty()) throw new Fail("Enter the shop name and address");
        if (!pan.matches("[A-Z]{5}\\d{4}[A-Z]")) throw new Fail("Enter a valid PAN");
        if (!aadhaar.matches("\\d{12}")) throw new Fail("Enter a valid 12 digit Aadhaar number");
        String id = nextId("AG");
        aepsAgents.put(a.bcId, obj("AgentId", id, "ShopName", shop, "ShopAddress", address, "Pan", pan, "Aadhaar", aadhaar, "date", now()));
        return ok("AgentId", id, "Message", "Agent registered, id " + id);
    }

    /** A registered customer's mobile is to be verified by OTP (a step opens); an unknown one is to be registered. */
    JSONObject mobileVerify(JSONObject q) {
        Account a = agent(q);
        String mobile = str(q, "Mobile");
        if (!mobile.matches("\\d{10}")) throw new Fail("Enter a valid 10 digit mobile number");
        AepsCustomer c = aepsCustomers.get(mobile);
        if (c == null || !c.verified) return ok("Registered", "0", "Mobile", mobile, "Message", "Customer not registered");
        return ok("Registered", "1", "Mobile", mobile, "Name", c.name, "RefId", openAepsStep("mobile-verify", a.bcId, mobile), "Message", "Customer found");
    }

    JSONObject aepsCustomerRegister(JSONObject q) throws JSONException {
        Account a = agent(q);
        String name = str(q, "Name"), mobile = str(q, "Mobile"), aadhaar = str(q, "Aadhaar");
        if (name.isEmpty()) throw new Fail("Enter the customer's name");
        if (!mobile.matches("\\d{10}")) throw new Fail("Enter a valid 10 digit mobile number");
        if (!aadhaar.matches("\\d{12}")) throw new Fail("Enter a valid 12 digit Aadhaar number");
        JSONObject bank = null;
        JSONArray banks = data.getJSONArray("aepsBanks");
        for (int i = 0; i < banks.length(); i++) if (str(q, "BankIin").equals(banks.getJSONObject(i).optString("IIN", null))) bank = banks.getJSONObject(i);
        if (bank == null) throw new Fail("Select the customer's bank");
        AepsCustomer c = aepsCustomers.get(mobile);
        if (c != null && c.verified) throw new Fail("Customer already registered");
        addAepsCustomer(a.bcId, mobile, name, aadhaar, bank);
        return ok("RefId", openAepsStep("customer-register", a.bcId, mobile), "Mobile", mobile, "Message", "Customer saved, verify the customer's OTP");
    }

    JSONObject aepsStep(Account a, String ref) {
        JSONObject step = aepsSteps.get(ref);
        if (step == null || !step.optString("bcId").equals(a.bcId)) throw new Fail("This request has expired, please start again");
        return step;
    }

    /** Sends (again) the OTP of an open step to its customer's mobile. */
    JSONObject aepsOtpSend(JSONObject q) {
        Account a = agent(q);
        String ref = str(q, "RefId"), mobile = aepsStep(a, ref).optString("mobile");
        sendOtp("aeps:" + ref, mobile);
        return ok("RefId", ref, "Message", "OTP sent to ******" + mobile.substring(6));
    }

    /** Completes an open step with the customer's OTP: the customer is verified; the reply is the receipt. */
    JSONObject aepsOtpVerify(JSONObject q) {
        Account a = agent(q);
        String ref = str(q, "RefId");
        JSONObject step = aepsStep(a, ref);
        checkOtp("aeps:" + ref, str(q, "Otp"));
        aepsSteps.remove(ref);
        AepsCustomer c = aepsCustomers.get(step.optString("mobile"));
        c.verified = true;
        c.verifiedAt = now();
        return ok("TxnId", ref, "Mobile", c.mobile, "Name", c.name, "Date", c.verifiedAt, "Message",
                step.optString("type").equals("customer-register") ? "Customer registered successfully" : "Customer mobile number verified");
    }

    static String day(JSONObject row) {
        String d = row.optString("txnDate");
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    /** The merchant's redeems of one report type and status ("S" or "P") dated FromDate..ToDate (yyyy-MM-dd), newest first. */
    Whole redeemReport(JSONObject q) {
        Account a = agent(q);
        String from = str(q, "FromDate"), to = str(q, "ToDate");
        JSONArray out = new JSONArray();
        for (int i = aepsRedeems.size() - 1; i >= 0; i--) {
            JSONObject r = aepsRedeems.get(i);
            if (r.optString("BcId").equals(a.bcId) && r.optString("RedeemReportType").equals(str(q, "RedeemReportType"))
                    && r.optString("Status").equals(str(q, "statusType")) && day(r).compareTo(from) >= 0 && day(r).compareTo(to) <= 0)
                out.put(r);
        }
        return new Whole(ok("Data", out, "Message", out.length() == 0 ? "No data found" : "Success"));
    }

    /** The merchant's AEPS transactions through ICICI or Kotak, newest first. */
    Whole iciciKotakTransactions(JSONObject q) {
        Account a = agent(q);
        JSONArray out = new JSONArray();
        for (int i = a.aeps.size() - 1; i >= 0; i--)
            if (a.aeps.get(i).optString("Route").matches("ICICI|KOTAK")) out.put(a.aeps.get(i));
        return new Whole(ok("Data", out, "Message", out.length() == 0 ? "No data found" : "Success"));
    }

    // ---- AEPS transactions with the fingerprint device (RD service XML: DeviceInfo, PidData)

    /** The value of attribute name in the first element tag of xml, or "". */
    static String xmlAttr(String xml, String tag, String name) {
        Matcher m = Pattern.compile("<" + tag + "\\b[^>]*?\\s" + name + "=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** The device serial number in a DeviceInfo (alone or inside PidData). */
    static String serialNo(String xml) {
        Matcher m = Pattern.compile("<Param\\s+name=\"srno\"\\s+value=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** Registers the merchant's fingerprint device, or changes it for another, from its DeviceInfo. */
    JSONObject aepsDeviceRegister(JSONObject q) {
        Account a = agent(q);
        String info = str(q, "DeviceInfo"), dpId = xmlAttr(info, "DeviceInfo", "dpId"), model = xmlAttr(info, "DeviceInfo", "mi"),
                serial = serialNo(info);
        if (dpId.isEmpty() || serial.isEmpty()) throw new Fail("Device not ready, connect the fingerprint device");
        JSONObject old = aepsDevices.get(a.bcId);
        if (old != null && old.optString("SerialNo").equals(serial)) throw new Fail("This device is already registered");
        JSONObject d = registerAepsDevice(a.bcId, str(q, "Vendor"), dpId, model, serial);
        return ok("Model", model, "SerialNo", serial, "Date", d.optString("date"),
                "Message", (old == null ? "Device registered: " : "Device changed: ") + model + " (" + serial + ")");
    }

    /** A balance inquiry or cash withdrawal on the customer's Aadhaar-linked account at the chosen bank,
     *  authenticated by a fingerprint captured on the merchant's registered device. A withdrawal debits
     *  the account and credits the amount and its commission to the merchant's AEPS balance. */
    JSONObject aepsTransaction(JSONObject q, boolean withdraw) throws JSONException {
        Account a = agent(q);
        String route = str(q, "Route"), mobile = str(q, "Mobile"), aadhaar = str(q, "Aadhaar"), pid = str(q, "PidData");
        if (!List.of("AEPS", "ICICI", "KOTAK").contains(route)) throw new Fail("Unknown AEPS service");
        if (!mobile.matches("\\d{10}")) throw new Fail("Enter a valid 10 digit mobile number");
        if (!aadhaar.matches("\\d{12}")) throw new Fail("Enter a valid 12 digit Aadhaar number");
        JSONObject bank = null;
        JSONArray banks = data.getJSONArray("aepsBanks");
        for (int i = 0; i < banks.length(); i++) if (str(q, "BankIin").equals(banks.getJSONObject(i).optString("IIN", null))) bank = banks.getJSONObject(i);
        if (bank == null) throw new Fail("Select the customer's bank");
        JSONObject rules = data.getJSONObject("aepsWithdrawal");
        double amount = 0;
        if (withdraw) {
            try {
                amount = r2(Double.parseDouble(str(q, "Amount")));
            } catch (NumberFormatException ignored) { }
            if (amount < rules.getDouble("min") || amount > rules.getDouble("max"))
                throw new Fail("Enter an amount from Rs " + rules.getInt("min") + " to Rs " + rules.getInt("max"));
        }
        if (q.optDouble("Latitude", 0) == 0 && q.optDouble("Longitude", 0) == 0) throw new Fail("Location not found, turn on the phone's location");
        JSONObject device = aepsDevices.get(a.bcId);
        if (device == null) throw new Fail("Fingerprint device not registered, register it first");
        if (!xmlAttr(pid, "Resp", "errCode").equals("0") || !pid.contains("<Data")) throw new Fail("Fingerprint not captured, please try again");
        if (!serialNo(pid).equals(device.optString("SerialNo"))) throw new Fail("Use the registered fingerprint device");

        String key = bank.optString("IIN") + "/" + aadhaar, id = nextId("AE"), rrn = digits(12);
        double balance = aepsBankBalances.computeIfAbsent(key, k -> (double) (1000 + RND.nextInt(49000))), profit = 0;
        if (withdraw) {
            if (amount > balance + 1e-9) {
                aepsRow(a, id, "Cash Withdrawal", amount, 0, "FAILED", bank, mobile, "", route);
                throw new Fail("Insufficient balance in the customer's account");
            }
            balance = r2(balance - amount);
            aepsBankBalances.put(key, balance);
            profit = r2(amount * rules.optDouble("commissionPercent", 0) / 100);
            a.aepsBalance = r2(a.aepsBalance + amount + profit);
        }
        JSONObject row = aepsRow(a, id, withdraw ? "Cash Withdrawal" : "Balance Enquiry", amount, profit, "SUCCESS", bank, mobile, rrn, route);
        return ok("TxnId", id, "RRN", rrn, "BankName", bank.optString("NAME"), "Aadhaar", "XXXXXXXX" + aadhaar.substring(8),
                "Mobile", mobile, "Amount", money(amount), "Balance", money(balance), "Date", row.optString("txnDate"),
                "Message", withdraw ? "Cash withdrawal successful" : "Balance inquiry successful");
    }

    /** A row of the merchant's AEPS history (keys the history screen reads, and the Route of the service). */
    JSONObject aepsRow(Account a, String id, String type, double amount, double profit, String status, JSONObject bank, String mobile,
                       String rrn, String route) {
        JSONObject row = obj("txnDate", now(), "txnId", id, "type", type, "Amount", money(amount), "Profit", money(profit),
                "PStatus", status, "BName", bank.optString("NAME"), "Mobile", mobile, "utrNo", rrn, "Route", route);
        a.aeps.add(row);
        return row;
    }
}
