/*
 * Holds a code, message, status, open flag and an arbitrary object, each set through its own
 * setter; fields stay null or false until set, and the class itself offers no getters.
 */
package com.dt.smart.leqi.ui;

/**
 * The message EventMessageUtils posts on the EventBus.
 */
public class EventMessage {
    private String code;
    private String message;
    private String status;
    private boolean open;
    private Object object;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
