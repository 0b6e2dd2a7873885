/*
 * Describes one entry for a multi-type list: getItemType returns the stored itemType, which an
 * adapter built on MultiItemEntity uses to pick a layout. Besides the type, an entry can hold a
 * span size, title text, a grid bean, a banner list, a recommended ContentBean and an ad object.
 * Nothing here ties which of these is filled to the type.
 */
package zy.ads.engine.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomePageBean implements MultiItemEntity {
    /**
     * Six distinct codes from 0 to 5; an entry whose setItemType is never called reports 0, which
     * equals HOME_GRID.
     */
    public static final int HOME_GRID = 0;
    public static final int HOME_BANNER = 1;
    public static final int HOME_TITLE = 2;
    public static final int HOME_BRAND = 3;
    public static final int HOME_RECOMMENDED = 4;
    public static final int HOME_AD = 5;

    private int spanSize;
    private String titleName;
    private NewHomeGridBean gridBean;
    private List<NewHomeXbanner> bannerList;
    private ContentBean recommendBean;
    private TTNativeExpressAd adBean;
    private int itemType;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * No check against the HOME_ constants is made, so any int is stored.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public NewHomeGridBean getGridBean() {
        return gridBean;
    }

    public void setGridBean(NewHomeGridBean gridBean) {
        this.gridBean = gridBean;
    }

    public List<NewHomeXbanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<NewHomeXbanner> bannerList) {
        this.bannerList = bannerList;
    }

    public ContentBean getRecommendBean() {
        return recommendBean;
    }

    public void setRecommendBean(ContentBean recommendBean) {
        this.recommendBean = recommendBean;
    }

    public TTNativeExpressAd getAdBean() {
        return adBean;
    }

    public void setAdBean(TTNativeExpressAd adBean) {
        this.adBean = adBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
