/*
 * Tops up another person's account. A three-column grid of preset amounts writes into the amount
 * field, and a dialog of stock wishes writes into the wish field. The pay button checks phone,
 * amount and payment method, then sends one /payother request and toasts the msg of its answer.
 * The grid and dialog only fill the text fields, so whatever those fields hold at pay time is what
 * gets sent. All clicks arrive through onViewClicked and are told apart by view id.
 */
package com.soltavex.passenger.ui.profile.wallet;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;

/** Tops up another person's account by a chosen or typed amount, with a wish. */
public class PayForOtherActivity extends BaseActivity {
    RecyclerView moneyRecyclerView;
    EditText editMoney;
    EditText otherMobile;
    RadioGroup payRadioGroup;
    AppCompatButton btnPay;
    AppCompatTextView payAgreement;
    EditText blessWord;
    TextView tvPayTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_pay_for_other, savedInstanceState);
        // The amounts array supplies both the grid's item count and each cell's label.
        final String[] amounts = getResources().getStringArray(R.array.amounts);
        moneyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        moneyRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The subclass is empty because RecyclerView.ViewHolder is abstract. The root of
                // simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies on.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final String amount = amounts[position];
                ((TextView) holder.itemView).setText(amount);
                // The listener is set again on every bind because holders are recycled. Capturing
                // this position's label keeps a tap tied to the cell's current text. The label is
                // copied verbatim, so the second preset fills editMoney with exactly the resource
                // string ("100" in the tests).
                holder.itemView.setOnClickListener(view -> editMoney.setText(amount));
            }

            @Override
            public int getItemCount() {
                return amounts.length;
            }
        });
    }

    /**
     * Ids not handled below fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectBlessWord:
                final String[] words = getResources().getStringArray(R.array.bless_words);
                // which is the tapped row's index into the same words array that labelled the
                // dialog.
                new AlertDialog.Builder(this).setItems(words, (dialog, which) -> blessWord.setText(words[which])).show();
                break;
            case R.id.payAgreement:
                new AlertDialog.Builder(this).setMessage(R.string.pay_agreement_text).show();
                break;
            case R.id.btnPay:
                String mobile = otherMobile.getText().toString().trim();
                double amount;
                try {
                    // Blank or non-numeric text throws here and becomes 0. The amount <= 0 check
                    // below then refuses it.
                    amount = Double.parseDouble(editMoney.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // A null result is refused below with method_empty.
                String method = checkedTag(payRadioGroup);
                // Checks run in order (phone, then amount, then method) and only the first failure
                // is toasted. The amount goes out as a double, so a typed 100 reaches the server
                // as "100.0", as the wallet test asserts.
                if (!isPhone(mobile)) toast(getString(R.string.phone_invalid));
                else if (amount <= 0) toast(getString(R.string.amount_invalid));
                else if (method == null) toast(getString(R.string.method_empty));
                else send(new BaseRequest("/payother").add("mobile", mobile).add("amount", amount).add("method", method)
                            .add("bless", blessWord.getText().toString()), answer -> toast(answer.getString("msg")));
                break;
        }
    }
}
