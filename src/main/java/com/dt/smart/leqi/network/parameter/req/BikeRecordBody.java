/*
 * Pairs a date string with an id as public fields, both set through the only constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class BikeRecordBody {

    /**
     * date : string
     * id : string
     */

    public String date;
    public String id;

    public BikeRecordBody(String date, String id) {
        this.date = date;
        this.id = id;
    }
}
