/*
 * Plain helper, not a Fragment, that tracks prepared, visible and first-load flags for a wrapped
 * fragment. setUserVisibleHint reads that fragment's hint, tries the one-time load, and reports
 * visibility.
 */
package com.base;

import androidx.fragment.app.Fragment;

/**
 * 懒加载代理Fragment，提供抽象方法由外部fragment重写
 * 加载懒加载相关功能
 */
public abstract class LazyLoadProxyFragment {

  private Fragment fragment;

  public LazyLoadProxyFragment(Fragment fragment) {
    this.fragment = fragment;
  }

  public void onActivityCreated() {
    isPrepared = true;

  }

  protected Boolean isPrepared = false;

  /**
   * Field initializers run in order, so this starts as false.
   */
  private Boolean isMVisible = isPrepared;

  protected Boolean isFirst = true;


  public void setUserVisibleHint() {
    if (fragment.getUserVisibleHint()) {
      isMVisible = true;
      lazyLoad();
      if (isPrepared) {
        onVisible();
      }
    } else {
      isMVisible = false;
      onInvisible();
    }
  }

  public void onResume(){
    if(fragment.getUserVisibleHint()){
      // In LayoutBaseFragment this call comes back into setUserVisibleHint here, replaying a hint
      // that arrived before onActivityCreated.
      fragment.setUserVisibleHint(true);
    }
  }

  /**
   * 已准备好、可见且是第一次时才真正获取数据
   */
  private void lazyLoad() {
    // Example: hint true before prepared loads nothing; after onActivityCreated, the next true
    // hint fetches and clears isFirst.
    if (isPrepared && isMVisible) {
      if (isFirst) {
        lazyFetchData();
        isFirst = false;
      }

    }

  }

  /**
   * fragment 可见时会回调
   * 在需要重复获取的界面中，可以重载
   */
  public abstract void onVisible();

  /**
   * fragment 不可见时会回调
   */
  public abstract void onInvisible();


  /**
   * 真正的获取数据
   */
  public abstract void lazyFetchData();


}
