package com.rallaria.daikuanguanjia.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

/**
 * Base of the app's tabs. Replies of Http.doPost arrive on handler, on the main thread, and are
 * handed to handlers while the fragment's view exists.
 */
public class BaseFragment extends Fragment {
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isAdded() && getView() != null) {
                handlers(msg, BaseFragment.this);
            }
        }
    };

    protected void handlers(Message msg, Fragment fragment) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
