/*
 * Request object derived from BaseRequestBean that carries name, linkedPhone, linkedEmail,
 * taxCode, accountName, accountNo, accountBank, companyLicense and softCopyright strings plus an
 * int roleType. All ten values are set by the sole constructor and may be replaced through
 * setters. Nothing is validated or formatted.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

public class PersonalMaster extends BaseRequestBean {

    private String name;
    private String linkedPhone;
    private String linkedEmail;
    private String taxCode;
    private String accountName;
    /**
     * Kept as a String, so leading zeros survive; a numeric type would drop them.
     */
    private String accountNo;
    private String accountBank;
    /**
     * companyLicense and softCopyright are plain strings; nothing here decides what form their
     * contents take.
     */
    private String companyLicense;
    private String softCopyright;
    /**
     * The only non-String field; as an int it is never null, and no range is enforced.
     */
    private int roleType;

    /**
     * Nine consecutive String parameters make the call order-sensitive: swapping, for example,
     * accountName and accountNo compiles without error and stores each value in the other's field.
     */
    public PersonalMaster(String name, String linkedPhone, String linkedEmail, String taxCode,
                          String accountName, String accountNo, String accountBank,
                          String companyLicense, String softCopyright, int roleType) {
        this.name = name;
        this.linkedPhone = linkedPhone;
        this.linkedEmail = linkedEmail;
        this.taxCode = taxCode;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.accountBank = accountBank;
        this.companyLicense = companyLicense;
        this.softCopyright = softCopyright;
        this.roleType = roleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkedPhone() {
        return linkedPhone;
    }

    public void setLinkedPhone(String linkedPhone) {
        this.linkedPhone = linkedPhone;
    }

    public String getLinkedEmail() {
        return linkedEmail;
    }

    public void setLinkedEmail(String linkedEmail) {
        this.linkedEmail = linkedEmail;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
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

    public String getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String getSoftCopyright() {
        return softCopyright;
    }

    public void setSoftCopyright(String softCopyright) {
        this.softCopyright = softCopyright;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
