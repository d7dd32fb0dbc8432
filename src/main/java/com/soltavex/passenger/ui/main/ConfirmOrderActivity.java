/*
 * Loads the order named by the intent's id, then fills the driver card, fare, time and distance.
 * It keeps the driver's phone and the fare for later clicks. Picking a coupon fetches the coupon
 * list, stores the chosen coupon's id and shows the reduced fare. Paying posts the order id, the
 * checked method's tag and that coupon id, then closes the screen on success.
 */
package com.soltavex.passenger.ui.main;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;
import com.soltavex.passenger.views.RoundAngleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

/** Shows a finished trip and pays its fare, less a chosen coupon. */
public class ConfirmOrderActivity extends BaseActivity {
    TextView orderNumber;
    RoundAngleImageView profileImage;
    TextView diverName;
    TextView diverType;
    TextView ratingStar;
    TextView tvBillCount;
    TextView carNum;
    TextView carType;
    TextView tvOrderMoney;
    TextView tvOrderTime;
    TextView tvOrderDistance;
    RadioButton balancePay;
    RadioButton wxPay;
    RadioButton aliPay;
    RadioGroup payRadioGroup;
    TextView Discount;
    RelativeLayout layoutCoupon;

    private int id;
    private String driverPhone;
    /**
     * The fare as loaded; it stays 0 until the order answer arrives, so a coupon chosen before
     * then is taken off 0.
     */
    private double fare;
    /**
     * Stays 0 until a coupon is chosen, and 0 is what /pay receives when none was picked.
     */
    private int coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_confirm_order, savedInstanceState);
        id = getIntent().getIntExtra("id", 0);
        send(new BaseRequest("/order/info").add("id", id), answer -> {
            JSONObject order = answer.getJSONObject("data");
            orderNumber.setText("Order No. " + id);
            driverPhone = showDriver(order.getJSONObject("driver"));
            fare = order.getDouble("fare");
            tvOrderMoney.setText(money(fare));
            tvOrderTime.setText(order.getInt("minutes") + " min");
            tvOrderDistance.setText(order.getDouble("distance") + " km");
        });
    }

    private void chooseCoupon() {
        send(new BaseRequest("/coupons"), answer -> {
            final JSONArray coupons = answer.getJSONArray("data");
            String[] names = new String[coupons.length()];
            // names[i] is built from coupons index i, so the dialog's which points at the matching
            // coupon.
            for (int i = 0; i < names.length; i++) names[i] = money(coupons.getJSONObject(i).getDouble("amount")) + " off";
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                JSONObject chosen = coupons.optJSONObject(which);
                double amount = chosen.optDouble("amount");
                coupon = chosen.optInt("id");
                Discount.setText("-" + money(amount));
                // Example: a fare of 30 with a 5 coupon shows ¥25.00, and a 40 coupon on 30 is
                // clamped to ¥0.00. Only the coupon id is sent, never this amount.
                tvOrderMoney.setText(money(Math.max(0, fare - amount)));
            }).show();
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutCoupon:
                chooseCoupon();
                break;
            case R.id.imgCallDiver:
            case R.id.imgCallDiverVoice:
                // The phone is null until the order has loaded, so taps before then do nothing.
                if (driverPhone != null) dial(driverPhone);
                break;
            case R.id.confirmPay:
                // The method sent is the checked button's tag, not its visible label.
                String method = checkedTag(payRadioGroup);
                if (method == null) {
                    toast(getString(R.string.method_empty));
                    return;
                }
                send(new BaseRequest("/pay").add("id", id).add("method", method).add("coupon", coupon), answer -> {
                    toast(answer.getString("msg"));
                    finish();
                });
                break;
        }
    }
}
