/*
 * Tests the profile screens: trip records by tab, invoicing chosen paid trips, and paying into
 * another person's account. Each test signs in and sets order states directly through the api
 * object instead of going through the app's screens. It then opens a screen from the home drawer
 * and checks both what is shown and what the server now holds.
 */
package com.soltavex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.soltavex.passenger.ui.main.MainActivity;
import com.soltavex.passenger.ui.profile.invoice.ExtraInfoInvoiceActivity;
import com.soltavex.passenger.ui.profile.invoice.InvoiceRecordActivity;
import com.soltavex.passenger.ui.profile.record.TripRecordActivity;
import com.soltavex.passenger.ui.profile.wallet.PayForOtherActivity;

import org.junit.Test;

public class ProfileTest extends AppTest {
    /** Two trips between known places; the first is finished and paid, at ¥30.00. */
    private MainActivity twoTrips() {
        MainActivity main = signIn();
        // Later steps address these orders as ids 1 and 2, in the order placed here.
        order(main, R.id.call_car_immediately, "City Hall", "Central Park");
        order(main, R.id.call_car_immediately, "Airport", "University");
        api.take(1);
        api.finish(1, 7, 20);
        // The status is set directly, skipping the payment screens; order 2 is left as it was
        // placed.
        api.order(1).status = "paid";
        return main;
    }

    @Test
    public void recordsListEachTripUnderItsTab() {
        MainActivity main = twoTrips();
        // Only this test cancels order 2; twoTrips leaves it unfinished.
        api.order(2).status = "cancelled";
        api.order(2).reason = "Traffic jam";
        click(main, R.id.nav_record);
        TripRecordActivity records = opened(main, TripRecordActivity.class);
        ViewPager pager = (ViewPager) records.findViewById(R.id.vp_record_pager);
        // TripRecordActivity sets page 0's adapter just before page 1's in the same callback, so
        // waiting for page 1 covers both.
        await(() -> ((ListView) pager.getChildAt(1)).getAdapter() != null);
        assertEquals("City Hall → Central Park  ¥30.00", ((ListView) pager.getChildAt(0)).getAdapter().getItem(0));
        assertEquals("Airport → University\nTraffic jam", ((ListView) pager.getChildAt(1)).getAdapter().getItem(0));
    }

    @Test
    public void invoicingTickedTripsRemovesThemFromTheList() {
        MainActivity main = twoTrips();
        // The same distance and minutes as trip 1, so both fares match and the ticked total below
        // is twice ¥30.00, that is ¥60.00.
        api.finish(2, 7, 20);
        api.order(2).status = "paid";
        click(main, R.id.nav_invoice);
        InvoiceRecordActivity record = opened(main, InvoiceRecordActivity.class);
        ExpandableListView list = (ExpandableListView) record.findViewById(R.id.recordExListView);
        await(() -> list.getExpandableListAdapter() != null);
        // Continuing with nothing ticked must be refused.
        click(record, R.id.nextStep);
        awaitToast(record.getString(R.string.trips_empty));
        // Ticks the two trips by their flat positions in the expandable list.
        list.performItemClick(null, 1, 0);
        list.performItemClick(null, 2, 0);
        assertEquals("2 trips", text(record, R.id.recordCount));
        assertEquals("¥60.00", text(record, R.id.recordCost));
        // The first click unticks everything. The second ticks both again, which the invoice step
        // below needs.
        click(record, R.id.recordCB);
        assertEquals("0 trips", text(record, R.id.recordCount));
        click(record, R.id.recordCB);

        click(record, R.id.nextStep);
        ExtraInfoInvoiceActivity invoice = opened(record, ExtraInfoInvoiceActivity.class);
        // Confirming without a taxpayer code must be refused.
        click(invoice, R.id.confirm);
        awaitToast(invoice.getString(R.string.code_empty));
        type(invoice, R.id.editCode, "91110000600037341L");
        click(invoice, R.id.confirm);
        await(invoice::isFinishing);
        assertTrue(api.order(1).invoiced && api.order(2).invoiced);
        click(main, R.id.nav_invoice);
        ExpandableListView after = (ExpandableListView) opened(main, InvoiceRecordActivity.class).findViewById(R.id.recordExListView);
        await(() -> after.getExpandableListAdapter() != null);
        // On reopening, no groups are left, so invoiced trips drop out of the list.
        assertEquals(0, after.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void payingForAnotherPersonGoesThroughBilling() {
        MainActivity main = signIn();
        click(main, R.id.nav_wallet);
        PayForOtherActivity pay = opened(main, PayForOtherActivity.class);
        ((RecyclerView) pay.findViewById(R.id.moneyRecyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second preset cell is expected to write 100 into the amount field.
        assertEquals("100", text(pay, R.id.editMoney));
        type(pay, R.id.otherMobile, "1391111");
        // A method is chosen first so that only the short phone number can cause the refusal.
        click(pay, R.id.wxPay);
        click(pay, R.id.btnPay);
        awaitToast(pay.getString(R.string.phone_invalid));
        type(pay, R.id.otherMobile, "13911112222");
        click(pay, R.id.btnPay);
        // With billing unpaid the request is refused, yet the server still received the amount as
        // the text "100.0".
        awaitToast("The payment was not completed");
        assertEquals("100.0", api.lastParams.get("amount"));
        api.setBillingPaid(true);
        click(pay, R.id.btnPay);
        awaitToast("Paid");
        // 150 means the recipient held 50 before the 100 arrived.
        assertEquals(150, api.user("13911112222").balance, 0.001);
    }
}
