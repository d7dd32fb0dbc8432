/*
 * Stand-in for NoHttp, which no registry serves here: the entry point that makes request queues.
 */
package com.yolanda.nohttp;

import com.yolanda.nohttp.rest.RequestQueue;

public final class NoHttp {
    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
