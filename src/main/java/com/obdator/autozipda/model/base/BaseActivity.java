/*
 * Base for data-binding screens. It creates the binding from the subclass's layout, builds a
 * per-activity Dagger component, and then hands control to the subclass through initInjector and
 * initViews, in that order. It keeps ActivityManager's activity list and current activity in step
 * with creation, resume and finish, and it adds slide transitions on open and close. On a task's
 * root, the back key must be pressed twice to exit. It can also show a two-button single-choice
 * dialog whose button clicks pass through one shared listener to callbacks stored in this
 * activity.
 */
package com.obdator.autozipda.model.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.app.App;
import com.obdator.autozipda.injector.component.ActivityComponent;
import com.obdator.autozipda.injector.component.AppComponent;
import com.obdator.autozipda.injector.component.DaggerActivityComponent;
import com.obdator.autozipda.injector.module.ActivityModule;
import com.obdator.autozipda.model.login.adapter.SingleChioceAdapter;
import com.obdator.autozipda.utils.ActivityManager;
import com.obdator.autozipda.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle4.LifecycleTransformer;

public abstract class BaseActivity<B extends ViewDataBinding> extends com.obdator.core.base.BaseActivity implements IBaseView {
    public B mBinding;
    private long mClickTime = 0;
    protected ActivityComponent mActivityComponent;
    /**
     * Milliseconds allowed between two back presses for the second press to exit.
     */
    private final static int EXIT_TIMEOUT = 2500;
    /**
     * One listener instance serves both dialog buttons and tells them apart by view id.
     */
    private BaseActivity<B>.OnDialogLeftOrRightListener onDialogLeftOrRightListener = new OnDialogLeftOrRightListener();
    private OnDialogLeftButtonClickListener onDialogLeftButtonClickListener;
    private OnDialogRightButtonClickListener onDialogRightButtonClickListener;
    /**
     * At most one dialog is kept; showing a new one dismisses the old one and drops it.
     */
    protected AlertDialog appAlertDialogWithTwoButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout and injection steps, so ActivityManager already reports
        // this activity while initViews runs.
        ActivityManager.addActivity(this);
        ActivityManager.setCurrentActivity(this);
        Logger.d("当前activity：" + this);
        // mBinding is set before initInjector and initViews run, so both can use it.
        mBinding = DataBindingUtil.setContentView(this, attachLayoutRes());
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build();
        // Injection runs before initViews, so injected fields are ready when the views are set up.
        initInjector();
        initViews();
        if (isLoadObdatorPendingTransition()) {
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to an activity makes it current again, because other activities may have taken
        // that place in the meantime.
        ActivityManager.setCurrentActivity(this);
    }

    protected abstract void initViews();

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }
    private boolean isRoot() {
        // Also true for an embedded activity whose parent is the task root.
        return isTaskRoot() || (getParent() != null && getParent().isTaskRoot());
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isRoot() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Example: a press at 10000 ms stores that time and shows a toast. A second press at
            // 11500 ms comes 1500 ms later, under 2500, so the activity finishes; one at 13000 ms
            // would be 3000 ms later and start the wait again. mClickTime starts at 0, so the
            // first press always shows the toast.
            if (now - mClickTime < EXIT_TIMEOUT) {
                finish();
            } else {
                mClickTime = now;
                ToastUtils.showToast("再按一次返回键退出");
            }
            // The back key is consumed in both branches, so the default back handling never runs
            // on the root.
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removed after super.finish, so ActivityManager no longer lists an activity that is
        // closing.
        ActivityManager.removeActivity(this);
        if (isLoadObdatorPendingTransition()) {
            overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        }
    }

    @Override
    public boolean isLoadObdatorPendingTransition() {
        return true;
    }

    protected void setOnClickListener(View.OnClickListener listener, View... views) {
        // A null listener leaves the views' existing listeners in place.
        if (listener != null) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * 左按钮点击监听器
     */
    public interface OnDialogLeftButtonClickListener {
        void onLeftButtonClick();
    }

    /**
     * 右按钮点击监听器
     */
    public interface OnDialogRightButtonClickListener {
        void onRightButtonClick();
    }

    /**
     * 左右按钮点击控制器
     */
    public class OnDialogLeftOrRightListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_dialog_left_button:
                    // The left button dismisses the dialog before calling back; the right button
                    // does not, so its callback must close the dialog itself.
                    appAlertDialogWithTwoButton.dismiss();
                    if (onDialogLeftButtonClickListener != null) {
                        onDialogLeftButtonClickListener.onLeftButtonClick();
                    }
                    break;
                case R.id.tv_dialog_right_button:
                    if (onDialogRightButtonClickListener != null) {
                        onDialogRightButtonClickListener.onRightButtonClick();
                    }
                    break;
            }

        }
    }

    /**
     * APP中左右按钮点击回调接口
     */
    public void setOnDialogLeftButtonClickListener(BaseActivity.OnDialogLeftButtonClickListener onDialogLeftButtonClickListener) {
        this.onDialogLeftButtonClickListener = onDialogLeftButtonClickListener;
    }

    public void setOnDialogRightButtonClickListener(BaseActivity.OnDialogRightButtonClickListener onDialogRightButtonClickListener) {
        this.onDialogRightButtonClickListener = onDialogRightButtonClickListener;
    }

    /**
     * 显示app中单选的dialong
     */
    public void showAppSingleChioceDailog(String title, SingleChioceAdapter singleChioceAdapter, String leftBtn
            , String rightBtn, OnDialogLeftButtonClickListener onDialogLeftButtonClickListener, OnDialogRightButtonClickListener onDialogRightButtonClickListener) {
        // Dismisses and forgets any earlier dialog, so only one is ever open.
        if (appAlertDialogWithTwoButton != null) {
            if (appAlertDialogWithTwoButton.isShowing()) {
                appAlertDialogWithTwoButton.dismiss();
            }
            appAlertDialogWithTwoButton = null;
        }
        View view = View.inflate(this, R.layout.dialog_single_choice, null);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_left_button = view.findViewById(R.id.tv_dialog_left_button);
        TextView tv_dialog_right_button = view.findViewById(R.id.tv_dialog_right_button);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(singleChioceAdapter);
        tv_dialog_title.setText(title);
        tv_dialog_left_button.setText(leftBtn);
        tv_dialog_right_button.setText(rightBtn);
        tv_dialog_left_button.setOnClickListener(onDialogLeftOrRightListener);
        tv_dialog_right_button.setOnClickListener(onDialogLeftOrRightListener);
        // Null arguments leave the previously stored callbacks in place, and those callbacks then
        // serve this dialog.
        if (onDialogLeftButtonClickListener != null) {
            setOnDialogLeftButtonClickListener(onDialogLeftButtonClickListener);
        }
        if (onDialogRightButtonClickListener != null) {
            setOnDialogRightButtonClickListener(onDialogRightButtonClickListener);
        }
        appAlertDialogWithTwoButton = new AlertDialog.Builder(this).create();
        // Touching outside the dialog does not close it.
        appAlertDialogWithTwoButton.setCanceledOnTouchOutside(false);
        Window window = appAlertDialogWithTwoButton.getWindow();
        appAlertDialogWithTwoButton.show();
        // The content view is set on the window after show(), replacing the dialog's default
        // content.
        window.setContentView(view);
        // Clearing this flag lets views inside the dialog bring up the soft keyboard.
        appAlertDialogWithTwoButton.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

}
