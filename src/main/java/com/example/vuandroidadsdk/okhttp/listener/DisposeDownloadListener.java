package com.example.vuandroidadsdk.okhttp.listener;

/**
 * A download's callbacks: onProgress in percent (0-100) with the total and current byte counts.
 */
public interface DisposeDownloadListener extends DisposeDataListener {
    void onProgress(int progress, double totalBytes, double currentBytes);
}
