/*
 * Gives every screen shared plumbing. bind() sets the layout and, when it holds a view with id
 * map, starts that map; the lifecycle overrides below then relay resume, pause, state saving and
 * destroy to it. send() queues a request on the screen's own queue and unwraps the JSON answer.
 * Subclasses must call bind() in onCreate, because onDestroy and send() rely on the unbinder it
 * stores. Small helpers read the session preferences, show toasts, open the dialer, check phone
 * numbers, format money and fill the driver card that several screens include.
 */
package com.soltavex.passenger.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Base of every screen: binds its layout with ButterKnife, forwards the map's lifecycle when the
 * layout holds one, and sends requests. Answers are JSON: code 0 goes to the caller, any other
 * code or a failed call shows its message.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Each screen owns its queue, and every request is added with what = 0, so the listeners never
     * tell requests apart by that value.
     */
    private final RequestQueue queue = new RequestQueue();
    /**
     * Set by bind() and set back to null in onDestroy; the listeners in send() treat null as
     * "screen gone".
     */
    private Unbinder unbinder;
    /**
     * Null when the layout has no view with id map; each lifecycle relay below is then skipped.
     */
    private MapView map;

    protected interface OnAnswer {
        /**
         * Called only for answers whose code is 0. A JSONException thrown here is caught in send()
         * and shown as a toast, so callbacks may read keys without their own try.
         */
        void on(JSONObject answer) throws JSONException;
    }

    protected void bind(int layout, Bundle savedInstanceState) {
        setContentView(layout);
        unbinder = ButterKnife.bind(this);
        map = (MapView) findViewById(R.id.map);
        // The map gets onCreate with the saved state here, before the onResume relay can reach it.
        if (map != null) map.onCreate(savedInstanceState);
    }

    /**
     * Sends the request with the signed-in user's token; answers that arrive after the screen is
     * gone are dropped.
     */
    protected void send(BaseRequest request, final OnAnswer onAnswer) {
        // The token comes from the session preferences and is empty text before anyone signs in,
        // so such requests carry token="".
        queue.add(0, request.add("token", prefs().getString("token", "")), new OnResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (unbinder == null) return;
                try {
                    JSONObject answer = new JSONObject(response.get());
                    // Example: {"code":0,...} goes to onAnswer; {"code":3,"msg":"..."} only toasts
                    // msg; a body that is not JSON or has no code key toasts the parse error
                    // instead.
                    if (answer.getInt("code") == 0) onAnswer.on(answer);
                    else toast(answer.getString("msg"));
                } catch (JSONException e) {
                    toast(e.getMessage());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A transport failure shows the exception's message, and only while the screen
                // still exists.
                if (unbinder != null) toast(response.getException().getMessage());
            }
        });
    }

    protected SharedPreferences prefs() {
        return getSharedPreferences("session", MODE_PRIVATE);
    }

    protected void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void dial(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    protected static boolean isPhone(String phone) {
        // matches() must fit the whole string: exactly 11 digits, a leading 1, then 3 to 9. For
        // example, 13812345678 passes, while 12812345678 and 1381234567 fail.
        return phone.matches("1[3-9]\\d{9}");
    }

    protected static String money(double yuan) {
        // Locale.US keeps the decimal separator a dot whatever the device language, and %.2f
        // always gives two decimals, e.g. 7.5 becomes ¥7.50.
        return String.format(Locale.US, "¥%.2f", yuan);
    }

    /** The tag of the group's checked button (the payment method), or null when none is checked. */
    protected String checkedTag(RadioGroup group) {
        // getCheckedRadioButtonId() returns -1 when nothing is checked; no view has that id, so
        // the lookup yields null.
        View button = findViewById(group.getCheckedRadioButtonId());
        return button == null ? null : (String) button.getTag();
    }

    /** Fills the driver card that the layout includes; returns the driver's phone. */
    protected String showDriver(JSONObject driver) throws JSONException {
        ((TextView) findViewById(R.id.diverName)).setText(driver.getString("name"));
        ((TextView) findViewById(R.id.tvDriverType)).setText(driver.getString("type"));
        ((TextView) findViewById(R.id.rating_star)).setText("★ " + driver.getString("rating"));
        ((TextView) findViewById(R.id.tvBillCount)).setText(driver.getInt("trips") + " trips");
        ((TextView) findViewById(R.id.carNum)).setText(driver.getString("carNum"));
        ((TextView) findViewById(R.id.carType)).setText(driver.getString("carType"));
        // The driver object must hold name, type, rating, trips, carNum, carType and phone. A
        // missing key throws, and inside a send() callback that becomes a toast.
        return driver.getString("phone");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map != null) map.onResume();
    }

    @Override
    protected void onPause() {
        // This mirrors onResume: the map is paused before the activity, and resumed after it.
        if (map != null) map.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null) map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (map != null) map.onDestroy();
        unbinder.unbind();
        // After this, late answers to send() are ignored instead of touching views of a destroyed
        // screen.
        unbinder = null;
        super.onDestroy();
    }
}
