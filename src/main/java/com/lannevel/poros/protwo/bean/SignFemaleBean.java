/*
 * Data holder for a sign-in payload: the outer bean carries one DataBean, which groups a
 * commission section, a monthly and a daily task section, and a comment tip string. The monthly
 * and daily sections have the same shape: a title, a list of tip strings, and tasks held as a list
 * of lists. There is no logic here; each setter stores the given reference and each getter returns
 * it, so a caller that changes a returned list changes the bean's contents.
 */
package com.lannevel.poros.protwo.bean;

import com.lannevel.poros.pro.entity.BaseBean;

import java.util.List;

public class SignFemaleBean extends BaseBean {
    /**
     * Stays null until setData is called, so callers must null-check getData() before reading any
     * section.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also extends BaseBean, so the inner payload carries whatever BaseBean holds, as the outer
     * bean does.
     */
    public static class DataBean extends BaseBean{

        private CommissionTasksBean commission_tasks;
        private MonthlyTasksBean monthly_tasks;
        private String comment_tips;
        /**
         * Each of these four fields is null when unset; the sections are independent, so any one
         * can be missing while the others are present.
         */
        private DailyTasksBean daily_tasks;

        public String getComment_tips() {
            return comment_tips;
        }

        public CommissionTasksBean getCommission_tasks() {
            return commission_tasks;
        }

        public DailyTasksBean getDaily_tasks() {
            return daily_tasks;
        }

        public MonthlyTasksBean getMonthly_tasks() {
            return monthly_tasks;
        }

        public void setComment_tips(String comment_tips) {
            this.comment_tips = comment_tips;
        }

        public void setCommission_tasks(CommissionTasksBean commission_tasks) {
            this.commission_tasks = commission_tasks;
        }

        public void setDaily_tasks(DailyTasksBean daily_tasks) {
            this.daily_tasks = daily_tasks;
        }

        public void setMonthly_tasks(MonthlyTasksBean monthly_tasks) {
            this.monthly_tasks = monthly_tasks;
        }

        /**
         * Same fields and accessors as DailyTasksBean, kept as a separate type so the two sections
         * can change independently.
         */
        public static class MonthlyTasksBean {

            private String title;
            /**
             * Two levels of lists: each inner list is one group of tasks, and the outer list
             * orders those groups.
             */
            private List<List<TasksBean>> tasks;
            private List<String> tips;

            public List<List<TasksBean>> getTasks() {
                return tasks;
            }

            public List<String> getTips() {
                return tips;
            }

            public String getTitle() {
                return title;
            }

            public void setTasks(List<List<TasksBean>> tasks) {
                this.tasks = tasks;
            }

            public void setTips(List<String> tips) {
                this.tips = tips;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class DailyTasksBean {

            private String title;
            private List<List<TasksBean>> tasks;
            private List<String> tips;

            public List<List<TasksBean>> getTasks() {
                return tasks;
            }

            public List<String> getTips() {
                return tips;
            }

            public String getTitle() {
                return title;
            }

            public void setTasks(List<List<TasksBean>> tasks) {
                this.tasks = tasks;
            }

            public void setTips(List<String> tips) {
                this.tips = tips;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Unlike the monthly and daily sections, this one has no task grid, only text fields plus
         * a single numeric amount.
         */
        public static class CommissionTasksBean {

            private String title;
            private String desc;
            /**
             * Primitive double, so an unset value reads as 0.0 rather than null, and "absent"
             * cannot be told apart from zero.
             */
            private double gift_commission;
            private List<String> tips;

            public String getDesc() {
                return desc;
            }

            public double getGift_commission() {
                return gift_commission;
            }

            public List<String> getTips() {
                return tips;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setGift_commission(double gift_commission) {
                this.gift_commission = gift_commission;
            }

            public void setTips(List<String> tips) {
                this.tips = tips;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
