/*
 * Holds the profile returned for another user, nested as Data, then UserInfo, then GameInfoBean
 * and GameInfoStaticBean, plus top-level HPJYDATA and WZRYDATA holders. Every type here is a plain
 * holder with getters and setters and no logic. No getter creates a missing level, so each step of
 * a chain such as getData().getUser_info().getGame_info() can return null. GameInfoBean keeps
 * per-game Integer lists named platform, rank and zone, while HPJYDATA and WZRYDATA keep lists of
 * string maps named platform, rank and area plus an icon. Nothing in this class links the two
 * shapes, so any matching is done by callers.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Response of users/user/info/other: the user's profile in data.user_info. hpjydata, wzrydata and
 * staticGameBean are not in the JSON; the presenter fills them from game_info_static.
 */
public class UserCenterInfo extends BaseModel {
    /**
     * Null until setData runs. The three fields below are set separately, so any of them can be
     * present while data is null.
     */
    private Data data;
    /**
     * HPJYDATA and WZRYDATA have the same shape but no shared type, so code handling both needs
     * one path per class, each using that class's own prefixed getters.
     */
    private HPJYDATA hpjydata;
    private WZRYDATA wzrydata;
    private SettingEditGameBean staticGameBean;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public HPJYDATA getHpjydata() {
        return hpjydata;
    }

    public void setHpjydata(HPJYDATA hpjydata) {
        this.hpjydata = hpjydata;
    }

    public WZRYDATA getWzrydata() {
        return wzrydata;
    }

    public void setWzrydata(WZRYDATA wzrydata) {
        this.wzrydata = wzrydata;
    }

    public SettingEditGameBean getStaticGameBean() {
        return staticGameBean;
    }

    public void setStaticGameBean(SettingEditGameBean staticGameBean) {
        this.staticGameBean = staticGameBean;
    }

    /**
     * Data is the only nested type here that extends BaseBean, so members BaseBean declares are
     * reachable on Data but not on UserInfo or the game holders.
     */
    public static class Data extends BaseBean {
        private UserInfo user_info;

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        /**
         * Strings and lists are null, ints 0 and booleans false until set, so an absent age or
         * level reads exactly like a real 0.
         */
        public static class UserInfo {
            private String user_id;
            private String nick_name;
            private String avatar_url;
            private int age;
            /**
             * gender, user_charm, user_level and user_role are raw ints with no named values in
             * this class, so what each number means is decided by callers.
             */
            private int gender;
            private int user_charm;
            private int user_level;
            private int user_role;
            private String cover_img;
            private String couple_desc;
            private String voice_intro;
            /**
             * Stored as a bare int with no range checked here, so any value set is kept as it is.
             */
            private int voice_intro_review_status;
            private boolean voice_intro_achieve_prize;
            /**
             * is_block and show_block_btn are independent flags, and nothing here keeps them
             * consistent, so both false, both true or any mix can be stored.
             */
            private boolean is_block;
            private boolean show_block_btn;
            /**
             * A list of strings kept apart from game_info, and nothing here ties its entries to
             * hpjy, wzry or the other list.
             */
            private List<String> games;
            private GameInfoBean game_info;
            /**
             * Sits beside game_info under the same user, and both carry an ArrayList of NormalGame
             * under other, so their entries can be compared without conversion.
             */
            private GameInfoStaticBean game_info_static;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getUser_charm() {
                return user_charm;
            }

            public void setUser_charm(int user_charm) {
                this.user_charm = user_charm;
            }

