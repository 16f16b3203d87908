/*
 * Collects device readings for display: memory, storage, battery, CPU, screen, brightness, volume
 * and build fields. Each top-level function gets its reading on its own from a system service, a
 * Build field, StatFs or files under /sys. The functions share no mutable state. The only shared
 * objects are the en-US number format used by getFileSizeDescription and the lazily built
 * directory filter used by getCpuCoreNumber. Most functions return raw bytes, percents or
 * fractions, and a few return formatted strings with units or Chinese labels. getRealStorageInfo
 * calls getUUID for each volume on newer API levels, and no call order is required.
 */
package com.soltato.bound.util

import android.app.Activity
import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.Settings
import android.view.WindowManager
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileReader
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import java.util.UUID

/**
 * Locale parts for enLocale below, which fixes the decimal separator of getFileSizeDescription to
 * a dot whatever the device locale is.
 */
const val LANGUAGE = "en"
const val COUNTRY = "US"
/**
 * DecimalFormat pattern that always prints exactly one decimal digit.
 */
const val PATTERN = "###.0"
const val THREE_PATTERN = "0.000"
/**
 * Unit suffixes appended by getFileSizeDescription; B_0 is the whole output for sizes of zero or
 * less.
 */
const val B = "B"
const val KB = "KB"
const val MB = "MB"
const val GB = "GB"
const val B_0 = "0B"

/**
 * 内存使用的百分比
 */
fun getMemoryUsageProportion(context: Context): Int {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val outInfo = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(outInfo)
    // Converting to Float before dividing keeps the quotient from truncating to zero; the percent
    // is then truncated, so totalMem 8 GiB with availMem 2 GiB gives 6/8*100 = 75.
    return (
            (outInfo.totalMem - outInfo.availMem).toFloat() / outInfo.totalMem * 100
            ).toInt()
}

/**
 * 已用内存的大小
 */
fun getUsageMemory(context: Context): Long {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val outInfo = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(outInfo)
    // Used bytes are total minus available, the same figure getMemoryUsageProportion turns into a
    // percent.
    return outInfo.totalMem - outInfo.availMem
}

/**
 * 总共内存大小
 */
fun getTotalMemory(context: Context): Long {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val outInfo = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(outInfo)
    return outInfo.totalMem
}

/**
 * 电池剩余电量百分比
 */
