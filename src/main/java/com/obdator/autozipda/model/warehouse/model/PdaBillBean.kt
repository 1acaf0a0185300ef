/*
 * Holds one check order's scanned RF codes, with its total and difference quantities kept as
 * strings.
 */
package com.obdator.autozipda.model.warehouse.model

import java.util.ArrayList

class PdaBillBean {
    var ggcIntelligentCheckOrderHeaderId: String? = ""
    var size: String? = ""
    var rfCodes: ArrayList<String>? = null
    var totalQty: String? = ""
    var differenceQty: String? = ""
}
