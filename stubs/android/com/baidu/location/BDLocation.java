// Plain stand-in for the Baidu location SDK (a device), written for this app: it reports one position set by system properties.
package com.baidu.location;

public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;

    BDLocation(double latitude, double longitude, String city) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getCity() {
        return mCity;
    }
}
