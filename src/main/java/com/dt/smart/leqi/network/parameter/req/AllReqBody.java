/*
 * Declares an empty public class that holds no fields, constructors or methods.
 */
package com.dt.smart.leqi.network.parameter.req;

public class AllReqBody {

}
