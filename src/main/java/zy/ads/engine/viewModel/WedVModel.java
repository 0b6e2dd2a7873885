/*
 * Binds ActivityWedBinding and adds nothing to BaseVModel.
 */
package zy.ads.engine.viewModel;

import library.viewModel.BaseVModel;

import zy.ads.engine.databinding.ActivityWedBinding;

public class WedVModel extends BaseVModel<ActivityWedBinding> {
}
