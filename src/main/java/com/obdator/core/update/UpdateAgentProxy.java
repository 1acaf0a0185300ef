/*
 * Turns an update-check result into an offer to install. check shows an alert dialog built from
 * the model's version and notes, and its positive button calls download. download queues the APK
 * with the system DownloadManager and registers a receiver for download-complete broadcasts on the
 * application Context. That receiver ignores other downloads by id, unregisters itself, and starts
 * the package installer on the downloaded file's content Uri.
 */
package com.obdator.core.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * Offers the newer build found by the update check. The dialog shows its version and notes; the
 * user either dismisses it or takes it, which downloads the APK with the system DownloadManager
 * and opens the package installer when the download is done.
 */
public class UpdateAgentProxy {
    /**
     * Used both for the download request and for the installer Intent, so the finished file is
     * opened as a package.
     */
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Activity mActivity;
    private final CheckSoftModel mModel;

    public UpdateAgentProxy(Activity activity, CheckSoftModel model) {
        mActivity = activity;
        mModel = model;
    }

    /**
     * Shows the offer, unless the screen is already closing.
     */
    public void check() {
        // A dialog needs a live window; a closing screen gets no offer, and the check is not
        // repeated.
        if (mActivity.isFinishing()) {
            return;
        }
        String version = mModel.getBuildVersion();
        String notes = mModel.getBuildUpdateDescription();
        // An empty version gives a title without a number, and empty notes fall back to a fixed
        // question.
        new AlertDialog.Builder(mActivity)
                .setTitle(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 " + version)
                .setMessage(TextUtils.isEmpty(notes) ? "是否下载并安装新版本？" : notes)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download() {
        String url = mModel.getDownloadURL();
        // With no URL nothing is fetched; the dialog has already closed and the user sees no
        // message.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The application Context outlives the screen, so the receiver and the installer start
        // still work after the screen closes.
        final Context context = mActivity.getApplicationContext();
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Build number 42, for example, gives update-42.apk in the app's external Downloads
        // folder; the notification stays visible after completion.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(mModel.getBuildVersion())
                .setMimeType(APK_MIME_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                        "update-" + mModel.getBuildVersionNo() + ".apk");
        // The id is matched against each completion broadcast, since one can also arrive for
        // another download.
        final long downloadId = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A broadcast without the extra reads as -1 and is ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // Unregistering first means one download's completion is handled once; the
                // receiver stays registered until its own download finishes.
                context.unregisterReceiver(this);
                // Null when the download did not succeed, and then nothing is opened.
                Uri apk = manager.getUriForDownloadedFile(downloadId);
                if (apk != null) {
                    // NEW_TASK is needed because the start comes from the application Context, not
                    // an Activity; the read grant lets the installer open the content Uri.
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, APK_MIME_TYPE)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The flags argument exists only from API 33; the completion broadcast comes from the
        // system download provider, not this app, so the receiver is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
