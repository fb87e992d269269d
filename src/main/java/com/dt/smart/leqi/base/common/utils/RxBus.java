/*
 * Process-wide event bus: any thread may send, and each subscriber gets only events of its
 * requested class sent after it subscribed.
 */
package com.dt.smart.leqi.base.common.utils;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：send 发送，toObservableAndBindToLifecycle 按类型订阅并随生命周期解除
 */
public final class RxBus {

    /**
     * toSerialized lets several threads call send at once while keeping delivery serial;
     * PublishSubject replays nothing to late subscribers.
     */
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    public static void send(Object event) {
        BUS.onNext(event);
    }

    public static <T> Observable<T> toObservableAndBindToLifecycle(Class<T> eventType, LifecycleProvider<?> provider) {
        // ofType also matches subclasses of eventType.
        return BUS.ofType(eventType).compose(provider.<T>bindToLifecycle());
    }
}
