/*
 * An enum of table tags that holds a single constant.
 */
package com.ellefen.gelvhouse.greendao;

public enum TableTAG {
    //看房订单
    lookHouse_Order
}
