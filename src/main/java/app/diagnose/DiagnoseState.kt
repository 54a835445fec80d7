/*
 * Keeps a concurrent Int-keyed cache and reports whether the native diagnose type differs from
 * 113.
 */
package app.diagnose

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import java.util.concurrent.ConcurrentHashMap

object DiagnoseState {
    val cache = ConcurrentHashMap<Int, Any>()
    fun isDiagnoseActive(): Boolean =
        JNIConstant.DiagnoseType != 113
}
