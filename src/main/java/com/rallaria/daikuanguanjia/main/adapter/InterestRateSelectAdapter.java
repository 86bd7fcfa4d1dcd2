/*
 * Shows rate presets in the row layout of TextRnAdapter by reusing its ViewHolder and create,
 * filling name and info from each InterestRateBean. A tap sets a result on the activity passed in
 * and finishes that activity, so the caller receives the rate in onActivityResult.
 */
package com.rallaria.daikuanguanjia.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rallaria.daikuanguanjia.main.bean.InterestRateBean;

import java.util.List;

/**
 * The rate picker's presets: name and rate. A tap returns the rate as "lv" with result code 9.
 */
public class InterestRateSelectAdapter extends RecyclerView.Adapter<TextRnAdapter.ViewHolder> {
    private List<InterestRateBean> list;
    private Activity activity;

    public InterestRateSelectAdapter(List<InterestRateBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public TextRnAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create inflates item_text with the parent's context. This adapter is in the same
        // package, which the package-private create requires.
        return TextRnAdapter.ViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(TextRnAdapter.ViewHolder holder, int position) {
        final InterestRateBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.info.setText(bean.getRate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("lv", bean.getRate());
                // 9 is a custom result code, not RESULT_OK (-1), so the caller has to check for 9
                // itself.
                activity.setResult(9, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
