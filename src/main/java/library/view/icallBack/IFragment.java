/*
 * Lists the callbacks a view model uses to drive its fragment: updating views, navigating,
 * toggling the progress dialog and registering with EventBus.
 */
package library.view.icallBack;

import android.content.Intent;

/**
 * What a view model may ask of its fragment.
 */
public interface IFragment {

    <T> void updateView(T tModel);

    void pCloseActivity();

    void pStartActivity(Intent intent, boolean isCloseCurrent);

    void pStartSingleActivity(Intent intent, boolean isCloseCurrent);

    void pStartActivityForResult(Intent intent, int requestCode);

    void showProgressDialog();

    void hideProgressDialog();

    boolean isEventBus();

    void registEventBus();

    void unRegistEventBus();
}
