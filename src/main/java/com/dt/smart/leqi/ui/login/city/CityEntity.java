package com.dt.smart.leqi.ui.login.city;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * One country in the indexed list; the list is indexed by its name.
 */
public class CityEntity implements IndexableEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
