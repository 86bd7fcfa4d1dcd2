package com.rallaria.daikuanguanjia.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. Replies of Http.doPost arrive on handler, on the main thread, and
 * are handed to handlers while the screen is not finishing.
 */
public class BaseActivity extends AppCompatActivity {
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!isFinishing()) {
                handlers(msg, BaseActivity.this);
            }
        }
    };

    protected void handlers(Message msg, AppCompatActivity activity) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void Toast(String text) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
