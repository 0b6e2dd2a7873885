/*
 * Maps one form of the user-info response as two parts, the user and the company, each a nested
 * static class. UserBean is also used by UserRoleBean, so a field added to it shows up in both
 * user-info shapes. Nothing is validated, and missing fields stay null or 0.
 */
package zy.ads.engine.bean;

/** 用户信息 (user/getInfo, 角色不为 4) */
public class UserCheckBean {
    private UserBean user;
    private CompanyBean company;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public static class UserBean {
        private int id;
        /**
         * role is the integer code on which the two user-info classes are split; here it is only
         * stored, never interpreted.
         */
        private int role;
        /**
         * uuid is kept as a plain string and never parsed.
         */
        private String uuid;
        private String phone;
        private String niceName;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNiceName() {
            return niceName;
        }

        public void setNiceName(String niceName) {
            this.niceName = niceName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Has the same name as HomeDataBean.CompanyBean but also carries contractStatus; the two are
     * distinct types and cannot be assigned to each other.
     */
    public static class CompanyBean {
        private int status;
        private int contractStatus;
        private String name;
        private int roleType;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }
    }
}
