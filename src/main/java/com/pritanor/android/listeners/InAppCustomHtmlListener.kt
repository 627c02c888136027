package com.pritanor.android.listeners

/**
 * Told the payload of an in-app message of the custom-HTML kind, for the app to handle.
 */
interface InAppCustomHtmlListener {
    fun customHTMLCallback(payload: HashMap<String, Any>?)
}
