/*
 * Wires InvoiceRecordActivity to its layout. An expandable list, two text views, a check box and a
 * select layout become fields. Taps on the check box and on the nextStep view both go to the same
 * onViewClicked, which receives the tapped view so the activity can tell the two sources apart.
 * The binding holds both clickable views so unbind can detach their listeners and drop the
 * references.
 */
package com.soltavex.passenger.ui.profile.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltavex.passenger.R;

public class InvoiceRecordActivity_ViewBinding<T extends InvoiceRecordActivity> implements Unbinder {
  protected T target;

  private View recordCBView;

  private View nextStepView;

  @UiThread
  public InvoiceRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recordExListView = Utils.findRequiredViewAsType(source, R.id.recordExListView, "field 'recordExListView'", ExpandableListView.class);
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.recordCount, "field 'recordCount'", TextView.class);
    target.recordCost = Utils.findRequiredViewAsType(source, R.id.recordCost, "field 'recordCost'", TextView.class);
    View view;
    // The description names both the field and the method, so if recordCB is missing the error
    // covers both uses.
    view = Utils.findRequiredView(source, R.id.recordCB, "field 'recordCB' and method 'onViewClicked'");
    target.recordCB = Utils.castView(view, R.id.recordCB, "field 'recordCB'", CheckBox.class);
    recordCBView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable it
    // posts to the main thread has run. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSelect = Utils.findRequiredViewAsType(source, R.id.layoutSelect, "field 'layoutSelect'", RelativeLayout.class);
    // Reusing the local variable is safe because the check box view is already saved in
    // recordCBView.
    view = Utils.findRequiredView(source, R.id.nextStep, "method 'onViewClicked'");
    nextStepView = view;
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

    target.recordExListView = null;
    target.recordCount = null;
    target.recordCost = null;
    target.recordCB = null;
    target.layoutSelect = null;

    recordCBView.setOnClickListener(null);
    recordCBView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;

    this.target = null;
  }
}
