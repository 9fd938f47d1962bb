/*
 * Strips the "eSIM_" prefix from a service name: "eSIM_Foo" gives "Foo", and anything else gives
 * "eSIM".
 */
package com.bradator.lpad.utils

class CommonUtils {

    companion object {
        fun getRealName(serviceName: String): String {
            return if (serviceName.startsWith("eSIM_") && serviceName.length > 5) {
                serviceName.substring(5, serviceName.length)
            } else "eSIM"
        }
    }
}
