/*
 * Callback interface whose single onClick method hands implementers a String value.
 */
package com.oblevex.amazoncash.utils;

public interface ChangData {
    public void onClick(String v);
}
