/*
 * Handles taps on the About screen. setListener must be called before any tap is handled. Back
 * closes the activity, and the two legal links open the same agreement screen with different
 * "type" extras.
 */
package zy.ads.engine.viewModel.about;

import android.content.Intent;
import android.view.View;

import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityAboutUsBinding;
import zy.ads.engine.view.UserAgreementActivity;

/**
 * 关于我们
 */
public class AboutUsVModel extends BaseVModel<ActivityAboutUsBinding> implements View.OnClickListener {

    public void setListener() {
        bind.back.setOnClickListener(this);
        bind.userAgreement.setOnClickListener(this);
        bind.privacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The "type" extra tells UserAgreementActivity which text to show. Here 1 belongs to the
        // user-agreement row and 2 to the privacy-policy row, the same mapping the admin login
        // links use.
        switch (view.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.privacyPolicy:
                Intent intent2 = new Intent(mContext, UserAgreementActivity.class);
                intent2.putExtra("type", 2);
                updataView.pStartActivity(intent2, false);
                break;
            case R.id.userAgreement:
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                updataView.pStartActivity(intent, false);
                break;
        }
    }
}
