// Stand-in for the payment gateway SDK com.test.pg.secure.pgsdkv4 (not served by any registry): the payment request fields.
package com.test.pg.secure.pgsdkv4;

import java.util.HashMap;
import java.util.Map;

public class PaymentParams {
    final Map<String, String> mParams = new HashMap<>();

    public void setAPiKey(String value) {
        mParams.put("api_key", value);
    }

    public void setAmount(String value) {
        mParams.put("amount", value);
    }

    public void setHash(String value) {
        mParams.put("hash", value);
    }

    public void setOrderId(String value) {
        mParams.put("order_id", value);
    }

    public void setReturnUrl(String value) {
        mParams.put("return_url", value);
    }

    public void setEmail(String value) {
        mParams.put("email", value);
    }

    public void setName(String value) {
        mParams.put("name", value);
    }

    public void setPhone(String value) {
        mParams.put("phone", value);
    }

    public void setCurrency(String value) {
        mParams.put("currency", value);
    }

    public void setCity(String value) {
        mParams.put("city", value);
    }

    public void setState(String value) {
        mParams.put("state", value);
    }

    public void setAddressLine1(String value) {
        mParams.put("address_line_1", value);
    }

    public void setAddressLine2(String value) {
        mParams.put("address_line_2", value);
    }

    public void setZipCode(String value) {
        mParams.put("zip_code", value);
    }

    public void setCountry(String value) {
        mParams.put("country", value);
    }

    public void setMode(String value) {
        mParams.put("mode", value);
    }

    public void setDescription(String value) {
        mParams.put("description", value);
    }

    public void setUdf1(String value) {
        mParams.put("udf1", value);
    }

    public void setUdf2(String value) {
        mParams.put("udf2", value);
    }

    public void setUdf3(String value) {
        mParams.put("udf3", value);
    }

    public void setUdf4(String value) {
        mParams.put("udf4", value);
    }

    public void setUdf5(String value) {
        mParams.put("udf5", value);
    }

    public void setEnableAutoRefund(String value) {
        mParams.put("enable_auto_refund", value);
    }

    public void setOfferCode(String value) {
        mParams.put("offer_code", value);
    }

    public void setPaymentHostname(String value) {
        mParams.put("payment_hostname", value);
    }
}
