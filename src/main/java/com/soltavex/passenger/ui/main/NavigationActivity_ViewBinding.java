/*
 * Binds the trip-navigation layout to a NavigationActivity. The constructor finds 17 views under a
 * root view and assigns them to the activity's fields. Three of them, the two call icons and the
 * submit button, also route clicks to the activity's onViewClicked. unbind clears those fields,
 * detaches the three listeners and may run only once.
 */
package com.soltavex.passenger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.soltavex.passenger.R;
import com.soltavex.passenger.views.RoundAngleImageView;
import com.soltavex.passenger.views.WaveView;

/**
 * The activity's bound fields must be visible to this class, since the constructor assigns them
 * directly.
 */
public class NavigationActivity_ViewBinding<T extends NavigationActivity> implements Unbinder {
  protected T target;

  private View imgCallDiverView;

  private View imgCallDiverVoiceView;

  private View submitView;

  /**
   * Runs on the main thread. A missing id or mismatched widget type throws at that lookup, after
   * the earlier fields have already been assigned.
   */
  @UiThread
  public NavigationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.wait_for_driver_tips = Utils.findRequiredViewAsType(source, R.id.wait_for_driver_tips, "field 'wait_for_driver_tips'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", RoundAngleImageView.class);
    target.diverName = Utils.findRequiredViewAsType(source, R.id.diverName, "field 'diverName'", TextView.class);
    // Field diverType is filled from id tvDriverType; the field and the id names differ.
    target.diverType = Utils.findRequiredViewAsType(source, R.id.tvDriverType, "field 'diverType'", TextView.class);
    target.rating_star = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'rating_star'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tvBillCount, "field 'tvBillCount'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgCallDiver, "field 'imgCallDiver' and method 'onViewClicked'");
    target.imgCallDiver = Utils.castView(view, R.id.imgCallDiver, "field 'imgCallDiver'", ImageView.class);
    imgCallDiverView = view;
    // The debouncing listener drops a repeat click in quick succession; it captures target until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, which receives the clicked view and must
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCallDiverVoice, "field 'imgCallDiverVoice' and method 'onViewClicked'");
    target.imgCallDiverVoice = Utils.castView(view, R.id.imgCallDiverVoice, "field 'imgCallDiverVoice'", ImageView.class);
    imgCallDiverVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutCost = Utils.findRequiredViewAsType(source, R.id.layoutCost, "field 'layoutCost'", LinearLayout.class);
    target.waveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveview'", WaveView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    // The button is cast to AppCompatButton, so a plain Button under this id fails the type check.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityNavigation = Utils.findRequiredViewAsType(source, R.id.activity_navigation, "field 'activityNavigation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wait_for_driver_tips = null;
    target.mMapView = null;
    target.profileImage = null;
    target.diverName = null;
    target.diverType = null;
    target.rating_star = null;
    target.tvBillCount = null;
    target.carNum = null;
    target.imgCallDiver = null;
    target.imgCallDiverVoice = null;
    target.carType = null;
    target.money = null;
    target.layoutBottom = null;
    target.layoutCost = null;
    target.waveview = null;
    target.submit = null;
    target.activityNavigation = null;

    // Removing each listener releases the captured activity; the field is then cleared so that
    // nothing here keeps the view alive.
    imgCallDiverView.setOnClickListener(null);
    imgCallDiverView = null;
    imgCallDiverVoiceView.setOnClickListener(null);
    imgCallDiverVoiceView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Set only after the cleanup has finished, which keeps the check above meaningful.
    this.target = null;
  }
}
