/*
 * Fetches a story's content from an event-stream endpoint and hands each outcome to the listener.
 * interact sends a signed JSON POST on the IO dispatcher and reads the reply in chunks of up to
 * 1024 characters. Every chunk goes into originalResponseText, and also into a pending buffer
 * until whole events are ready. The "code" of each finished batch of events decides whether the
 * batch is delivered, the stream stops with an error, or reading goes on. getOriginalResponseText
 * and parseContent read the text kept by the latest interact call, so they are only meaningful
 * after it has run.
 */
package com.cyrivo.earth.monki.repository

import android.text.TextUtils
import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.business.EarthRequestContentProvider
import com.cyrivo.earth.framework.Constants
import com.cyrivo.earth.monki.business.response.DoraResponseCode
import com.cyrivo.earth.monki.util.VoiceSentenceUtil
import com.cyrivo.earth.net.XApi
import com.cyrivo.earth.util.JsonObjectBuilder
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The listener's callbacks run inside withContext(Dispatchers.IO), so they are called on an IO
 * worker thread and not on the caller's thread.
 */
class MonkiStoryRepository(
    private val onStreamListener: OnStreamListener
) {
    interface OnStreamListener {
        fun onStreamException(requestId: String, businessResponse: BusinessResponse<String>?)

        fun onStreamOk(requestId: String, businessResponse: BusinessResponse<String>?)
    }

    /**
     * Null until the first interact call, then a new empty builder for each call. It keeps every
     * character received, so the end-of-stream error and parseContent can see the whole reply.
     */
    private var originalResponseText: StringBuilder? = null

    suspend fun interact(requestId: String, storyName: String) {
        this.originalResponseText = StringBuilder("")
        withContext(Dispatchers.IO) {
            var inputStream: InputStream? = null
            try {
                val requestUrl = Constants.Host.HOST_HTTP + "v3/aiearth/story/content"
                val contentProvider = EarthRequestContentProvider()
                val connection = URL(requestUrl).openConnection() as HttpURLConnection
                val params = JsonObjectBuilder().apply {
                    put("storyName", storyName)
                }.toString()
                // The same timestamp goes into the header and into both the signature and the
                // content digest, so all three agree. The nonce is a separate clock read.
                val timestamp = System.currentTimeMillis().toString()
                connection.requestMethod = "POST"
                connection.setRequestProperty("Accept", "text/event-stream")
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8")
                connection.setRequestProperty("User-Agent", XApi.getHeaderRequestUserAgent())
                connection.setRequestProperty("Authorization", XApi.getHeaderRequestAuthInfo())
                connection.setRequestProperty("request_id", XApi.getHeaderRequestId())
                connection.setRequestProperty("X-Ca-Timestamp", timestamp)
                connection.setRequestProperty("X-Ca-Version", "Froyo")
                connection.setRequestProperty(
                    "X-Ca-Nonce",
                    System.currentTimeMillis().toString()
                )
                val signature =
                    XApi.generateHeaderSignature(requestUrl, timestamp, Constants.Security.SECRET_KEY)
                val content = XApi.generateHeaderContent(params, timestamp, Constants.Security.SECRET_KEY)
                connection.setRequestProperty("X-Ca-Signature", signature)
                connection.setRequestProperty("X-Ca-Content", content)
                connection.setRequestProperty("X-APP-OS", "Android")
                connection.setRequestProperty("X-APP-VERSION", contentProvider.getAppVersionName())
                connection.setRequestProperty("x-env-app-channel", contentProvider.getChannelForServer())
                connection.setRequestProperty("X-ENV", XApi.getXEvent(requestUrl))
                connection.doOutput = true
                connection.doInput = true

                // The body is written and closed before responseCode is read, because reading
                // responseCode is what sends the request and waits for the status.
                val outputStream: OutputStream = connection.outputStream
                val input: ByteArray = params.toByteArray(Charsets.UTF_8)
                outputStream.write(input)
                outputStream.flush()
                outputStream.close()

                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream
                    val buf = CharArray(1024)
                    // The reader keeps a character whose bytes arrive in two reads whole.
                    val reader = inputStream.reader(Charset.defaultCharset())
                    // -1 means no code has been found yet. If the stream ends while it is still
                    // -1, an exception is reported.
                    var businessCode = -1
                    // 尚未以空行结束的事件文本
                    val pending = StringBuilder()
                    while (true) {
                        val readCount = reader.read(buf)
                        // At end of stream, if the last code seen was 0, the listener gets
                        // onStreamOk with null as an end marker. Otherwise it gets -999 with every
                        // "message" from the whole reply; with no code found the suffix reads
                        // "[200,-1]".
                        if (readCount == -1) {
                            if (businessCode == 0) {
                                onStreamListener.onStreamOk(requestId, null)
                            } else {
                                onStreamListener.onStreamException(
                                    requestId, buildFailedBusinessResponse(
                                        -999, responseCode, businessCode,
                                        parseErrorMessage(originalResponseText.toString())
                                    )
                                )
                            }
                            break
                        }
                        val chunk = String(buf, 0, readCount)
                        originalResponseText!!.append(chunk)
                        pending.append(chunk)
                        // Text is held until a blank line ends its events, so the code is looked
                        // for only within the completed events' text.
                        val originalContent = VoiceSentenceUtil.takeCompletedEvents(pending) ?: continue
                        val code = parseCode(originalContent)
                        // A batch without a code is skipped, and businessCode keeps its earlier
                        // value.
                        if (TextUtils.isEmpty(code)) {
                            continue
                        }
                        // A code that is not numeric makes toInt throw NumberFormatException. The
                        // catch block below then reports it as -999.
                        businessCode = code.toInt()
                        when (businessCode) {
                            // Each batch with code 0 is delivered with its text. Since
                            // businessCode stays 0, the end of the stream later adds one more
                            // onStreamOk with null.
                            0 -> {
                                onStreamListener.onStreamOk(
                                    requestId,
                                    buildSuccessfulBusinessResponse(originalContent)
                                )
                            }
                            // These business codes end the stream with an error
                            DoraResponseCode.IMPROPER_SESSION, DoraResponseCode.IMPROPER_ANSWER -> {
                                onStreamListener.onStreamException(
                                    requestId, buildFailedBusinessResponse(
                                        businessCode, responseCode, businessCode,
                                        parseErrorMessage(originalContent)
                                    )
                                )
                                // Leaves the loop without reading further. The finally block still
                                // closes the stream.
                                break
                            }
                            else -> {
                                // Any other code keeps reading. If the stream then ends on such a
                                // code, the end-of-stream branch reports an exception.
                                continue
                            }
                        }
                    }
                } else {
                    // A status other than 200 reports -999 together with the server's status
                    // message, for example a suffix of "[500,-999]".
                    onStreamListener.onStreamException(
                        requestId, buildFailedBusinessResponse(
                            -999, responseCode,
                            -999, "Monki似乎遇到了问题1:" + connection.responseMessage
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network, parsing and listener exceptions all land here. The suffix always reads
                // "[200,-999]" whatever status the server returned.
                onStreamListener.onStreamException(
                    requestId, buildFailedBusinessResponse(
                        -999, HttpURLConnection.HTTP_OK,
                        -999, "Monki似乎遇到了问题2" + e.message
                    )
                )
            } finally {
                try {
                    // Runs on every path, including the early break and the exception path.
                    // inputStream is still null if the response was never opened.
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun buildSuccessfulBusinessResponse(
        text: String
    ): BusinessResponse<String> {
        val response = BusinessResponse<String>()
        response.code = 0
        response.data = text
        return response
    }

    private fun buildFailedBusinessResponse(
        errorCode: Int, httpCode: Int, businessCode: Int,
        errorMessage: String
    ): BusinessResponse<String> {
        val response = BusinessResponse<String>()
        response.code = errorCode
        // The HTTP and business codes are added in brackets. For example "x", 200 and 5 give
        // "x[200,5]".
        response.message = errorMessage + "[" + httpCode + "," + businessCode + "]"
        return response
    }

    /**
     * Before any interact call the field is null, and Kotlin's toString on null returns the text
     * "null".
     */
    fun getOriginalResponseText() = originalResponseText.toString()

    fun parseContent(): String {
        val stringBuilder = StringBuilder("")
        VoiceSentenceUtil.getStringValuesFromJsonStr(originalResponseText.toString(), "content")
            .forEach {
                stringBuilder.append(it)
            }
        // Each literal backslash-t, backslash-n or backslash-r pair, and each run of whitespace,
        // becomes one space. Escapes are replaced one by one, so "a\n\nb" written with literal
        // backslashes becomes "a  b" with two spaces.
        return stringBuilder.toString().replace("\\\\t|\\\\n|\\\\r|\\s+".toRegex(), " ")
    }

    private fun parseCode(originalContent: String): String {
        return VoiceSentenceUtil.extractValue(originalContent, "code")
    }

    /**
     * All "message" values are joined with no separator. If none are present the result is empty.
     */
    private fun parseErrorMessage(originalContent: String): String {
        val stringBuilder = StringBuilder()
        VoiceSentenceUtil.getStringValuesFromJsonStr(originalContent, "message")
            .forEach {
                stringBuilder.append(it)
            }
        return stringBuilder.toString()
    }
}
