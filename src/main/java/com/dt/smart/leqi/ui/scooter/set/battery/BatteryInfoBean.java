/*
 * Holds one displayed row: opt identifies which reply field fills it, and value is rewritten on
 * each update.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

public class BatteryInfoBean {
    public BatteryInfoBean(int opt, String labelName, String value){
        this.opt = opt;
        this.labelName = labelName;
        this.value = value;
    }

    public BatteryInfoBean(int opt, String labelName, String value, int ico){
        this.opt = opt;
        this.labelName = labelName;
        this.value = value;
        this.ico = ico;
    }
    public int opt;
    public String labelName;
    public String value;
    /**
     * The three-argument constructor leaves this at -1, which the adapter treats as no icon.
     */
    public int ico = -1;
}
