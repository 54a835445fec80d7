/*
 * Rebuilds a comma-joined list of image URLs from a response and passes it to the holder's
 * onResult. It passes null instead when the call, the HTTP status or reading the body fails. The
 * response is a JSON array of strings matched to list by index. onResult is read at call time, so
 * it may be set after construction.
 */
package app.order

import android.text.TextUtils
import com.syvilio.tabscanap.bean.normal.MediaProperty
import com.syvilio.tabscanap.util.JsonUtils
import com.syvilio.tabscanap.util.MediaUtils
import strings.StringUtils
import toast.ToastUtils2
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

class ImageUrlsCallback internal constructor(
    @JvmField val list: ArrayList<String>,
    @JvmField val callbackHolder: StringCallbackHolder
) :
    Callback<ResponseBody> {
    @JvmField
    val isOrigin = false
    /**
     * Shows the sanitized error text if there is any, then reports null.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        val message: String? = StringUtils.sanitize(t.toString())
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message)
        }
        if (callbackHolder.onResult != null) {
            callbackHolder.onResult!!.invoke(null)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            try {
                val obj: String = response.body()!!.string()
                val jsonArray: List<String> =
                    JsonUtils.parseList(obj, String::class.java)
                val sb = StringBuilder()
                var i: Int = 0
                val size = jsonArray.size
                while (i < size) {
                    val str: String = jsonArray[i]
                    if (isOrigin) {
                        sb.append(str)
                    } else {
                        val encodedUrl = list[i]
                        // For entry i, keeps the text before list[i] and then list[i] itself,
                        // dropping what followed, so "P" + list[i] + "S" becomes "P" + list[i].
                        // Each entry must contain list[i], and list needs at least as many items
                        // as the array.
                        val url = str.substring(0, str.indexOf(encodedUrl))
                        sb.append(url).append(encodedUrl)
                        // When MediaUtils parses a width and height from the encoded path, they
                        // are appended as query parameters.
                        val property: MediaProperty? = MediaUtils.parseMediaProperty(encodedUrl)
                        if (property != null) {
                            sb.append("?width=" + property.width + "&height=" + property.height)
                        }
                    }
                    if (i < jsonArray.size - 1) {
                        sb.append(",")
                    }
                    i++
                }
                // onResult fires once, with all the URLs joined by commas.
                if (callbackHolder.onResult != null) {
                    callbackHolder.onResult!!.invoke(sb.toString())
                }
            } catch (e: IOException) {
                e.printStackTrace()
                this.onFailure(call, e)
                if (callbackHolder.onResult != null) {
                    callbackHolder.onResult!!.invoke(null)
                }
            }
        } else if (callbackHolder.onResult != null) {
            callbackHolder.onResult!!.invoke(null)
        }
    }
}
