/*
 * Shows the detail rows of an inventory count, or of its differences, and lets the user switch
 * between all rows and differences only. Dagger fills the view model and app bar in initInjector,
 * and ARouter fills id, flag and data from the intent. initViews dereferences those fields with
 * !!, so injection must run before it. It binds the view model, titles the bar by flag and
 * attaches the view model's adapter to the list. It then loads from the passed bean when id is
 * empty, or by id otherwise. Every request goes through the view model's getData or getHeaderInfo.
 */
package com.obdator.autozipda.model.inventory

import android.app.Activity
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdator.autozipda.R
import com.obdator.autozipda.databinding.ActivityBoxDifferentDetailBinding
import com.obdator.autozipda.injector.component.DaggerCommonComponent
import com.obdator.autozipda.model.base.AppBar
import com.obdator.autozipda.model.base.BaseActivity
import com.obdator.autozipda.model.inventory.bean.DifferentList
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM
import com.obdator.autozipda.utils.ActivityManager
import com.obdator.core.widget.recyclerview.SpaceItemDecoration
import com.kelin.mvvmlight.command.ReplyCommand
import javax.inject.Inject
import kotlin.jvm.JvmField
import rx.functions.Action0

@Route(path = "/app/BoxDifferentDetailActivity")
class BoxDifferentDetailActivity : BaseActivity<ActivityBoxDifferentDetailBinding>() {
    @Inject
    @JvmField
    var boxDifferentDetailVM: BoxDifferentDetailVM? = null

    @Inject
    @JvmField
    var mAppbar: AppBar? = null

    @JvmField
    @Autowired(name = "id")
    var id = ""

    @JvmField
    @Autowired(name = "flag")
    var flag = false

    @JvmField
    @Autowired(name = "data")
    var data = DifferentList.DifferentBean()


    override fun attachLayoutRes(): Int {
        return R.layout.activity_box_different_detail
    }

    override fun initViews() {
        mBinding!!.viewModel = boxDifferentDetailVM
        // Back does not cancel: it returns RESULT_OK to the caller and finishes whichever activity
        // ActivityManager reports as current.
        mAppbar!!.leftCommon = ReplyCommand(Action0 {
            ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK)
            ActivityManager.getCurrentActivity().finish()
        })
        if (flag) {
            mAppbar!!.setTitle("盘点单详情")
        } else {
            mAppbar!!.setTitle("差异详情")
        }
        initRV()
        // With no id the rows come from the bean passed in as data. With an id the view model
        // fetches them, and a second button also returns RESULT_OK.
        if (TextUtils.isEmpty(id)) {
            boxDifferentDetailVM!!.getData(data)
        } else {
            mAppbar!!.setRight2("继续\n盘点") {
                ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK)
                ActivityManager.getCurrentActivity().finish()
            }
            // The initial load passes false for the second argument, which matches the starting
            // "查看\n全部" label on the toggle.
            boxDifferentDetailVM!!.getHeaderInfo(id, false, true)
        }
        mAppbar!!.setRight("查看\n全部") {
            // The toggle keeps its state in its own label. For example, the first tap sees
            // "查看\n全部", switches the label to "仅看\n差异" and requests with true as the second
            // argument.
            if (mAppbar!!.rightText.get() == "查看\n全部") {
                mAppbar!!.rightText.set("仅看\n差异")
                if (TextUtils.isEmpty(id)) {
                    // id is empty in this branch, so the third argument is false and data.id is
                    // used. If data.id is null, no request is made, but the label still flips.
                    data.id?.let { boxDifferentDetailVM!!.getHeaderInfo(it, true, !TextUtils.isEmpty(id)) }
                } else {
                    boxDifferentDetailVM!!.getHeaderInfo(id, true, !TextUtils.isEmpty(id))
                }
            } else {
                mAppbar!!.rightText.set("查看\n全部")
                if (TextUtils.isEmpty(id)) {
                    data.id?.let { boxDifferentDetailVM!!.getHeaderInfo(it, false, !TextUtils.isEmpty(id)) }
                } else {
                    boxDifferentDetailVM!!.getHeaderInfo(id, false, !TextUtils.isEmpty(id))
                }
            }
        }
        // The app bar is handed to the toolbar only after its title and buttons are set.
        mBinding!!.toobar.setAppbar(mAppbar)

    }

    override fun initInjector() {
        DaggerCommonComponent.builder().appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    private fun initRV() {
        mBinding!!.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recycleView.addItemDecoration(SpaceItemDecoration(10))
        // The adapter is owned by the view model, so rows it loads show up without this activity
        // touching the list.
        mBinding!!.recycleView.adapter = boxDifferentDetailVM!!.adapter
    }

}
