/*
 * Binds DirectionActivity's six view fields to their views and clears them again. The one-argument
 * constructor searches the activity's decor view. Each lookup fails with an error naming the field
 * if the id is missing or the view has another type. unbind nulls the target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.view.JoystickView;

public class DirectionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are active; unbind sets it to null.
     */
    private DirectionActivity target;

    public DirectionActivity_ViewBinding(DirectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DirectionActivity_ViewBinding(DirectionActivity target, View source) {
        this.target = target;

        target.gearLabel = Utils.findRequiredViewAsType(source, R.id.gear_label, "field 'gearLabel'", TextView.class);
        target.speedLabel = Utils.findRequiredViewAsType(source, R.id.speed_label, "field 'speedLabel'", TextView.class);
        target.speedUnitLabel = Utils.findRequiredViewAsType(source, R.id.speed_unit_label, "field 'speedUnitLabel'", TextView.class);
        target.forwardLabel = Utils.findRequiredViewAsType(source, R.id.forward_label, "field 'forwardLabel'", TextView.class);
        target.backLabel = Utils.findRequiredViewAsType(source, R.id.back_label, "field 'backLabel'", TextView.class);
        target.joystickView = Utils.findRequiredViewAsType(source, R.id.joy_stick_view, "field 'joystickView'", JoystickView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the field can be cleared before the view
        // references are dropped.
        DirectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gearLabel = null;
        target.speedLabel = null;
        target.speedUnitLabel = null;
        target.forwardLabel = null;
        target.backLabel = null;
        target.joystickView = null;
    }
}
