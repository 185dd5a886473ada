/*
 * A fragment whose view and data setup are both empty and whose getLayoutId returns 0, so it adds
 * no behaviour of its own.
 */
package com.pritetia.base.fragment.child;

import android.os.Bundle;
import android.view.View;

import com.pritetia.base.app.BaseFragment;

public class AddcFragment extends BaseFragment {

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
