package zy.ads.engine.viewModel;

import library.viewModel.BaseVModel;

import zy.ads.engine.databinding.ActivityAddmediaBinding;

/**
 * 添加媒体
 */

public class AddMediaVModel extends BaseVModel<ActivityAddmediaBinding> {

}
