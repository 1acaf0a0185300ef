/*
 * getData ignores both the callback and the values, so calling it neither makes a request nor
 * reports anything through dataBack.
 */
package com.obdator.autozipda.model.warehouse.viewmodel;

import com.obdator.core.mvvm.BaseModel;
import com.obdator.core.mvvm.IDataBack;

public class CloseDoorResultModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... values) {

    }
}
