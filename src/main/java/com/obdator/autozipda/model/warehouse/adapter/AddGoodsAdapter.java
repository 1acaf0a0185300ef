/*
 * Binds each goods row: it shows the name and party, fills four editable fields and lets a tap
 * toggle the row's checked flag. switchView sets up each EditText by its Chinese label. It
 * disables the repair-shop price field when editQxcPrice is "0" and applies RMB input filters, (7,
 * 2) for the two prices and (6, 0) for the two quantities. It also copies typed text into the
 * matching item field. Edits and checks are written straight into the AddGoods objects, so the
 * list items are the state shared with the code that reads them back.
 */
package com.obdator.autozipda.model.warehouse.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.model.AddGoodsBean;
import com.obdator.core.util.RMB;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddGoodsAdapter extends BaseQuickAdapter<AddGoodsBean.AddGoods, BaseViewHolder> {

    public AddGoodsAdapter() {
        super(R.layout.logistics_item_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGoodsBean.AddGoods item) {
        switchView(helper.getView(R.id.et_standard), "标配数量", item);
        switchView(helper.getView(R.id.et_warn), "警戒数量", item);
        switchView(helper.getView(R.id.et_repair), "汽修厂采购价", item);
        switchView(helper.getView(R.id.et_person), "个人采购价", item);

        // A watcher is added only while a field has focus, so filling unfocused fields here leaves
        // the item unchanged.
        helper.setText(R.id.tv_name, item.standardName);
        helper.setText(R.id.tv_customer, item.partyName);
        helper.setText(R.id.et_repair, item.qxcPrice);
        helper.setText(R.id.et_standard, item.standardQuantity);
        helper.setText(R.id.et_warn, item.warningQuantity);
        helper.setText(R.id.et_person, item.personalPrice);

        helper.setImageResource(R.id.iv_add_goods, item.isChecked ? R.mipmap.logistics_ic_select_blue : R.mipmap.logistics_ic_select_gray);
        // A new listener is set on every bind and captures this row's item. It flips isChecked and
        // redraws only the icon, without notifying the adapter.
        helper.getView(R.id.layout_add_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChecked) {
                    item.isChecked = false;
                } else {
                    item.isChecked = true;
                }
                helper.setImageResource(R.id.iv_add_goods, item.isChecked ? R.mipmap.logistics_ic_select_blue : R.mipmap.logistics_ic_select_gray);
            }
        });

    }

    private void switchView(View view, final String content, final AddGoodsBean.AddGoods item) {
        EditText et = (EditText) view;
        // Only the repair-shop price field is disabled, and only when editQxcPrice is exactly "0".
        // The else branch re-enables recycled fields, so a disabled state does not carry over to
        // another row.
        if (TextUtils.equals(item.editQxcPrice, "0") && TextUtils.equals(content, "汽修厂采购价")) {
            et.setEnabled(false);
        } else {
            et.setEnabled(true);
        }
        if (TextUtils.equals(content, "汽修厂采购价") || TextUtils.equals(content, "个人采购价")) {
            et.setFilters(new InputFilter[]{RMB.createInputFilter(7, 2)});
        } else {
            et.setFilters(new InputFilter[]{RMB.createInputFilter(6, 0)});
        }

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // content picks which item field receives the text. A label that matches no case
                // changes nothing.
                switch (content) {
                    case "标配数量":
                        item.standardQuantity = editable.toString();
                        break;
                    case "警戒数量":
                        item.warningQuantity = editable.toString();
                        break;
                    case "汽修厂采购价":
                        item.qxcPrice = editable.toString();
                        break;
                    case "个人采购价":
                        item.personalPrice = editable.toString();
                        break;
                }
            }
        };
        // Each bind makes a new watcher and replaces the previous focus listener. The watcher is
        // attached on focus and removed on blur, so it writes only while the user is editing this
        // field.
        et.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et.addTextChangedListener(watcher);
            } else {
                et.removeTextChangedListener(watcher);
            }
        });
    }
}
