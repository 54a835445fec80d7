/*
 * Chooses which data ids to request for each meter screen from the ids the device reports. Each
 * get…Meter method first removes duplicates from its input, then runs a fixed series of filter
 * methods. Each filter returns the highest-priority id still in the working set, or -1. Each pick
 * is removed from the set so later filters fall back to other ids, -1 is discarded, and the picks
 * are copied into a ShortArray. getFuelMeter also resets FuelCalculator for the rate source it
 * finds and may block while the user enters a displacement in a dialog.
 */
package com.syvilio.tabscanap.jni.diagnostic.constant

import android.os.Handler
import android.os.Looper

import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal
import com.syvilio.tabscanap.util.ActivityStack

import app.fuel.FuelCalculator

import app.diag.DataKind

import dialog.InputDisplacementDialog

object MeterArrays {

    /**
     * Posts the dialog to the main looper so a worker thread can request it. Each listener
     * callback writes FuelCalculator.started before calling lockAndSignalAll, so getFuelMeter
     * reads the flag only after the user has answered.
     */
    private fun showDisplacement() {
        val listener = object : InputDisplacementDialog.DisplacementListener {

            override fun cancel() {
                // A false flag makes getFuelMeter clear every id it picked.
                FuelCalculator.started = false
                CDispGlobal.lockAndSignalAll()
            }

            override fun confirm(displacement: Double) {
                FuelCalculator.started = true
                // The displacement is set only on confirm; on cancel the previous value stays in
                // FuelCalculator.
                FuelCalculator.displacement = displacement
                CDispGlobal.lockAndSignalAll()
            }
        }
        Handler(Looper.getMainLooper()).post {
            InputDisplacementDialog(ActivityStack.getInstance().topActivity, listener).show()
        }
    }

    /**
     * Each filter checks ids in a fixed priority order and returns the first one the set holds, or
     * -1 if none match. None of them modifies the set; the callers remove the pick themselves.
     */
    fun filterES(set: Set<Short>): Short {
        return if (set.contains(12)) 12 else -1
    }

    fun filterS(set: Set<Short>): Short {
        return if (set.contains(13)) 13 else -1
    }

    fun filterEL(set: Set<Short>): Short {
        return if (set.contains(4)) 4 else -1
    }

    /**
     * The priority order is 47, 4, 68, 17; for the set {4, 17} the result is 4.
     */
    fun filterFL(set: Set<Short>): Short {
        if (set.contains(47)) {
            return 47
        }
        if (set.contains(4)) {
            return 4
        }
        if (set.contains(68)) {
            return 68
        }
        return if (set.contains(17)) {
            17
        } else -1
    }

    /**
     * OT, CT, FR and FP share the fallback order 15, 11, 14, 17, 51, 70, 66. They differ only in
     * the ids they check first.
     */
    fun filterOT(set: Set<Short>): Short {
        if (set.contains(92)) {
            return 92
        }
        if (set.contains(15)) {
            return 15
        }
        if (set.contains(11)) {
            return 11
        }
        if (set.contains(14)) {
            return 14
        }
        if (set.contains(17)) {
            return 17
        }
        if (set.contains(51)) {
            return 51
        }
        if (set.contains(70)) {
            return 70
        }
        return if (set.contains(66)) {
            66
        } else -1
    }

    /**
     * Checks 111 first, then 11.
     */
    fun filterT(set: Set<Short>): Short {
        if (set.contains(111)) {
            return 111
        }
        return if (set.contains(11)) {
            11
        } else -1
    }

    fun filterCT(set: Set<Short>): Short {
        if (set.contains(5)) {
            return 5
        }
        if (set.contains(15)) {
            return 15
        }
        if (set.contains(11)) {
            return 11
        }
        if (set.contains(14)) {
            return 14
        }
        if (set.contains(17)) {
            return 17
        }
        if (set.contains(51)) {
            return 51
        }
        if (set.contains(70)) {
            return 70
        }
        return if (set.contains(66)) {
            66
        } else -1
    }

