/*
 * Shows NovelInfo entries in item_first_read rows of a RecyclerView that appears endless.
 * getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each adapter position back
 * into the supplied list by modulo. Each row shows the name, category, description, a rounded
 * cover and a channel badge. A tap on the row passes the novel's id and position_id to the
 * registered OnItemClickListener. The listener is read only when a row is tapped, so it must be
 * set before that.
 */
package com.cyvitia.novel.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.novel.pro.R;
import com.cyvitia.novel.pro.entity.NovelInfo;
import com.cyvitia.novel.pro.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstReadAdapter extends RecyclerView.Adapter<FirstReadAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<NovelInfo> items = new ArrayList<>();
    private Context context;

    public FirstReadAdapter(Context context, List<NovelInfo> items) {
        this.context = context;
        // Keeps the caller's list instead of the empty default. The list must hold at least one
        // entry, because binding takes the position modulo its size.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_first_read, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item count is unbounded, so positions wrap around the list.
        // With 4 novels, position 9 gives 9 % 4 = 1, so the second novel is shown again.
        final NovelInfo info = items.get(position % items.size());

        holder.tv_must_name.setText(info.getName());
        holder.tv_must_type.setText(info.getCategory_name());
        holder.tv_must_des.setText(info.getDescription());
        ImageLoaderUtils.INSTANCE.loadImageCenterCropWithRadius(holder.img_must, info.getThumb(), 5, R.mipmap.img_default_loading, R.mipmap.img_default_loading);
        // Channel id 1 selects the boy icon and the male-read label; every other id, including 0,
        // gets the girl icon and label.
        if (info.getChannel_id() == 1) {
            holder.img_channel.setImageResource(R.mipmap.icom_first_boy);
            holder.tv_channel.setText(context.getString(R.string.mal_read));
        } else {
            holder.img_channel.setImageResource(R.mipmap.icon_first_girl);
            holder.tv_channel.setText(context.getString(R.string.femal_read));
        }
        // Each bind replaces the recycled holder's listener, so a tap reports the novel most
        // recently bound to that row.
        holder.rl_layout.setOnClickListener(v -> mOnItemClickListener.onItemClick(info.getId(), info.getPosition_id()));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int id, int position_id);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Looks up the row's views once per inflated item so that rebinding does not repeat the
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_must_name;
        TextView tv_must_type;
        TextView tv_must_des;
        TextView tv_channel;
        ImageView img_must;
        ImageView img_channel;
        RelativeLayout rl_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_must_name = itemView.findViewById(R.id.tv_must_name);
            tv_must_type = itemView.findViewById(R.id.tv_must_type);
            tv_must_des = itemView.findViewById(R.id.tv_must_des);
            tv_channel = itemView.findViewById(R.id.tv_channel);
            img_must = itemView.findViewById(R.id.img_must);
            img_channel = itemView.findViewById(R.id.img_channel);
            rl_layout = itemView.findViewById(R.id.rl_layout);
        }
    }
}
