// Stand-in for Fetch2 (not served): the priority of a request.
package com.tonyodev.fetch2

enum class Priority {
    NORMAL
}
