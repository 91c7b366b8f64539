package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The contents of data.json (keys in snake case), kept and changed in memory by StandInServer. */
class Data {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    List<Mso> msos;
    List<Subscriber> subscribers;
    String notification;
    List<Dialogs.Operator> operators;
    List<Packages.Offer> catalogue;
    List<Packages.Plan> plans;
    // live TV, online payments and recharge history (Media), as the app's replies carry them
    List<Map<String, Object>> channelCategories;
    Map<String, Map<String, Object>> operatorPolicies;
    Map<String, Object> paymentGateway;
    List<Map<String, Object>> onlinePayments;
    List<Map<String, Object>> rechargeHistory;

    static class Mso {
        int id;
        String msoId;
        String name;
        String licenceKey;
        String serverIp;
    }

    static class Subscriber {
        String username;
        String password;
        int subId;
        int operatorId;
        String operatorName;
        String operatorContact;
        String name;
        String address;
        String contact;
        String email;
        double balance;
        Map<String, Boolean> options;
        List<Card> smartcards;
    }

    static class Card {
        String smartcard;
        String stb;
        int pin;
        String packageName;
        String expiryDate;
        String status;
        List<Product> products;
        String lastCommand;
    }

    static class Product {
        String name;
        String type;
        int planDays;
        String expiryDate;
    }

    /** The subscriber who signs in with the request's user name ("username" or "user_name") and password. */
    Subscriber user(Map<String, String> f) {
        String name = f.containsKey("username") ? f.get("username") : f.get("user_name");
        for (Subscriber s : subscribers) {
            if (s.username.equals(name) && s.password.equals(f.get("password"))) {
                return s;
            }
        }
        return null;
    }

    Subscriber bySubId(String subId) {
        for (Subscriber s : subscribers) {
            if (String.valueOf(s.subId).equals(subId)) {
                return s;
            }
        }
        return null;
    }

    /** The card with that number, whoever holds it. */
    Card card(String number) {
        for (Subscriber s : subscribers) {
            Card c = card(s, number);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    static Card card(Subscriber s, String number) {
        for (Card c : s.smartcards) {
            if (c.smartcard.equals(number)) {
                return c;
            }
        }
        return null;
    }

    static boolean expired(String stamp) {
        return LocalDateTime.parse(stamp, STAMP).isBefore(LocalDateTime.now());
    }

    /** The plan with the request's id, or null. */
    Packages.Plan plan(String id) {
        for (Packages.Plan p : plans) {
            if (String.valueOf(p.planId).equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The plans as the app's PlanNameListResponse reads them. */
    List<Map<String, Object>> planList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Packages.Plan p : plans) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("plan_id", p.planId);
            m.put("plan_name", p.planName);
            m.put("days", p.days);
            list.add(m);
        }
        return list;
    }
}
