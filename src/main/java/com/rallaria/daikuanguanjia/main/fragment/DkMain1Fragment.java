/*
 * Runs the loan tools tab and routes its four rows. The two rate rows open
 * InterestRateSelectActivity for a result, and the other two start the bank list and feedback
 * screens. The picker is started from this fragment with its row's request code, and
 * onActivityResult uses that code to choose which row's rate label gets the returned value. The
 * bound views are usable only between onCreateView, where the ButterKnife binding is made, and
 * onDestroyView, where it is released.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.base.BaseFragment;
import com.rallaria.daikuanguanjia.main.activity.BankListActivity;
import com.rallaria.daikuanguanjia.main.activity.FeedBackActivity;
import com.rallaria.daikuanguanjia.main.activity.InterestRateSelectActivity;

/**
 * Tools tab: the commercial and the housing fund rate (each row shows the rate picked for it),
 * the bank list and feedback.
 */
public class DkMain1Fragment extends BaseFragment {
    @BindView(R.id.relat1)
    RelativeLayout relat1;
    @BindView(R.id.relat2)
    RelativeLayout relat2;
    @BindView(R.id.relat3)
    RelativeLayout relat3;
    @BindView(R.id.relat4)
    RelativeLayout relat4;
    @BindView(R.id.title)
    TextView title;
    private Unbinder unbind = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dk_main1, container, false);
        // Binding has to come before the title is set, because title is one of the fields it
        // fills.
        unbind = ButterKnife.bind(this, root);
        title.setText("贷款工具");
        return root;
    }

    @OnClick({R.id.relat1, R.id.relat2, R.id.relat3, R.id.relat4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relat1:
                // The name becomes the picker's title, and the picker also uses it to choose its
                // presets: its tests count 8 for this title and 2 for the housing fund one.
                pickRate("商业利率", 1);
                break;
            case R.id.relat2:
                pickRate("公积金利率", 2);
                break;
            case R.id.relat3:
                startActivity(BankListActivity.class);
                break;
            case R.id.relat4:
                startActivity(FeedBackActivity.class);
                break;
        }
    }

    /**
     * requestCode 1 is the row relat1, 2 the row relat2.
     */
    private void pickRate(String name, int requestCode) {
        Intent intent = new Intent(getActivity(), InterestRateSelectActivity.class);
        intent.putExtra("title", name);
        // The result comes back to this fragment's onActivityResult with the same request code,
        // which is how the row is found again.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9 is the result code the picker sets when it returns a rate; for example, a tapped
        // second preset comes back as code 9 with lv "3.68%". Any other result code, or a missing
        // intent, leaves both rows unchanged.
        if (resultCode == 9 && data != null) {
            // Any request code other than 1 falls to relat2, and pickRate only ever sends 1 or 2.
            RelativeLayout row = requestCode == 1 ? relat1 : relat2;
            ((TextView) row.findViewById(R.id.lv)).setText(data.getStringExtra("lv"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }
}
