/*
 * Registration body whose encrypt returns a copy with the password passed through AppEncipher and
 * version 1, leaving this object unchanged.
 */
package com.dt.smart.leqi.net.entity

import com.dt.smart.leqi.encrypt.AppEncipher

data class RegisterRequest(
    var email: String? = null,
    var password: String? = null,
    var version: Int = 0
) {
    fun encrypt(): RegisterRequest {
        return copy(
            password = AppEncipher.encryptByPublicKey(password),
            version = 1
        )
    }
}
