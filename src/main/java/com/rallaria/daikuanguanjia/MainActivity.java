/*
 * Hosts one fragment at a time in R.id.content: onCreate checks the first radio button and shows
 * firstTab(), and onClick maps each radio button's id to a newly built fragment. Every switch
 * creates a fresh fragment and replaces the current one, so no tab keeps its state across
 * switches. MainActivity2 changes only the first tab, by overriding firstTab().
 */
package com.rallaria.daikuanguanjia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallaria.daikuanguanjia.base.BaseActivity;
import com.rallaria.daikuanguanjia.main.fragment.Main1fragment;
import com.rallaria.daikuanguanjia.main.fragment.MineFragment;
import com.rallaria.daikuanguanjia.main.fragment.TextListFragment;

/**
 * Main screen with the loan products: a tab host whose bottom bar shows the home, news, questions,
 * bank service numbers and mine tabs. The first tab shows at start.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rdBtn1)
    RadioButton rdBtn1;
    @BindView(R.id.rdBtn2)
    RadioButton rdBtn2;
    @BindView(R.id.rdBtn3)
    RadioButton rdBtn3;
    @BindView(R.id.rdBtn4)
    RadioButton rdBtn4;
    @BindView(R.id.rdBtn5)
    RadioButton rdBtn5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // setChecked only marks the button and does not run onClick, so the first fragment has to
        // be shown by the next line.
        rdBtn1.setChecked(true);
        show(firstTab());
    }

    /**
     * The fragment of tab 1.
     */
    protected Fragment firstTab() {
        // Both onCreate and the rdBtn1 case go through this method, so an override such as
        // MainActivity2's changes the first tab in both places.
        return new Main1fragment();
    }

    /**
     * Ids other than the five buttons fall through the switch and change nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rdBtn1:
                show(firstTab());
                break;
            case R.id.rdBtn2:
                show(TextListFragment.newInstance(TextListFragment.NEWS));
                break;
            case R.id.rdBtn3:
                show(TextListFragment.newInstance(TextListFragment.QUESTIONS));
                break;
            case R.id.rdBtn4:
                show(TextListFragment.newInstance(TextListFragment.BANK_TELS));
                break;
            case R.id.rdBtn5:
                show(new MineFragment());
                break;
        }
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment sits in R.id.content, and commit only schedules the
        // transaction, so the new fragment is attached after this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}
