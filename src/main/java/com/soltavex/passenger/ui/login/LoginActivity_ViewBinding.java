/*
 * Binds the login screen's views to fields of a LoginActivity and routes clicks back to it. The
 * constructor looks up each view by id in source and stores it on the target. For the code button,
 * login button and agreement text it also keeps the view locally and attaches a debounced listener
 * that calls target.onViewClicked with the clicked view. unbind must come after construction and
 * only once: it nulls the target's fields, detaches the listeners and then clears target, so a
 * second call throws.
 */
package com.soltavex.passenger.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners; each listener holds the target, so leaving
   * it attached keeps the activity reachable from the view.
   */
  private View btnIdentifyingCodeView;

  private View loginView;

  private View userAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is absent from source, so the
    // layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.btn_identifying_code, "field 'btnIdentifyingCode' and method 'onViewClicked'");
    target.btnIdentifyingCode = Utils.castView(view, R.id.btn_identifying_code, "field 'btnIdentifyingCode'", Button.class);
    btnIdentifyingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields get no listener, so unbind only has to null them.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.login, "field 'btnLogin'", AppCompatButton.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.user_agreement, "field 'tvUserAgreement'", AppCompatTextView.class);
    userAgreementView = view;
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

    target.btnIdentifyingCode = null;
    target.editPhone = null;
    target.editPassword = null;
    target.btnLogin = null;
    target.tvUserAgreement = null;

    btnIdentifyingCodeView.setOnClickListener(null);
    btnIdentifyingCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;

    this.target = null;
  }
}
