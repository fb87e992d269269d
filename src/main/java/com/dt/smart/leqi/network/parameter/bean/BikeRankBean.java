/*
 * Ranking reply made of a single Me entry and a paged list of RankPageList rows. RankPage reuses
 * AllResBean's paging fields, and string values are parsed on demand by the getters.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import java.util.List;

public class BikeRankBean {

    public Me me;
    public RankPage rankPage;


    public static class Me {

        public String headName;
        public String mileage;
        public String nickName;
        public String rank;
        public String up;

        /**
         * True for zero or positive numbers, so "-3" gives false and "0" gives true; an empty
         * value also gives false.
         */
        public boolean getUp() {
            if (!TextUtils.isEmpty(up)) {
                return Double.parseDouble(up) >= 0;
            }
            return false;
        }

        public double getMileage() {
            return TextUtils.isEmpty(mileage) ? 0 : Double.parseDouble(mileage);
        }
    }

    public static class RankPage extends AllResBean {
        public List<RankPageList> list;

    }

    public static class RankPageList {
        public String headName;
        public String mileage;
        public String nickName;

        public double getMileage() {
            return TextUtils.isEmpty(mileage) ? 0 : Double.parseDouble(mileage);
        }
    }
}
