/*
 * Looks up the scan screen's checkbox, scanner view and hint text by id, stores them in
 * QrCodeActivity's fields, and clears those fields again on unbind.
 */
package com.dt.smart.leqi.ui.login.qr;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dt.smart.leqi.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // With no root given, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mLight = Utils.findRequiredViewAsType(source, R.id.light, "field 'mLight'", CheckBox.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    target.mQrTest = Utils.findRequiredViewAsType(source, R.id.qr_hint, "field 'mQrTest'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLight = null;
    target.mZXingView = null;
    target.mQrTest = null;
  }
}
