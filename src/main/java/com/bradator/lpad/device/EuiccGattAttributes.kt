/*
 * Keeps the BLE UUID strings for the service, its RX and TX characteristics and the CCCD, and maps
 * them to readable names. The map is filled once in init with the values the fields hold at that
 * moment. EUICC_SERVICE, RX and TX are vars, so reassigning them later leaves the map keyed on the
 * old strings.
 */
package com.bradator.lpad.device

import androidx.annotation.Keep

@Keep
object EuiccGattAttributes {
    /**
     * The shortcut to Client Characteristics Configuration UUID.
     */
    const val CCCD: String = "00002902-0000-1000-8000-00805f9b34fb"

    /**
     * The shortcut to EUICC service UUID.
     */
    const val EUICC_SERVICE_32BIT: String = "1cfde1cc-0000-1000-8000-00805f9b34fb"

    private val attributes = HashMap<String, String>()
    var EUICC_SERVICE: String = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
    var RX: String = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
    var TX: String = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"

    ///////// 指定uuid
    var isCustomServiceAttribute = false


    init {
        // Services.
        attributes[EUICC_SERVICE] = "Euicc Service"

        // Characteristics.
        attributes[RX] = "Euicc Command input"
        attributes[TX] = "Euicc Command output"

        attributes[CCCD] = "Euicc Command output config"
    }

    /**
     * Matching is by exact string, so a UUID written in a different letter case, a null uuid or
     * one missing from the map returns defaultName.
     */
    fun lookup(uuid: String?, defaultName: String?): String? {
        val name = attributes[uuid]
        return name ?: defaultName
    }

}
