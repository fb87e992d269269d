/*
 * Registers an email account by passing the request's encrypt() result to api.app.registerByEmail
 * without showing loading, then on success sends a completion event with code 1 carrying the
 * unencrypted request.
 */
package com.dt.smart.leqi.ui.register.success

import com.dt.smart.leqi.net.api.ApiProxy
import com.dt.smart.leqi.net.entity.RegisterRequest
import com.dt.smart.leqi.ui.base.BaseViewModel
import kotlinx.coroutines.flow.flow

class RegisterSuccessVM(val api: ApiProxy) : BaseViewModel() {

    fun registerEmailAccount(request: RegisterRequest) {
        requestNet(block = {
            val response = api.app.registerByEmail(request.encrypt())
            flow { emit(response) }
        }, showLoading = false, onSuccess = { response ->
            sendCompleteEvent(code = 1, data = request)
        })
    }

}
