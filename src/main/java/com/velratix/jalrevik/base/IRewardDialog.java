package com.velratix.jalrevik.base;

/**
 * The dialog a BaseRewardContainer is shown in.
 */
public interface IRewardDialog {
}
