/*
 * Connects the main screen's layout to a MainActivity instance by looking up views under a root
 * view, storing 19 of them in the activity's fields and routing clicks on 28 views to two handlers
 * on the activity. The constructor does all the lookups and listener wiring in one pass. It keeps
 * its own reference to each clickable view so that unbind can later detach the listeners. Clicks
 * go to onViewClicked for the map, address, booking and top-bar controls, and to onNavClicked for
 * the drawer items and the three service-type entries. unbind reverses the constructor and may run
 * only once per instance.
 */
package com.soltavex.passenger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.soltavex.passenger.R;
import com.soltavex.passenger.views.RoundAngleImageView;

/**
 * T is any MainActivity subtype, so one binding class serves subclasses too; the target fields
 * written here must not be private, or this class could not assign them.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind treats null as "already cleared" and
   * throws.
   */
  protected T target;

  /**
   * Held only so unbind can remove its listener; the same instance is also stored in
   * target.tvLocation.
   */
  private View locationView;

  private View tvSetOutView;

  private View editDestinationView;

  /**
   * The car mall view is bound for clicks only and is not stored on the activity, so this field is
   * the binding's only reference to it.
   */
  private View carMallView;

  private View carFinanceView;

  private View payView;

  private View imgLocationView;

  private View imgPersonalView;

  private View imgNewsView;

  private View orderView;

  private View callCarImmediatelyView;

  private View setOUtVoiceView;

  private View destinationVoiceView;

  private View btnCallCarImmediatelyView;

  private View imgBackView;

  private View layoutHeadView;

  private View navRecordView;

  private View navWalletView;

  private View navScoreView;

  private View navCouponView;

  private View navShareView;

  private View navMassageView;

  private View navInvoiceView;

  private View navServiceView;

  private View navSettingView;

  private View PickUpView;

  private View SendOutView;

  private View replaceCallView;

  /**
   * Must run on the main thread because it sets click listeners on views. Lookups run top to
   * bottom. A missing id or wrong type fails with an exception at that step, which leaves earlier
   * fields assigned and earlier listeners attached.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The field is named toolbar, but it holds the TextView with id toolbar_title, not a toolbar
    // widget.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar'", TextView.class);
    // One local is reused for every clickable view; each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // The quoted text appears only in the error when the id is missing. It names both the field
    // and the handler because this single lookup serves both.
    view = Utils.findRequiredView(source, R.id.location, "field 'tvLocation' and method 'onViewClicked'");
    // Casting the already found view avoids a second search; a view that is not a TextView fails
    // here.
    target.tvLocation = Utils.castView(view, R.id.location, "field 'tvLocation'", TextView.class);
    locationView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // processed. The anonymous class captures target, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; 15 views share this handler, so it has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", RoundAngleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.checkboxMore = Utils.findRequiredViewAsType(source, R.id.checkboxMore, "field 'checkboxMore'", CheckBox.class);
    target.layoutCallCar = Utils.findRequiredViewAsType(source, R.id.layoutCallCar, "field 'layoutCallCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSetOut, "field 'tvSetOut' and method 'onViewClicked'");
    target.tvSetOut = Utils.castView(view, R.id.tvSetOut, "field 'tvSetOut'", TextView.class);
    tvSetOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editDestination, "field 'editDestination' and method 'onViewClicked'");
    target.editDestination = Utils.castView(view, R.id.editDestination, "field 'editDestination'", TextView.class);
    editDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCost = Utils.findRequiredViewAsType(source, R.id.layoutCost, "field 'layoutCost'", LinearLayout.class);
    target.tvEstimatedCost = Utils.findRequiredViewAsType(source, R.id.tvEstimatedCost, "field 'tvEstimatedCost'", TextView.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layoutMore, "field 'layoutMore'", LinearLayout.class);
    target.layoutHomeBottom = Utils.findRequiredViewAsType(source, R.id.layoutHomeBottom, "field 'layoutHomeBottom'", LinearLayout.class);
    target.layoutHomeTop = Utils.findRequiredViewAsType(source, R.id.layoutHomeTop, "field 'layoutHomeTop'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Only the reference is stored; this binding calls none of the MapView's own methods.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
    target.layoutTitleBottom = Utils.findRequiredViewAsType(source, R.id.layoutTitleBottom, "field 'layoutTitleBottom'", LinearLayout.class);
    // Method-only binding: nothing is assigned on the activity, so the error text mentions just
    // the handler.
    view = Utils.findRequiredView(source, R.id.car_mall, "method 'onViewClicked'");
    carMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_finance, "method 'onViewClicked'");
    carFinanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLocation, "method 'onViewClicked'");
    imgLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPersonal, "method 'onViewClicked'");
    imgPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNews, "method 'onViewClicked'");
    imgNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and btnCallCarImmediately below both reach the same onViewClicked handler, so only
    // their ids tell them apart.
    view = Utils.findRequiredView(source, R.id.call_car_immediately, "method 'onViewClicked'");
    callCarImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setOUtVoice, "method 'onViewClicked'");
    setOUtVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationVoice, "method 'onViewClicked'");
    destinationVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCallCarImmediately, "method 'onViewClicked'");
    btnCallCarImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, clicks go to onNavClicked rather than onViewClicked, so the header and every
    // drawer entry share that second handler.
    view = Utils.findRequiredView(source, R.id.layoutHead, "method 'onNavClicked'");
    layoutHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_record, "method 'onNavClicked'");
    navRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_wallet, "method 'onNavClicked'");
    navWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_score, "method 'onNavClicked'");
    navScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_coupon, "method 'onNavClicked'");
    navCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_share, "method 'onNavClicked'");
    navShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_massage, "method 'onNavClicked'");
    navMassageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_invoice, "method 'onNavClicked'");
    navInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_service, "method 'onNavClicked'");
    navServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_setting, "method 'onNavClicked'");
    navSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    // PickUp, SendOut and replaceCall have no nav_ prefix, yet they also go to onNavClicked, which
    // makes 13 views for that handler in all.
    view = Utils.findRequiredView(source, R.id.PickUp, "method 'onNavClicked'");
    PickUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SendOut, "method 'onNavClicked'");
    SendOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replaceCall, "method 'onNavClicked'");
    replaceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires. Calling it
   * twice throws instead of failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method go on using the activity after the check, until this.target is
    // cleared at the very end.
    T target = this.target;
    // Also fires if unbind is called on a binding whose constructor never finished storing the
    // target; in practice this means a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to the view tree, so later code that
    // reads them must allow for null.
    target.toolbar = null;
    target.tvLocation = null;
    target.imgHead = null;
    target.nickname = null;
    target.checkboxMore = null;
    target.layoutCallCar = null;
    target.tvSetOut = null;
    target.editDestination = null;
    target.layoutCost = null;
    target.tvEstimatedCost = null;
    target.layoutMore = null;
    target.layoutHomeBottom = null;
    target.layoutHomeTop = null;
    target.layoutBottom = null;
    target.drawerLayout = null;
    target.mMapView = null;
    target.layoutBack = null;
    target.layoutTitle = null;
    target.layoutTitleBottom = null;

    // Removing the listener comes before clearing the field, because this field is the only handle
    // on the view. The removal breaks the view-to-listener-to-activity chain for every view,
    // including those bound by method only.
    locationView.setOnClickListener(null);
    locationView = null;
    tvSetOutView.setOnClickListener(null);
    tvSetOutView = null;
    editDestinationView.setOnClickListener(null);
    editDestinationView = null;
    carMallView.setOnClickListener(null);
    carMallView = null;
    carFinanceView.setOnClickListener(null);
    carFinanceView = null;
    payView.setOnClickListener(null);
    payView = null;
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    imgPersonalView.setOnClickListener(null);
    imgPersonalView = null;
    imgNewsView.setOnClickListener(null);
    imgNewsView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    callCarImmediatelyView.setOnClickListener(null);
    callCarImmediatelyView = null;
    setOUtVoiceView.setOnClickListener(null);
    setOUtVoiceView = null;
    destinationVoiceView.setOnClickListener(null);
    destinationVoiceView = null;
    btnCallCarImmediatelyView.setOnClickListener(null);
    btnCallCarImmediatelyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutHeadView.setOnClickListener(null);
    layoutHeadView = null;
    navRecordView.setOnClickListener(null);
    navRecordView = null;
    navWalletView.setOnClickListener(null);
    navWalletView = null;
    navScoreView.setOnClickListener(null);
    navScoreView = null;
    navCouponView.setOnClickListener(null);
    navCouponView = null;
    navShareView.setOnClickListener(null);
    navShareView = null;
    navMassageView.setOnClickListener(null);
    navMassageView = null;
    navInvoiceView.setOnClickListener(null);
    navInvoiceView = null;
    navServiceView.setOnClickListener(null);
    navServiceView = null;
    navSettingView.setOnClickListener(null);
    navSettingView = null;
    PickUpView.setOnClickListener(null);
    PickUpView = null;
    SendOutView.setOnClickListener(null);
    SendOutView = null;
    replaceCallView.setOnClickListener(null);
    replaceCallView = null;

    // Cleared last, so a later call stops at the null check above instead of dereferencing
    // listener fields that are already null.
    this.target = null;
  }
}
