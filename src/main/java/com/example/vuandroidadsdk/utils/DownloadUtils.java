/*
 * Downloads a file from a URL into a ccrc folder on external storage. While bytes arrive it shows
 * a dialog with a progress bar. On success it closes the dialog and hands the saved File to the
 * caller's OnFileGetListener; on failure it closes the dialog and shows a short toast.
 */
package com.example.vuandroidadsdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.vuandroidadsdk.R;
import com.example.vuandroidadsdk.okhttp.CommonOkHttpClient;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataHandle;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDownloadListener;
import com.example.vuandroidadsdk.okhttp.request.CommonRequest;

import java.io.File;

public class DownloadUtils {

    public void downloadApp(final Context context, String downUrl, final OnFileGetListener listener){
        String fileName = downUrl.substring(downUrl.lastIndexOf("/"),downUrl.length());
        String fileDownPath = Environment.getExternalStorageDirectory()+"/ccrc";
        final String fileDowanPath = fileDownPath+ File.separator+fileName;
        Log.d("fileDowanPath",fileDownPath);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_download,null);
        final ProgressBar bar = view.findViewById(R.id.progressBar);

        CommonOkHttpClient.downloadFile(CommonRequest.createGetRequest(downUrl,null), new DisposeDataHandle(new DisposeDownloadListener() {
            @Override
            public void onProgress(int progrss, double totalBytes, double currentBytes) {
                // Runs on every progress callback; setContentView follows show because AlertDialog
                // installs its own layout when first shown, replacing any view set before.
                dialog.show();
                dialog.setContentView(view);
                bar.setProgress(progrss);
            }

            @Override
            public void onSuccess(Object responseObj) {
                dialog.dismiss();
                // Rebuilt from the same path given to the download handle below, so the listener
                // receives the file written there.
                File file = new File(fileDowanPath);
                listener.onFileGer(file);
            }

            @Override
            public void onFailure(Object reasonObj) {
                dialog.dismiss();
                Toast.makeText(context,"下载失败",Toast.LENGTH_SHORT).show();
            }
        }, fileDowanPath));
    }

    /**
     * Callback that receives the downloaded file once the download succeeds.
     */
    public interface OnFileGetListener{
        public void onFileGer(File file);
    }
}
