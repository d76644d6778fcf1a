// Stand-in for Fetch2 (not served): a URL to download into a file.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    var groupId: Int = 0
    var priority: Priority = Priority.NORMAL
}
