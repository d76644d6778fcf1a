// Stand-in for Fetch2 (not served): why a download failed.
package com.tonyodev.fetch2

enum class Error {
    REQUEST_NOT_SUCCESSFUL,
    UNKNOWN_IO_ERROR
}
