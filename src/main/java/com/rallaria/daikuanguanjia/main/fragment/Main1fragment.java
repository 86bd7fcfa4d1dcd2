/*
 * Fills a screen made of a banner, a category grid, a hot product list and a horizontal bank row,
 * all from server replies. When the view is created, it wires the three lists and the swipe
 * refresh, then sends requests for banners, categories, hot products, banks and a home dialog ad.
 * Each request carries a what code and the fragment's handler, and handlers switches on that code
 * to store the reply in the shared lists or fields and update the matching adapter or view. Pull
 * to refresh repeats four of those requests, and banner and button taps open detail, web or bank
 * list screens. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rallaria.daikuanguanjia.Main;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseFragment;
import com.rallaria.daikuanguanjia.main.activity.BankListActivity;
import com.rallaria.daikuanguanjia.main.activity.DetailsActivity;
import com.rallaria.daikuanguanjia.main.activity.WebActivity;
import com.rallaria.daikuanguanjia.main.adapter.BankRnAdapter;
import com.rallaria.daikuanguanjia.main.adapter.Main1Rn1Adapter;
import com.rallaria.daikuanguanjia.main.adapter.Main1Rn2Adapter;
import com.rallaria.daikuanguanjia.main.bean.ADBean;
import com.rallaria.daikuanguanjia.main.bean.BankBean;
import com.rallaria.daikuanguanjia.main.bean.BannerBean;
import com.rallaria.daikuanguanjia.main.bean.ProductByOrderBean;
import com.rallaria.daikuanguanjia.main.bean.SortBean;
import com.rallaria.daikuanguanjia.net.Http;
import com.rallaria.daikuanguanjia.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main1fragment extends BaseFragment {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.subInfo)
    TextView subInfo;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.center)
    View center;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recyclerTitle)
    TextView recyclerTitle;
    @BindView(R.id.recyclerLines)
    View recyclerLines;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.banks)
    RelativeLayout banks;
    @BindView(R.id.bankLines)
    View bankLines;


    /**
     * These are the backing lists for the three adapters. Replies change them in place with clear
     * and addAll and then notify the adapter, and no code here reassigns these fields.
     */
    private List<SortBean.ResultBean> list = new ArrayList<>();
    private List<ProductByOrderBean.ResultBean> hotList = new ArrayList<>();
    private List<BankBean.ResultBean> bankList = new ArrayList<>();
    private Unbinder unbind = null;
    private Main1Rn1Adapter main1Rn1Adapter = null;
    private Main1Rn2Adapter main1Rn2Adapter = null;
    private BankRnAdapter bankRnAdapter = null;
    /**
     * Holds the product id from the home dialog ad reply. 0 means none has arrived yet, and the
     * send button does nothing while it stays 0.
     */
    private int id = 0;

    @Override
    protected void handlers(Message message, Fragment baseFragment) {
        // The what codes match the numbers passed to Http.doPost below: 8 is the home dialog ad, 6
        // banners, 3 categories, 4 hot products and 7 banks, while 2 is handled as a failed
        // request.
        super.handlers(message, baseFragment);
        switch (message.what) {
            case 8:
                if (message.obj != null) {
                    ADBean adBean = (ADBean) message.obj;
                    if (adBean.getResult() != null && !TextUtils.isEmpty(String.valueOf(adBean.getResult().getProductId()))) {
                        // The stored id is read later by onClick when the send button is tapped.
                        id = adBean.getResult().getProductId();
                    }
                }
                break;
            case 6:
                if (message.obj != null) {
                    BannerBean bannerBean = (BannerBean) message.obj;
                    if (bannerBean != null && bannerBean.getResult() != null) {
                        setBanner(bannerBean.getResult());
                    }
                }
                break;
            case 3:
                // The spinner stops one second after the reply, and only if swipe is still bound,
                // because onDestroyView may have unbound the views before the delayed run fires.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                    }
                }, 1000);
                if (message != null && message.obj != null) {
                    SortBean sortBean = (SortBean) message.obj;
                    if (sortBean != null && sortBean.getResult() != null) {
                        list.clear();
                        list.addAll(sortBean.getResult());
                        // Categories are shown in reverse of the server order; for example, a
                        // reply A, B, C fills the grid as C, B, A.
                        Collections.reverse(list);
                        // initData creates this adapter before sending any request, so it already
                        // exists when the reply is processed.
                        main1Rn1Adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                    }
                }, 1000);
                if (message != null && message.obj != null) {
                    ProductByOrderBean productByOrderBean = (ProductByOrderBean) message.obj;
                    if (productByOrderBean != null && productByOrderBean.getResult() != null) {
                        hotList.clear();
                        hotList.addAll(productByOrderBean.getResult());
                        main1Rn2Adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 7:
                if (message.obj != null) {
                    BankBean bankBean = (BankBean) message.obj;
                    if (bankBean != null && bankBean.getResult() != null) {
                        // The list is cleared before the size checks but refilled only after them.
                        bankList.clear();
                        // A reply of exactly nine banks hides the bank row, its divider and the
                        // banks layout, while eight or ten leave them as they are. No code here
                        // makes them visible again on a later reply.
                        if (bankBean.getResult().size() == 9) {
                            recyclerView3.setVisibility(View.GONE);
                            bankLines.setVisibility(View.GONE);
                            banks.setVisibility(View.GONE);
                        }
                        // More than five banks, for example six, shows the more link and its
                        // image. With five or fewer, these views keep the visibility the layout
                        // gives them, and nine triggers both this and the hiding above.
                        if (bankBean.getResult().size() > 5) {
                            image.setVisibility(View.VISIBLE);
                            more.setVisibility(View.VISIBLE);
                        }
                        bankList.addAll(bankBean.getResult());
                        bankRnAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                // A failure stops the spinner at once, unlike the one-second delay used for
                // category and hot replies, and shows a short network-error toast on the
                // fragment's activity.
                if (swipe != null && swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }
                Toast.makeText(baseFragment.getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_main1, container, false);
        // The Unbinder is kept for onDestroyView, and every @BindView field is valid only between
        // this call and that one.
        unbind = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here, after binding, because it uses the bound views.
        initData();
    }

    private void initData() {
        // The category grid has four columns and is filled by case 3 of handlers.
        recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        main1Rn1Adapter = new Main1Rn1Adapter(getActivity(), list);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setAdapter(main1Rn1Adapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView2.setHasFixedSize(true);
        main1Rn2Adapter = new Main1Rn2Adapter(getActivity(), hotList);
        recyclerView2.setAdapter(main1Rn2Adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView3.setLayoutManager(linearLayoutManager);
        recyclerView3.setHasFixedSize(true);
        bankRnAdapter = new BankRnAdapter(getActivity(), bankList, 1);
        recyclerView3.setAdapter(bankRnAdapter);
        // Adapters are attached before any request is sent, because each reply case notifies its
        // adapter. The home dialog ad is requested only here and not on refresh.
        setSwipe();
        getBanner();
        getSortData();
        getHotList();
        getBanks();
        getHomeDialog();
    }

    /*获取首页热门列表*/
    private void getHotList() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the first page of products flagged hot for this package; the reply is handled
        // as what 4.
        map.put("hot", true);
        map.put("pageNum", 1);
        map.put("packageId", Main.packgeID);

        Http.doPost(ProductByOrderBean.class, "/rest/app/product/getProductByOrder", map, 4, handler, swipe);

    }

    /*获取银行列表*/
    private void getBanks() {
        // Sends no parameters; the reply is handled as what 7, which fills the bank row.
        Http.doPost(BankBean.class, "/rest/app/bank/getBanks", null, 7, handler, null);
    }

    /*获取分类*/
    private void getSortData() {
        Map<String, Object> map = new HashMap<>();
        // Categories are filtered by the same package id as the hot list; the reply is handled as
        // what 3.
        map.put("packageId", Main.packgeID);
        Http.doPost(SortBean.class, "/rest/app/sorts/getSorts", map, 3, handler, swipe);

    }

    /*获取广告*/
    private void getData() {
        Http.doPost(ADBean.class, "/rest/app/banner/getAD", null, 1, handler, null);
    }

    //  获取弹窗广告
    private void getHomeDialog() {
        // The reply, handled as what 8, supplies the product id that the send button uses.
        Http.doPost(ADBean.class, "/rest/app/banner/getHomeDialog", null, 8, handler, null);
    }

    /*获取轮播图*/
    private void getBanner() {
        // The reply is handled as what 6, which passes the result list to setBanner.
        Http.doPost(BannerBean.class, "/rest/app/banner/getBanners", null, 6, handler, swipe);
    }


    /*刷新*/
    private void setSwipe() {
        // With scaling on, the spinner travels from 20 px above the top to 100 px down.
        swipe.setProgressViewOffset(true, -20, 100);
        //设置加载时圆形进度条的颜色
        swipe.setColorSchemeColors(Color.BLACK, Color.GRAY, Color.BLUE, Color.RED);
        //设置下拉刷新的监听
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads banners, categories, hot products and banks but not the home
                // dialog ad. Cases 3, 4 and 2 in handlers stop the spinner.
                swipe.setRefreshing(true);
                getBanner();
                getSortData();
                getHotList();
                getBanks();
            }

        });
    }


    /*轮播图*/
    private void setBanner(final List<BannerBean.ResultBean> bean) {
        // Slides advance every 2000 ms.
        banner.setDelayTime(2000);
        List list = new ArrayList();
        // The slide images come from local resources, and the server list only picks which ones to
        // show and supplies the click data. Two or more entries whose second has bannerId 2 give
        // banner2 alone, two or more otherwise give banner2 then banner1, and fewer than two give
        // banner2 alone.
        if (bean.size() >= 2) {
            if (bean.get(1).getBannerId() == 2) {
                list.add(R.mipmap.banner2);
            } else {
                list.add(R.mipmap.banner2);
                list.add(R.mipmap.banner1);
            }
        } else {
            list.add(R.mipmap.banner2);
        }
        banner.setImages(list);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the server list bean; a slide with no entry there, as with an
                // empty list, does nothing. Type 1 opens product details, type 2 opens a web page,
                // and any other type does nothing.
                if (position >= bean.size()) {
                    return;
                }
                if (bean.get(position).getType() == 1) {
                    Intent intent = new Intent(getActivity(), DetailsActivity.class);
                    intent.putExtra("title", bean.get(position).getName());
                    intent.putExtra("id", bean.get(position).getProductId());
                    startActivity(intent);
                } else if (bean.get(position).getType() == 2) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("title", bean.get(position).getName());
                    intent.putExtra("url", bean.get(position).getUrl());
                    intent.putExtra("code", "code2");
                    startActivity(intent);
                }
            }
        });
        // start is called last so that the banner begins with all the settings above applied.
        banner.start();

    }


    /**
     * Main1fragment_ViewBinding attaches this method to the send and more views.
     */
    @OnClick({R.id.send, R.id.more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                // An id of 0 means no ad product has arrived, so the tap is ignored; otherwise the
                // details screen opens with an empty title.
                if (id != 0) {
                    Intent intent = new Intent(getActivity(), DetailsActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
                break;
            case R.id.more:
                // This one-argument startActivity comes from BaseFragment, since Fragment itself
                // takes an Intent.
                startActivity(BankListActivity.class);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so any reply handled after this point meets null
        // views.
        unbind.unbind();
    }


}
