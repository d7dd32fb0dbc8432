/*
 * Runs the home screen: it picks a city, centres the map on the last GPS fix, opens the drawer,
 * and swaps the home panels for the call-car panel. An edit in either address field hides the old
 * estimate. After 800 ms without further edits, it asks the server for a new fare. Voice input
 * starts speech recognition and fills a field in onActivityResult. The button that opened the
 * panel is kept in kind. callCar() sends its label and opens NavigationActivity for an immediate
 * call, or OrderCallingActivity otherwise.
 */
package com.soltavex.passenger.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;
import com.soltavex.passenger.ui.main.booking.OrderCallingActivity;
import com.soltavex.passenger.ui.profile.invoice.InvoiceRecordActivity;
import com.soltavex.passenger.ui.profile.record.TripRecordActivity;
import com.soltavex.passenger.ui.profile.wallet.PayForOtherActivity;
import com.soltavex.passenger.views.RoundAngleImageView;

/** Home: the map, the drawer, and the call-car panel that sends an order now or books one. */
public class MainActivity extends BaseActivity {
    /**
     * These are request codes, so the recognition result can tell which address field to fill.
     */
    private static final int SET_OUT_VOICE = 1, DESTINATION_VOICE = 2;

    TextView toolbar;
    TextView tvLocation;
    RoundAngleImageView imgHead;
    TextView nickname;
    CheckBox checkboxMore;
    LinearLayout layoutCallCar;
    TextView tvSetOut;
    TextView editDestination;
    LinearLayout layoutCost;
    TextView tvEstimatedCost;
    LinearLayout layoutMore;
    LinearLayout layoutHomeBottom;
    RelativeLayout layoutHomeTop;
    RelativeLayout layoutBottom;
    DrawerLayout drawerLayout;
    MapView mMapView;
    RelativeLayout layoutBack;
    RelativeLayout layoutTitle;
    LinearLayout layoutTitleBottom;

