/*
 * Receives a download's outcomes: integer progress percentages, then either the saved file or a
 * failure.
 */
package zy.ads.engine.update.net;

import java.io.File;

public interface DownLoadCallBack {


    /**
     * 下载进度回调
     * @param progress
     *          进度
     */
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFailed();
}
