/*
 * Adds an all-read success callback to BaseListView; PromptActivity leaves its implementation
 * empty.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import com.dt.smart.leqi.base.common.BaseListView;

public interface PromptView extends BaseListView {

    void allReadSuccess();


}
