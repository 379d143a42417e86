package com.nornezo.vodfilm.fragment;

/**
 * 详情加载完成前的占位
 */
public class EmptyFragment extends BaseFragment {

    /**
     * Returns a new instance on each call, with no arguments set.
     */
    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }
}
