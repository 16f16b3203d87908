/*
 * Base fragment that inflates a layout id supplied by a subclass once and reuses that view, and
 * passes visibility changes to a lazy-load proxy. onActivityCreated marks the proxy prepared,
 * while setUserVisibleHint and onResume make the proxy check the hint again. The proxy then calls
 * lazyFetchData at most once and calls onVisible or onInvisible, which keep mPageIsVisible up to
 * date. Helpers read the page position and entrance id from the fragment arguments and check
 * whether the host activity can still be used.
 */
package com.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

/**
 * 当前类主要进行了对fragment懒加载的实现，
 * 提供了根据layout layoutResID 来inflate一个布局的方法，并提供回调初始化
 */
public abstract class LayoutBaseFragment extends BaseFragment {

    public static final String KEY_ACTIVITY_ENTRANCE = "activityEntrance";
    /**
     * The proxy keeps the prepared and first-load flags that isPrepared() and isFirst() read.
     */
    private InnerLazyLoadProxyFragment innerLazyLoadProxyFragment = new InnerLazyLoadProxyFragment(this);
    protected View mRootView;
    final private String KEY_POSITION = "position";
    /**
     * Once set, later onCreateView calls return the view built on the first call.
     */
    private boolean mIsCreate = false;
    private boolean mPageIsVisible;

    /**
     * Forwards the proxy's three abstract callbacks to the enclosing fragment's overridable
     * methods.
     */
    private class InnerLazyLoadProxyFragment extends LazyLoadProxyFragment {

        public InnerLazyLoadProxyFragment(Fragment fragment) {
            super(fragment);
        }

        @Override
        public void lazyFetchData() {
            LayoutBaseFragment.this.lazyFetchData();

        }

        @Override
        public void onInvisible() {
            LayoutBaseFragment.this.onInvisible();
        }

        @Override
        public void onVisible() {
            // Logs -1 when the fragment has no arguments.
            LogUtils.d("Don","当前的 pos:"+getPosition());
            LayoutBaseFragment.this.onVisible();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(!mIsCreate){
            // 缓存布局，避免重复创建时重新加载布局
           mRootView = inflater.inflate(layoutResID(), container,false);
            mIsCreate = true;
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this runs, the proxy drops visible hints without loading; onResume replays the
        // hint, so a hint that arrives early still triggers the load.
        innerLazyLoadProxyFragment.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadProxyFragmentOnResume();
    }

    /**
     * Protected so subclasses can override or suppress the proxy's resume replay.
     */
    protected void lazyLoadProxyFragmentOnResume() {
        innerLazyLoadProxyFragment.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The proxy reads the hint back through getUserVisibleHint, so super must store it first.
        innerLazyLoadProxyFragment.setUserVisibleHint();
    }

    public void onWindowFocusChanged(boolean focus) {

    }

    /**
     * 该回调肯定在onActivityCreated之后回调
     * 提供获取页面的方式
     */
    protected void lazyFetchData() {

    }

    /**
     * Overrides should call super, or pageIsVisible() stays true after the page is hidden.
     */
    protected void onInvisible() {
        mPageIsVisible = false;
    }

    /**
     * Overrides should call super to keep pageIsVisible() accurate.
     */
    protected void onVisible() {
        mPageIsVisible = true;
    }

    public boolean pageIsVisible() {
        return mPageIsVisible;
    }

    protected boolean isPrepared() {
        return innerLazyLoadProxyFragment.isPrepared;
    }

    protected boolean isFirst() {
        return innerLazyLoadProxyFragment.isFirst;
    }

    /**
     * 一些初始化操作，如获取传递过来的参数
     */
    @Override
    public void firstInit() {

    }

    /**
     * 该回调发生在onCreateView()的时候
     * 提供获取布局layoutResID的方式
     *
     * @return 布局的资源id
     */
    protected abstract int layoutResID();

    /**
     * Bundle.getInt gives 0 when arguments exist but lack "position"; -1 means there are no
     * arguments at all.
     */
    public int getPosition(){
        if(getArguments() != null){
            return getArguments().getInt(KEY_POSITION);
        }
        return -1;
    }

    // 页面入口参数
    private String mActivityEntrance;
    /**
     * The first non-empty entrance value is cached; until one appears, each call reads the
     * arguments again and may return null.
     */
    protected String getPageId() {
        if (!TextUtils.isEmpty(mActivityEntrance)) {
            return mActivityEntrance;
        }
        String activityEntrance = getArguments() != null ? getArguments().getString(KEY_ACTIVITY_ENTRANCE) : null;
        if (!TextUtils.isEmpty(activityEntrance)) {
            mActivityEntrance = activityEntrance;
        }
        return mActivityEntrance;
    }

    /**
     * Returns true when the activity is missing, destroyed or finishing, or the fragment is not
     * added, so callers can stop before touching the UI.
     */
    protected boolean checkFragmentStateInvalid() {
        boolean fragmentStateInvalid = getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing() || !isAdded();//page fragment被释放了
        if (fragmentStateInvalid) {
            //如果当前状态无效，直接跳出
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void onRestart() {

    }
}
