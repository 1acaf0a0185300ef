/*
 * Pairs the two orders that CloseDoorResultActivity lists; either may be null, and a null one is
 * then skipped.
 */
package com.obdator.autozipda.model.warehouse.model;

import java.io.Serializable;

public class CreateGoodsBean implements Serializable {
    public OperaGoodsBean upOrder;
    public OperaGoodsBean downOrder;
}
