// Stand-in for the Pgyer update SDK's CheckoutCallBack (not served): the outcome of
// PgyerSDKManager.checkVersionUpdate, delivered on the main thread.
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

public interface CheckoutCallBack {

    void onNewVersionExist(CheckSoftModel model);

    void onNonentityVersionExist(String error);

    void onFail(String error);
}
