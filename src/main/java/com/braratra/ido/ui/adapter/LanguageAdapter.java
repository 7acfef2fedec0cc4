/*
 * A RecyclerView adapter for languages that reports zero items, so RecyclerView never asks it to
 * create or bind a row. Its holder binds a radio button through ButterKnife and routes that
 * button's clicks to onViewClicked.
 */
package com.braratra.ido.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braratra.ido.R;
import com.braratra.ido.data.network.model.lang.Language;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.VLanguage> {

    private Context mContext;
    private ArrayList<Language> mLanguages;
    private int selection = -1;


    @Override
    public VLanguage onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Returning null is never reached while getItemCount returns 0.
        return null;
    }

    @Override
    public void onBindViewHolder(VLanguage vLanguage, int i) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class VLanguage extends RecyclerView.ViewHolder {
        @BindView(R.id.rd_button) RadioButton rdButton;

        /**
         * ButterKnife.bind sets rdButton and attaches the click listener that calls onViewClicked.
         */
        public VLanguage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click handler has no body, so a tap does nothing beyond the radio button's own
         * checking.
         */
        @OnClick(R.id.rd_button) public void onViewClicked() {
        }
    }
}
