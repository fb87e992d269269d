/*
 * Holds one AppApi, obtained from AppApi.getInstance() the first time app is read.
 */
package com.dt.smart.leqi.net.api

 object ApiProxy {
    val app : AppApi by lazy { AppApi.getInstance() }
}
