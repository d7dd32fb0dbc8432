/*
 * Lists the trips returned by one /orders request on two tabbed pages: the first holds ended or
 * paid trips with their fare, the second cancelled trips with their reason. Both ListViews are
 * built before the request is sent and handed to a PagerAdapter that only adds and removes them.
 * The answer's callback can therefore fill each page by index, whichever page is on screen. Until
 * that answer arrives both lists have no adapter and show nothing.
 */
package com.soltavex.passenger.ui.profile.record;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/** The user's finished and cancelled trips, one tab each. */
public class TripRecordActivity extends BaseActivity {
    TabLayout tabRecordTitle;
    ViewPager vpRecordPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_trip_record, savedInstanceState);
        // getPageTitle indexes this array by page position, so it must hold at least as many
        // entries as there are pages, two here.
        final String[] titles = getResources().getStringArray(R.array.record_tabs);
        final ListView[] pages = {new ListView(this), new ListView(this)};
        vpRecordPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so comparing identities
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same two ListViews are reused rather than inflated anew. destroyItem must
                // detach a page before it can be added again, since Android refuses to add a view
                // that still has a parent.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabRecordTitle.setupWithViewPager(vpRecordPager);
        // Both adapters are built and set inside this one callback, so the two pages fill
        // together.
        send(new BaseRequest("/orders"), answer -> {
            JSONArray orders = answer.getJSONArray("data");
            ArrayAdapter<String> finished = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
            ArrayAdapter<String> cancelled = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                // String.matches tests the whole string, so only the exact words ended or paid
                // count as finished. A status such as waiting or taken lands on neither page.
                String status = order.getString("status");
                // A trip from A to B is shown as "A → B". Cancelled rows add a line break and the
                // reason; finished rows add two spaces and the formatted fare.
                String trip = order.getString("start") + " → " + order.getString("end");
                if (status.equals("cancelled")) cancelled.add(trip + "\n" + order.getString("reason"));
                else if (status.matches("ended|paid")) finished.add(trip + "  " + money(order.getDouble("fare")));
            }
            // Page 0 is the finished tab and page 1 the cancelled tab, matching the order of the
            // titles.
            pages[0].setAdapter(finished);
            pages[1].setAdapter(cancelled);
        });
    }

    public void onViewClicked() {
        finish();
    }
}
