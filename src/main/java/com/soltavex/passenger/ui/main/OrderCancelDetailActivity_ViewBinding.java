/*
 * Binds the cancelled-order detail layout to an OrderCancelDetailActivity by storing 8 views in
 * its fields. It also sends clicks on two call icons to onViewClicked. The two icons are bound for
 * clicks only, so the activity gets no field for them. unbind undoes all of this and throws if
 * called again.
 */
package com.soltavex.passenger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;
import com.soltavex.passenger.views.RoundAngleImageView;

public class OrderCancelDetailActivity_ViewBinding<T extends OrderCancelDetailActivity> implements Unbinder {
  protected T target;

  private View imgCallDiverView;

  private View imgCallDiverVoiceView;

  @UiThread
  public OrderCancelDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and stops the binding
    // at that step.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", RoundAngleImageView.class);
    target.diverName = Utils.findRequiredViewAsType(source, R.id.diverName, "field 'diverName'", TextView.class);
    target.diverType = Utils.findRequiredViewAsType(source, R.id.tvDriverType, "field 'diverType'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tvBillCount, "field 'tvBillCount'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    // Here the rating_star id fills a field named ratingStar.
    target.ratingStar = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'ratingStar'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tvCancelReason, "field 'tvCancelReason'", TextView.class);
    View view;
    // The icon is bound by method only, so this field is the binding's only reference to it and is
    // needed to detach the listener later.
    view = Utils.findRequiredView(source, R.id.imgCallDiver, "method 'onViewClicked'");
    imgCallDiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons reach this handler with the clicked view, so it tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCallDiverVoice, "method 'onViewClicked'");
    imgCallDiverVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.profileImage = null;
    target.diverName = null;
    target.diverType = null;
    target.tvBillCount = null;
    target.carNum = null;
    target.carType = null;
    target.ratingStar = null;
    target.tvCancelReason = null;

    // Detaching the listeners releases the references that the anonymous listeners captured to the
    // activity.
    imgCallDiverView.setOnClickListener(null);
    imgCallDiverView = null;
    imgCallDiverVoiceView.setOnClickListener(null);
    imgCallDiverVoiceView = null;

    this.target = null;
  }
}
