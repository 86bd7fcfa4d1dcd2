/*
 * Lists every bank in a RecyclerView. onCreate wires the back button, binds a BankRnAdapter of
 * type 2 to bankList, and posts to getBanks with what 1. The reply comes back through handlers,
 * which copies its banks into bankList and refreshes the adapter. A message with what 2 only shows
 * a network-error toast.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseActivity;
import com.rallaria.daikuanguanjia.main.adapter.BankRnAdapter;
import com.rallaria.daikuanguanjia.main.bean.BankBean;
import com.rallaria.daikuanguanjia.net.Http;

import java.util.ArrayList;
import java.util.List;

/**
 * All banks from getBanks; a tap opens the bank's page.
 */
public class BankListActivity extends BaseActivity {
    /**
     * The adapter holds this same list object, so the list is changed in place and is never
     * reassigned.
     */
    private List<BankBean.ResultBean> bankList = new ArrayList<>();
    private BankRnAdapter adapter;

    @Override
    protected void handlers(Message msg, AppCompatActivity activity) {
        super.handlers(msg, activity);
        switch (msg.what) {
            case 1:
                BankBean bankBean = (BankBean) msg.obj;
                if (bankBean != null && bankBean.getResult() != null) {
                    // Clearing before adding keeps a repeated reply from doubling the rows. A null
                    // bean or a null result leaves the old list on screen.
                    bankList.clear();
                    bankList.addAll(bankBean.getResult());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                Toast("网络异常");
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ((TextView) findViewById(R.id.title)).setText("银行列表");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Type 2 makes the adapter count every bank, not only the first five shown on the home
        // strip.
        adapter = new BankRnAdapter(this, bankList, 2);
        recyclerView.setAdapter(adapter);
        Http.doPost(BankBean.class, "/rest/app/bank/getBanks", null, 1, handler, null);
    }
}
