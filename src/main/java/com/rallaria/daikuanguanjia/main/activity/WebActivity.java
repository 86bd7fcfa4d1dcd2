package com.rallaria.daikuanguanjia.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.Main;
import com.rallaria.daikuanguanjia.MainActivity;
import com.rallaria.daikuanguanjia.MainActivity2;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseActivity;

/**
 * Web page: the "title" extra above a WebView on the "url" extra. Opened from the splash ad
 * ("code" is "code"), leaving it opens the main screen that the stored "tab" names.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if ("code".equals(getIntent().getStringExtra("code"))) {
            startActivity(TextUtils.isEmpty(Main.getString("tab")) ? MainActivity2.class : MainActivity.class);
        }
        finish();
    }
}
