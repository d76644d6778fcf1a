package app.common.net.http.interceptor

import com.lannevel.base.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Reports calls that fail: a transport error or an HTTP status of 400 or more is logged with the
 * URL and the time taken; the response or the error passes on unchanged.
 */
class CallReportInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            report(request.url.toString(), -1, System.currentTimeMillis() - start)
            throw e
        }
        if (response.code >= 400) {
            report(request.url.toString(), response.code, System.currentTimeMillis() - start)
        }
        return response
    }

    private fun report(url: String, code: Int, tookMs: Long) {
        LogUtils.logWithTag("CallReport", "$code $url ${tookMs}ms")
    }
}
