package com.obdator.core.mvvm;

/**
 * A data source. values[0] names the request and the rest are its arguments; the result goes to
 * dataBack.
 */
public abstract class BaseModel {
    public abstract void getData(IDataBack dataBack, String... values);
}
