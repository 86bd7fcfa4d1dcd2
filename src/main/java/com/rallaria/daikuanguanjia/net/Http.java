package com.rallaria.daikuanguanjia.net;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts requests to the server and hands each parsed reply to the asking screen's handler.
 */
public class Http {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * Posts params (may be null) as a form to API.HOST + path. The reply is parsed into cls and sent
     * to handler as what; a failed request, an error status or an unreadable reply sends what 2.
     * swipe is the asking screen's spinner, which its handler stops.
     */
    public static void doPost(final Class<?> cls, String path, Map<String, Object> params, final int what,
                              final Handler handler, SwipeRefreshLayout swipe) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(API.HOST + path).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    Object bean = gson.fromJson(response.body().string(), cls);
                    handler.sendMessage(Message.obtain(handler, what, bean));
                } catch (Exception e) {
                    handler.sendEmptyMessage(2);
                } finally {
                    response.close();
                }
            }
        });
    }
}
