/*
 * Connects a DkMain1Fragment to views inside a given root view. The constructor looks up four
 * RelativeLayouts and a TextView by id, stores them in the fragment's fields, and routes clicks on
 * the four layouts to the fragment's onClick. unbind reverses this by clearing those fields and
 * the click listeners, and it may be called only once per binding.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.daikuanguanjia.R;

public class DkMain1Fragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment's fields. unbind sets it to null, which is how a
   * second unbind call is detected and rejected.
   */
  private DkMain1Fragment target;

  /**
   * The click views are kept apart from the fragment's fields so that unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View relat1ClickView;

  private View relat2ClickView;

  private View relat3ClickView;

  private View relat4ClickView;

  @UiThread
  public DkMain1Fragment_ViewBinding(final DkMain1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the layout has no relat1, so
    // a layout mismatch shows up at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.relat1, "field 'relat1' and method 'onClick'");
    target.relat1 = Utils.castView(view, R.id.relat1, "field 'relat1'", RelativeLayout.class);
    relat1ClickView = view;
    // Each layout gets its own debouncing listener, which ignores rapid repeat taps and passes the
    // clicked view to target.onClick; onClick must tell the four layouts apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relat2, "field 'relat2' and method 'onClick'");
    target.relat2 = Utils.castView(view, R.id.relat2, "field 'relat2'", RelativeLayout.class);
    relat2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relat3, "field 'relat3' and method 'onClick'");
    target.relat3 = Utils.castView(view, R.id.relat3, "field 'relat3'", RelativeLayout.class);
    relat3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relat4, "field 'relat4' and method 'onClick'");
    target.relat4 = Utils.castView(view, R.id.relat4, "field 'relat4'", RelativeLayout.class);
    relat4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title is bound with a type check but has no click handling, so unbind only nulls it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkMain1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relat1 = null;
    target.relat2 = null;
    target.relat3 = null;
    target.relat4 = null;
    target.title = null;

    // The listeners are removed so these views stop calling into a fragment whose bindings have
    // been cleared.
    relat1ClickView.setOnClickListener(null);
    relat1ClickView = null;
    relat2ClickView.setOnClickListener(null);
    relat2ClickView = null;
    relat3ClickView.setOnClickListener(null);
    relat3ClickView = null;
    relat4ClickView.setOnClickListener(null);
    relat4ClickView = null;
  }
}
