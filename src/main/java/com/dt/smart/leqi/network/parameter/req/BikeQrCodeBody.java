package com.dt.smart.leqi.network.parameter.req;

public class BikeQrCodeBody {

    /**
     * carName : LeQi Smart Bike
     * qrcode : string
     */

    public String qrcode;
    public String carName;

    /**
     * Leaves carName null; callers assign it directly when it is needed.
     */
    public BikeQrCodeBody(String qrcode) {
        this.qrcode = qrcode;
    }
}
