/*
 * Base for every screen: it wraps the base context for ViewPump, builds a per-activity Dagger
 * component from the application's component, and drives subclasses through fixed hooks. It also
 * implements the shared IView behavior of a loading dialog and toast errors, and releases a
 * ButterKnife Unbinder on destroy. Subclasses reach the component through getActivityComponent()
 * and hand over their Unbinder with setUnBinder.
 */
package com.braratra.ido.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.di.component.ActivityComponent;
import com.braratra.ido.di.component.DaggerActivityComponent;
import com.braratra.ido.di.module.ActivityModule;
import com.braratra.ido.utils.CommonUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Every screen: onCreate builds the ActivityComponent, sets the layout, then calls
 * injectComponent(), init() and loadAds() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here makes view inflation in this activity go through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must be ApplicationImpl, or the cast throws ClassCastException.
        // The component is built before any hook runs, so getActivityComponent() returns null only
        // before onCreate.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();
        // The layout is set before the hooks, so its views already exist when injectComponent and
        // init run.
        setContentView(getLayoutId());
        injectComponent();
        init();
        loadAds();
    }

    public abstract int getLayoutId();

    public abstract void injectComponent();

    protected abstract void init();

    protected abstract void loadAds();

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    public void addFragment(Fragment fragment, String tag, int containerId) {
        // commit() applies the transaction later on the main thread, and it throws
        // IllegalStateException if called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled by the user, so an earlier one is closed first.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        // This cancels the dialog but keeps the reference, and the next showLoading replaces it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Only set if a subclass called setUnBinder; otherwise nothing is unbound.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
