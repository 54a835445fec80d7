/*
 * Exposes JVM-static helpers that each forward to one standard-library array call: copying ranges
 * between primitive or object arrays, filling arrays, and joining elements into a builder.
 */
package kotlin.collections

import kotlinx.coroutines.internal.u

object ArraysKt : ArraysKt___ArraysKt() {

    @SinceKotlin("1.3")
    @JvmStatic
    fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        // Copies source[startIndex until endIndex] into destination starting at destinationOffset,
        // e.g. start 2, end 5 and offset 0 fill destination[0..2]. Bounds outside either array
        // throw.
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun c(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
        // No destinationOffset is passed, so copying always starts at destination index 0.
        source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
    }

    // Bit n of defaultMask set means the n-th argument of copyInto takes its default value
    @JvmStatic
    fun f(
        source: Array<Any?>,
        destination: Array<Any?>,
        destinationOffset: Int,
        startIndex: Int,
        endIndex: Int,
        defaultMask: Int
    ) {
        // With defaultMask 12, startIndex becomes 0 and endIndex becomes source.size, so the whole
        // source lands at destinationOffset.
        source.copyInto(
            destination,
            if ((defaultMask and 2) != 0) 0 else destinationOffset,
            if ((defaultMask and 4) != 0) 0 else startIndex,
            if ((defaultMask and 8) != 0) source.size else endIndex
        )
    }

    @JvmStatic
    fun g(array: IntArray) {
        array.fill(0)
    }

    @JvmStatic
    fun h(array: Array<Any?>, element: u) {
        // Every slot receives the same element reference.
        array.fill(element)
    }

    @JvmStatic
    fun i(array: Array<Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {
        // Elements are separated by ", " and wrapped in angle brackets, e.g. 1 and 2 give "<1,
        // 2>". A null transform uses each element's string form.
        array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
    }
}
