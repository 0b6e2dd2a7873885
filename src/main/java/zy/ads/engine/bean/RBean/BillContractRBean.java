/*
 * Request body whose single billId selects the bill contract; PackAgeUrlBean maps the reply from
 * the same path.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 账单合同 (api/advertiserBill/getBillContract) */
public class BillContractRBean extends BaseRequestBean {
    private int billId;

    public BillContractRBean(int billId) {
        this.billId = billId;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }
}
