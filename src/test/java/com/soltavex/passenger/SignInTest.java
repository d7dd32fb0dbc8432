package com.soltavex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.soltavex.passenger.receiver.AppRegister;
import com.soltavex.passenger.ui.login.LoginActivity;
import com.soltavex.passenger.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class SignInTest extends AppTest {
    private SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    @Test
    public void signingInWithTheIssuedCodeOpensHomeAndKeepsTheSession() {
        MainActivity main = signIn();
        assertEquals(PHONE, session().getString("account", null));
        assertTrue(session().getString("token", "").length() > 0);
        assertEquals("Rider 5678", view(main, R.id.nickname).getText().toString());
    }

    @Test
    public void wrongCodeAndInvalidNumberAreRefused() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phone, "1381234");
        click(login, R.id.btn_identifying_code);
        awaitToast(login.getString(R.string.phone_invalid));
        assertNull(api.lastPath);

        type(login, R.id.phone, PHONE);
        click(login, R.id.btn_identifying_code);
        await(() -> api.code(PHONE) != null);
        type(login, R.id.password, "00000");
        click(login, R.id.login);
        awaitToast("Wrong verification code");
        assertNull(session().getString("token", null));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refreshBroadcastReachesAppRegister() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
        app.sendBroadcast(refresh);
        shadowOf(Looper.getMainLooper()).idle();
        // No WeChat app is installed here, so the SDK logs that registering failed.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("register app failed")));
    }
}
