/*
 * Connects five RadioButtons in MainActivity's layout to its rdBtn1 to rdBtn5 fields and routes
 * all their clicks to one onClick(View) on the activity. The constructor finds, casts and assigns
 * each button, keeping a private reference to each so unbind can remove the listeners. unbind runs
 * at most once after construction and nulls both the activity's fields and the listeners.
 */
package com.rallaria.daikuanguanjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which reads null as a repeated call.
     */
    private MainActivity target;

    /**
     * Kept separately because unbind nulls the activity's fields before it removes the listeners
     * from these views.
     */
    private View rdBtn1View;
    private View rdBtn2View;
    private View rdBtn3View;
    private View rdBtn4View;
    private View rdBtn5View;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view covers the whole window, so it works only after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if rdBtn1 is missing or is not a RadioButton, instead of failing
        // later on a null field.
        view = Utils.findRequiredView(source, R.id.rdBtn1, "field 'rdBtn1' and method 'onClick'");
        target.rdBtn1 = Utils.castView(view, R.id.rdBtn1, "field 'rdBtn1'", RadioButton.class);
        rdBtn1View = view;
        // Ignores a click that comes before the previous click's re-enable has run, so rapid taps
        // reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdBtn2, "field 'rdBtn2' and method 'onClick'");
        target.rdBtn2 = Utils.castView(view, R.id.rdBtn2, "field 'rdBtn2'", RadioButton.class);
        rdBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdBtn3, "field 'rdBtn3' and method 'onClick'");
        target.rdBtn3 = Utils.castView(view, R.id.rdBtn3, "field 'rdBtn3'", RadioButton.class);
        rdBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdBtn4, "field 'rdBtn4' and method 'onClick'");
        target.rdBtn4 = Utils.castView(view, R.id.rdBtn4, "field 'rdBtn4'", RadioButton.class);
        rdBtn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdBtn5, "field 'rdBtn5' and method 'onClick'");
        target.rdBtn5 = Utils.castView(view, R.id.rdBtn5, "field 'rdBtn5'", RadioButton.class);
        rdBtn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Throws on a repeated call, because the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rdBtn1 = null;
        target.rdBtn2 = null;
        target.rdBtn3 = null;
        target.rdBtn4 = null;
        target.rdBtn5 = null;

        // The anonymous listeners capture the activity; clearing them lets the views release it.
        rdBtn1View.setOnClickListener(null);
        rdBtn1View = null;
        rdBtn2View.setOnClickListener(null);
        rdBtn2View = null;
        rdBtn3View.setOnClickListener(null);
        rdBtn3View = null;
        rdBtn4View.setOnClickListener(null);
        rdBtn4View = null;
        rdBtn5View.setOnClickListener(null);
        rdBtn5View = null;
    }
}
