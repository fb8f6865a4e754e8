/*
 * Adapts OkHttp's asynchronous Callback so that a subclass gets either the body text or one
 * Exception for any failure.
 */
package com.github.ralmelia.spider.merge;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpRequests {

    /**
     * An OkHttp callback that hands on the failure, or the response body as a string.
     */
    public abstract static class ResponseCallback implements Callback {

        protected abstract void onFailure(Call call, Exception e);

        protected abstract void onResponse(Object body);

        @Override
        public void onFailure(Call call, IOException e) {
            // The cast selects the abstract Exception overload; without it this call would resolve
            // to this same method and recurse.
            onFailure(call, (Exception) e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // try-with-resources closes the response; OkHttp calls this for any HTTP status, so
            // error pages also reach onResponse, and a failed body read goes to onFailure.
            try (Response closing = response) {
                onResponse(closing.body().string());
            } catch (IOException e) {
                onFailure(call, (Exception) e);
            }
        }
    }
}
