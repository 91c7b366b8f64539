/*
 * The stand-in's package routes (part of the RSMS stand-in, see StandInServer): the operator's catalogue
 * and plans from data.json, quotes computed from them and the card, and the changes the app commits
 * (base changed or renewed, packages added, extended, removed) kept on the card's products in memory.
 */
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Packages {
    private static final String[] TYPES = {"BASE", "ADDON", "ALACARTE"};
    private static final String REFUSED = "Invalid username or password";

    /** A catalogue entry: a base or add-on package (with its channels) or an a-la-carte channel. */
    static class Offer {
        int productId;
        String type;
        String name;
        double rate;
        double tax;
        double lcoAmount;
        double discount;
        Integer orderId;
        int casId;
        List<Channel> channels;
    }

    static class Channel {
        int channelId;
        String channelName;
        double channelRate;
    }

    static class Plan {
        int planId;
        String planName;
        int days;
    }

    private final Data data;

    private Packages(Data data) {
        this.data = data;
    }

    static void register(Data data, Map<String, StandInServer.Route> routes) {
        Packages p = new Packages(data);
        routes.put("/RSMS/base_packages.do", f -> p.offers(f, "BASE"));
        routes.put("/RSMS/addon_packages.do", f -> p.offers(f, "ADDON"));
        routes.put("/RSMS/alacarte_channels.do", f -> p.offers(f, "ALACARTE"));
        routes.put("/RSMS/package_paln_list.do", p::plans);
        routes.put("/RSMS/sub_get_package_channellist.do", f -> p.channels(f, "BASE"));
        routes.put("/RSMS/sub_get_addon_channellist.do", f -> p.channels(f, "ADDON"));
        routes.put("/RSMS/subscriber_base_calculation.do", f -> p.changeBase(f, false, false));
        routes.put("/RSMS/subscriber_changebase.do", f -> p.changeBase(f, false, true));
        routes.put("/RSMS/sub_changebasecalculation_expirystatus.do", f -> p.changeBase(f, true, false));
        routes.put("/RSMS/sub_changebase_expirystatus.do", f -> p.changeBase(f, true, true));
        routes.put("/RSMS/subscriber_productaddcalc_6_0.do", f -> p.add(f, false));
        routes.put("/RSMS/subscriber_product_add.do", f -> p.add(f, true));
        routes.put("/RSMS/subgetproductlist.do", p::cardProducts);
        routes.put("/RSMS/subscriber_managepackage_calculation.do", f -> p.extend(f, f.get("plantype"), f.get("plan_id"), false));
        routes.put("/RSMS/subscriber_manage_package.do", f -> p.extend(f, f.get("plantype"), f.get("plan"), true));
        routes.put("/RSMS/sub_getactiveproductlist2_0.do", p::removable);
        routes.put("/RSMS/sub_remove_product_calculation_2_0.do", f -> p.remove(f, false));
        routes.put("/RSMS/sub_remove_product.do", f -> p.remove(f, true));
    }

    // ---- look-ups

    private Data.Card card(Map<String, String> f) {
        Data.Subscriber s = data.user(f);
        return s == null ? null : Data.card(s, f.get("smartcard"));
    }

    private Offer offer(String id) {
        for (Offer o : data.catalogue) {
            if (String.valueOf(o.productId).equals(String.valueOf(id).trim())) {
                return o;
            }
        }
        return null;
    }

    private Offer offer(Data.Product p) {
        for (Offer o : data.catalogue) {
            if (o.name.equalsIgnoreCase(p.name)) {
                return o;
            }
        }
        return null;
    }

    private Data.Product held(Data.Card c, Offer o) {
        for (Data.Product p : c.products) {
            if (o.name.equalsIgnoreCase(p.name)) {
                return p;
            }
        }
        return null;
    }

    private List<Offer> listed(String ids) {
        List<Offer> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            if (offer(id) != null) {
                list.add(offer(id));
            }
        }
        return list;
    }

    private static LocalDateTime time(String stamp) {
        return LocalDateTime.parse(stamp, Data.STAMP);
    }

    private static String day(LocalDateTime t) {
        return t.toLocalDate().toString();
    }

    private static long daysLeft(String stamp) {
        return Math.max(0, ChronoUnit.DAYS.between(LocalDateTime.now(), time(stamp)));
    }

    private static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String code(String type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }

    private static Data.Product base(Data.Card c) {
        for (Data.Product p : c.products) {
            if ("BASE".equals(p.type)) {
                return p;
            }
        }
        return null;
    }

    // ---- lists

    /** The catalogue's packages of one type that the card does not hold already (its bases: all). */
    private Object offers(Map<String, String> f, String type) {
        Data.Card c = card(f);
        if (c == null) {
            return new StandInServer.Refused(REFUSED);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Offer o : data.catalogue) {
            Data.Product p = held(c, o);
            if (o.type.equals(type) && ("BASE".equals(type) || p == null || Data.expired(p.expiryDate))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("product_id", String.valueOf(o.productId));
                m.put("package_type", code(o.type));
                m.put("channel_name", o.name);
                m.put("channel_rate", String.valueOf(o.rate));
                m.put("tax", String.valueOf(o.tax));
                m.put("order_id", o.orderId == null ? null : String.valueOf(o.orderId));
                m.put("discount_value", String.valueOf(o.discount));
                m.put("selected", true);
                list.add(m);
            }
        }
        return list;
    }

    private Object plans(Map<String, String> f) {
        if (data.user(f) == null) {
            return new StandInServer.Refused(REFUSED);
        }
        return data.planList();
    }

    private Object channels(Map<String, String> f, String type) {
        if (data.user(f) == null) {
            return new StandInServer.Refused(REFUSED);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Offer o : data.catalogue) {
            if (o.type.equals(type) && o.orderId != null && String.valueOf(o.orderId).equals(f.get("order_id"))) {
                for (Channel channel : o.channels) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("product_id", String.valueOf(o.productId));
                    m.put("channel_id", channel.channelId);
                    m.put("channel_name", channel.channelName);
                    m.put("channel_rate", channel.channelRate);
                    list.add(m);
                }
            }
        }
        return list;
    }

    private Object cardProducts(Map<String, String> f) {
        Data.Card c = card(f);
        if (c == null) {
            return new StandInServer.Refused(REFUSED);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Product p : c.products) {
            Offer o = offer(p);
            if (o == null) {
                continue; // not sold here
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("expiry_date", p.expiryDate);
            m.put("product_name", p.name);
            m.put("package_id", String.valueOf(o.productId));
            m.put("cas_product_id", String.valueOf(o.casId));
            m.put("product_type", code(p.type));
            m.put("product_type_name", p.type);
            list.add(m);
        }
        return list;
    }

    private Object removable(Map<String, String> f) {
        Data.Card c = card(f);
        if (c == null) {
            return new StandInServer.Refused(REFUSED);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Product p : c.products) {
            Offer o = offer(p);
            if (o != null && daysLeft(p.expiryDate) > 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("product_name", p.name);
                m.put("package_id", o.productId);
                m.put("expiry_date", p.expiryDate);
                m.put("product_rate", o.rate);
                m.put("cas_product_id", o.casId);
                m.put("customer_amount", money(o.rate + o.tax));
                m.put("tax", o.tax);
                m.put("product_type", code(p.type));
                m.put("product_type_name", p.type);
                m.put("remainingdays", String.valueOf(daysLeft(p.expiryDate)));
                m.put("refund_mso_price", 0.0);
                m.put("status", "ACTIVE");
                list.add(m);
            }
        }
        return list;
    }

    // ---- quotes (commit = false) and the changes they describe (commit = true)

    /** Another base package for the card: kept to its expiry, or for an expired card renewed by a plan. */
    private Object changeBase(Map<String, String> f, boolean renew, boolean commit) {
        Data.Subscriber s = data.user(f);
        Data.Card c = card(f);
        Offer o = offer(f.get("package_id"));
        Plan plan = data.plan(f.get("plan_id"));
        String refusal = c == null ? REFUSED : o == null || !"BASE".equals(o.type) ? "Select a base package"
                : renew && plan == null ? "Select a plan" : null;
        double months = renew && plan != null ? plan.days / 30.0 : 1;
        double charge = refusal == null ? money((o.rate + o.tax) * months - o.discount) : 0;
        LocalDateTime expiry = renew && plan != null ? LocalDate.now().plusDays(plan.days).atTime(23, 59, 59) : c == null ? null : time(c.expiryDate);
        if (refusal == null && charge > s.balance) {
            refusal = "Insufficient balance";
        }
        if (!commit) {
            if (refusal != null) {
                return new StandInServer.Refused(refusal);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("new_expiry_date", day(expiry));
            m.put("new_viewable_days", String.valueOf(ChronoUnit.DAYS.between(LocalDateTime.now(), expiry)));
            m.put("customer_rate", money(o.rate * months));
            m.put("customer_tax", money(o.tax * months));
            m.put("discount_value", o.discount);
            m.put("current_balance", String.valueOf(s.balance));
            m.put("cus_new_balance", money(s.balance - charge));
            return Collections.singletonList(m);
        }
        if (refusal != null) {
            return refusal;
        }
        c.packageName = o.name;
        c.expiryDate = expiry.format(Data.STAMP);
        Data.Product b = base(c);
        b.name = o.name;
        b.expiryDate = c.expiryDate;
        b.planDays = renew ? plan.days : b.planDays;
        s.balance = money(s.balance - charge);
        return "success";
    }

    /** Add-on and a-la-carte packages for 30 days, each at its rate plus tax. */
    private Object add(Map<String, String> f, boolean commit) {
        Data.Subscriber s = data.user(f);
        Data.Card c = card(f);
        List<Offer> offers = listed(f.get("package_list"));
        double amount = 0;
        for (Offer o : offers) {
            amount += o.rate + o.tax;
        }
        amount = money(amount);
        LocalDateTime expiry = LocalDate.now().plusDays(30).atTime(23, 59, 59);
        String refusal = c == null ? REFUSED : offers.isEmpty() ? "No package selected" : amount > s.balance ? "Insufficient balance" : null;
        if (!commit) {
            if (refusal != null) {
                return new StandInServer.Refused(refusal);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("customer_amount", String.valueOf(amount));
            m.put("new_expiry_date", day(expiry));
            m.put("new_viewable_days", "30");
            m.put("current_balance", String.valueOf(s.balance));
            m.put("new_balance", String.valueOf(money(s.balance - amount)));
            return Collections.singletonList(m);
        }
        if (refusal != null) {
            return refusal;
        }
        for (Offer o : offers) {
            Data.Product p = held(c, o);
            if (p == null) {
                p = new Data.Product();
                p.name = o.name;
                p.type = o.type;
                c.products.add(p);
            }
            p.planDays = 30;
            p.expiryDate = expiry.format(Data.STAMP);
        }
        s.balance = money(s.balance - amount);
        return "success";
    }

    /** Validity of the chosen products from the card's expiry: by plan (1), to a date (2) or for an amount (3). */
    private Object extend(Map<String, String> f, String mode, String value, boolean commit) {
        Data.Subscriber s = data.user(f);
        Data.Card c = card(f);
        List<Data.Product> chosen = new ArrayList<>();
        double perMonth = 0;
        for (Offer o : listed(f.get("package_list"))) {
            if (c != null && held(c, o) != null) {
                chosen.add(held(c, o));
                perMonth += o.rate + o.tax;
            }
        }
        LocalDateTime from = c == null ? LocalDateTime.now() : time(c.expiryDate);
        from = from.isBefore(LocalDateTime.now()) ? LocalDate.now().atTime(23, 59, 59) : from;
        long days = 0;
        try {
            if ("1".equals(mode)) {
                days = data.plan(value) == null ? 0 : data.plan(value).days;
            } else if ("2".equals(mode)) {
                days = ChronoUnit.DAYS.between(from.toLocalDate(), LocalDate.parse(value));
            } else if ("3".equals(mode) && perMonth > 0) {
                days = (long) (Double.parseDouble(value) * 30 / perMonth);
            }
        } catch (RuntimeException e) {
            days = 0;
        }
        double amount = money(perMonth * days / 30);
        String refusal = c == null ? REFUSED : chosen.isEmpty() ? "No package selected" : days <= 0 ? "Nothing to extend"
                : amount > s.balance ? "Insufficient balance" : null;
        LocalDateTime to = from.plusDays(days);
        if (!commit) {
            if (refusal != null) {
                return new StandInServer.Refused(refusal);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Product p : chosen) {
                Offer o = offer(p);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cas_product_id", String.valueOf(o.casId));
                row.put("product_name", p.name);
                row.put("customer_amount", String.valueOf(money((o.rate + o.tax) * days / 30)));
                row.put("days", String.valueOf(days));
                rows.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("old_expiry_date", day(from));
            m.put("new_expiry_date", day(to));
            m.put("customer_amount", String.valueOf(amount));
            m.put("discount_value", 0.0);
            m.put("product_details", rows);
            return Collections.singletonList(m);
        }
        if (refusal != null) {
            return refusal;
        }
        for (Data.Product p : chosen) {
            p.expiryDate = to.format(Data.STAMP);
            c.expiryDate = "BASE".equals(p.type) ? p.expiryDate : c.expiryDate;
        }
        s.balance = money(s.balance - amount);
        return "success";
    }

    /** Add-on and a-la-carte packages taken off the card; nothing is refunded. */
    private Object remove(Map<String, String> f, boolean commit) {
        Data.Subscriber s = data.user(f);
        Data.Card c = card(f);
        List<Data.Product> chosen = new ArrayList<>();
        boolean all = c != null;
        for (String id : String.valueOf(f.get("productidlist")).split(",")) {
            Offer o = offer(id);
            Data.Product p = o == null || c == null ? null : held(c, o);
            all &= p != null && !"BASE".equals(p.type);
            if (p != null) {
                chosen.add(p);
            }
        }
        if (!commit) {
            if (c == null) {
                return new StandInServer.Refused(REFUSED);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Product p : chosen) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("product_name", p.name);
                row.put("customer_amount", money(offer(p).rate + offer(p).tax));
                row.put("days", String.valueOf(daysLeft(p.expiryDate)));
                rows.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("old_expiry_date", day(time(c.expiryDate)));
            m.put("new_expiry_date", day(time(c.expiryDate)));
            m.put("refund_amount", 0.0);
            m.put("current_balance", s.balance);
            m.put("new_balance", s.balance);
            m.put("lco_amount_status", all);
            m.put("product_details", rows);
            return Collections.singletonList(m);
        }
        if (!all) {
            return c == null ? REFUSED : "Only add-on and a-la-carte packages of this smartcard can be removed";
        }
        c.products.removeAll(chosen);
        return "success";
    }
}
