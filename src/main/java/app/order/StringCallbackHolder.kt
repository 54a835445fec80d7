/*
 * Mutable slot for a callback that takes a string result, or null on failure.
 */
package app.order

class StringCallbackHolder {
    @JvmField
    var onResult: ((String?) -> Unit)? = null
}
