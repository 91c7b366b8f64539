/*
 * The stand-in's live-TV, online-payment and history paths (see StandInServer): channels, policies and
 * histories come from data.json; payments that the app starts are kept in memory. Its payment gateway is the
 * billing stand-in, which never takes money, so no payment here is ever credited.
 */
package standin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Media {

    private final Data data;
    private final Map<Integer, String> watching = new HashMap<>();
    private int orders;

    Media(Data data, Map<String, StandInServer.Route> routes) {
        this.data = data;
        routes.put("/RSMS/getalllocal_channel_categorywise.do", f -> data.bySubId(f.get("sub_id")) == null ? refused() : data.channelCategories);
        routes.put("/RSMS/getchannellistby_id.do", this::category);
        routes.put("/RSMS/insertchannelactivelog.do", this::channelLog);
        routes.put("/RSMS/sub_terms_condition.do", this::policies);
        routes.put("/RSMS/sub_online_peyment_request.do", this::paymentRequest);
        routes.put("/RSMS/sub_online_payment_response.do", this::paymentResponse);
        routes.put("/RSMS/sub_online_payment_history.do", this::paymentHistory);
        routes.put("/RSMS/subscriber_online_payment_refresh.do", this::paymentRefresh);
        routes.put("/RSMS/smartcard_subscription_report_2_0.do", this::rechargeHistory);
    }

    private static StandInServer.Refused refused() {
        return new StandInServer.Refused("Invalid username or password");
    }

    /** Whether a yyyy-MM-dd... stamp falls in the request's from_date..to_date; a blank bound is open. */
    private static boolean inRange(Object stamp, Map<String, String> f) {
        String day = String.valueOf(stamp).substring(0, 10);
        String from = f.getOrDefault("from_date", "").trim();
        String to = f.getOrDefault("to_date", "").trim();
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> channels(Map<String, Object> category) {
        return (List<Map<String, Object>>) category.get("channel_list");
    }

    private Object category(Map<String, String> f) {
        if (data.bySubId(f.get("sub_id")) == null) {
            return refused();
        }
        for (Map<String, Object> category : data.channelCategories) {
            Object id = channels(category).get(0).get("category_id");
            if (String.valueOf(((Number) id).intValue()).equals(f.get("category_id"))) {
                return channels(category);
            }
        }
        return new ArrayList<>();
    }

    private Object channelLog(Map<String, String> f) {
        Data.Subscriber s = data.bySubId(f.get("sub_id"));
        if (s == null) {
            return "Unknown subscriber";
        }
        for (Map<String, Object> category : data.channelCategories) {
            for (Map<String, Object> channel : channels(category)) {
                if (channel.get("channel_id").equals(f.get("channel_id"))) {
                    String was = watching.put(s.subId, f.get("channel_id"));
                    System.out.println("stand-in subscriber " + s.subId + " watches channel " + f.get("channel_id")
                            + " (app says previous " + f.get("old_channel_id") + ", last logged " + was + ")");
                    return "success";
                }
            }
        }
        return "Unknown channel";
    }

    private Object policies(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null) {
            return refused();
        }
        List<Object> list = new ArrayList<>();
        list.add(data.operatorPolicies.get(String.valueOf(s.operatorId)));
        return list;
    }

    private Object paymentRequest(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null || !String.valueOf(s.subId).equals(f.get("sub_id"))) {
            return refused();
        }
        double amount = Double.parseDouble(f.getOrDefault("amount", "0"));
        if (!(amount > 0)) {
            return new StandInServer.Refused("Amount must be more than 0");
        }
        String order = "ORD" + (90100 + ++orders);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("username", s.username);
        payment.put("transaction_id", order);
        payment.put("log_date", LocalDateTime.now().format(Data.STAMP));
        payment.put("amount", amount);
        payment.put("pay_response", "Transaction pending");
        payment.put("cas_response", "");
        payment.put("is_refresh", true);
        data.onlinePayments.add(payment);
        Map<String, Object> request = new LinkedHashMap<>(data.paymentGateway);
        request.put("merchant_transaction_id", order);
        request.put("name", s.name);
        request.put("mail", s.email);
        request.put("contact", s.contact);
        request.put("area", s.address);
        request.put("add1", s.address);
        List<Object> list = new ArrayList<>();
        list.add(request);
        return list;
    }

    private Map<String, Object> payment(Data.Subscriber s, String order) {
        for (Map<String, Object> p : data.onlinePayments) {
            if (s.username.equals(p.get("username")) && p.get("transaction_id").equals(order)) {
                return p;
            }
        }
        return null;
    }

    /** The app's report of the gateway's answer: the gateway stand-in took no money, so the order fails. */
    private Object paymentResponse(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null) {
            return refused();
        }
        Map<String, Object> p = payment(s, f.get("transaction_id"));
        if (p == null) {
            return "Transaction not found";
        }
        p.put("pay_response", f.getOrDefault("respmsg", "failed"));
        p.put("is_refresh", false);
        return "Transaction failed";
    }

    private Object paymentHistory(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null || !String.valueOf(s.subId).equals(f.get("sub_id"))) {
            return refused();
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : data.onlinePayments) {
            if (s.username.equals(p.get("username")) && inRange(p.get("log_date"), f)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Asks the gateway stand-in about a pending order again: it has received no payment, so the order fails. */
    private Object paymentRefresh(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null) {
            return refused();
        }
        Map<String, Object> p = payment(s, f.get("transaction_id"));
        if (p == null) {
            return "Transaction not found";
        }
        if (Boolean.TRUE.equals(p.get("is_refresh"))) {
            p.put("pay_response", "Transaction failed");
            p.put("is_refresh", false);
        }
        return p.get("pay_response");
    }

    private Object rechargeHistory(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        if (s == null) {
            return refused();
        }
        List<Object> list = new ArrayList<>();
        boolean own = Data.card(s, f.get("smartcard")) != null;
        for (Map<String, Object> r : data.rechargeHistory) {
            if (own && r.get("smartcard").equals(f.get("smartcard")) && inRange(r.get("log_date"), f)) {
                list.add(r);
            }
        }
        return list;
    }
}
