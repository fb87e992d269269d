// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): a FrameLayout holding the RecyclerView of the list (no side index bar).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Does nothing here; the library shows the touched letter in a centred overlay.
     */
    public void setOverlayStyle_Center() {
    }
}
