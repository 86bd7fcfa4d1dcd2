/*
 * Connects a Main1fragment to the views of its inflated layout. The constructor fills each
 * @BindView field by id, checking the type for the typed ones, and gives the more and send views
 * click listeners that forward to Main1fragment.onClick. unbind, called from the fragment's
 * onDestroyView, nulls every field it set and detaches both listeners, and a second call throws.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallaria.daikuanguanjia.R;
import com.youth.banner.Banner;

public class Main1fragment_ViewBinding implements Unbinder {
  /**
   * This field is the only state that tells whether the bindings are live; unbind nulls it first.
   */
  private Main1fragment target;

  private View moreClickView;

  private View sendClickView;

  @UiThread
  public Main1fragment_ViewBinding(final Main1fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed lookups, if the view has another
    // class, and the message names the field.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.subInfo = Utils.findRequiredViewAsType(source, R.id.subInfo, "field 'subInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreClickView = view;
    // The debouncing listener drops rapid repeat taps before passing the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // center, recyclerLines and bankLines are stored as plain Views, so no cast is checked for
    // them.
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recyclerTitle, "field 'recyclerTitle'", TextView.class);
    target.recyclerLines = Utils.findRequiredView(source, R.id.recyclerLines, "field 'recyclerLines'");
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.banks = Utils.findRequiredViewAsType(source, R.id.banks, "field 'banks'", RelativeLayout.class);
    target.bankLines = Utils.findRequiredView(source, R.id.bankLines, "field 'bankLines'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Main1fragment target = this.target;
    // Calling unbind twice fails here instead of hitting the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the fragment's view fields read null, which is why its delayed
    // runnables check swipe before use.
    target.swipe = null;
    target.title = null;
    target.banner = null;
    target.recyclerView1 = null;
    target.info = null;
    target.subInfo = null;
    target.more = null;
    target.center = null;
    target.send = null;
    target.image = null;
    target.recyclerTitle = null;
    target.recyclerLines = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.banks = null;
    target.bankLines = null;

    // Listeners are removed last, using the saved click views, because the fragment's own more and
    // send fields are already null by this point.
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
