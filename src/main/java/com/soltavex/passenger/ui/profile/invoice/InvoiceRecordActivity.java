/*
 * On each resume it fetches the orders and keeps only those that are paid and not yet invoiced. It
 * groups them by month in ascending order and shows every group expanded, with a tick box per
 * trip. Ticks live in one set of trip maps. The adapter's getChildView, total() and update() all
 * read that set, and update() refreshes the count, sum and select-all box after every change.
 * Select-all ticks all or none; the other button passes the ticked ids and total to
 * ExtraInfoInvoiceActivity.
 */
package com.soltavex.passenger.ui.profile.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Lists the paid trips not yet invoiced, by month, and lets the user tick those to invoice. */
public class InvoiceRecordActivity extends BaseActivity {
    ExpandableListView recordExListView;
    TextView recordCount;
    TextView recordCost;
    CheckBox recordCB;
    RelativeLayout layoutSelect;

    /**
     * Every listed trip across all months; the select-all box uses it to tick everything and to
     * tell whether everything is ticked.
     */
    private final List<Map<String, Object>> trips = new ArrayList<>();
    /**
     * Holds the same map objects as the adapter's child lists, so a map returned by getChild can
     * be looked up here directly.
     */
    private final Set<Map<String, Object>> ticked = new HashSet<>();
    private SimpleExpandableListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_invoice_record, savedInstanceState);
        recordExListView.setOnChildClickListener((parent, view, group, child, id) -> {
            // Children are the trip maps built in onResume, hence the cast.
            Map<String, Object> trip = (Map<String, Object>) adapter.getChild(group, child);
            // remove() returns false when the trip was not ticked, so one click toggles it either
            // way.
            if (!ticked.remove(trip)) ticked.add(trip);
            update();
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        send(new BaseRequest("/orders"), answer -> {
            JSONArray orders = answer.getJSONArray("data");
            // A TreeMap sorts its keys as text. Because yyyy-MM puts the year first and pads the
            // month, that order is also time order.
            Map<String, List<Map<String, Object>>> months = new TreeMap<>();
            // Both lists are cleared on every load, so ticks never outlive a reload.
            trips.clear();
            ticked.clear();
            SimpleDateFormat byMonth = new SimpleDateFormat("yyyy-MM", Locale.US);
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                // Orders with any status other than paid, or already invoiced, are left out of
                // both the list and the totals.
                if (!order.getString("status").equals("paid") || order.getBoolean("invoiced")) continue;
                Map<String, Object> trip = new HashMap<>();
                trip.put("id", order.getInt("id"));
                trip.put("fare", order.getDouble("fare"));
                trip.put("text", order.getString("start") + " → " + order.getString("end") + "  " + money(order.getDouble("fare")));
                // time is read as epoch milliseconds and bucketed by month in the device's default
                // time zone.
                String month = byMonth.format(new Date(order.getLong("time")));
                if (!months.containsKey(month)) months.put(month, new ArrayList<>());
                months.get(month).add(trip);
                trips.add(trip);
            }
            List<Map<String, String>> groups = new ArrayList<>();
            // The groups come from keySet() in the same sorted order as values(), so group i lines
            // up with child list i.
            for (String month : months.keySet()) groups.add(Collections.singletonMap("month", month));
            adapter = new SimpleExpandableListAdapter(this, groups, android.R.layout.simple_expandable_list_item_1,
                    new String[]{"month"}, new int[]{android.R.id.text1}, new ArrayList<>(months.values()),
                    android.R.layout.simple_list_item_multiple_choice, new String[]{"text"}, new int[]{android.R.id.text1}) {
                @Override
                public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
                    CheckedTextView view = (CheckedTextView) super.getChildView(group, child, last, convertView, parent);
                    // The check state comes from ticked, not from the view, so a recycled row
                    // never keeps another trip's tick.
                    view.setChecked(ticked.contains(getChild(group, child)));
                    return view;
                }
            };
            recordExListView.setAdapter(adapter);
            for (int i = 0; i < groups.size(); i++) recordExListView.expandGroup(i);
            update();
        });
    }

    private double total() {
        double total = 0;
        // Sums the ticked fares and gives 0 when nothing is ticked; e.g. fares 12.5 and 30 total
        // 42.5, shown as ¥42.50.
        for (Map<String, Object> trip : ticked) total += (Double) trip.get("fare");
        return total;
    }

    private void update() {
        recordCount.setText(getString(R.string.record_count, ticked.size()));
        recordCost.setText(money(total()));
        // The box is checked only when every trip is ticked; with no trips it stays unchecked,
        // although the sizes would both be 0.
        recordCB.setChecked(!trips.isEmpty() && ticked.size() == trips.size());
        // The adapter is null until the first load; the notify call redraws the rows so their
        // ticks match the set.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.recordCB) {
            ticked.clear();
            // Reads the box's current state: checked ticks every trip, and unchecked leaves none
            // ticked.
            if (recordCB.isChecked()) ticked.addAll(trips);
            update();
        } else if (ticked.isEmpty()) {
            toast(getString(R.string.trips_empty));
        } else {
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> trip : ticked) ids.add(trip.get("id"));
            // The ids are joined with commas, e.g. "7,12", in the set's iteration order, which is
            // not the on-screen order.
            startActivity(new Intent(this, ExtraInfoInvoiceActivity.class).putExtra("ids", TextUtils.join(",", ids))
                    .putExtra("total", money(total())));
        }
    }
}
