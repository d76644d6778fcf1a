/*
 * Response whose Data also extends BaseBean, giving Data its own code and msg.
 */
package com.lannevel.poros.pro.entity

class BoxKeyNumBean(var data: Data) : BaseBean() {
    /**
     * As an inner class, Data can only be built through an existing BoxKeyNumBean instance.
     */
    inner class Data(
            var gift_key_count_b: Int,
            var gift_box_key_count_everyday_b: Int,
            var game_test: Boolean,
            var toast: Boolean
    ) : BaseBean()

}
