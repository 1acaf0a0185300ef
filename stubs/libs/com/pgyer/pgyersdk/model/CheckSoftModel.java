// Stand-in for the Pgyer update SDK's CheckSoftModel (not served): the result of a version check,
// filled by PgyerSDKManager.checkVersionUpdate from its local settings.
package com.pgyer.pgyersdk.model;

public class CheckSoftModel {

    private final boolean buildHaveNewVersion;
    private final long buildVersionNo;
    private final String buildVersion;
    private final String buildUpdateDescription;
    private final String downloadURL;

    public CheckSoftModel(boolean buildHaveNewVersion, long buildVersionNo, String buildVersion,
                          String buildUpdateDescription, String downloadURL) {
        this.buildHaveNewVersion = buildHaveNewVersion;
        this.buildVersionNo = buildVersionNo;
        this.buildVersion = buildVersion;
        this.buildUpdateDescription = buildUpdateDescription;
        this.downloadURL = downloadURL;
    }

    /** Whether the newest build's version code is above the running app's. */
    public boolean isBuildHaveNewVersion() {
        return buildHaveNewVersion;
    }

    /** The newest build's version code. */
    public long getBuildVersionNo() {
        return buildVersionNo;
    }

    /** The newest build's version name, or "" when none is set. */
    public String getBuildVersion() {
        return buildVersion;
    }

    /** The newest build's release notes, or "" when none are set. */
    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    /** Where the newest build's APK can be downloaded, or "" when none is set. */
    public String getDownloadURL() {
        return downloadURL;
    }
}
