package app.edu.ui.callbacks

import android.util.Log
import com.selriro.stepapp.utils.DrmClearKeyExtractorUtil
import d0.h.a.c.g1.t
import d0.h.a.c.g1.x
import java.util.UUID

class ClearKeyDrmCallback(token: String) : x {
    var keyJson: String = ""

    init {
        // The token holds the key id at index 0 and the key at index 1
        val list: List<String> = DrmClearKeyExtractorUtil.getKeysFromToken(token)
        Log.e("decryptedTokens", "kid : ${list[0]}")
        // The key goes in "k" and the key id in "kid"; a token yielding fewer than two entries
        // throws here, during construction.
        keyJson = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"" + list[1] + "\",\"kid\":\"" + list[0] + "\"}],'type':\"temporary\"}"
    }

    /**
     * Every key request gets the same key set, whatever the scheme id or request contents.
     */
    override fun a(uuid: UUID, request: t.a): ByteArray {
        val drmMessage = keyJson
        return drmMessage.toByteArray(charset = Charsets.UTF_8)
    }

    override fun b(uuid: UUID, request: t.d): ByteArray {
        return byteArrayOf()
    }
}
