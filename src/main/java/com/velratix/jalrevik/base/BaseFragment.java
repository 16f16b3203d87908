/*
 * Base fragment that waits to inflate its real layout until the fragment is both visible and
 * attached to a created activity. onCreateView only returns an empty FrameLayout placeholder.
 * Whichever of setUserVisibleHint or onActivityCreated first sees all conditions met inflates
 * getLayoutId into the placeholder, then runs initView and initData, and mIsInitData stops the
 * other path from repeating that work. The fragment also owns one reusable loading dialog, which
 * is dismissed in onDestroy.
 */
package com.velratix.jalrevik.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.velratix.jalrevik.utils.DialogUtils;

/**
 * 包含懒加载
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前Fragment的rootView
     */
    protected ViewGroup mRootView;
    protected boolean mIsCreateView;
    protected boolean mIsActivityCreated;
    /**
     * Set after the first inflate and init and never reset, so the layout is loaded at most once
     * per instance.
     */
    protected boolean mIsInitData;
    private String mName;
    private boolean mIsDestroy;
    private String mEnterFrom;
    protected Dialog loadingDialog;

    protected boolean isLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /**
     * Does nothing after onDestroy. The dialog is created on first use and then reused, and show
     * is skipped while it is already visible.
     */
    public void showLoadingDialog() {
        if (mIsDestroy) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = createDialog();
        }

        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected Dialog createDialog() {
        return DialogUtils.createProcessDialog(getActivity());
    }

    public boolean onBackPressed() {
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The placeholder is kept when the view is re-created, so a returning fragment gets back
        // the same container with its inflated children.
        if (mRootView == null) {
            // 真正的布局在 delayInflater 中延迟加载
            Context context = inflater.getContext();
            mRootView = new FrameLayout(context);
        }
        mIsCreateView = true;
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles visibility that arrives after the view and activity are ready. If it arrives
        // earlier, onActivityCreated picks it up instead. A hidden fragment is not loaded.
        if (isVisibleToUser && mIsCreateView && mIsActivityCreated && !mIsInitData) {
            delayInflater();
            initView();
            initData();
            mIsInitData = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsActivityCreated = true;
        if (mIsCreateView && !mIsInitData) {
            if (getUserVisibleHint()) {
                delayInflater();
                initView();
                initData();
                mIsInitData = true;
            }
        }
    }

    /**
     * Clears the placeholder, then inflates with attachToRoot true so the layout's views become
     * children of mRootView. This must run before initView, because findViewById searches
     * mRootView.
     */
    private void delayInflater() {
        if (mRootView != null) {
            mRootView.removeAllViews();
            LayoutInflater.from(mRootView.getContext()).inflate(getLayoutId(), mRootView, true);
        }
    }

    protected boolean isDestroy() {
        return mIsDestroy;
    }

    @Override
    public void onDestroy() {
        // The flag is set first so that any later showLoadingDialog call returns early.
        mIsDestroy = true;
        hideLoadingDialog();
        super.onDestroy();
    }

    public String getTabName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Returns null before onCreateView, and finds nothing until the lazy inflate has run.
     */
    public <T extends View> T findViewById(int id) {
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    public BaseFragment setEnterFrom(String enterFrom) {
        this.mEnterFrom = enterFrom;
        return this;
    }
}
