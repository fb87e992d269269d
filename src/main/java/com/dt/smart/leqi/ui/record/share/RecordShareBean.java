/*
 * One grid entry: id 0 marks the add placeholder, and any other id marks a picked photo file.
 */
package com.dt.smart.leqi.ui.record.share;

import java.io.File;

public class RecordShareBean {
    public int id;
    public File file;


    public RecordShareBean(int id, File file) {
        this.id = id;
        this.file = file;
    }

    public RecordShareBean() {

    }
}