    fun filterFR(set: Set<Short>): Short {
        if (set.contains(94)) {
            return 94
        }
        if (set.contains(157)) {
            return 157
        }
        if (set.contains(15)) {
            return 15
        }
        if (set.contains(11)) {
            return 11
        }
        if (set.contains(14)) {
            return 14
        }
        if (set.contains(17)) {
            return 17
        }
        if (set.contains(51)) {
            return 51
        }
        if (set.contains(70)) {
            return 70
        }
        return if (set.contains(66)) {
            66
        } else -1
    }

    fun filterFP(set: Set<Short>): Short {
        if (set.contains(10)) {
            return 10
        }
        if (set.contains(15)) {
            return 15
        }
        if (set.contains(11)) {
            return 11
        }
        if (set.contains(14)) {
            return 14
        }
        if (set.contains(17)) {
            return 17
        }
        if (set.contains(51)) {
            return 51
        }
        if (set.contains(70)) {
            return 70
        }
        return if (set.contains(66)) {
            66
        } else -1
    }

    /**
     * The picks from ES and S survive only if a rate source is found. Otherwise indexSet is
     * cleared and the result is empty, even when 12 or 13 was offered.
     */
    fun getFuelMeter(bytes: ShortArray): ShortArray {
        // 1. Filter repeated items
        val seriesSet: MutableSet<Short> = HashSet()
        for (index in bytes) {
            seriesSet.add(index)
        }
        val indexSet: MutableSet<Short> = HashSet()
        var index = filterES(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterS(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)

        // Only the first source found, checked in the order 94, 157, 16, then 11 or 104, is used.
        // Each source resets FuelCalculator with its own DataKind before its ids are collected.
        if (seriesSet.contains(94)) {
            FuelCalculator.reset(DataKind.RATE)
            seriesSet.remove(94)
            indexSet.add(94)
        } else if (seriesSet.contains(157)) {
            FuelCalculator.reset(DataKind.RATE2)
            seriesSet.remove(157)
            indexSet.add(157)
        } else if (seriesSet.contains(16)) {
            FuelCalculator.reset(DataKind.AIR_AKE)
            seriesSet.remove(16)
            indexSet.add(16)
            // The ids 6, 7, 8 and 9 are collected only along with 16, and each one only if it was
            // offered.
            if (seriesSet.contains(6)) {
                seriesSet.remove(6)
                indexSet.add(6)
            }
            if (seriesSet.contains(7)) {
                seriesSet.remove(7)
                indexSet.add(7)
            }
            if (seriesSet.contains(8)) {
                seriesSet.remove(8)
                indexSet.add(8)
            }
            if (seriesSet.contains(9)) {
                seriesSet.remove(9)
                indexSet.add(9)
            }
        } else if (seriesSet.contains(11) || seriesSet.contains(104)) {
            if (seriesSet.contains(11)) {
                FuelCalculator.reset(DataKind.AKE_PRE)
                seriesSet.remove(11)
                indexSet.add(11)
                // The caller must not be on the main thread, because the dialog is posted to the
                // main looper while this thread waits for its answer.
                showDisplacement()
                // Blocks until the dialog is confirmed or cancelled
                CDispGlobal.lockAndWait()
                // A cancelled dialog also drops the ES and S picks, so the method returns an empty
                // array.
                if (!FuelCalculator.started) {
                    indexSet.clear()
                }
            } else if (seriesSet.contains(104)) {
                FuelCalculator.reset(DataKind.COO_TEMP)
                seriesSet.remove(104)
                indexSet.add(104)
                showDisplacement()
                CDispGlobal.lockAndWait()
                if (!FuelCalculator.started) {
                    indexSet.clear()
                }
            } else {
                indexSet.clear()
            }
        } else {
            indexSet.clear()
        }
        // -1 marks a filter that found nothing
        indexSet.remove(-1)

        // The element order follows HashSet iteration, not the order in which the filters ran.
        val results = ShortArray(indexSet.size)
        var i = 0
        var n: Short
        for (obj in indexSet.toTypedArray()) {
            n = obj
            results[i++] = n
        }
        return results
    }

    /**
     * For input {12, 13, 4, 5, 47}: ES picks 12, S picks 13, FL picks 47 before 4, and CT picks 5.
     * The result holds 12, 13, 47 and 5, and 4 is left unused.
     */
    fun getLightMeter(bytes: ShortArray): ShortArray {
        // 1. Filter repeated items
        val seriesSet: MutableSet<Short> = HashSet()
        for (index in bytes) {
            seriesSet.add(index)
        }
        val indexSet: MutableSet<Short> = HashSet()
        var index = filterES(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterS(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterFL(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterCT(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        // -1 marks a filter that found nothing
        indexSet.remove(-1)
        val results = ShortArray(indexSet.size)
        var i = 0
        var n: Short
        for (obj in indexSet.toTypedArray()) {
            n = obj
            results[i++] = n
        }
        return results
    }

    /**
     * For input {10, 15}: CT picks 15, OT finds nothing once 15 is gone, and FP picks 10. The
     * second FP call then finds nothing, so the result is {15, 10}.
     */
    fun getDarkMeter(bytes: ShortArray): ShortArray {
        // 1. Filter repeated items
        val seriesSet: MutableSet<Short> = HashSet()
        for (index in bytes) {
            seriesSet.add(index)
        }
        val indexSet: MutableSet<Short> = HashSet()
        var index = filterCT(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterOT(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterFP(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        // The second match is added but stays in seriesSet
        indexSet.add(filterFP(seriesSet))
        index = filterES(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterS(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        // Because the second FP pick stays in seriesSet, FR can return the same id. For {5, 10,
        // 11, 15}: CT picks 5, OT picks 15, FP picks 10, the second FP picks 11, and FR picks 11
        // again. The set keeps only one copy of 11.
        index = filterFR(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterFL(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        indexSet.remove(-1)
        val results = ShortArray(indexSet.size)
        var i = 0
        var n: Short
        for (obj in indexSet.toTypedArray()) {
            n = obj
            results[i++] = n
        }
        return results
    }

    /**
     * FP runs before CT, so a shared fallback id goes to FP first. For {15, 11}, FP picks 15 and
     * CT picks 11.
     */
    fun getNumberMeter(bytes: ShortArray): ShortArray {
        // 1. Filter repeated items
        val seriesSet: MutableSet<Short> = HashSet()
        for (index in bytes) {
            seriesSet.add(index)
        }
        val indexSet: MutableSet<Short> = HashSet()
        var index = filterES(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterS(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterFL(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterFP(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterCT(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        indexSet.remove(-1)
        val results = ShortArray(indexSet.size)
        var i = 0
        var n: Short
        for (obj in indexSet.toTypedArray()) {
            n = obj
            results[i++] = n
        }
        return results
    }

    /**
     * For {12, 111, 11, 4}: ES picks 12, S finds nothing, T picks 111 ahead of 11, and EL picks 4.
     * The id 11 is left unused.
     */
    fun getAccMeter(bytes: ShortArray): ShortArray {
        // 1. Filter repeated items
        val seriesSet: MutableSet<Short> = HashSet()
        for (index in bytes) {
            seriesSet.add(index)
        }
        val indexSet: MutableSet<Short> = HashSet()
        var index = filterES(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterS(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterT(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        index = filterEL(seriesSet)
        seriesSet.remove(index)
        indexSet.add(index)
        indexSet.remove(-1)
        val results = ShortArray(indexSet.size)
        var i = 0
        var n: Short
        for (obj in indexSet.toTypedArray()) {
            n = obj
            results[i++] = n
        }
        return results
    }
}
