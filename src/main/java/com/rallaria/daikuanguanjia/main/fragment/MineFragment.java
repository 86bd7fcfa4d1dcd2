/*
 * Shows the account tab. The phone row reflects whatever is stored under "phone" each time the
 * fragment resumes, switching between a clickable login entry and a plain phone label. The
 * feedback row opens FeedBackActivity whatever the login state. The view is looked up once in
 * onCreateView and refreshed in onResume, so a phone stored by the login screen appears when the
 * user returns.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.Main;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseFragment;
import com.rallaria.daikuanguanjia.main.activity.FeedBackActivity;
import com.rallaria.daikuanguanjia.main.activity.LoginActivity;

/**
 * Mine tab: the stored phone, or a login row while none is stored, and a feedback row.
 */
public class MineFragment extends BaseFragment {
    private TextView phone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        phone = root.findViewById(R.id.phone);
        root.findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(FeedBackActivity.class);
            }
        });
        return root;
    }

    /**
     * Runs again after a login, so the row then shows the phone.
     */
    @Override
    public void onResume() {
        super.onResume();
        // An empty or missing stored phone counts as logged out.
        if (TextUtils.isEmpty(Main.getString("phone"))) {
            phone.setText("登录/注册");
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(LoginActivity.class);
                }
            });
        } else {
            phone.setText(Main.getString("phone"));
            // Clearing the listener stops a tap on a shown phone from opening the login screen
            // again.
            phone.setOnClickListener(null);
        }
    }
}
