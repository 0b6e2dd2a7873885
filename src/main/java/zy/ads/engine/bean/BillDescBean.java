/*
 * Holder for payee account details. The account number and tax id are kept as strings, so leading
 * zeros and long digit runs are kept exactly as given.
 */
package zy.ads.engine.bean;

/** 收款账户 (account) */
public class BillDescBean {
    private String name;
    private String accountNo;
    private String taxId;
    private String bank;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
