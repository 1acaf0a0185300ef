// Stand-in for FlycoDialog's OnBtnClickL (not served): a NormalDialog button's click handler.
package com.flyco.dialog.listener;

public interface OnBtnClickL {

    void onBtnClick();
}
