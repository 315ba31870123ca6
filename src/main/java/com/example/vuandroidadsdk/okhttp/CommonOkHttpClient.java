/*
 * Sends HTTP calls through one shared OkHttpClient and hands each outcome to a DisposeDataListener
 * on the main thread. post and get both go through send, which reads the whole body as text.
 * downloadFile streams the body into the file named by the handle and reports percent progress.
 * Errors get their code from networkError and are delivered through fail. The handle's listener is
 * read only when each posted task runs, so clearing it earlier drops the pending callbacks.
 */
package com.example.vuandroidadsdk.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataHandle;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDownloadListener;
import com.example.vuandroidadsdk.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The one OkHttp client of the app. Every callback of a DisposeDataListener runs on the main
 * thread: onSuccess with the body text (a download: the saved File), onFailure with an
 * OkHttpException (-1 network, -3 other, else the HTTP status).
 */
public class CommonOkHttpClient {
    /**
     * In seconds, applied separately to connect, read and write; a stalled read ends in
     * SocketTimeoutException, which networkError maps to 503.
     */
    private static final int TIME_OUT = 30;
    /**
     * Shared by every call. With followRedirects on, a 301 or 302 is followed here, so listeners
     * see only the final response.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .followRedirects(true)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Calls made directly on the returned client skip mainHandler, so their callbacks stay on
     * OkHttp's threads.
     */
    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    /**
     * Does the same as get, because the HTTP method comes from the Request (see CommonRequest),
     * not from which of the two is called.
     */
    public static Call post(Request request, DisposeDataHandle handle) {
        return send(request, handle);
    }

    public static Call get(Request request, DisposeDataHandle handle) {
        return send(request, handle);
    }

    /**
     * The returned Call lets the caller cancel; a cancelled call lands in onFailure with an
     * IOException that is not a timeout, so it reaches the listener as code -1.
     */
    private static Call send(Request request, final DisposeDataHandle handle) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handle, networkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    // The body is read in full before the status check, so an error body is logged
                    // and becomes emsg. For example, a 404 with body "not found" ends as
                    // onFailure(OkHttpException(404, "not found")). A missing body counts as empty
                    // text.
                    final String text = body == null ? "" : body.string();
                    LogUtils.d(LogUtils.NET_RESPONSE_TAG, text);
                    if (!response.isSuccessful()) {
                        fail(handle, new OkHttpException(response.code(), text));
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (handle.mListener != null) {
                                handle.mListener.onSuccess(text);
                            }
                        }
                    });
                } catch (IOException e) {
                    fail(handle, networkError(e));
                } finally {
                    // Runs on every path, including the early return for a failed status, so the
                    // connection is released.
                    response.close();
                }
            }
        });
        return call;
    }

    /**
     * Needs handle.mSource as the target path. The listener gets onProgress only if it is a
     * DisposeDownloadListener, and then onSuccess with the File.
     */
    public static Call downloadFile(Request request, final DisposeDataHandle handle) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handle, networkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Here emsg is the status reason phrase, not the body. The response is closed by
                // hand because the finally below is not reached on this path.
                if (!response.isSuccessful() || response.body() == null) {
                    fail(handle, new OkHttpException(response.code(), response.message()));
                    response.close();
                    return;
                }
                final File file = new File(handle.mSource);
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    File dir = file.getParentFile();
                    // Missing parent folders are created first; if that fails, opening the
                    // FileOutputStream throws and the error arrives as -3.
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length; it is kept as a double
                    // so the percent below is worked out in floating point.
                    final double total = body.contentLength();
                    in = body.byteStream();
                    // Opens without append, so an existing file at the path is overwritten.
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    double current = 0;
                    int lastProgress = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        // Example: with a total of 200000 bytes, after the first 8192-byte read
                        // current*100/total is 4.096, cast down to 4. With an unknown length
                        // (total -1), progress stays 0.
                        final int progress = total > 0 ? (int) (current * 100 / total) : 0;
                        // Starting lastProgress at -1 makes the first chunk post. After that a
                        // post goes out only when the whole percent changes: at most one per
                        // chunk, and none for a chunk that leaves the percent unchanged.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            // current keeps changing in the loop, so its value at this point is
                            // copied for the posted task.
                            final double now = current;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (handle.mListener instanceof DisposeDownloadListener) {
                                        ((DisposeDownloadListener) handle.mListener).onProgress(progress, total, now);
                                    }
                                }
                            });
                        }
                    }
                    out.flush();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (handle.mListener != null) {
                                handle.mListener.onSuccess(file);
                            }
                        }
                    });
                } catch (IOException e) {
                    // Read or write errors during a download all become -3, unlike send, where a
                    // broken read gives -1 or 503.
                    fail(handle, new OkHttpException(-3, e.getMessage()));
                } finally {
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (IOException ignored) {
                    }
                    response.close();
                }
            }
        });
        return call;
    }

    /**
     * Opens a WebSocket on the shared client; the listener is called on OkHttp's threads, not
     * through mainHandler.
     */
    public static WebSocket webSocekt(Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }

    /**
     * Example: a read timeout gives code 503, while a refused connection or a cancel gives -1.
     */
    private static OkHttpException networkError(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return new OkHttpException(503, e.getMessage());
        }
        return new OkHttpException(-1, e.getMessage());
    }

    /**
     * Posts the failure to the main thread; if the listener is null at that moment, the failure is
     * dropped.
     */
    private static void fail(final DisposeDataHandle handle, final OkHttpException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DisposeDataListener listener = handle.mListener;
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        });
    }
}
