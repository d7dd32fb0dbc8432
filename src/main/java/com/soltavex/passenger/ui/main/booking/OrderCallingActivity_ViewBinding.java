/*
 * Binds views of the OrderCallingActivity layout into the activity's fields and routes taps on the
 * tvDone view to the activity's onClick. unbind undoes all of this. The constructor must run on
 * the UI thread once the layout exists. unbind may run only once: a second call finds target null
 * and throws.
 */
package com.soltavex.passenger.ui.main.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class OrderCallingActivity_ViewBinding<T extends OrderCallingActivity> implements Unbinder {
  protected T target;

  private View tvDoneView;

  @UiThread
  public OrderCallingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tv2'", TextView.class);
    View view;
    // A single lookup serves both the field and the listener. The description string becomes part
    // of the exception thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.lLayoutBg = Utils.findRequiredViewAsType(source, R.id.lLayout_bg, "field 'lLayoutBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv2 = null;
    target.tvDone = null;
    target.lLayoutBg = null;

    tvDoneView.setOnClickListener(null);
    tvDoneView = null;

    this.target = null;
  }
}
