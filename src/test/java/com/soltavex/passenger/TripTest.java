/*
 * End-to-end tests of the ride flow: ordering now or booking ahead, the waiting screen before and
 * after a driver takes the order, cancelling, paying, and the home screen's drawer and voice
 * input. callCar and finishedTrip build the usual starting states. Driver actions come from
 * api.take and api.finish, and the tests wait for the screens to show each change rather than for
 * a fixed time.
 */
package com.soltavex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.soltavex.passenger.ui.main.CancelOrderActivity;
import com.soltavex.passenger.ui.main.ConfirmOrderActivity;
import com.soltavex.passenger.ui.main.MainActivity;
import com.soltavex.passenger.ui.main.NavigationActivity;
import com.soltavex.passenger.ui.main.OrderCancelDetailActivity;
import com.soltavex.passenger.ui.main.booking.OrderCallingActivity;
import com.soltavex.passenger.ui.profile.record.TripRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** Calling a car, booking, waiting for the driver, cancelling and paying. */
public class TripTest extends AppTest {
    /**
     * Places order 1 for an immediate ride; the app is expected to answer by opening the
     * navigation screen.
     */
    private NavigationActivity callCar() {
        MainActivity main = signIn();
        order(main, R.id.call_car_immediately, "City Hall", "Central Park");
        return opened(main, NavigationActivity.class);
    }

    private ConfirmOrderActivity finishedTrip(double km, int minutes) {
        NavigationActivity trip = callCar();
        api.take(1);
        api.finish(1, km, minutes);
        // The trip screen learns of the end asynchronously, so this waits for its cost layout to
        // appear.
        await(() -> shown(trip, R.id.layoutCost) == View.VISIBLE);
        // On an ended trip, submit leads to payment; on a waiting trip the same button leads to
        // cancelling, as the test below shows.
        click(trip, R.id.submit);
        ConfirmOrderActivity confirm = opened(trip, ConfirmOrderActivity.class);
        // The confirm screen loads its own amount, so this waits until it equals the one the trip
        // screen showed.
        await(() -> text(confirm, R.id.tvOrderMoney).equals(text(trip, R.id.money)));
        return confirm;
    }

    @Test
    public void anOrderADriverHasTakenShowsThatDriver() {
        NavigationActivity trip = callCar();
        assertEquals(View.VISIBLE, shown(trip, R.id.wait_for_driver_tips));
        api.take(1);
        // Once the order is taken, the driver's name replaces the waiting tip.
        await(() -> text(trip, R.id.diverName).equals("Wang Lei"));
        assertEquals(View.GONE, shown(trip, R.id.wait_for_driver_tips));
        click(trip, R.id.imgCallDiverVoice);
        // The call button must dial the driver's number as a tel: URI.
        assertEquals("tel:13800000001", shadowOf(trip).getNextStartedActivity().getDataString());
    }

    @Test
    public void cancellingNeedsAReasonAndEndsOnTheDetail() {
        NavigationActivity trip = callCar();
        click(trip, R.id.submit);
        CancelOrderActivity cancel = opened(trip, CancelOrderActivity.class);
        // Submitting with no reason chosen must be refused.
        click(cancel, R.id.submit);
        awaitToast(cancel.getString(R.string.reason_empty));
        // Choosing the slow option sets the reason the detail screen is expected to show.
        click(cancel, R.id.slow);
        click(cancel, R.id.submit);
        OrderCancelDetailActivity detail = opened(cancel, OrderCancelDetailActivity.class);
        await(() -> text(detail, R.id.tvCancelReason).equals("The driver is too slow"));
        assertEquals("cancelled", api.order(1).status);
    }

    @Test
    public void payingByBalanceWithACouponTakesTheFareLessTheCoupon() {
        ConfirmOrderActivity confirm = finishedTrip(7, 20);
        // 7 km and 20 minutes come to ¥30.00, the same fare as in ProfileTest.
        assertEquals("¥30.00", text(confirm, R.id.tvOrderMoney));
        click(confirm, R.id.layoutCoupon);
        await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The coupon in dialog row 1 takes ¥10.00 off, leaving ¥20.00 due.
        assertEquals("¥20.00", text(confirm, R.id.tvOrderMoney));
        click(confirm, R.id.balancePay);
        click(confirm, R.id.confirmPay);
        awaitToast("Paid");
        assertEquals("paid", api.order(1).status);
        // The starting balance of 50 (left untouched in the refusal test below) less the ¥20.00
        // due gives 30.
        assertEquals(30, api.user(PHONE).balance, 0.001);
    }

