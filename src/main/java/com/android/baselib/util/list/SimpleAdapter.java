/*
 * Base adapter that inflates one layout per row, wraps it in a ViewBinding held by SimpleHolder,
 * and hands each row's data item to the subclass for binding. Subclasses can opt in to a single
 * placeholder row when the data is empty; getItemCount, getItemViewType and onCreateViewHolder
 * agree on that case so the placeholder appears only at position 0. Row clicks are routed to an
 * optional listener with the clicked item.
 */
package com.android.baselib.util.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.baselib.R;
import com.android.baselib.jk.OnListener;

import java.util.List;

//数据源的类型，布局绑定的类型
public abstract class SimpleAdapter<D, VB extends ViewBinding> extends RecyclerView.Adapter<BaseHolder> {

    /**
     * May be null; getRealCount treats null as an empty list.
     */
    protected List<D> dataList;
    public OnListener<D> onItemClickListener;

    public SimpleAdapter( List<D> dataList ) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener( OnListener<D> onItemClickListener ) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list is stored without notifying; the adapter then reports zero rows, or one
     * placeholder row when enabled. Another list is signalled as a whole, since its size (or the
     * placeholder row) may differ.
     */
    public void setDataList( List<D> dataList ) {
        this.dataList = dataList;
        if (this.dataList != null)
            notifyDataSetChanged();
    }

    public void onDataChange( ) {
        notifyDataSetChanged();
    }


    //是否支持横向布局
    protected boolean isH( ) {
        return false;
    }

    //获取实际的数据源大小
    protected int getRealCount( ) {
        return dataList == null ? 0 : dataList.size();
    }

    //是否无数据的时候强制显示一个对应的item
    protected boolean isNoDataEnable( ) {
        return false;
    }

    //无数据时的布局id
    protected int getNoDataLayoutId( ) {
        return R.layout.item_no_data;
    }

    //无数据时的位置绑定
    protected void onBindNoDataHolder( NoDataHolder holder ) {

    }

    //布局id
    protected abstract int getLayoutId( );

    //布局绑定对象
    protected abstract VB getViewBinding( View view );

    //绑定数据显示
    protected abstract void onBindViewHolder( SimpleHolder<VB> holder, VB itemB, D d, int position );

    //item布局的宽度，横向时自适应，否则铺满
    protected int getItemLayoutParamsWidth( ) {
        // Horizontal lists size items to their content; vertical lists stretch them to the
        // parent's width.
        return isH() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getItemViewType( int position ) {
        // With the placeholder enabled and an empty list, getItemCount returns 1, so position 0
        // gets type -1 and a NoDataHolder.
        if (isNoDataEnable() && getRealCount() == 0 && position == 0)
            return ListAdapterItemType.Item_Type_No_Data;
        return ListAdapterItemType.Item_Type_Normal;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        BaseHolder baseHolder;
        if (viewType == ListAdapterItemType.Item_Type_No_Data) {
            View v = LayoutInflater.from(parent.getContext()).inflate(getNoDataLayoutId(), parent, false);
            // The placeholder is always full width, even when isH() makes data rows wrap their
            // content.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            baseHolder = new NoDataHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            v.setLayoutParams(new ViewGroup.LayoutParams(getItemLayoutParamsWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            // The binding is created once per inflated view and kept on the holder, so rebinding
            // reuses it.
            VB itemB = getViewBinding(v);
            baseHolder = new SimpleHolder<>(v, itemB);
        }
        return baseHolder;
    }


    @Override
    public void onBindViewHolder( @NonNull BaseHolder holder, int position ) {
        if (holder instanceof NoDataHolder) {//无数据
            onBindNoDataHolder(((NoDataHolder) holder));
        } else if (holder instanceof SimpleHolder) {//绑定数据
            SimpleHolder<VB> simpleHolder = (SimpleHolder<VB>) holder;
            // Position indexes dataList directly; this is reached only for data rows, never for
            // the placeholder.
            D d = dataList.get(position);
            // The listener is read at click time, so one set after binding still receives clicks;
            // the lambda keeps the item bound at this position.
            simpleHolder.itemView.setOnClickListener(( view ) -> {
                if (onItemClickListener != null) onItemClickListener.onListen(d);
            });
            onBindViewHolder(simpleHolder, simpleHolder.itemB, d, position);
        }

    }


    @Override
    public int getItemCount( ) {
        int realCount = getRealCount();
        // An empty list yields one row for the placeholder when enabled, otherwise zero rows.
        if (isNoDataEnable() && realCount == 0) return 1;
        return realCount;
    }
}
