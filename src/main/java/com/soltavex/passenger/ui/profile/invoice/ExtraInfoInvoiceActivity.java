/*
 * Takes the comma-joined trip ids and the formatted total passed by InvoiceRecordActivity and
 * shows the total in the title. It requires a non-blank code and posts it with the ids and the
 * other fields. On success it shows the server's msg and closes.
 */
package com.soltavex.passenger.ui.profile.invoice;

import android.os.Bundle;
import android.widget.EditText;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;

/** Asks for an invoice for the trips chosen in InvoiceRecordActivity. */
public class ExtraInfoInvoiceActivity extends BaseActivity {
    EditText editExtra;
    EditText editCode;
    EditText editAddressMobile;
    EditText editBankCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_extra_info_invoice, savedInstanceState);
        // total arrives as formatted money text and is placed into the invoice_total string.
        setTitle(getString(R.string.invoice_total, getIntent().getStringExtra("total")));
    }

    public void onViewClicked() {
        String code = editCode.getText().toString().trim();
        // Only the code is required and trimmed; the other fields may be blank and are sent as
        // typed.
        if (code.isEmpty()) {
            toast(getString(R.string.code_empty));
            return;
        }
        send(new BaseRequest("/invoice").add("ids", getIntent().getStringExtra("ids")).add("code", code)
                .add("extra", editExtra.getText().toString()).add("addressMobile", editAddressMobile.getText().toString())
                .add("bank", editBankCount.getText().toString()), answer -> {
            toast(answer.getString("msg"));
            finish();
        });
    }
}
