/*
 * Part of the RSMS stand-in: the operator (LCO) catalogue calls of the dialogs and fragments that a
 * caller opens with newInstance (add-on and a-la-carte lists, plans, the operator's balance, a card's
 * a-la-carte channels and their extension, a subscriber's products). Answers come from the catalogue
 * and plans of data.json (shared with Packages), its "operators" and the request. The app keeps no retailer id and sends a
 * blank one: the operator's own catalogue.
 */
package standin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Dialogs {

    static class Operator {
        int operatorId;
        double balance;
        double creditLimit;
    }

    private final Data data;

    Dialogs(Data data) {
        this.data = data;
    }

    void register(Map<String, StandInServer.Route> routes) {
        routes.put("/RSMS/sublcogetallpackageplanlist_v_1_0.do", f -> data.planList());
        routes.put("/RSMS/lcogetbalance.do", this::balance);
        routes.put("/RSMS/sublcogetalladdonpackagelistbysmartcard_v_1_0.do", this::cardAddons);
        routes.put("/RSMS/sublcogetalladdonpackagelist_v_1_0.do", f -> addons());
        routes.put("/RSMS/sublcogetallpaychannellist_v_1_0.do", f -> channels());
        routes.put("/RSMS/sublcogetusedalacartechannelsbysmartcard_v_1_0.do", this::cardAlacartes);
        routes.put("/RSMS/sublcoupdatealacartebysmartcard_v_1_0.do", this::extend);
        routes.put("/RSMS/sublcogetsmartcardnormalpackagedetails_v_1_0.do", this::products);
    }

    /** The catalogue's offer of that type (null: any) and name. */
    private Packages.Offer offer(String type, String name) {
        for (Packages.Offer o : data.catalogue) {
            if ((type == null || o.type.equals(type)) && o.name.equalsIgnoreCase(name)) {
                return o;
            }
        }
        return null;
    }

    private static LocalDateTime start(Data.Product p) {
        return LocalDateTime.parse(p.expiryDate, Data.STAMP).minusDays(p.planDays);
    }

    private Object balance(Map<String, String> f) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Operator o : data.operators) {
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
        Data.Card c = data.card(f.get("smartcard"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Packages.Offer p : c == null ? new ArrayList<Packages.Offer>() : data.catalogue) {
            boolean held = false;
            for (Data.Product have : c.products) {
                held |= have.name.equalsIgnoreCase(p.name) && !Data.expired(have.expiryDate);
            }
            if ("ADDON".equals(p.type) && !held) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.productId);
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
        for (Packages.Offer p : data.catalogue) {
            if ("ADDON".equals(p.type)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Addon_id", p.productId);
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
        for (Packages.Offer c : data.catalogue) {
            if ("ALACARTE".equals(c.type)) {
                list.add(channel(c));
            }
        }
        return list;
    }

    private Object cardAlacartes(Map<String, String> f) {
        Data.Card c = data.card(f.get("smartcard"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Product p : c == null ? new ArrayList<Data.Product>() : c.products) {
            Packages.Offer ch = offer("ALACARTE", p.name);
            if (ch != null) {
                Map<String, Object> m = channel(ch);
                m.put("created_date", start(p).format(Data.STAMP));
                m.put("expiry_date", p.expiryDate);
                list.add(m);
            }
        }
        return list;
    }

    /** Extends one a-la-carte channel of the card by the plan's days, from its expiry or from now. */
    private Object extend(Map<String, String> f) {
        Data.Card c = data.card(f.get("smartcard"));
        if (c == null) {
            return "Smartcard not found";
        }
        Packages.Plan plan = data.plan(f.get("plan_id"));
        if (plan == null) {
            return "Please select a plan";
        }
        for (Data.Product p : c.products) {
            Packages.Offer ch = offer("ALACARTE", p.name);
            if (ch != null && String.valueOf(ch.productId).equals(f.get("product_id"))) {
                LocalDateTime from = !Data.expired(p.expiryDate) ? LocalDateTime.parse(p.expiryDate, Data.STAMP) : LocalDateTime.now();
                p.expiryDate = from.plusDays(plan.days).format(Data.STAMP);
                return "Alacarte Added Successfully";
            }
        }
        return "Channel not found on this smartcard";
    }

    /** The subscriber's base and add-on packages on all cards. */
    private Object products(Map<String, String> f) {
        List<Map<String, Object>> list = new ArrayList<>();
        Data.Subscriber s = data.bySubId(f.get("sub_id"));
        for (Data.Card c : s == null ? new ArrayList<Data.Card>() : s.smartcards) {
            for (Data.Product p : c.products) {
                Packages.Offer pk = offer(null, p.name);
                if (pk != null && !"ALACARTE".equals(pk.type)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("sub_id", s.subId);
                    m.put("product_name", p.name);
                    m.put("rate", pk.rate);
                    m.put("start_date", start(p).format(Data.STAMP));
                    m.put("end_date", p.expiryDate);
                    list.add(m);
                }
            }
        }
        return list;
    }

    /** An a-la-carte channel as the catalogue lists it; one product is one channel. */
    private static Map<String, Object> channel(Packages.Offer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("channel_name", c.name);
        m.put("product_id", c.productId);
        m.put("channel_id", c.productId);
        m.put("service_id", c.casId);
        m.put("channel_rate", c.rate);
        m.put("customer_amount", c.rate);
        m.put("lco_amount", c.lcoAmount);
        return m;
    }
}
