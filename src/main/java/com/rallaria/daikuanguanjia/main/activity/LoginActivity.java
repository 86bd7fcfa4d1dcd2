/*
 * Sends the trimmed phone number to the login endpoint when the login button is tapped, then
 * handles the reply in handlers. A reply with a result saves through Main.putString and closes the
 * screen; any other reply toasts a login failure. phoneText is set in login() and read only when
 * the reply arrives, so it carries the typed number across the request.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.Main;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseActivity;
import com.rallaria.daikuanguanjia.main.bean.LoginBean;
import com.rallaria.daikuanguanjia.net.Http;

import java.util.HashMap;
import java.util.Map;

/**
 * Login by phone. The server gives the phone an account id; both are stored, as "phone" and
 * "accountId", and the screen closes.
 */
public class LoginActivity extends BaseActivity {
    private EditText phone;
    /**
     * Held between login() and the reply. A second tap before the first reply overwrites it, so
     * whichever reply arrives stores the number typed last.
     */
    private String phoneText;

    @Override
    protected void handlers(Message msg, AppCompatActivity activity) {
        super.handlers(msg, activity);
        switch (msg.what) {
            case 1:
                LoginBean bean = (LoginBean) msg.obj;
                // Only the result object is checked. A result whose accountId is null is still
                // stored and still closes the screen.
                if (bean != null && bean.getResult() != null) {
                    Main.putString("phone", phoneText);
                    Main.putString("accountId", bean.getResult().getAccountId());
                    finish();
                } else {
                    Toast("登录失败");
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
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.title)).setText("登录");
        phone = findViewById(R.id.phone);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        phoneText = phone.getText().toString().trim();
        // Whitespace-only input trims to empty and is stopped here, before any request is made.
        if (TextUtils.isEmpty(phoneText)) {
            Toast("请输入手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneText);
        // The 1 here matches the case 1 in which handlers reads the LoginBean.
        Http.doPost(LoginBean.class, "/rest/app/account/login", map, 1, handler, null);
    }
}
