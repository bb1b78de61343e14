/*
 * Lists the two ad platforms; each holds an int code that isTt, isGdt and getName compare against,
 * with 0 giving the "ad_gdt" label and 1 giving "ad_tt".
 */
package com.ad.pangle.global.type;

/**
 * 广告平台
 */
public enum AdPlatform {
    //广点通
    Gdt(0),
    //tt
    Tt(1);

    private final int type;

    AdPlatform(int type) {
        this.type = type;
    }

    /**
     * 是否为TT广告
     *
     * @return true是
     */
    public boolean isTt() {
        return type == 1;
    }

    /**
     * 是否为GDT广告
     *
     * @return true是
     */
    public boolean isGdt() {
        return type == 0;
    }

    public String getName() {
        switch (type) {
            case 0:
                return "ad_gdt";
            case 1:
                return "ad_tt";
            default:
                return "";
        }
    }
}
