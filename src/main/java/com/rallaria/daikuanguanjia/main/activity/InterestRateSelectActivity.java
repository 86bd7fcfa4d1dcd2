/*
 * Lets the user pick an interest rate. A list of preset rates, chosen by the intent's "title"
 * extra, is shown in a RecyclerView, next to a custom-rate field whose value is sent back to the
 * caller on save. onCreate binds the views, builds the list and then attaches the back and save
 * handlers.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseActivity;
import com.rallaria.daikuanguanjia.main.adapter.InterestRateSelectAdapter;
import com.rallaria.daikuanguanjia.main.bean.InterestRateBean;

import java.util.ArrayList;
import java.util.List;

public class InterestRateSelectActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_zdylv)
    EditText edit_zdylv;
    @BindView(R.id.save)
    TextView save;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_rate);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Each preset is the base rate times the row's multiplier, rounded to two decimals. For
     * example, 7折 is 4.90% × 0.7 = 3.43%, and 1.1倍 on 3.25% gives 3.575, shown as 3.58%. A title
     * other than the two known ones leaves the list empty and the header as the layout set it.
     */
    protected void initView() {
        List<InterestRateBean> data = new ArrayList<>();
        if ("商业利率".equals(getIntent().getStringExtra("title"))) {
            title.setText("商业利率");
            data.add(new InterestRateBean("7折","3.43%"));
            data.add(new InterestRateBean("7.5折","3.68%"));
            data.add(new InterestRateBean("8折","3.92%"));
            data.add(new InterestRateBean("8.5折","4.17%"));
            data.add(new InterestRateBean("9折","4.41%"));
            data.add(new InterestRateBean("9.5折","4.66%"));
            data.add(new InterestRateBean("基准利率(4.90%)","4.90%"));
            data.add(new InterestRateBean("1.1倍","5.39%"));
        } else if ("公积金利率".equals(getIntent().getStringExtra("title"))) {
            title.setText("公积金利率");
            data.add(new InterestRateBean("基准利率(3.25%)","3.25%"));
            data.add(new InterestRateBean("1.1倍","3.58%"));
        }
        InterestRateSelectAdapter adapter = new InterestRateSelectAdapter(data, InterestRateSelectActivity.this);
        //单行显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A vertical LinearLayoutManager puts one rate per row; without a layout manager the
        // RecyclerView would draw nothing.
        recyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        recyclerView.setAdapter(adapter);

    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty.
                String lv = edit_zdylv.getText().toString().trim();
                if (TextUtils.isEmpty(lv)) {
                    // With empty input the screen stays open and only a prompt is shown.
                    Toast("请输入自定义利率或选择常用利率");
                } else {
                    Intent intent = new Intent();
                    // Returns the trimmed input with "%" added under extra "lv", so " 4.5 " comes
                    // back as "4.5%". The caller must check for result code 9 to read it.
                    intent.putExtra("lv", lv + "%");
                    setResult(9, intent);
                    finish();
                }
            }
        });
    }

}
