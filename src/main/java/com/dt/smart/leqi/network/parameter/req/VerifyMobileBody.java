/*
 * Pairs a phone string with a code; the constructor assigns code before phone, and the order makes
 * no difference to the result.
 */
package com.dt.smart.leqi.network.parameter.req;

public class VerifyMobileBody {

    /**
     * phone : string
     * code : string
     */

    public String phone;
    public String code;

    public VerifyMobileBody(String phone, String code) {
        this.code = code;
        this.phone = phone;
    }

    public VerifyMobileBody() {
    }
}
