/*
 * Shows a full-screen splash image, starting with an ad logo saved on an earlier run, while it
 * requests a fresh ad and an update check. Replies come back through the inherited handler into
 * handlers: the ad reply (what 4) replaces and caches the image and makes it tappable. The update
 * reply (what 1) picks MainActivity or MainActivity2 and opens it after two seconds. Tapping the
 * ad cancels that pending switch and opens the ad's page in WebActivity. The choice is stored
 * under "tab", which a what-2 message reads back to switch without the server.
 */
package com.rallaria.daikuanguanjia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rallaria.daikuanguanjia.base.BaseActivity;
import com.rallaria.daikuanguanjia.main.activity.WebActivity;
import com.rallaria.daikuanguanjia.main.bean.ADBean;
import com.rallaria.daikuanguanjia.main.bean.UpdateBean;
import com.rallaria.daikuanguanjia.net.API;
import com.rallaria.daikuanguanjia.net.Http;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {
    ImageView imageView;
    /**
     * Most recently scheduled switch to a main screen; the ad tap removes it from the handler.
     */
    Runnable runnable = null;
    @Override
    protected void handlers(Message msg, AppCompatActivity that) {
        super.handlers(msg, that);
        switch (msg.what) {
            case 1: // update check result
                if (msg.obj != null) {
                    final UpdateBean bean = (UpdateBean) msg.obj;
                    // Without a result the app goes to MainActivity2 at once; with one,
                    // isDisplayXianjin picks the screen after 2000 ms, a window in which an ad tap
                    // can cancel the switch.
                    if (bean != null && bean.getResult() != null) {
                        runnable =new Runnable() {
                            @Override
                            public void run() {
                                if (!bean.getResult().isDisplayXianjin()) {
                                    // Clears the fullscreen flag set in onCreate before the next
                                    // screen starts.
                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                    startActivity(MainActivity2.class);
                                    // Empty means MainActivity2 and "tab" means MainActivity; case
                                    // 2 reads this key to repeat the choice.
                                    Main.putString("tab", "");
                                    finish();
                                } else {
                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                    startActivity(MainActivity.class);
                                    Main.putString("tab", "tab");
                                    finish();
                                }
                            }
                        };
                        handler.postDelayed(runnable, 2000);
                    } else {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        startActivity(MainActivity2.class);
                        Main.putString("tab", "");
                        finish();
                    }
                }
                break;
            case 4: // splash ad result
                if (msg.obj != null) {
                    ADBean bean = (ADBean) msg.obj;
                    if (bean != null && bean.getResult() != null) {
                        setSplash(bean);
                    }
                }
                break;
            case 2: // delayed switch to the main screen
                runnable =new Runnable() {
                    @Override
                    public void run() {
                        // isEmpty also treats a null value as empty, so without a stored choice
                        // this goes to MainActivity2.
                        if (TextUtils.isEmpty(Main.getString("tab"))) {
                            // Skips the start if the activity is already finishing, for example
                            // after an ad tap.
                            if (!SplashActivity.this.isFinishing()) {
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                startActivity(MainActivity2.class);
                                finish();
                            }
                        } else {
                            if (!SplashActivity.this.isFinishing()) {
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                startActivity(MainActivity.class);
                                finish();
                            }
                        }
                    }
                };
                handler.postDelayed(runnable, 1000);
                break;
        }
    }

    private void setSplash(final ADBean bean) {
        // An empty logo or the literal "ad.jpg" leaves both the current image and the cached value
        // unchanged.
        if (TextUtils.isEmpty(bean.getResult().getLogo()) || bean.getResult().getLogo().equals("ad.jpg"))
            return;
        // Cached so the next launch's onCreate can show this logo before its ad request returns.
        Main.putString("ad",bean.getResult().getLogo());
        // A rotation may have destroyed this instance, and Glide refuses to load into it.
        if (!isDestroyed())
            Glide.with(this).load(API.getIMAGEHOST(bean.getResult().getLogo())).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("title",bean.getResult().getName());
                intent.putExtra("url",bean.getResult().getUrl());
                intent.putExtra("code","code");
                // Without this, the pending case-1 switch, which has no isFinishing check, would
                // still open a main screen over the web page when its delay ends.
                if(runnable!=null){
                    handler.removeCallbacks(runnable);
                }
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, so it comes before the image view
        // is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The image fills the entire content view, so once setSplash adds the listener a tap
        // anywhere on the splash counts as an ad tap.
        imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(imageView);

        // Shows the logo cached by setSplash on an earlier run, before either request completes.
        Glide.with(this).load(API.getIMAGEHOST(Main.getString("ad"))).into(imageView);
        // The two replies can arrive in either order, and handlers tells them apart by their what
        // code.
        getData();
        getUpdate();
    }
    private void getData() {
        // Sends no parameters; the 4 is the code handlers treats as the ad reply.
        Http.doPost(ADBean.class, "/rest/app/banner/getAD", null, 4, handler, null);
    }

    public void getUpdate() {
        // Sends channel, package and installed version; the reply arrives as message 1, whose
        // isDisplayXianjin result picks the main screen.
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", Main.getChannelCode());
        params.put("packageId", Main.packgeID);
        params.put("version", Main.getVersionCode(this));
        Http.doPost(UpdateBean.class, "/rest/app/update/checkUpdate", params, 1, handler, null);
    }

}
