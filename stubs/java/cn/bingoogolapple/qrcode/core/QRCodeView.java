// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the camera scan view. While spotting with the camera on, it decodes the text a run put in
// nextScannedText or shows it later with show (used once) and hands it to the delegate; then spotting stops, as after a real decode.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** The code the camera will see next. */
    public static String nextScannedText;
    private static QRCodeView spotter; // the view spotting now
    private Delegate delegate;
    private boolean cameraOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    /** Puts a code in front of the camera: a view spotting now decodes it. */
    public static void show(String text) {
        nextScannedText = text;
        if (spotter != null) spotter.startSpot();
    }

    public void stopCamera() {
        cameraOn = false;
        if (spotter == this) spotter = null;
    }

    public void startSpot() {
        spotter = this;
        post(() -> {
            String text = nextScannedText;
            if (!cameraOn || spotter != this || text == null || delegate == null) return;
            nextScannedText = null;
            spotter = null;
            delegate.onScanQRCodeSuccess(text);
        });
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
