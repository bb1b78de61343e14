/*
 * Base RecyclerView adapter for single-layout lists bound through data binding. Each row inflates
 * layoutId through DataBindingUtil, receives its data item under variableId (BR.item is 5), runs
 * its pending bindings and then the subclass hook convert, which may override what the layout
 * bound. When an OnItemClickListener is set, a tap on the row root reports the view, the item and
 * its position. The list handed to the constructor is kept and changed in place by setList,
 * addDatas and clear, so a caller holding that same list sees the adapter's contents.
 */
package com.cyvitia.novel.pro.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Adapter<T> extends RecyclerView.Adapter<Adapter.ViewHolder> {

    private final int variableId;
    private final int layoutId;
    private List<T> list;
    private OnItemClickListener<T> itemClickListener;

    public Adapter(int variableId, int layoutId) {
        this(variableId, layoutId, new ArrayList<T>());
    }

    public Adapter(int variableId, int layoutId, List<T> list) {
        this.variableId = variableId;
        this.layoutId = layoutId;
        this.list = list;
    }

    /**
     * The adapter's own list: removing or reordering entries here needs a notify call afterwards.
     */
    public List<T> getList() {
        return list;
    }

    /**
     * Replaces the contents with those of data (a null data just empties the list) and redraws
     * every row.
     */
    public void setList(List<T> data) {
        if (data != list) {
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current rows; a null data adds nothing.
     */
    public void addDatas(List<T> data) {
        if (data == null) {
            return;
        }
        addDatas(data, data.size());
    }

    /**
     * Appends data and announces count inserted rows starting at the old end of the list.
     */
    public void addDatas(List<T> data, int count) {
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, count);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener<T> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Per-row hook, run after the layout's own bindings so what it sets wins.
     */
    protected void convert(ViewDataBinding binding, T item, int position) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final T item = list.get(position);
        final int pos = position;
        ViewDataBinding binding = holder.binding;
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
        convert(binding, item, position);
        if (itemClickListener != null) {
            binding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(v, item, pos));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }
}
