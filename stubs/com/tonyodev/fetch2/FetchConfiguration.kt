// Stand-in for Fetch2 (not served): the settings of a Fetch instance.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.FetchLogger
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class FetchConfiguration private constructor(
    val appContext: Context,
    val logger: FetchLogger,
    val concurrentLimit: Int,
    val autoRetryMaxAttempts: Int,
    val httpDownloader: Downloader,
    val progressReportingIntervalMillis: Long
) {

    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var logger = FetchLogger(false, "fetch2")
        private var loggingEnabled = false
        private var concurrentLimit = 1
        private var autoRetryMaxAttempts = 0
        /**
         * This stub's builder defaults to the OkHttp downloader, while the library's builder
         * defaults to its HttpURLConnection downloader.
         */
        private var httpDownloader: Downloader = OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL)
        private var progressInterval = 2000L

        fun setLogger(logger: FetchLogger): Builder = apply { this.logger = logger }

        fun enableLogging(enabled: Boolean): Builder = apply { loggingEnabled = enabled }

        fun setDownloadConcurrentLimit(limit: Int): Builder = apply { concurrentLimit = maxOf(1, limit) }

        fun setAutoRetryMaxAttempts(attempts: Int): Builder = apply { autoRetryMaxAttempts = maxOf(0, attempts) }

        fun setHttpDownloader(downloader: Downloader): Builder = apply { httpDownloader = downloader }

        fun setProgressReportingInterval(millis: Long): Builder = apply { progressInterval = millis }

        fun build(): FetchConfiguration {
            logger.enabled = loggingEnabled
            return FetchConfiguration(appContext, logger, concurrentLimit, autoRetryMaxAttempts, httpDownloader, progressInterval)
        }
    }
}
