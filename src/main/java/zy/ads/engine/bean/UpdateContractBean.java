/*
 * Request object derived from BaseRequestBean that holds legalPerson and linkedPhone, both set in
 * the constructor and replaceable via setters.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

public class UpdateContractBean extends BaseRequestBean {
    private String legalPerson;
    private String linkedPhone;

    /**
     * Both parameters are Strings, so passing them in swapped order compiles and stores each value
     * in the other's field.
     */
    public UpdateContractBean(String legalPerson, String linkedPhone) {
        this.legalPerson = legalPerson;
        this.linkedPhone = linkedPhone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLinkedPhone() {
        return linkedPhone;
    }

    public void setLinkedPhone(String linkedPhone) {
        this.linkedPhone = linkedPhone;
    }
}
