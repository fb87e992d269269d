/*
 * Binds LoginFragment's five @BindView fields to views inside source by id and type, and clears
 * them again on unbind. findRequiredViewAsType throws when an id is missing or the view has
 * another type, naming the field in the message. unbind works once: it nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.dt.smart.leqi.ui.scooter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.mLoginBinding = Utils.findRequiredViewAsType(source, R.id.login_binding, "field 'mLoginBinding'", Button.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", Button.class);
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.myVideoView, "field 'myVideoView'", VideoView.class);
    target.video_layou = Utils.findRequiredViewAsType(source, R.id.video_layou, "field 'video_layou'", RelativeLayout.class);
    target.bike_image = Utils.findRequiredViewAsType(source, R.id.bike_image, "field 'bike_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code such as changeLoginBinding needs the
    // views bound again before it runs.
    target.mLoginBinding = null;
    target.mRegister = null;
    target.myVideoView = null;
    target.video_layou = null;
    target.bike_image = null;
  }
}
