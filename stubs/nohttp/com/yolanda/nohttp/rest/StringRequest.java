/*
 * Stand-in for NoHttp, which no registry serves here: a request whose answer is read as text. It
 * really sends its parameters: as a url-encoded form, or as multipart form data once a file or a
 * binary is added; a GET puts them in the query string.
 */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Binary;
import com.yolanda.nohttp.RequestMethod;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collects parameters in order, then in send makes one blocking HttpURLConnection call: string
 * values alone go as a url-encoded form, or in the query string for a GET, while any File or
 * Binary switches a non-GET body to multipart with a fixed boundary. send is package-private and
 * is run by RequestQueue on a thread of its own.
 */
public class StringRequest {
    private static final String BOUNDARY = "----NoHttpFormBoundary";
    private final String url;
    private final RequestMethod method;
    private final List<Object[]> params = new ArrayList<>();

    public StringRequest(String url, RequestMethod requestMethod) {
        this.url = url;
        this.method = requestMethod;
    }

    public StringRequest add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, long value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, boolean value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, char value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, double value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, float value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, short value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, byte value) {
        return add(key, String.valueOf(value));
    }

    public StringRequest add(String key, String value) {
        params.add(new Object[]{key, value});
        return this;
    }

    public StringRequest add(String key, Binary value) {
        params.add(new Object[]{key, value});
        return this;
    }

    public StringRequest add(String key, File file) {
        params.add(new Object[]{key, file});
        return this;
    }

    public StringRequest add(String key, List<Binary> binaries) {
        for (Binary binary : binaries) add(key, binary);
        return this;
    }

    public StringRequest add(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) add(param.getKey(), param.getValue());
        return this;
    }

    String send() throws IOException {
        boolean multipart = false;
        StringBuilder form = new StringBuilder();
        for (Object[] param : params) {
            if (!(param[1] instanceof String)) multipart = true;
            else form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode((String) param[0], "UTF-8"))
                    .append('=').append(URLEncoder.encode((String) param[1], "UTF-8"));
        }
        boolean get = method == RequestMethod.GET;
        HttpURLConnection connection = (HttpURLConnection) new URL(get && form.length() > 0
                ? url + (url.contains("?") ? "&" : "?") + form : url).openConnection();
        connection.setRequestMethod(method.name());
        if (!get) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", multipart
                    ? "multipart/form-data; boundary=" + BOUNDARY : "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                if (multipart) writeMultipart(out);
                else out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        // A status of 400 or more becomes an IOException, which RequestQueue reports through
        // onFailed rather than onSucceed.
        if (code >= 400) throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void writeMultipart(OutputStream out) throws IOException {
        for (Object[] param : params) {
            Object value = param[1];
            String name = value instanceof File ? ((File) value).getName()
                    : value instanceof Binary ? ((Binary) value).getFileName() : null;
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + param[0] + "\""
                    + (name == null ? "" : "; filename=\"" + name + "\"\r\nContent-Type: application/octet-stream")
                    + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            if (value instanceof File) Files.copy(((File) value).toPath(), out);
            else if (value instanceof Binary) ((Binary) value).writeTo(out);
            else out.write(((String) value).getBytes(StandardCharsets.UTF_8));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
