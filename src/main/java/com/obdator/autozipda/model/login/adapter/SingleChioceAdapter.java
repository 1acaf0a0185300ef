/*
 * Shows a list of single-line text rows and lets the user pick exactly one of them. The list comes
 * from a SparseArray of SingleItem, either empty or passed to the constructor. Each bound row
 * stores its position as the view tag and uses the adapter itself as the click listener. A tap
 * records that position and rebinds every row, so only the chosen row is drawn selected. Callers
 * read the choice back through getCurrentSelectedPosition.
 */
package com.obdator.autozipda.model.login.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.login.model.VinResult;

public class SingleChioceAdapter extends RecyclerView.Adapter<SingleChioceAdapter.ViewHolder>
        implements View.OnClickListener{

    /**
     * Rows are looked up by position, so the keys must run from 0 to size()-1 for every row to
     * find an item.
     */
    private SparseArray<SingleItem> datas = new SparseArray<>();
    /**
     * Stays -1 until the first tap, so callers must treat -1 as "no choice yet". The selection
     * lives only here; SingleItem.isCheck plays no part in which row is drawn selected.
     */
    private int currentSelectedPosition = -1; // 当前选择的item
    public SingleChioceAdapter(){}

    public SingleChioceAdapter(SparseArray<SingleItem> datas){
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_choice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // SparseArray.get returns null for a missing key, so a gap in the keys would fail at
        // item.name on the next line.
        SingleItem item = datas.get(position);
        holder.mTvVin.setText(item.name);
        holder.mTvVin.setSelected(currentSelectedPosition == position);
        // One shared listener serves every row; the tag set below is what tells onClick which row
        // was tapped.
        holder.mTvVin.setOnClickListener(this);
        holder.mTvVin.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the bound position, which is unboxed from Integer. For example, if row 2
        // is selected and row 0 is tapped, this becomes 0, and the full rebind below clears row 2
        // and highlights row 0.
        currentSelectedPosition = (int) v.getTag();
        notifyDataSetChanged();
    }

    public int getCurrentSelectedPosition(){
        return currentSelectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView mTvVin;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvVin = itemView.findViewById(R.id.tv_vin);
        }

    }

    public static class SingleItem{
        /**
         * Fills carModelCode but leaves carModelCoder, carBrandCoder, carBrandName and carLogoName
         * null.
         */
        public SingleItem(String name, String id,String logoUrl, String boxType,String carModelCode, boolean isCheck) {
            this.name = name;
            this.id = id;
            this.url = logoUrl;
            this.isCheck = isCheck;
            this.carModelCode =  carModelCode;
            this.carType = boxType;
        }
        /**
         * Copies from a VIN lookup result, filling carModelCoder and the brand and logo fields,
         * while carModelCode stays null.
         */
        public SingleItem(VinResult.VINBean bean, boolean isCheck) {
            this.name = bean.carModelName;
            this.id = bean.carModelId;
            this.url = bean.carLogoUrl;
            this.isCheck = isCheck;
            this.carType = bean.boxType;
            this.carModelCoder = bean.carModelCoder;
            this.carBrandCoder = bean.carBrandCoder;
            this.carBrandName = bean.carBrandName;
            this.carLogoName = bean.carLogoName;
        }

        public String carBrandCoder;//品牌编码
        public String carBrandName;//品牌名称
        public String carLogoName;//车标图片名称
        public String carModelCoder;//车型编码
        public String name;
        public String id;
        public String url;
        public boolean isCheck;
        public String carModelCode;
        public String carType;

    }
}
