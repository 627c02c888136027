/*
 * Answers ExoPlayer's ClearKey DRM requests locally, using a key id and key taken from a token.
 * The constructor builds one JSON key set from them, and each key request returns that JSON as
 * UTF-8 bytes; provisioning returns an empty array.
 */
package app.edu.ui.callbacks

import android.util.Log
import com.selriro.stepapp.utils.DrmClearKeyExtractorUtil
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import java.util.UUID

class ClearKeyDrmCallback(token: String) : MediaDrmCallback {
    var keyJson: String = ""

    init {
        // The token holds the key id at index 0 and the key at index 1
        val list: List<String> = DrmClearKeyExtractorUtil.getKeysFromToken(token)
        Log.e("decryptedTokens", "kid : ${list[0]}")
        keyJson = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"" + list[1] + "\",\"kid\":\"" + list[0] + "\"}],'type':\"temporary\"}"
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val drmMessage = keyJson
        return drmMessage.toByteArray(charset = Charsets.UTF_8)
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        return byteArrayOf()
    }
}
