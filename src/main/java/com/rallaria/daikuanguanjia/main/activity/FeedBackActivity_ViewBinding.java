/*
 * Binds FeedBackActivity's annotated fields to views in its layout. It routes clicks on back, the
 * five category checkboxes and send to FeedBackActivity.onClick through debounced listeners. Each
 * clickable view is also kept here so unbind can remove its listener later; the other views are
 * only assigned to fields. Construction must follow setContentView, as onCreate does, because
 * every lookup needs the inflated layout and throws when an id is missing. unbind clears all
 * fields and listeners and may run only once.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.daikuanguanjia.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private FeedBackActivity target;

  private View backClickView;
  private View itemShjdClickView;
  private View itemLcfsClickView;
  private View itemCpnxClickView;
  private View itemSytyClickView;
  private View itemQtClickView;
  private View sendClickView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Starting from the decor view searches the whole window, so every id in the activity's
    // content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // A debounced listener drops clicks that arrive while the main thread is still handling an
    // earlier one, so a double tap on send runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_shjd, "field 'itemShjd' and method 'onClick'");
    target.itemShjd = Utils.castView(view, R.id.item_shjd, "field 'itemShjd'", CheckBox.class);
    itemShjdClickView = view;
    // The checkboxes get click listeners, not checked-change listeners, so the setChecked calls
    // made inside onClick never call back into it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lcfs, "field 'itemLcfs' and method 'onClick'");
    target.itemLcfs = Utils.castView(view, R.id.item_lcfs, "field 'itemLcfs'", CheckBox.class);
    itemLcfsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cpnx, "field 'itemCpnx' and method 'onClick'");
    target.itemCpnx = Utils.castView(view, R.id.item_cpnx, "field 'itemCpnx'", CheckBox.class);
    itemCpnxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_syty, "field 'itemSyty' and method 'onClick'");
    target.itemSyty = Utils.castView(view, R.id.item_syty, "field 'itemSyty'", CheckBox.class);
    itemSytyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qt is bound in the same way as the four category boxes, since onClick needs it as both a
    // field to clear and a click source.
    view = Utils.findRequiredView(source, R.id.item_qt, "field 'itemQt' and method 'onClick'");
    target.itemQt = Utils.castView(view, R.id.item_qt, "field 'itemQt'", CheckBox.class);
    itemQtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so they are only found, cast and assigned, with no
    // reference kept for unbind.
    target.feedContent = Utils.findRequiredViewAsType(source, R.id.feedContent, "field 'feedContent'", EditText.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // layout.
    target.back = null;
    target.title = null;
    target.itemShjd = null;
    target.itemLcfs = null;
    target.itemCpnx = null;
    target.itemSyty = null;
    target.itemQt = null;
    target.feedContent = null;
    target.textNum = null;
    target.phoneNum = null;
    target.send = null;

    // Each listener is an anonymous class holding the activity, so removing it breaks that
    // reference before the view reference itself is dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
    itemShjdClickView.setOnClickListener(null);
    itemShjdClickView = null;
    itemLcfsClickView.setOnClickListener(null);
    itemLcfsClickView = null;
    itemCpnxClickView.setOnClickListener(null);
    itemCpnxClickView = null;
    itemSytyClickView.setOnClickListener(null);
    itemSytyClickView = null;
    itemQtClickView.setOnClickListener(null);
    itemQtClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
