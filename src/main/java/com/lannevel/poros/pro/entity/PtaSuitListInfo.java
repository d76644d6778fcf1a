/*
 * Holds a list of suits, each with an icon, a name, an id, a minimum award point and a list of
 * price options. Each suit and each price option also has a local selection flag. The class
 * extends BaseBean and adds only suit_list. SuitListInfo and PriceListInfo are non-static inner
 * classes, so every instance keeps a reference to its enclosing object, and direct creation needs
 * an outer instance, as in outer.new SuitListInfo().
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class PtaSuitListInfo extends BaseBean {
    /**
     * Null until set. The getter and setter pass the same list reference without copying it.
     */
    private List<SuitListInfo> suit_list;

    public List<SuitListInfo> getSuit_list() {
        return suit_list;
    }

    public void setSuit_list(List<SuitListInfo> suit_list) {
        this.suit_list = suit_list;
    }

    public class SuitListInfo {
        private String icon_url;
        /**
         * Numeric-looking values here and in PriceListInfo, such as min_award_point, coin, days
         * and point, are strings, so callers must parse them before comparing or summing.
         */
        private String min_award_point;
        private String name;
        private List<PriceListInfo> price_coins_list;
        private String _id;
        /**
         * Starts false for every suit and changes only through setSuitSelect.
         */
        private boolean isSuitSelect = false;

        public String getIcon_url() {
            return icon_url;
        }

        public String getMin_award_point() {
            return min_award_point;
        }

        public String getName() {
            return name;
        }

        public List<PriceListInfo> getPrice_coins_list() {
            return price_coins_list;
        }

        public String get_id() {
            return _id;
        }

        public boolean isSuitSelect() {
            return isSuitSelect;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setMin_award_point(String min_award_point) {
            this.min_award_point = min_award_point;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice_coins_list(List<PriceListInfo> price_coins_list) {
            this.price_coins_list = price_coins_list;
        }

        public void setSuitSelect(boolean suitSelect) {
            isSuitSelect = suitSelect;
        }

        public void set_id(String _id) {
            this._id = _id;
        }


        public class PriceListInfo {
            private String award_point;
            private String coin;
            private String days;
            private String point;
            /**
             * Starts false. Each price option keeps its own flag, so nothing here stops several
             * options of one suit from being true at once.
             */
            private boolean isPriceSelect = false;

            public String getAward_point() {
                return award_point;
            }

            public String getCoin() {
                return coin;
            }

            public String getDays() {
                return days;
            }

            public String getPoint() {
                return point;
            }

            public boolean isPriceSelect() {
                return isPriceSelect;
            }

            public void setAward_point(String award_point) {
                this.award_point = award_point;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setPriceSelect(boolean priceSelect) {
                isPriceSelect = priceSelect;
            }
        }
    }
}
