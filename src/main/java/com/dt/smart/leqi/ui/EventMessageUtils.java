/*
 * Lazily created singleton that builds an EventMessage from a code plus a message, status, open
 * flag or object, and posts it on the default EventBus. Methods named Sticky use postSticky, while
 * the others use post and reach only subscribers that are registered at that moment. Fields that a
 * method does not set are left as the new EventMessage holds them.
 */
package com.dt.smart.leqi.ui;

import org.greenrobot.eventbus.EventBus;

public class EventMessageUtils {
    /**
     * volatile is needed for the double-checked locking below, so that a thread never sees the
     * reference before the object has been fully constructed.
     */
    private static volatile EventMessageUtils eventMessageUtils;

    public static EventMessageUtils getInstance() {
        if (eventMessageUtils == null) {
            synchronized (EventMessageUtils.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (eventMessageUtils == null) {
                    eventMessageUtils = new EventMessageUtils();
                }
            }
        }
        return eventMessageUtils;
    }

    public void sendEventPost(String code, String message) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setMessage(message);
        EventBus.getDefault().post(messageEvent);
    }

    public void sendEventPost(String code, boolean isOpen) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setOpen(isOpen);
        EventBus.getDefault().post(messageEvent);
    }

    public void sendEventPost(String code, boolean isOpen, Object o) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setOpen(isOpen);
        messageEvent.setObject(o);
        EventBus.getDefault().post(messageEvent);
    }

    public void sendEventPostPostSticky(String code, boolean isOpen, Object o) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setOpen(isOpen);
        messageEvent.setObject(o);
        // EventBus keeps one sticky event per event class. Every method here posts an
        // EventMessage, so any sticky post replaces the previous one whatever its code, and a
        // subscriber that registers later receives only the latest one.
        EventBus.getDefault().postSticky(messageEvent);
    }

    public void sendEventPost(String code, String message, String status) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setMessage(message);
        messageEvent.setStatus(status);
        EventBus.getDefault().post(messageEvent);
    }

    public void sendEventPostSticky(String code, String message) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setMessage(message);
        EventBus.getDefault().postSticky(messageEvent);
    }

    public void sendEventPostSticky(String code, String message, String status) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setMessage(message);
        messageEvent.setStatus(status);
        EventBus.getDefault().postSticky(messageEvent);
    }
    public void sendEventObjectPostSticky(String code, Object message) {
        EventMessage messageEvent = new EventMessage();
        messageEvent.setCode(code);
        messageEvent.setObject(message);
        EventBus.getDefault().postSticky(messageEvent);
    }
}
