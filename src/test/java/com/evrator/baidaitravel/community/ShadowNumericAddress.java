package com.evrator.baidaitravel.community;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's InetAddresses.isNumericAddress takes only address literals; on the JVM Robolectric
 * answers true for any name that resolves, which sends the OSS SDK's requests to "localhost" down
 * its IP-endpoint path (a Host header that the app never configures).
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddress {

    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
