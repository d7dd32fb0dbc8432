/*
 * Builds a cancel reason from the checked reason button's label followed by the typed feedback,
 * and rejects it when both are blank. It then posts the reason with the order id from the intent.
 * On success it opens OrderCancelDetailActivity for the same id and closes itself.
 */
package com.soltavex.passenger.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;

/** Cancels an order for a chosen or typed reason. */
public class CancelOrderActivity extends BaseActivity {
    RadioGroup cancelReasonGR;
    EditText editFeedbackContent;
    RadioButton slow;
    RadioButton traffic;
    RadioButton timeOut;
    RadioButton doNotWanna;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_cancel_order, savedInstanceState);
    }

    public void onViewClicked() {
        RadioButton checked = (RadioButton) findViewById(cancelReasonGR.getCheckedRadioButtonId());
        // Example: a checked "Too slow" plus typed "driver lost" gives "Too slow driver lost". No
        // checked button and blank text give "", which is refused below.
        String reason = ((checked == null ? "" : checked.getText() + " ") + editFeedbackContent.getText()).trim();
        if (reason.isEmpty()) {
            toast(getString(R.string.reason_empty));
            return;
        }
        // The id defaults to 0 when the caller passed none.
        final int id = getIntent().getIntExtra("id", 0);
        send(new BaseRequest("/cancel").add("id", id).add("reason", reason), answer -> {
            startActivity(new Intent(this, OrderCancelDetailActivity.class).putExtra("id", id));
            finish();
        });
    }
}
