/*
 * Sends a signed JSON chat request to the server and reads the event-stream reply, passing each
 * completed batch of events to a listener while keeping the whole raw text. ask2 builds the
 * connection on the IO dispatcher, writes the body, then reads character chunks until the stream
 * ends or an error code stops it. Each time a chunk completes some events, it pulls out "code" and
 * reports success or failure through OnStreamListener. originalResponseText is reset by each ask2
 * call and grows with every chunk. The public parse getters read it, so they describe the most
 * recent call and are meant to be used after it returns.
 */
package com.cyrivo.earth.monki.repository

import android.text.TextUtils
import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.business.EarthRequestContentProvider
import com.cyrivo.earth.framework.Constants
import com.cyrivo.earth.monki.business.request.ChattingInteractionRequest
import com.cyrivo.earth.monki.business.response.DoraResponseCode
import com.cyrivo.earth.monki.util.VoiceSentenceUtil
import com.cyrivo.earth.net.XApi
import com.cyrivo.earth.util.log.Logger
import com.alibaba.fastjson.JSON
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps one listener for its whole life, and every ask2 call reports to it with the requestId it
 * was given.
 */
class ChattingInteractionRepository constructor(private val onStreamListener: OnStreamListener) {

    // 原始的返回文本值
    private var originalResponseText: StringBuilder? = null

