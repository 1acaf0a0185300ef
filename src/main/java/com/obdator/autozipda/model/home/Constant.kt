/*
 * Builds the fixed home-screen tile lists, each entry pairing a label, a code string and a colour
 * int. Both methods make a new RandomColor and a new list on every call, so callers get fresh
 * entries whose colours can differ between calls. getData returns seven entries and getFDCData
 * returns five.
 */
package com.obdator.autozipda.model.home

import com.obdator.autozipda.model.home.bean.HomeBean
import com.obdator.core.randomcolor.RandomColor

object Constant {
    fun getData(): List<HomeBean>{
        val random = RandomColor()
        val list = mutableListOf<HomeBean>()
        // Insertion order is the returned order, so the code A6 comes first here and A7 comes
        // last.
        list.add(HomeBean("扫一扫","A6",random.randomColor()))
        list.add(HomeBean("智能仓补货上下架","A1",random.randomColor()))    //  仓库
        list.add(HomeBean("仓库盘点","A2",random.randomColor()))    //  仓库
        list.add(HomeBean("上架单查询","A3",random.randomColor()))    //  仓库
        list.add(HomeBean("下架单查询","A4",random.randomColor()))    //  仓库
        list.add(HomeBean("盘点单","A5",random.randomColor()))    //  仓库
        list.add(HomeBean("盘点差异单","A7",random.randomColor()))    //  仓库
        return list
    }

    fun getFDCData(): List<HomeBean>{
        val random = RandomColor()
        val list = mutableListOf<HomeBean>()
        list.add(HomeBean("商品绑签","B1",random.randomColor()))
        list.add(HomeBean("验签出库","B2",random.randomColor()))
        list.add(HomeBean("调回入库","B3",random.randomColor()))
        list.add(HomeBean("调拨出库","B4",random.randomColor()))
        list.add(HomeBean("调拨入库","B5",random.randomColor()))
        return list
    }
}
