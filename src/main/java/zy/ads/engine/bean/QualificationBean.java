/*
 * Holds the qualification record returned by the sign check: two status codes, contact details,
 * company identity, bank account, contract id and time, and two document references. It is
 * Serializable so the record can travel between Android components, and because all fields are int
 * or String, default serialization is enough. QualificationBRean, the signing request, has most of
 * the same String fields but none of linkedName, the two status codes, contractId or updateTime.
 */
package zy.ads.engine.bean;

import java.io.Serializable;

/** 企业/个人资质 (company/signJudge) */
public class QualificationBean implements Serializable {
    /**
     * status and contractStatus are separate integer codes. An absent field also leaves 0, so a 0
     * here cannot be told apart from a missing value.
     */
    private int status;
    private int contractStatus;
    private String linkedName;
    private String linkedEmail;
    private String linkedPhone;
    private String legalPerson;
    private String name;
    private String taxCode;
    private String linkedAddress;
    private String accountName;
    private String accountNo;
    private String accountBank;
    /**
     * contractId and updateTime stay strings and are not parsed into numbers or dates.
     */
    private String contractId;
    private String updateTime;
    /**
     * companyLicense and softCopyright hold document references as strings, and nothing here
     * checks their format.
     */
    private String companyLicense;
    private String softCopyright;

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

    public String getLinkedName() {
        return linkedName;
    }

    public void setLinkedName(String linkedName) {
        this.linkedName = linkedName;
    }

    public String getLinkedEmail() {
        return linkedEmail;
    }

    public void setLinkedEmail(String linkedEmail) {
        this.linkedEmail = linkedEmail;
    }

    public String getLinkedPhone() {
        return linkedPhone;
    }

    public void setLinkedPhone(String linkedPhone) {
        this.linkedPhone = linkedPhone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getLinkedAddress() {
        return linkedAddress;
    }

    public void setLinkedAddress(String linkedAddress) {
        this.linkedAddress = linkedAddress;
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

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
}
