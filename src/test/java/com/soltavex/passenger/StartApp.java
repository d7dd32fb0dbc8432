/*
 * Opens whatever activity the package's launch intent names, as the launcher would, and prints its
 * title and the text of every TextView on screen, depth first. It extends AppTest, so an API
 * server is running while the screen loads.
 */
package com.soltavex.passenger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start example, not in the test run: opens the launcher activity and prints its screen. */
public class StartApp extends AppTest {
    @Test
    public void start() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is resolved by name from the launch intent, so the launcher activity is
        // followed rather than named here.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen: " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints the hint in brackets. A view with neither text nor hint prints
            // "[null]", because string concatenation renders a null hint that way.
            System.out.println(text.getText().length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
        }
        // The instanceof test sits in the loop condition, so a view that isn't a ViewGroup is
        // never cast and has no children walked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
