/*
 * Shows one product's details fetched from the server and lets the user apply for it. onCreate
 * binds the views and calls initData, which shows the title passed in the intent and posts a
 * details request; the reply comes back through handlers with code 1, and setData fills the views
 * from it. Either apply button sends the user to login when no phone is stored. Otherwise it logs
 * an analytics event and posts an apply request, whose code-3 reply opens WebActivity on the
 * returned address and closes this screen. The intent's "title" and "id" extras drive both
 * requests.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rallaria.daikuanguanjia.Main;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseActivity;
import com.rallaria.daikuanguanjia.main.adapter.DetailsRnAdapter;
import com.rallaria.daikuanguanjia.main.bean.ApplyBean;
import com.rallaria.daikuanguanjia.main.bean.DetailsBean;
import com.rallaria.daikuanguanjia.net.API;
import com.rallaria.daikuanguanjia.net.Http;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.je)
    TextView je;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.sqrs)
    TextView sqrs;
    @BindView(R.id.sqtj)
    TextView sqtj;
    @BindView(R.id.shsm)
    TextView shsm;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.sxclv)
    TextView sxclv;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.ed)
    TextView ed;
    @BindView(R.id.ll)
    TextView ll;
    @BindView(R.id.fk)
    TextView fk;
    private  List<String> strings=new ArrayList();
    /**
     * Starts as the intent's title and is replaced by the product name once details arrive. It
     * then becomes the title of the WebActivity opened after a successful apply.
     */
    String titles;
    DetailsRnAdapter adapter;

    @Override
    protected void handlers(Message msg, AppCompatActivity activity) {
        super.handlers(msg, activity);
        switch (msg.what) {
            case 1: {
                if (msg != null && msg.obj != null) {
                    DetailsBean detailsBean = (DetailsBean) msg.obj;
                    if (detailsBean != null && detailsBean.getResult() != null) {
                        setData(detailsBean.getResult());
                    }
                }
                    break;
            }
            case 2: {
                Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
                    break;
            }
            case 3: {
                if (msg.obj != null) {
                    ApplyBean applyBean = (ApplyBean) msg.obj;
                    // Only a return code of "0" moves on; any other code leaves the user on this
                    // screen with no message.
                    if (applyBean.getRtnCode().equals("0")) {
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("title", titles);
                        intent.putExtra("url", applyBean.getResult());
                        startActivity(intent);
                        // Finishing here takes the details screen off the back stack, so leaving
                        // the web page does not land back on it.
                        finish();
                    }
                }
                break;
            }
        }
    }

    /**
     * Called only from the code-1 branch of handlers.
     */
    private void setData(DetailsBean.ResultBean resultBean) {
        titles = resultBean.getName();
        title.setText(resultBean.getName());
        // The response can arrive after the user has left, or after a rotation has destroyed this
        // instance, and Glide refuses to load into a destroyed activity.
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(DetailsActivity.this).load(API.getIMAGEHOST(resultBean.getLogo())).into(image);
        }
        name.setText(resultBean.getName());
        // The application count gets a fixed suffix, so a count of 1200 shows "1200人申请".
        sqrs.setText(resultBean.getAppAmount() + "人申请");
        text.setText(String.valueOf(resultBean.getInput()));
        qx.setText(resultBean.getDeadline());
        ed.setText(resultBean.getMoneyStr());
        // A rate of 3.5 shows as "3.5%".
        ll.setText(resultBean.getRate() + "%");
        fk.setText(resultBean.getLendingTime());

        // Joins the required items with commas and no trailing comma by appending to the view's
        // existing text, so ["A","B","C"] gives "A,B,C". A null list shows the placeholder text
        // instead, and an empty list appends nothing.
        if (resultBean.getRequired() != null) {
            for (int i = 0; i < resultBean.getRequired().size(); i++) {
                if (i == resultBean.getRequired().size() - 1) {
                    sxclv.append(resultBean.getRequired().get(i));
                } else {
                    sxclv.append(resultBean.getRequired().get(i) + ",");
                }

            }
        } else {
            sxclv.setText("无需资料");
        }
        // Same join for the application conditions; a null list shows its own placeholder text.
        if (resultBean.getApplication() != null) {
            for (int i = 0; i < resultBean.getApplication().size(); i++) {
                if (i == resultBean.getApplication().size() - 1) {
                    sqtj.append(resultBean.getApplication().get(i));
                } else {
                    sqtj.append(resultBean.getApplication().get(i) + ",");
                }

            }
        } else {
            sqtj.setText("无需条件");
        }

        // Reuses the lending time inside a fixed sentence, so a time of "1小时" yields
        // "纯线上审核、自动审批、最快1小时放款".
        shsm.setText("纯线上审核、自动审批、最快" + resultBean.getLendingTime() + "放款");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details2);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Setting the title before the request returns keeps the header from staying blank while
        // details load.
        titles = getIntent().getStringExtra("title");
        title.setText(titles);
        getData();
    }

    /**
     * productId falls back to 0 when the intent has no "id" extra. getWebData and onClick repeat
     * the same lookup, so all three send the same id.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", Main.getString("accountId"));
        map.put("channelId", Main.getChannelCode());
        map.put("packageId", Main.packgeID);
        map.put("productId", getIntent().getIntExtra("id",0));
        Http.doPost(DetailsBean.class, "/rest/app/product/getProductDesc", map, 1, handler, null);
    }

    /**
     * Sends a fixed term of "6个月" and an amount of 500, not values taken from this screen; the
     * reply arrives as code 3.
     */
    private void getWebData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", Main.getString("accountId"));
        map.put("channelId", Main.getChannelCode());
        map.put("deadline", "6个月");
        map.put("price", 500);
        map.put("packageId", Main.packgeID);
        map.put("productId", getIntent().getIntExtra("id",0));
        Http.doPost(ApplyBean.class, "/rest/app/product/applyProduct", map, 3, handler, null);
    }

    @OnClick({R.id.back, R.id.send, R.id.sq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                if (TextUtils.isEmpty(Main.getString("phone"))) {
                    startActivity(LoginActivity.class);
                } else {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("packageId", String.valueOf(Main.packgeID));
                    maps.put("productId", String.valueOf(getIntent().getIntExtra("id",0)));
                    MobclickAgent.onEvent(this, "send", maps);
                    getWebData();
                }
                break;
            case R.id.sq:
                if (TextUtils.isEmpty(Main.getString("phone"))) {
                    startActivity(LoginActivity.class);
                } else {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("packageId", String.valueOf(Main.packgeID));
                    maps.put("productId", String.valueOf(getIntent().getIntExtra("id",0)));
                    MobclickAgent.onEvent(this, "send", maps);
                    getWebData();
                }
                break;
        }
    }
}
