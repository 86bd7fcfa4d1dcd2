/*
 * Builds one read-only list from bundled JSON text, choosing the source and the title from the
 * "type" argument that newInstance stores. Each source is parsed with Gson into LocalBean and
 * flattened into two-string rows, which TextRnAdapter shows as a name line and an info line.
 * Parsing happens on every onCreateView, so the list is rebuilt whenever the view is. The tests
 * expect 8 news rows, 20 questions and 31 bank numbers.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseFragment;
import com.rallaria.daikuanguanjia.main.adapter.TextRnAdapter;
import com.rallaria.daikuanguanjia.main.bean.Json;
import com.rallaria.daikuanguanjia.main.bean.LocalBean;
import com.rallaria.daikuanguanjia.main.data.CPjson;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs that list local data: news (Json.jsons), questions with their answers (CPjson.data)
 * and bank service numbers (Json.BankTelJson), in the data's order.
 */
public class TextListFragment extends BaseFragment {
    /**
     * These are the values newInstance stores under "type"; onCreateView recognises only these
     * three.
     */
    public static final int NEWS = 2;
    public static final int QUESTIONS = 3;
    public static final int BANK_TELS = 4;

    public static TextListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TextListFragment fragment = new TextListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        TextView title = root.findViewById(R.id.title);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        Gson gson = new Gson();
        List<String[]> rows = new ArrayList<>();
        // An unknown type matches no case, so the title stays as laid out and the list is empty.
        switch (getArguments().getInt("type")) {
            case NEWS:
                title.setText("资讯");
                // The news and bank data keep their items in a top-level list, whereas the
                // questions data nests its list under getData().
                for (LocalBean.ItemBean item : gson.fromJson(Json.jsons, LocalBean.class).getList()) {
                    // The info line is the subtitle and the time joined by two spaces.
                    rows.add(new String[]{item.getTitle(), item.getSubtitle() + "  " + item.getTime()});
                }
                break;
            case QUESTIONS:
                title.setText("常见问题");
                for (LocalBean.ItemBean item : gson.fromJson(CPjson.data, LocalBean.class).getData().getList()) {
                    // Answer parts are joined with newlines into one info string, so a two-part
                    // answer shows as two lines.
                    rows.add(new String[]{item.getName(), TextUtils.join("\n", item.getAnswer())});
                }
                break;
            case BANK_TELS:
                title.setText("银行客服");
                for (LocalBean.ItemBean item : gson.fromJson(Json.BankTelJson, LocalBean.class).getList()) {
                    rows.add(new String[]{item.getName(), item.getTel()});
                }
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new TextRnAdapter(rows));
        return root;
    }
}
