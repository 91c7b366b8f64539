// Stand-in for the payment gateway SDK com.test.pg.secure.pgsdkv4 (not served by any registry): returns the unpaid
// response it was started with as RESULT_OK and finishes at once.
package com.test.pg.secure.pgsdkv4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(PGConstants.SDK_PAYMENT_RESPONSE, getIntent().getStringExtra(PGConstants.SDK_PAYMENT_RESPONSE));
        setResult(RESULT_OK, data);
        finish();
    }
}
