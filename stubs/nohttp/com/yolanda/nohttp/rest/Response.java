/*
 * Stand-in for NoHttp, which no registry serves here: a request's answer, or why it failed.
 */
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
