package com.obdator.autozipda.model.warehouse.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the "epcdata" string extra to the callback; an intent without that extra is ignored. The
 * callback must be non-null.
 */
public class MyReceiver extends BroadcastReceiver {
    private ReceiveClick receiveClick;

    public MyReceiver(ReceiveClick click){
        this.receiveClick=click;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String data =  intent.getStringExtra("epcdata");
        if (data != null) {
            receiveClick.onResult(data);
        }
    }

    public interface ReceiveClick {
        void onResult(String epcdata);
    }
}
