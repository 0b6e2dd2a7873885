package zy.ads.engine.viewModel;

import library.viewModel.BaseVModel;

import zy.ads.engine.databinding.ActivityUserAgreementBinding;

/**
 * 用户协议
 */
public class UserAgreementVModel extends BaseVModel<ActivityUserAgreementBinding> {
}