fun getBatteryAvailProportion(context: Context): Int {
    val batteryService = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    // Returns the current charge as a whole percent, read straight from BatteryManager.
    return batteryService.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

/**
 * 内存存储空间使用百分比
 */
fun getStorageUsageProportion(): Int {
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    val blockSize = stat.blockSizeLong

    val totalSize = stat.totalBytes
    // Free blocks include any reserved blocks that apps cannot use, so this counts the
    // filesystem's free space rather than the space available to the app.
    val availableSize = stat.freeBlocksLong * blockSize

    // With 64 GB total and 16 GB free this gives 48/64*100 = 75, truncated to a whole percent.
    return ((totalSize - availableSize).toFloat() / totalSize * 100).toInt()
}

/**
 * 总共存储空间大小
 */
fun getTotalStorage(): Long {
    // Total size of the filesystem that holds the primary external storage path.
    return StatFs(Environment.getExternalStorageDirectory().path).totalBytes
}

/**
 * 已用存储空间大小
 */
fun getUsageStorage(): Long {
    val stat = StatFs(Environment.getExternalStorageDirectory().getPath())
    val blockSize = stat.getBlockSizeLong()
    val totalSize = stat.totalBytes
    //剩余
    val availableSize = stat.freeBlocksLong * blockSize
    // Uses the same free-block measure as getStorageUsageProportion, so the two results agree.
    return totalSize - availableSize
}

/**
 * 获取存储卷的总空间和已用空间
 */
fun getRealStorageInfo(context: Context): Array<Long> {
    // Sums the readable volumes into a two-element array of total bytes and used bytes, reaching
    // the hidden StorageManager API by reflection in a way chosen by API level.
    val storageManager: StorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
    var totalSize: Long = 0
    var usedSize: Long = 0
    // Below API 23 it lists volumes through the hidden getVolumeList and reads each volume's
    // getPathFile.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        try {
            var storageVolumes: Array<StorageVolume>? = null
            val getVolumeList = StorageManager::class.java.getDeclaredMethod("getVolumeList")
            storageVolumes = getVolumeList.invoke(storageManager) as Array<StorageVolume>?
            if (storageVolumes != null) {
                var getPathFile: Method? = null
                for (v in storageVolumes) {
                    if (getPathFile == null) {
                        // The reflected getPathFile Method is looked up once from the first volume
                        // and reused for the rest.
                        getPathFile = v.javaClass.getDeclaredMethod("getPathFile")
                    }
                    val file = getPathFile!!.invoke(v) as File? ?: continue
                    totalSize += file.totalSpace
                    // usedSize first collects usable bytes, and the subtraction after the loop
                    // turns it into used bytes: 32 GB total and 10 GB usable give 22 GB used.
                    usedSize += file.usableSpace
                }
            }
            usedSize = totalSize - usedSize
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            // Any failure in this branch drops the partial sums and reports zero, which the final
            // step turns into a total of 1.
            totalSize = 0
            usedSize = 0
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            totalSize = 0
            usedSize = 0
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            totalSize = 0
            usedSize = 0
        } catch (e: Exception) {
            e.printStackTrace()
            totalSize = 0
            usedSize = 0
        }

    } else {
        try {
            // From API 23 it reads the hidden getVolumes list, and each entry's int field type
            // decides how it is counted; entries with any other type are skipped.
            val volumes = StorageManager::class.java.getDeclaredMethod("getVolumes").invoke(storageManager) as List<Any>?
            if (volumes != null) {
                for (volume in volumes) {
                    val volumeClass: Class<*> = volume.javaClass
                    val type: Int = volume.javaClass.getField("type").getInt(volume)
                    if (type == 1) {
                        var fsUuidTotalSize: Long = 0
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                // On API 26 and later the volume's filesystem UUID goes to getUUID
                                // for the size reported by StorageStatsManager; a null UUID
                                // selects the default volume.
                                fsUuidTotalSize = getUUID(context, volumeClass.getDeclaredMethod("getFsUuid").invoke(volume) as String?)
                            } catch (e: SecurityException) {
                                // 无权限时按 0 处理，下面改用文件系统的总空间
                            }

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            // On API 25 the size comes from StorageManager's primary storage size,
                            // with null mapped to 0.
                            fsUuidTotalSize = StorageManager::class.java.getMethod("getPrimaryStorageSize").invoke(storageManager) as Long? ?: 0
                        }
                        val isReadable = volumeClass.getDeclaredMethod("isMountedReadable").invoke(volume) as Boolean? == true
                        if (isReadable) {
                            val file = volumeClass.getDeclaredMethod("getPath").invoke(volume) as File? ?: continue
                            // A reported size of zero means the lookup gave nothing, so the
                            // mount's own filesystem total is used instead.
                            val total = if (fsUuidTotalSize == 0L) file.totalSpace else fsUuidTotalSize
                            usedSize += total - file.freeSpace
                            totalSize += total
                        }
                    } else if (type == 0) {
                        val isReadable = volumeClass.getDeclaredMethod("isMountedReadable").invoke(volume) as Boolean? == true
                        if (isReadable) {
                            val file = volumeClass.getDeclaredMethod("getPath").invoke(volume) as File? ?: continue
                            // Volumes of type 0 are counted only by their filesystem sizes, with
                            // no reported-size lookup.
                            usedSize += file.totalSpace - file.freeSpace
                            totalSize += file.totalSpace
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 出错时返回已统计到的部分
        }

    }
    // A total of zero is returned as 1 so a caller dividing used by total cannot divide by zero;
    // used stays 0 in that case.
    val emulatedSize = if (totalSize == 0L) 1L else totalSize
    return arrayOf(emulatedSize, usedSize)
}

/**
 * 获取指定卷的总空间大小，uuid 为空时使用默认卷
 */
fun getUUID(context: Context, fsUuid: String?): Long {
    var result = 0L
    try {
        // A null fsUuid selects the default volume; any caught error leaves the result at 0, so
        // the caller falls back to the filesystem's total space.
        val uuid = if (fsUuid == null) {
            StorageManager.UUID_DEFAULT
        } else {
            UUID.fromString(fsUuid)
        }
        //通过系统服务获得StorageStatsManager对象
        val statsManager = context.getSystemService(StorageStatsManager::class.java)
        //使用对应uuid返回总空间大小
        result = statsManager.getTotalBytes(uuid)
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: NoClassDefFoundError) {
        e.printStackTrace()
    } catch (e: NoSuchFieldError) {
        e.printStackTrace()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
    return result
}

/**
 * 通过读取传感器文件中的温度来获取CPU温度。
 * 如果都不存在，返回随机温度36,37,38
 */
private val cpuTemperaturePathList = arrayListOf(
    "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
    "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
    "/sys/class/thermal/thermal_zone0/temp",
    "/sys/class/thermal/thermal_zone1/temp",
    "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
    "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
    "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/ext_temperature",
    "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
    "/sys/devices/platform/tegra_tmon/temp1_input",
    "/sys/devices/platform/tegra-tsensor/tsensor_temperature",
    "/sys/devices/platform/s5p-tmu/temperature",
    "/sys/devices/platform/s5p-tmu/curr_temp",
    "/sys/kernel/debug/tegra_thermal/temp_tj",
    "/sys/devices/virtual/thermal/thermal_zone0/temp",
    "/sys/devices/virtual/thermal/thermal_zone1/temp",
    "/sys/class/hwmon/hwmon0/device/temp1_input",
    "/sys/class/hwmon/hwmonX/temp1_input",
    "/sys/htc/cpu_temp"
)

/**
 * Files are tried in list order, and the first one that exists and opens ends the search even if
 * its content fails to parse. A parse failure therefore leaves -1, which triggers the random
 * fallback.
 */
fun getCPUTemperatures(): Float {
    var temperatures = -1f
    for (path in cpuTemperaturePathList) {
        //如果温度文件不存在 下一个路径
        if (!File(path).exists()) {
            continue
        }
        try {
            val reader = RandomAccessFile(path, "r")
            try {
                //测温
                temperatures = reader.readLine().toInt().let {
                    // Values above 1000 are divided by 1000: 45000 becomes 45.0, while 45 stays
                    // 45.0.
                    if (it > 1000) {
                        it / 1000f
                    } else {
                        it.toFloat()
                    }
                }
            } catch (e: Throwable) {
                // 内容无法解析时保持原值
            }
            reader.close()
        } catch (e: Exception) {
            // A file that exists but cannot be opened moves the loop on to the next path instead
            // of ending it.
            continue
        }
        // 第一个能打开的温度文件即为结果
        break
    }
    if (temperatures == -1f)
        // nextInt(3) yields 0 to 2, so the fallback is a whole 36, 37 or 38.
        temperatures = (36 + Random().nextInt(3)).toFloat()
    return temperatures
}

/**
 * 保留小数点后1位的数字格式
 */
val enLocale = Locale(LANGUAGE, COUNTRY)
/**
 * Shared formatter bound to the en-US locale and pattern ###.0, so it gives one decimal digit with
 * a dot separator.
 */
val format = (NumberFormat.getNumberInstance(enLocale) as DecimalFormat).apply {
    applyPattern(PATTERN)
}

/**
 * Picks the largest binary unit the size reaches and formats it with one decimal: 1536 gives 1.5KB
 * and 3145728 gives 3.0MB. Sizes under 1024 print as a whole number of bytes, such as 512B, and
 * zero or negative sizes print 0B.
 */
fun getFileSizeDescription(size: Long): String {
    val result = StringBuilder()
    if (size >= 1 shl 30) {
        val gb = size / (1024.0 * 1024 * 1024)
        result.append(format.format(gb))
            .append(GB)
    } else if (size >= 1 shl 20) {
        val mb = size / (1024.0 * 1024)
        result.append(format.format(mb))
            .append(MB)
    } else if (size >= 1 shl 10) {
        val kb = size / 1024.00
        result.append(format.format(kb))
            .append(KB)
    } else if (size < 1 shl 10) {
        if (size <= 0) {
            result.append(B_0)
        } else {
            result.append(size.toInt())
                .append(B)
        }
    }
    return result.toString()
}

/**
 * Accepts entry names that start with cpu and have only digits after it, such as cpu0 or cpu12;
 * cpufreq fails at its fourth character. The filter is built lazily without synchronization.
 */
private val CPU_FILTER: FileFilter by lazy(LazyThreadSafetyMode.NONE) {
    object : FileFilter {
        override fun accept(pathname: File?): Boolean {
            var isCPU = false
            if (pathname != null) {
                val path = pathname.name
                //筛选： cpu + 纯数字
                if (path?.startsWith("cpu") == true) {
                    for (i in path.indices) {
                        // Indices 0 to 2 hold the cpu prefix, so only the characters after them
                        // must be digits.
                        if (i > 2 && !(path[i] >= '0' && path[i] <= '9')) {
                            return false
                        }
                    }
                    isCPU = true
                }
            }
            return isCPU
        }
    }
}

fun getCpuHardware() = Build.HARDWARE

/**
 * 获取当前手机 cpu 核数
 */
fun getCpuCoreNumber(): Int {
    // Counts matching directory entries. If listing throws, or returns null so that size throws,
    // the caught exception leaves the count at 0.
    var coreCount = 0
    try {
        val dir = File("/sys/devices/system/cpu/")
        val files = dir.listFiles(CPU_FILTER)
        coreCount = files.size
    } catch (e: SecurityException) {
    } catch (e: NullPointerException) {
    }

    return coreCount
}

/**
 * 获取到当前cpu 的最大主频
 */
fun getCpuHighMHz(): String {
    // Reads cpu0's maximum frequency in kHz and reports it in MHz with one decimal, so 2016000
    // becomes 2016.0MHz; an IOException returns N/A.
    val maxRate: String
    val maxFreqKHz: String

    var fileReader: FileReader? = null
    var bufferedReader: BufferedReader? = null
    try {
        fileReader = FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
        bufferedReader = BufferedReader(fileReader)
        maxFreqKHz = bufferedReader.readLine()
        maxRate = String.format("%.1f", maxFreqKHz.toInt() / 1000.0) + "MHz"
    } catch (e: IOException) {
        return "N/A"
    } finally {
        try {
            // Each reader is closed separately and close errors are swallowed, so cleanup never
            // replaces the result.
            fileReader?.close()
        } catch (ix: Exception) {

        }

        try {
            bufferedReader?.close()
        } catch (ix: Exception) {

        }

    }
    return maxRate
}

fun getScreenDpi(activity: Activity): String {
    val display = activity.windowManager.defaultDisplay
    // Returns the default display's width and height in pixels as text with a Chinese pixel label.
    return "${display.width} x ${display.height} 像素"
}

fun getScreenSize(context: Context): String {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)

    val dm = context.resources.displayMetrics
    val densityDpi = dm.densityDpi
    // Physical width and height in inches come from real pixels divided by each axis's dpi, and
    // the diagonal follows by Pythagoras: 1080 x 2340 at 400 dpi gives 2.7 and 5.85 inches, so the
    // result is 6.44.
    val screenWidth = (point.x / dm.xdpi)
    val screenHeight = (point.y / dm.ydpi)
    val size = Math.sqrt((Math.pow(screenWidth.toDouble(), 2.0).toFloat() + Math.pow(screenHeight.toDouble(), 2.0).toFloat()).toDouble()).toFloat()
    return String.format("%.2f", size) + " 英寸"
}

fun getScreenDensity(context: Context): String {
    val dm = context.resources.displayMetrics
    // Horizontal and vertical dpi, each truncated to a whole number.
    return "X: ${dm.xdpi.toInt()} dpi | Y: ${dm.ydpi.toInt()} dpi"
}

fun getHardwareModel() = Build.MODEL

fun getHardwareBrand() = Build.BRAND

fun getHardwareManufacturer() = Build.MANUFACTURER

/**
 * 获取设备系统版本
 */
fun getAndroidVersion() = Build.VERSION.RELEASE

/**
 * 获取设备系统API版本
 */
fun getApiVersion() = Build.VERSION.SDK_INT

fun getSystemName(): String {
    // Returns the API level as text, the same number getApiVersion returns.
    return Build.VERSION.SDK_INT.toString()
}


fun receiverBatteryInfo(context: Context): Map<String, String> {
    val batteryInfo = mutableMapOf<String, String>()
    val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver only reads the sticky battery broadcast and registers nothing, so nothing
    // needs to be unregistered.
    val batteryStatus = context.registerReceiver(null, filter)
    //当前电池的电压
    val voltage = batteryStatus?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
    //当前电池的电量
    val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
    //获取电池的温度
    val temperature = (batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0).div(10.0)
    //电池状态
    val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
    // Status values not listed here, including the default 0, fall to the unknown label.
    val statusText = when(status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> "充电中"
        BatteryManager.BATTERY_STATUS_DISCHARGING -> "放电中"
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "未充电"
        BatteryManager.BATTERY_STATUS_FULL -> "电池满"
        else -> "未知"
    }
    //将数据以键值对的形式存放到Map中
    batteryInfo["level"] = "$level%"
    // Voltage is shown as the raw extra followed by an mv suffix.
    batteryInfo["voltage"] = "${voltage}mv"
    // Temperature arrives in tenths of a degree and was divided by 10 above, so 325 shows as
    // 32.5°C.
    batteryInfo["temperature"] = "${temperature}°C"
    batteryInfo["status"] = statusText
    return batteryInfo
}

/**
 * 获取系统亮度
 * @return 返回屏幕亮度0-1.0f做了转换
 */
fun getSystemBrightness(context: Context): Float {
    // Scales the brightness setting to the range 0 to 1, so 128 gives about 0.502; a missing
    // setting returns 0.
    var systemBrightness = 0f
    try {
        //获取系统亮度，最大值255
        systemBrightness = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS).div(255f)
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }
    return systemBrightness
}


/**
 * 获取当前设备的音量
 */
fun getSystemVolume(context: Context) = context.getSystemService(Context.AUDIO_SERVICE)?.let {
    //获取最大系统音量
    val streamMaxVolume = (it as AudioManager).getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
    //获取当前音量
    val streamVolume = it.getStreamVolume(AudioManager.STREAM_SYSTEM)

    (streamVolume.toFloat()).div(streamMaxVolume)
} ?: 0F
