package library.view.icallBack;

import android.content.Intent;

/**
 * What a view model may ask of its activity.
 */
public interface IUpdataView {

    void updataView(Object object, int nextRequest);

    void pStartActivity(Intent intent, boolean isCloseCurrent);

    void pStartSingleActivity(Intent intent, boolean isCloseCurrent);

    void pCloseActivity();

    void pStartActivityForResult(Intent intent, int requestCode);
}
