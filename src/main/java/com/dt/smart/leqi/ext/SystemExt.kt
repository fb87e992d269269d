/*
 * Gives short access to resources through the application context held by App. It also offers two
 * queries over ActivityManager's running processes: the calling process's name, and whether the
 * app is in the foreground.
 */
package com.dt.smart.leqi.ext

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.util.DisplayMetrics
import android.util.Size
import com.dt.smart.leqi.App

fun appCxt(): Context = App.appCxt
fun resString(res:Int,vararg any:Any?):String = App.appCxt.getString(res,*any)
fun resString(resStr:Int):String = App.appCxt.getString(resStr)
fun resStringArr(arrRes:Int):Array<String> = App.appCxt.resources.getStringArray(arrRes)
fun resColor(resStr : Int) : Int = App.appCxt.resources.getColor(resStr)
fun resDrawable(drawableStr : Int) : Drawable = App.appCxt.resources.getDrawable(drawableStr)
/**
 * Width and height are read as raw pixels from the application-level resources.
 */
fun ScreenSize(): Size {
    val displayMetrics: DisplayMetrics = App.appCxt.resources.displayMetrics
    return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
}

fun processName(context: Context): String {
    val pid = Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = manager.runningAppProcesses
    // Matches the current pid against the running processes; if none matches, the result is an
    // empty string rather than null.
    val processInfo = runningAppProcesses.find { it.pid == pid }
    return processInfo?.processName ?: ""
}

    // 判断程序是否在前台运行
    fun isRunningForeground(context: Context): Boolean {
        // Compares against applicationInfo.processName, so only a process whose name equals the
        // app's main process name can count as foreground.
        val packageName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        return appProcesses.any { processInfo ->
            processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.processName == packageName
        }
    }
