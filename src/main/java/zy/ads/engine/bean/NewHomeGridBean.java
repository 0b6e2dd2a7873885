/*
 * Serves as the grid cell model both for industries from the server and for a cell the client
 * builds itself.
 */
package zy.ads.engine.bean;

/** 行业 (brandIndustry/homePage); more 标记本地加的“更多”格 */
public class NewHomeGridBean {
    private int id;
    private String industryName;
    private String industryIcon;
    private boolean more;

    /**
     * The only constructor takes name, icon and the more flag but no id, so id stays 0 until setId
     * is called, which is what a client-built cell looks like.
     */
    public NewHomeGridBean(String industryName, String industryIcon, boolean more) {
        this.industryName = industryName;
        this.industryIcon = industryIcon;
        this.more = more;
    }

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

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
