/*
 * Directions response with a status and a list of routes. Each route splits into legs, and each
 * leg into steps. Bounds and coordinates are lat/lng doubles, while distance and duration are
 * text/value pairs.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import java.util.List;

public class GoogleNaviBean {

    public List<GoogleAll> routes;
    public String status;

    public boolean getStatus() {
        // The check ignores case, so "ok" and "OK" both count. A null or empty status is false.
        return !TextUtils.isEmpty(status) && status.equalsIgnoreCase("OK");
    }


    public static class GoogleAll {
        public Bounds bounds;
        public List<Legs> legs;
    }


    public static class Legs {
        public LegsTh distance;
        public LegsTh duration;
        public BoundsTh end_location;
        public BoundsTh start_location;
        public List<Steps> steps;
    }

    public static class Steps {
        public LegsTh distance;
        public LegsTh duration;
        public BoundsTh end_location;
        public BoundsTh start_location;
    }

    public static class Bounds {
        public BoundsTh northeast;
        public BoundsTh southwest;
    }

    public static class BoundsTh {
        public double lat;
        public double lng;
    }

    public static class LegsTh {
        public String text;
        /**
         * value stays a string and must be parsed before any arithmetic.
         */
        public String value;
    }
}
