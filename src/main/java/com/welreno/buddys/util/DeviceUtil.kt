/*
 * Supplies the app's version name and a hex device identifier. getDeviceId joins the Android ID,
 * the build serial, the hardware and the display strings, hashes the joined text with SHA-1 and
 * turns the digest into lowercase hex. When no part was collected, or hashing yields no bytes, it
 * falls back to a random UUID without dashes, so that result changes from call to call.
 */
package com.welreno.buddys.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.security.MessageDigest
import java.util.UUID

object DeviceUtil {
    // 获取版本名称 versionName
    fun getVersionName(context : Context):String{
        // Stays empty if the package lookup throws NameNotFoundException.
        var version = ""
        try {
            val pm: PackageManager = context.getPackageManager()
            val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
             version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    fun getDeviceId(context: Context): String {
        var deviceId = ""
        val deviceInfo: String = buildDeviceInfo(context)
        if (!TextUtils.isEmpty(deviceInfo)) {
            try {
                // A SHA-1 digest is 20 bytes, so a successful hash gives 40 hex characters.
                deviceId = bytesToHex(sha1Bytes(deviceInfo))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            // Gives a fresh 32-character value each time this branch runs.
            deviceId = UUID.randomUUID().toString().replace("-", "")
        }
        return deviceId
    }

    // 构建设备信息
    private fun buildDeviceInfo(context: Context): String {
        // Each non-empty part is followed by '|'; for example Android ID a1, an empty serial,
        // hardware qcom and display X give a1|qcom|X|.
        val stringBuilder = StringBuilder()
        val androidId = getAndroidId(context)
        val serial = serial
        val hardware = hardware
        val display = display
        if (!TextUtils.isEmpty(androidId)) {
            stringBuilder.append(androidId)
            stringBuilder.append("|")
        }
        if (!TextUtils.isEmpty(serial)) {
            stringBuilder.append(serial)
            stringBuilder.append("|")
        }
        if (!TextUtils.isEmpty(hardware)) {
            stringBuilder.append(hardware)
            stringBuilder.append("|")
        }
        if (!TextUtils.isEmpty(display)) {
            stringBuilder.append(display)
            stringBuilder.append("|")
        }
        return stringBuilder.toString()
    }


    // 获取硬件序列号
    private val serial: String
        private get() {
            var serial: String
            // Build.SERIAL is read only below API 26; from O onward this part is empty and is
            // skipped.
            serial = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Build.SERIAL
            } else {
                ""
            }
            return serial
        }

    // 获取硬件
    private val hardware: String
        private get() {
            return Build.HARDWARE
        }

    // 获取设备
    private val display: String
        private get() {
            return Build.DISPLAY
        }

    // 获取 AndroidId
    private fun getAndroidId(context: Context): String? {
        // Can return null, which buildDeviceInfo treats like an empty value through
        // TextUtils.isEmpty.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    private fun sha1Bytes(data: String): ByteArray {
        try {
            val md = MessageDigest.getInstance("SHA1")
            md.reset()
            md.update(data.toByteArray())
            return md.digest()
        } catch (e: Exception) {
        }
        // An empty digest makes bytesToHex return an empty string, which triggers the UUID
        // fallback in getDeviceId.
        return "".toByteArray()
    }


    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (b in bytes) {
            // %02x pads each byte to two digits and prints a negative byte as its unsigned value,
            // so -1 becomes ff.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }
}
