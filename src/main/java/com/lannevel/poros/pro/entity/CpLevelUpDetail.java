/*
 * Holds a level-up detail response: code, msg and one DataBean. DataBean groups an
 * AdvanceDetailBean, a GroupBean and two pairs of a boolean flag with a string, one pair plain and
 * one with the target_ prefix. AdvanceDetailBean nests a RewardBean and a GiftBean, so reaching a
 * gift means walking data, advance_detail and gift, and any of these can be null if never set. All
 * nested types are static, so each can be built on its own without an outer instance. Every member
 * is a field with a plain getter and setter, and no method derives or checks a value.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class CpLevelUpDetail {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before walking down to advance_detail
     * or group.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so setters can fill it on its own and it can then be attached with
     * setData.
     */
    public static class DataBean {

        private AdvanceDetailBean advance_detail;
        private GroupBean group;
        /**
         * A primitive boolean defaults to false, so an unset flag cannot be told apart from one
         * set to false.
         */
        private boolean level_swear;
        private boolean target_level_swear;
        /**
         * Linked to level_swear by name only. Nothing in this class ties the string to the flag or
         * checks one against the other.
         */
        private String swear_words;
        /**
         * The string partner of target_level_swear, with the same lack of any check between the
         * two.
         */
        private String target_swear_words;

        public AdvanceDetailBean getAdvance_detail() {
            return advance_detail;
        }

        public GroupBean getGroup() {
            return group;
        }

        public String getSwear_words() {
            return swear_words;
        }

        public String getTarget_swear_words() {
            return target_swear_words;
        }

        public boolean isLevel_swear() {
            return level_swear;
        }

        public boolean isTarget_level_swear() {
            return target_level_swear;
        }

        public void setAdvance_detail(AdvanceDetailBean advance_detail) {
            this.advance_detail = advance_detail;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public void setLevel_swear(boolean level_swear) {
            this.level_swear = level_swear;
        }

        public void setSwear_words(String swear_words) {
            this.swear_words = swear_words;
        }

        public void setTarget_level_swear(boolean target_level_swear) {
            this.target_level_swear = target_level_swear;
        }

        public void setTarget_swear_words(String target_swear_words) {
            this.target_swear_words = target_swear_words;
        }

        /**
         * Groups reward and gift, both null until set. _id is an int, so it reads 0 when absent.
         */
        public static class AdvanceDetailBean {

            /**
             * The leading underscore carries into the accessor names get_id and set_id.
             */
            private int _id;
            private RewardBean reward;
            private GiftBean gift;

            public GiftBean getGift() {
                return gift;
            }

            public RewardBean getReward() {
                return reward;
            }

            public int get_id() {
                return _id;
            }

            public void setGift(GiftBean gift) {
                this.gift = gift;
            }

            public void setReward(RewardBean reward) {
                this.reward = reward;
            }

            public void set_id(int _id) {
                this._id = _id;
            }

            /**
             * Every int field here defaults to 0 when never set, and that 0 is returned as it is.
             */
            public static class RewardBean {

                private int free_team_duration;
                private String frame_url;
                private int free_msg;
                private int reward_day;

                public String getFrame_url() {
                    return frame_url;
                }

                public int getFree_msg() {
                    return free_msg;
                }

                public int getFree_team_duration() {
                    return free_team_duration;
                }

                public int getReward_day() {
                    return reward_day;
                }

                public void setFrame_url(String frame_url) {
                    this.frame_url = frame_url;
                }

                public void setFree_msg(int free_msg) {
                    this.free_msg = free_msg;
                }

                public void setFree_team_duration(int free_team_duration) {
                    this.free_team_duration = free_team_duration;
                }

                public void setReward_day(int reward_day) {
                    this.reward_day = reward_day;
                }
            }

            public static class GiftBean {

                private String gift_pic_url;
                /**
                 * Held as a double and returned unscaled, unlike the int counters in RewardBean.
                 */
                private double gift_price;
                private String gift_name;

                public String getGift_name() {
                    return gift_name;
                }

                public String getGift_pic_url() {
                    return gift_pic_url;
                }

                public double getGift_price() {
                    return gift_price;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public void setGift_pic_url(String gift_pic_url) {
                    this.gift_pic_url = gift_pic_url;
                }

                public void setGift_price(double gift_price) {
                    this.gift_price = gift_price;
                }
            }
        }

        public static class GroupBean {

            private String name;
            /**
             * The only fractional value in GroupBean. The point fields beside it are ints.
             */
            private double point_addition;
            private int point_award;
            private int point_limit;
            private int rank_num;
            private String cp_tag;
            /**
             * Has the same name, _id, as the field in AdvanceDetailBean, but it is a separate
             * field and nothing links the two.
             */
            private int _id;
            /**
             * The getter returns the stored list with no copy, so it is null until set, and edits
             * through the getter change this bean.
             */
            private List<String> icon_tuple;

            public String getCp_tag() {
                return cp_tag;
            }

            public List<String> getIcon_tuple() {
                return icon_tuple;
            }

            public String getName() {
                return name;
            }

            public double getPoint_addition() {
                return point_addition;
            }

            public int getPoint_award() {
                return point_award;
            }

            public int getPoint_limit() {
                return point_limit;
            }

            public int getRank_num() {
                return rank_num;
            }

            public int get_id() {
                return _id;
            }

            public void setCp_tag(String cp_tag) {
                this.cp_tag = cp_tag;
            }

            public void setIcon_tuple(List<String> icon_tuple) {
                this.icon_tuple = icon_tuple;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPoint_addition(double point_addition) {
                this.point_addition = point_addition;
            }

            public void setPoint_award(int point_award) {
                this.point_award = point_award;
            }

            public void setPoint_limit(int point_limit) {
                this.point_limit = point_limit;
            }

            public void setRank_num(int rank_num) {
                this.rank_num = rank_num;
            }

            public void set_id(int _id) {
                this._id = _id;
            }
        }
    }
}