            public int getUser_level() {
                return user_level;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public int getUser_role() {
                return user_role;
            }

            public void setUser_role(int user_role) {
                this.user_role = user_role;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getCouple_desc() {
                return couple_desc;
            }

            public void setCouple_desc(String couple_desc) {
                this.couple_desc = couple_desc;
            }

            public String getVoice_intro() {
                return voice_intro;
            }

            public void setVoice_intro(String voice_intro) {
                this.voice_intro = voice_intro;
            }

            public int getVoice_intro_review_status() {
                return voice_intro_review_status;
            }

            public void setVoice_intro_review_status(int voice_intro_review_status) {
                this.voice_intro_review_status = voice_intro_review_status;
            }

            public boolean isVoice_intro_achieve_prize() {
                return voice_intro_achieve_prize;
            }

            public void setVoice_intro_achieve_prize(boolean voice_intro_achieve_prize) {
                this.voice_intro_achieve_prize = voice_intro_achieve_prize;
            }

            /**
             * The accessor name puts the is prefix before the field name is_block, giving
             * isIs_block, so renaming the field renames these accessors.
             */
            public boolean isIs_block() {
                return is_block;
            }

            public void setIs_block(boolean is_block) {
                this.is_block = is_block;
            }

            public boolean isShow_block_btn() {
                return show_block_btn;
            }

            public void setShow_block_btn(boolean show_block_btn) {
                this.show_block_btn = show_block_btn;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller's add or remove changes this
             * profile.
             */
            public List<String> getGames() {
                return games;
            }

            public void setGames(List<String> games) {
                this.games = games;
            }

            public GameInfoBean getGame_info() {
                return game_info;
            }

            public void setGame_info(GameInfoBean game_info) {
                this.game_info = game_info;
            }

            public GameInfoStaticBean getGame_info_static() {
                return game_info_static;
            }

            public void setGame_info_static(GameInfoStaticBean game_info_static) {
                this.game_info_static = game_info_static;
            }

            /**
             * Holds two fixed slots, hpjy and wzry, plus a list named other for further entries,
             * and any of the three can be null.
             */
            public static class GameInfoBean {
                private HpjyBean hpjy;
                private WzryBean wzry;
                /**
                 * Declared as ArrayList rather than List, so setOther accepts only an ArrayList,
                 * and a list from Arrays.asList must first be copied into new ArrayList<>(...).
                 */
                private ArrayList<NormalGame> other;

                public HpjyBean getHpjy() {
                    return hpjy;
                }

                public void setHpjy(HpjyBean hpjy) {
                    this.hpjy = hpjy;
                }

                public WzryBean getWzry() {
                    return wzry;
                }

                public void setWzry(WzryBean wzry) {
                    this.wzry = wzry;
                }

                public ArrayList<NormalGame> getOther() {
                    return other;
                }

                public void setOther(ArrayList<NormalGame> other) {
                    this.other = other;
                }

                /**
                 * HpjyBean and WzryBean declare the same three lists but are separate classes with
                 * no common supertype, so neither can be passed where the other is expected.
                 */
                public static class HpjyBean {
                    /**
                     * Elements are boxed Integer, so a null element throws NullPointerException
                     * when unboxed to int. For example, int v = platform.get(0) throws when that
                     * entry is null.
                     */
                    private List<Integer> platform;
                    private List<Integer> rank;
                    private List<Integer> zone;

                    public List<Integer> getPlatform() {
                        return platform;
                    }

                    public void setPlatform(List<Integer> platform) {
                        this.platform = platform;
                    }

                    public List<Integer> getRank() {
                        return rank;
                    }

                    public void setRank(List<Integer> rank) {
                        this.rank = rank;
                    }

                    public List<Integer> getZone() {
                        return zone;
                    }

                    public void setZone(List<Integer> zone) {
                        this.zone = zone;
                    }

                }

                /**
                 * Same layout as HpjyBean, so a field added to one must be added to the other by
                 * hand if the two are to stay alike.
                 */
                public static class WzryBean {
                    private List<Integer> platform;
                    private List<Integer> rank;
                    private List<Integer> zone;

                    public List<Integer> getPlatform() {
                        return platform;
                    }

                    public void setPlatform(List<Integer> platform) {
                        this.platform = platform;
                    }

                    public List<Integer> getRank() {
                        return rank;
                    }

                    public void setRank(List<Integer> rank) {
                        this.rank = rank;
                    }

                    public List<Integer> getZone() {
                        return zone;
                    }

                    public void setZone(List<Integer> zone) {
                        this.zone = zone;
                    }

                }
            }

            /**
             * The game tables; only the other games are read from it here.
             */
            public static class GameInfoStaticBean {
                private ArrayList<NormalGame> other;

                /**
                 * Returns the stored ArrayList itself, so changes made through it alter this
                 * holder.
                 */
                public ArrayList<NormalGame> getOther() {
                    return other;
                }

                public void setOther(ArrayList<NormalGame> other) {
                    this.other = other;
                }

            }
        }
    }

    /**
     * Each list element is a Map from String to String, and the keys are not defined in this
     * class, so readers must know them; get returns null for a missing key.
     */
    public static class HPJYDATA {
        private ArrayList<Map<String, String>> hpjy_platform_list;
        private ArrayList<Map<String, String>> hpjy_rank_list;
        /**
         * HpjyBean uses zone where this class uses area, so a search by one name misses the other.
         */
        private ArrayList<Map<String, String>> hpjy_area_list;
        /**
         * A single string for the whole holder, null until set.
         */
        private String icon;

        /**
         * Returns the stored ArrayList itself, so adding or removing maps through it changes this
         * holder.
         */
        public ArrayList<Map<String, String>> getHpjy_platform_list() {
            return hpjy_platform_list;
        }

        public void setHpjy_platform_list(ArrayList<Map<String, String>> hpjy_platform_list) {
            this.hpjy_platform_list = hpjy_platform_list;
        }

        public ArrayList<Map<String, String>> getHpjy_rank_list() {
            return hpjy_rank_list;
        }

        public void setHpjy_rank_list(ArrayList<Map<String, String>> hpjy_rank_list) {
            this.hpjy_rank_list = hpjy_rank_list;
        }

        public ArrayList<Map<String, String>> getHpjy_area_list() {
            return hpjy_area_list;
        }

        public void setHpjy_area_list(ArrayList<Map<String, String>> hpjy_area_list) {
            this.hpjy_area_list = hpjy_area_list;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }

    /**
     * Mirrors HPJYDATA field by field under wzry_ names, and no code here shares logic between the
     * two.
     */
    public static class WZRYDATA {
        private ArrayList<Map<String, String>> wzry_platform_list;
        private ArrayList<Map<String, String>> wzry_rank_list;
        private ArrayList<Map<String, String>> wzry_area_list;
        private String icon;

        public ArrayList<Map<String, String>> getWzry_platform_list() {
            return wzry_platform_list;
        }

        public void setWzry_platform_list(ArrayList<Map<String, String>> wzry_platform_list) {
            this.wzry_platform_list = wzry_platform_list;
        }

        public ArrayList<Map<String, String>> getWzry_rank_list() {
            return wzry_rank_list;
        }

        public void setWzry_rank_list(ArrayList<Map<String, String>> wzry_rank_list) {
            this.wzry_rank_list = wzry_rank_list;
        }

        public ArrayList<Map<String, String>> getWzry_area_list() {
            return wzry_area_list;
        }

        public void setWzry_area_list(ArrayList<Map<String, String>> wzry_area_list) {
            this.wzry_area_list = wzry_area_list;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }
}
