/*
 * Nests one Data payload inside the bean, and Data in turn holds three Content text blocks.
 */
package com.lannevel.poros.pro.entity

class InviteWithDrawBean constructor(var data: Data) : BaseBean() {
    /**
     * Both nested classes are inner, so creating a Data or Content needs an existing
     * InviteWithDrawBean instance.
     */
    inner class Data(
        var avatar_url: String,
        var gift_box: Int,
        var gift_keys: Int,
        var content_one: Content,
        var content_two: Content,
        var content_three: Content,
    ) : BaseBean()

    inner class Content(
        var info: String,
        var info_one: String,
        var info_two: String,
        var info_three: String,
        var title: String,
    )
}
