/*
 * Shows banks from a list it shares with its caller, inflating item_bank for each row and loading
 * the logo with Glide from what API.getIMAGEHOST returns. A tap opens WebActivity with the bank's
 * name as "title" and its url as "url". The type given at construction changes only the item
 * count.
 */
package com.rallaria.daikuanguanjia.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.main.activity.WebActivity;
import com.rallaria.daikuanguanjia.main.bean.BankBean;
import com.rallaria.daikuanguanjia.net.API;

import java.util.List;

/**
 * Banks: logo and name; a tap opens the bank's page. Type 1 is the home strip, which shows at
 * most five banks; any other type shows them all.
 */
public class BankRnAdapter extends RecyclerView.Adapter<BankRnAdapter.ViewHolder> {
    private Context context;
    private List<BankBean.ResultBean> list;
    /**
     * Fixed at construction; BankListActivity passes 2.
     */
    private int type;

    public BankRnAdapter(Context context, List<BankBean.ResultBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BankBean.ResultBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // Glide loads into the recycled ImageView, so a new load for a reused row replaces the
        // load still running for the row's old position.
        Glide.with(context).load(API.getIMAGEHOST(bean.getLogo())).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No "code" extra is added, so leaving this WebActivity just finishes it and does
                // not open a main screen.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("url", bean.getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, eight banks give 5 for type 1 and 8 for any other type, and three banks
        // give 3 either way.
        return type == 1 ? Math.min(5, list.size()) : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
        }
    }
}
