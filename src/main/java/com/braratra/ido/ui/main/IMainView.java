/*
 * Declares the view side of the main screen that the presenter drives. It covers the place pager
 * and its adapter, the navigation list of saved locations, the autocomplete picker, the background
 * weather service and ad visibility across detail pages.
 */
package com.braratra.ido.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.adapter.MainPaperAdapter;
import com.braratra.ido.ui.base.IView;
import com.braratra.ido.ui.detail.DetailFragment;

import java.util.List;

public interface IMainView extends IView {

    MainPaperAdapter  getPagerAdapter();

    ViewPager  getViewPaper();

    void  setCurrentPage(int index);

    void startWeatherService();

    void showPlaceAutocomplete();

    void showLocationViews(List<LocationWeatherMapping> mapping, SettingMapping settingMapping);

    void update(List<LocationWeatherMapping> mapping, SettingMapping settingMapping);

    /**
     * In MainActivity this is the same list instance handed to the pager adapter, so a change to
     * it is seen by the adapter.
     */
    List<DetailFragment> getFragmentSet();

    void showFullAds();

    void showOrHideAds(int value);
}
