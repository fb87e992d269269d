/*
 * Keeps the model configuration list as one greenDAO table row: ModelConfBeanConverter turns the
 * whole List<ModelConfBean> into a single String column and back, so the list is stored and read
 * as a unit rather than as rows of its own.
 */
package com.dt.smart.leqi.ui.scooter.set;

import com.dt.smart.leqi.base.common.greendao.ModelConfBeanConverter;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * 本地车型配置数据表
 */
@Entity
public class LocalModelConfBean {

    /**
     * Left null on insert, the database assigns the next id.
     */
    @Id(autoincrement = true)
    private Long id;

    @Convert(columnType = String.class, converter = ModelConfBeanConverter.class)
    public List<ModelConfBean> modelConfList;

    public LocalModelConfBean() {
    }

    public LocalModelConfBean(Long id, List<ModelConfBean> modelConfList) {
        this.id = id;
        this.modelConfList = modelConfList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<ModelConfBean> getModelConfList() {
        return modelConfList;
    }

    public void setModelConfList(List<ModelConfBean> modelConfList) {
        this.modelConfList = modelConfList;
    }
}
