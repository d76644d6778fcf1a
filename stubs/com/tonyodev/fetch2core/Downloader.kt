// Stand-in for Fetch2 (not served): the HTTP downloader that a Fetch instance hands each transfer to.
package com.tonyodev.fetch2core

import java.io.File

interface Downloader {

    enum class FileDownloaderType {
        PARALLEL
    }

    /** Downloads url into file, reporting (downloaded, total) bytes; throws on failure. */
    fun execute(url: String, file: File, progress: (Long, Long) -> Unit)
}
