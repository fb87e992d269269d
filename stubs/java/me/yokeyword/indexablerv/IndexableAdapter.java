// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): sorts the items by the first letter of getFieldIndexBy() ("#" for any other character, last)
// and shows a title row before each letter's items.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0, TYPE_CONTENT = 1;

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /** A row: a title (entity null) or an item with its position in the data given. */
    private static class Row<T> {
        final String title;
        final T entity;
        final int originalPosition;

        Row(String title, T entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final List<Row<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        List<Row<T>> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String field = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
            // The field itself is stored as its pinyin here; the library converts Chinese
            // characters to pinyin, so such names get a letter there but fall under # here.
            entity.setFieldPinyinIndexBy(field);
            String letter = field.isEmpty() ? "#" : field.substring(0, 1).toUpperCase(Locale.ROOT);
            items.add(new Row<>(letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#", entity, i));
        }
        items.sort((a, b) -> a.title.equals(b.title)
                ? String.valueOf(a.entity.getFieldIndexBy()).compareToIgnoreCase(String.valueOf(b.entity.getFieldIndexBy()))
                : a.title.equals("#") ? 1 : b.title.equals("#") ? -1 : a.title.compareTo(b.title));
        rows.clear();
        for (Row<T> row : items) {
            if (rows.isEmpty() || !rows.get(rows.size() - 1).title.equals(row.title)) rows.add(new Row<>(row.title, null, -1));
            rows.add(row);
        }
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) return onCreateTitleViewHolder(parent);
        RecyclerView.ViewHolder holder = onCreateContentViewHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemContentClickListener != null && position != RecyclerView.NO_POSITION) {
                Row<T> row = rows.get(position);
                onItemContentClickListener.onItemClick(v, row.originalPosition, position, row.entity);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row<T> row = rows.get(position);
        if (row.entity == null) onBindTitleViewHolder(holder, row.title);
        else onBindContentViewHolder(holder, row.entity);
    }
}
