/*
 * Loads the order named by the intent's id once and shows its cancel reason. It fills the driver
 * card when the order had a driver, or otherwise puts the no-driver text in the name field. A
 * click dials the driver once the phone is known.
 */
package com.soltavex.passenger.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;
import com.soltavex.passenger.views.RoundAngleImageView;

import org.json.JSONObject;

/** Shows a cancelled order: why, and the driver if one had taken it. */
public class OrderCancelDetailActivity extends BaseActivity {
    RoundAngleImageView profileImage;
    TextView diverName;
    TextView diverType;
    TextView tvBillCount;
    TextView carNum;
    TextView carType;
    TextView ratingStar;
    TextView tvCancelReason;

    private String driverPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_order_cancel_detail, savedInstanceState);
        send(new BaseRequest("/order/info").add("id", getIntent().getIntExtra("id", 0)), answer -> {
            JSONObject order = answer.getJSONObject("data");
            tvCancelReason.setText(order.getString("reason"));
            // optJSONObject gives null both when driver is absent and when it is not an object;
            // either way the order counts as having no driver.
            JSONObject driver = order.optJSONObject("driver");
            if (driver != null) driverPhone = showDriver(driver);
            else diverName.setText(R.string.no_driver);
        });
    }

    public void onViewClicked(View view) {
        // The phone stays null when there was no driver or the order has not loaded, so the click
        // then does nothing.
        if (driverPhone != null) dial(driverPhone);
    }
}
