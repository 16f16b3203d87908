/*
 * Wraps a view inflated once from a subclass-chosen layout, not attached to the given parent,
 * together with the dialog it reports to; subclasses fill the view through setData.
 */
package com.velratix.jalrevik.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRewardContainer {

    private final View mInflate;
    IRewardDialog mRewardDialog;

    public BaseRewardContainer(Context context, ViewGroup layout, IRewardDialog rewardDialog) {
        mRewardDialog = rewardDialog;
        // getLayoutRes runs inside this superclass constructor, before subclass fields are
        // assigned, so it must not depend on them.
        mInflate = LayoutInflater.from(context).inflate(getLayoutRes(), layout, false);
    }

    /**
     * 获取页面呈现布局.
     *
     * @param <T> 呈现布局
     * @return 呈现布局
     */
    public <T extends ViewGroup> T getContainer() {
        return (T) mInflate;
    }

    abstract int getLayoutRes();

    public void destroy() {
        mRewardDialog = null;
    }

    public abstract void setData(com.velratix.jalrevik.base.beans.AdModuleExcitationBean data);

    public <T extends View> T findViewById(int id) {
        return mInflate == null ? null : mInflate.findViewById(id);
    }

}
