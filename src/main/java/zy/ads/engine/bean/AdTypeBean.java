/*
 * Data holder for one ad type entry, with a text value and an int type; an unset type reads as 0.
 */
package zy.ads.engine.bean;

/** 广告类型 tab (advertisement/{appId}) */
public class AdTypeBean {
    private String typeValue;
    private int type;

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
