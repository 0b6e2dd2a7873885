/*
 * Request body holding only the phone number the code goes to, with no validation beyond
 * BaseRequestBean.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 代理登录发送验证码 */
public class SendSmsCodeRBean extends BaseRequestBean {
    private String phone;

    public SendSmsCodeRBean(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
