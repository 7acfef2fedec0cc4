/*
 * Holds a ViewPager's pages as fragments in a SparseArray keyed by position, so getItem and
 * getCount read straight from it. New pages go in at key size(), and removal shifts the later keys
 * down so the keys stay contiguous from 0. Each change calls notifyDataSetChanged so the pager
 * refreshes.
 */
package com.braratra.ido.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braratra.ido.ui.base.BaseFragment;
import com.braratra.ido.ui.detail.DetailFragment;

import java.util.ArrayList;

public class DetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keys are page positions. Putting new pages at key size() is correct only while the keys run
     * 0..size-1 with no gaps.
     */
    private SparseArray<BaseFragment> mListFragemtn = new SparseArray<>();
    private FragmentManager mFragmentManager;

    public DetailPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // A position with no entry yields null, as SparseArray.get does for a missing key.
        return mListFragemtn.get(position);
    }

    @Override
    public int getCount() {
        return mListFragemtn.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void addDetailFragment(DetailFragment fragment){
        // Example: with pages at keys 0 and 1 the size is 2, so the new fragment lands at key 2.
        mListFragemtn.put(mListFragemtn.size(),fragment);
        notifyDataSetChanged();
    }

    public void addFragemts(ArrayList<DetailFragment> list){
        // Keys are given in list order and continue after the current last page, so all of the
        // list's pages are added before a single refresh.
        for (DetailFragment frm :list){
            mListFragemtn.put(mListFragemtn.size(), frm);
        }
        notifyDataSetChanged();
    }

    public void removeDetailFragment(int position){
        // The position must hold a DetailFragment; a missing key gives null here, and the next
        // call fails.
        DetailFragment fragment = (DetailFragment) mListFragemtn.get(position);
        fragment.onDestroyView();
        mListFragemtn.remove(position);
        // The pages after it move down one key, so the keys stay 0..size-1 for getItem and the
        // next add.
        for (int i = position + 1; i <= mListFragemtn.size(); i++) {
            // Example: removing position 0 from keys 0,1,2 leaves keys 1,2 and size 2. i=1 moves
            // key 1 to key 0, then i=2 moves key 2 to key 1, which leaves keys 0,1.
            mListFragemtn.put(i - 1, mListFragemtn.get(i));
            mListFragemtn.remove(i);
        }
        notifyDataSetChanged();
    }
}
