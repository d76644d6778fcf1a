/*
 * Serializable payload holding a PointRuleBean with two tip strings, plus a public male_user_id
 * that is set directly rather than through an accessor.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class GrabMatchOrderData implements Serializable {

    private PointRuleBean point_rule;

    public PointRuleBean getPoint_rule() {
        return point_rule;
    }

    public void setPoint_rule(PointRuleBean point_rule) {
        this.point_rule = point_rule;
    }

    /**
     * Also implements Serializable, because serializing a GrabMatchOrderData with a non-null
     * point_rule would otherwise throw NotSerializableException.
     */
    public static class PointRuleBean implements Serializable {

        private String point_rule_pop_tips;
        private String point_rule_tips;

        public String getPoint_rule_pop_tips() {
            return point_rule_pop_tips;
        }

        public String getPoint_rule_tips() {
            return point_rule_tips;
        }

        public void setPoint_rule_pop_tips(String point_rule_pop_tips) {
            this.point_rule_pop_tips = point_rule_pop_tips;
        }

        public void setPoint_rule_tips(String point_rule_tips) {
            this.point_rule_tips = point_rule_tips;
        }
    }

    public String male_user_id;
}
