/*
 * Builds signed HS256 tokens from a JSON payload and stores them in shared preferences, and reads
 * back a token's payload after checking its signature. encode adds an expiry, base64url-encodes a
 * fixed header and the payload, signs "header.payload" with TokenUtils.generateJwtSignatureHash
 * under AppModule.JWT_SECRET_KEY, and saves the joined token as "userApiToken". decoded calls
 * checkJwt, which recomputes that signature the same way and compares it with the third segment,
 * and only then decodes the middle segment. The object keeps the last split token in splits
 * between calls.
 */
package com.selriro.stepapp.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.AppModule
import com.google.gson.JsonObject
import java.io.UnsupportedEncodingException

object JWTTokenDecoder {

    /**
     * Assigned only inside decoded after the signature check passes, and read right after that, so
     * the lateinit field is never read before it is set.
     */
    private lateinit var splits: Array<String>

    /**
     * Null input, or fewer than three dot-separated segments, gives false; any segments after the
     * third are ignored.
     */
    private fun checkJwt(jwt: String?): Boolean {
        return if (jwt != null) {
            val jwtSplits = jwt.split(".").toTypedArray()
            if (jwtSplits.size < 3) return false
            val header = jwtSplits.get(0)
            val payload = jwtSplits.get(1)
            val signature = jwtSplits.get(2)
            // Recomputes the signature just as encode makes it, so a token from encode passes
            // while its first two segments are unchanged; text from the first "=" on is dropped
            // before the exact string compare.
            val signWithoutEqualTo: String = TokenUtils.generateJwtSignatureHash(
                "$header.$payload", AppModule.JWT_SECRET_KEY
            ).substringBefore("=")
            signWithoutEqualTo.equals(signature)
        } else {
            false
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String?): String? {
        // A malformed segment makes Base64.decode throw IllegalArgumentException, which reaches
        // the caller of decoded.
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }


    /**
     * Mutates the caller's object, replacing any existing "exp": at 1,000,000 seconds now, exp
     * becomes 1,001,800. Nothing is returned; the token reaches callers only through shared
     * preferences.
     */
    fun encode(asJsonObject: JsonObject) {
        // expires 30 minutes from now, in seconds
        asJsonObject.addProperty(
            "exp", System.currentTimeMillis() / 1000 + 1800
        )
        /**
         * first encode header
         * **/
        val jsonHeader = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}"
        val encodedHeader: String = TokenUtils.encodeByteArrayToBase64(jsonHeader.toByteArray())
        /**
         * then encode payload
         * **/
        val data: String = TokenUtils.encodeByteArrayToBase64(
            asJsonObject.toString().trim().toByteArray()
        )
        /**
         * build header and payload for generating token
         * **/
        val headerAndPayloadTokenGenerator = "$encodedHeader.$data"
        /**
         * sign header and payload and build the token
         * **/
        val signature = TokenUtils.generateJwtSignatureHash(
            headerAndPayloadTokenGenerator, AppModule.JWT_SECRET_KEY
        )
        // Token layout is header.payload.signature, all three base64url without padding.
        val generatedToken: String =
            headerAndPayloadTokenGenerator + "." + signature
        Log.e("generatedToken", "jwt generated")

        // Runs before the new token is written below.
        SelriRoApplication.getInstance().loadUserProfile()
        //save it in shared prefs for further server communication
        val sharedPreferences: SharedPreferences? =
            SelriRoApplication.getInstance().getSharedPreferences(
                "SelriRoPref",
                Context.MODE_PRIVATE
            )
        if (sharedPreferences != null) {
            val editor = sharedPreferences.edit()
            editor.putString("userApiToken", generatedToken)
            // commit writes synchronously and blocks until stored, unlike apply; its boolean
            // result is ignored.
            editor.commit()
        }
    }

    /**
     * Returns the payload JSON text, or null when the signature check fails.
     */
    fun decoded(JWTEncoded: String): String? {
        return if (checkJwt(JWTEncoded)) {
            try {
                splits = JWTEncoded.split(".").toTypedArray()
            } catch (e: java.lang.Exception) {
                Log.e("JWT_DECODED", "Error")
                e.printStackTrace()
                return null
            }
            // Index 1 is the payload; the header and signature are not decoded.
            getJson(splits.get(1))
        } else {
            null
        }
    }
}
