/*
 * Shows one of a fixed number of fragment slots inside a single container and hides the rest,
 * creating a slot's fragment through the listener the first time it is needed. Each slot is found
 * again in the FragmentManager by a tag built in the constructor. Every switch finds the slot
 * fragments that exist, adds the missing target, and then shows only the target in one
 * transaction.
 */
package com.android.baselib.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment替换帮助类
 * 此类用来管理加在Fragment上布局的Fragment
 */
public class MyFragmentReplaceUtil {
    /**
     * Holds the slot shown last; -1 means no switch has happened yet.
     */
    protected  int mCurrentPosition = -1;
    private final FragmentManager fm;
    private final int frameId;
    private final OnNeedCreateFragmentListener onNeedCreateFragmentListener;
    private final String[] mTags;

    /**
     * @param fm                          Fragment管理者
     * @param frameId                     装载Fragment的空布局的id
     * @param fragments                   需要切换的Fragment的个数
     * @param onNeedCreateFragmentListener 需要创建Fragment时候的回调
     */
    public MyFragmentReplaceUtil(FragmentManager fm, int frameId, int fragments,OnNeedCreateFragmentListener onNeedCreateFragmentListener) {
        this.fm = fm;
        this.frameId = frameId;
        this.onNeedCreateFragmentListener = onNeedCreateFragmentListener;
        mTags = new String[fragments];
        for (int i = 0; i < fragments; i++) {
            // Tags are built from the class name and container id plus the slot index, so slots
            // 0..fragments-1 get tags ending in "-0", "-1" and so on, and a helper made again for a
            // recreated host finds the fragments the FragmentManager restored.
            mTags[i] = getClass().getName() + "-" + frameId + "-" + i;
        }
    }

    public interface OnNeedCreateFragmentListener {
        Fragment onCreateFragment(int position);
    }

    /**
     * 显示position对应位置的Fragment
     *
     * @param position 对应位置的Fragment会显示
     */
    public void showFragment(int position) {
        // Out-of-range positions are clamped: with 3 slots, -1 becomes 0 and 5 becomes 2.
        if (position < 0)
            position = 0;
        if (position > mTags.length - 1)
            position = mTags.length - 1;

        // Asking again for the shown slot does nothing. With zero slots, clamping gives -1, which
        // equals the initial value, so it returns here.
        if(mCurrentPosition==position)
            return ;
        mCurrentPosition = position;
        String tag = mTags[mCurrentPosition];

        //查询FragmentManager中所有的Fragment
        Map<String, Fragment> fragments = new HashMap<>();
        // Only fragments already known to the FragmentManager are collected, so slots never
        // created are skipped.
        for (String mTag : mTags) {
            Fragment f = fm.findFragmentByTag(mTag);
            if (f != null)
                fragments.put(mTag, f);
        }

        FragmentTransaction transaction = fm.beginTransaction();

        //如果存在这个tag的Fragment就show,否则就add进去
        if (!fragments.containsKey(tag)) {
            Fragment mFragment = null;
            if (onNeedCreateFragmentListener != null) {
                mFragment = onNeedCreateFragmentListener.onCreateFragment(position);
            }
            // If the listener is missing or returns null, nothing is added, and the loop below
            // only hides the other slots.
            if ( mFragment != null) {
                transaction.add(frameId, mFragment, tag);
                fragments.put(tag, mFragment);
            }
        }

        for (String key : fragments.keySet()) {

            Fragment fragment = fragments.get(key);
            if(fragment==null)
                continue ;

            if (key.equals(tag)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }

        // The commit is allowed even after state is saved, so the change may be lost if the state
        // is restored.
        transaction.commitAllowingStateLoss();
    }
}
