/*
 * Extends BaseBean with a gift ranking. It holds a list of RankInfo rows, each with nickname,
 * avatar, coin amount and gift list, plus one SelfRankInfo entry with its own name, avatar, coins
 * and rank number. All accessors store and return values unchanged.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class LiveGiftRankInfo extends BaseBean {

    /**
     * Both fields stay null until set, and the getters return them with no default.
     */
    private SelfRankInfo self_rank_info;
    private List<RankInfo> rank_list;

    public List<RankInfo> getRank_list() {
        return rank_list;
    }

    public SelfRankInfo getSelf_rank_info() {
        return self_rank_info;
    }

    public void setRank_list(List<RankInfo> rank_list) {
        this.rank_list = rank_list;
    }

    public void setSelf_rank_info(SelfRankInfo self_rank_info) {
        this.self_rank_info = self_rank_info;
    }

    public class RankInfo {

        private String nick_name;
        private String avatar_url;
        /**
         * Coins are a String in ranked rows but a float in SelfRankInfo, so comparing the two
         * needs a conversion first.
         */
        private String coins;
        private List<String> gift_list;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCoins() {
            return coins;
        }

        public List<String> getGift_list() {
            return gift_list;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setGift_list(List<String> gift_list) {
            this.gift_list = gift_list;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    public class SelfRankInfo {

        private String nick_name;
        private String avatar_url;
        /**
         * A float holds about seven significant digits, so very large coin totals are rounded.
         */
        private float coins;
        /**
         * rank is a plain int; no range or starting value is enforced here.
         */
        private int rank;

        public String getAvatar_url() {
            return avatar_url;
        }

        public float getCoins() {
            return coins;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getRank() {
            return rank;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCoins(float coins) {
            this.coins = coins;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
