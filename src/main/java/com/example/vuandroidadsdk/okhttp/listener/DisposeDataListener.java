package com.example.vuandroidadsdk.okhttp.listener;

/**
 * Callbacks of one request, delivered on the main thread: onSuccess gets the response body as a
 * String (for a download, the saved File); onFailure gets an OkHttpException.
 */
public interface DisposeDataListener {
    void onSuccess(Object responseObj);

    void onFailure(Object reasonObj);
}
