/*
 * Bound Android service whose MyBinder returns the service instance, so clients can call write,
 * which passes bytes to the BleApiClient singleton. It holds one RxJava Disposable that
 * stopMapDisposable cancels. Its lifecycle callbacks add no behaviour of their own.
 */
package com.dt.smart.leqi.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dt.smart.leqi.ble.BleApiClient;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * BLE 服务
 */
public class BleService extends Service {

    private Disposable mapDisposable;

    @Override
    public void onCreate() {
    }

    public void write(byte[] bytes) {
        BleApiClient.getInstance().write(bytes);
    }

    public void stopMapDisposable() {
        // The check makes repeated calls do nothing once the disposable is null or already
        // disposed, and clearing it afterwards keeps later calls on that path.
        if ((mapDisposable != null) && !mapDisposable.isDisposed()) {
            mapDisposable.dispose();
            mapDisposable = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MyBinder, but every binder returns this same service instance.
        return new MyBinder();
    }

    public class MyBinder extends Binder {

        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
