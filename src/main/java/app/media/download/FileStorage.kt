package app.media.download

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Where the SDK keeps downloaded push and inbox media: one directory for each, a file per url.
 */
object FileStorage {

    private val cached = HashMap<String, String>()

    @JvmStatic
    fun getDirectory(context: Context, inbox: Boolean): File {
        val dir = File(File(context.filesDir, "gardatra"), if (inbox) "inbox" else "push")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** The file a url's media is saved to (name from the type and the url). */
    @JvmStatic
    fun createFile(context: Context, url: String, type: String, forInbox: Boolean): File {
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        val name = type + "_" + Integer.toHexString(url.hashCode()) + if (extension.length in 1..4) ".$extension" else ""
        val file = File(getDirectory(context, forInbox), name)
        synchronized(cached) { cached[url] = file.absolutePath }
        return file
    }

    /** Copies the stream into the file; its path, or null when nothing could be written. */
    @JvmStatic
    fun saveStream(stream: InputStream, file: File): String? {
        FileOutputStream(file).use { out -> stream.copyTo(out) }
        return if (file.length() > 0) file.absolutePath else null
    }

    @JvmStatic
    fun readFile(path: String?): ByteArray = if (path.isNullOrEmpty()) ByteArray(0) else File(path).readBytes()

    /** Deletes the copy saved for a url, if any. */
    @JvmStatic
    fun deleteCached(url: String) {
        val path = synchronized(cached) { cached.remove(url) } ?: return
        File(path).delete()
    }
}
