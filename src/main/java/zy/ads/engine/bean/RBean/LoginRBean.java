/*
 * Request body that pairs phone with code. It extends BaseRequestBean so it can go on a
 * RequestBean, and both strings are kept exactly as passed, with no trimming or length check.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 手机号 + 短信验证码 */
public class LoginRBean extends BaseRequestBean {
    private String phone;
    private String code;

    public LoginRBean(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
