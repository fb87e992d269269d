/*
 * Shows a list of scooter devices in a RecyclerView. Row 0 is a header for the current device,
 * with a drop-down icon. Each later row is marked selected or not by comparing its id with row
 * 0's. Each row's background shape depends on where it sits among rows 1..n-1, so the rows under
 * the header draw as one rounded block.
 */
package com.dt.smart.leqi.ui.scooter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;

import java.util.List;

public class ScooterDeviceAdapter extends BaseQuickAdapter<ScooterDeviceBean, BaseViewHolder> {

    /**
     * Every item uses the item_car_device_fragment layout, and the list passed in becomes the
     * adapter data that convert reads through getData().
     */
    public ScooterDeviceAdapter(List<ScooterDeviceBean> data) {
        super(R.layout.item_car_device_fragment, data);
    }

    /**
     * Starts with no list, so the data is supplied after construction.
     */
    public ScooterDeviceAdapter() {
        this(null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScooterDeviceBean bean) {
        LinearLayout bg = holder.getView(R.id.fg_bg);
        TextView name = holder.getView(R.id.name);
        name.setText(bean.carName);
        name.setSelected(true);
        ImageView status = holder.getView(R.id.status);
        // Row 0 always gets the header look, whatever it holds: white text, a transparent
        // background and the down icon.
        if (holder.getAdapterPosition() == 0) {
            boolean isSelector = bean.isSelector;
            status.setImageResource(R.mipmap.icon_down);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_FFFFFF));
            status.setVisibility(View.VISIBLE);
            bg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_color_00000000));
        } else {
            // A later row whose id equals row 0's id is drawn as selected, with white text and
            // select shapes; any other row gets grey text and no_select shapes.
            if (getData().get(0).id.equals(bean.id)) {
                name.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_FFFFFF));
                status.setVisibility(View.VISIBLE);
                // With two items only row 1 sits under the header, so it is both the top and the
                // bottom of the block and takes the fully rounded shape.
                if (getData().size() == 2) {
                    bg.setBackground(getContext().getResources().getDrawable(R.drawable.recy_select_shape_radius));
                } else {
                    // For example, with four items row 1 gets the top-rounded shape, row 3 (size -
                    // 1) the bottom-rounded one, and row 2 a flat colour.
                    if (holder.getAdapterPosition() == 1) {
                        bg.setBackground(getContext().getResources().getDrawable(R.drawable.recy_select_shape_top_radius));
                    } else if (holder.getAdapterPosition() == getData().size() - 1) {
                        bg.setBackground(getContext().getResources().getDrawable(R.drawable.recy_select_shape_buttom_radius));
                    } else {
                        bg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_color_41485B));
                    }
                }
            } else {
                name.setTextColor(ContextCompat.getColor(getContext(), R.color.login_color_B4BCC6));
                status.setVisibility(View.VISIBLE);
                if (getData().size() == 2) {
                    bg.setBackground(getContext().getResources().getDrawable(R.drawable.recy_no_select_shape_radius));
                } else {
                    if (holder.getAdapterPosition() == 1) {
                        bg.setBackground(getContext().getResources().getDrawable(R.drawable.recy_no_select_shape_top_radius));
                    } else if (holder.getAdapterPosition() == getData().size() - 1) {
                        bg.setBackground(getContext().getResources().getDrawable(R.drawable.recy_no_select_shape_buttom_radius));
                    } else {
                        bg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_color_313746));
                    }
                }

            }
        }
    }
}
