// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.component.fragments.BaseFragment): the base of TUIKit's fragments.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
