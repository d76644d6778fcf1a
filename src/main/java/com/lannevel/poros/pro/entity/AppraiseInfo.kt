/*
 * Pairs an appraise flag, false by default, with optional data. That data holds satisfied and
 * unsatisfied string lists, split into boy and girl.
 */
package com.lannevel.poros.pro.entity

class AppraiseInfo : BaseBean() {

    var appraise = false

    var appraise_data: AppraiseDataBean? = null

    class AppraiseDataBean {
        var boy_satisfaction: List<String>? = null
        var boy_un_satisfaction: List<String>? = null
        var girl_satisfaction: List<String>? = null
        var girl_un_satisfaction: List<String>? = null
    }

}
