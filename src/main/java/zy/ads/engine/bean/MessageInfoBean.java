/*
 * Maps one page of messages as a list of RecordsBean. Each record is a flat message with id, type,
 * title, content, creation date, status and icon. The only field mapped at page level is records.
 */
package zy.ads.engine.bean;

import java.util.List;

/** 消息分页 */
public class MessageInfoBean {
    /**
     * Null when the response has no records field, so callers must handle null as well as an empty
     * list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One message. type and status are integer codes, while createDate and icon are kept as raw
     * strings and are never parsed.
     */
    public static class RecordsBean {
        private int id;
        private int type;
        private String title;
        private String content;
        private String createDate;
        private int status;
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
