/*
 * PASS_ALL and BLOCK_ALL are shared presets, and a new instance passes everything until its fields
 * are set directly or from a blob. Other classes consult single fields through blocks: HttpClient
 * checks networkAction and SystemInfo checks deviceIdAction.
 */
package com.zenralix.matrix;

/**
 * What the app may do with each kind of personal data. A blob holds one byte per field, in field
 * order, each the ordinal of its ACTION.
 */
public final class ComplianceConfiguration {
    /**
     * Order matters: a blob byte is an ordinal, so 0 is PASS and 3 is BLOCK_AND_LOG, and
     * reordering the constants changes what stored blobs mean.
     */
    public enum ACTION { PASS, PASS_AND_LOG, BLOCK, BLOCK_AND_LOG }

    public static final ComplianceConfiguration PASS_ALL = new ComplianceConfiguration();
    /**
     * Built through all, so every field is BLOCK.
     */
    public static final ComplianceConfiguration BLOCK_ALL = all(ACTION.BLOCK);

    public ACTION deviceIdAction = ACTION.PASS;
    public ACTION networkAction = ACTION.PASS;
    public ACTION imeiAction = ACTION.PASS;
    public ACTION macAction = ACTION.PASS;
    public ACTION locationAction = ACTION.PASS;
    public ACTION sensorAction = ACTION.PASS;
    public ACTION appListAction = ACTION.PASS;
    public ACTION storageAction = ACTION.PASS;

    public ComplianceConfiguration() {
    }

    public ComplianceConfiguration(byte[] blob) {
        ACTION[] values = ACTION.values();
        ACTION[] fields = new ACTION[8];
        for (int i = 0; i < fields.length; i++) {
            // A missing, negative or too-large byte becomes PASS: the blob {2, 9} gives
            // deviceIdAction BLOCK, networkAction PASS since 9 is no ordinal, and PASS for the
            // other six.
            fields[i] = i < blob.length && blob[i] >= 0 && blob[i] < values.length ? values[blob[i]] : ACTION.PASS;
        }
        deviceIdAction = fields[0];
        networkAction = fields[1];
        imeiAction = fields[2];
        macAction = fields[3];
        locationAction = fields[4];
        sensorAction = fields[5];
        appListAction = fields[6];
        storageAction = fields[7];
    }

    static ComplianceConfiguration all(ACTION action) {
        ComplianceConfiguration c = new ComplianceConfiguration();
        c.deviceIdAction = c.networkAction = c.imeiAction = c.macAction = action;
        c.locationAction = c.sensorAction = c.appListAction = c.storageAction = action;
        return c;
    }

    /**
     * PASS and PASS_AND_LOG give false.
     */
    public static boolean blocks(ACTION action) {
        return action == ACTION.BLOCK || action == ACTION.BLOCK_AND_LOG;
    }
}
