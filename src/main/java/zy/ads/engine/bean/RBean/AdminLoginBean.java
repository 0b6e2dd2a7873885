/*
 * Request body carrying only a phone number for admin login; the string is kept as given with no
 * format check.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 管理员登录 (phone/login) */
public class AdminLoginBean extends BaseRequestBean {
    private String phone;

    public AdminLoginBean(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
