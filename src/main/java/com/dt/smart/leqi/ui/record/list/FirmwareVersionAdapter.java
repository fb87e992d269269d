/*
 * Shows a list of SysVersion entries in a RecyclerView, one row per entry with its description,
 * version name and a divider. Callers pass a list to setSysVersionList, which redraws every row.
 * onBindViewHolder reads that list by position, and each row's VH forwards taps to the Listener
 * given at construction. The list has to be set before the adapter is asked for its size, because
 * getItemCount reads it directly.
 */
package com.dt.smart.leqi.ui.record.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;

import java.util.List;

public class FirmwareVersionAdapter extends RecyclerView.Adapter<FirmwareVersionAdapter.VH> {

    private Listener mListener;

    public interface Listener {
        void onItemClick(SysVersion sysVersion);

        void onItemLongClick(SysVersion sysVersion);
    }

    private List<SysVersion> sysVersionList;
    private Context mContext;

    public FirmwareVersionAdapter(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list only show after another
     * notify call.
     */
    public void setSysVersionList(List<SysVersion> list) {
        sysVersionList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_firmware_version_fragment, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tvDesc.setText(sysVersionList.get(position).getDesc());
        holder.tvVersionName.setText(sysVersionList.get(position).getVersionName());
        // the divider is hidden only under the last item
        if (position == sysVersionList.size() - 1) {
            holder.wire.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so the divider has to be reset to visible here; otherwise a
            // holder that was once bound to the last row would keep it hidden.
            holder.wire.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return sysVersionList.size();
    }

    /**
     * Registers itself as the click and long-click handler on the whole row view, so a tap
     * anywhere in the row counts.
     */
    class VH extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView tvDesc;
        final TextView tvVersionName;
        final View wire;

        VH(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvVersionName = view.findViewById(R.id.tv_versionName);
            wire = view.findViewById(R.id.wire);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be -1 while a row is being removed or just after the data
            // changed. The bounds check keeps a stale tap from reading outside the list; for
            // example, a tap at position 3 after the list shrinks to 2 entries is dropped.
            int adapterPosition = getAdapterPosition();
            LogUtils.d("onClick, getAdapterPosition=" + adapterPosition);
            if (adapterPosition >= 0 && adapterPosition < sysVersionList.size()) {
                mListener.onItemClick(sysVersionList.get(adapterPosition));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            getAdapterPosition();
            return false;
        }
    }
}
