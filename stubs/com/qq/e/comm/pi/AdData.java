// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.comm.pi;

/** What a loaded ad tells about itself. */
public interface AdData {
    int getAdPatternType();

    String getECPMLevel();

    int getECPM();

    String getTitle();

    String getDesc();
}
