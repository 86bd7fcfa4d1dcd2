/*
 * Binds each product of a shared ProductByOrderBean list into an item_product row and opens
 * DetailsActivity on tap. The row shows the name, moneyStr unchanged, and the rate followed by a
 * percent sign, and Glide loads the logo. The tap passes the product's name as "title" and its int
 * id as "id".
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
import com.rallaria.daikuanguanjia.main.activity.DetailsActivity;
import com.rallaria.daikuanguanjia.main.bean.ProductByOrderBean;
import com.rallaria.daikuanguanjia.net.API;

import java.util.List;

/**
 * The home tab's hot products: logo, name, amount range and rate. A tap opens the product's
 * details.
 */
public class Main1Rn2Adapter extends RecyclerView.Adapter<Main1Rn2Adapter.ViewHolder> {
    private Context context;
    private List<ProductByOrderBean.ResultBean> list;

    public Main1Rn2Adapter(Context context, List<ProductByOrderBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductByOrderBean.ResultBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.money.setText(bean.getMoneyStr());
        // A percent sign is appended to the rate string, so a rate of "0.98" shows as "0.98%".
        holder.rate.setText(bean.getRate() + "%");
        Glide.with(context).load(API.getIMAGEHOST(bean.getLogo())).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set again on every bind and replaces the one for the row's
                // previous product, so a recycled row opens the product it now shows.
                Intent intent = new Intent(context, DetailsActivity.class);
                intent.putExtra("title", bean.getName());
                // id is put as an int, so the receiving activity has to read it with getIntExtra.
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        TextView money;
        TextView rate;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
            money = itemView.findViewById(R.id.money);
            rate = itemView.findViewById(R.id.rate);
        }
    }
}
