package standin;

import java.util.List;
import java.util.Map;

/** The contents of data.json (keys in snake case), kept and changed in memory by StandInServer. */
class Data {
    List<Mso> msos;
    List<Subscriber> subscribers;
    String notification;
    List<Dialogs.Operator> operators;
    List<Packages.Offer> catalogue;
    List<Packages.Plan> plans;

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
}
