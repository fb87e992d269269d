/*
 * encrypt() returns a copy with oldPassword and password run through
 * AppEncipher.encryptByPublicKey and version set to 1; the receiver itself is not modified.
 */
package com.dt.smart.leqi.net.entity

import com.dt.smart.leqi.encrypt.AppEncipher

data class ModifyPwdRequest(
    var version: Int = 0,
    var oldPassword: String? = null,
    var password: String? = null
) {
    fun encrypt(): ModifyPwdRequest {
        return copy(
            version = 1,
            oldPassword = AppEncipher.encryptByPublicKey(oldPassword),
            password = AppEncipher.encryptByPublicKey(password)
        )
    }
}
