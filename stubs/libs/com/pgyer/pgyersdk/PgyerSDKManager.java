// Stand-in for the Pgyer update SDK's PgyerSDKManager (not served; the real one asks a remote
// service). checkVersionUpdate compares the running app's version code with the newest build named
// by system properties:
//   pgyer.stub.latestBuild    version code of the newest build (no property: no new version)
//   pgyer.stub.latestVersion  its version name (optional)
//   pgyer.stub.notes          its release notes (optional)
//   pgyer.stub.downloadUrl    where its APK is (optional)
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

public class PgyerSDKManager {

    public static final String PROP_LATEST_BUILD = "pgyer.stub.latestBuild";
    public static final String PROP_LATEST_VERSION = "pgyer.stub.latestVersion";
    public static final String PROP_NOTES = "pgyer.stub.notes";
    public static final String PROP_DOWNLOAD_URL = "pgyer.stub.downloadUrl";

    private PgyerSDKManager() {
    }

    /** Checks for a newer build and reports the outcome to callBack on the main thread. */
    public static void checkVersionUpdate(Activity activity, CheckoutCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        String latest = System.getProperty(PROP_LATEST_BUILD);
        if (latest == null || latest.trim().isEmpty()) {
            main.post(() -> callBack.onNonentityVersionExist("no newer build"));
            return;
        }
        long latestCode;
        long currentCode;
        try {
            latestCode = Long.parseLong(latest.trim());
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            currentCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (NumberFormatException | PackageManager.NameNotFoundException e) {
            main.post(() -> callBack.onFail(String.valueOf(e.getMessage())));
            return;
        }
        if (latestCode <= currentCode) {
            main.post(() -> callBack.onNonentityVersionExist("no newer build"));
            return;
        }
        CheckSoftModel model = new CheckSoftModel(true, latestCode,
                System.getProperty(PROP_LATEST_VERSION, ""),
                System.getProperty(PROP_NOTES, ""),
                System.getProperty(PROP_DOWNLOAD_URL, ""));
        main.post(() -> callBack.onNewVersionExist(model));
    }
}
