/*
 * Holds the article body as one unparsed content string, which is null when the field is absent.
 */
package zy.ads.engine.bean;

/** 文章详情 (brandArticles/articlesById/{id}) */
public class WedItemBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
