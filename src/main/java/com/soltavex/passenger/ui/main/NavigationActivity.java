/*
 * Polls the order named by the intent's id every 3 seconds while the screen is visible: polling
 * starts in onResume and stops in onPause. Once an answer holds a driver, it fills the card, stops
 * the wave animation and shows the bottom bar. Once the status is ended or paid, it shows the fare
 * and relabels the submit button. That button opens ConfirmOrderActivity after the trip has ended
 * and CancelOrderActivity before.
 */
package com.soltavex.passenger.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;
import com.soltavex.passenger.views.RoundAngleImageView;
import com.soltavex.passenger.views.WaveView;

import org.json.JSONObject;

/**
 * Follows an order while it is shown: waiting for a driver, the driver's details once one has
 * taken it, and the fare once the trip has ended.
 */
public class NavigationActivity extends BaseActivity {
    TextView wait_for_driver_tips;
    MapView mMapView;
    RoundAngleImageView profileImage;
    TextView diverName;
    TextView diverType;
    TextView rating_star;
    TextView tvBillCount;
    TextView carNum;
    ImageView imgCallDiver;
    ImageView imgCallDiverVoice;
    TextView carType;
    TextView money;
    LinearLayout layoutBottom;
    LinearLayout layoutCost;
    WaveView waveview;
    AppCompatButton submit;
    RelativeLayout activityNavigation;

    private int id;
    private String driverPhone;
    private boolean ended;
    /**
     * A single Runnable instance, so onPause can remove exactly the pending poll.
     */
    private final Runnable refresh = this::refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_navigation, savedInstanceState);
        id = getIntent().getIntExtra("id", 0);
        waveview.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling restarts on each resume, so returning from cancel or pay shows the current state
        // at once.
        refresh();
    }

    @Override
    protected void onPause() {
        // Removing the pending run stops the loop, though an answer already in flight still
        // arrives and updates the views.
        activityNavigation.removeCallbacks(refresh);
        super.onPause();
    }

    private void refresh() {
        // The next poll is scheduled before sending, so polling continues even when a request
        // fails or returns a non-zero code.
        activityNavigation.postDelayed(refresh, 3000);
        send(new BaseRequest("/order/info").add("id", id), answer -> {
            JSONObject order = answer.getJSONObject("data");
            JSONObject driver = order.optJSONObject("driver");
            // The driver card is refilled on every poll while a driver is present.
            if (driver != null) {
                driverPhone = showDriver(driver);
                waveview.stop();
                waveview.setVisibility(View.GONE);
                wait_for_driver_tips.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
            }
            // matches() needs the whole status to be ended or paid. Anything else, even text
            // merely containing ended, gives false, and a later answer can set ended back to
            // false.
            ended = order.getString("status").matches("ended|paid");
            if (ended) {
                money.setText(money(order.getDouble("fare")));
                layoutCost.setVisibility(View.VISIBLE);
                submit.setText(R.string.pay);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgCallDiver:
            case R.id.imgCallDiverVoice:
                if (driverPhone != null) dial(driverPhone);
                break;
            case R.id.submit:
                startActivity(new Intent(this, ended ? ConfirmOrderActivity.class : CancelOrderActivity.class).putExtra("id", id));
                break;
        }
    }
}
