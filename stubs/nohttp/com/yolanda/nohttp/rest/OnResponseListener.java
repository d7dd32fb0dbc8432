/*
 * Stand-in for NoHttp, which no registry serves here: receives a request's answer on the main
 * thread.
 */
package com.yolanda.nohttp.rest;

/**
 * NoHttp's listener also has onStart and onFinish.
 */
public interface OnResponseListener<T> {
    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);
}
