/*
 * Binds the cancel-order screen's reason group, feedback box and four reason buttons to fields of
 * a CancelOrderActivity, and wires the submit view to its onViewClicked, which takes no argument.
 * unbind nulls those fields, detaches the submit listener and clears target; calling it twice
 * throws because target is checked first.
 */
package com.soltavex.passenger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class CancelOrderActivity_ViewBinding<T extends CancelOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Submit has no field on the target; this reference exists only so unbind can detach its
   * listener.
   */
  private View submitView;

  @UiThread
  public CancelOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cancelReasonGR = Utils.findRequiredViewAsType(source, R.id.cancelReasonGR, "field 'cancelReasonGR'", RadioGroup.class);
    target.editFeedbackContent = Utils.findRequiredViewAsType(source, R.id.editFeedbackContent, "field 'editFeedbackContent'", EditText.class);
    target.slow = Utils.findRequiredViewAsType(source, R.id.slow, "field 'slow'", RadioButton.class);
    target.traffic = Utils.findRequiredViewAsType(source, R.id.traffic, "field 'traffic'", RadioButton.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.timeOut, "field 'timeOut'", RadioButton.class);
    target.doNotWanna = Utils.findRequiredViewAsType(source, R.id.doNotWanna, "field 'doNotWanna'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the target's handler takes no parameter, so
        // submit is the only view routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared last, so this check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelReasonGR = null;
    target.editFeedbackContent = null;
    target.slow = null;
    target.traffic = null;
    target.timeOut = null;
    target.doNotWanna = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
