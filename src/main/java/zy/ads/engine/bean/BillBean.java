/*
 * total and rows are separate fields; nothing here keeps total equal to rows.size(), so a page's
 * row list can be shorter than total.
 */
package zy.ads.engine.bean;

import java.util.List;

/** 账单分页 (meidiaProfit/userBill) */
public class BillBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One bill row. complyPrice and createDate stay strings as received, so any arithmetic or date
     * formatting is left to the caller. The int codes type and unsettledStatus read as 0 when
     * unset.
     */
    public static class RowsBean {
        private int id;
        private String createDate;
        private String complyPrice;
        private int type;
        private int unsettledStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getComplyPrice() {
            return complyPrice;
        }

        public void setComplyPrice(String complyPrice) {
            this.complyPrice = complyPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUnsettledStatus() {
            return unsettledStatus;
        }

        public void setUnsettledStatus(int unsettledStatus) {
            this.unsettledStatus = unsettledStatus;
        }
    }
}
