/*
 * Produces keyed hashes and encodings for signing tokens and request URLs. HMAC-SHA256 through
 * hmac backs three outputs: the base64url JWT signature used by JWTTokenDecoder, and the post and
 * URL tokens, both shaped "seconds-base64". getAuthenticatedURL instead appends an expiry query
 * parameter and an MD5 of a key prefix plus the path. Most private helpers catch failures and
 * return an empty string.
 */
package com.selriro.stepapp.utils

import android.util.Base64
import com.selriro.stepapp.di.AppModule
import java.net.URL
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object TokenUtils {

    private const val ALGORITHM = "HmacSHA256"
    private const val MD5 = "MD5"

    /**
     * Lowercase hex, two characters per byte: byte -1 gives v 255, so "ff"; byte 10 gives "0a".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray: CharArray = "0123456789abcdef".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v: Int = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray.get(v ushr 4)
            hexChars[j * 2 + 1] = hexArray.get(v and 0x0F)
        }
        return String(hexChars)
    }

    /**
     * A 32-byte HMAC-SHA256 becomes a 43-character base64url string with no padding, matching the
     * segment format of the header and payload.
     */
    private fun generateHashForVerifyingJWt(data: String, key: String): String {
        return try {
            val res = hmac(ALGORITHM, key.toByteArray(), data.toByteArray())
            bytesToHex(res)
            encodeByteArrayToBase64(res)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun generateHashWithHmac256(message: String, key: String): String {
        return try {
            val res = hmac(ALGORITHM, key.toByteArray(), message.toByteArray())
            bytesToHex(res)
            // Flag 0 is Base64.DEFAULT, so unlike the JWT path this output is padded, uses "+" and
            // "/", and is not NO_WRAP.
            val encodedString = Base64.encodeToString(res, 0)
            encodedString
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns Unix seconds: for 60 seconds at 1,000,000,000,500 ms, (60,000 + 1,000,000,000,500) /
     * 1000 = 1,000,000,060 after integer division.
     */
    private fun getExpiryTimeForSeconds(seconds: Long): Long {
        val currentTimeMillis = System.currentTimeMillis()
        return (TimeUnit.SECONDS.toMillis(seconds) + currentTimeMillis) / 1000
    }

    /**
     * URL-safe, unpadded and single-line, the base64url form JWT segments use.
     */
    fun encodeByteArrayToBase64(toByteArray: ByteArray): String {
        return Base64.encodeToString(
            toByteArray,
            Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
        )
    }

    private fun md5(message: String?): String? {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(message!!.toByteArray())
            val bytes = md.digest()
            val sb = StringBuilder()
            for (i in bytes.indices) {
                // toHexString drops leading zeros, so byte 5 gives "5" and the loop pads it to
                // "05", keeping the digest at 32 characters.
                var hexString = Integer.toHexString(0xFF and bytes[i].toInt())
                while (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        }
        return ""
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    private fun hmac(algorithm: String, key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }

    private fun md5WithSalt(message: String?): String? {
        return md5(message)
    }

    fun generateJwtSignatureHash(message: String, key: String): String {
        return generateHashForVerifyingJWt(message, key)
    }

    /**
     * Generate post Token
     */
    fun generatePostToken(urlString: String): String {
        val timeStamp: String = getTimeStamp()
        // Result is "seconds-base64", with the HMAC over the URL alone; the timestamp is not part
        // of the signed data here.
        val urlWithTimeStamp = timeStamp + "-" + generateHashWithHmac256(urlString, AppModule.SECRET_KEY)
        return urlWithTimeStamp
    }

    private fun getTimeStamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

    /**
     * Generate a timestamped HMAC token for the url
     */
    fun generateToken(urlString: String): String {
        val timeStamp: String = getTimeStamp()
        // The timestamp is appended with no separator and also sent in clear before the "-", so
        // the receiver can rebuild the signed string.
        val urlWithTimeStamp = urlString + timeStamp
        val sha256HMAC: Mac = Mac.getInstance(ALGORITHM)
        val secretKey: SecretKeySpec = SecretKeySpec(
            AppModule.SECRET_KEY.toByteArray(Charset.defaultCharset()),
            ALGORITHM
        )
        // The key and message use the platform default charset, not a fixed UTF-8.
        sha256HMAC.init(secretKey)
        val hash: ByteArray =
            sha256HMAC.doFinal(urlWithTimeStamp.toByteArray(Charset.defaultCharset()))
        val base64Encoded = Base64.encodeToString(hash, Base64.NO_WRAP)
        val fullTokenForUrl = "$timeStamp-$base64Encoded"
        return fullTokenForUrl
    }

    fun getAuthenticatedURL(stringUrl: String): String {
        val url1 = URL(stringUrl)

        // authority includes any port, so the base keeps "host:8080"; the MLog lines use host only
        // and so may differ.
        val baseUrl = url1.protocol + "://" + url1.authority
        // Removes every occurrence of the base, not just the prefix.
        val path = stringUrl.replace(baseUrl, "")

        MLog.e("getAuthenticatedURL", (url1.protocol + "://" + url1.host))
        MLog.e("getAuthenticatedURL", stringUrl.replace(url1.protocol + "://" + url1.host, ""))
        val newPath = path + (if (url1.query == null) "?e=" else "&e=") + getExpiryTimeForSeconds(60)
        val modifiedURL: String = Constants.HLS_VIDEO_KEY + newPath
        // The hash covers Constants.HLS_VIDEO_KEY plus the new path and expiry but not the base
        // URL.
        val md5ValueFromModifiedURL = md5(modifiedURL)
        MLog.e("getAuthenticatedURL", "md5ValueFromModifiedURL $md5ValueFromModifiedURL")
        // Final form is base + path + "?e=E&h=" + 32 hex characters.
        val finalURL = (baseUrl + newPath + "&h=" + md5ValueFromModifiedURL)
        MLog.e("getAuthenticatedURL", "finalURL $finalURL")
        return finalURL
    }
}
