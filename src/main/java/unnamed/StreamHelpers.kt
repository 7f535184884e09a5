@file:JvmName("StreamHelpers")

package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaCodecInfo

/**
 * The input device for a mic route, or null to let the system choose (AUTO, or no such device).
 * A device name, when given, picks among the devices of the route; the built-in mics tell their
 * position by address ("bottom", "back", "top").
 */
fun findAudioDevice(context: Context, route: AudioRoute, name: String): AudioDeviceInfo? {
    val types = when (route) {
        AudioRoute.AUTO -> return null
        AudioRoute.BUILTIN, AudioRoute.BUILTIN_BOTTOM, AudioRoute.BUILTIN_BACK, AudioRoute.BUILTIN_TOP ->
            setOf(AudioDeviceInfo.TYPE_BUILTIN_MIC)
        AudioRoute.WIRED -> setOf(AudioDeviceInfo.TYPE_WIRED_HEADSET)
        AudioRoute.BLUETOOTH -> setOf(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
        AudioRoute.USB -> setOf(AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET)
    }
    val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
    val position = when (route) {
        AudioRoute.BUILTIN_BOTTOM -> "bottom"
        AudioRoute.BUILTIN_BACK -> "back"
        AudioRoute.BUILTIN_TOP -> "top"
        else -> null
    }
    val devices = manager.getDevices(AudioManager.GET_DEVICES_INPUTS).filter { it.type in types }
        .filter { position == null || it.address.contains(position, ignoreCase = true) }
    return devices.firstOrNull { name.isNotEmpty() && it.productName?.toString() == name } ?: devices.firstOrNull()
}

/** The encoder profile asked for a codec: High for H.264, Main for H.265. */
fun VideoCodecType?.toProfile(): Int = when (this) {
    VideoCodecType.HEVC -> MediaCodecInfo.CodecProfileLevel.HEVCProfileMain
    else -> MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
}
