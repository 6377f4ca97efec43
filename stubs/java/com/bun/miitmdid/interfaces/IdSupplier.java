// Stand-in for the MSA device-id (OAID) SDK: the device ids.
package com.bun.miitmdid.interfaces;

/**
 * The device's advertising ids; each may be null.
 */
public interface IdSupplier {

    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
