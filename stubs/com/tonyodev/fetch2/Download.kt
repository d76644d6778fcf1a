// Stand-in for Fetch2 (not served): the state of one download, as listeners see it.
package com.tonyodev.fetch2

interface Download {
    val url: String
    val file: String
    val group: Int
    val downloaded: Long
    val total: Long
    val progress: Int
}
