/*
 * Part of the RSMS stand-in: the operator (LCO) catalogue calls of the dialogs and fragments that a
 * caller opens with newInstance (add-on and a-la-carte lists, plans, the operator's balance, a card's
 * a-la-carte channels and their extension, a subscriber's products, an add-on's channels). Answers
 * come from the "lco" entry of data.json and the request. The app keeps no retailer id and sends a
 * blank one: the operator's own catalogue.
 */
package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Dialogs {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The "lco" entry of data.json. */
    static class Catalogue {
        List<Operator> operators;
        List<Plan> plans;
        List<Package> packages;
        List<Channel> channels;
    }

    static class Operator {
        int operatorId;
        double balance;
        double creditLimit;
    }

    static class Plan {
        int planId;
        String planName;
        int days;
    }

    static class Package {
        int id;
        int orderId;
        String name;
        String type;
        double rate;
        double lcoAmount;
        double tax;
        List<Integer> channelIds;
    }

    static class Channel {
        int productId;
        int channelId;
        int serviceId;
        String name;
        double rate;
        double lcoAmount;
    }

    private final Data data;
    private final Catalogue lco;

    Dialogs(Data data) {
        this.data = data;
        this.lco = data.lco;
    }

    void register(Map<String, StandInServer.Route> routes) {
        routes.put("/RSMS/sublcogetallpackageplanlist_v_1_0.do", f -> plans());
        routes.put("/RSMS/lcogetbalance.do", this::balance);
        routes.put("/RSMS/sublcogetalladdonpackagelistbysmartcard_v_1_0.do", this::cardAddons);
        routes.put("/RSMS/sublcogetalladdonpackagelist_v_1_0.do", f -> addons());
        routes.put("/RSMS/sublcogetallpaychannellist_v_1_0.do", f -> channels());
        routes.put("/RSMS/sublcogetusedalacartechannelsbysmartcard_v_1_0.do", this::cardAlacartes);
        routes.put("/RSMS/sublcoupdatealacartebysmartcard_v_1_0.do", this::extend);
        routes.put("/RSMS/sublcogetsmartcardnormalpackagedetails_v_1_0.do", this::products);
        routes.put("/RSMS/sub_get_addon_channellist.do", this::addonChannels);
    }

    private Data.Card card(String number) {
        for (Data.Subscriber s : data.subscribers) {
            for (Data.Card c : s.smartcards) {
                if (c.smartcard.equals(number)) {
                    return c;
                }
            }
        }
        return null;
    }

    private Package pack(String name) {
        for (Package p : lco.packages) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    private Channel channel(String name) {
        for (Channel c : lco.channels) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    private static boolean active(Data.Product p) {
        return LocalDateTime.parse(p.expiryDate, STAMP).isAfter(LocalDateTime.now());
    }

    private static LocalDateTime start(Data.Product p) {
        return LocalDateTime.parse(p.expiryDate, STAMP).minusDays(p.planDays);
    }

    private Object plans() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plan p : lco.plans) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("plan_id", p.planId);
            m.put("plan_name", p.planName);
            m.put("days", p.days);
            list.add(m);
        }
        return list;
    }

    private Object balance(Map<String, String> f) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Operator o : lco.operators) {
            if (String.valueOf(o.operatorId).equals(f.get("operator_id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("balance", o.balance);
                m.put("credit_limit", o.creditLimit);
                list.add(m);
            }
        }
        return list;
    }

    /** The add-on packages that the card does not hold yet. */
    private Object cardAddons(Map<String, String> f) {
        Data.Card c = card(f.get("smartcard"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Package p : c == null ? new ArrayList<Package>() : lco.packages) {
            boolean held = false;
            for (Data.Product have : c.products) {
                held |= have.name.equals(p.name) && active(have);
            }
            if ("ADDON".equals(p.type) && !held) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("order_id", p.orderId);
                m.put("addonpackage_name", p.name);
                m.put("addon_rate", p.rate);
                m.put("lco_amount", p.lcoAmount);
                m.put("customer_amount", p.rate + p.tax);
                m.put("tax", p.tax);
                list.add(m);
            }
        }
        return list;
    }

    private Object addons() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Package p : lco.packages) {
            if ("ADDON".equals(p.type)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Addon_id", p.id);
                m.put("Addonpackage_name", p.name);
                m.put("addon_rate", p.rate);
                m.put("order_id", p.orderId);
                list.add(m);
            }
        }
        return list;
    }

    private Object channels() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Channel c : lco.channels) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product_id", c.productId);
            m.put("channel_id", c.channelId);
            m.put("service_id", c.serviceId);
            m.put("channel_name", c.name);
            m.put("channel_rate", c.rate);
            m.put("customer_amount", c.rate);
            m.put("lco_amount", c.lcoAmount);
            list.add(m);
        }
        return list;
    }

    private Object cardAlacartes(Map<String, String> f) {
        Data.Card c = card(f.get("smartcard"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Product p : c == null ? new ArrayList<Data.Product>() : c.products) {
            Channel ch = channel(p.name);
            if ("ALACARTE".equals(p.type) && ch != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("channel_name", p.name);
                m.put("product_id", ch.productId);
                m.put("channel_id", ch.channelId);
                m.put("service_id", ch.serviceId);
                m.put("channel_rate", ch.rate);
                m.put("created_date", start(p).format(STAMP));
                m.put("expiry_date", p.expiryDate);
                list.add(m);
            }
        }
        return list;
    }

    /** Extends one a-la-carte channel of the card by the plan's days, from its expiry or from now. */
    private Object extend(Map<String, String> f) {
        Data.Card c = card(f.get("smartcard"));
        if (c == null) {
            return "Smartcard not found";
        }
        Plan plan = null;
        for (Plan p : lco.plans) {
            plan = String.valueOf(p.planId).equals(f.get("plan_id")) ? p : plan;
        }
        if (plan == null) {
            return "Please select a plan";
        }
        for (Data.Product p : c.products) {
            Channel ch = channel(p.name);
            if ("ALACARTE".equals(p.type) && ch != null && String.valueOf(ch.productId).equals(f.get("product_id"))) {
                LocalDateTime from = active(p) ? LocalDateTime.parse(p.expiryDate, STAMP) : LocalDateTime.now();
                p.expiryDate = from.plusDays(plan.days).format(STAMP);
                return "Alacarte Added Successfully";
            }
        }
        return "Channel not found on this smartcard";
    }

    /** The subscriber's base and add-on packages on all cards. */
    private Object products(Map<String, String> f) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Subscriber s : data.subscribers) {
            if (!String.valueOf(s.subId).equals(f.get("sub_id"))) {
                continue;
            }
            for (Data.Card c : s.smartcards) {
                for (Data.Product p : c.products) {
                    Package pk = pack(p.name);
                    if (pk != null) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("sub_id", s.subId);
                        m.put("product_name", p.name);
                        m.put("rate", pk.rate);
                        m.put("start_date", start(p).format(STAMP));
                        m.put("end_date", p.expiryDate);
                        list.add(m);
                    }
                }
            }
        }
        return list;
    }

    private Object addonChannels(Map<String, String> f) {
        boolean known = false;
        for (Data.Subscriber s : data.subscribers) {
            known |= s.username.equals(f.get("username")) && s.password.equals(f.get("password"));
        }
        if (!known) {
            return new StandInServer.Refused("Invalid username or password");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Package p : lco.packages) {
            if (String.valueOf(p.orderId).equals(f.get("order_id")) && p.channelIds != null) {
                for (Channel c : lco.channels) {
                    if (p.channelIds.contains(c.channelId)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("product_id", String.valueOf(c.productId));
                        m.put("channel_id", c.channelId);
                        m.put("channel_name", c.name);
                        m.put("channel_rate", c.rate);
                        list.add(m);
                    }
                }
            }
        }
        return list;
    }
}
