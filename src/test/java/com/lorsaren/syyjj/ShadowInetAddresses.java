package com.lorsaren.syyjj;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers InetAddresses.isNumericAddress by resolving the name, so a host the hosts file maps counts as
 * numeric and the OSS SDK refuses an https endpoint ("should not be format with https://ip"). Here, as on a device,
 * only an address literal is numeric.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        // Four dot-separated groups of one to three digits count as numeric, and so does anything
        // with a colon. Host names do not.
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
