/*
 * Stand-in for NoHttp, which no registry serves here: a small working replacement with only the
 * members this app calls. A Binary is a file-like part of a multipart request.
 */
package com.yolanda.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {
    String getFileName();

    void writeTo(OutputStream out) throws IOException;
}
