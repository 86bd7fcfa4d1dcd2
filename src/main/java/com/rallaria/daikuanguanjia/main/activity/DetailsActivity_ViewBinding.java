/*
 * Connects DetailsActivity's annotated fields and click handler to views in its layout, and can
 * undo that connection. The constructor looks up each id under a source view and assigns it to the
 * matching field. It also gives back, send and sq debounced click listeners that all route to
 * DetailsActivity.onClick. unbind clears the fields and listeners again. Binding must come after
 * setContentView, as DetailsActivity.onCreate does, because every lookup needs the inflated
 * layout.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.daikuanguanjia.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind treats null as "already cleared".
   */
  private DetailsActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. sq has no field in the
   * activity, so sqClickView is the only reference to it.
   */
  private View backClickView;
  private View sendClickView;
  private View sqClickView;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // The window's decor view is the root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method so that failure is readable.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap on send does not post two apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.je = Utils.findRequiredViewAsType(source, R.id.je, "field 'je'", TextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.sqrs = Utils.findRequiredViewAsType(source, R.id.sqrs, "field 'sqrs'", TextView.class);
    target.sqtj = Utils.findRequiredViewAsType(source, R.id.sqtj, "field 'sqtj'", TextView.class);
    target.shsm = Utils.findRequiredViewAsType(source, R.id.shsm, "field 'shsm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sxclv = Utils.findRequiredViewAsType(source, R.id.sxclv, "field 'sxclv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
    target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", TextView.class);
    target.fk = Utils.findRequiredViewAsType(source, R.id.fk, "field 'fk'", TextView.class);
    // sq is looked up only for its click; it is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.sq, "method 'onClick'");
    sqClickView = view;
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
    DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.image = null;
    target.name = null;
    target.je = null;
    target.yuan = null;
    target.sqrs = null;
    target.sqtj = null;
    target.shsm = null;
    target.send = null;
    target.sxclv = null;
    target.text = null;
    target.qx = null;
    target.ed = null;
    target.ll = null;
    target.fk = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    sqClickView.setOnClickListener(null);
    sqClickView = null;
  }
}
