/*
 * Wraps the list of car models a VIN lookup returns, one VINBean per candidate model, for display
 * and choice in the list.
 */
package com.obdator.autozipda.model.login.model;

import java.util.List;

public class VinResult {

    public List<VINBean> carModelList;
    public static class VINBean{
        public String carBrandCoder;
        public String carBrandName;
        public String carLogoUrl;
        public String carLogoName;
        public String carModelCoder;
        public String carModelId;
        public String carModelName;
        public String boxType;

        public String carModelCode;
    }
}
