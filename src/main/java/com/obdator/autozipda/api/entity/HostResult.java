/*
 * Plain mutable holder of seven public String fields, with no methods or logic of its own.
 */
package com.obdator.autozipda.api.entity;

public class HostResult {
    public String result;
    public String host_erp;
    public String host_tt;
    public String host_sc;
    public String host_ls;
    public String host_sj;
    public String msg;
}
