package com.selriro.stepapp.utils

import android.util.Base64
import org.json.JSONObject

/**
 * Reads the ClearKey pair of a media item from its token: a JWT whose payload carries the key id
 * ("kid") and the key ("k"), the names ClearKey's license JSON uses. Returns [kid, key]; a token
 * without them gives an empty list.
 */
object DrmClearKeyExtractorUtil {
    fun getKeysFromToken(token: String): List<String> {
        val parts = token.split(".")
        if (parts.size < 2) return emptyList()
        val payload = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE), Charsets.UTF_8))
        if (!payload.has("kid") || !payload.has("k")) return emptyList()
        return listOf(payload.getString("kid"), payload.getString("k"))
    }
}
