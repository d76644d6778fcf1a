/*
 * Holds a response envelope of code, message and a Data payload with score figures. The payload
 * has a ScoreDetailInfo of current chat, complex, cp and team scores, a ScoreChangeInfo of the
 * matching changes, a Rule of text rules, an introduction, two bell counts and a fresh_female_test
 * flag. Data and its three nested classes are all non-static inner classes, so each instance keeps
 * a reference to its enclosing object. Direct creation therefore chains through outer instances,
 * as in data.new Rule(). The outer class implements Serializable, and fields pass through getters
 * and setters unchanged.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class ScoreInfo implements Serializable {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {
        /**
         * This fifteen-day count and today_bell_num are separate ints; nothing here derives one
         * from the other.
         */
        private int bell_num_15_days;
        private String introduce;
        /**
         * Null until setRule is called. score_change and score_info also stay null until set, so
         * callers should check them before reading nested values.
         */
        private Rule rule;
        private ScoreChangeInfo score_change;
        private ScoreDetailInfo score_info;
        private int today_bell_num;
        /**
         * Defaults to false and is read through isFresh_female_test.
         */
        private boolean fresh_female_test;

        public int getBell_num_15_days() {
            return bell_num_15_days;
        }

        public String getIntroduce() {
            return introduce;
        }

        public Rule getRule() {
            return rule;
        }

        public ScoreChangeInfo getScore_change() {
            return score_change;
        }

        public ScoreDetailInfo getScore_info() {
            return score_info;
        }

        public int getToday_bell_num() {
            return today_bell_num;
        }

        public boolean isFresh_female_test() {
            return fresh_female_test;
        }

        public void setBell_num_15_days(int bell_num_15_days) {
            this.bell_num_15_days = bell_num_15_days;
        }

        public void setFresh_female_test(boolean fresh_female_test) {
            this.fresh_female_test = fresh_female_test;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setRule(Rule rule) {
            this.rule = rule;
        }

        public void setScore_change(ScoreChangeInfo score_change) {
            this.score_change = score_change;
        }

        public void setScore_info(ScoreDetailInfo score_info) {
            this.score_info = score_info;
        }

        public void setToday_bell_num(int today_bell_num) {
            this.today_bell_num = today_bell_num;
        }

        public class ScoreDetailInfo {
            private int chat_score;
            /**
             * Starts at -1, while the other three scores start at 0. A ScoreDetailInfo whose
             * setComplex_score was never called reports -1 here; for example, a fresh instance
             * gives getComplex_score() == -1 and getChat_score() == 0.
             */
            private int complex_score = -1;
            private int cp_score;
            private int team_score;

            public int getChat_score() {
                return chat_score;
            }

            public int getComplex_score() {
                return complex_score;
            }

            public int getCp_score() {
                return cp_score;
            }

            public int getTeam_score() {
                return team_score;
            }

            public void setChat_score(int chat_score) {
                this.chat_score = chat_score;
            }

            public void setComplex_score(int complex_score) {
                this.complex_score = complex_score;
            }

            public void setCp_score(int cp_score) {
                this.cp_score = cp_score;
            }

            public void setTeam_score(int team_score) {
                this.team_score = team_score;
            }
        }

        /**
         * Each change field pairs by name with a score in ScoreDetailInfo, such as cp_change with
         * cp_score. All start at 0 and, as plain ints, can hold negative values.
         */
        public class ScoreChangeInfo {
            private int chat_change;
            private int complex_change;
            private int cp_change;
            private int team_change;

            public int getChat_change() {
                return chat_change;
            }

            public int getComplex_change() {
                return complex_change;
            }

            public int getCp_change() {
                return cp_change;
            }

            public int getTeam_change() {
                return team_change;
            }

            public void setChat_change(int chat_change) {
                this.chat_change = chat_change;
            }

            public void setComplex_change(int complex_change) {
                this.complex_change = complex_change;
            }

            public void setCp_change(int cp_change) {
                this.cp_change = cp_change;
            }

            public void setTeam_change(int team_change) {
                this.team_change = team_change;
            }
        }

        /**
         * Holds rule texts for chat, cp and team only; there is no rule field for the complex
         * score.
         */
        public class Rule {
            private String chat_rule;
            private String cp_rule;
            private String team_rule;

            public String getChat_rule() {
                return chat_rule;
            }

            public String getCp_rule() {
                return cp_rule;
            }

            public String getTeam_rule() {
                return team_rule;
            }

            public void setChat_rule(String chat_rule) {
                this.chat_rule = chat_rule;
            }

            public void setCp_rule(String cp_rule) {
                this.cp_rule = cp_rule;
            }

            public void setTeam_rule(String team_rule) {
                this.team_rule = team_rule;
            }
        }
    }


}
