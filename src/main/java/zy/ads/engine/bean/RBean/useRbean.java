/*
 * Request body for updating profile fields. It has only the default constructor, so callers set
 * id, avatar and niceName one by one, and any field left unset stays 0 or null.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 修改头像/昵称 (PUT user) */
public class useRbean extends BaseRequestBean {
    private int id;
    private String avatar;
    private String niceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNiceName() {
        return niceName;
    }

    public void setNiceName(String niceName) {
        this.niceName = niceName;
    }
}
