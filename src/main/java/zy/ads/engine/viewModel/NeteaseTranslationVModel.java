/*
 * Empty view model that binds the translation screen layout and adds nothing to BaseVModel.
 */
package zy.ads.engine.viewModel;

import library.viewModel.BaseVModel;

import zy.ads.engine.databinding.ActivityNeteaseTranslationBinding;

public class NeteaseTranslationVModel extends BaseVModel<ActivityNeteaseTranslationBinding> {
}
