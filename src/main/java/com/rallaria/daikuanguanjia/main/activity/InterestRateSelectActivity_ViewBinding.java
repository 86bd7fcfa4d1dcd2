/*
 * Looks up InterestRateSelectActivity's views by id, writes them into its fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view it is given.
 */
package com.rallaria.daikuanguanjia.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallaria.daikuanguanjia.R;

/**
 * Binds InterestRateSelectActivity's five fields. Their listeners are set by the activity itself.
 */
public class InterestRateSelectActivity_ViewBinding implements Unbinder {
  private InterestRateSelectActivity target;

  @UiThread
  public InterestRateSelectActivity_ViewBinding(InterestRateSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestRateSelectActivity_ViewBinding(InterestRateSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and its message names the quoted field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_zdylv = Utils.findRequiredViewAsType(source, R.id.edit_zdylv, "field 'edit_zdylv'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestRateSelectActivity target = this.target;
    // A second call to unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding gives up its activity reference, so it can't hold the activity after unbind.
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.edit_zdylv = null;
    target.save = null;
  }
}
