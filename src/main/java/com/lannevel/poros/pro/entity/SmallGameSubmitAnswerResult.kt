/*
 * Wraps an optional reward that outside code can read but never assign.
 */
package com.lannevel.poros.pro.entity

class SmallGameSubmitAnswerResult : BaseBean() {
    var reward: SmallGameReward? = null
        private set
}
