/*
 * Gives fragments shared lifecycle and selection state: onResume and onPause toggle isPause,
 * onDestroy sets isDestroy, and onSelected, onUnSelected or a pager change set hasSelect.
 * Arguments are read into title and url during onCreate, and optional EventBus registration spans
 * onCreate to onDestroy. tryInit is the lazy entry point that runs the subclass's firstInit at
 * most once and skips it after destruction. Many hooks are empty defaults for subclasses to
 * override.
 */
package com.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    protected boolean isDestroy;
    protected boolean isPause;
    protected boolean hasInit;
    protected boolean hasSelect;
    protected String TAG;

    private boolean useEventBus;// 使用EventBus需手动开启

    public BaseFragment() {
        TAG = getClass().getName();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    public void onUnSelected() {
        hasSelect = false;
    }

    public void onSelected() {
        hasSelect = true;
    }

    public void onViewPageChange() {
        hasSelect = true;
    }

    protected boolean IsUseEventBus() {
        return useEventBus;
    }

    public void tryInit() {
        // The isDestroy check keeps late callers, such as a pager selecting a destroyed page, from
        // initializing a dead fragment.
        if (!hasInit && !isDestroy) {
            firstInit();
            // Set only after firstInit returns, so if firstInit throws, the flag stays false and a
            // later tryInit tries again.
            hasInit = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are loaded before registering so any event delivered during registration
        // already sees mTitle and mUrl.
        loadArguments();
        if (IsUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    protected void loadArguments() {
        // Without arguments both fields stay null, so getTitle returns null.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mUrl = getArguments().getString("url");
        }
    }

    @Override
    public void onDestroy() {
        // Set before unregistering and before super so any tryInit call from here on does nothing.
        isDestroy = true;
        if (IsUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    public abstract boolean onBackPressed();

    public void onNewIntent(Intent intent) {
    }

    public void onPageScrollStateChanged(int position, int positionOffsetPixels) {
    }

    public void onReselected() {
    }

    public void setSubTab(int index) {
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean hasInit() {
        return hasInit;
    }

    public boolean hasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public abstract void firstInit();

    public <T extends View> T findViewById(int id) {
        // getView is null before onCreateView returns a view and after the view is destroyed, and
        // callers get null then; the generic cast is unchecked, so a wrong T fails with
        // ClassCastException at the call site.
        if (getView() != null) {
            return getView().findViewById(id);
        }
        return null;
    }

    public boolean isCanFinish() {
        return true;
    }

    String mTitle;
    String mUrl;

    public String getTitle() {
        return mTitle;
    }

    /**
     * No permission request happens here; the base runs the follow-up hook at once.
     */
    public void reqPermission() {
        doSomethingAfterPermission();
    }

    public void doSomethingAfterPermission() {
    }

    public void finishLaunchInit() {
    }
}
