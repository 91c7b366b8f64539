/*
 * Stand-in for the MSO directory/licence server and the RSMS subscriber-management server that the
 * app talks to (a sign-in/billing/set-top-box commanding server, not rebuilt): plain answers from
 * data.json; the licence server always refuses.
 */
package standin;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer {
    public static final int PORT = 8080;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static StandInServer instance;

    private final Data data;
    private final Set<String> devices = new HashSet<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    interface Route {
        Object answer(Map<String, String> f);
    }

    /** A refusal that a Retrofit caller receives as a null body (HTTP 401). */
    static class Refused {
        final String text;

        Refused(String text) {
            this.text = text;
        }
    }

    /** Starts the server once per JVM; each call begins again from data.json, dropping what earlier calls changed. */
    public static synchronized StandInServer start() {
        try {
            if (instance == null) {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
                http.createContext("/", ex -> current().handle(ex));
                http.start();
            }
            instance = new StandInServer(loadData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return instance;
    }

    private static synchronized StandInServer current() {
        return instance;
    }

    public static void main(String[] args) {
        start();
        System.out.println("stand-in server listening on http://localhost:" + PORT);
    }

    private static Data loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("data.json");
        if (in == null) {
            in = new FileInputStream("stubs/server/standin/data.json");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(reader, Data.class);
        }
    }

    private StandInServer(Data data) {
        this.data = data;
        new Media(data, routes);
        routes.put("/rlco/allmsodetails.do", f -> msoList());
        routes.put("/rlco/checkdevice.do", f -> "0");
        routes.put("/rlco/check_registration.do", f -> "0");
        routes.put("/RSMS/sub_login.do", this::login);
        routes.put("/RSMS/mail_send_to_subemail.do", f -> owner(f.get("smartcard"), f.get("mail_id")) != null
                ? "Mail Sent Success,Check Mail" : "Smartcard and mail id do not match");
        routes.put("/RSMS/getDevice.do", f -> String.valueOf(devices.contains(f.get("android_id") + "|" + f.get("device_id"))));
        routes.put("/RSMS/RegisterSmartcardDevice.do", this::registerDevice);
        routes.put("/RSMS/sub_notification.do", this::notification);
        routes.put("/RSMS/subscriberGetBalance.do", this::balance);
        routes.put("/RSMS/sub_get_smartcard_details_2_0.do", this::smartcards);
        routes.put("/RSMS/sub_smartcard_details_2_0", this::cardDetails);
        routes.put("/RSMS/sub_refresh.do", f -> command(f, "refresh"));
        routes.put("/RSMS/sub_forcetuning.do", f -> command(f, "forcetune"));
        routes.put("/RSMS/sub_pinchange.do", this::pinChange);
        routes.put("/RSMS/subgetallactiveproduct.do", this::activeProducts);
        routes.put("/RSMS/sub_update_password.do", this::updatePassword);
        routes.put("/RSMS/lcochangepassword.do", this::operatorChangePassword);
        new Dialogs(data).register(routes);
        Packages.register(data, routes);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> f = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), f);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), f);
        Route route = routes.get(path);
        int code = 200;
        String type = "text/plain";
        String text;
        try {
            Object reply = route == null ? null : route.answer(f);
            if (route == null) {
                code = 404;
                text = "No such path";
            } else if (reply instanceof Refused) {
                code = 401;
                text = ((Refused) reply).text;
            } else if (reply instanceof String) {
                text = (String) reply;
            } else {
                type = "application/json";
                text = gson.toJson(reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            type = "text/plain";
            text = String.valueOf(e);
        }
        System.out.println("stand-in " + ex.getRequestMethod() + " " + path + " -> " + code);
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void parse(String form, Map<String, String> f) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private Data.Subscriber owner(String smartcard, String email) {
        for (Data.Subscriber s : data.subscribers) {
            if (s.email.equalsIgnoreCase(String.valueOf(email).trim()) && Data.card(s, smartcard) != null) {
                return s;
            }
        }
        return null;
    }

    private static List<Object> one(Object item) {
        List<Object> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static Map<String, Object> summary(Data.Card c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("smartcard", c.smartcard);
        m.put("boxid", c.stb);
        m.put("card_status", c.status);
        m.put("package_name", c.packageName);
        m.put("expiry_date", c.expiryDate);
        m.put("package_status", Data.expired(c.expiryDate) ? "Expired" : "Not Expired");
        m.put("pin", c.pin);
        return m;
    }

    private Object msoList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Mso mso : data.msos) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", mso.id);
            m.put("msoname", mso.name);
            m.put("msoid", mso.msoId);
            m.put("url", mso.serverIp);
            m.put("licence_key", mso.licenceKey);
            list.add(m);
        }
        return list;
    }

    private Object login(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        Map<String, Object> r = new LinkedHashMap<>();
        if (s == null) {
            r.put("status", 0);
            return one(r);
        }
        r.put("status", 1);
        r.put("sub_id", s.subId);
        r.put("subscriber_name", s.name);
        r.put("operator_id", s.operatorId);
        r.put("operator_name", s.operatorName);
        r.put("op_contact", s.operatorContact);
        r.put("contact_no", s.contact);
        r.put("address", s.address);
        r.putAll(s.options);
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Data.Card c : s.smartcards) {
            cards.add(summary(c));
        }
        r.put("smartcard_list", cards);
        return one(r);
    }

    private Object registerDevice(Map<String, String> f) {
        if (owner(f.get("smartcard"), f.get("mailid")) == null) {
            return "Smartcard and mail id do not match";
        }
        devices.add(f.get("android_id") + "|" + f.get("device_id"));
        return "Success";
    }

    private Object notification(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        return s == null ? new Refused("Invalid username or password") : data.notification.replace("{name}", s.name);
    }

    private Object balance(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null || !String.valueOf(s.subId).equals(f.get("sub_id"))) {
            return new Refused("Invalid username or password");
        }
        return String.valueOf(s.balance);
    }

    private Object smartcards(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        List<Map<String, Object>> list = new ArrayList<>();
        if (s != null && String.valueOf(s.subId).equals(f.get("sub_id"))) {
            for (Data.Card c : s.smartcards) {
                Map<String, Object> m = summary(c);
                m.put("card_balance", s.balance);
                list.add(m);
            }
        }
        return list;
    }

    private Object cardDetails(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        Data.Card c = s == null ? null : Data.card(s, f.get("smartcard"));
        if (c == null) {
            return new ArrayList<>();
        }
        LocalDateTime expiry = LocalDateTime.parse(c.expiryDate, Data.STAMP);
        int addons = 0;
        int alacartes = 0;
        for (Data.Product p : c.products) {
            if (!Data.expired(p.expiryDate)) {
                addons += "ADDON".equals(p.type) ? 1 : 0;
                alacartes += "ALACARTE".equals(p.type) ? 1 : 0;
            }
        }
        Map<String, Object> m = summary(c);
        m.put("smartcardname", s.name);
        m.put("expiry", expiry.format(DAY));
        m.put("remaining_days", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDateTime.now(), expiry))));
        m.put("addon_count", String.valueOf(addons));
        m.put("alacarte_count", String.valueOf(alacartes));
        m.put("card_balance", s.balance);
        m.put("sub_balance", s.balance);
        return one(m);
    }

    /** Why a set-top-box command on the form's card is refused, or null when it may run. */
    private String refusal(Data.Subscriber s, Data.Card c) {
        if (s == null) {
            return "Invalid username or password";
        } else if (c == null) {
            return "Smartcard not found for this subscriber";
        } else if (!"ACTIVE".equals(c.status)) {
            return "Smartcard is not active";
        }
        return null;
    }

    private Object command(Map<String, String> f, String name) {
        Data.Subscriber s = data.user(f);
        Data.Card c = s == null ? null : Data.card(s, f.get("smartcard"));
        String refusal = refusal(s, c);
        if (refusal != null) {
            return refusal;
        }
        c.lastCommand = name + " at " + LocalDateTime.now().format(Data.STAMP);
        System.out.println("stand-in " + c.smartcard + ": " + c.lastCommand);
        return "success";
    }

    private Object pinChange(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        Data.Card c = s == null ? null : Data.card(s, f.get("smartcard"));
        String refusal = refusal(s, c);
        if (refusal != null) {
            return refusal;
        }
        String pin = String.valueOf(f.get("pin"));
        if (!pin.matches("\\d{4}")) {
            return "PIN must be 4 digits";
        }
        c.pin = Integer.parseInt(pin);
        return "success";
    }

    private Object activeProducts(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        Data.Card c = s == null ? null : Data.card(s, f.get("smartcard"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (c != null && String.valueOf(s.operatorId).equals(f.get("operator_id"))) {
            for (Data.Product p : c.products) {
                if (!Data.expired(p.expiryDate)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("channel_name", p.name);
                    m.put("product_type", p.type);
                    m.put("plan_days", String.valueOf(p.planDays));
                    m.put("expiry_date", p.expiryDate);
                    list.add(m);
                }
            }
        }
        return list;
    }

    private Object updatePassword(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        String next = f.get("new_password");
        if (s == null) {
            return "Old password is wrong";
        } else if (next == null || next.trim().isEmpty()) {
            return "New password is empty";
        }
        s.password = next.trim();
        return "success";
    }

    private Object operatorChangePassword(Map<String, String> f) {
        for (Data.Subscriber s : data.subscribers) {
            if (String.valueOf(s.operatorId).equals(f.get("operator_id")) && s.password.equals(f.get("old_password"))) {
                String next = String.valueOf(f.get("new_password"));
                if (next.isEmpty() || !next.equals(f.get("confirm_password"))) {
                    return "New password and confirmation do not match";
                }
                s.password = next;
                return "Password Updated Successfully";
            }
        }
        return "Old password is wrong";
    }
}
