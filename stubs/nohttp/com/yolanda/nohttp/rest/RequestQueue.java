/*
 * Stand-in for NoHttp, which no registry serves here: sends each request on a thread of its own
 * and hands the answer to the listener on the main thread.
 */
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

public class RequestQueue {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public void add(final int what, final StringRequest request, final OnResponseListener<String> listener) {
        // Each request gets its own thread, unlike NoHttp's fixed pool.
        new Thread(() -> {
            try {
                Response<String> response = new Response<>(request.send(), null);
                mainThread.post(() -> listener.onSucceed(what, response));
            } catch (Exception e) {
                Response<String> response = new Response<>(null, e);
                mainThread.post(() -> listener.onFailed(what, response));
            }
        }).start();
    }
}
