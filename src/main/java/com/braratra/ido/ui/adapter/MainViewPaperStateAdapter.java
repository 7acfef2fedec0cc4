/*
 * Pages fragments kept in a SparseArray whose keys are the page positions 0 to size-1. Additions
 * use the current size as the next key, and removal shifts the later pages down a key, so getItem
 * and getCount stay consistent. Each change ends with notifyDataSetChanged.
 */
package com.braratra.ido.ui.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.braratra.ido.ui.base.BaseFragment;
import com.braratra.ido.ui.detail.DetailFragment;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class MainViewPaperStateAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;
    /**
     * Keys are page positions; getItem looks pages up by key, so a gap in the keys would make it
     * return null.
     */
    private SparseArray<BaseFragment> mListFragemtn = new SparseArray<>();


    public MainViewPaperStateAdapter(FragmentManager fm) {

        super(fm);
        this.mFragmentManager = fm;

    }

    @Override
    public Fragment getItem(int position) {
        return mListFragemtn.get(position);
    }

    @Override
    public int getCount() {
        return mListFragemtn.size();
    }

    public void addDetailFragment(DetailFragment detailFragment) {
        // Because the keys run from 0 to size-1, putting at key size appends the page at the end.
        mListFragemtn.put(mListFragemtn.size(), detailFragment);
        notifyDataSetChanged();
    }


    /**
     * All pages are added before a single notify, so the pager refreshes once.
     */
    public void addFragemts(ArrayList<DetailFragment> detailFragments) {
        for (DetailFragment fragment : detailFragments) {
            mListFragemtn.put(mListFragemtn.size(), fragment);
        }
        notifyDataSetChanged();
    }

    public void removeDetailFragment(int curItem) {
        mListFragemtn.remove(curItem);
        // The pages after it move down one key, so the keys stay 0..size-1 for getItem and the
        // next add.
        for (int i = curItem + 1; i <= mListFragemtn.size(); i++) {
            // With A,B,C,D removing 1 leaves size 3. i=2 moves C to key 1, then i=3 moves D to key
            // 2, and i=4 stops, giving 0:A, 1:C, 2:D.
            mListFragemtn.put(i - 1, mListFragemtn.get(i));
            mListFragemtn.remove(i);
        }
        notifyDataSetChanged();
    }



}