    /**
     * 使用流的方式，从Monki中拿到数据
     *
     */
    suspend fun ask2(requestId: String, request: ChattingInteractionRequest) {
        // The buffer is reset before any network work, so the getters only see this call's text.
        // If they are called before any ask2, Kotlin's toString on the null builder gives "null".
        originalResponseText = StringBuilder("")
        withContext(Dispatchers.IO) {
            var stream: InputStream? = null
            try {
                val urlString = Constants.Host.HOST_HTTP + "v3/aiearth/chat/converse"
                val earthRequestContentProvider = EarthRequestContentProvider()
                val urlConnection = URL(urlString).openConnection() as HttpURLConnection
                val requestContent = JSON.toJSONString(request)
                // This one timestamp goes into X-Ca-Timestamp and into both generated headers so
                // they agree. The nonce comes from a separate clock read.
                val timestamp = System.currentTimeMillis().toString()
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("Accept", "text/event-stream")
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8")
                urlConnection.setRequestProperty("User-Agent", XApi.getHeaderRequestUserAgent())
                urlConnection.setRequestProperty("Authorization", XApi.getHeaderRequestAuthInfo())
                urlConnection.setRequestProperty("request_id", XApi.getHeaderRequestId())
                urlConnection.setRequestProperty("X-Ca-Timestamp", timestamp)
                urlConnection.setRequestProperty("X-Ca-Version", "Froyo")
                urlConnection.setRequestProperty("X-Ca-Nonce", System.currentTimeMillis().toString())
                // The signature is built from the URL, and the content header is built from the
                // exact JSON body that gets sent below.
                val xcaSignature =
                    XApi.generateHeaderSignature(urlString, timestamp, Constants.Security.SECRET_KEY)
                val xcaContent =
                    XApi.generateHeaderContent(
                        requestContent,
                        timestamp,
                        Constants.Security.SECRET_KEY
                    )
                urlConnection.setRequestProperty("X-Ca-Signature", xcaSignature)
                urlConnection.setRequestProperty("X-Ca-Content", xcaContent)
                urlConnection.setRequestProperty("X-APP-OS", "Android")
                urlConnection.setRequestProperty(
                    "X-APP-VERSION",
                    earthRequestContentProvider.getAppVersionName()
                )
                urlConnection.setRequestProperty(
                    "x-env-app-channel",
                    earthRequestContentProvider.getChannelForServer()
                )
                urlConnection.setRequestProperty("X-ENV", XApi.getXEvent(urlString))
                // doOutput must be set before outputStream is opened, or the body cannot be
                // written.
                urlConnection.doOutput = true
                urlConnection.doInput = true
                // Send POST request data
                val outputStream = urlConnection.outputStream
                // Kotlin's toByteArray() encodes in UTF-8, which matches the charset declared in
                // Content-Type.
                outputStream.write(requestContent.toByteArray())
                Logger.info("语音交互-请求参数:$requestContent")
                outputStream.flush()
                outputStream.close()
                // Reading responseCode makes the connection finish sending and wait for the status
                // line.
                val responseCode = urlConnection.responseCode
                Logger.info("语音交互-接口返回码:$responseCode")
                // Any status other than 200 is reported once with -999 as both the error code and
                // the business code, and the body is never read.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    onStreamListener!!.onStreamException(
                        requestId,
                        buildFailedBusinessResponse(
                            -999,
                            responseCode,
                            -999,
                            "Monki似乎遇到了问题1:" + urlConnection.responseMessage
                        )
                    )
                } else {
                    stream = urlConnection.inputStream
                    val buf = CharArray(1024)
                    // The reader keeps a character whose bytes arrive in two reads whole.
                    val reader = stream.reader(Charset.defaultCharset())
                    var len = -1
                    // 最近一次解析到的业务码
                    var businessCode = -1
                    // 尚未以空行结束的事件文本
                    val pending = StringBuilder()
                    // Each read returns up to 1024 chars. When it returns -1 the loop ends and len
                    // stays -1, which the end-of-stream check below relies on.
                    while (reader.read(buf).also { len = it } != -1) {
                        // Text is held until a blank line ends its events, so the code is looked
                        // up only within the completed events' text.
                        val chunk = String(buf, 0, len)
                        Logger.info("语音交互-接口每次返回:$chunk")
                        originalResponseText!!.append(chunk)
                        pending.append(chunk)
                        // A null result means no event has ended yet, so the chunk stays in
                        // pending and more input is read.
                        val completedEvents = VoiceSentenceUtil.takeCompletedEvents(pending) ?: continue
                        val code = parseCode(completedEvents)
                        Logger.info("语音交互接口业务码:$code")
                        // Events with no code are skipped without any callback and do not change
                        // businessCode.
                        if (TextUtils.isEmpty(code)) {
                            continue
                        }
                        // A code that is not a number throws here, and the outer catch reports it
                        // as an exception.
                        val codeInt = code.toInt()
                        businessCode = codeInt
                        // These two codes stop reading right away. Because break leaves len at the
                        // last chunk length and not -1, the end-of-stream block is skipped and the
                        // listener gets only this one exception.
                        if (codeInt == DoraResponseCode.IMPROPER_SESSION || codeInt == DoraResponseCode.IMPROPER_ANSWER) {
                            onStreamListener.onStreamException(
                                requestId, buildFailedBusinessResponse(
                                    codeInt, responseCode, codeInt, parseErrorMessage(completedEvents)
                                )
                            )
                            break
                        }
                        // Each code-0 batch is sent as its own onStreamOk with that batch's text.
                        // Other codes are only remembered and judged when the stream ends.
                        if (codeInt == 0) {
                            onStreamListener.onStreamOk(requestId, buildSuccessfulBusinessResponse(completedEvents))
                        }
                    }
                    // 流已读完：最后的业务码为0算作正常结束，否则按错误处理
                    if (len == -1) {
                        // If the last code seen was 0, a final onStreamOk with null marks the end.
                        // If it was 7, or no code ever arrived (-1), the failure message is built
                        // from every "message" value in the full raw text.
                        if (businessCode == 0) {
                            onStreamListener.onStreamOk(requestId, null)
                        } else {
                            onStreamListener.onStreamException(
                                requestId, buildFailedBusinessResponse(
                                    -999, responseCode,
                                    businessCode, parseErrorMessage(originalResponseText.toString())
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("语音交互接口异常", e)
                // Connection, write and parse failures all end here, with 200 passed as the HTTP
                // code in the message text.
                onStreamListener!!.onStreamException(
                    requestId,
                    buildFailedBusinessResponse(
                        -999,
                        200,
                        -999,
                        "Monki似乎遇到了问题2${e.message}"
                    )
                )
            } finally {
                // The input stream is closed on every path that opened it, and a failure while
                // closing is only printed.
                try {
                    if (stream != null) {
                        stream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun buildSuccessfulBusinessResponse(content: String): BusinessResponse<String> {
        // A success carries code 0 and the completed events' raw text as data.
        return BusinessResponse<String>().apply {
            code = 0
            data = content
        }
    }

    private fun buildFailedBusinessResponse(errorCode: Int, httpCode: Int, businessCode: Int, errorMessage: String): BusinessResponse<String> {
        return BusinessResponse<String>().apply {
            code = errorCode
            // For example, (-999, 500, -999, "x") gives code -999 and the message "x[500,-999]".
            message = "$errorMessage[$httpCode,$businessCode]"
        }
    }

    /**
     * 获取整个的返回值
     */
    fun getOriginalResponseText(): String {
        return originalResponseText.toString()
    }

    /**
     * 获取数据源返回的conversationId
     */
    fun parseConversationId(): String {
        // Searches the whole accumulated reply for the first conversationId value that
        // VoiceSentenceUtil can extract.
        return VoiceSentenceUtil.extractValue(originalResponseText.toString(), "conversationId")
    }

    /**
     * 拼接数据源返回的所有content，整理后返回
     */
    fun parseContent(): String {
        // Joins every "content" value from the whole reply in stream order, then tidies the joined
        // text into sentences.
        val splitText = StringBuilder("")
        VoiceSentenceUtil.getStringValuesFromJsonStr(originalResponseText.toString(), "content")
            .forEach { splitText.append(it) }
        Logger.info("拆句子-从数据源解析的原拼接字符串：$splitText")
        return VoiceSentenceUtil.getPrettierSentence(splitText.toString())
    }

    /**
     * 获取数据源返回的业务码
     * @param code 数据源返回的文本
     */
    private fun parseCode(code: String): String = VoiceSentenceUtil.extractValue(code, "code")

    /**
     * 获取数据源返回的psn
     */
    fun parsePsn() = VoiceSentenceUtil.extractValue(originalResponseText.toString(), "psn")

    /**
     * 获取数据源返回的location
     */
    fun parseLocation() = VoiceSentenceUtil.extractValue(originalResponseText.toString(), "location")

    /**
     * 解析对方服务器返回的错误信息
     */
    private fun parseErrorMessage(lastJsonString: String): String {
        // Concatenates every "message" value found in the given text, and returns an empty string
        // when there are none.
        val splitErrorMsg = StringBuilder("")
        VoiceSentenceUtil.getStringValuesFromJsonStr(lastJsonString, "message")
            .forEach { splitErrorMsg.append(it) }
        return splitErrorMsg.toString()
    }

    /**
     * onStreamOk may receive null, which marks a normal end of the stream. onStreamException
     * always gets a response whose message ends with [httpCode,businessCode].
     */
    interface OnStreamListener {
        fun onStreamOk(requestId: String, businessResponse: BusinessResponse<String>?)
        fun onStreamException(requestId: String, businessResponse: BusinessResponse<String>)
    }
}
