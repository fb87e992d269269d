/*
 * Bike model configuration: a code, a name, and gear entries whose numeric strings are parsed on
 * demand.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import java.util.List;

public class ModelConfBean {

    public String code;
    public String name;
    public List<GearList> gearList;

    public int getCode() {
        // Null or empty code gives -1, while def and computerGear fall back to 0 instead. viewGear
        // has no getter and stays raw.
        return TextUtils.isEmpty(code) ? -1 : Integer.parseInt(code);
    }

    public static class GearList {

        public String def;
        public String computerGear;
        public String viewGear;

        public int getDef() {
            return TextUtils.isEmpty(def) ? 0 : Integer.parseInt(def);
        }

        public int getComputerGear() {
            return TextUtils.isEmpty(computerGear) ? 0 : Integer.parseInt(computerGear);
        }

    }
}
