/*
 * Brand detail model holding two image strings plus title and content text. DetailsRtnListBean,
 * one article entry, is nested here but static, so it can be created on its own.
 */
package zy.ads.engine.bean;

/** 品牌详情 (brandCasees/brandByCas/{id}) 及其文章 */
public class BrandBean {
    private String thumbnail;
    private String image;
    private String title;
    private String content;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /**
     * Static nested class, so its instances need no enclosing BrandBean. publishDate stays a
     * string as received, and readNum and id read as 0 when unset.
     */
    public static class DetailsRtnListBean {
        private int id;
        private String title;
        private String thumbnail;
        private int readNum;
        private String publishDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }
    }
}
