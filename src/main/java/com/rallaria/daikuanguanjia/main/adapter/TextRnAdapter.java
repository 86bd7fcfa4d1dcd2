/*
 * Shows a list of two-string rows in item_text views. It also provides the ViewHolder and its
 * create factory, which InterestRateSelectAdapter reuses. Rows here are not clickable; each bind
 * only sets the two texts.
 */
package com.rallaria.daikuanguanjia.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.R;

import java.util.List;

/**
 * Rows of a name and its info below, e.g. a bank and its service number.
 */
public class TextRnAdapter extends RecyclerView.Adapter<TextRnAdapter.ViewHolder> {
    private List<String[]> rows;

    /**
     * Each row is {name, info}.
     */
    public TextRnAdapter(List<String[]> rows) {
        this.rows = rows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each array needs at least two elements. A shorter array throws
        // ArrayIndexOutOfBoundsException when its row is bound.
        holder.name.setText(rows.get(position)[0]);
        holder.info.setText(rows.get(position)[1]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Public so that another adapter can name it as its holder type, while the constructor and
     * create stay package-private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView info;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            info = itemView.findViewById(R.id.info);
        }

        static ViewHolder create(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
        }
    }
}
