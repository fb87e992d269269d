/*
 * Bundles a car name, an id and an image string into public fields, all of them set by the single
 * constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class BikeInfoBody {

    /**
     * carName : LeQi ELF
     * id : string
     */

    public String carName;
    public String id;
    public String img;


    public BikeInfoBody(String carName, String id, String img) {
        this.carName = carName;
        this.id = id;
        this.img = img;
    }
}
