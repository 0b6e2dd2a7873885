/*
 * Request object derived from BaseRequestBean with a single PackageName string.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

public class RequestP extends BaseRequestBean {
    private String PackageName;

    public RequestP(String packageName) {
        // The parameter name differs from the field only by case, so no this. is needed.
        PackageName = packageName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
