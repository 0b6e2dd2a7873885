/*
 * Shows the installed app version on an about screen. It reads this package's versionName through
 * PackageManager, formats it into the app_version string resource and puts it in the binding's
 * tvVersion view, then lets the view model set its listeners.
 */
package zy.ads.engine.view.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.about.AboutUsVModel;

public class AboutUsActivity extends BaseActivity<AboutUsVModel> {
    @Override
    protected Class<AboutUsVModel> getVModelClass() {
        return AboutUsVModel.class;
    }

    @Override
    protected void initContentView() {
        PackageManager manager = this.getPackageManager();
        try {
            // Flags 0 asks for no extra package details; versionName is always filled.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            vm.bind.tvVersion.setText(getResources().getString(R.string.app_version, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, tvVersion keeps its layout text and listeners are still
            // set below.
            e.printStackTrace();
        }
        vm.setListener();

    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

}
