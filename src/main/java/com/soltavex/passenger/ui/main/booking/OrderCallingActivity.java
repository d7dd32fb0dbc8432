package com.soltavex.passenger.ui.main.booking;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.passenger.R;
import com.soltavex.passenger.ui.BaseActivity;

/** A dialog telling the kind of a booked order and the server's answer to it. */
public class OrderCallingActivity extends BaseActivity {
    TextView tv1;
    TextView tv2;
    TextView tvDone;
    LinearLayout lLayoutBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_order_calling, savedInstanceState);
        // MainActivity puts "kind" as the label's CharSequence, so it is read back as one.
        tv1.setText(getIntent().getCharSequenceExtra("kind"));
        // "msg" is the server's answer to the order.
        tv2.setText(getIntent().getStringExtra("msg"));
    }

    public void onClick() {
        finish();
    }
}
