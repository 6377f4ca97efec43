// Stand-in for the MSA device-id (OAID) SDK: receives the device ids.
package com.bun.miitmdid.interfaces;

/**
 * Told whether ids are supported, with the supplier that holds them.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
