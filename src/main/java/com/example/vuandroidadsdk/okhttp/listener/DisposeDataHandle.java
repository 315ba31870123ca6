package com.example.vuandroidadsdk.okhttp.listener;

/**
 * Carries the listener of a request and, for a download, the path the file is saved to.
 */
public class DisposeDataHandle {
    public DisposeDataListener mListener;
    public String mSource;

    public DisposeDataHandle(DisposeDataListener listener) {
        this.mListener = listener;
    }

    public DisposeDataHandle(DisposeDataListener listener, String source) {
        this.mListener = listener;
        this.mSource = source;
    }
}
