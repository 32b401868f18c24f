/*
 * A stateless helper that never throws: a parsing failure is logged, and the text gathered up to
 * that point is returned.
 */
package com.cyrivo.earth.monki.util

import org.json.JSONObject

/**
 * Reads the text out of a speech recognizer result.
 */
object JsonParser {

    /**
     * Joins the first candidate word of each ws entry: {"ws":[{"cw":[{"w":"你好"}]}]} gives "你好".
     */
    fun parseIatResult(json: String): String {
        val text = StringBuilder()
        try {
            // A result without a ws array yields an empty string.
            val words = JSONObject(json).optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                // Entries lacking cw are skipped, and an empty cw adds nothing.
                val candidates = words.getJSONObject(i).optJSONArray("cw") ?: continue
                if (candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text.toString()
    }
}
