/*
 * Serializable holder for a paged container list response: summary counts kept as strings, the
 * page position, a list of Box records and a list of region id/name pairs. Most fields have
 * getters but no setters, so they are filled by whatever deserialises the object. The nested
 * classes are also Serializable, so the whole object graph can go through Java serialization.
 */
package com.obdator.autozipda.model.customer.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BoxBean implements Serializable {
    /**
     * The counts are strings, not numbers, so callers must parse them before doing arithmetic;
     * each is null when absent.
     */
    private String allCount, allUsed, allNotUsed, allUsedOnline, allUsedNotOnline, allUsedNotOnlineCustomer;
    /**
     * Both default to 0 when not supplied.
     */
    private int curPageNo, totalPages;
    /**
     * Stays null if the response carries no list.
     */
    private ArrayList<Box> list;
    private ArrayList<RegionArea> regionList;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getAllUsedNotOnlineCustomer() {
        return allUsedNotOnlineCustomer;
    }

    public void setAllUsedNotOnlineCustomer(String allUsedNotOnlineCustomer) {
        this.allUsedNotOnlineCustomer = allUsedNotOnlineCustomer;
    }

    /**
     * One container record: identity, status codes paired with display names, device details, and
     * customer and partner information.
     */
    public static class Box implements Serializable {
        /**
         * customerPartyName starts as an empty string, while every other field here starts as
         * null.
         */
        private String name, code, number, status, statusName, useStatus, useStatusName, containerId, electricalType, electricalTypeName,
                containerInfoTime,
                customerPartyName = "", containerStatus, electricalStatus,
                createTime, lockStatus, antennaStatus, videoStatus;
        /**
         * electricStatus is a separate field from electricalStatus, and each has its own getter
         * and setter.
         */
        private String electricalName, electricStatus, connector, mobile, address, isPartnerContainer,
                realTimeStatus, devSN,partnerPartyName;
        private String customerPartyCode;

        public String getElectricalName() {
            return electricalName;
        }

        public void setElectricalName(String electricalName) {
            this.electricalName = electricalName;
        }

        public String getElectricStatus() {
            return electricStatus;
        }

        public void setElectricStatus(String electricStatus) {
            this.electricStatus = electricStatus;
        }

        public String getElectricalStatus() {
            return electricalStatus;
        }

        public void setElectricalStatus(String electricalStatus) {
            this.electricalStatus = electricalStatus;
        }

        public String getContainerStatus() {
            return containerStatus;
        }

        public void setContainerStatus(String containerStatus) {
            this.containerStatus = containerStatus;
        }

        public String getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getAntennaStatus() {
            return antennaStatus;
        }

        public void setAntennaStatus(String antennaStatus) {
            this.antennaStatus = antennaStatus;
        }

        public String getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        /**
         * Returned as the raw string; nothing parses it into a boolean.
         */
        public String getIsPartnerContainer() {
            return isPartnerContainer;
        }

        public String getContainerId() {
            return containerId;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getNumber() {
            return number;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public String getUseStatusName() {
            return useStatusName;
        }

        public String getElectricalType() {
            return electricalType;
        }

        public String getElectricalTypeName() {
            return electricalTypeName;
        }

        /**
         * Maps null to an empty string, so callers can display it without a null check, unlike
         * most other getters.
         */
        public String getContainerInfoTime() {
            return containerInfoTime == null ? "" : containerInfoTime;
        }

        /**
         * Maps null to an empty string, the same way as getContainerInfoTime.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCustomerPartyName() {
            return customerPartyName;
        }

        /**
         * Read-only: there is no setter, so only deserialisation fills it.
         */
        public String getCustomerPartyCode() {
            return customerPartyCode;
        }

        public String getConnector() {
            return connector;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getRealTimeStatus() {
            return realTimeStatus;
        }

        public String getDevSN() {
            return devSN;
        }

        public String getPartnerPartyName() {
            return partnerPartyName;
        }
    }

    /**
     * A region id and name as public fields, with no accessors.
     */
    public static class RegionArea implements Serializable {
        public String regionId, regionName;
    }

    public int getCurPageNo() {
        return curPageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getAllUsed() {
        return allUsed;
    }

    public String getAllNotUsed() {
        return allNotUsed;
    }

    public String getAllUsedOnline() {
        return allUsedOnline;
    }

    public String getAllUsedNotOnline() {
        return allUsedNotOnline;
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter this bean.
     */
    public ArrayList<Box> getList() {
        return list;
    }

    /**
     * Also returns the internal list, which may be null.
     */
    public ArrayList<RegionArea> getRegionList() {
        return regionList;
    }
}
