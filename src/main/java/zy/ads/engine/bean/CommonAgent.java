/*
 * Form data for a personal agent submission: identity and phone, a bank account, two id card image
 * values and an int type. All ten values arrive at once through the constructor, and the setters
 * allow single corrections afterwards. Every text field is a plain String with no checks here, so
 * empty or null values pass through as given.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

/** 个人代理资料提交 (commonAgent/addCacheMsg) */
public class CommonAgent extends BaseRequestBean {
    /**
     * A boxed Long, so it can be null when no user is known, unlike the primitive type field,
     * which always holds a number.
     */
    private Long userId;
    private String name;
    private String phone;
    private String idcard;
    private String accountName;
    private String accountNo;
    private String accountBank;
    private String idcardFront;
    private String idcardVerso;
    private int type;

    /**
     * Parameter order matters: many adjacent parameters are Strings, so swapping, for example,
     * accountNo and accountBank still compiles and stores each value in the wrong field.
     */
    public CommonAgent(Long userId, String name, String phone, String idcard, String accountName, String accountNo, String accountBank, String idcardFront, String idcardVerso, int type) {
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.idcard = idcard;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.accountBank = accountBank;
        this.idcardFront = idcardFront;
        this.idcardVerso = idcardVerso;
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
