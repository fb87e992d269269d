// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the camera scan view. While spotting with the camera on, it decodes the text a run put in
// nextScannedText (used once) and hands it to the delegate; then spotting stops, as after a real decode.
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
    private Delegate delegate;
    private boolean cameraOn, spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
    }

    public void startSpot() {
        spotting = true;
        post(() -> {
            String text = nextScannedText;
            if (!cameraOn || !spotting || text == null || delegate == null) return;
            nextScannedText = null;
            spotting = false;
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
