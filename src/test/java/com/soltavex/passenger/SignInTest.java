/*
 * Tests the request layer and sign-in. A BaseRequest is sent directly through a NoHttp
 * RequestQueue, the login flow is tried with a good and a bad code, and the receiver registered
 * for the refresh action is checked. Sign-in results are checked on screen and in the "session"
 * SharedPreferences, where the test expects the account and token.
 */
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

import com.soltavex.passenger.nohttp.BaseRequest;
import com.soltavex.passenger.receiver.AppRegister;
import com.soltavex.passenger.ui.login.LoginActivity;
import com.soltavex.passenger.ui.main.MainActivity;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;

/** Sign-in, WeChat registration and the requests every screen sends. */
public class SignInTest extends AppTest {
    /**
     * Set by either listener callback and polled by await; it stays null until one of them runs.
     */
    private String answer;

    @Test
    public void chainedParametersReachTheServerAtTheBasePlusThePath() {
        // Covers the String, int and Map forms of add. Every value arrives at the server as text,
        // so the int 4 is expected as "4".
        BaseRequest request = new BaseRequest("/echo").add("city", "Beijing").add("seats", 4)
                .add(Collections.singletonMap("kind", "Book"));
        new RequestQueue().add(0, request, new OnResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                answer = response.get();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failure is stored as text too, so await still ends and the assertion below
                // shows the error.
                answer = response.getException().toString();
            }
        });
        await(() -> answer != null);
        assertEquals("/echo", api.lastPath);
        assertEquals(Map.of("city", "Beijing", "seats", "4", "kind", "Book"), api.lastParams);
        // No token was sent, so the server refuses with code 1. The test only needs proof that
        // path and parameters arrived.
        assertEquals("{\"code\":1,\"msg\":\"Please sign in first\"}", answer);
    }

    private SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    @Test
    public void signingInWithTheIssuedCodeOpensHomeAndKeepsTheSession() {
        MainActivity main = signIn();
        assertEquals(PHONE, session().getString("account", null));
        // The "" default makes a missing token fail the length check instead of throwing.
        assertTrue(session().getString("token", "").length() > 0);
        // The nickname ends with the last four digits of PHONE.
        assertEquals("Rider 5678", text(main, R.id.nickname));
    }

    @Test
    public void wrongCodeAndInvalidNumberAreRefused() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // A seven-digit number must be refused on the device: lastPath staying null shows nothing
        // was sent.
        type(login, R.id.phone, "1381234");
        click(login, R.id.btn_identifying_code);
        awaitToast(login.getString(R.string.phone_invalid));
        assertNull(api.lastPath);

        type(login, R.id.phone, PHONE);
        click(login, R.id.btn_identifying_code);
        await(() -> api.code(PHONE) != null);
        // A code other than the one just issued.
        type(login, R.id.password, "00000");
        click(login, R.id.login);
        awaitToast("Wrong verification code");
        // After a refused code, no token is stored and the login screen stays open.
        assertNull(session().getString("token", null));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refreshBroadcastReachesAppRegister() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The first receiver matching the action must be AppRegister, as registered by the app.
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
        app.sendBroadcast(refresh);
        // Idling delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        // No WeChat app is installed here, so the SDK logs that registering failed.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("register app failed")));
    }
}
