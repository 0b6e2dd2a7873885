/*
 * One industry from the full list. It has the same three server fields as NewHomeGridBean but no
 * more flag and no constructor, so it is built only through the default constructor and the
 * setters.
 */
package zy.ads.engine.bean;

/** 全部行业 (brandIndustry/obtainMore) */
public class bbean {
    private int id;
    private String industryName;
    private String industryIcon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getIndustryIcon() {
        return industryIcon;
    }

    public void setIndustryIcon(String industryIcon) {
        this.industryIcon = industryIcon;
    }
}
