/*
 * A plain holder that RxRetrofitClient reads to build a request. The path is resolved against the
 * base URL, the method is upper-cased, and the bean is sent as query parameters or as JSON.
 */
package library.RequBean;

import library.RequBean.baseBean.BaseRequestBean;

public class RequestBean {
    /** 请求参数 */
    private BaseRequestBean bsrqBean;
    /** 接口路径，相对 BASE_DEV_URL，或完整地址 */
    private String path;
    /** GET / POST / PUT */
    private String requestMethod;

    public BaseRequestBean getBsrqBean() {
        return bsrqBean;
    }

    public void setBsrqBean(BaseRequestBean bsrqBean) {
        this.bsrqBean = bsrqBean;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Must be set before execute, because a null method fails in buildRequest.
     */
    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }
}
