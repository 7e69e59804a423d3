/*
 * Final class of integer constants naming drawable resources, with no behavior beyond its static
 * fields.
 */
package com.zenralix.uniads.umeng;

public final class R$drawable {
    public static final int umeng_union_close = 2131231857;
    public static final int umeng_union_mark = 2131231858;
}
