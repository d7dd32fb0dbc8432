/*
 * Binds four EditText fields of ExtraInfoInvoiceActivity from its layout and sends taps on the
 * confirm view to onViewClicked. unbind clears the fields, the listener and the target. The
 * binding keeps the confirm view itself because no field refers to it, and unbind needs that
 * reference to detach the listener.
 */
package com.soltavex.passenger.ui.profile.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class ExtraInfoInvoiceActivity_ViewBinding<T extends ExtraInfoInvoiceActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  @UiThread
  public ExtraInfoInvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editExtra = Utils.findRequiredViewAsType(source, R.id.editExtra, "field 'editExtra'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    target.editAddressMobile = Utils.findRequiredViewAsType(source, R.id.editAddressMobile, "field 'editAddressMobile'", EditText.class);
    target.editBankCount = Utils.findRequiredViewAsType(source, R.id.editBankCount, "field 'editBankCount'", EditText.class);
    View view;
    // The untyped lookup is enough here: no field receives this view, and any View can take a
    // click listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard a second unbind would reach confirmView after it was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editExtra = null;
    target.editCode = null;
    target.editAddressMobile = null;
    target.editBankCount = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
