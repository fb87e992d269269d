/*
 * Concrete binding for item_feed_back_details_activity. A static table maps each view id to a slot
 * in the array that mapBindings fills while walking the inflated tree, and the private constructor
 * casts those slots into the parent's view fields. The layout has no variables, so the dirty-flag
 * cycle only records that a rebind was requested: invalidateAll sets a flag, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.dt.smart.leqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

public class ItemFeedBackDetailsActivityBindingImpl extends ItemFeedBackDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so ids are numbered from 1; mapBindings is told 14
        // slots to cover indexes 0 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createTime, 1);
        sViewsWithIds.put(R.id.feed_back_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.item_conversation_content, 4);
        sViewsWithIds.put(R.id.item_conversation_title, 5);
        sViewsWithIds.put(R.id.item_conversation_grid, 6);
        sViewsWithIds.put(R.id.item_conversation_single_image, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.reply_layout, 9);
        sViewsWithIds.put(R.id.reply_icon, 10);
        sViewsWithIds.put(R.id.reply_content_layout, 11);
        sViewsWithIds.put(R.id.reply_desc, 12);
        sViewsWithIds.put(R.id.grid_reply_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedBackDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the view array exists when the
        // parent's final fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFeedBackDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dt.smart.leqi.widget.MyGridView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // bindings[0] is the root LinearLayout. Clearing its tag removes the layout marker the
        // library uses when mapping views, and setRootTag then tags root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so the value is ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
