/*
 * Case sample model with text fields for images, title, pricing and example, plus an int type.
 * budgetPrice is a string, so number formatting stays with the source or the view. type reads as 0
 * when it is not set.
 */
package zy.ads.engine.bean;

/** 案例 (shows/showSample/{page}) */
public class CaseInfoBean {
    private String thumbnail;
    private String title;
    private String depict;
    private String budgetPrice;
    private String priceName;
    private int type;
    private String example;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
