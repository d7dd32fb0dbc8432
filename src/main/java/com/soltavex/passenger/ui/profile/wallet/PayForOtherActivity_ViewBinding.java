/*
 * Binds the PayForOtherActivity layout: the amount list, amount, mobile, radio group, bless-word
 * and tips views become fields. Three views (btnPay, payAgreement, selectBlessWord) all forward
 * taps to one onViewClicked, which receives the tapped view. The binding keeps each clickable view
 * so unbind can detach its listener. Only selectBlessWord is held solely here. The constructor
 * runs first, then unbind once; a repeat unbind throws IllegalStateException.
 */
package com.soltavex.passenger.ui.profile.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class PayForOtherActivity_ViewBinding<T extends PayForOtherActivity> implements Unbinder {
  protected T target;

  private View btnPayView;

  private View payAgreementView;

  private View selectBlessWordView;

  @UiThread
  public PayForOtherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.moneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.moneyRecyclerView, "field 'moneyRecyclerView'", RecyclerView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    target.otherMobile = Utils.findRequiredViewAsType(source, R.id.otherMobile, "field 'otherMobile'", EditText.class);
    target.payRadioGroup = Utils.findRequiredViewAsType(source, R.id.payRadioGroup, "field 'payRadioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    // castView throws, with the given description, if the layout supplies a view that is not an
    // AppCompatButton, so a type mismatch fails at bind time rather than at first use.
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", AppCompatButton.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payAgreement, "field 'payAgreement' and method 'onViewClicked'");
    target.payAgreement = Utils.castView(view, R.id.payAgreement, "field 'payAgreement'", AppCompatTextView.class);
    payAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blessWord = Utils.findRequiredViewAsType(source, R.id.blessWord, "field 'blessWord'", EditText.class);
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tvPayTips, "field 'tvPayTips'", TextView.class);
    // This view gets a listener but no field, so selectBlessWordView is the only reference through
    // which unbind can reach it.
    view = Utils.findRequiredView(source, R.id.selectBlessWord, "method 'onViewClicked'");
    selectBlessWordView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyRecyclerView = null;
    target.editMoney = null;
    target.otherMobile = null;
    target.payRadioGroup = null;
    target.btnPay = null;
    target.payAgreement = null;
    target.blessWord = null;
    target.tvPayTips = null;

    // The fields are cleared first, then the listeners. Each stored view is set to null after its
    // listener is removed, so the binding no longer keeps those views alive.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    payAgreementView.setOnClickListener(null);
    payAgreementView = null;
    selectBlessWordView.setOnClickListener(null);
    selectBlessWordView = null;

    // Clearing target last marks the binding as spent; the null check above turns any later unbind
    // into an exception.
    this.target = null;
  }
}
