/*
 * Base class for the app tests. A new API server is started before each test and stopped after it,
 * and helpers drive activities on Robolectric's main looper. await polls a condition while moving
 * the main looper forward. That lets answers from network threads and delayed main-thread work
 * both arrive. The other helpers build on it: signIn walks the login screen with the issued code,
 * opened turns the next started intent into a live activity, and order places a trip and waits
 * until the server has recorded it.
 */
package com.soltavex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soltavex.passenger.ui.login.LoginActivity;
import com.soltavex.passenger.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** Runs the app under Robolectric against a fresh API stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A well-formed phone number used for every sign-in.
     */
    protected static final String PHONE = "13812345678";
    protected ApiServer api;

    @Before
    public void startApi() throws IOException {
        api = ApiServer.start();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** Lets the main thread run, and its clock pass, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // This allows up to 500 rounds, each sleeping 10 ms of real time and advancing the looper
        // 100 ms. That is about 5 s of real time and 50 s of looper time before the test fails.
        // The sleep gives network threads time to deliver, and idleFor runs whatever they and
        // delayed tasks have posted.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, so it fails with "timed out" only if
        // it never held.
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void awaitToast(String text) {
        // Only the latest toast is compared, so an expected toast that was replaced by a newer one
        // never satisfies the wait.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        // Idling runs the work the click posts to the main thread. Answers from the server still
        // need await.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity opened, started with its intent. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        // The start can come from an asynchronous callback, hence the wait. getNextStartedActivity
        // consumes the intent, so each start can be opened only once.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in with the code the stand-in issued; returns the home screen. */
    protected MainActivity signIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phone, PHONE);
        click(login, R.id.btn_identifying_code);
        // Waits until the server holds a code for PHONE, then types that exact code.
        await(() -> api.code(PHONE) != null);
        type(login, R.id.password, api.code(PHONE));
        click(login, R.id.login);
        // The login screen finishing itself is the sign-of-success this helper relies on.
        await(login::isFinishing);
        return opened(login, MainActivity.class);
    }

    /** Sends an order of the given kind; returns its id. */
    protected int order(MainActivity main, int kind, String start, String end) {
        // The count before the click ensures the wait ends only when a new order is recorded, and
        // the newest id is returned.
        int before = api.lastId();
        click(main, kind);
        type(main, R.id.tvSetOut, start);
        type(main, R.id.editDestination, end);
        click(main, R.id.btnCallCarImmediately);
        await(() -> api.lastId() > before);
        return api.lastId();
    }
}
