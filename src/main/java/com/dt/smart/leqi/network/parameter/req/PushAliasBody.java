package com.dt.smart.leqi.network.parameter.req;

/**
 * Has no constructor; alias, id and userId start null until assigned.
 */
public class PushAliasBody {

    /**
     * alias : string
     * id : string
     * userId : string
     */

    public String alias;
    public String id;
    public String userId;
}
