/*
 * Binds the order confirmation screen to a ConfirmOrderActivity: order details, driver details,
 * fare figures, payment radio buttons and the coupon row become fields on the target. The coupon
 * row, the two driver call icons and the pay button each get a debounced listener that passes the
 * clicked view to the target's single onViewClicked, so one handler serves all four and receives
 * the view to work with. unbind reverses this in a fixed order: target fields, then listeners,
 * then target itself.
 */
package com.soltavex.passenger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;
import com.soltavex.passenger.views.RoundAngleImageView;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist so unbind can detach listeners; only the coupon row is also stored
   * on the target.
   */
  private View layoutCouponView;

  private View imgCallDiverView;

  private View imgCallDiverVoiceView;

  private View confirmPayView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // Each lookup also checks the found view's type, here the custom rounded image view, and fails
    // with the description string if the id is missing or the type differs.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", RoundAngleImageView.class);
    target.diverName = Utils.findRequiredViewAsType(source, R.id.diverName, "field 'diverName'", TextView.class);
    target.diverType = Utils.findRequiredViewAsType(source, R.id.tvDriverType, "field 'diverType'", TextView.class);
    target.ratingStar = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'ratingStar'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tvBillCount, "field 'tvBillCount'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderDistance = Utils.findRequiredViewAsType(source, R.id.tvOrderDistance, "field 'tvOrderDistance'", TextView.class);
    target.balancePay = Utils.findRequiredViewAsType(source, R.id.balancePay, "field 'balancePay'", RadioButton.class);
    target.wxPay = Utils.findRequiredViewAsType(source, R.id.wxPay, "field 'wxPay'", RadioButton.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.aliPay, "field 'aliPay'", RadioButton.class);
    target.payRadioGroup = Utils.findRequiredViewAsType(source, R.id.payRadioGroup, "field 'payRadioGroup'", RadioGroup.class);
    target.Discount = Utils.findRequiredViewAsType(source, R.id.Discount, "field 'Discount'", TextView.class);
    // The coupon row is looked up once and used both as a target field and as a click source, so
    // its view is cast and also kept locally.
    view = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon' and method 'onViewClicked'");
    target.layoutCoupon = Utils.castView(view, R.id.layoutCoupon, "field 'layoutCoupon'", RelativeLayout.class);
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The call icons and pay button are click-only, with no field on the target, hence
    // findRequiredView without a cast.
    view = Utils.findRequiredView(source, R.id.imgCallDiver, "method 'onViewClicked'");
    imgCallDiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.confirmPay, "method 'onViewClicked'");
    confirmPayView = view;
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
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderNumber = null;
    target.profileImage = null;
    target.diverName = null;
    target.diverType = null;
    target.ratingStar = null;
    target.tvBillCount = null;
    target.carNum = null;
    target.carType = null;
    target.tvOrderMoney = null;
    target.tvOrderTime = null;
    target.tvOrderDistance = null;
    target.balancePay = null;
    target.wxPay = null;
    target.aliPay = null;
    target.payRadioGroup = null;
    target.Discount = null;
    target.layoutCoupon = null;

    // Listeners are removed after the fields are nulled; each anonymous listener captured target,
    // so detaching them releases the activity from these views.
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    imgCallDiverView.setOnClickListener(null);
    imgCallDiverView = null;
    imgCallDiverVoiceView.setOnClickListener(null);
    imgCallDiverVoiceView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;

    // Cleared last so the guard at the top works for any later call.
    this.target = null;
  }
}
