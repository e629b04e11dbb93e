// Plain stand-in for the Baidu location SDK (a device), written for this app: it reports one position set by system properties.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
