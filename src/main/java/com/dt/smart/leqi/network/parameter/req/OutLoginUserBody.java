package com.dt.smart.leqi.network.parameter.req;

/**
 * Has no constructor; name, email and phone are assigned directly.
 */
public class OutLoginUserBody {

    /**
     * name : string
     * email : string
     * phone : string
     */

    public String name;
    public String email;
    public String phone;

}
