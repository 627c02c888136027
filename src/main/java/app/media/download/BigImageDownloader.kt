package app.media.download

import android.content.Context
import app.log.Logger
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the image of a big-image push into the SDK's media directory.
 */
class BigImageDownloader(
    private val context: Context,
    private val url: String?,
    private val type: String,
    private val forInbox: Boolean
) {
    /** The local path of the image, or null when it could not be downloaded. */
    fun download(): String? {
        if (url.isNullOrEmpty()) return null
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            val file = FileStorage.createFile(context, url, type, forInbox)
            connection.inputStream.use { FileStorage.saveStream(it, file) }
        } catch (e: Exception) {
            Logger.e(BigImageDownloader::class.java.simpleName, e.message.toString())
            null
        } finally {
            connection?.disconnect()
        }
    }
}
