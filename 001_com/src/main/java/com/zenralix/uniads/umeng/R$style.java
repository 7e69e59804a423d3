/*
 * Final class holding one integer constant that names a style resource.
 */
package com.zenralix.uniads.umeng;

public final class R$style {
    public static final int UPushNotifyActivity = 2131887175;
}
