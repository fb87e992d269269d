/*
 * Holds code, phone, type and uuid strings, filled either through the four-argument constructor or
 * field by field after the no-arg constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class UserSmsBody {

    /**
     * code : string
     * phone : string
     * type : string
     * uuid : string
     */

    public String code;
    public String phone;
    public String type;
    public String uuid;

    public UserSmsBody(String code, String phone, String type, String uuid) {
        this.code = code;
        this.phone = phone;
        this.type = type;
        this.uuid = uuid;
    }

    public UserSmsBody() {
    }
}
