/*
 * Turns timestamped speed samples into one acceleration run's results, kept in shared singleton
 * fields: elapsed time, distance, g-force and milestone crossings. configure sets the units and
 * the milestone plan. onSpeedSample then moves status to READY_TEST at rest, TESTING once moving
 * after a rest, WAITING_STOP if moving without a rest, and COMPLETE after the last milestone.
 * resetSamples and stopTest clear a run, and updateTargetSpeed reads maxSpeed afterwards.
 */
package app.accel

import com.syvilio.tabscanap.bean.net.CarInfo
import app.diag.TestState
import app.units.DistanceUnit
import app.units.SpeedUnit
import java.util.Locale

object AccelTestState {
    @JvmStatic
    fun updateTargetSpeed(): Boolean {
        var handled = true
        if (imperial) {
            if (maxSpeed >= 10 && maxSpeed < 20) {
                targetSpeed = 10
            } else if (maxSpeed >= 20 && maxSpeed < 30) {
                targetSpeed = 20
            } else if (maxSpeed >= 30 && maxSpeed < 40) {
                targetSpeed = 30
            } else if (maxSpeed >= 40 && maxSpeed < 50) {
                targetSpeed = 40
            } else if (maxSpeed >= 50 && maxSpeed < 60) {
                targetSpeed = 50
            } else if (maxSpeed >= 60) {
                targetSpeed = 60
            } else {
                handled = false
            }
        } else if (maxSpeed >= 20 && maxSpeed < 40) {
            targetSpeed = 20
        } else if (maxSpeed >= 40 && maxSpeed < 60) {
            targetSpeed = 40
        } else if (maxSpeed >= 60 && maxSpeed < 80) {
            targetSpeed = 60
        } else if (maxSpeed >= 80 && maxSpeed < 100) {
            targetSpeed = 80
        } else if (maxSpeed >= 100) {
            targetSpeed = 100
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Volatile, so each write is visible to reads on other threads; no other field here is
     * volatile.
     */
    @Volatile
    @JvmField
    var status = TestState.IDLE

    init {
        SpeedUnit()
    }

    /** Set once configure has set the units and targets of a run. */
    @JvmField
    var configured = false
    @JvmField
    var imperial = false
    @JvmField
    var speedSensitive = false
    @JvmField
    var targetSpeed = 20
    @JvmField
    var elapsedTime = 0.0
    @JvmField
    val speedByTime = LinkedHashMap<Double, Double>()
    @JvmField
    var distance = 0.0
    @JvmField
    var acceleration = 0.0
    @JvmField
    var maxAcceleration = 0.0
    @JvmField
    var milestoneAccel = 0.0
    @JvmField
    val accelByTime = LinkedHashMap<Double, Double>()
    @JvmField
    var maxSpeed = 0.0
    @JvmField
    var currentSpeed = 0.0
    @JvmField
    var startTime = 0.0
    @JvmField
    var lastTime = 0.0
    @JvmField
    var lastSpeed = 0.0
    @JvmField
    var milestoneCount = 0.0
    @JvmField
    var targetCount = 0.0
    @JvmField
    var milestoneStep = 0.0
    @JvmField
    var carInfo = CarInfo()
    @JvmField
    val sampleSource = DistanceUnit("m")

    @JvmStatic
    fun configure(useImperial: Boolean, sensitive: Boolean) {
        status = TestState.IDLE
        imperial = useImperial
        speedSensitive = sensitive
        // The run ends at the top step of updateTargetSpeed: 6 × 10 = 60 mph or 5 × 20 = 100 km/h.
        targetCount = if (imperial) 6.0 else 5.0
        milestoneStep = if (imperial) 10.0 else 20.0
        speedByTime.clear()
        accelByTime.clear()
        configured = true
    }

    @JvmStatic
    fun resetSamples() {
        elapsedTime = 0.0
        speedByTime.clear()
        distance = 0.0
        acceleration = 0.0
        maxAcceleration = 0.0
        milestoneAccel = 0.0
        accelByTime.clear()
        maxSpeed = 0.0
        milestoneCount = 0.0
    }

    @JvmStatic
    fun stopTest() {
        resetSamples()
        status = TestState.IDLE
        startTime = 0.0
    }

    @JvmStatic
    fun onSpeedSample(rawSpeed: Double, timeSeconds: Double) {
        // Drops samples that are not newer than the last accepted one. Nothing here resets
        // lastTime, so times must keep rising across runs.
        if (timeSeconds <= lastTime) {
            return
        }
        // COMPLETE and CANCELED ignore samples until configure or stopTest sets status again.
        if (status != TestState.COMPLETE && status != TestState.CANCELED) {
            val previousSpeed = currentSpeed
            // 公里/小时转英里/小时
            val speed = if (imperial) 0.621371111608 * rawSpeed else rawSpeed
            currentSpeed = speed
            // Returns before lastSpeed and lastTime move, so the next sample's dt covers the whole
            // unchanged stretch.
            if (previousSpeed == speed) {
                return
            }
            // With speedSensitive, a zero speed after a start still counts as moving, so a stop
            // mid-run does not restart timing.
            if (rawSpeed > 0.0 || speedSensitive && startTime > 0.0) {
                if (startTime > 0.0) {
                    status = TestState.TESTING
                    // maxSpeed is kept in display units, which are mph if the factor above converts
                    // to mph. updateTargetSpeed compares it against mph steps when imperial.
                    maxSpeed = Math.max(maxSpeed, speed)
                    elapsedTime = timeSeconds - startTime
                    speedByTime[elapsedTime] = currentSpeed
                    val dt = timeSeconds - lastTime
                    // Trapezoid rule from km/h to metres: 30 and 50 km/h over 0.5 s give 40 × 0.5
                    // / 3600 × 1000 ≈ 5.56 m.
                    var deltaDistance = (rawSpeed + lastSpeed) * 0.5 * dt / 60.0 / 60.0 * 1000.0
                    if (imperial) {
                        // 米转英尺
                        deltaDistance *= 3.28083989501
                    }
                    distance += deltaDistance
                    // Converts the km/h change to m/s², then divides by 9.8 to get g: 0 to 36 km/h
                    // in 1 s is 10 m/s², about 1.02 g.
                    acceleration = (rawSpeed - lastSpeed) * 1000.0 / dt / 60.0 / 60.0 / 9.8
                    accelByTime[elapsedTime] = acceleration
                    maxAcceleration = Math.max(maxAcceleration, acceleration)
                    val nextMilestone = (1.0 + milestoneCount) * milestoneStep
                    if (currentSpeed >= nextMilestone) {
                        // Interpolates the crossing time: going from 18 to 22 over dt 0.5 and
                        // ending at 3.0 s puts 20 at 3.0 − 2/4 × 0.5 = 2.75 s. The two speeds
                        // differ here, so the divisor is not zero.
                        val milestoneTime = elapsedTime - (currentSpeed - nextMilestone) / (currentSpeed - previousSpeed) * dt
                        milestoneCount += 1.0
                        val milestoneKmh = if (imperial) nextMilestone / 0.621371111608 else nextMilestone
                        // Average g from rest to the milestone, taken in km/h: 20 km/h reached at
                        // 2.75 s gives about 0.21 g.
                        milestoneAccel = 1000.0 * milestoneKmh / milestoneTime / 60.0 / 60.0 / 9.8
                        if (milestoneCount >= targetCount) {
                            status = TestState.COMPLETE
                        }
                    }
                } else {
                    status = TestState.WAITING_STOP
                    resetSamples()
                }
            } else {
                // Each zero sample moves startTime forward, so timing starts at the last sample
                // taken at rest.
                startTime = timeSeconds
                status = TestState.READY_TEST
                resetSamples()
            }
            lastSpeed = rawSpeed
            lastTime = timeSeconds
        }
    }

    @JvmStatic
    fun formatElapsed(): String {
        // Treats elapsedTime as seconds, as onSpeedSample fills it from the sample time
        // difference.
        val seconds = elapsedTime.toLong()
        val minutes = seconds / 60L
        // 125 s gives 2:05 and 3725 s gives 1:2:05, while 3600 to 3659 s stay in the short form as
        // 60:ss.
        return if (minutes > 60L) {
            String.format(Locale.getDefault(), "%d:%d:%02d", seconds / 3600L, minutes % 60L, seconds % 60L)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds % 60L)
        }
    }
}