    /** The button that opened the call-car panel: what kind of order is sent. */
    private TextView kind;
    /**
     * A single Runnable instance, so removeCallbacks can find and drop an estimate posted earlier.
     */
    private final Runnable estimate = this::estimate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_main, savedInstanceState);
        // The first entry of the cities array is the default city until the user picks another.
        tvLocation.setText(getResources().getStringArray(R.array.cities)[0]);
        nickname.setText(prefs().getString("nickname", ""));
        checkboxMore.setOnCheckedChangeListener((button, checked) -> layoutMore.setVisibility(checked ? View.VISIBLE : View.GONE));
        TextWatcher addresses = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cost row is hidden at once, so a fare for the old addresses is never shown
                // while a new one is pending.
                layoutCost.setVisibility(View.GONE);
                // This debounces the estimate: each edit cancels the pending run and reschedules
                // it. Typing three letters 200 ms apart sends one request, 800 ms after the last
                // letter. Both fields share this one timer on tvSetOut's queue.
                tvSetOut.removeCallbacks(estimate);
                tvSetOut.postDelayed(estimate, 800);
            }
        };
        tvSetOut.addTextChangedListener(addresses);
        editDestination.addTextChangedListener(addresses);
    }

    private String address(TextView view) {
        return view.getText().toString().trim();
    }

    private void estimate() {
        // Nothing is sent until both addresses are non-blank, and the cost row then stays hidden.
        if (address(tvSetOut).isEmpty() || address(editDestination).isEmpty()) return;
        send(new BaseRequest("/estimate").add("start", address(tvSetOut)).add("end", address(editDestination)), answer -> {
            tvEstimatedCost.setText(money(answer.getJSONObject("data").getDouble("fare")));
            layoutCost.setVisibility(View.VISIBLE);
        });
    }

    private void showCallCar(View kind, boolean show) {
        // callCar reads this view's id and label later, so the panel must be opened through here
        // first.
        this.kind = (TextView) kind;
        // The home views and the call-car panel always take opposite visibility.
        int home = show ? View.GONE : View.VISIBLE;
        layoutHomeTop.setVisibility(home);
        layoutHomeBottom.setVisibility(home);
        layoutTitle.setVisibility(home);
        layoutTitleBottom.setVisibility(home);
        layoutCallCar.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void listen(int requestCode) {
        startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognition leaves both fields as they were. Any request code other than
        // SET_OUT_VOICE fills the destination, using the first entry of the recognizer's result
        // list.
        if (resultCode != RESULT_OK) return;
        (requestCode == SET_OUT_VOICE ? tvSetOut : editDestination)
                .setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
    }

    private void locate() {
        // Without the permission it only asks and returns without moving the map; a later tap
        // tries again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }
        // Only the GPS provider's last known fix is used. It is null when none has been recorded,
        // and the camera then stays put.
        Location last = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(last.getLatitude(), last.getLongitude())));
        }
    }

    private void callCar() {
        if (address(tvSetOut).isEmpty() || address(editDestination).isEmpty()) {
            toast(getString(R.string.address_empty));
            return;
        }
        // Only the call_car_immediately button counts as now; order, PickUp, SendOut and
        // replaceCall all take the booking path.
        final boolean now = kind.getId() == R.id.call_car_immediately;
        send(new BaseRequest("/order").add("city", tvLocation.getText().toString()).add("start", address(tvSetOut))
                .add("end", address(editDestination)).add("kind", kind.getText().toString()), answer -> {
            if (now) {
                // The new order's id from data.id is what NavigationActivity polls.
                startActivity(new Intent(this, NavigationActivity.class).putExtra("id", answer.getJSONObject("data").getInt("id")));
            } else {
                // The booking dialog shows the button's label and the server's msg.
                startActivity(new Intent(this, OrderCallingActivity.class).putExtra("kind", kind.getText())
                        .putExtra("msg", answer.getString("msg")));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location:
                final String[] cities = getResources().getStringArray(R.array.cities);
                // which indexes the same array the dialog lists, so the chosen name is copied into
                // tvLocation.
                new AlertDialog.Builder(this).setItems(cities, (dialog, which) -> tvLocation.setText(cities[which])).show();
                break;
            case R.id.pay:
                startActivity(new Intent(this, PayForOtherActivity.class));
                break;
            case R.id.imgLocation:
                locate();
                break;
            case R.id.imgPersonal:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.order:
            case R.id.call_car_immediately:
                showCallCar(view, true);
                break;
            case R.id.setOUtVoice:
                listen(SET_OUT_VOICE);
                break;
            case R.id.destinationVoice:
                listen(DESTINATION_VOICE);
                break;
            case R.id.btnCallCarImmediately:
                callCar();
                break;
            case R.id.imgBack:
                // Back restores the home panels; kind becomes null until a panel button is tapped
                // again.
                showCallCar(null, false);
                break;
            default:
                // The address fields are typed into; car_mall, car_finance and imgNews lead outside.
                break;
        }
    }

    /**
     * Handles the drawer's items. PickUp, SendOut and replaceCall open the same call-car panel as
     * the home buttons, with their own label as the kind.
     */
    public void onNavClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_record:
                startActivity(new Intent(this, TripRecordActivity.class));
                break;
            case R.id.nav_invoice:
                startActivity(new Intent(this, InvoiceRecordActivity.class));
                break;
            case R.id.nav_wallet:
                startActivity(new Intent(this, PayForOtherActivity.class));
                break;
            case R.id.nav_service:
                dial(getString(R.string.service_phone));
                break;
            case R.id.nav_share:
                // A chooser with no title offers every app that accepts plain-text shares.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)), null));
                break;
            case R.id.PickUp:
            case R.id.SendOut:
            case R.id.replaceCall:
                showCallCar(view, true);
                break;
            default:
                // layoutHead, nav_massage, nav_score, nav_coupon and nav_setting lead outside.
                break;
        }
    }
}
