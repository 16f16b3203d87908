/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and passes it to
 * one callback. initSensorListener must run first. It gets the SensorManager, picks the default
 * sensors, registers one shared listener and sets the running flag. The listener caches each
 * sensor's latest reading and derives the azimuth once both readings exist. unregisterListener
 * clears the flag and detaches the listener, but the cached readings stay.
 */
package com.quavario.clash.web

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.LogUtils

object LocalSensorHelper {
    private var sensorManager: SensorManager? = null
    /**
     * These arrays keep the latest raw values between events, so each new reading from one sensor
     * pairs with the last reading from the other.
     */
    private val lastAccelerometer = FloatArray(3)
    private val lastMagnetometer = FloatArray(3)
    private var lastAccelerometerSet = false
    private var lastMagnetometerSet = false

    /**
     * Replaced on every initSensorListener call, so only the most recent caller receives headings.
     */
    private var callback: ValueCallback? = null

    private var isSensorRunningFlag = false

    private var accelerometerSensor: Sensor? = null

    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    /**
     * Setting this to false from outside mutes callbacks while the listener stays registered.
     */
    var isSensorRunning: Boolean
        get() = isSensorRunningFlag
        set(value) {
            isSensorRunningFlag = value
        }

    /**
     * Events are matched against these properties, so replacing a sensor after init changes which
     * events are used.
     */
    var accelerometer: Sensor?
        get() = accelerometerSensor
        set(value) {
            accelerometerSensor = value
        }

    var magnetometer: Sensor?
        get() = magnetometerSensor
        set(value) {
            magnetometerSensor = value
        }

    private var magnetometerSensor: Sensor? = null

    interface ValueCallback {
        fun onResult(degree: Float)
    }

    fun initSensorListener(context: Context, callback: ValueCallback) {
        this.callback = callback
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Unregistering first keeps repeated init calls from registering the listener twice.
        sensorManager?.unregisterListener(sensorEventListener)
        sensorManager?.registerListener(
            sensorEventListener,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager?.registerListener(
            sensorEventListener,
            magnetometerSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        isSensorRunningFlag = true
    }

    fun unregisterListener() {
        try {
            isSensorRunningFlag = false
            sensorManager?.unregisterListener(sensorEventListener)
        } catch (e: Exception) {
            LogUtils.d("异常" + e.message)
        }

    }

    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (!isSensorRunningFlag) return
            if (event.sensor == accelerometer) {
                System.arraycopy(event.values, 0, lastAccelerometer, 0, event.values.size)
                lastAccelerometerSet = true
            } else if (event.sensor == magnetometer) {
                System.arraycopy(event.values, 0, lastMagnetometer, 0, event.values.size)
                lastMagnetometerSet = true
            }
            // No heading is produced until both sensors have reported at least once.
            if (lastAccelerometerSet && lastMagnetometerSet) {
                // getRotationMatrix returns false when the readings give no usable orientation,
                // such as in free fall, and the event is then skipped.
                if (SensorManager.getRotationMatrix(
                        rotationMatrix,
                        null,
                        lastAccelerometer,
                        lastMagnetometer
                    )
                ) {
                    SensorManager.getOrientation(rotationMatrix, orientation)
                    var azimuthInDegrees = Math.toDegrees(orientation[0].toDouble()).toFloat()
                    // Azimuth arrives in the range -π to π radians. Adding 360 and taking the
                    // remainder maps -90° to 270°, while 90° stays 90°.
                    azimuthInDegrees = (azimuthInDegrees + 360) % 360
                    callback?.onResult(azimuthInDegrees)
                }
            }

        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }
}
