/*
 * Holds one quiz question of a small game: id, title, index, record id, current person and a list
 * of options. It also carries the correct answer, the total question count, wait and answer-show
 * times, and reward words and grades. packData builds the nested JSON layout. parseData reads it
 * back block by block, guarding each block with containsKey so that absent keys keep the defaults.
 * Only the question block sits inside a try: a failure there is swallowed. A failure in the reward
 * block or the top-level numbers reaches the caller.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.netease.nim.uikit.business.chatroom.bean.QuestionSelectBean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

class SmallGameSubjectAttachment(type: String?) : CustomAttachment(type) {

    companion object {
        const val GAME_SUBJECT = "game_question_msg"
    }

    private val KEY_SUBJECT = "question"
    private val KEY_ID = "id"
    private val KEY_TITLE = "title"
    private val KEY_ANSWER = "answer"
    private val KEY_QS_INDEX = "qs_index"
    private val KEY_RECORD_ID = "record_id"
    private val KEY_CURRENT_PERSON = "current_person"
    private val KEY_SELECTS = "selects"
    /**
     * Keys inside each element of the "selects" array, one element per option.
     */
    private val KEY_SELECTS_INDEX = "index"
    private val KEY_SELECTS_VALUE = "value"
    private val KEY_TOTAL_QUESTION = "total_question"
    private val KEY_QS_WAIT_TIME = "qs_wait_time"
    private val KEY_ANSWER_SHOW_TIME = "answer_show_time"
    private val KEY_REWARD = "reward"
    private val KEY_MALE_REWARD_WORD = "male_reward_word"
    private val KEY_FEMALE_REWARD_WORD = "female_reward_word"
    private val KEY_REWARD_GRADE = "reward_grade"
    private val KEY_TOTAL_GRADE = "total_grade"


    var id = 0
    var title: String? = null
    var subjectOption: ArrayList<QuestionSelectBean>? = null
    /**
     * Stays -1 unless the incoming data has an "answer" key.
     */
    var answer: Int = -1
    var qsIndex: Int = 0
    var recordId: String? = null
    var currentPerson: String? = null
    var totalQuestion: Int = 0
    /**
     * Default wait time kept when "qs_wait_time" is absent on parse.
     */
    var qsWaitTime: Long = 15
    /**
     * Nullable so that a present but null "answer_show_time" can be stored without throwing.
     */
    var answerShowTime: Long? = 0

    var maleRewardWord: String? = null
    var femaleRewardWord: String? = null
    var rewardGrade: Int = 0
    var totalGrade: String? = null


    /**
     * Question fields and the options list are written into the nested "question" object, reward
     * fields into "reward", and the answer and timing fields at the top level.
     */
    override fun packData(): JSONObject {
        val data = JSONObject()
        val question = JSONObject()
        question[KEY_ID] = id
        question[KEY_TITLE] = title
        // The answer goes at the top level, beside the question object and not inside it.
        data[KEY_ANSWER] = answer
        question[KEY_QS_INDEX] = qsIndex
        question[KEY_RECORD_ID] = recordId
        question[KEY_CURRENT_PERSON] = currentPerson
        // The "selects" array is written only when the list is non-null; an empty list gives an
        // empty array.
        subjectOption?.let { options ->
            val selects = JSONArray()
            for (option in options) {
                val item = JSONObject()
                item[KEY_SELECTS_INDEX] = option.index
                item[KEY_SELECTS_VALUE] = option.value
                selects.add(item)
            }
            question[KEY_SELECTS] = selects
        }
        data[KEY_SUBJECT] = question
        val reward = JSONObject()
        reward[KEY_MALE_REWARD_WORD] = maleRewardWord
        reward[KEY_FEMALE_REWARD_WORD] = femaleRewardWord
        reward[KEY_REWARD_GRADE] = rewardGrade
        reward[KEY_TOTAL_GRADE] = totalGrade
        data[KEY_REWARD] = reward
        data[KEY_TOTAL_QUESTION] = totalQuestion
        data[KEY_QS_WAIT_TIME] = qsWaitTime
        data[KEY_ANSWER_SHOW_TIME] = answerShowTime
        return data
    }

    override fun parseData(data: JSONObject) {

        if (data.containsKey(KEY_SUBJECT)) {
            try {
                val questionObj = data.getJSONObject(KEY_SUBJECT)
                questionObj?.let {
                    if (it.containsKey(KEY_SELECTS)) {
                        val select = questionObj.getJSONArray(KEY_SELECTS)
                        // subjectOption is replaced only for a non-empty array; otherwise any
                        // earlier list is kept.
                        if (null != select && select.size > 0) {
                            subjectOption = ArrayList()
                            // size is the last index, so for 3 options size is 2 and 0..2 visits
                            // indexes 0, 1 and 2.
                            val size = select.size - 1
                            if (size >= 0) {
                                for (i in 0..size) {
                                    val jsonData = select[i]
                                    // Each element is turned back into a string and parsed again,
                                    // so it must be a JSON object; anything else throws and is
                                    // caught below.
                                    val item = JSON.parseObject(jsonData.toString())
                                    val optionBean = QuestionSelectBean()
                                    optionBean.index = item.getIntValue(KEY_SELECTS_INDEX)
                                    optionBean.value = item.getString(KEY_SELECTS_VALUE)
                                    subjectOption!!.add(optionBean)
                                }
                            }
                        }
                    }
                    // getInteger returns a boxed value, and assigning null to this Int throws. A
                    // missing id therefore skips title and the later fields, while the options
                    // parsed above are kept.
                    id = it.getInteger(KEY_ID)
                    title = it.getString(KEY_TITLE)
                    qsIndex = it.getInteger(KEY_QS_INDEX)
                    recordId = it.getString(KEY_RECORD_ID)
                    currentPerson = it.getString(KEY_CURRENT_PERSON)
                }
            } catch (e: Throwable) {
                // a malformed question block is skipped, the rest is still parsed
            }
        }
        // Outside the try, so a null or missing reward_grade throws to the caller when it is
        // unboxed into rewardGrade.
        if (data.containsKey(KEY_REWARD)) {
            val rewardObj = data.getJSONObject(KEY_REWARD)
            rewardObj?.let {
                maleRewardWord = rewardObj.getString(KEY_MALE_REWARD_WORD)
                femaleRewardWord = rewardObj.getString(KEY_FEMALE_REWARD_WORD)
                rewardGrade = rewardObj.getInteger(KEY_REWARD_GRADE)
                totalGrade = rewardObj.getString(KEY_TOTAL_GRADE)
            }
        }

        if (data.containsKey(KEY_ANSWER)) {
            // A key that is present with a null value throws here, because answer is a non-null
            // Int.
            answer = data.getInteger(KEY_ANSWER)
        }

        if (data.containsKey(KEY_TOTAL_QUESTION)) {
            totalQuestion = data.getInteger(KEY_TOTAL_QUESTION)
        }
        if (data.containsKey(KEY_QS_WAIT_TIME)) {
            // qsWaitTime is a non-null Long, so a null value throws, unlike the nullable
            // answerShowTime below.
            qsWaitTime = data.getLong(KEY_QS_WAIT_TIME)
        }
        if (data.containsKey(KEY_ANSWER_SHOW_TIME)) {
            answerShowTime = data.getLong(KEY_ANSWER_SHOW_TIME)
        }


    }
}
