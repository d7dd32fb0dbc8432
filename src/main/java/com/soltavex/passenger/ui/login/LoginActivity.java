/*
 * Reads the phone field on each click and uses it either to ask the server for a verification code
 * or, together with the typed code, to sign in. A successful sign-in stores the account, token,
 * nickname and balance in the session preferences. BaseActivity.send() and MainActivity read those
 * values. The screen then opens MainActivity and closes itself. The agreement button only shows a
 * dialog.
 */
package com.soltavex.passenger.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.soltavex.passenger.R;
import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.ui.BaseActivity;
import com.soltavex.passenger.ui.main.MainActivity;

import org.json.JSONObject;

/** Signs in with a phone number and the verification code the server sends to it. */
public class LoginActivity extends BaseActivity {
    Button btnIdentifyingCode;
    EditText editPhone;
    EditText editPassword;
    AppCompatButton btnLogin;
    AppCompatTextView tvUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.activity_login, savedInstanceState);
    }

    public void onViewClicked(View view) {
        // The number is trimmed before checking, so spaces around a valid number still pass
        // isPhone.
        final String phone = editPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_identifying_code:
                // Only the code request checks the number locally; login sends whatever was typed
                // and leaves rejection to the server's answer.
                if (!isPhone(phone)) {
                    toast(getString(R.string.phone_invalid));
                    return;
                }
                // The server's msg is shown as it arrives.
                send(new BaseRequest("/code").add("phone", phone), answer -> toast(answer.getString("msg")));
                break;
            case R.id.login:
                send(new BaseRequest("/login").add("phone", phone).add("code", editPassword.getText().toString().trim()),
                        answer -> {
                            // data must hold token, nickname and balance. The stored token is what
                            // every later send() attaches; balance is read and stored as text.
                            JSONObject user = answer.getJSONObject("data");
                            // The profile is kept as its fields: nickname and balance.
                            prefs().edit().putString("account", phone).putString("token", user.getString("token"))
                                    .putString("nickname", user.getString("nickname"))
                                    .putString("balance", user.getString("balance")).apply();
                            startActivity(new Intent(this, MainActivity.class));
                            // Finishing here removes the login screen, so Back from MainActivity
                            // does not return to it.
                            finish();
                        });
                break;
            case R.id.user_agreement:
                new AlertDialog.Builder(this).setTitle(R.string.user_agreement).setMessage(R.string.user_agreement_text).show();
                break;
        }
    }
}
