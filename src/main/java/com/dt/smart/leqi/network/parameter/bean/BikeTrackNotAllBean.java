/*
 * Paged list of BikeTrackNotBean rows, with paging fields inherited from AllResBean.
 */
package com.dt.smart.leqi.network.parameter.bean;

import java.util.List;

public class BikeTrackNotAllBean extends AllResBean {

    public List<BikeTrackNotBean> list;

}
