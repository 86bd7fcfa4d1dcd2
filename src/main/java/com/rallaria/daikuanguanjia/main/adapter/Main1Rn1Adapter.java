/*
 * Binds each category of a shared SortBean list into an item_sort row. It sets the name text and
 * uses Glide to load the icon from what API.getIMAGEHOST returns for the icon value. No click
 * listener is set on these rows.
 */
package com.rallaria.daikuanguanjia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.main.bean.SortBean;
import com.rallaria.daikuanguanjia.net.API;

import java.util.List;

/**
 * The home tab's category grid: each category's icon and name.
 */
public class Main1Rn1Adapter extends RecyclerView.Adapter<Main1Rn1Adapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. Whoever changes this list must call a notify method on the adapter for
     * the rows to update.
     */
    private List<SortBean.ResultBean> list;

    public Main1Rn1Adapter(Context context, List<SortBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, which is the list's size, so both reads of
        // list.get(position) are in range.
        holder.name.setText(list.get(position).getName());
        Glide.with(context).load(API.getIMAGEHOST(list.get(position).getIcon())).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
