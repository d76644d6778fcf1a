// Stand-in for Fetch2 (not served): a downloader that streams a GET through OkHttp into the file.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * fileDownloaderType is ignored, so even PARALLEL streams one sequential GET, while the library
 * splits a PARALLEL download into parts fetched at once.
 */
class OkHttpDownloader(private val fileDownloaderType: Downloader.FileDownloaderType) : Downloader {

    private val client = OkHttpClient()

    override fun execute(url: String, file: File, progress: (Long, Long) -> Unit) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + url)
            val body = response.body ?: throw IOException("empty body for " + url)
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            var done = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        progress(done, total)
                    }
                }
            }
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) throw IOException("cannot move " + part + " to " + file)
        }
    }
}
