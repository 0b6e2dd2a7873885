package zy.ads.engine.viewModel.invite;

/**
 * Receives the outcome of a share attempt: success, failure with a message, or cancel.
 */
public interface OnResponseListener {

    /**
     * 分享成功
     */
    void onSuccess();

    /**
     * 分享失败
     * @param message
     */
    void onFail(String message);

    /**
     * 取消分享
     */
    void onCancel();
}
