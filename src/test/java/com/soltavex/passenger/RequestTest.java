package com.soltavex.passenger;

import static org.junit.Assert.assertEquals;

import com.soltavex.passenger.nohttp.BaseRequest;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class RequestTest extends AppTest {
    private String answer;

    @Test
    public void chainedParametersReachTheServerAtTheBasePlusThePath() {
        BaseRequest request = new BaseRequest("/echo").add("city", "Beijing").add("seats", 4)
                .add(Collections.singletonMap("kind", "Book"));
        NoHttp.newRequestQueue().add(0, request, new OnResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                answer = response.get();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                answer = response.getException().toString();
            }
        });
        await(() -> answer != null);
        assertEquals("/echo", api.lastPath);
        assertEquals(Map.of("city", "Beijing", "seats", "4", "kind", "Book"), api.lastParams);
        assertEquals("{\"code\":1,\"msg\":\"Please sign in first\"}", answer);
    }
}
