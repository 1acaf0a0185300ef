/*
 * Holds the integer codes that tell the two inbound page kinds apart.
 */
package com.obdator.autozipda.model.allot

object PageType {
    const val page_allot_in = 0//调拨入库
    const val page_return_in = 1//退货入库
}
