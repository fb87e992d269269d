/*
 * encrypt() returns a copy whose phone and password are passed through
 * AppEncipher.encryptByPublicKey and whose version is 1; code and the receiver stay unchanged.
 */
package com.dt.smart.leqi.net.entity

import com.dt.smart.leqi.encrypt.AppEncipher

data class ModifyPwdByPhoneRequest(
    var phone: String?,
    var password: String?,
    var code: String,
    var version: Int = 0
) {

    fun encrypt(): ModifyPwdByPhoneRequest {
        return copy(
            phone = AppEncipher.encryptByPublicKey(phone),
            password = AppEncipher.encryptByPublicKey(password),
            version = 1
        )
    }
}
