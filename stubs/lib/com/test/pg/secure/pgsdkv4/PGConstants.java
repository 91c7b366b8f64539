// Stand-in for the payment gateway SDK com.test.pg.secure.pgsdkv4 (not served by any registry): the request code and result key.
package com.test.pg.secure.pgsdkv4;

public class PGConstants {
    public static final int REQUEST_CODE = 10000;
    public static final String SDK_PAYMENT_RESPONSE = "payment_response";
}
