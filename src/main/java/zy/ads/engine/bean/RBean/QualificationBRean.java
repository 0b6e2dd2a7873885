/*
 * Request body for submitting company qualification. It is filled once through the constructor,
 * because its eleven String fields have getters but no setters; roleType is the only value that
 * can be changed afterwards.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 企业资质提交 (company/signing); roleType 未设置时不发送 */
public class QualificationBRean extends BaseRequestBean {
    private String linkedPhone;
    private String linkedEmail;
    private String name;
    private String legalPerson;
    private String taxCode;
    private String linkedAddress;
    private String accountName;
    private String accountNo;
    private String accountBank;
    private String companyLicense;
    private String softCopyright;
    /**
     * Boxed so that not set is null rather than 0, which a plain int could not express;
     * getRoleType returns null in that case.
     */
    private Integer roleType;

    /**
     * Takes eleven Strings in a fixed order, so a swapped pair compiles without complaint.
     * roleType is not among them and has to be set separately.
     */
    public QualificationBRean(String linkedPhone, String linkedEmail, String name, String legalPerson, String taxCode,
                              String linkedAddress, String accountName, String accountNo, String accountBank,
                              String companyLicense, String softCopyright) {
        this.linkedPhone = linkedPhone;
        this.linkedEmail = linkedEmail;
        this.name = name;
        this.legalPerson = legalPerson;
        this.taxCode = taxCode;
        this.linkedAddress = linkedAddress;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.accountBank = accountBank;
        this.companyLicense = companyLicense;
        this.softCopyright = softCopyright;
    }

    public String getLinkedPhone() {
        return linkedPhone;
    }

    public String getLinkedEmail() {
        return linkedEmail;
    }

    public String getName() {
        return name;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getLinkedAddress() {
        return linkedAddress;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public String getSoftCopyright() {
        return softCopyright;
    }

    public Integer getRoleType() {
        return roleType;
    }

    /**
     * Takes an int and autoboxes it, so once this has been called, no method here can return
     * roleType to null.
     */
    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
