// Stand-in for the payment gateway SDK com.test.pg.secure.pgsdkv4 (not served by any registry): starts no real
// payment; it opens PaymentResultActivity for a result, which hands the app an unpaid (failed) transaction.
package com.test.pg.secure.pgsdkv4;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PaymentGatewayPaymentInitializer {
    private final PaymentParams mParams;
    private final Activity mActivity;

    public PaymentGatewayPaymentInitializer(PaymentParams params, Activity activity) {
        mParams = params;
        mActivity = activity;
    }

    public void initiatePaymentProcess() {
        Map<String, String> response = new HashMap<>();
        response.put("order_id", mParams.mParams.get("order_id"));
        response.put("amount", mParams.mParams.get("amount"));
        response.put("response_message", "Transaction failed: no payment was made");
        Intent intent = new Intent(mActivity, PaymentResultActivity.class);
        intent.putExtra(PGConstants.SDK_PAYMENT_RESPONSE, new JSONObject(response).toString());
        mActivity.startActivityForResult(intent, PGConstants.REQUEST_CODE);
    }
}
