// Plain stand-in for the Baidu location SDK (a device), written for this app: it reports one position set by system properties.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType = "bd09ll";
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
