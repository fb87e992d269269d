/*
 * Pairs a bike id with a code string as public fields, set either through the constructor or
 * directly after the no-arg constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class BikeExceptionBody {

    /**
     * bikeId : string
     * code : E0
     */

    public String bikeId;
    public String code;


    public BikeExceptionBody(String bikeId, String code) {
        this.bikeId = bikeId;
        this.code = code;
    }

    public BikeExceptionBody() {
    }
}
