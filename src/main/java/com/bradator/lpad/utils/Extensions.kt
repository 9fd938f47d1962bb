/*
 * Filters BLE scan results by their advertised service UUIDs, matching either the eUICC service or
 * a saved device's MAC address.
 */
package com.bradator.lpad.utils

import android.bluetooth.le.ScanResult

import com.bradator.lpad.device.EuiccGattAttributes

/**
 * With a custom service attribute, only an exact match counts. Otherwise, a case-insensitive match
 * on the service's first 24 characters, or on the literal's first 4 and last 28 characters, is
 * accepted.
 */
fun ScanResult.filterUuid(): Boolean {
    scanRecord?.serviceUuids ?: return false
    if (EuiccGattAttributes.isCustomServiceAttribute) {
        this.scanRecord?.serviceUuids?.let {
            return it.any { uuid -> uuid.uuid.toString() == EuiccGattAttributes.EUICC_SERVICE }
        }
    } else {
        this.scanRecord?.serviceUuids?.let {
            return it.any {
                uuid -> uuid.uuid.toString().startsWith(EuiccGattAttributes.EUICC_SERVICE.take(24), true)
                    || (uuid.uuid.toString().startsWith("1cfde1cc-0000-1000-8000-00805f9b34fb".take(4), true) && uuid.uuid.toString().contains("1cfde1cc-0000-1000-8000-00805f9b34fb".takeLast(28), true))
            }
        }
    }
    return false
}

fun ScanResult.isSavedDevice(mac:String): Boolean{
    if (EuiccGattAttributes.isCustomServiceAttribute)
        return false

    if (this.scanRecord?.serviceUuids == null)
        return false
    // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", which is compared with the UUID's last 12
    // characters.
    val str = mac.replace(":","")
    this.scanRecord?.serviceUuids?.let {
        return it.any { uuid ->
            uuid.uuid.toString().takeLast(12).equals(str, true)
                    || str.contains(uuid.uuid.toString().slice(IntRange(4, 7)), true)
        }
    }
    return false
}
