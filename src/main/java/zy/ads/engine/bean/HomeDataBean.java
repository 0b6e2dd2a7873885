/*
 * Maps the data home page response as one object: a company summary, an avatar string and a list
 * of apps. The summary and the app entries are nested static classes, so the whole tree can be
 * filled from one response body. Nothing here validates values; absent fields stay null or 0.
 */
package zy.ads.engine.bean;

import java.util.List;

/** 数据首页 (appInfo/synthesisDatas) */
public class HomeDataBean {
    private CompanyBean company;
    private String avatar;
    private List<AppInfoBean> appInfo;

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<AppInfoBean> getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(List<AppInfoBean> appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Company summary; status and roleType are integer codes kept exactly as received, and 0 is
     * also what a missing field leaves.
     */
    public static class CompanyBean {
        private int status;
        private int roleType;
        private String name;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One app entry, reduced to its id and display name.
     */
    public static class AppInfoBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
