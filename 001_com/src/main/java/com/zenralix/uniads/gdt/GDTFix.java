/*
 * Offers a single apply hook for GDT workarounds, which does nothing.
 */
package com.zenralix.uniads.gdt;

/**
 * Workarounds for known faults of the GDT SDK, applied before each load. The SDK this build
 * links needs none.
 */
public final class GDTFix {
    public static void apply() {
    }
}
