/*
 * Binds the tab layout and view pager of TripRecordActivity and sends taps on imgBack to the
 * no-argument onViewClicked. unbind reverses each of these steps. Unlike the tabs and the pager,
 * imgBack has no field, so the binding keeps it in imgBackView to detach its listener later.
 */
package com.soltavex.passenger.ui.profile.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class TripRecordActivity_ViewBinding<T extends TripRecordActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  @UiThread
  public TripRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabRecordTitle = Utils.findRequiredViewAsType(source, R.id.tab_record_title, "field 'tabRecordTitle'", TabLayout.class);
    target.vpRecordPager = Utils.findRequiredViewAsType(source, R.id.vp_record_pager, "field 'vpRecordPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, so the handler cannot tell what fired it; imgBack is
        // the only view wired to it here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabRecordTitle = null;
    target.vpRecordPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
