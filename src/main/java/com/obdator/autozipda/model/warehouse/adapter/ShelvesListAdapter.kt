/*
 * Renders a two-level expandable tree of shelving nodes by registering one provider for each
 * level.
 */
package com.obdator.autozipda.model.warehouse.adapter

import com.obdator.autozipda.model.warehouse.node.FirstNode
import com.obdator.autozipda.model.warehouse.node.FirstProvider
import com.obdator.autozipda.model.warehouse.node.SecondNode
import com.obdator.autozipda.model.warehouse.node.SecondProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class ShelvesListAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(FirstProvider())
        addNodeProvider(SecondProvider())
    }

    /**
     * Returns 1 for a FirstNode and 2 for a SecondNode so BaseNodeAdapter can pick the matching
     * provider to bind the node; any other node type gets -1.
     */
    override fun getItemType(list: List<BaseNode>, position: Int): Int {
        val node = list[position]
        if (node is FirstNode) {
            return 1
        } else if (node is SecondNode) {
            return 2
        }
        return -1
    }

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }
}
