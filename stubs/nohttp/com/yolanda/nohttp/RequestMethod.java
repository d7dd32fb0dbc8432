/*
 * Stand-in for NoHttp, which no registry serves here: the HTTP methods a request can use.
 */
package com.yolanda.nohttp;

/**
 * NoHttp also defines PUT, DELETE and other methods.
 */
public enum RequestMethod {
    GET, POST
}
