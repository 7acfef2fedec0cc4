/*
 * Base for pages hosted by a BaseActivity: the host supplies the Dagger component and handles
 * loading and error display, and this class only forwards to it. Subclasses bind views in
 * injectView and pass their Unbinder to setUnBinder. onDestroyView releases that Unbinder because
 * the fragment can outlive its view.
 */
package com.braratra.ido.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.braratra.ido.di.component.ActivityComponent;

/**
 * A page inside a BaseActivity: onCreateView inflates getLayoutId() and calls injectView(view);
 * onViewCreated calls init() then loadAds(). The binding is undone with the view.
 */
public abstract class BaseFragment extends Fragment implements IView {

    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        injectView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadAds();
    }

    protected abstract int getLayoutId();

    protected abstract void injectView(View rootView);

    protected abstract void init();

    protected abstract void loadAds();

    public BaseActivity getBaseActivity() {
        // This throws ClassCastException if the host is not a BaseActivity. getActivity() is null
        // while the fragment is not attached, so the forwarding methods below then throw
        // NullPointerException.
        return (BaseActivity) getActivity();
    }

    public ActivityComponent getActivityComponent() {
        return getBaseActivity().getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override
    public void onError(String message) {
        getBaseActivity().onError(message);
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }
}
