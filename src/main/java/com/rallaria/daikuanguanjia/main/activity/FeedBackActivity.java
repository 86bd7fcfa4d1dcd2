/*
 * A feedback form where the user ticks categories, types a description and submits. A text watcher
 * keeps a live character counter. onClick keeps the "qt" box exclusive of the other four boxes and
 * handles back and send. Sending checks only that the description is not empty, then shows a
 * thank-you toast and closes the screen.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item_shjd)
    CheckBox itemShjd;
    @BindView(R.id.item_lcfs)
    CheckBox itemLcfs;
    @BindView(R.id.item_cpnx)
    CheckBox itemCpnx;
    @BindView(R.id.item_syty)
    CheckBox itemSyty;
    @BindView(R.id.item_qt)
    CheckBox itemQt;
    @BindView(R.id.feedContent)
    EditText feedContent;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.send)
    Button send;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        title.setText("意见反馈");
        // 获取EditText的监听事件
        feedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                textNum.setText(s.length()+"/200");
                if(s.length() == 200){
                    Toast.makeText(FeedBackActivity.this,"已达输入上线，可分次提交",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.send,R.id.item_shjd, R.id.item_lcfs,
            R.id.item_cpnx,R.id.item_syty,R.id.item_qt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_shjd:
                itemQt.setChecked(false);
                break;
            case R.id.item_lcfs:
                itemQt.setChecked(false);
                break;
            case R.id.item_cpnx:
                itemQt.setChecked(false);
                break;
            case R.id.item_syty:
                itemQt.setChecked(false);
                break;
            case R.id.item_qt:
                itemShjd.setChecked(false);
                itemLcfs.setChecked(false);
                itemCpnx.setChecked(false);
                itemSyty.setChecked(false);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // The text is not trimmed, so a description of only spaces passes this check.
                if (TextUtils.isEmpty(feedContent.getText().toString())) {
                    Toast.makeText(FeedBackActivity.this,"请描述您遇到的问题",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(FeedBackActivity.this,"感谢您的反馈",Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
