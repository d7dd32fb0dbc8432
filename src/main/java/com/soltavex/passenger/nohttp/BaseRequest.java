/*
 * Subclasses the NoHttp string request so that every add overload returns BaseRequest instead of
 * the parent type, which lets callers chain parameter calls and keep the subclass. Each override
 * passes its arguments straight to the parent and returns this. The one-argument constructor
 * builds the URL from the endpoint plus a relative path, and the two-argument constructor takes a
 * complete URL and a method.
 */
package com.soltavex.passenger.nohttp;

import com.yolanda.nohttp.Binary;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.StringRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class BaseRequest extends StringRequest {

    /**
     * Relative paths are appended to a fixed endpoint and always sent as POST, so url should start
     * with whatever the endpoint expects after it. The endpoint is the system property
     * passenger.api when it is set.
     */
    public BaseRequest(String url) {
        super(System.getProperty("passenger.api", "https://api.example/index.php") + url, RequestMethod.POST);
    }

    /**
     * Uses url exactly as given, with no endpoint prefix, so callers pass a full address and pick
     * the method themselves.
     */
    public BaseRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    /**
     * Each override narrows the return type, which Java allows for overrides, so chains such as
     * add(a, 1).add(b, "x") stay typed as BaseRequest.
     */
    @Override
    public BaseRequest add(String key, int value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, long value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, boolean value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, char value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, double value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, float value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, short value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, byte value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, String value) {
        super.add(key, value);
        return this;
    }

    @Override
    public BaseRequest add(String key, Binary value) {
        super.add(key, value);
        return this;
    }

    /**
     * As with the scalar overloads, file and binary values go to the parent unchanged; only the
     * return type differs.
     */
    @Override
    public BaseRequest add(String key, File file) {
        super.add(key, file);
        return this;
    }

    @Override
    public BaseRequest add(String key, List<Binary> binaries) {
        super.add(key, binaries);
        return this;
    }

    @Override
    public BaseRequest add(Map<String, String> params) {
        super.add(params);
        return this;
    }
}
