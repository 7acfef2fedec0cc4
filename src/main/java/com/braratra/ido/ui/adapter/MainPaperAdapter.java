/*
 * Pages DetailFragments from a list the caller owns; add and remove change that same list and then
 * notify the pager. getItemPosition finds a fragment's current index by its identifier, and
 * returns POSITION_NONE once the identifier is gone, so after notifyDataSetChanged the pager drops
 * removed pages and moves the ones that remain.
 */
package com.braratra.ido.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braratra.ido.ui.detail.DetailFragment;

import java.util.List;

@SuppressWarnings("deprecation")
public class MainPaperAdapter extends UpdatableFragmentPagerAdapter {

    private List<DetailFragment> mItems;

    /**
     * The list is stored as given, not copied, so this adapter and the caller see each other's
     * changes.
     */
    public MainPaperAdapter(FragmentManager childFragmentManager, List<DetailFragment> list) {
        super(childFragmentManager);
        mItems = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Each page's id comes from the fragment's own getIdL value.
        return mItems.get(position).getIdL();
    }

    @Override
    public int getItemPosition(Object object) {
        String identifier = ((DetailFragment) object).getIdentifier();
        int index = POSITION_NONE;
        // There is no break, so when two fragments share an identifier (compared ignoring case),
        // the last index wins.
        for (int i = 0; i < mItems.size(); i++) {
            String id = mItems.get(i).getIdentifier();
            if (id.equalsIgnoreCase(identifier)) {
                index = i;
            }
        }
        return index;
    }

    public void addFragment(DetailFragment detailFragment) {
        mItems.add(detailFragment);
        notifyDataSetChanged();
    }

    public void removeFragment(int index) {
        mItems.remove(index);
        notifyDataSetChanged();
    }

    public DetailFragment getCurrentFragment(int curIndex) {
        return mItems.get(curIndex);
    }

    /**
     * Returns the live list; changing it without notifyDataSetChanged leaves the pager out of
     * step.
     */
    public List<DetailFragment> getmFragments() {
        return mItems;
    }
}
