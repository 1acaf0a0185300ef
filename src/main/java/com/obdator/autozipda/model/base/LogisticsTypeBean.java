/*
 * Pairs a status code with its display name and an optional tag.
 */
package com.obdator.autozipda.model.base;

public class LogisticsTypeBean {
    public String status;
    public String statusName;
    public String tag;//标签

    public LogisticsTypeBean(String status, String statusName) {
        // The two-argument form stores an empty tag rather than null.
        this(status,statusName,"");
    }

    public LogisticsTypeBean(String status, String statusName,String tag) {
        this.status = status;
        this.statusName = statusName;
        this.tag = tag;
    }
}
