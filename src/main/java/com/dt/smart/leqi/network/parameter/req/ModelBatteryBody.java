/*
 * Describes a battery reading as seven public string fields: bikeId, capacity, maxCapacity,
 * residueCapacity, sn, useRate and useNum. They are filled either all at once through the
 * constructor or one by one after the no-arg constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class ModelBatteryBody {

    /**
     * bikeId : string
     * capacity : 0.9
     * maxCapacity : 100
     * residueCapacity : 99
     * sn : string
     * useRate : 32
     * useNum : 2
     */

    public String bikeId;
    public String capacity;
    public String maxCapacity;
    public String residueCapacity;
    public String sn;
    public String useRate;
    public String useNum;

    /**
     * Each parameter maps to the field of the same name; numeric readings, such as a capacity of
     * 0.9, are passed and stored as strings.
     */
    public ModelBatteryBody(String bikeId, String capacity, String maxCapacity, String residueCapacity, String sn, String useRate, String useNum) {
        this.bikeId = bikeId;
        this.capacity = capacity;
        this.maxCapacity = maxCapacity;
        this.residueCapacity = residueCapacity;
        this.sn = sn;
        this.useRate = useRate;
        this.useNum = useNum;
    }

    public ModelBatteryBody() {
    }
}