    @Test
    public void noMethodShortBalanceAndUnpaidBillingAreRefused() {
        // A long trip whose fare must exceed the starting balance, as the balance refusal below
        // expects.
        ConfirmOrderActivity confirm = finishedTrip(30, 60);
        click(confirm, R.id.confirmPay);
        // Paying with no method chosen is refused on the device.
        awaitToast(confirm.getString(R.string.method_empty));
        click(confirm, R.id.balancePay);
        click(confirm, R.id.confirmPay);
        awaitToast("Your balance is not enough");
        click(confirm, R.id.wxPay);
        click(confirm, R.id.confirmPay);
        // Paying by card goes to billing, which answers unpaid here.
        awaitToast("The payment was not completed");
        // After all three refusals the order is still ended and the balance still 50, so no
        // attempt charged anything.
        assertEquals("ended", api.order(1).status);
        assertEquals(50, api.user(PHONE).balance, 0.001);
    }

    @Test
    public void callingACarShowsTheEstimateAndOpensTheWaitingScreen() {
        MainActivity main = signIn();
        click(main, R.id.call_car_immediately);
        // Choosing to call a car hides the home top bar until imgBack brings it back below.
        assertEquals(View.GONE, shown(main, R.id.layoutHomeTop));
        type(main, R.id.tvSetOut, "City Hall");
        type(main, R.id.editDestination, "Central Park");
        // The estimate appears only after both places are typed.
        await(() -> shown(main, R.id.layoutCost) == View.VISIBLE);
        assertEquals("¥20.00", text(main, R.id.tvEstimatedCost));
        click(main, R.id.btnCallCarImmediately);
        NavigationActivity waiting = opened(main, NavigationActivity.class);
        // The waiting screen receives the new order's id as its "id" extra.
        assertEquals(1, waiting.getIntent().getIntExtra("id", 0));
        // The order records the city the app sends with it.
        assertEquals("Beijing", api.order(1).city);
    }

    @Test
    public void emptyOrUnknownPlacesAreRefused() {
        MainActivity main = signIn();
        click(main, R.id.call_car_immediately);
        type(main, R.id.tvSetOut, "City Hall");
        click(main, R.id.btnCallCarImmediately);
        // With no destination the app refuses locally.
        awaitToast(main.getString(R.string.address_empty));
        type(main, R.id.editDestination, "Nowhere");
        // Typing an unknown destination asks for an estimate, and the server's error is toasted as
        // it stands.
        awaitToast("Unknown place: Nowhere");
        assertEquals(View.GONE, shown(main, R.id.layoutCost));
        // No order was created, because lastId is still 0.
        assertEquals(0, api.lastId());
        click(main, R.id.imgBack);
        assertEquals(View.VISIBLE, shown(main, R.id.layoutHomeTop));
    }

    @Test
    public void aBookedOrderOpensTheNoticeWithTheServersAnswer() {
        MainActivity main = signIn();
        // Booking a pick-up opens a notice screen instead of the navigation screen.
        order(main, R.id.PickUp, "Airport", "City Hall");
        OrderCallingActivity notice = opened(main, OrderCallingActivity.class);
        assertEquals("Airport pick-up", text(notice, R.id.textView1));
        // The second line is the server's placement message shown verbatim.
        assertEquals("Airport pick-up in Beijing is placed: a driver will contact you", text(notice, R.id.textView2));
        click(notice, R.id.tvDone);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void drawerAndVoiceOpenWhatTheySay() {
        MainActivity main = signIn();
        // opened consumes this start, so the next getNextStartedActivity sees the dial intent.
        click(main, R.id.nav_record);
        opened(main, TripRecordActivity.class);
        click(main, R.id.nav_service);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        click(main, R.id.imgLocation);
        // Tapping the location button asks for a permission with request code 0.
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);

        click(main, R.id.destinationVoice);
        Intent listen = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        // Feeds back a recognizer result; its first phrase must fill the destination field.
        shadowOf(main).receiveResult(listen, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("Airport"))));
        assertEquals("Airport", text(main, R.id.editDestination));
    }
}
