package com.pelbevel.aiassistant.net

/**
 * The one server setting: a JVM system property such as "http://127.0.0.1:8080". When it is set,
 * every server address the app names goes to that scheme and host instead.
 */
const val SERVER_PROPERTY = "aiassistant.server"

/** The address with its scheme and host swapped for the setting's value, or unchanged when unset. */
fun serverUrl(url: String): String {
    val server = System.getProperty(SERVER_PROPERTY) ?: return url
    return server.trimEnd('/') + url.replaceFirst(Regex("^[a-zA-Z]+://[^/]*"), "")
}
