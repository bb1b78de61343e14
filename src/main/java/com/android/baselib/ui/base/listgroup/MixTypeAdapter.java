/*
 * RecyclerView adapter over one list whose rows come in several kinds. Each kind is an
 * ItemViewDelegate added under its view type; a row takes the first delegate, in the order
 * added, whose isForViewType accepts it. A row that no delegate takes is shown as an empty row of
 * no height. Rows are inflated through data binding, the delegate fills them in convert, and
 * pending bindings are applied right after. In a GridLayoutManager a row spans the whole width when
 * its delegate is full-span, otherwise getSpanCount columns (one to the grid width); in a staggered grid
 * only full-span is applied.
 */
package com.android.baselib.ui.base.listgroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.baselib.ui.base.listgroup.holder.ItemViewDelegate;
import com.android.baselib.ui.base.listgroup.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MixTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int VIEW_TYPE_NONE = Integer.MIN_VALUE;

    protected Context mContext;
    protected List<T> mDatas;
    private final List<Integer> viewTypes = new ArrayList<>();
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MixTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * A delegate added again under a view type already used replaces the earlier one.
     */
    public MixTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        int index = viewTypes.indexOf(viewType);
        if (index >= 0) {
            delegates.set(index, delegate);
        } else {
            viewTypes.add(viewType);
            delegates.add(delegate);
        }
        return this;
    }

    private ItemViewDelegate<T> getDelegate(int viewType) {
        int index = viewTypes.indexOf(viewType);
        return index >= 0 ? delegates.get(index) : null;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return viewTypes.get(i);
            }
        }
        return VIEW_TYPE_NONE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = getDelegate(viewType);
        if (delegate == null) {
            return new ViewHolder(new Space(mContext), null);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                delegate.getItemViewLayoutId(), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemViewDelegate<T> delegate = getDelegate(holder.getItemViewType());
        if (delegate == null) {
            return;
        }
        delegate.convert(holder, mDatas.get(position), position);
        holder.getViewDataBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    ItemViewDelegate<T> delegate = getDelegate(getItemViewType(position));
                    if (delegate == null || delegate.isFullSpan()) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return Math.min(gridLayoutManager.getSpanCount(), Math.max(1, delegate.getSpanCount()));
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ItemViewDelegate<T> delegate = getDelegate(holder.getItemViewType());
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(delegate == null || delegate.isFullSpan());
        }
    }
}
