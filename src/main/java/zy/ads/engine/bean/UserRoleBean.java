/*
 * Maps the user-info response for the role that has an agent profile, and the person-agent
 * endpoint as well. It holds the shared UserCheckBean.UserBean, a CommonAgentBean with personal
 * identity and bank details, and a signing flag. Because user reuses UserCheckBean.UserBean, both
 * user-info shapes read user fields the same way and differ only in the rest.
 */
package zy.ads.engine.bean;

/** 用户信息 (user/getInfo, 角色 4) 与个人代理资料 (user/personAgent) */
public class UserRoleBean {
    private UserCheckBean.UserBean user;
    private CommonAgentBean commonAgent;
    /**
     * Defaults to false when the field is absent, so an absent flag and a false flag look the
     * same.
     */
    private boolean signingFlag;

    public UserCheckBean.UserBean getUser() {
        return user;
    }

    public void setUser(UserCheckBean.UserBean user) {
        this.user = user;
    }

    public CommonAgentBean getCommonAgent() {
        return commonAgent;
    }

    public void setCommonAgent(CommonAgentBean commonAgent) {
        this.commonAgent = commonAgent;
    }

    public boolean isSigningFlag() {
        return signingFlag;
    }

    public void setSigningFlag(boolean signingFlag) {
        this.signingFlag = signingFlag;
    }

    /**
     * Agent profile kept as raw strings. The ID number is a String, so leading zeros and letters
     * survive unchanged.
     */
    public static class CommonAgentBean {
        /**
         * cacheStatus is an integer code passed through unchanged, and 0 is also what a missing
         * field leaves.
         */
        private int cacheStatus;
        private String name;
        private String phone;
        private String idcard;
        private String accountName;
        private String accountNo;
        private String accountBank;
        /**
         * idcardFront and idcardVerso are strings for the two sides of the ID card, and nothing
         * here checks their format.
         */
        private String idcardFront;
        private String idcardVerso;

        public int getCacheStatus() {
            return cacheStatus;
        }

        public void setCacheStatus(int cacheStatus) {
            this.cacheStatus = cacheStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public String getIdcardFront() {
            return idcardFront;
        }

        public void setIdcardFront(String idcardFront) {
            this.idcardFront = idcardFront;
        }

        public String getIdcardVerso() {
            return idcardVerso;
        }

        public void setIdcardVerso(String idcardVerso) {
            this.idcardVerso = idcardVerso;
        }
    }
}
