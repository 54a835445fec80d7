/*
 * Retrofit calls one of the two methods per upload; each path ends in a single call to the
 * holder's listener, skipped when no listener is set.
 */
package refund

import app.order.StringCallbackHolder
import com.syvilio.tabscanap.util.JsonUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of a media upload: the stored file addresses, each cut after its uploaded file name and
 * joined with ",", go to the holder's result listener; a failed upload hands it null.
 */
class UploadFilesCallback(
    @JvmField val fileNames: List<String>,
    @JvmField val holder: StringCallbackHolder
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            holder.onResult?.invoke(null)
            return
        }
        val urls = try {
            // body.string() reads and closes the body; a read failure reports null just like a
            // failed call.
            JsonUtils.parseList(body.string(), String::class.java)
        } catch (e: java.io.IOException) {
            holder.onResult?.invoke(null)
            return
        }
        // Cuts each address just after the first occurrence of the file name at the same index:
        // name a.jpg turns x/a.jpg?v=2 into x/a.jpg; with no name or no match the address stays
        // whole.
        val stored = urls.mapIndexed { i, url ->
            val name = fileNames.getOrNull(i)
            val end = if (name == null) -1 else url.indexOf(name)
            if (end >= 0) url.substring(0, end) + name else url
        }
        holder.onResult?.invoke(stored.joinToString(","))
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        holder.onResult?.invoke(null)
    }
}
