/*
 * Request object derived from BaseRequestBean that holds a package link string and a phoneFlag,
 * both set in the constructor.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

public class InteractBean extends BaseRequestBean {
    private String packageLink;
    /**
     * A boxed Integer, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer phoneFlag;

    public InteractBean(String packageLink, Integer phoneFlag) {
        this.packageLink = packageLink;
        this.phoneFlag = phoneFlag;
    }

    public String getPackageLink() {
        return packageLink;
    }

    public void setPackageLink(String packageLink) {
        this.packageLink = packageLink;
    }

    public Integer getPhoneFlag() {
        return phoneFlag;
    }

    public void setPhoneFlag(Integer phoneFlag) {
        this.phoneFlag = phoneFlag;
    }
}
