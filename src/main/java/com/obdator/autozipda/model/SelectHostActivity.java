/*
 * Lets the user pick or type a base server address and save it as the app's server. A list shows
 * fixed label and address pairs. Tapping a row copies its address into the edit field and
 * highlights that row, but the Save action in the app bar reads only the edit field, so a typed
 * address is handled the same as a picked one. Saving checks the text, adds a trailing slash when
 * it is missing, writes the result to both HttpConsts and BaseApi, and closes the screen with
 * RESULT_OK. When a check fails, a toast is shown and the screen stays open.
 */
package com.obdator.autozipda.model;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.SelectHostPageBinding;
import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.BaseActivity;
import com.obdator.autozipda.utils.HttpConsts;
import com.obdator.autozipda.utils.ToastUtils;
import com.obdator.core.base.BaseApi;
import com.obdator.core.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.functions.Action0;

public class SelectHostActivity extends BaseActivity<SelectHostPageBinding> implements AdapterView.OnItemClickListener {
    /**
     * Static preset lists, filled once by the static block and shared by every instance; only
     * jyjHosts is bound to the list view here.
     */
    private static final List<Host> hosts = new ArrayList<>();
    private static final List<Host> jyjHosts = new ArrayList<>();
    private static final List<Host> zngHosts = new ArrayList<>();

    private HostAdapter appHostAdapter;

    static {
        // Labels repeat across entries, so rows are told apart and highlighted by address, not by
        // label.
        jyjHosts.add(new Host("测试", "https://mobile-test.example/"));
        jyjHosts.add(new Host("正式", "https://rm-api.example/"));
        jyjHosts.add(new Host("正式", "https://api-prod.example/"));
        jyjHosts.add(new Host("张三 ", "http://172.16.1.147:8086/"));
        jyjHosts.add(new Host("李四", "http://172.16.3.14:8183/"));
        jyjHosts.add(new Host("王五", "http://172.16.3.16:8183/"));


        hosts.add(new Host("测试", "https://mobile-test.example/"));
        hosts.add(new Host("正式", "https://rm-api.example/"));
        hosts.add(new Host("正式", "https://api-prod.example/"));
        hosts.add(new Host("赵六", "http://172.16.2.181:8183/"));
        hosts.add(new Host("钱七 ", "http://172.16.3.10:8183/"));

        hosts.add(new Host("数据测试", "http://172.16.21.171:9888/"));

        zngHosts.add(new Host("测试", "https://mobile-test.example/"));

    }

    @Override
    protected void initViews() {
        AppBar appBar = new AppBar("选择Host");
        appBar.setRight("保存", new Action0() {
            @Override
            public void call() {
                // The screen closes only after a successful save, so a caller gets RESULT_OK only
                // when a new server was stored.
                if (saveHost()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        mBinding.toolbar.setAppbar(appBar);

        String server = HttpConsts.getServer();
        appHostAdapter = new HostAdapter(jyjHosts);
        // Highlights the row whose address equals the stored server string exactly; a stored value
        // that differs in case or trailing slash matches no row.
        appHostAdapter.setSelectedHost(server);
        mBinding.listviewApp.setAdapter(appHostAdapter);
        mBinding.listviewApp.setOnItemClickListener(this);

    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes jyjHosts because that is the list given to appHostAdapter.
        if (parent.getId() == R.id.listview_app) {
            // saveHost reads the edit field, so a tap only proposes the address; nothing is stored
            // until Save is pressed.
            mBinding.eidtO2oHost.setText(jyjHosts.get(position).getUrl());
            appHostAdapter.setSelectedHost(jyjHosts.get(position).getUrl());
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.select_host_page;
    }

    /**
     * 保存host
     */
    private boolean saveHost() {
        String url = mBinding.eidtO2oHost.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("请选择host");
            return false;
        } else if (!Pattern.compile("(http|https|Http|Https|HTTP|HTTPS):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?")
                .matcher(url).matches()) {
            ToastUtils.showToast("不是有效的http地址");
            return false;
        }
        if (!url.endsWith("/")) {
            url += "/";
        }
        // Both the app-level setting and the core API base host are updated, so later requests use
        // the new address.
        HttpConsts.setServer(url);
        BaseApi.setBaseHost(url);

        return true;
    }

    /**
     * Inner adapter that keeps the given list by reference, so it shows the static list directly.
     */
    class HostAdapter extends BaseAdapter {
        private List<Host> mHosts;
        /**
         * Address of the highlighted row; while it is null, no row is highlighted.
         */
        String selectedHost;

        public HostAdapter(List<Host> hosts) {
            mHosts = hosts;
        }

        public String getSelectedHost() {
            return selectedHost;
        }

        public void setSelectedHost(String selectedHost) {
            this.selectedHost = selectedHost;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mHosts.size();
        }

        @Override
        public Object getItem(int position) {
            return mHosts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids because the list holds no other identifier.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and every fresh row gets its Holder in inflateConvertView, so the
            // tag cast below always finds one.
            if (convertView == null) {
                convertView = inflateConvertView();
            }
            Host host = (Host) getItem(position);
            Holder holder = (Holder) convertView.getTag();
            holder.name.setText(host.name);
            holder.url.setText(host.url);
            // equals returns false when selectedHost is null, so no row is marked before a
            // selection exists.
            boolean selected = host.url.equals(getSelectedHost());
            holder.name.setSelected(selected);

            return convertView;
        }

        private View inflateConvertView() {
            // Inflated with the application context and no parent view.
            View view = View.inflate(Utils.getContext(), R.layout.select_host_item, null);
            Holder holder = new Holder();
            holder.name = view.findViewById(R.id.textview_name);
            holder.url = view.findViewById(R.id.textview_url);
            view.setTag(holder);
            return view;
        }
    }

    /**
     * Label and address pair; the address also serves as the row's identity for highlighting.
     */
    public static class Host {
        private String name;
        private String url;

        public Host(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * View references cached in each row's tag, so a recycled row skips repeated findViewById
     * lookups.
     */
    static class Holder {
        TextView name;
        TextView url;
    }
}
