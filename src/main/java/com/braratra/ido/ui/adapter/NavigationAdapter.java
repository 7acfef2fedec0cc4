/*
 * Feeds a RecyclerView from a private copy of the saved places: update() replaces the copy and the
 * setting and redraws every row. Each VLocation holder, bound through ButterKnife, fills its views
 * from one LocationWeatherMapping and forwards row, delete and default clicks to the
 * INavigationListener. The holder is an inner class, so it reads the adapter's current context,
 * setting and listener when it binds or is clicked.
 */
package com.braratra.ido.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braratra.ido.R;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer list of the saved places: name, current temperature in the chosen unit, weather icon,
 * a default toggle and a delete button. Positions match the pager's pages.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.VLocation> {

    /**
     * index is the holder's adapter position at click time, whereas onDefaultLoc receives the
     * radio button's checked state instead.
     */
    public interface INavigationListener {
        void onDeleteLoc(LocationWeatherMapping result, int index);

        void onChangeLoc(LocationWeatherMapping result, int index);

        void onDefaultLoc(LocationWeatherMapping result, boolean value);
    }

    private Context mContext;
    private List<LocationWeatherMapping> mLocations = new ArrayList<>();
    private INavigationListener mListener;
    private SettingMapping mSetting;

    public NavigationAdapter(Context context, List<LocationWeatherMapping> locations,
                             INavigationListener listener, SettingMapping setting) {
        mContext = context;
        mListener = listener;
        update(locations, setting);
    }

    /**
     * Copies the items; a null list shows no rows.
     */
    public void update(List<LocationWeatherMapping> locations, SettingMapping setting) {
        // The list is copied rather than kept, so later changes to the caller's list show only
        // after another update().
        mLocations.clear();
        if (locations != null) {
            mLocations.addAll(locations);
        }
        // The setting must be non-null whenever a row has a temperature, because bindData reads
        // the unit from it.
        mSetting = setting;
        notifyDataSetChanged();
    }

    @Override
    public VLocation onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_navigation, viewGroup, false);
        return new VLocation(view);
    }

    @Override
    public void onBindViewHolder(VLocation holder, int i) {
        holder.bindData(mLocations.get(i));
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    class VLocation extends RecyclerView.ViewHolder {
        @BindView(R.id.nav_weather_icon) ImageView weatherIcon;
        @BindView(R.id.nav_place_name) TextView placeName;
        @BindView(R.id.nav_temp_value) TextView tempValue;
        @BindView(R.id.nav_default) RadioButton rdDefault;

        private LocationWeatherMapping mItem;

        private VLocation(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindData(LocationWeatherMapping item) {
            // Holders are recycled, so the item is stored on each bind, and the click handlers
            // then report the row currently shown.
            mItem = item;
            placeName.setText(item.getPlace());
            // No temperature before the first fetch: the row shows none.
            if (item.getCurrentTemp() == null) {
                tempValue.setText("");
            } else {
                // Math.round rounds half up, so 21.6 becomes 22 and -3.5 becomes -3. The empty
                // string forces string concatenation before the degree string is appended.
                boolean isC = mSetting.getUnitsSetting().isCDegreeUnit();
                tempValue.setText((isC ? Math.round(item.getCurrentTemp().getValueUnitC()) : Math.round(item.getCurrentTemp().getValueUnitF()))
                        + "" + mContext.getString(R.string.degree));
            }
            // Code 0 (not fetched yet) finds no drawable and clears the icon.
            weatherIcon.setImageResource(WeatherUtils.getIconWeather(mContext, item.getCurrentWeatherIcon(), false));
            rdDefault.setChecked(item.isDefaultLocation());
        }

        @OnClick(R.id.item_location) void onRowClicked() {
            // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) if the click lands after
            // the data changed but before layout has run.
            mListener.onChangeLoc(mItem, getAdapterPosition());
        }

        @OnClick(R.id.nav_delete) void onDeleteClicked() {
            mListener.onDeleteLoc(mItem, getAdapterPosition());
        }

        @OnClick(R.id.nav_default) void onDefaultClicked() {
            // This reads the state after the button has handled the click itself, because the
            // listener runs after the toggle.
            mListener.onDefaultLoc(mItem, rdDefault.isChecked());
        }
    }
}
